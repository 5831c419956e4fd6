/*
 * Shows the user's balance and a paged history of balance changes, using a SmartRefreshLayout for
 * pull-to-refresh and load-more. refresh resets the paging cursor and calls loadHttpData. That
 * sends two posts: one for the next history page and one for the current amount, which goes into
 * mTvMoney. loadDetails replaces the list when the cursor is 0 and appends otherwise, then stores
 * the cursor the server returns. Top-up and withdrawal open other screens, and onRestart reloads
 * everything when the user comes back.
 */
package com.smile.runfashop.core.ui.mine;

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
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.PointDetailBean;
import com.smile.runfashop.bean.TxSmBean;
import com.smile.runfashop.core.ui.mine.adapter.MoneyDetailsAdapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

/**
 * 我的余额: the user's balance with its paged history, and the way to top up or withdraw.
 */
public class MoneyActivity extends BaseActivity {
    /**
     * Account type of the user's own balance, as TxActivity sends it ("type"/"utype"). The store
     * balance is 2.
     */
    private static final int TYPE_USER = 1;

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.list_details)
    RecyclerView mListDetails;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private MoneyDetailsAdapter adapter;
    /**
     * Paging cursor of the history: 0 asks for the first page, -1 means nothing is left.
     */
    private int lastId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        // Binding must follow setContentView, because ButterKnife searches the window's decor
        // view, which has no content before that.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("我的余额");
        adapter = new MoneyDetailsAdapter();
        mListDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        mListDetails.setAdapter(adapter);
        // When the adapter holds no rows, the view_empt_list layout is shown inside the list
        // instead.
        adapter.setEmptyView(R.layout.view_empt_list, mListDetails);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // At -1 the server has reported the last page, so no request is sent.
                if (lastId != -1) {
                    loadDetails();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * A top-up or a withdrawal changes the balance, so both are reloaded on every return.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refresh();
    }

    private void refresh() {
        lastId = 0;
        // This re-enables load-more after an earlier finishLoadMoreWithNoMoreData, since the
        // cursor starts over.
        mRefresh.setNoMoreData(false);
        loadHttpData();
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // The history request reads lastId at this moment. After refresh it is 0, so the reply
        // replaces the list.
        loadDetails();
        HashMap<String, String> fields = HttpUtils.getFields(1);
        // TYPE_USER + "" sends the string "1" as the account type.
        fields.put("type", TYPE_USER + "");
        HttpApi.post("index.php/Api/Account/withdraw_note", fields, this, new JsonCallback<TxSmBean>() {
            @Override
            public void onSuccess(TxSmBean bean) {
                mTvMoney.setText(bean.getMoney());
            }
        });
    }

    private void loadDetails() {
        HttpApi.post("index.php/Api/Account/balance_details", HttpUtils.getListFields(lastId), this,
                new JsonCallback<BaseListBean<PointDetailBean>>(mRefresh) {
                    @Override
                    public void onSuccess(BaseListBean<PointDetailBean> bean) {
                        // A cursor of 0 means the reply is a first page. For example, the first
                        // page returns last_id 20, load-more then sends 20 and appends, and a
                        // reply of -1 ends paging.
                        if (lastId == 0) {
                            adapter.setNewData(bean.getList());
                        } else {
                            adapter.addData(bean.getList());
                        }
                        lastId = bean.getLastId();
                        if (lastId == -1) {
                            // This shows the no-more-data footer and stops further load-more.
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_recharge, R.id.tv_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                toActivity(RechargeActivity.class);
                break;
            case R.id.tv_tx:
                // TYPE_USER tells the withdrawal screen to act on the user's own balance.
                TxActivity.start(getContext(), TYPE_USER);
                break;
        }
    }
}
