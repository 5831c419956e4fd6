/*
 * Resets the password on ForgotPwdActivity with a real SMS code, then logs in with the new
 * password on LoginActivity. A second test checks that a wrong code and an unregistered phone are
 * each refused with a toast, and that the screen stays open.
 */
package com.smile.runfashop.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smile.runfashop.R;
import com.smile.runfashop.core.ui.login.ForgotPwdActivity;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 19: reset a forgotten password with an SMS code. */
public class ForgotPwdTest extends AccountTestCase {

    @Test
    public void theNewPasswordLogsIn() throws Exception {
        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        type(forgot, R.id.et_phone, PHONE);
        type(forgot, R.id.et_auth_code, authCode(forgot, PHONE));
        type(forgot, R.id.et_pwd, "654321");
        type(forgot, R.id.et_pwd_confirm, "654321");
        forgot.findViewById(R.id.btn_submit).performClick();
        assertToast("修改完成！");
        // Checked after the toast, which shows the server's answer has been handled.
        assertTrue(forgot.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, "654321");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> UserManager.getInstance().isLogin());
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void wrongCodeOrUnknownPhoneIsRefused() throws Exception {
        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        type(forgot, R.id.et_phone, PHONE);
        // No code was requested in this test, so "000000" is refused as wrong for the registered
        // phone.
        type(forgot, R.id.et_auth_code, "000000");
        type(forgot, R.id.et_pwd, "654321");
        type(forgot, R.id.et_pwd_confirm, "654321");
        forgot.findViewById(R.id.btn_submit).performClick();
        assertToast("验证码错误");

        type(forgot, R.id.et_phone, "13900000009");
        // The wrong code is still typed, yet the unknown phone gets a toast of its own, so the
        // phone check is told apart from the code check.
        forgot.findViewById(R.id.btn_submit).performClick();
        assertToast("该手机号未注册");
        assertFalse(forgot.isFinishing());
    }
}
