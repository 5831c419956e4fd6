/*
 * Used by this package's dialogs, which call apply from onCreate after setting their content view.
 */
package com.smile.runfashop.widgets.dialog;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Sizes the app's centred dialogs to 80% of the screen width.
 */
final class DialogWidth {
    private DialogWidth() {
    }

    static void apply(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // A 1080 px wide screen gives 864 px; the height wraps the content.
            int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
