package com.smile.runfashop.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.io.OutputStream;

public class SaveImageUtils {

    /**
     * A snapshot of the view as it is drawn now, on a white background.
     */
    public static Bitmap getBitmapByView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves a snapshot of the view to the gallery and tells the user the result. Before Android 10
     * this asks for the storage permission first.
     */
    public static void saveBitmap(View view) {
        Context context = view.getContext();
        Bitmap bitmap = getBitmapByView(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insert(context, bitmap);
            return;
        }
        AndPermission.with(context).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> insert(context, bitmap))
                .onDenied(permissions -> ToastUtils.showShort("请打开存储权限"))
                .start();
    }

    /** Adds the bitmap to the gallery as a JPEG. */
    private static void insert(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "runfashop_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // not saved
            }
        }
        ToastUtils.showShort(saved ? "已保存到相册" : "保存失败");
    }
}
