/*
 * Fluent setters only store the message and listener; onCreate, which runs when the dialog is
 * first shown, reads them into the views, so they must be set before show(). Cancel and OK both
 * dismiss; only OK calls the listener.
 */
package com.smile.runfashop.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.smile.runfashop.R;

/**
 * Confirmation dialog: a message with cancel and OK. OK closes the dialog and calls the listener.
 */
public class AlertDialog extends Dialog {
    private String content;
    private OnOkClickListener onOkClickListener;

    public AlertDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public AlertDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public AlertDialog setOnOkClickListener(OnOkClickListener listener) {
        this.onOkClickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);
        DialogWidth.apply(this);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v -> {
            // The dialog is closed before the listener runs; with no listener set, OK just closes
            // it.
            dismiss();
            if (onOkClickListener != null) {
                onOkClickListener.onClick();
            }
        });
    }

    public interface OnOkClickListener {
        void onClick();
    }
}
