// Stand-in for BGAQRCode-Android (not served in any registry): only the members this app calls.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** Blocking QR decoding of pictures; call it off the main thread. */
public class QRCodeDecoder {

    private static final int MAX_SIDE = 1024;

    /** Returns the text of the QR code in the picture, or null when none is found. */
    public static String syncDecodeQRCode(String picturePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFile(picturePath, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return syncDecodeQRCode(decodeFile(picturePath, options));
    }

    /** Reads the picture through a stream of its own, closed here; null when it can't be read. */
    private static Bitmap decodeFile(String picturePath, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(picturePath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** Returns the text of the QR code in the bitmap, or null when none is found. */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (ReaderException e2) {
                // zxing's finder-pattern search misses some clean, unrotated codes (a saved or
                // screenshotted code); read those from the code's own bounds.
                hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
                try {
                    return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
                } catch (ReaderException e3) {
                    return null;
                }
            }
        }
    }
}
