/*
 * Shows a county agent's profile and earnings summary above a paged list, loaded from the
 * district_regional endpoint. Views are bound in onCreate before initView sets up the list and
 * listener, and this class leaves refresh and load-more enabled. lastId is the paging cursor that
 * the listener and the callback share. A refresh sets it to 1, each reply replaces it with the
 * server's last id, and load-more sends whatever the previous reply left. A reply handled while
 * lastId is 1 rebuilds the header and list; any later reply only appends rows.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.DistrictResultBean;
import com.smile.runfashop.core.ui.mine.adapter.AgentMoneyDetailsAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.zqview.SmTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 描述：县代理商
 */
public class CountyAgentActivity extends BaseActivity {

    @BindView(R.id.civ_header)
    CircleImageView mCivHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_level_name)
    SmTextView mTvLevelName;
    @BindView(R.id.tv_tx)
    SmTextView mTvTx;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_name_details)
    SmTextView mTvNameDetails;
    @BindView(R.id.tv_month_money)
    TextView mTvMonthMoney;
    /**
     * Bound to tv_money_tx2 rather than tv_money_tx, so the inflated layout must contain that id.
     */
    @BindView(R.id.tv_money_tx2)
    TextView mTvMoneyTx;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.list_details)
    RecyclerView mListDetails;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Page cursor starting at 1; the value 1 also marks the first page in onSuccess.
     */
    private int lastId = 1;
    /**
     * Rows come from the reply's getList, first replaced and then appended page by page.
     */
    private AgentMoneyDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_county_agent);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("地区代理商");
        initEvent();
        adapter = new AgentMoneyDetailsAdapter();
        mListDetails.setLayoutManager(new LinearLayoutManager(this));
        mListDetails.setAdapter(adapter);
    }

    /**
     * No gesture is disabled here, so pulling down and reaching the end both call into this
     * listener.
     */
    private void initEvent() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the lastId left by the previous reply, so the server returns the page that
                // follows it.
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before loading so that onSuccess takes the first-page branch and replaces
                // the data.
                lastId = 1;
                loadHttpData();
            }
        });
    }

    @OnClick({R.id.tv_name_details, R.id.tv_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name_details:
                toActivity(AgentMoneyDetailsActivity.class);
                break;
            case R.id.tv_tx:
                toActivity(AgentTxActivity.class);
                break;
        }
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/User/district_regional", HttpUtils.getListFields(lastId),
                this, new JsonCallback<DistrictResultBean>(mRefresh) {
                    @Override
                    public void onSuccess(DistrictResultBean value) {
                        // Example: a refresh sets lastId to 1 and a reply carrying last id 20
                        // fills the header and list; the next load-more sends 20 and its reply is
                        // appended in the else branch.
                        if (lastId == 1) {
                            ImageLoadUitls.loadImageHeader(mCivHeader, value.getHeadimgurl());
                            mTvName.setText(value.getName());
                            mTvLevelName.setText(value.getLevelName());
                            mTvMoney.setText(value.getTotalMoney());
                            mTvMonthMoney.setText(value.getMonthMoney());
                            mTvMoneyTx.setText(value.getMoney());
                            mTvOrder.setText(value.getMonthOrder());
                            adapter.setNewData(value.getList());
                        } else {
                            adapter.addData(value.getList());
                        }
                        // An empty page puts the layout into its no-more-data state; getList must
                        // not return null, or isEmpty throws.
                        if (value.getList().isEmpty()) {
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                        // Stored last, after the branch above has read the old value; if the
                        // server sends back 1, the next reply is treated as a fresh first page.
                        lastId = value.getLastId();
                    }
                });
    }

}
