/*
 * Connects BankCardActivity's annotated fields to views found under a root view. It also wires
 * taps on tv_get_code and tv_submit to the activity's two handlers, and unbind undoes both steps.
 * Lookups use ButterKnife's required-view helpers, so a missing id or wrong view type fails while
 * binding rather than later as a null field.
 */
package com.smile.runfashop.core.ui.mine.cards;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class BankCardActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind call is detected.
     */
    private BankCardActivity target;

    /**
     * Only views that carry a listener are kept, so unbind can detach them.
     */
    private View view7f0902c8;
    private View view7f090342;

    public BankCardActivity_ViewBinding(BankCardActivity target) {
        // Using the window's decor view as root lets any view in the activity's layout be found.
        this(target, target.getWindow().getDecorView());
    }

    public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
        this.target = target;

        View view;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'mEtCardNo'", EditText.class);
        target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", EditText.class);
        target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
        target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", XEditText.class);
        // tv_get_code is both a field and the onGetCodeClicked target. The view is also kept here so
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onGetCodeClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        view7f0902c8 = view;
        // ButterKnife's debouncing listener ignores repeat taps until the main thread re-enables
        // it, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetCodeClicked(p0);
            }
        });
        // tv_submit has no field in the activity, so only its view reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f090342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BankCardActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping the views reachable after unbind.
        target.mEtName = null;
        target.mEtPhone = null;
        target.mEtCardNo = null;
        target.mTvIdCard = null;
        target.mEtBankName = null;
        target.mEtAuthCode = null;
        target.mTvGetCode = null;

        // Removing the listeners drops the anonymous classes, each of which holds a reference to
        // the activity.
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
        view7f090342.setOnClickListener(null);
        view7f090342 = null;
    }
}
