package com.smile.runfashop.special;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.ShopTestCase;

import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** What the tests of the home's special screens share. */
abstract class SpecialTestCase extends ShopTestCase {

    /** The list's adapter, as the screen set it. */
    @SuppressWarnings("unchecked")
    static <T> BaseQuickAdapter<T, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<T, ?>) list.getAdapter();
    }

    /** Lays the view out on a 1080 x 1920 screen, so that lists bind their rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The text of the activity's view, once laid out. */
    static String text(Activity activity, int id) {
        layout(activity.getWindow().getDecorView());
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The activity's pages of the fragment type, once all count of them have their views, by the
     * value of their argument key.
     */
    static <F extends Fragment> Map<String, F> pages(FragmentActivity activity, Class<F> type, String key, int count)
            throws InterruptedException {
        Map<String, F> pages = new HashMap<>();
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    pages.put(String.valueOf(fragment.getArguments().get(key)), type.cast(fragment));
                }
            }
            return pages.size() == count;
        });
        assertEquals(count, pages.size());
        return pages;
    }

    /** The latest toast's text: ToastUtils shows it in a view of its own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), android.R.id.message);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lays the list out and taps the row of the item at index (after any header). */
    static void clickRow(RecyclerView list, int index) {
        int position = index + adapter(list).getHeaderLayoutCount();
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
