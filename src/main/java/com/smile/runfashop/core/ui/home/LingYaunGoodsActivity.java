/*
 * Shows a two-column goods grid under a header holding the user's avatar, name, an icon, a
 * description and a link to exchange records, paged through the ling_gou endpoint. initView
 * inflates the header, wires the adapter and then the listeners. Refresh resets the lastId cursor
 * to 0, load-more reuses it, and both end in loadHttpData. lastId is the only paging state: 0
 * means the first page, a server value carries on to the next page, and -1 means no more data.
 */
package com.smile.runfashop.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.VipAreaBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.GoodsAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;

import de.hdodenhof.circleimageview.CircleImageView;

public class LingYaunGoodsActivity extends BaseActivity {

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private GoodsAdapter goodsAdapter;
    private View headerView;
    private int lastId;
    private HeaderViewHolder headerViewHolder;

    /**
     * Callers pass the title shown by initView; without the extra, initView falls back to its
     * default title.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, LingYaunGoodsActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "0元购"));
        // The header must exist before addHeaderView and before initEvent, which attaches a click
        // listener to headerViewHolder.
        initHeaderView();
        goodsAdapter = new GoodsAdapter();

        mListGoods.setLayoutManager(new GridLayoutManager(getContext(),2));
        mListGoods.setAdapter(goodsAdapter);
        goodsAdapter.addHeaderView(headerView);
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);
        // Keeps the header shown alongside the empty view when the list has no items.
        goodsAdapter.setHeaderAndEmpty(true);
        initEvent();
    }


    private void initEvent() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes loadHttpData replace the list and refresh the user header
                // instead of appending.
                lastId = 0;
                loadHttpData();
            }
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailsActivity.start(getContext(), goodsAdapter.getItem(position).getId());
        });

        headerViewHolder.mTvDuihuanJilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeGoodsActivity.start(getContext(), "2");
            }
        });
    }

    private void initHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.view_vip_goods_header, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/User/ling_gou", HttpUtils.getListFields(lastId), this, new JsonCallback<VipAreaBean>(mRefresh) {
            @Override
            public void onSuccess(VipAreaBean data) {
                // The description is set from every page's reply, not just the first.
                headerViewHolder.mTvDes.setText(data.getContent());
                // Example: a refresh sends lastId 0, so the list is replaced and the header
                // filled; if the reply carries lastId 20, the next load-more sends 20 and its
                // items are appended; a reply of -1 disables further load-more.
                if (lastId == 0) {
                    setUserView(data.getUser());
                    goodsAdapter.setNewData(data.getList());
                } else {
                    goodsAdapter.addData(data.getList());
                }
                lastId = data.getLastId();
                if (lastId == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }


    private void setUserView(VipAreaBean.UserBean user) {
        // Only called for the first page, so the user details reflect the latest refresh.
        ImageLoadUitls.loadImageSimple(headerViewHolder.mIvVipIcon, user.getIcon());
        ImageLoadUitls.loadImageHeader(headerViewHolder.mCivHeader, user.getHeadimgurl());
        headerViewHolder.mTvUserName.setText(user.getNickname());
    }

    /**
     * Binds the header's views by ButterKnife when constructed; the returned Unbinder is not kept,
     * so these fields stay set for the holder's life.
     */
    static class HeaderViewHolder {
        @BindView(R.id.civ_header)
        CircleImageView mCivHeader;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_des)
        TextView mTvDes;
        @BindView(R.id.tv_duihuan_jilu)
        TextView mTvDuihuanJilu;
        @BindView(R.id.iv_vip_icon)
        ImageView mIvVipIcon;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
