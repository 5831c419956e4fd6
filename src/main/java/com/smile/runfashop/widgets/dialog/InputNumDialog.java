/*
 * Shows a title and one input field; the title and listener from the fluent setters are read in
 * onCreate on first show. OK trims the entry and, when nothing is left, returns with the dialog
 * still open; otherwise it closes and hands the trimmed text to the listener.
 */
package com.smile.runfashop.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.smile.runfashop.R;

/**
 * Asks for a whole number. OK with a non-empty entry closes the dialog and passes the text on.
 */
public class InputNumDialog extends Dialog {
    private String title;
    private OnOkClickListener onOkClickListener;

    public InputNumDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public InputNumDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputNumDialog setOnOkClickListener(OnOkClickListener listener) {
        this.onOkClickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_num);
        DialogWidth.apply(this);
        // Asks for the keyboard whenever the window gets focus, so typing can start without
        // tapping the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        EditText etInput = findViewById(R.id.et_dialog_input);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v -> {
            // Trimming makes an entry of only spaces count as empty; the value passes on as text,
            // so turning it into a number is the listener's job.
            String num = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(num)) {
                return;
            }
            dismiss();
            if (onOkClickListener != null) {
                onOkClickListener.onClick(num);
            }
        });
    }

    public interface OnOkClickListener {
        void onClick(String num);
    }
}
