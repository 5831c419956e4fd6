/*
 * Shows member-exclusive goods in a two-column grid loaded by a single request, with no paging or
 * refresh. initView sets the title, the adapter and the click handling, and loadHttpData appends
 * the returned list to the adapter. Tapping an item opens its details only when the login check
 * passes.
 */
package com.smile.runfashop.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.VipExclusiveBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.VipGiftGoodsAdapter;

public class VipZhuanXiangActivity extends BaseActivity{

    @BindView(R.id.list_goods)
    RecyclerView mListGoods;

    private VipGiftGoodsAdapter vipGiftGoodsAdapter;

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, VipZhuanXiangActivity.class);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_zhuan_xiang);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "会员专享"));
        vipGiftGoodsAdapter = new VipGiftGoodsAdapter();

        // The list is made non-focusable so it cannot take input focus.
        mListGoods.setFocusableInTouchMode(false);
        mListGoods.setFocusable(false);
        mListGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListGoods.setAdapter(vipGiftGoodsAdapter);
        // The empty view appears while the adapter holds no items, which includes the time before
        // the response arrives.
        vipGiftGoodsAdapter.setEmptyView(R.layout.view_empt_list, mListGoods);

        vipGiftGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Details open only when toLogin() returns false; otherwise nothing further
                // happens here.
                if (!toLogin()){
                    GoodsDetailsActivity.start(getContext(), vipGiftGoodsAdapter.getItem(position).getId());
                }
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // No refresh layout is passed to this callback, unlike on the paged screens.
        HttpApi.post("index.php/Api/Index/vip_exclusive", this, new JsonCallback<VipExclusiveBean>() {
            @Override
            public void onSuccess(VipExclusiveBean vipExclusiveBean) {
                // addData appends, so the list grows by the whole response each time loadHttpData
                // runs.
                vipGiftGoodsAdapter.addData(vipExclusiveBean.getList());
            }
        });
    }
}
