/*
 * Lists the paged history of one point type, named by the "type" and "title" extras that start
 * puts in the intent. initView reads the extras, attaches PointDetailsAdapter and its empty view,
 * and hooks one listener to both refresh and load-more. The lastId field is the paging cursor that
 * every request uses: refresh sets it to 0, load-more reuses the current value, and each
 * successful response replaces it with the server's next cursor. Each response is posted to
 * integral_list together with the type.
 */
package com.smile.runfashop.core.ui.mine.point;

import android.content.Context;
import android.content.Intent;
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
import com.smile.runfashop.bean.PointDetailBean;
import com.smile.runfashop.core.ui.mine.adapter.PointDetailsAdapter;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

/**
 * 积分明细: the paged history of one point type, "1" 推广, "2" 管理, "3" 服务 or "4" 购物.
 */
public class PointDetailsActivity extends BaseActivity {
    @BindView(R.id.list_details)
    RecyclerView mListDetails;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private PointDetailsAdapter adapter;
    /**
     * The code read from the "type" extra, sent unchanged with every request.
     */
    private String type;
    /**
     * Paging cursor: 0 asks for the first page, -1 (from the server) means nothing is left.
     */
    private int lastId = 0;

    /**
     * The only place shown that sets the extras initView reads, so other callers must put the same
     * two keys.
     */
    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, PointDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Reads back the String that start stored with putExtra.
        type = (String) getSerializableExtra("type");
        setTitle((String) getSerializableExtra("title"));
        adapter = new PointDetailsAdapter();
        mListDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        mListDetails.setAdapter(adapter);
        // The empty layout covers the list while the adapter holds no rows.
        adapter.setEmptyView(R.layout.view_empt_list, mListDetails);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the cursor is -1, no request is sent, because the last response has already
                // switched the footer to the no-more-data state.
                if (lastId != -1) {
                    loadHttpData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor to 0 makes the next response replace the list rather than
                // append to it.
                lastId = 0;
                loadHttpData();
            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // The paging fields are built from the cursor as it stands when the request is sent.
        HashMap<String, String> fields = HttpUtils.getListFields(lastId);
        fields.put("type", type);
        HttpApi.post("index.php/Api/User/integral_list", fields, this, new JsonCallback<BaseListBean<PointDetailBean>>(mRefresh) {
            @Override
            public void onSuccess(BaseListBean<PointDetailBean> bean) {
                // A cursor of 0 marks a first page, which replaces the list.
                if (lastId == 0) {
                    adapter.setNewData(bean.getList());
                } else {
                    adapter.addData(bean.getList());
                }
                // Trace: the first page returns a cursor of 20, so the next load-more sends 20 and
                // appends its rows. A later response returning -1 ends paging until a refresh
                // resets the cursor to 0.
                lastId = bean.getLastId();
                if (lastId == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
