package com.smile.runfashop.core.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.mgr.UserManager;

/**
 * Account settings: password, bound phone, pay password, feedback and about, plus log out.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_pay_pwd)
    TextView mTvPayPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("设置");
    }

    /**
     * The pay password entry is relabelled on every resume, so it reads right after returning from
     * SetPayPwdActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mTvPayPwd.setText(UserManager.getInstance().isSetPayPwd() ? "修改支付密码" : "设置支付密码");
    }

    @OnClick({R.id.tv_change_pwd, R.id.tv_change_phone, R.id.tv_pay_pwd, R.id.tv_fankui, R.id.tv_about, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_pwd:
                toActivity(ChangePwdActivity.class);
                break;
            case R.id.tv_change_phone:
                toActivity(ChangeBindPhoneActivity.class);
                break;
            case R.id.tv_pay_pwd:
                toActivity(SetPayPwdActivity.class);
                break;
            case R.id.tv_fankui:
                toActivity(FankuiActivity.class);
                break;
            case R.id.tv_about:
                toActivity(AboutusActivity.class);
                break;
            case R.id.tv_logout:
                // Clears the stored user and session, then asks for a new login.
                UserManager.getInstance().logout();
                ToastUtils.showShort("已退出登录");
                toActivity(LoginActivity.class);
                finish();
                break;
        }
    }
}
