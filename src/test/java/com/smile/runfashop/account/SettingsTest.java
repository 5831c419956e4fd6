/*
 * Drives the settings screens through Robolectric and checks both what each screen shows and what
 * the server accepts afterwards. The first test walks every settings row to the screen it starts,
 * then changes the login password and proves the new one works by logging in again through logsIn.
 * Other tests move the account to a new phone, set a pay password after a refused code, send
 * feedback, read the contact details, and refuse a wrong old password. Each test calls login()
 * first because these screens act on the signed-in user.
 */
package com.smile.runfashop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.smile.runfashop.R;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.core.ui.mine.setting.AboutusActivity;
import com.smile.runfashop.core.ui.mine.setting.ChangeBindPhoneActivity;
import com.smile.runfashop.core.ui.mine.setting.ChangePwdActivity;
import com.smile.runfashop.core.ui.mine.setting.FankuiActivity;
import com.smile.runfashop.core.ui.mine.setting.SetPayPwdActivity;
import com.smile.runfashop.core.ui.mine.setting.SettingActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 21: settings: password, bound phone, pay password, feedback and about. */
public class SettingsTest extends AccountTestCase {

    /** Logs out and in again with this phone and password; tells whether the server took them. */
    private boolean logsIn(String phone, String password) throws InterruptedException {
        // Logging out first means the login state read at the end comes only from these
        // credentials, not from the session that login() opened earlier.
        UserManager.getInstance().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        tap(login, R.id.btn_login);
        // The result is the login state read after this wait, so a refused login is meant to come
        // back as false.
        waitFor(() -> UserManager.getInstance().isLogin());
        return UserManager.getInstance().isLogin();
    }

    @Test
    public void settingsOpenEachScreenAndTheNewPasswordLogsIn() throws Exception {
        login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("修改支付密码", text(setting, R.id.tv_pay_pwd));
        // ids and screens are parallel arrays: tapping ids[i] must start screens[i], so the two
        // must be edited together and keep the same length.
        int[] ids = {R.id.tv_change_pwd, R.id.tv_change_phone, R.id.tv_pay_pwd, R.id.tv_fankui, R.id.tv_about};
        Class<?>[] screens = {ChangePwdActivity.class, ChangeBindPhoneActivity.class, SetPayPwdActivity.class,
                FankuiActivity.class, AboutusActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(setting, ids[i]);
            // started(setting) is checked after every tap, so each row must start its own screen;
            // for example, i = 2 taps tv_pay_pwd and expects SetPayPwdActivity.
            assertEquals(screens[i].getName(), started(setting));
        }

        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        // The old password must match the one login() used; aWrongOldPasswordIsRefused covers the
        // other case.
        type(change, R.id.et_old_pwd, PASSWORD);
        type(change, R.id.et_pwd, "654321");
        type(change, R.id.et_pwd_confirm, "654321");
        tap(change, R.id.btn_submit);
        assertToast("修改完成！");
        assertTrue(change.isFinishing());
        // The change only counts if the server now accepts 654321 for the same phone.
        assertTrue(logsIn(PHONE, "654321"));
    }

    @Test
    public void theAccountMovesToANewPhone() throws Exception {
        login();
        ChangeBindPhoneActivity change = Robolectric.buildActivity(ChangeBindPhoneActivity.class).setup().get();
        type(change, R.id.et_phone, PHONE);
        type(change, R.id.et_auth_code, authCode(change, PHONE));
        type(change, R.id.et_pwd, "13900000005");
        // The confirm field differs by one digit, so the first submit is refused before anything
        // changes.
        type(change, R.id.et_pwd_confirm, "13900000006");
        tap(change, R.id.btn_submit);
        assertToast("两次输入的手机号不一致");

        type(change, R.id.et_pwd_confirm, "13900000005");
        tap(change, R.id.btn_submit);
        assertToast("修改成功！");
        assertTrue(change.isFinishing());
        // The move is proved by logging in with the new number and the unchanged password.
        assertTrue(logsIn("13900000005", PASSWORD));
    }

    @Test
    public void payPasswordFeedbackAndContacts() throws Exception {
        login();
        SetPayPwdActivity pay = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        assertEquals(PHONE, text(pay, R.id.et_phone));
        // The real code is fetched and kept first, so the same screen can be sent a wrong code and
        // then the right one.
        String code = authCode(pay, PHONE);
        // Any code other than the fetched one must be refused with the wrong-code toast, leaving
        // the form open for a retry.
        type(pay, R.id.et_auth_code, "000000");
        type(pay, R.id.et_pwd, "112233");
        type(pay, R.id.et_pwd_confirm, "112233");
        tap(pay, R.id.btn_submit);
        assertToast("验证码错误");
        type(pay, R.id.et_auth_code, code);
        tap(pay, R.id.btn_submit);
        assertToast("设置成功");
        assertTrue(pay.isFinishing());

        FankuiActivity fankui = Robolectric.buildActivity(FankuiActivity.class).setup().get();
        type(fankui, R.id.et_content, "希望多上新款");
        tap(fankui, R.id.btn_submit);
        // Content alone is not enough: the contact phone is required before the feedback is sent.
        assertToast("请输入联系电话");
        type(fankui, R.id.et_phone, PHONE);
        tap(fankui, R.id.btn_submit);
        assertToast("提交成功");
        assertTrue(fankui.isFinishing());

        Activity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        // The contact details arrive after the screen opens, so the check waits until the phone
        // text is filled.
        waitFor(() -> !text(about, R.id.tv_phone).isEmpty());
        assertEquals("400-800-1234", text(about, R.id.tv_phone));
        assertEquals("runfa_kefu", text(about, R.id.tv_wechat));
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        login();
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(change, R.id.et_old_pwd, "000000");
        type(change, R.id.et_pwd, "654321");
        type(change, R.id.et_pwd_confirm, "654321");
        tap(change, R.id.btn_submit);
        // The screen stays open after the refusal so the user can try again.
        assertToast("原密码错误");
        assertFalse(change.isFinishing());
    }
}
