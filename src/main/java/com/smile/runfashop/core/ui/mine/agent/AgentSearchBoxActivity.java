/*
 * Searches agent applications by keyword and keeps a saved search history. While the input is
 * empty, the history shows as wrapping chips. Submitting a keyword, from the search button or a
 * history chip, resets the cursor, clears the results and calls loadData. loadData saves the
 * keyword, hides the keyboard, swaps the history panel for the results panel and posts to
 * application_search_submit. Load-more repeats the request with the cursor the last response
 * returned, and history is stored through SearchHistoryUtils under this class as key.
 */
package com.smile.runfashop.core.ui.mine.agent;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.AgentSearch2Bean;
import com.smile.runfashop.core.ui.home.adapter.SearchHistoryAdapter;
import com.smile.runfashop.core.ui.mine.adapter.AgentSearchAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.SearchHistoryUtils;
import com.smile.runfashop.utils.SimpleTextWatcher;
import com.smile.runfashop.utils.StatusBarUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;
import com.vondear.rxtool.RxKeyboardTool;

import java.util.Map;

public class AgentSearchBoxActivity extends BaseActivity {
    @BindView(R.id.iv_back1)
    ImageView ivBack;
    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tfl_history)
    RecyclerView tflHistory;
    @BindView(R.id.ly_search_history)
    LinearLayout lySearchHistory;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ly_container)
    LinearLayout lyContainer;

    private SearchHistoryAdapter searchAdapter = null;
    private AgentSearchAdapter agentSearchAdapter;
    /**
     * Cursor sent as the list position. It is reset to 0 for each new keyword and replaced by each
     * response's value.
     */
    private int lastId = 0;
    /**
     * Last submitted keyword. loadData does nothing while it is null or empty, so load-more has no
     * effect before the first search.
     */
    private String keyword = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_search_box);
    }

    @Override
    protected void initView() {
        initViews();
        initData();
        initEvent();
    }

    /**
     * The back button closes the screen.
     */
    @OnClick({R.id.iv_back1, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back1:
                finish();
                break;

        }
    }

    private void initViews() {
        StatusBarUtils.setStatusHeight(lySearch);
        // Only load-more is used on this screen; pull-down refresh is switched off.
        refresh.setEnableRefresh(false);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        // Lays the history chips out in rows, wrapping to a new row when one fills.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        tflHistory.setLayoutManager(flexboxLayoutManager);
        searchAdapter = new SearchHistoryAdapter();
        tflHistory.setAdapter(searchAdapter);
        // Seeds the chips with the history stored under this screen's key.
        searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(AgentSearchBoxActivity.class));
        agentSearchAdapter = new AgentSearchAdapter();

        listContent.setAdapter(agentSearchAdapter);

    }

    private void initEvent() {
        ivBack.setOnClickListener((v) -> finish());


        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box is ignored, so the previous keyword and results stay as they are.
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    keyword = etSearch.getText().toString();
                    lastId = 0;
                    // Clears any earlier no-more-data state so load-more works again for the new
                    // keyword.
                    refresh.setNoMoreData(false);
                    // Clearing the adapter's list and notifying empties the screen before the
                    // first page arrives.
                    agentSearchAdapter.getData().clear();
                    agentSearchAdapter.notifyDataSetChanged();
                    loadData();
                }

            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastId = 0;
                loadData();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the box becomes empty, the results panel is hidden (INVISIBLE keeps its space) and
        // the history is reloaded. The reload picks up keywords saved since the screen opened.
        etSearch.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextViewUtils.isEmptyText(etSearch)) {
                    lyContainer.setVisibility(View.INVISIBLE);
                    lySearchHistory.setVisibility(View.VISIBLE);
                    searchAdapter.getData().clear();
                    searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(AgentSearchBoxActivity.class));
                }
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the stored history, then reloads it, so the chips show whatever the store
                // now returns.
                SearchHistoryUtils.getInstance().clearHistory(AgentSearchBoxActivity.class);
                searchAdapter.setNewData(SearchHistoryUtils.getInstance().searchs(AgentSearchBoxActivity.class));

            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Also puts the chip's text into the box. That text is not empty, so the text
                // watcher leaves the panels alone.
                keyword = searchAdapter.getItem(position).getSearchStr();
                etSearch.setText(keyword);
                agentSearchAdapter.getData().clear();
                agentSearchAdapter.notifyDataSetChanged();
                lastId = 0;
                refresh.setNoMoreData(false);
                loadData();

            }
        });
    }

    private void loadData() {
        // Stops load-more and refresh calls made before any keyword was submitted.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        //收起键盘
        RxKeyboardTool.hideSoftInput((Activity) mContext);
        // Runs on every call, load-more pages included; how repeated keywords are kept is up to
        // SearchHistoryUtils.
        SearchHistoryUtils.getInstance().saveSearch(AgentSearchBoxActivity.class, keyword);
        lySearchHistory.setVisibility(View.GONE);
        lyContainer.setVisibility(View.VISIBLE);
        Map<String, String> params = HttpUtils.getListFields(lastId);
        params.put("keyword", keyword);
        HttpApi.post("index.php/Api/User/application_search_submit", params, this, new JsonCallback<BaseListBean<AgentSearch2Bean>>(refresh) {
            @Override
            public void onSuccess(BaseListBean<AgentSearch2Bean> agentSearch2BeanBaseListBean) {
                // The cursor is overwritten before the check, so the choice below follows the
                // value the server returned, not the one sent. A value of 0 replaces the list, and
                // anything else appends.
                lastId = agentSearch2BeanBaseListBean.getLastId();
                if (lastId == 0) {
                    agentSearchAdapter.setNewData(agentSearch2BeanBaseListBean.getList());
                } else {
                    agentSearchAdapter.addData(agentSearch2BeanBaseListBean.getList());
                }
                // -1 marks the last page. The setNoMoreData(false) call on the next submission
                // turns loading back on.
                if (lastId == -1) {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
