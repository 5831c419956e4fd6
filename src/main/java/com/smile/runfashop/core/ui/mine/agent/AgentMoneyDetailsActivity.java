/*
 * Shows a paged, pull-to-refresh list of balance entries grouped by date. Each page is posted to
 * the regional_list endpoint with the current cursor. The response's groups are flattened into one
 * list, where each group adds a summary row (total and date) followed by its own entries. A
 * refresh resets the cursor to 1 and replaces the list. A load-more sends the cursor the previous
 * response returned and appends the rows.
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
import com.smile.runfashop.bean.AgentMoneyDetailsBean;
import com.smile.runfashop.core.ui.mine.adapter.AgentMoneyDetails3Adapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class AgentMoneyDetailsActivity extends BaseActivity {


    @BindView(R.id.list_details)
    RecyclerView mListDetails;
    private AgentMoneyDetails3Adapter adapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Page cursor sent with each request. 1 means the first page, and after each success it holds
     * the value the server returned.
     */
    private int lastId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_money_details);
        // Fills the two @BindView fields from the inflated layout, so it has to come after
        // setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("余额明细");
        adapter = new AgentMoneyDetails3Adapter();
        mListDetails.setLayoutManager(new LinearLayoutManager(this));
        mListDetails.setAdapter(adapter);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor before the request makes the success handler take the
                // replace branch instead of appending.
                lastId = 1;
                loadHttpData();
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/User/regional_list", HttpUtils.getListFields(lastId), this, new JsonCallback<AgentMoneyDetailsBean>(mRefresh) {
            @Override
            public void onSuccess(AgentMoneyDetailsBean agentMoneyDetailsBean) {
                // Two groups with 3 and 2 entries give 7 rows: summary, 3 entries, summary, 2
                // entries.
                List<AgentMoneyDetailsBean.ListBeanX.MutListBean> data = new ArrayList<>();
                for (AgentMoneyDetailsBean.ListBeanX bean : agentMoneyDetailsBean.getList()) {
                    data.add(new AgentMoneyDetailsBean.ListBeanX.MutListBean(bean.getTotalMoney(), bean.getDate()));
                    data.addAll(bean.getList());
                }
                // A response to the first page (sent with cursor 1) replaces the list. Any other
                // appends a page.
                if (lastId == 1) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
                // Stored only after the rows are applied, so the branch above still sees the
                // cursor this request was sent with.
                lastId = agentMoneyDetailsBean.getLastId();


            }
        });


    }
}
