/*
 * Shows a paged list of messages. initView sets up the list adapter and a load-more listener, and
 * loadHttpData posts the current lastId cursor to the message list endpoint. The callback replaces
 * the list when the cursor was 0 and appends to it otherwise, then stores the cursor returned by
 * the server; a cursor of -1 ends paging. Tapping an item opens the message detail page in a web
 * screen, built from the base URL and the item id.
 */
package com.smile.runfashop.core.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.NewsBean;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.home.adapter.NewAdapter;
import com.smile.runfashop.utils.HttpUtils;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.list_news)
    RecyclerView mListNews;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private NewAdapter newAdapter;

    /**
     * Paging cursor sent with each request: 0 asks for the first page, and -1 from the server
     * means no pages remain. It is only ever set from a response.
     */
    private int lastId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
    }

    @Override
    protected void initView() {
        setTitle("消息列表");
        newAdapter = new NewAdapter();
        mListNews.setLayoutManager(new LinearLayoutManager(getContext()));
        mListNews.setAdapter(newAdapter);
        newAdapter.setEmptyView(R.layout.view_empt_list, mListNews);

        // Pull-to-refresh is off, so lastId never goes back to 0 after the first load and only
        // load-more requests follow.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadHttpData();
        });

        newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, item id 7 gives BASE_URL +
                // "index.php/Api/Index/message_detail/id/7".
                String url = HttpApi.BASE_URL + "index.php/Api/Index/message_detail/id/"
                        + newAdapter.getItem(position).getId();
                CommonWebActivity.start(getContext(), url, newAdapter.getItem(position).getTitle());
            }
        });

    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/User/message_list", HttpUtils.getListFields(lastId),
                this, new JsonCallback<BaseListBean<NewsBean>>(mRefresh) {
                    @Override
                    public void onSuccess(BaseListBean<NewsBean> bean) {
                        // lastId still holds the cursor that was sent, so 0 marks the first page,
                        // which replaces the adapter data; later pages are appended.
                        if (lastId == 0) {
                            newAdapter.setNewData(bean.getList());
                        } else {
                            newAdapter.addData(bean.getList());
                        }
                        lastId = bean.getLastId();
                        // The footer switches to its no-more-data state, so load-more stops
                        // firing.
                        if (lastId == -1) {
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
