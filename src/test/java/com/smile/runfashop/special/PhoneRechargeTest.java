package com.smile.runfashop.special;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ScrollView;

import com.smile.runfashop.R;
import com.smile.runfashop.core.ui.home.PhoneRechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 15: the phone recharge page opens with its layout and title. */
public class PhoneRechargeTest extends SpecialTestCase {

    @Test
    public void opensWithItsTitle() {
        PhoneRechargeActivity activity = Robolectric.buildActivity(PhoneRechargeActivity.class).setup().get();
        assertEquals("话费充值", shownText(activity, R.id.tv_bar_title));
        // The title bar, and the page's own layout under it.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup page = (ViewGroup) content.getChildAt(0);
        assertEquals(ScrollView.class, page.getChildAt(1).getClass());
    }
}
