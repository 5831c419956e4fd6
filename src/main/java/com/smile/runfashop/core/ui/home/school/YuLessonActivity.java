/*
 * Shows a paged list of lesson reservations from the server, with pull-to-refresh and load-more,
 * and opens the detail screen for a tapped item. The field lastId is the paging cursor that every
 * request sends. Its value decides whether a response replaces the list or is appended to it. The
 * value -1 from the server ends further paging.
 */
package com.smile.runfashop.core.ui.home.school;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.VideoYuBean;
import com.smile.runfashop.core.ui.home.adapter.YuLessonAdapter;
import com.smile.runfashop.utils.Divider;
import com.smile.runfashop.utils.HttpUtils;

/**
 * <p>描述：预约课程</p>
 */
public class YuLessonActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView mListContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Paging cursor. A value of 0 asks for the first page, a later value comes from the previous
     * response, and -1 means the server has no more pages.
     */
    private int lastId;
    private YuLessonAdapter yuLessonAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_lesson);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("预约课程");

        yuLessonAdapter = new YuLessonAdapter();

        mListContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mListContent.setAdapter(yuLessonAdapter);
        // Items are separated by a divider 30 units tall in the color_f2f2f2 color.
        mListContent.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.color_f2f2f2)).height(30).build());
        // The empty layout is shown inside the list whenever the adapter holds no items.
        yuLessonAdapter.setEmptyView(R.layout.view_empt_list, mListContent);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current cursor, so the next page is requested and appended.
                loadHttpData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor before loading makes onSuccess replace the list rather than
                // append, and it requests the first page again.
                lastId = 0;
                loadHttpData();
            }
        });

        yuLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id is passed on, and the detail screen uses it for all its
                // requests.
                YuLessonDetailsActivity.start(getContext(), yuLessonAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // HttpUtils.getListFields builds the request fields from the current cursor, and mRefresh
        // is handed to the callback together with the request.
        HttpApi.post("index.php/Api/Index/school_video_yu", HttpUtils.getListFields(lastId), this, new JsonCallback<BaseListBean<VideoYuBean>>(mRefresh) {
            @Override
            public void onSuccess(BaseListBean<VideoYuBean> bean) {
                // The check tests the cursor that was sent, not the new one. For example, 0
                // replaces the data, while 20 appends the returned page after the existing items.
                if (lastId == 0) {
                    yuLessonAdapter.setNewData(bean.getList());
                } else {
                    yuLessonAdapter.addData(bean.getList());
                }
                // The server's cursor is kept for the next load-more request.
                lastId = bean.getLastId();
                // When the server returns -1, load-more is finished with no-more-data, so later
                // pulls do not request again.
                if (lastId == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
