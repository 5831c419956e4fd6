/*
 * Lays out a horizontal tab strip above a ViewPager of MiaoShaListFragment pages, one per session
 * returned by ms_index. Tapping a tab moves the pager. Selecting a page calls onPageChange,
 * through the listener in MiaoShaActivity_ViewBinding, to scroll the strip to match. Tabs and
 * fragments are only created once the session list arrives in loadHttpData.
 */
package com.smile.runfashop.core.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseActivity;
import com.smile.runfashop.bean.MiaoShaListBean;
import com.smile.runfashop.core.ui.home.adapter.MiaoShaTabAdapter;
import com.smile.runfashop.utils.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MiaoShaActivity extends BaseActivity {

    @BindView(R.id.list_tab)
    RecyclerView mListTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private MiaoShaTabAdapter miaoShaTabAdapter;
    /**
     * Page fragments handed to MyFragmentPagerAdapter; loadHttpData fills this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    private String name;

    public static void start(Context context, String name) {
        Intent intent = new Intent(context, MiaoShaActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miao_sha);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle((String) getSerializableExtra("name", "限时秒杀"));
        miaoShaTabAdapter = new MiaoShaTabAdapter();
        mListTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mListTab.setAdapter(miaoShaTabAdapter);


        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(myFragmentPagerAdapter);

        // Tab positions line up with page positions because both are built from the same session
        // list in one pass.
        miaoShaTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            mViewPager.setCurrentItem(position, true);
        });
    }

    public void onPageChange(int position) {
        mListTab.scrollToPosition(position);
    }

    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        HttpApi.post("index.php/Api/Index/ms_index", this, new JsonCallback<MiaoShaListBean>() {
            @Override
            public void onSuccess(MiaoShaListBean data) {
                miaoShaTabAdapter.addData(data.getListTime());
                // With the limit set to the session count, every page is created and kept rather
                // than being destroyed when it leaves the screen.
                mViewPager.setOffscreenPageLimit(data.getListTime().size());

                int index = 0;
                for (int i = 0; i < data.getListTime().size(); i++) {
                    MiaoShaListBean.ListTimeBean listTimeBean = data.getListTime().get(i);
                    MiaoShaListFragment miaoShaListFragment = MiaoShaListFragment.newInstance(listTimeBean.getId());
                    fragments.add(miaoShaListFragment);
                    // The last session with status 1 wins: with statuses 2, 1, 1, 0 the pager
                    // opens on index 2, and with no status 1 it stays on index 0.
                    if (listTimeBean.getStatus() == 1) {
                        index = i;
                    }
                }
                // The adapter must be told that the fragments list grew before setCurrentItem can
                // move to the new page.
                myFragmentPagerAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(index, false);
                mListTab.scrollToPosition(index);
            }
        });
    }
}
