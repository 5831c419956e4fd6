/*
 * Shows a paged article list with pull-to-refresh and load-more, and opens a tapped article in a
 * web page. loadHttpData fetches each page from one of two endpoints, picked by the type argument.
 * The lastId cursor is the state that the refresh listener and the response handler share. A
 * refresh resets the cursor to 0, so the next response replaces the list. A load-more keeps the
 * cursor, so its response is appended. A returned cursor of -1 stops further loading.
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
import com.smile.runfashop.bean.ArticleBean;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.home.adapter.ArticalAdapter;
import com.smile.runfashop.utils.HttpUtils;

public class ArticleFragment extends BaseFragment {
    @BindView(R.id.list_shops)
    RecyclerView mListShops;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private ArticalAdapter articalAdapter;
    /**
     * Paging cursor sent with every request: 0 asks for the first page, otherwise it holds the
     * last id the server returned, and -1 from the server means there are no more pages.
     */
    private int lastId;
    private int type;

    public static ArticleFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        // A missing argument falls back to 1; any value other than 1 selects the second article
        // endpoint.
        type = getArguments().getInt("type", 1);
        articalAdapter = new ArticalAdapter();
        mListShops.setLayoutManager(new LinearLayoutManager(getContext()));
        mListShops.setAdapter(articalAdapter);
        articalAdapter.setEmptyView(R.layout.view_empt_list,mListShops);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting before the request makes the server return the first page and makes
                // onSuccess replace the list instead of appending to it.
                lastId=0;
                loadHttpData();
            }
        });
        articalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonWebActivity.start(getContext(),HttpApi.BASE_URL + "index.php/Api/Index/news_detail/article_id/"+articalAdapter.getItem(position).getId(),"");
            }
        });
    }



    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // For example, type 1 posts to school_article, while type 2 (or any other value) posts to
        // school_article_jiao.
        String url = type == 1 ? "index.php/Api/Index/school_article" : "index.php/Api/Index/school_article_jiao";
        HttpApi.post(url, HttpUtils.getListFields(lastId), this,
                new JsonCallback<BaseListBean<ArticleBean>>(mRefresh) {
                    @Override
                    public void onSuccess(BaseListBean<ArticleBean> bean) {
                        // lastId still holds the cursor this request was sent with, because it is
                        // only overwritten below, after the list has been placed.
                        if (lastId == 0) {
                            articalAdapter.setNewData(bean.getList());
                        } else {
                            articalAdapter.addData(bean.getList());
                        }
                        lastId = bean.getLastId();
                        // A cursor of -1 from the server tells the refresh layout that load-more
                        // has nothing further to fetch.
                        if (lastId == -1) {
                            mRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_article;
    }


}
