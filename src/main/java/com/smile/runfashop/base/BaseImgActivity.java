/*
 * selImg stores the code and aspect ratio in fields and shows a two-item dialog, and the camera
 * branch also stores the target file. onActivityResult reads all three when the result comes back,
 * so one pick must finish before the next starts, or the later call overwrites them. The result's
 * URI goes to prepare, which decodes twice (first the bounds, then with a power-of-two sample),
 * reads the EXIF turn, crops and scales in one createBitmap call, and writes the file. An
 * IOException along the way ends in a toast, and selOk is not called.
 */
package com.smile.runfashop.base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen that lets the user take a photo or pick one from the gallery. selImg(...) asks for the
 * source; the chosen image is rotated upright, cut to the requested aspect ratio (centred), scaled
 * to at most 1280 px and written as a JPEG to the cache, and that File is handed to
 * selOk(code, file) with the code given to selImg.
 */
public abstract class BaseImgActivity extends BaseActivity {
    /**
     * onActivityResult acts only on these two request codes.
     */
    private static final int REQUEST_CAMERA = 0x7101;
    private static final int REQUEST_ALBUM = 0x7102;
    /**
     * Longest side, in pixels, of the written image; it is also the target that picks the decode
     * sample size.
     */
    private static final int MAX_SIZE = 1280;

    /**
     * Set by selImg and read when the result arrives; never cleared after use.
     */
    private int selCode;
    private int aspectX;
    private int aspectY;
    /**
     * The file the camera app writes the photo to; onActivityResult reads it back, because the
     * data of a camera result is not used.
     */
    private File cameraFile;

    /**
     * Receives the prepared image for the code passed to selImg.
     */
    protected abstract void selOk(int code, File file);

    /** Picks an image for code, without cropping. */
    public void selImg(int code) {
        selImg(code, 0, 0);
    }

    /** Picks an image for the view (code is its id), without cropping. */
    public void selImg(View view) {
        // The view's id becomes the code, so selOk can tell which view asked.
        selImg(view.getId(), 0, 0);
    }

    public void selImg(View view, int aspectX, int aspectY) {
        selImg(view.getId(), aspectX, aspectY);
    }

    /**
     * Picks an image for code, cut to aspectX:aspectY; 0 for either keeps the whole image.
     */
    public void selImg(int code, int aspectX, int aspectY) {
        // Stored before the dialog opens because the answer comes back through onActivityResult,
        // not through this call.
        this.selCode = code;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // Item 0 is the camera; the other item opens a content picker for any image
                    // type.
                    if (which == 0) {
                        takePhoto();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_ALBUM);
                    }
                })
                .show();
    }

    private void takePhoto() {
        // The capture intent starts only once the camera permission is granted; on denial a toast
        // shows and selOk is never called.
        AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA)
                .onGranted(permissions -> {
                    // Falls back to the internal cache when there is no external cache directory.
                    File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
                    cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
                    // getUriForFile needs a FileProvider declared under the authority of the
                    // package name plus ".fileprovider", with paths that cover this directory, or
                    // it throws.
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, REQUEST_CAMERA);
                })
                .onDenied(permissions -> ToastUtils.showShort("请打开相机权限"))
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode != RESULT_OK || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        // For the camera, the file written through EXTRA_OUTPUT is read; for the gallery, the
        // picked URI comes in data, which may be missing.
        Uri uri = requestCode == REQUEST_CAMERA ? Uri.fromFile(cameraFile) : (data == null ? null : data.getData());
        if (uri == null) {
            return;
        }
        try {
            selOk(selCode, prepare(uri));
        } catch (IOException e) {
            ToastUtils.showShort("图片读取失败");
        }
    }

    private File prepare(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        decode(uri, options);
        int sample = 1;
        // The sample doubles while halving again would stay at or above MAX_SIZE. For a 4000x3000
        // image, 4000/2=2000 ≥ 1280 gives sample 2; then 4000/4=1000 and 3000/4=750 are both
        // below, so it stops at 2 and decodes 2000x1500.
        while (options.outWidth / (sample * 2) >= MAX_SIZE || options.outHeight / (sample * 2) >= MAX_SIZE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(uri, options);
        // A stream that is not a decodable image gives null, which becomes the IOException that
        // ends in a toast.
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }

        int degree = readDegree(uri);
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int x = 0;
        int y = 0;
        // Example: aspect 1:1, no turn, 2000x1500. Since 2000/1500 > 1, the width is cut to
        // round(1500*1)=1500 and starts at x=(2000-1500)/2=250.
        if (aspectX > 0 && aspectY > 0) {
            // The cut is made before rotating, so a quarter turn swaps the sides.
            float ratio = degree % 180 != 0 ? (float) aspectY / aspectX : (float) aspectX / aspectY;
            if ((float) width / height > ratio) {
                int cut = Math.round(height * ratio);
                x = (width - cut) / 2;
                width = cut;
            } else {
                int cut = Math.round(width / ratio);
                y = (height - cut) / 2;
                height = cut;
            }
        }
        // Never enlarges. 1500x1500 after the cut gives 1280/1500≈0.853, so the result is
        // 1280x1280; an image already under 1280 keeps scale 1.
        float scale = Math.min(1f, (float) MAX_SIZE / Math.max(width, height));
        matrix.postScale(scale, scale);
        // Takes the source rectangle, then applies the rotation and the scale in matrix order,
        // with filtering.
        Bitmap result = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true);

        // Each call uses a new timestamped name, so earlier results are not overwritten.
        File file = new File(getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
        return file;
    }

    /**
     * Opens a fresh stream on each call, since each decode pass uses up its stream.
     */
    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * Reads the EXIF orientation from its own stream. A null stream, a missing tag and flipped or
     * transposed orientations all count as 0.
     */
    private int readDegree(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }
    }
}
