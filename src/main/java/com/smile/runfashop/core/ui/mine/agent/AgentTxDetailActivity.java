/*
 * Withdrawal history list with pull-to-refresh and load-more paging. lastId serves as the page
 * cursor: 1 means the first page, and each response supplies the next cursor. loadHttpData posts
 * the cursor and replaces the adapter's data when it is 1, and appends otherwise. It turns off
 * load-more once a page comes back empty.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.smile.runfashop.bean.TxDetailsBean;
import com.smile.runfashop.core.ui.mine.adapter.AgentMoneyDetails4Adapter;
import com.smile.runfashop.utils.HttpUtils;

/**
 * 提现明细
 */
public class AgentTxDetailActivity extends BaseActivity {
    @BindView(R.id.list_details)
    RecyclerView mListDetails;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Example: a refresh sets it to 1, and the first page replaces the list and returns, say, 57.
     * A load-more then sends 57 and appends.
     */
    private int lastId = 1;
    private AgentMoneyDetails4Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_tx_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("提现明细");
        adapter = new AgentMoneyDetails4Adapter();
        mListDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        mListDetails.setAdapter(adapter);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting before loading makes the response replace the list rather than append
                // to it.
                lastId = 1;
                loadHttpData();
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/User/regional_withdraw_list", HttpUtils.getListFields(lastId), this, new JsonCallback<TxDetailsBean>(mRefresh) {
            @Override
            public void onSuccess(TxDetailsBean txDetailsBean) {
                if (lastId == 1) {
                    adapter.setNewData(txDetailsBean.getList());
                } else {
                    adapter.addData(txDetailsBean.getList());
                }
                // The cursor is updated only after the check above. Reversing the order would make
                // a first-page response be appended.
                lastId = txDetailsBean.getLastId();

                // Only an empty page marks the end; a short but non-empty page leaves load-more
                // on.
                if (txDetailsBean.getList().isEmpty()) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
