/*
 * Loads a cursor-paged list from the achievement_list endpoint into a RecyclerView, driven by a
 * pull-to-refresh layout. The lastId field is the shared state. Refresh resets it to 0, and each
 * request sends it as last_id. Each response replaces it with the server's next cursor, and -1
 * ends paging. The value lastId holds when a response arrives decides whether rows replace the
 * list or are appended.
 */
package com.smile.runfashop.core.ui.mine;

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
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.YejiBean;
import com.smile.runfashop.core.ui.mine.adapter.YejiAdapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

public class YejiListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView mListContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private YejiAdapter yejiAdapter;

    /**
     * 0 means the next response starts a fresh list; -1 means the server reported no further
     * pages; any other value is the cursor for the next page.
     */
    private int lastId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks the views up in the
        // window's decor view; initView also dereferences the bound fields.
        setContentView(R.layout.activity_yeji_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("业绩明细");
        mListContent.setLayoutManager(new LinearLayoutManager(getContext()));
        yejiAdapter = new YejiAdapter();
        mListContent.setAdapter(yejiAdapter);
        yejiAdapter.setEmptyView(R.layout.view_empt_list, mListContent);
        initEvent();
    }

    private void initEvent() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the cursor is -1, a load-more gesture sends no request until a refresh
                // resets it to 0.
                if (lastId != -1) {
                    loadHttpData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastId = 0;
                loadHttpData();
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> hashMap = HttpUtils.getFields(2);
        hashMap.put("last_id", lastId + "");
        HttpApi.post("index.php/Api/User/achievement_list",
                hashMap,
                this,
                new JsonCallback<BaseListBean<YejiBean>>(mRefresh) {
                    @Override
                    public void onSuccess(BaseListBean<YejiBean> yejiBeanBaseListBean) {
                        // Example: refresh sets 0 and the reply carries lastId 15, so rows replace
                        // the list; the next load-more sends last_id=15 and rows are appended; a
                        // reply with -1 stops paging.
                        if (lastId == 0) {
                            yejiAdapter.setNewData(yejiBeanBaseListBean.getList());
                        } else {
                            yejiAdapter.addData(yejiBeanBaseListBean.getList());
                        }
                        // Updated only after the rows are applied, because the branch above must
                        // read the cursor that was sent.
                        lastId = yejiBeanBaseListBean.getLastId();
                        if (lastId == -1) mRefresh.finishLoadMoreWithNoMoreData();
                    }
                });
    }
}
