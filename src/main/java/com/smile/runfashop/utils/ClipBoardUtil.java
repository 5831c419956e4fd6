/*
 * Reads and empties the system clipboard through the application context from the utility
 * library's Utils.getApp(), so neither method needs a Context passed in.
 */
package com.smile.runfashop.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * 剪贴板工具
 */

public class ClipBoardUtil {

    /**
     * 读取粘贴板文本，没有时返回空串
     */
    public static String paste() {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            if (clipboard.hasPrimaryClip()) {
                // Only the first item of the primary clip is read; a clip with no items, with no
                // text or with empty text returns "".
                ClipData.Item item = clipboard.getPrimaryClip().getItemCount() > 0 ? clipboard.getPrimaryClip().getItemAt(0) : null;
                if (item != null) {
                    CharSequence pasteData = item.getText();
                    String pasteString = pasteData == null ? "" : String.valueOf(pasteData);
                    if (!TextUtils.isEmpty(pasteString)) {
                        return pasteString;
                    }
                }
            }
        }
        return "";
    }

    /**
     * 清空粘贴板
     */
    public static void clear() {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Any exception from the clipboard calls is caught and printed, so clear() never
            // throws to the caller.
            try {
                ClipData emptyClip = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(emptyClip);

                clipboard.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
