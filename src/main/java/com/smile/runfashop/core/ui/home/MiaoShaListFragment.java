/*
 * Shows one session's goods list with refresh and load-more, plus a countdown label while that
 * session is the current one with status 1. The session id comes from the arguments set in
 * newInstance. Each ms_index request sends it as ms_id alongside the lastId paging fields. lastId
 * moves as in the other paged screens: 0 replaces the list, a returned id appends the next page,
 * and -1 stops load-more. One CountDownTimer is kept, replaced on each response and cancelled in
 * onDestroy.
 */
package com.smile.runfashop.core.ui.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.MiaoShaListBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.home.adapter.MiaoSha2Adapter;
import com.smile.runfashop.utils.HttpUtils;
import com.smile.runfashop.utils.TimeUtils;

import java.util.HashMap;

public class MiaoShaListFragment extends BaseFragment {


    @BindView(R.id.list_miaosha)
    RecyclerView mListMiaoSha;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private MiaoSha2Adapter miaoSha2Adapter;
    private int lastId;
    private String id;
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.tv_time_djs)
    TextView mTvTimeDjs;

    /**
     * Use this factory rather than the constructor: initView reads the id from the arguments and
     * needs them to be set.
     */
    public static MiaoShaListFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        MiaoShaListFragment fragment = new MiaoShaListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        id = getArguments().getString("id");


        mListMiaoSha.setLayoutManager(new LinearLayoutManager(getContext()));
        miaoSha2Adapter = new MiaoSha2Adapter();
        mListMiaoSha.setAdapter(miaoSha2Adapter);
        miaoSha2Adapter.setEmptyView(R.layout.view_empt_list, mListMiaoSha);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastId = 0;
                loadHttpData();
            }
        });

        miaoSha2Adapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens details by the item's goods id, not by its own id.
            GoodsDetailsActivity.start(getContext(), miaoSha2Adapter.getItem(position).getGoodsId());
        });

    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();

        HashMap<String, String> params = HttpUtils.getListFields(lastId);
        params.put("ms_id", id);

        HttpApi.post("index.php/Api/Index/ms_index", params, this, new JsonCallback<MiaoShaListBean>(mRefresh) {
            @Override
            public void onSuccess(MiaoShaListBean data) {
                if (lastId == 0) {
                    miaoSha2Adapter.setNewData(data.getList());
                } else {
                    miaoSha2Adapter.addData(data.getList());
                }
                LogUtils.e(data.getLastId() + "  id");
                lastId = data.getLastId();
                if (lastId == -1) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
                // The countdown only shows when the server's current session is this page's
                // session and its status is 1; every other page hides the label.
                if (data.getTimeCrrent().getId().equals(id) && data.getTimeCrrent().getStatus() == 1) {
                    countDown(data.getDjsTime());
                    mTvTimeDjs.setVisibility(View.VISIBLE);
                } else {
                    mTvTimeDjs.setVisibility(View.GONE);
                }
            }
        });
    }

    private void countDown(long time) {
        // Cancelling first keeps only one timer writing to the label, since every page load,
        // load-more included, can start a new one.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // djsTime is in seconds and the timer counts milliseconds, ticking once a second; with 90
        // the timer runs 90000 ms and each tick shows the remaining whole seconds, starting near
        // 90.
        mCountDownTimer = new CountDownTimer(time * 1000l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvTimeDjs.setText("本场剩余时间: " + TimeUtils.getTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_miao_sha_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the timer does not keep updating the label after the fragment is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
