/*
 * Drives LoginActivity, MainActivity, SettingActivity and UserManager against ShopServer. A guest
 * who opens the mine tab is sent to login. A phone-and-password login fills UserManager's user and
 * session, and logout clears them. Calling UserManager.login again renews the session. The WeChat
 * icon stores openid and unionid before ChatBindActivity starts. An empty or a wrong password is
 * refused.
 */
package com.smile.runfashop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.smile.runfashop.R;
import com.smile.runfashop.core.ui.login.ChatBindActivity;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.core.ui.mine.setting.SettingActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 17: log in by phone and password or WeChat, auto login at start, log out. */
public class LoginTest extends AccountTestCase {

    @Test
    public void guestIsSentToLoginThenLogsInAndOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> UserManager.getInstance().isLogin());
        assertTrue(login.isFinishing());
        assertEquals("小明", UserManager.getInstance().getCurrentUser().getNickname());
        // The session id that UserManager keeps must equal the one on the stored user.
        assertEquals(UserManager.getInstance().getCurrentUser().getPHPSESSID(),
                UserManager.getInstance().getPhpSessionId());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_logout).performClick();
        assertFalse(UserManager.getInstance().isLogin());
        // After logout the session id is the empty string, not null.
        assertEquals("", UserManager.getInstance().getPhpSessionId());
        assertEquals(LoginActivity.class.getName(), started(setting));
    }

    @Test
    public void autoLoginAtStartRenewsTheSessionAndKeepsThePassword() throws Exception {
        login();
        String session = UserManager.getInstance().getPhpSessionId();
        // Calls login again on a manager that is already logged in, as at app start. This gets a
        // new session for the stored user.
        UserManager.getInstance().login();
        // Waits on the user's session, while the assertion reads the manager's. Both differing
        // from the old value shows the renewed session reached both places.
        waitFor(() -> !session.equals(UserManager.getInstance().getCurrentUser().getPHPSESSID()));
        assertNotEquals(session, UserManager.getInstance().getPhpSessionId());
        // The renewed user still holds the password, so a later auto login can run again.
        assertEquals(PASSWORD, UserManager.getInstance().getCurrentUser().getPassword());
    }

    @Test
    public void wechatSignInGoesOnToBinding() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_wechat).performClick();
        // Polls the static field, which stays null until the sign-in result has been stored.
        waitFor(() -> LoginActivity.openid != null);
        assertEquals("openid_test", LoginActivity.openid);
        assertEquals("unionid_test", LoginActivity.unionid);
        assertEquals(ChatBindActivity.class.getName(), started(login));
    }

    @Test
    public void emptyOrWrongEntriesAreRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, PHONE);
        login.findViewById(R.id.btn_login).performClick();
        // The password field is still empty here; the wrong-password case follows with the same
        // phone.
        assertToast("请输入密码");

        type(login, R.id.et_pwd, "000000");
        login.findViewById(R.id.btn_login).performClick();
        assertToast("账号或密码错误");
        assertFalse(UserManager.getInstance().isLogin());
    }
}
