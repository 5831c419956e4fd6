/*
 * Shows a paged two-column grid of member-area goods beneath a header that holds the user's
 * avatar, name, icon, a description and an exchange-records link. initView builds the header and
 * the adapter first and then registers the listeners. Pull-to-refresh and load-more both call
 * loadHttpData, which sends the lastId cursor and then either replaces or appends the list. lastId
 * is the shared state: 0 means the next response is a first page, and -1 from the server means no
 * pages remain.
 */
package com.smile.runfashop.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.smile.runfashop.bean.VipAreaBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.GoodsAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipGoodsActivity extends BaseActivity{

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Paging cursor sent with each request. A value of 0 asks for the first page, and after each
     * response it holds the server's last id.
     */
    private int lastId;
    private View headerView;
    private GoodsAdapter goodsAdapter;
    private HeaderViewHolder headerViewHolder;

    /**
     * Opens this screen; the title travels as the "name" extra, which initView reads back.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, VipGoodsActivity.class);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Falls back to the built-in title when the "name" extra is absent.
        setTitle((String) getSerializableExtra("name", "会员专区"));

        // The header must exist before addHeaderView below and before initEvent, which attaches a
        // listener to one of its views.
        initHeaderView();
        goodsAdapter = new GoodsAdapter();

        mListGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListGoods.setAdapter(goodsAdapter);
        goodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);
        goodsAdapter.addHeaderView(headerView);
        // Keeps the header shown together with the empty view when the list has no items.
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
                // Resetting the cursor makes the next response replace both the list and the
                // header user info instead of appending.
                lastId = 0;
                loadHttpData();
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsActivity.start(getContext(), goodsAdapter.getItem(position).getId());
            }
        });

        headerViewHolder.mTvDuihuanJilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeGoodsActivity.start(VipGoodsActivity.this.getContext(), "1");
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

        HttpApi.post("index.php/Api/User/vip_area", HttpUtils.getListFields(lastId), this, new JsonCallback<VipAreaBean>(mRefresh) {
            @Override
            public void onSuccess(VipAreaBean vipAreaBean) {
                // The description is updated on every page, not only the first.
                headerViewHolder.mTvDes.setText(vipAreaBean.getContent());

                // Example: on refresh lastId is 0, so the user header is filled and setNewData
                // replaces the list. If the server then returns 57, the next load-more sends 57
                // and that page goes through addData.
                if (lastId == 0){
                    setUserView(vipAreaBean.getUser());
                    goodsAdapter.setNewData(vipAreaBean.getList());
                }else {
                    goodsAdapter.addData(vipAreaBean.getList());
                }
                lastId = vipAreaBean.getLastId();
                // A value of -1 from the server ends paging, and the layout then stops offering
                // load-more.
                if (lastId == -1){
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void setUserView(VipAreaBean.UserBean user) {
        ImageLoadUitls.loadImageSimple(headerViewHolder.mIvVipIcon, user.getIcon());
        ImageLoadUitls.loadImageHeader(headerViewHolder.mCivHeader, user.getHeadimgurl());
        headerViewHolder.mTvUserName.setText(user.getNickname());
    }

    /**
     * Holds the header's views; the ButterKnife.bind call fills them from the header root through
     * the matching binding class.
     */
    static class HeaderViewHolder {
        @BindView(R.id.civ_header)
        CircleImageView mCivHeader;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.iv_vip_icon)
        ImageView mIvVipIcon;
        @BindView(R.id.tv_des)
        TextView mTvDes;
        @BindView(R.id.tv_duihuan_jilu)
        TextView mTvDuihuanJilu;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
