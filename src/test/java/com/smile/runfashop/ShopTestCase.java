package com.smile.runfashop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
    public void stopServer() throws InterruptedException {
        // Lets the requests still under way answer, and runs what the test left queued, e.g.
        // ButterKnife's re-enabling of clicks after the last click: Robolectric drops the queue,
        // and a late answer or a later test's clicks would go astray.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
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

    /** The text of the latest toast; utilcode's ToastUtils shows it in a view of its own. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null
                : toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /** Logs the stand-in's user in through the login screen. */
    protected void login() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.isFinishing() && UserManager.getInstance().isLogin());
    }
}
