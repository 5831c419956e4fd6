/*
 * Lists group-buy goods under a banner header, loads pages from the server on load-more, and opens
 * goods details when an item is tapped. lastId is the paging cursor: it is 0 before the first
 * response, and a server value of -1 marks the final page. The banner is filled only from the
 * first page's response. The title bar's right text opens MyAssembleActivity.
 */
package com.smile.runfashop.core.ui.home.assemble;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.ShoppingCollageBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.AssembleAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.youth.banner.Banner;

import java.util.HashMap;

public class SmartAssembleActivity extends BaseActivity {

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private AssembleAdapter assembleAdapter;
    private View headerView;
    private HeaderViewHolder headerViewHolder;
    /**
     * Sent as last_id. A value of 0 means no page has loaded yet, which is also the only time the
     * banner gets updated.
     */
    private int lastId;

    /**
     * The title travels as the "name" extra, and initView falls back to a default title when that
     * extra is absent.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, SmartAssembleActivity.class);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_assemble);
        // Binds mListGoods and mRefresh to the layout that was just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "智能拼团"));
        tvRight.setText("我的拼团");
        tvRight.setOnClickListener(v -> toActivity(MyAssembleActivity.class));

        // The header view must exist before addHeaderView is called below.
        initHeaderView();

        assembleAdapter = new AssembleAdapter();
        mListGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mListGoods.setAdapter(assembleAdapter);
        assembleAdapter.addHeaderView(headerView);
        assembleAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);
        // Shows the header together with the empty view, so the banner stays visible when there
        // are no goods.
        assembleAdapter.setHeaderAndEmpty(true);
        mRefresh.setEnableRefresh(false);
        initEvent();
    }

    private void initHeaderView() {
        // Inflated with no parent, because the adapter attaches it as a header.
        headerView = getLayoutInflater().inflate(R.layout.view_assemble_header, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        // The banner needs an image loader set before update is called with banner data.
        headerViewHolder.mBanner.setImageLoader(new ImageLoadUitls());
    }

    private void initEvent() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }
        });
        assembleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen for the tapped item's goods id.
                GoodsDetailsActivity.start(getContext(), assembleAdapter.getItem(position).getGoodsId());
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap map = HttpUtils.getFields(1);
        // Sent as text, so the first request sends "0".
        map.put("last_id", lastId + "");
        HttpApi.post("index.php/Api/Index/shopping_collage", map, this, new JsonCallback<ShoppingCollageBean>(mRefresh) {
            @Override
            public void onSuccess(ShoppingCollageBean bean) {

                // Pages are always appended and nothing clears the list, so the first page goes
                // into the empty adapter.
                assembleAdapter.addData(bean.getList());
                // Checked before lastId is overwritten, so only the first response updates the
                // banner.
                if (lastId == 0) {
                    headerViewHolder.mBanner.update(bean.getListBanner());
                }
                // The server signals the end with -1. For example, a response with last id -1
                // appends its items and then stops further load-more.
                if (bean.getLastId() == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
                lastId = bean.getLastId();
            }
        });
    }

    static class HeaderViewHolder {
        @BindView(R.id.banner)
        Banner mBanner;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
