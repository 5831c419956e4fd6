/*
 * Shows a paged video course list with pull-to-refresh and load-more, and plays a tapped video by
 * passing its source and title to CommonJzActivity. The type argument picks one of two endpoints.
 * The lastId cursor ties each request to how its response is placed: a cursor of 0 replaces the
 * list, any other cursor appends the new page. A returned cursor of -1 ends load-more.
 */
package com.smile.runfashop.core.ui.home.school;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.base.BaseListBean;
import com.smile.runfashop.bean.VideoKeBean;
import com.smile.runfashop.core.ui.common.CommonJzActivity;
import com.smile.runfashop.core.ui.home.adapter.VideoLessonAdapter;
import com.smile.runfashop.utils.HttpUtils;

public class LessonFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView mListContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private VideoLessonAdapter videoLessonAdapter;
    /**
     * Paging cursor: 0 requests the first page, other values continue from the last id the server
     * returned, and -1 means the server has no more pages.
     */
    private int lastId;
    private int type;

    public static LessonFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        LessonFragment fragment = new LessonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        // Defaults to 1 when the argument is absent; only 1 selects the school_video_ke endpoint.
        type = getArguments().getInt("type", 1);
        videoLessonAdapter = new VideoLessonAdapter();
        mListContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mListContent.setAdapter(videoLessonAdapter);
        videoLessonAdapter.setEmptyView(R.layout.view_empt_list, mListContent);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Zeroing the cursor first makes the server return the first page and makes
                // onSuccess replace the list instead of extending it.
                lastId = 0;
                loadHttpData();
            }
        });
        videoLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by its adapter position, so the source and title always
                // come from the same row.
                CommonJzActivity.start(getContext(), videoLessonAdapter.getItem(position).getSource(), videoLessonAdapter.getItem(position).getTitle());
            }
        });
    }


    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // For example, type 1 posts to school_video_ke, while type 2 or any other value posts to
        // school_video_jiao.
        String url = type == 1 ? "index.php/Api/Index/school_video_ke" : "index.php/Api/Index/school_video_jiao";
        HttpApi.post(url, HttpUtils.getListFields(lastId), this,
                new JsonCallback<BaseListBean<VideoKeBean>>(mRefresh) {
                    @Override
                    public void onSuccess(BaseListBean<VideoKeBean> bean) {
                        // lastId is still the cursor this request carried, because it is only
                        // replaced after the list has been updated.
                        if (lastId == 0) {
                            videoLessonAdapter.setNewData(bean.getList());
                        } else {
                            videoLessonAdapter.addData(bean.getList());
                        }
                        // The server's cursor is stored for the next load-more, and -1 tells the
                        // refresh layout to stop offering more pages.
                        lastId = bean.getLastId();
                        if (lastId == -1) {
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_lesson;
    }


}
