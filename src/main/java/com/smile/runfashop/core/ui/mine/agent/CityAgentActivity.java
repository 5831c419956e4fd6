/*
 * Shows a city agent's profile and earnings summary above a list of district rows, all filled from
 * one POST to the city_regional endpoint. onCreate inflates the layout and binds the views.
 * initView then sets up the list and the refresh listener. loadHttpData sends lastId and writes
 * each field of the reply into the bound views. The listener would reset lastId to 1 before
 * reloading, but pull-to-refresh and load-more are both switched off, so data arrives only through
 * calls to loadHttpData.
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
import com.smile.runfashop.bean.CityAgentResultBean;
import com.smile.runfashop.core.ui.mine.adapter.AgentMoneyDetails2Adapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.zqview.SmTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 描述：地区代理商
 */
public class CityAgentActivity extends BaseActivity {

    /**
     * The binding class assigns these fields from matching layout ids; they are null until
     * ButterKnife.bind runs and again after unbind.
     */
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
    @BindView(R.id.tv_money_tx)
    TextView mTvMoneyTx;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.list_details)
    RecyclerView mListDetails;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Page cursor sent with each request; it starts at 1, only the refresh handler resets it, and
     * nothing in this class advances it.
     */
    private int lastId = 1;
    /**
     * Created in initView and must exist before a reply arrives, because onSuccess writes straight
     * into it.
     */
    private AgentMoneyDetails2Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind, which searches the inflated views and throws if
        // a required id is missing.
        setContentView(R.layout.activity_city_agent);
        ButterKnife.bind(this);
    }

    /**
     * Uses bound fields, so it must run after the bind in onCreate; otherwise mRefresh and
     * mListDetails are still null.
     */
    @Override
    protected void initView() {
        setTitle("地区代理商");
        initEvent();
        adapter = new AgentMoneyDetails2Adapter();
        mListDetails.setLayoutManager(new LinearLayoutManager(this));
        mListDetails.setAdapter(adapter);
    }

    private void initEvent() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Goes back to the first page so a refresh reloads from the start.
                lastId = 1;
                loadHttpData();
            }
        });
        // The listener stays registered, but with these gestures off neither pulling down nor
        // scrolling to the end triggers it; the calls chain because each setter returns the
        // layout.
        mRefresh.setEnableAutoLoadMore(false).setEnableLoadMore(false).setEnableRefresh(false);
    }

    /**
     * One handler serves both clickable views and picks the target screen from the clicked view's
     * id.
     */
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
        // The request body is built from lastId, and the refresh layout is handed to the callback
        // along with the result type.
        HttpApi.post("index.php/Api/User/city_regional", HttpUtils.getListFields(lastId),
                this, new JsonCallback<CityAgentResultBean>(mRefresh) {
                    @Override
                    public void onSuccess(CityAgentResultBean value) {
                        ImageLoadUitls.loadImageHeader(mCivHeader, value.getHeadimgurl());
                        mTvName.setText(value.getName());
                        mTvLevelName.setText(value.getLevelName());
                        mTvMoney.setText(value.getTotalMoney());
                        mTvMonthMoney.setText(value.getMonthMoney());
                        mTvMoneyTx.setText(value.getMoney());
                        mTvOrder.setText(value.getMonthOrder());
                        adapter.setNewData(value.getDistrict());
                    }
                });
    }

}
