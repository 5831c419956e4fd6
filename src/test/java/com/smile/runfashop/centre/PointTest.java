/*
 * Checks the points screen. Once loaded, the total of 305 is the sum of the four balances, 200 +
 * 50 + 30 + 25, and tapping the shopping balance opens its history with two rows, the second being
 * a spend of 15.
 */
package com.smile.runfashop.centre;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.PointDetailBean;
import com.smile.runfashop.core.ui.mine.point.MyPointActivity;
import com.smile.runfashop.core.ui.mine.point.PointDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 25: the four point balances and their total, and one balance's history. */
public class PointTest extends CentreTestCase {

    @Test
    public void showsTheBalancesAndTheShoppingPointsHistory() throws Exception {
        login();
        MyPointActivity points = Robolectric.buildActivity(MyPointActivity.class).setup().get();
        View root = points.getWindow().getDecorView();
        // The total reads "0" until the balances load, so the test waits for it to change.
        waitFor(() -> !"0".equals(text(root, R.id.tv_point)));
        assertEquals("305 200 50 30 25", text(root, R.id.tv_point) + " " + text(root, R.id.tv_tuiguan_point) + " "
                + text(root, R.id.tv_mgr_point) + " " + text(root, R.id.tv_fenhong_point) + " "
                + text(root, R.id.tv_gouwu_point));

        tap(points.findViewById(R.id.tv_gouwu_point));
        PointDetailsActivity details = open(points, PointDetailsActivity.class);
        BaseQuickAdapter<PointDetailBean, ?> rows = adapter(details, R.id.list_details);
        // The spend is the second of the two rows, at index 1.
        waitFor(() -> rows.getData().size() == 2);
        View spent = row(details.findViewById(R.id.list_details), 1);
        assertEquals("积分兑换 -15", text(spent, R.id.tv_remark) + " " + text(spent, R.id.tv_money));
    }
}
