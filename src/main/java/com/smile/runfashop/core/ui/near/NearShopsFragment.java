/*
 * Shows a paged list of shops for one category, whose id comes from the fragment arguments. lastId
 * acts as a cursor: 0 means start a fresh list, each response supplies the next cursor, and -1
 * ends paging. Each load-more gesture calls loadHttpData again with the current cursor. A city
 * picked in SelCityActivity resets the cursor and reloads. Requests also carry the coordinates
 * that NearFragment's location callback stored in LocalUtils.latLng.
 */
package com.smile.runfashop.core.ui.near;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.CityData;
import com.smile.runfashop.bean.ShopListBean;
import com.smile.runfashop.core.ui.near.adapter.ShopAdapter;
import com.smile.runfashop.core.ui.storeinfo.ShopInfoActivity;
import com.smile.runfashop.utils.Divider;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.LiveDataBus;
import com.smile.runfashop.utils.LocalUtils;

import java.util.HashMap;

public class NearShopsFragment extends BaseFragment {


    @BindView(R.id.list_shops)
    RecyclerView mListShops;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private ShopAdapter shopAdapter;

    /**
     * 0 requests the first page and replaces the list, -1 means the server reported no further
     * pages, and any other value is the cursor returned by the last response.
     */
    private int lastId;
    private String id;
    /**
     * Starts from ppcd slot 1 when the view is built and is replaced by each city picked later.
     */
    private String city;

    public static NearShopsFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        NearShopsFragment fragment = new NearShopsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_near_shops;
    }

    @Override
    protected void initView(Bundle bundle, View view) {
        // Arguments exist only when the fragment is created through newInstance; this id is sent
        // as category_id.
        id = getArguments().getString("id");
        shopAdapter = new ShopAdapter();
        mListShops.setLayoutManager(new LinearLayoutManager(getContext()));
        mListShops.setAdapter(shopAdapter);
        // The empty layout shows whenever the adapter holds no shops, including after a first page
        // with none.
        shopAdapter.setEmptyView(R.layout.view_empt_list, mListShops);

        mListShops.addItemDecoration(Divider.builder()
                .height(3)
                .color(ColorUtils.getColor(R.color.color_f6f6f6))
                .build());
        city = LocalUtils.ppcd[1];
        initEvent();
    }

    private void initEvent() {
        // Only load-more is wired, so more shops are fetched only by that gesture or by a city
        // change.
        mRefresh.setOnLoadMoreListener(refreshLayout -> loadHttpData());
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ShopInfoActivity.start(getContext(),  shopAdapter.getItem(i).getShopId());
            }
        });
        LiveDataBus.get().with(SelCityActivity.class.getSimpleName(), CityData.class)
                .observe(this, new Observer<CityData>() {
                    @Override
                    public void onChanged(CityData cityData) {
                        city = cityData.getCityName();
                        // The cursor is reset before loadHttpData, which reads it, so the response
                        // replaces the list. setNoMoreData(false) turns load-more back on after an
                        // earlier end or failure switched it off.
                        lastId = 0;
                        mRefresh.setNoMoreData(false);
                        loadHttpData();
                    }
                });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap fields = HttpUtils.getFields(5);
        fields.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        fields.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        fields.put("city", city);
        fields.put("category_id", id);
        // The cursor is sent as a decimal string, so "0" on the first request.
        fields.put("last_id", lastId + "");
        HttpApi.post("index.php/Api/Near/shop", fields, this, new JsonCallback<ShopListBean>(mRefresh) {
            @Override
            public void onSuccess(ShopListBean data) {
                // Example: the first request sends last_id "0" and the result replaces the list.
                // If the response returns lastId 12, the next load-more sends "12" and appends. A
                // response of -1 then switches load-more off until a city change.
                if (lastId == 0) {
                    shopAdapter.setNewData(data.getShop());
                } else {
                    shopAdapter.addData(data.getShop());
                }
                lastId = data.getLastId();
                if (lastId == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFaild(String message) {
                // A failure also switches load-more off, so paging resumes only after a city
                // change resets it.
                mRefresh.finishLoadMoreWithNoMoreData();
            }

        });
    }
}
