/*
 * Builds the fragment through newInstance with an empty argument Bundle and points the base class
 * at the shared fragment_goods_details_common layout; initView binds no views or data, so only
 * what that layout itself declares is shown.
 */
package com.smile.runfashop.core.ui.goodsinfo.fragment;

import android.os.Bundle;
import android.view.View;

import com.smile.runfashop.R;
import com.smile.runfashop.base.BaseFragment;

public class GoodsDetailsAssembleFragment extends BaseFragment {


    //  设置传入参数
    public static GoodsDetailsAssembleFragment newInstance() {
        Bundle mBundle = new Bundle();
        GoodsDetailsAssembleFragment mBaseFragment = new GoodsDetailsAssembleFragment();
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
