/*
 * Shows one tier of fans in a RecyclerView that pages forward on load-more, using the type given
 * through newInstance. Each successful load sends the type and the current cursor, appends the
 * returned list and stores the reply's last_id as the next cursor. It also posts the whole reply
 * on the LiveDataBus so the hosting activity can update its tab counts. A cursor of -1 marks the
 * end: load-more stops requesting and the footer shows no more data.
 */
package com.smile.runfashop.core.ui.mine.fans;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.TuiJianListBean;
import com.smile.runfashop.core.ui.mine.adapter.FansAdapter;
import com.smile.runfashop.utils.Divider;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.LiveDataBus;

import java.util.HashMap;

/**
 * 我的粉丝列表
 */
public class FansFragment extends BaseFragment {


    @BindView(R.id.list_fans)
    RecyclerView mListFans;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private FansAdapter fansAdapter;

    public static FansFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Stored in the arguments so initView reads it back; 1 is the fallback when it is absent.
        args.putInt("type", type);
        FansFragment fragment = new FansFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Cursor sent as last_id; -1 means the server has nothing more. For example, starting at 1, a
     * reply with last_id 40 makes the next load-more send 40.
     */
    private int lastId = 1;
    private int type = 1;


    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        type = getArguments().getInt("type", 1);
        // Pull-to-refresh is turned off; only load-more fetches further pages.
        mRefresh.setEnableRefresh(false);
        mListFans.setLayoutManager(new LinearLayoutManager(getContext()));
        mListFans.addItemDecoration(Divider.builder().height(3).color(getResources().getColor(R.color.color_f2f2f2)).build());
        fansAdapter = new FansAdapter();
        mListFans.setAdapter(fansAdapter);
        fansAdapter.setEmptyView(R.layout.view_empt_list, mListFans);

        initEvent();
    }

    private void initEvent() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Skips the request once the cursor is -1, so no call is made past the last page.
                if (lastId != -1)
                    loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HashMap<String, String> fields = HttpUtils.getFields(2);
        fields.put("type", "" + type);
        fields.put("last_id", "" + lastId);

        HttpApi.post("index.php/Api/User/tuijian_list", fields, this, new JsonCallback<TuiJianListBean>(mRefresh) {
            @Override
            public void onSuccess(TuiJianListBean bean) {
                lastId = bean.getLastId();
                // addData appends, so pages build up in the list instead of replacing each other.
                fansAdapter.addData(bean.getList());
                LiveDataBus.get().with(FansFragment.class.getSimpleName()).postValue(bean);
                if (lastId == -1)
                    mRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fans;
    }
}
