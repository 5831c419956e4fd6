/*
 * Tests sign-up as reached from a scanned link, where the link's phone arrives as the "phone"
 * extra and is shown as the referrer. The first test completes sign-up with a fetched SMS code. It
 * then checks that the new user is logged in, is stored with the referrer and the typed password,
 * and is sent on to MainActivity. The second test submits the same form three times to show which
 * check fires first.
 */
package com.smile.runfashop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.smile.runfashop.R;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.core.ui.login.SingUpActivity;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 18: sign up with an SMS code, from a scanned link that names the referrer. */
public class SignUpTest extends AccountTestCase {
    /**
     * Must not be registered yet, unlike PHONE, which the second test uses as a taken number.
     */
    private static final String NEW_PHONE = "13900000002";

    private SingUpActivity open() {
        // PHONE plays the scanned referrer, so the new user's first leader phone must come back as
        // PHONE.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingUpActivity.class).putExtra("phone", PHONE);
        return Robolectric.buildActivity(SingUpActivity.class, intent).setup().get();
    }

    @Test
    public void signUpFromAScannedLinkLogsTheNewUserIn() throws Exception {
        SingUpActivity signUp = open();
        assertEquals(PHONE, ((TextView) signUp.findViewById(R.id.et_tuijian)).getText().toString());
        type(signUp, R.id.et_phone, NEW_PHONE);
        type(signUp, R.id.et_auth_code, authCode(signUp, NEW_PHONE));
        type(signUp, R.id.et_pwd, "abc123");
        type(signUp, R.id.et_pwd_confirm, "abc123");
        signUp.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> UserManager.getInstance().isLogin());

        UserBean user = UserManager.getInstance().getCurrentUser();
        assertEquals(NEW_PHONE, user.getPhone());
        assertEquals(PHONE, user.getFirstLeaderPhone());
        assertEquals("abc123", user.getPassword());
        assertEquals(MainActivity.class.getName(), started(signUp));
    }

    @Test
    public void mismatchedPasswordsWrongCodeOrATakenPhoneAreRefused() throws Exception {
        SingUpActivity signUp = open();
        type(signUp, R.id.et_phone, NEW_PHONE);
        // The passwords also differ here, so the first refusal must be the password mismatch; the
        // code is only checked once the two passwords match.
        type(signUp, R.id.et_auth_code, "000000");
        type(signUp, R.id.et_pwd, "abc123");
        type(signUp, R.id.et_pwd_confirm, "abc124");
        signUp.findViewById(R.id.btn_submit).performClick();
        assertToast("两次输入的密码不一致");

        type(signUp, R.id.et_pwd_confirm, "abc123");
        signUp.findViewById(R.id.btn_submit).performClick();
        assertToast("验证码错误");

        // A valid code for an already registered phone gets past the code check and is refused as
        // taken, leaving nobody logged in.
        type(signUp, R.id.et_phone, PHONE);
        type(signUp, R.id.et_auth_code, authCode(signUp, PHONE));
        signUp.findViewById(R.id.btn_submit).performClick();
        assertToast("该手机号已注册");
        assertFalse(UserManager.getInstance().isLogin());
    }
}
