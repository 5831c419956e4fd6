/*
 * Creates the fragment through newInstance with an empty Bundle and reuses the
 * fragment_goods_details_common layout; its initView does nothing, so no views are looked up and
 * no data is filled in.
 */
package com.smile.runfashop.core.ui.goodsinfo.fragment;

import android.os.Bundle;
import android.view.View;

import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseFragment;

public class GoodsDetailsMiaoShaFragment extends BaseFragment {

    //  设置传入参数
    public static GoodsDetailsMiaoShaFragment newInstance() {
        Bundle mBundle = new Bundle();
        GoodsDetailsMiaoShaFragment mBaseFragment = new GoodsDetailsMiaoShaFragment();
        mBaseFragment.setArguments(mBundle);
        return mBaseFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {


    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_details_common;
    }
}
