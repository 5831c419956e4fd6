/*
 * Builds six boxes in code inside ll_dialog_pwd and mirrors the text of et_dialog_input into them,
 * a dot for each typed character. Title and listener are read in onCreate, so the setters must run
 * before show().
 */
package com.smile.runfashop.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smile.runfashop.R;
import com.smile.runfashop.utils.SimpleTextWatcher;

/**
 * Pay password entry: six boxes that fill with dots as digits are typed. The sixth digit closes
 * the dialog and passes the password to the listener.
 */
public class InputPwdDialog extends Dialog {
    private static final int PWD_LENGTH = 6;

    private String title;
    private OnOkClickListener onOkClickListener;
    /**
     * Filled in onCreate before the watcher is added, so afterTextChanged always finds all six
     * boxes.
     */
    private final TextView[] boxes = new TextView[PWD_LENGTH];

    public InputPwdDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public InputPwdDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputPwdDialog setOnOkClickListener(OnOkClickListener listener) {
        this.onOkClickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_pwd);
        DialogWidth.apply(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());

        LinearLayout llPwd = findViewById(R.id.ll_dialog_pwd);
        for (int i = 0; i < PWD_LENGTH; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(0xFF333333);
            box.setBackgroundColor(0xFFFFFFFF);
            // Width 0 with weight 1 splits the row equally among the boxes; the 1 px left margin
            // from the second box on leaves a thin gap between them.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            if (i > 0) {
                lp.leftMargin = 1;
            }
            llPwd.addView(box, lp);
            boxes[i] = box;
        }

        EditText etInput = findViewById(R.id.et_dialog_input);
        // Focus on the field, with the always-visible soft input mode, lets typing start at once.
        etInput.requestFocus();
        etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < PWD_LENGTH; i++) {
                    // Rewriting every box also clears boxes after a deletion: 4 characters give
                    // dots in boxes 0 to 3 and blanks in 4 and 5.
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // The sixth character ends entry: the dialog closes first, then the listener gets
                // the whole text.
                if (s.length() == PWD_LENGTH) {
                    dismiss();
                    if (onOkClickListener != null) {
                        onOkClickListener.onClick(s.toString());
                    }
                }
            }
        });
    }

    public interface OnOkClickListener {
        void onClick(String payPsw);
    }
}
