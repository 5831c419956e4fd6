package com.smile.runfashop.special;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.smile.runfashop.ShopTestCase;

import java.util.HashMap;
import java.util.Map;

/** What the tests of the home's special screens share. */
abstract class SpecialTestCase extends ShopTestCase {

    /** The text of the activity's view, once laid out (a list's header shows only then). */
    static String shownText(Activity activity, int id) {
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
}
