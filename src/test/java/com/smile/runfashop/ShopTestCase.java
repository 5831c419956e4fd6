package com.smile.runfashop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.login.LoginActivity;
import com.smile.runfashop.core.ui.order.ConfirmOrderActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Runs each test against a fresh server stand-in on 127.0.0.1, with the helpers the tests share. */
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
        waitFor(() -> true);
        server.stop();
    }

    /**
     * Runs the main looper until no request is under way and the condition holds, for at most ten
     * seconds: a screen's answers come in any order, and one that meets the condition says nothing
     * of the others.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            boolean answered = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (answered && condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** The text of the latest toast; utilcode's ToastUtils shows it in a view of its own. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null
                : toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /** Waits for the toast, then checks its text. */
    protected static void assertToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(latestToast()));
        assertEquals(text, latestToast());
    }

    /**
     * Taps the view, then lets a second go by: ButterKnife takes one tap per looper turn, and the
     * screens drop a second tap on a view within a second (AntiShakeUtils).
     */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the activity's view with the id, as {@link #tap(View)}. */
    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The text of the TextView with the id under the view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView with the id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text into the activity's TextView (or EditText) with the id. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The list's adapter, as the screen set it. */
    @SuppressWarnings("unchecked")
    protected static <T> BaseQuickAdapter<T, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<T, ?>) list.getAdapter();
    }

    /** The adapter of the activity's list with the id. */
    protected static <T> BaseQuickAdapter<T, ?> adapter(Activity activity, int list) {
        return adapter((RecyclerView) activity.findViewById(list));
    }

    /** Lays the view out on a 1080 x 1920 screen, so that lists bind their rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row of the list's item at index (after any header), laid out and scrolled to. */
    protected static View row(RecyclerView list, int index) {
        int position = index + adapter(list).getHeaderLayoutCount();
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the screen to start another and answers its intent. */
    protected static Intent waitStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the screen that the activity starts, checks that it is the screen and opens it. */
    protected static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        Intent next = waitStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The page or picture at the address as the app's web view or image loader gets it; fails unless it is answered. */
    protected static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(address, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits for a list dialog and taps its item shown as name. */
    protected static void pick(String name) throws InterruptedException {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).toString().equals(name)) {
                shadowOf(dialog).clickOnItem(i);
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /** Taps the pay screen's tv_submit and types the password into the pay password dialog it shows. */
    protected static void payWithPassword(Activity pay, String password) throws InterruptedException {
        tap(pay, R.id.tv_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_input)).setText(password);
    }

    /** Pays on the pay screen from the balance with the right pay password, and waits for the screen to close. */
    protected static void payFromBalance(Activity pay) throws InterruptedException {
        tap(pay, R.id.tv_yu_e);
        payWithPassword(pay, PASSWORD);
        waitFor(pay::isFinishing);
    }

    /** Opens the goods page and taps its buy button with the id, once shown; answers the confirm screen that it opens. */
    protected static ConfirmOrderActivity confirmFromPage(String goodsId, int button) throws InterruptedException {
        GoodsDetailsActivity page = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        waitFor(() -> text(page, R.id.tv_goods_name).length() > 0 && page.findViewById(button).getVisibility() == View.VISIBLE);
        tap(page, button);
        return open(page, ConfirmOrderActivity.class);
    }

    /**
     * Opens the withdraw screen while the server has ended the session, so its limit fails to
     * load: no amount passes the limit, and a lone "." is no amount. The session is then back.
     */
    protected static void withdrawWithoutTheLimit(Class<? extends Activity> screen) throws InterruptedException {
        String session = UserManager.getInstance().getPhpSessionId();
        UserManager.getInstance().setPhpSessionId("ended");
        Activity failed = Robolectric.buildActivity(screen).setup().get();
        assertToast("请先登录");
        type(failed, R.id.et_money, "10");
        tap(failed, R.id.tv_submit);
        assertToast("余额不足");
        type(failed, R.id.et_money, ".");
        tap(failed, R.id.tv_submit);
        UserManager.getInstance().setPhpSessionId(session);
    }

    /**
     * On a pay screen whose total is past the balance: a wrong pay password and the short balance
     * are refused, and WeChat (not installed here) leaves the screen open and the order unpaid.
     */
    protected static void refusedByBalanceThenWechat(Activity pay) throws InterruptedException {
        tap(pay, R.id.tv_yu_e);
        payWithPassword(pay, "654321");
        assertToast("支付密码错误");
        payWithPassword(pay, PASSWORD);
        assertToast("余额不足");

        tap(pay, R.id.tv_wechat);
        tap(pay, R.id.tv_submit);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pay.isFinishing());
    }

    /** Logs the stand-in's user in through the login screen. */
    protected void login() throws InterruptedException {
        loginAs(PHONE);
    }

    /** Logs the stand-in's user with this phone (and the password PASSWORD) in through the login screen. */
    protected void loginAs(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.isFinishing() && UserManager.getInstance().isLogin());
    }
}
