/*
 * Shows a modal progress dialog in the BaseDialog style. In onCreate it fills the optional message
 * into dialog_loading's tv_dialog_message, or hides that view when the message is null or empty.
 */
package com.smile.runfashop.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.smile.runfashop.R;

/**
 * Small progress dialog with an optional message; back closes it, a tap outside does not.
 */
public class LoadingDialog extends Dialog {
    /**
     * Read once in onCreate; it is null when the one-argument constructor is used.
     */
    private final String message;

    public LoadingDialog(Context context) {
        this(context, null);
    }

    public LoadingDialog(Context context, String message) {
        super(context, R.style.BaseDialog);
        this.message = message;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        TextView tvMessage = findViewById(R.id.tv_dialog_message);
        // TextUtils.isEmpty treats null and "" alike. Either one sets the view to GONE, so it
        // takes no layout space and the dialog shrinks to the progress part.
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
        }
    }
}
