package com.smile.runfashop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Runs each test against a fresh server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {
    /** The stand-in's user (stubs/src/main/resources/shopserver/users.json). */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        HttpApi.BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the stand-in's user in through the login screen. */
    protected void login() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> UserManager.getInstance().isLogin());
    }
}
