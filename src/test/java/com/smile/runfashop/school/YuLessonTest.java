/*
 * Books lessons through the real screens: the lesson list, the booking form, the pay screen and my
 * lessons. The first test pays 99.00 from the balance, then checks the lesson in my lessons and
 * the balance, which is read after logging in again. The second test books for four people and
 * checks the ways to pay that are refused or left unpaid. Both tests log in first, and fill
 * supplies the form fields that submit checks.
 */
package com.smile.runfashop.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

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
        // Measuring and laying out the list at 1080 by 1920 creates the view holders, so that row
        // 1 can be found by its adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(1).itemView);

        // open takes the screen that the tap started from lessons.
        YuLessonDetailsActivity form = open(lessons, YuLessonDetailsActivity.class);
        TextView title = form.findViewById(R.id.tv_title);
        waitFor(() -> title.length() > 0);
        assertEquals("一天掌握商品拍摄", title.getText().toString());
        // The form's web view loaded the lesson's detail page, which the test server serves with
        // the lesson's name as a heading.
        assertTrue(fetch(shadowOf((WebView) form.findViewById(R.id.web_view)).getLastLoadedUrl()).contains("<h1>商品摄影班</h1>"));
        fill(form);
        tap(form.findViewById(R.id.tv_submit));

        LessonConfirmOrderActivity pay = open(form, LessonConfirmOrderActivity.class);
        assertEquals("¥99.00", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        // tv_yu_e chooses payment from the balance before the password is entered.
        tap(pay.findViewById(R.id.tv_yu_e));
        payWithPassword(pay, PASSWORD);
        // A newly started screen marks that the answer to the payment has come back.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("支付成功!", latestToast());

        MyLessonActivity mine = open(pay, MyLessonActivity.class);
        MyLessonAdapter mineAdapter = (MyLessonAdapter) ((RecyclerView) mine.findViewById(R.id.list_content)).getAdapter();
        waitFor(() -> mineAdapter.getData().size() > 0);
        assertEquals(1, mineAdapter.getData().size());
        assertEquals("商品摄影班", mineAdapter.getItem(0).getName());
        // The booked lesson is the only one, and it shows the price paid.
        assertEquals("99.00", mineAdapter.getItem(0).getPrice());

        login();
        // The balance is read on the user after the second login; 901.00 is what is left after the
        // 99.00 payment.
        waitFor(() -> "901.00".equals(UserManager.getInstance().getCurrentUser().getMoney()));
        assertEquals("901.00", UserManager.getInstance().getCurrentUser().getMoney());
    }

    /** An empty form field, a wrong pay password and a short balance are refused; WeChat and Alipay leave it unpaid. */
    @Test
    public void refusalsAndUnpaidAppPayments() throws Exception {
        login();
        Intent intent = new Intent().putExtra("lessonId", "3");
        YuLessonDetailsActivity form = Robolectric.buildActivity(YuLessonDetailsActivity.class, intent).setup().get();
        // With lessonId "3" passed directly, the form is ready once its price label is filled.
        waitFor(() -> ((TextView) form.findViewById(R.id.tv_price)).length() > 0);
        tap(form.findViewById(R.id.tv_submit));
        // Submitting before fill is refused on the name first.
        assertEquals("请输入姓名", latestToast());

        fill(form);
        tap(form.findViewById(R.id.tv_people_num));
        // The people count is set through the input dialog that the tap opens.
        Dialog people = ShadowDialog.getLatestDialog();
        ((EditText) people.findViewById(R.id.et_dialog_input)).setText("4");
        tap(people.findViewById(R.id.tv_dialog_ok));
        tap(form.findViewById(R.id.tv_submit));
        LessonConfirmOrderActivity pay = open(form, LessonConfirmOrderActivity.class);
        // Four people make 1196.00, which is 299.00 a head.
        assertEquals("¥1196.00", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());

        refusedByBalanceThenWechat(pay);

        tap(pay.findViewById(R.id.tv_alipay));
        tap(pay.findViewById(R.id.tv_submit));
        // As with the balance payment, a started screen marks the answer; the Alipay payment ends
        // as cancelled.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("支付已取消", latestToast());
    }

    /**
     * Fills name, phone and remark, the fields the form checks on submit; an empty name is the
     * first thing refused.
     */
    private static void fill(YuLessonDetailsActivity form) {
        ((EditText) form.findViewById(R.id.et_name)).setText("李雷");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) form.findViewById(R.id.et_remark)).setText("带相机");
    }
}
