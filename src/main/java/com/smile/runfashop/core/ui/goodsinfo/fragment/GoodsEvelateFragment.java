/*
 * Shows a goods item's comments in a paged list. newInstance stores the goods id in the arguments;
 * initView reads it back and wires the adapter and a load-more listener, and each load-more calls
 * loadHttpData. That method posts the goods id and the cursor lastId to the comment-list endpoint,
 * appends the returned page and saves the next cursor. When the server answers -1, it stops
 * further load-more.
 */
package com.smile.runfashop.core.ui.goodsinfo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.CommenListBean;
import com.smile.runfashop.core.ui.goodsinfo.adapter.EvaluteAdapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

public class GoodsEvelateFragment extends BaseFragment {


    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.list_evaluate)
    RecyclerView mListEvaluate;
    private String goodsId;
    /**
     * Paging cursor sent as last_id. It starts at 0, so the first request sends "0", and then it
     * takes each response's getLastId().
     */
    private int lastId;
    private EvaluteAdapter evaluteAdapter;


    //  设置传入参数
    public static GoodsEvelateFragment newInstance(String goodId) {
        Bundle mBundle = new Bundle();
        mBundle.putString("goodsId", goodId);
        GoodsEvelateFragment mBaseFragment = new GoodsEvelateFragment();
        mBaseFragment.setArguments(mBundle);
        return mBaseFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        // getArguments() is null unless the fragment was built by newInstance, so creating it any
        // other way fails here.
        goodsId = getArguments().getString("goodsId");
        evaluteAdapter = new EvaluteAdapter();

        mListEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        mListEvaluate.setAdapter(evaluteAdapter);
        mListEvaluate.setNestedScrollingEnabled(false);
        // The empty-list layout appears whenever the adapter holds no items, for example when the
        // goods has no comments.
        evaluteAdapter.setEmptyView(R.layout.view_empt_list, mListEvaluate);

        // Pull-to-refresh is off, so the list only grows; items are never cleared or reloaded.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap map = HttpUtils.getFields(2);
        map.put("goods_id", goodsId);
        map.put("last_id", lastId + "");
        HttpApi.post("index.php/Api/Goods/commentList", map, this, new JsonCallback<CommenListBean>(mRefresh) {
            @Override
            public void onSuccess(CommenListBean commenListBean) {
                // Appends instead of replacing, so pages pile up in the order their responses
                // arrive.
                evaluteAdapter.addData(commenListBean.getList());
                lastId = commenListBean.getLastId();
                if (lastId == -1)//无数据
                    mRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_evelate;
    }
}
