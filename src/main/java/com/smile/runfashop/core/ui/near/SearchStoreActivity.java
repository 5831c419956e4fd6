/*
 * Lets the user search shops by keyword, showing saved search terms until a search runs and then a
 * paged list of results. A search starts from the search button or from a history chip. Both paths
 * reset the paging cursor and the no-more flag, clear the list, and call loadData, which also
 * serves load-more. loadData saves the term, swaps the history panel for the results panel and
 * posts one page request. Its callback stores the returned cursor in lastId and either replaces or
 * appends rows. Emptying the input box brings the history panel back with a freshly read list.
 */
package com.smile.runfashop.core.ui.near;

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
import com.smile.runfashop.bean.ShopListBean;
import com.smile.runfashop.core.ui.home.adapter.SearchHistoryAdapter;
import com.smile.runfashop.core.ui.near.adapter.ShopAdapter;
import com.smile.runfashop.core.ui.storeinfo.ShopInfoActivity;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.SearchHistoryUtils;
import com.smile.runfashop.utils.SimpleTextWatcher;
import com.smile.runfashop.utils.StatusBarUtils;
import com.smile.runfashop.utils.TextViewUtils;
import com.smile.runfashop.widgets.XEditText;
import com.vondear.rxtool.RxKeyboardTool;

import java.util.Map;

public class SearchStoreActivity extends BaseActivity {

    @BindView(R.id.iv_back1)
    ImageView mIvBack1;
    @BindView(R.id.et_search)
    XEditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ly_search)
    LinearLayout mLySearch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.tfl_history)
    RecyclerView mTflHistory;
    @BindView(R.id.ly_search_history)
    LinearLayout mLySearchHistory;
    @BindView(R.id.list_content)
    RecyclerView mListContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.ly_container)
    LinearLayout mLyContainer;

    /**
     * Paging cursor sent with each request and then replaced by the server's reply. A value of 0
     * asks for the first page; a reply of -1 means the last page has arrived.
     */
    private int lastId = 0;
    /**
     * Term of the current search. It stays null until a search runs, and loadData returns at once
     * while it is null or empty, so a load-more before any search sends no request.
     */
    private String searchWord = null;
    private SearchHistoryAdapter searchAdapter = null;
    private ShopAdapter shopAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_store);
    }

    @Override
    protected void initView() {
        initViews();
        initData();
        initEvent();
    }


    @OnClick({R.id.iv_back1, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back1:
                finish();
                break;
        }
    }

    private void initViews() {
        StatusBarUtils.setStatusHeight(mLySearch);
        // Pull-to-refresh is turned off, so paging on this screen happens only through load-more
        // at the bottom of the list.
        mRefresh.setEnableRefresh(false);
        mListContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        // History terms are laid out as chips that wrap across rows, rather than one term per
        // line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mTflHistory.setLayoutManager(flexboxLayoutManager);

        searchAdapter = new SearchHistoryAdapter();
        mTflHistory.setAdapter(searchAdapter);
        // History is read and stored under this class as the key, here and also in loadData, the
        // clear handler and the text watcher.
        searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(SearchStoreActivity.class));

        shopAdapter = new ShopAdapter();
        mListContent.setAdapter(shopAdapter);
    }

    private void initEvent() {
        mIvBack1.setOnClickListener(v -> {
            finish();
        });
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty input does nothing. Otherwise the typed text becomes the term, and
                // paging restarts from cursor 0 with the end-of-data flag cleared, because an
                // earlier search may have set it.
                if (!TextUtils.isEmpty(mEtSearch.getText())) {
                    searchWord = mEtSearch.getText().toString();
                    lastId = 0;
                    mRefresh.setNoMoreData(false);
                    shopAdapter.getData().clear();
                    shopAdapter.notifyDataSetChanged();
                    loadData();
                }
            }
        });

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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

        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shop page for the tapped row, passing that row's shop id.
                ShopInfoActivity.start(mContext, shopAdapter.getItem(position).getShopId());
            }
        });

        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Acts only when the box becomes empty: the results are hidden and the history is
                // read again, so terms saved by earlier searches on this screen appear.
                if (TextViewUtils.isEmptyText(mEtSearch)) {
                    mLyContainer.setVisibility(View.INVISIBLE);
                    mLySearchHistory.setVisibility(View.VISIBLE);
                    searchAdapter.getData().clear();
                    searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(SearchStoreActivity.class));
                }
            }
        });

        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchHistoryUtils.getInstance().clearHistory(SearchStoreActivity.class);
                // Reloads from storage after clearing, so the chips show whatever clearHistory
                // left.
                searchAdapter.setNewData(SearchHistoryUtils.getInstance().searchs(SearchStoreActivity.class));
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // searchWord is set before setText, so the text watcher sees non-empty text and
                // does not bring the history back.
                searchWord = searchAdapter.getItem(position).getSearchStr();
                mEtSearch.setText(searchWord);
                shopAdapter.getData().clear();
                shopAdapter.notifyDataSetChanged();
                lastId = 0;
                mRefresh.setNoMoreData(false);
                loadData();
            }
        });
    }

    /**
     * Sends one page request for searchWord at the current cursor. It is also used for load-more,
     * so it saves the term and switches to the result view on every page.
     */
    private void loadData() {
        if (TextUtils.isEmpty(searchWord)) {
            return;
        }
        // Every page call, load-more included, hides the keyboard and saves the term again; how
        // repeated terms are stored is up to SearchHistoryUtils.
        RxKeyboardTool.hideSoftInput((Activity) mContext);
        SearchHistoryUtils.getInstance().saveSearch(SearchStoreActivity.class, searchWord);
        mLySearchHistory.setVisibility(View.GONE);
        mLyContainer.setVisibility(View.VISIBLE);
        // The request carries the list fields built from the cursor, plus the search term under
        // the key word.
        Map params = HttpUtils.getListFields(lastId);
        params.put("word", searchWord);
        HttpApi.post("index.php/Api/Near/shop", params, this, new JsonCallback<ShopListBean>(mRefresh) {
            @Override
            public void onSuccess(ShopListBean bean) {
                // Example: a new search sends cursor 0 to an empty list. A reply with lastId 12
                // appends its shops, and the next load-more sends 12. A reply of -1 appends the
                // final shops, then marks the list as having no more data; that mark stays until
                // the next search calls setNoMoreData(false). A reply of 0 replaces the whole
                // list.
                lastId = bean.getLastId();
                if (lastId == 0) {
                    shopAdapter.setNewData(bean.getShop());
                } else {
                    shopAdapter.addData(bean.getShop());
                }
                if (lastId == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
