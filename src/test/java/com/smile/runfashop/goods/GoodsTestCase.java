package com.smile.runfashop.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.ShopTestCase;

import org.robolectric.shadows.ShadowToast;

/** What the tests of the goods screens (home, categories, search, details) share. */
abstract class GoodsTestCase extends ShopTestCase {

    /** The list's adapter, as the screen set it. */
    @SuppressWarnings("unchecked")
    static <T> BaseQuickAdapter<T, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<T, ?>) list.getAdapter();
    }

    /** Lays the list out and taps the row of the item at index (after any header). */
    static void clickRow(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int position = index + adapter(list).getHeaderLayoutCount();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the view and lets the main looper run, which lets ButterKnife take the next tap. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets requests still under way answer: runs the main looper for a few moments. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The latest toast's text: ToastUtils shows it in a view of its own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for the toast that the app shows next, then checks its text. */
    static void assertToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(toast()));
        assertEquals(text, toast());
    }
}
