/*
 * Shows a two-pane category browser: top-level categories on the left, and on the right a banner
 * plus a three-column grid of the chosen category's subcategories grouped under headers.
 * loadHttpData fetches the top-level list and then loads the first entry's children, and tapping a
 * left entry loads its children the same way through categoryRight. Each children response updates
 * the banner and is flattened by categoryRightData into header and item rows. Tapping an item row
 * opens CategoryGoodsActivity with that item's id.
 */
package com.smile.runfashop.core.ui.category;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.CategoryHeaderSection;
import com.smile.runfashop.bean.CategoryTwoBean;
import com.smile.runfashop.bean.CategotyOneBean;
import com.smile.runfashop.core.ui.category.adapter.CategroryLeftAdapter;
import com.smile.runfashop.core.ui.category.adapter.CategroryRightAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.StatusBarUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryFragment extends BaseFragment {
    /**
     * Attaches an empty argument bundle, so the fragment needs no parameters to be created.
     */
    public static CategoryFragment newInstance() {
        Bundle bundle = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.list_left)
    RecyclerView mListLeft;
    @BindView(R.id.list_right)
    RecyclerView mListRight;
    @BindView(R.id.banner)
    Banner mBanner;
    private CategroryLeftAdapter categroryLeftAdapter;
    private CategroryRightAdapter categroryRightAdapter;
    @Override
    protected int getLayout() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        StatusBarUtils.setPaddingHeight(mTvTitle);

        categroryLeftAdapter = new CategroryLeftAdapter();
        mListLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mListLeft.setAdapter(categroryLeftAdapter);

        mBanner.setImageLoader(new ImageLoadUitls());

        mListRight.setLayoutManager(new GridLayoutManager(getContext(),3));
        categroryRightAdapter = new CategroryRightAdapter();
        mListRight.setAdapter(categroryRightAdapter);

        initEvent();
    }

    private void initEvent() {
        categroryLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection moves at once, while the right pane changes only when the
                // categoryRight response arrives.
                categroryLeftAdapter.setSelPosition(position);
                categoryRight(categroryLeftAdapter.getItem(position).getId());
            }
        });

        categroryRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows carry only a section title, so only item rows, whose value bean sits
                // in t, open the goods list.
                if (!categroryRightAdapter.getItem(position).isHeader) {
                    CategoryGoodsActivity.start(getContext(),categroryRightAdapter.getItem(position).t.getId());
                }
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/Goods/category",this,new JsonCallback<List<CategotyOneBean>>(){
            @Override
            public void onSuccess(List<CategotyOneBean> categotyOneBeans) {
                // addData appends, so each call of loadHttpData adds to the left list rather than
                // replacing it.
                categroryLeftAdapter.addData(categotyOneBeans);
                // With an empty result no children request is made, and the right pane keeps
                // whatever it showed before.
                if (!categotyOneBeans.isEmpty()) {
                    categoryRight(categotyOneBeans.get(0).getId());
                }
            }
        });

    }

    private void categoryRight(String id) {
        // The common request fields from HttpUtils.getFields gain parent_id, the id of the chosen
        // top-level category.
        HashMap<String, String> fields = HttpUtils.getFields(1);
        fields.put("parent_id",id);
        HttpApi.post("index.php/Api/Goods/category_chid",fields,this,new JsonCallback<CategoryTwoBean>(){
            @Override
            public void onSuccess(CategoryTwoBean categotyTwoBeans) {
                // The banner and the grid are both refreshed from the same response.
                mBanner.update(categotyTwoBeans.getListBanner());
                categoryRightData(categotyTwoBeans.getList());
            }
        });
    }

    /**
     * Flattens sections into one list where each section gives a header row titled with its type,
     * then one row per value; for example, sections with 2 and 3 values give 1+2+1+3 = 7 rows.
     */
    private void categoryRightData(List<CategoryTwoBean.ListBean> list) {
        List<CategoryHeaderSection> dataList = new ArrayList<>();
        for (CategoryTwoBean.ListBean section : list) {
            dataList.add(new CategoryHeaderSection(true,section.getType()));
            for (CategoryTwoBean.ListBean.ValueBean bean : section.getValue()) {
                dataList.add(new CategoryHeaderSection(bean));
            }
        }
        // setNewData replaces the whole right pane, unlike the appending left list.
        categroryRightAdapter.setNewData(dataList);
    }
}
