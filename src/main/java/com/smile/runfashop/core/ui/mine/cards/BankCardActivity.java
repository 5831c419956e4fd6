/*
 * Lets the user add a bank card or edit the saved one, depending on whether start was given a
 * CartNoBean. initView reads that bean back. When it is present, initView switches the title to
 * edit mode and prefills the five text fields. On submit, all six inputs must be filled. The form
 * then goes to add_bank, with the record id added only in edit mode, and the screen closes once
 * the request succeeds. The code button asks the server to send a verification code to the
 * signed-in user's phone.
 */
package com.smile.runfashop.core.ui.mine.cards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.CartNoBean;
import com.smile.runfashop.mgr.UserManager;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;

import java.util.HashMap;

/**
 * <pre>
 *
 *     desc   :添加银行卡
 *
 * </pre>
 */
public class BankCardActivity extends BaseActivity {

    /**
     * A null cartNoBean is accepted and opens add mode. The extra key must match the one initView
     * reads.
     */
    public static void start(Context context, CartNoBean cartNoBean) {
        Intent intent = new Intent(context, BankCardActivity.class);
        intent.putExtra("cartNoBean", cartNoBean);
        context.startActivity(intent);
    }

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_card_no)
    EditText mEtCardNo;
    /**
     * Although it has a Tv prefix, this is an editable field. Its text is sent as card_no and
     * prefilled from getCardNo.
     */
    @BindView(R.id.tv_id_card)
    EditText mTvIdCard;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.et_auth_code)
    XEditText mEtAuthCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    /**
     * Null in add mode and the record being edited otherwise. onViewClicked uses it to decide
     * whether an id goes with the form.
     */
    private CartNoBean mCartNoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Null when start was called with a null bean, which selects the add branch below.
        mCartNoBean = (CartNoBean) getSerializableExtra("cartNoBean");
        if (mCartNoBean == null) {
            setTitle("添加银行卡");
        } else {
            setTitle("修改银行卡");
            mEtName.setText(mCartNoBean.getName());
            mEtPhone.setText(mCartNoBean.getPhone());
            mEtBankName.setText(mCartNoBean.getBankAddress());
            mEtCardNo.setText(mCartNoBean.getCartNo());
            mTvIdCard.setText(mCartNoBean.getCardNo());
        }

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // If any of the six inputs, including the auth code, is empty, no request is made.
        if (TextViewUtils.isEmptyWithToash(mEtName, mEtPhone, mEtCardNo, mTvIdCard, mEtBankName, mEtAuthCode))
            return;

        // Keys follow the server form. The card number goes out as cart_no and the ID-card text as
        // card_no.
        HashMap<String, String> fields = HttpUtils.getFields(7);
        fields.put("name", TextViewUtils.getText(mEtName));
        fields.put("cart_no", TextViewUtils.getText(mEtCardNo));
        fields.put("phone", TextViewUtils.getText(mEtPhone));
        fields.put("bank_address", TextViewUtils.getText(mEtBankName));
        fields.put("card_no", TextViewUtils.getText(mTvIdCard));
        fields.put("code", TextViewUtils.getText(mEtAuthCode));
        // Only edit mode sends an id. Add mode posts the same form without it.
        if (mCartNoBean != null)
            fields.put("id", mCartNoBean.getId());

        HttpApi.post("index.php/Api/Account/add_bank", fields, this, new JsonCallback<Void>(mContext) {
            @Override
            public void onSuccess(Void o) {
                ToastUtils.showShort("完成");
                // The screen closes only in onSuccess, so the typed input stays on screen when the
                // request does not succeed.
                finish();
            }
        });
    }

    @OnClick(R.id.tv_get_code)
    public void onGetCodeClicked(View view) {
        // The code is requested for the phone of UserManager's current user. mEtPhone is not read
        // here. The tapped view is passed along to getAuthCode.
        HttpApi.getAuthCode(this, UserManager.getInstance().getCurrentUser().getPhone(), view);

    }
}
