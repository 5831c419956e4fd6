/*
 * Sets LoginActivity's static openid and unionid before each test, as a WeChat sign-in would, and
 * then submits a phone on ChatBindActivity. A phone new to ShopServer leads to BindPhone1Activity,
 * which registers with an SMS code and a password. A known phone leads to BindPhone2Activity,
 * which needs only the code. Both tests end logged in, with the unionid on the user and
 * MainActivity started.
 */
package com.smile.runfashop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.smile.runfashop.R;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.core.ui.login.BindPhone1Activity;
import com.smile.runfashop.core.ui.login.BindPhone2Activity;
import com.smile.runfashop.core.ui.login.ChatBindActivity;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 20: bind a WeChat sign-in to a new or an existing account by phone. */
public class BindWechatTest extends AccountTestCase {

    /**
     * Static fields outlive a test's activities, so they are set afresh before each test. The
     * unionid checked on the bound user comes from here.
     */
    @Before
    public void signedInWithWechat() {
        LoginActivity.openid = "wx_open_1";
        LoginActivity.unionid = "wx_union_1";
    }

    /** Enters the phone on ChatBindActivity and answers the binding screen that it opens. */
    private Intent chatBind(String phone) throws InterruptedException {
        ChatBindActivity chat = Robolectric.buildActivity(ChatBindActivity.class).setup().get();
        type(chat, R.id.et_phone, phone);
        chat.findViewById(R.id.btn_submit).performClick();
        // Returns the intent without opening it, so each test can first check which of the two
        // binding screens was chosen.
        return waitStarted(chat);
    }

    @Test
    public void aNewPhoneMakesANewAccount() throws Exception {
        Intent intent = chatBind("13900000003");
        assertEquals(BindPhone1Activity.class.getName(), intent.getComponent().getClassName());
        BindPhone1Activity bind = Robolectric.buildActivity(BindPhone1Activity.class, intent).setup().get();
        // authCode taps tv_get_auth_code and waits until the server has recorded a code for that
        // phone.
        type(bind, R.id.et_auth_code, authCode(bind, "13900000003"));
        type(bind, R.id.et_pwd, "abc123");
        type(bind, R.id.et_pwd_confirm, "abc123");
        bind.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> UserManager.getInstance().isLogin());

        UserBean user = UserManager.getInstance().getCurrentUser();
        assertEquals("13900000003", user.getPhone());
        assertEquals("wx_union_1", user.getUnionid());
        // No nickname is typed here, so this one comes from the server's answer.
        assertEquals("微信用户", user.getNickname());
        assertEquals(MainActivity.class.getName(), started(bind));
    }

    @Test
    public void anExistingPhoneIsBoundWithItsCode() throws Exception {
        Intent intent = chatBind(PHONE);
        assertEquals(BindPhone2Activity.class.getName(), intent.getComponent().getClassName());
        BindPhone2Activity bind = Robolectric.buildActivity(BindPhone2Activity.class, intent).setup().get();
        // The real code is requested first, so the wrong one ("000000") is refused while a code
        // exists. The saved code then succeeds.
        String code = authCode(bind, PHONE);
        type(bind, R.id.et_auth_code, "000000");
        bind.findViewById(R.id.btn_submit).performClick();
        assertToast("验证码错误");
        assertFalse(UserManager.getInstance().isLogin());

        type(bind, R.id.et_auth_code, code);
        bind.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> UserManager.getInstance().isLogin());
        // The existing account keeps its own nickname, which shows the phone was bound and no new
        // account was made.
        assertEquals("小明", UserManager.getInstance().getCurrentUser().getNickname());
        assertEquals("wx_union_1", UserManager.getInstance().getCurrentUser().getUnionid());
        assertEquals(MainActivity.class.getName(), started(bind));
    }
}
