/*
 * Connects BindPayQrCodeActivity's annotated fields to views under a root view. It routes taps on
 * the QR label, QR image, submit and get-code views to the single onViewClicked handler, which
 * switches on the view id. unbind clears every field and detaches the four listeners.
 * Required-view lookups make a missing id or wrong type fail during binding.
 */
package com.smile.runfashop.core.ui.mine.cards;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.smile.runfashop.widgets.XEditText;

public class BindPayQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and used to reject a second unbind.
     */
    private BindPayQrCodeActivity target;

    /**
     * One kept reference per clickable view, so unbind can remove each listener.
     */
    private View view7f090325;
    private View view7f090145;
    private View view7f090342;
    private View view7f0902c8;

    public BindPayQrCodeActivity_ViewBinding(BindPayQrCodeActivity target) {
        // The decor view root makes every view in the activity's window reachable.
        this(target, target.getWindow().getDecorView());
    }

    public BindPayQrCodeActivity_ViewBinding(final BindPayQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click source is found once, cast for the field, then
        // given the listener.
        view = Utils.findRequiredView(source, R.id.tv_qrcode, "field 'mTvQrcode' and method 'onViewClicked'");
        target.mTvQrcode = Utils.castView(view, R.id.tv_qrcode, "field 'mTvQrcode'", TextView.class);
        view7f090325 = view;
        // Each debounced listener passes the tapped view, so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'mIvQrcode' and method 'onViewClicked'");
        target.mIvQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
        view7f090145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views only get fields, no listeners, so no reference to them is kept here.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtWechatNo = Utils.findRequiredViewAsType(source, R.id.et_wechat_no, "field 'mEtWechatNo'", EditText.class);
        target.mEtIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_id_card_no, "field 'mEtIdCardNo'", EditText.class);
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        target.mTvSkm = Utils.findRequiredViewAsType(source, R.id.tv_skm, "field 'mTvSkm'", TextView.class);
        // Submit follows the same pattern, so onViewClicked receives it and calls submit.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view7f090342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", XEditText.class);
        // The get-code view also goes to onViewClicked, which requests the code.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        view7f0902c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPayQrCodeActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.mTvQrcode = null;
        target.mIvQrcode = null;
        target.mEtName = null;
        target.mEtWechatNo = null;
        target.mEtIdCardNo = null;
        target.mTvAccount = null;
        target.mTvSkm = null;
        target.mTvSubmit = null;
        target.mEtAuthCode = null;
        target.mTvGetCode = null;

        // Detaching the listeners releases the anonymous classes that reference the activity.
        view7f090325.setOnClickListener(null);
        view7f090325 = null;
        view7f090145.setOnClickListener(null);
        view7f090145 = null;
        view7f090342.setOnClickListener(null);
        view7f090342 = null;
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
    }
}
