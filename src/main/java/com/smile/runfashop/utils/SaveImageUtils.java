package com.smile.runfashop.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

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

    private static void insert(Context context, Bitmap bitmap) {
        String name = "runfashop_" + System.currentTimeMillis();
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
        ToastUtils.showShort(uri != null ? "已保存到相册" : "保存失败");
    }
}
