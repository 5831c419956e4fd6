/*
 * Walks the main screen's category tab. The left list holds three top categories, and the right
 * list holds the chosen one's subcategories, grouped under section headers. Picking another top
 * category replaces the right list's data in the same adapter. Tapping a subcategory starts
 * CategoryGoodsActivity, which is built from that started intent and lists three goods on a single
 * page.
 */
package com.smile.runfashop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CategoryHeaderSection;
import com.smile.runfashop.bean.CategotyOneBean;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.core.ui.category.CategoryGoodsActivity;
import com.smile.runfashop.core.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The category tab: top categories, their sectioned subcategories, and a subcategory's goods. */
public class CategoryTest extends GoodsTestCase {

    @Test
    public void subcategoryOpensItsGoods() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_category).performClick();
        // list_right exists only once the category tab's view is built, so the test waits for it
        // before looking either list up.
        waitFor(() -> main.findViewById(R.id.list_right) != null);
        RecyclerView left = main.findViewById(R.id.list_left);
        RecyclerView right = main.findViewById(R.id.list_right);
        BaseQuickAdapter<CategotyOneBean, ?> tops = adapter(left);
        BaseQuickAdapter<CategoryHeaderSection, ?> subs = adapter(right);
        // The 5 entries include section headers, and entry 0 is a header.
        waitFor(() -> subs.getData().size() == 5);
        assertEquals(3, tops.getData().size());
        assertEquals("上装", subs.getData().get(0).header);

        // Another top category replaces the subcategories.
        tap(row(left, 1));
        // The second top category gives 6 entries. Entry 1 is a subcategory, whose t carries its
        // name.
        waitFor(() -> subs.getData().size() == 6);
        assertEquals("休闲鞋", subs.getData().get(1).t.getName());
        // Going back to the first top category restores its 5 entries, which shows the data is
        // replaced on each pick.
        tap(row(left, 0));
        waitFor(() -> subs.getData().size() == 5);

        // Right row 1 is the first subcategory under the first header.
        tap(row(right, 1));
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryGoodsActivity.class.getName(), start.getComponent().getClassName());
        // The goods screen is built from the very intent the tap started, so it gets whatever
        // extras the tap set.
        CategoryGoodsActivity list = Robolectric.buildActivity(CategoryGoodsActivity.class, start).setup().get();
        BaseQuickAdapter<GoodsBean, ?> goods = adapter(list.findViewById(R.id.list_goods));
        waitFor(() -> goods.getData().size() == 3);
        List<String> names = new ArrayList<>();
        for (GoodsBean bean : goods.getData()) {
            names.add(bean.getName());
        }
        assertEquals("[纯棉T恤, 印花T恤, 条纹T恤]", names.toString());
        // That was the only page.
        assertFalse(((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoLoadMore());
    }
}
