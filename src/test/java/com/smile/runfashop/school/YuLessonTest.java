package com.smile.runfashop.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;
import com.smile.runfashop.core.ui.home.adapter.MyLessonAdapter;
import com.smile.runfashop.core.ui.home.adapter.YuLessonAdapter;
import com.smile.runfashop.core.ui.home.school.LessonConfirmOrderActivity;
import com.smile.runfashop.core.ui.home.school.MyLessonActivity;
import com.smile.runfashop.core.ui.home.school.YuLessonActivity;
import com.smile.runfashop.core.ui.home.school.YuLessonDetailsActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 39: book a lesson, pay for it and find it in my lessons. */
public class YuLessonTest extends ShopTestCase {

    @Test
    public void bookedLessonPaidByBalanceShowsInMyLessons() throws Exception {
        login();
        YuLessonActivity lessons = Robolectric.buildActivity(YuLessonActivity.class).setup().get();
        RecyclerView list = lessons.findViewById(R.id.list_content);
        YuLessonAdapter adapter = (YuLessonAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
        assertEquals(6, adapter.getData().size());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(1).itemView);

        YuLessonDetailsActivity form = open(lessons, YuLessonDetailsActivity.class);
        TextView title = form.findViewById(R.id.tv_title);
        waitFor(() -> title.length() > 0);
        assertEquals("一天掌握商品拍摄", title.getText().toString());
        fill(form);
        click(form.findViewById(R.id.tv_submit));

        LessonConfirmOrderActivity pay = open(form, LessonConfirmOrderActivity.class);
        assertEquals("¥99.00", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        click(pay.findViewById(R.id.tv_yu_e));
        payWithPassword(pay, PASSWORD);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("支付成功!", toast());

        MyLessonActivity mine = open(pay, MyLessonActivity.class);
        MyLessonAdapter mineAdapter = (MyLessonAdapter) ((RecyclerView) mine.findViewById(R.id.list_content)).getAdapter();
        waitFor(() -> mineAdapter.getData().size() > 0);
        assertEquals(1, mineAdapter.getData().size());
        assertEquals("商品摄影班", mineAdapter.getItem(0).getName());
        assertEquals("99.00", mineAdapter.getItem(0).getPrice());

        login();
        waitFor(() -> "901.00".equals(UserManager.getInstance().getCurrentUser().getMoney()));
        assertEquals("901.00", UserManager.getInstance().getCurrentUser().getMoney());
    }

    /** An empty form field, a wrong pay password and a short balance are refused; WeChat and Alipay leave it unpaid. */
    @Test
    public void refusalsAndUnpaidAppPayments() throws Exception {
        login();
        Intent intent = new Intent().putExtra("lessonId", "3");
        YuLessonDetailsActivity form = Robolectric.buildActivity(YuLessonDetailsActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) form.findViewById(R.id.tv_price)).length() > 0);
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入姓名", toast());

        fill(form);
        click(form.findViewById(R.id.tv_people_num));
        Dialog people = ShadowDialog.getLatestDialog();
        ((EditText) people.findViewById(R.id.et_dialog_input)).setText("4");
        click(people.findViewById(R.id.tv_dialog_ok));
        click(form.findViewById(R.id.tv_submit));
        LessonConfirmOrderActivity pay = open(form, LessonConfirmOrderActivity.class);
        assertEquals("¥1196.00", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());

        click(pay.findViewById(R.id.tv_yu_e));
        payWithPassword(pay, "654321");
        waitFor(() -> "支付密码错误".equals(toast()));
        assertEquals("支付密码错误", toast());
        payWithPassword(pay, PASSWORD);
        waitFor(() -> "余额不足".equals(toast()));
        assertEquals("余额不足", toast());

        click(pay.findViewById(R.id.tv_wechat));
        click(pay.findViewById(R.id.tv_submit));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pay.isFinishing());

        click(pay.findViewById(R.id.tv_alipay));
        click(pay.findViewById(R.id.tv_submit));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("支付已取消", toast());
    }

    /** The latest toast's text: ToastUtils shows it in a view of its own. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void fill(YuLessonDetailsActivity form) {
        ((EditText) form.findViewById(R.id.et_name)).setText("李雷");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) form.findViewById(R.id.et_remark)).setText("带相机");
    }

    private static void payWithPassword(LessonConfirmOrderActivity pay, String password) throws Exception {
        click(pay.findViewById(R.id.tv_submit));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_input)).setText(password);
    }

    /** Clicks, then lets the click debouncing reset. */
    private static void click(View view) throws Exception {
        view.performClick();
        waitFor(() -> true);
    }

    /** Waits for the screen that the activity starts and opens it. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
