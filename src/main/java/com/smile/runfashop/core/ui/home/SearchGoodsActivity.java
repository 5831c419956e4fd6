/*
 * Searches goods by keyword with paged results and keeps a search history for this screen. The
 * history shows in wrapped rows while the field is empty. A search from the button or a history
 * entry clears old results, resets paging and calls loadData. loadData saves the word, swaps the
 * history panel for the two-column result grid and posts the query. lastId carries the paging
 * cursor between requests and goodsName the active word; the listeners share both.
 */
package com.smile.runfashop.core.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.bean.SearchBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.GoodsAdapter;
import com.smile.runfashop.core.ui.home.adapter.SearchHistoryAdapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.SearchHistoryUtils;
import com.smile.runfashop.utils.SimpleTextWatcher;
import com.smile.runfashop.utils.StatusBarUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;
import com.vondear.rxtool.RxKeyboardTool;

import java.util.Map;

public class SearchGoodsActivity extends BaseActivity {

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
    /**
     * Paging cursor sent with each request. It is 0 for the first page and is replaced by the
     * server's returned value; a returned -1 ends load-more.
     */
    private int lastId = 0;
    /**
     * Word of the current search; loadData does nothing while it is null or empty.
     */
    private String goodsName = null;
    private SearchHistoryAdapter searchAdapter = null;
    private GoodsAdapter goodsAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
    }

    @Override
    protected void initView() {
        initViews();
        initData();
        initEvent();
    }

    @OnClick({R.id.iv_back1, R.id.iv_clear})
    public void onViewClicked(View view) {
        // iv_clear has no case here, so a click routed to this method does nothing for it.
        switch (view.getId()) {
            case R.id.iv_back1:
                finish();
                break;
        }
    }

    private void initViews() {
        StatusBarUtils.setStatusHeight(lySearch);
        // Pull-to-refresh is off, so only load-more asks the refresh layout for further pages.
        refresh.setEnableRefresh(false);//禁止刷新
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    private void initData() {
        // Wrapping flex rows lay history words out left to right and break onto new lines as each
        // row fills.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        tflHistory.setLayoutManager(layoutManager);
        searchAdapter = new SearchHistoryAdapter();
        tflHistory.setAdapter(searchAdapter);

        //加载历史
        searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(SearchGoodsActivity.class));

        goodsAdapter = new GoodsAdapter();
        listContent.setAdapter(goodsAdapter);
    }

    private void initEvent() {
        ivBack.setOnClickListener(v -> finish());
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is ignored. Otherwise old results are cleared and paging reset before
                // loading, so the first page is not appended to a previous search.
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    goodsName = etSearch.getText().toString();//商品名称
                    lastId = 0;
                    goodsAdapter.getData().clear();
                    goodsAdapter.notifyDataSetChanged();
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

        // This second listener replaces the lambda set on ivBack at the top of initEvent; both
        // finish the activity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean goods = goodsAdapter.getItem(position);
                GoodsDetailsActivity.start(mContext, goods.getId());
            }
        });

        etSearch.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only an emptied field reacts: results are hidden but keep their space
                // (INVISIBLE), and history is reread so words saved by recent searches appear.
                if (TextViewUtils.isEmptyText(etSearch)) {
                    //加载历史
                    lyContainer.setVisibility(View.INVISIBLE);
                    lySearchHistory.setVisibility(View.VISIBLE);
                    // Clearing before addData keeps entries from being listed twice.
                    searchAdapter.getData().clear();
                    searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(SearchGoodsActivity.class));
                }
            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is read, saved and cleared with this activity's class as the key.
                SearchHistoryUtils.getInstance().clearHistory(SearchGoodsActivity.class);
                searchAdapter.setNewData(SearchHistoryUtils.getInstance().searchs(SearchGoodsActivity.class));
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A history entry runs the same reset-and-load sequence as the search button.
                goodsName = searchAdapter.getItem(position).getSearchStr();
                // The watcher sees non-empty text here and leaves the panels alone; loadData swaps
                // them afterwards.
                etSearch.setText(goodsName);
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                lastId = 0;
                loadData();
            }
        });
    }

    private void loadData() {
        // Stops load-more or refresh calls made before any search, while goodsName is still null.
        if (TextUtils.isEmpty(goodsName)) return;
        RxKeyboardTool.hideSoftInput((Activity) mContext);
        // The word is saved on every request, including load-more pages, before the request is
        // sent.
        SearchHistoryUtils.getInstance().saveSearch(SearchGoodsActivity.class, goodsName);
        lySearchHistory.setVisibility(View.GONE);
        lyContainer.setVisibility(View.VISIBLE);
        // Paging fields come from lastId, and "word" adds the search term.
        Map<String, String> params = HttpUtils.getListFields(lastId);
        params.put("word", goodsName);
        HttpApi.post("index.php/Api/Goods/search", params, this, new JsonCallback<SearchBean>(refresh) {
            @Override
            public void onSuccess(SearchBean bean) {
                // A returned lastId of 0 replaces the list and any other value appends. For
                // example, 57 appends and the next load-more sends 57, while -1 appends the last
                // page and then marks no more data.
                lastId = bean.getLastId();
                if (lastId == 0) {
                    goodsAdapter.setNewData(bean.getList());
                } else {
                    goodsAdapter.addData(bean.getList());
                }
                if (lastId == -1) {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
