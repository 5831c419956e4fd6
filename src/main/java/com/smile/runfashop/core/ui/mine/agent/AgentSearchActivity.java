/*
 * Lists agent applications for one region type, with pull-to-refresh and paging; the type comes
 * from the "type" intent extra, or 0 when absent. Requests go to application_search with the type
 * and a last_id cursor. A cursor of 0 marks the first page, which replaces the list and fills a
 * header with up to two region entries; later pages are appended. A returned cursor of -1 stops
 * further loading. Tapping a header entry opens this same screen for that entry's type, and the
 * search text opens AgentSearchBoxActivity.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.AgentSearchBean;
import com.smile.runfashop.bean.Regional;
import com.smile.runfashop.core.ui.mine.adapter.AgentSearchAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.ImageLoadUitls;

import java.util.HashMap;
import java.util.List;

public class AgentSearchActivity extends BaseActivity {
    /**
     * Region type read from the launching intent and sent with every request.
     */
    private int type;


    /**
     * Header row inflated once in initView and kept so setHeadView can refill it after each
     * first-page response.
     */
    private View headView;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.list_item)
    RecyclerView mListItem;
    private AgentSearchAdapter agentSearchAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Paging cursor: 0 asks for the first page, and -1 after a response means there are no more
     * pages.
     */
    private int lastId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_search);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        // Adds a top margin equal to the status bar height so the top bar is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(mRlTop);
        agentSearchAdapter = new AgentSearchAdapter();
        mListItem.setLayoutManager(new LinearLayoutManager(getContext()));
        mListItem.setAdapter(agentSearchAdapter);
        // Inflated with no parent and then attached through the adapter as its header.
        headView = getLayoutInflater().inflate(R.layout.item_list_agent_search_header, null);
        agentSearchAdapter.addHeaderView(headView);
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
                // Resetting the cursor before the request sends the first-page value, so the
                // success handler replaces both the list and the header.
                lastId = 0;
                loadHttpData();

            }
        });
        findViewById(R.id.tv_search).setOnClickListener(view -> {
            toActivity(AgentSearchBoxActivity.class);
        });
        findViewById(R.id.iv_back232).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> params = HttpUtils.getFields(2);
        params.put("type", "" + type);
        params.put("last_id", "" + lastId);
        HttpApi.post("index.php/Api/User/application_search", params, this, new JsonCallback<AgentSearchBean>(mRefresh) {
            @Override
            public void onSuccess(AgentSearchBean agentSearchBean) {
                // Checked before lastId is overwritten below, so it reflects the cursor this
                // request was sent with.
                if (lastId == 0) {
                    agentSearchAdapter.setNewData(agentSearchBean.getList());
                    setHeadView(agentSearchBean.getRegional());
                } else {
                    agentSearchAdapter.addData(agentSearchBean.getList());
                }
                lastId = agentSearchBean.getLast_id();
                // A response with last_id -1 still appends its rows, then disables load-more. A
                // refresh resets the cursor to 0 to fetch again from the start.
                if(lastId == -1){
                    mRefresh.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    /**
     * Fills the header's two fixed slots from the first two region entries. A slot with no entry
     * is left as it was, and entries past the second are ignored. Each filled slot gets its text
     * and logo, plus a click that opens this activity with that entry's type.
     */
    private void setHeadView(List<Regional> regional) {
        if (regional.size() >= 1) {
            headView.findViewById(R.id.ll_l1).setVisibility(View.VISIBLE);
            ((TextView) headView.findViewById(R.id.tv_area1)).setText(regional.get(0).getLevel_name());
            ((TextView) headView.findViewById(R.id.tv_address1)).setText(regional.get(0).getContent());
            ((TextView) headView.findViewById(R.id.tv_num1)).setText(regional.get(0).getCity_count());
            ImageLoadUitls.loadImage(headView.findViewById(R.id.iv_img1), regional.get(0).getLogo());
            headView.findViewById(R.id.ll_l1).setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // Reads the list at click time, using the list from the response that set this
                // listener.
                bundle.putInt("type",regional.get(0).getType());
                toActivity(AgentSearchActivity.class,bundle);
            });
        }
        if (regional.size() >= 2) {
            headView.findViewById(R.id.ll_l2).setVisibility(View.VISIBLE);
            ((TextView) headView.findViewById(R.id.tv_area2)).setText(regional.get(1).getLevel_name());
            ((TextView) headView.findViewById(R.id.tv_address2)).setText(regional.get(1).getContent());
            ((TextView) headView.findViewById(R.id.tv_num2)).setText(regional.get(1).getCity_count());
            ImageLoadUitls.loadImage(headView.findViewById(R.id.iv_img2), regional.get(1).getLogo());
            headView.findViewById(R.id.ll_l2).setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type",regional.get(1).getType());
                toActivity(AgentSearchActivity.class,bundle);
            });
        }

    }
}
