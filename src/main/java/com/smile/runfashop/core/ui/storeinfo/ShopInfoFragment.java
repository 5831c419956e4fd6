/*
 * Shows one shop's name, description, address and phone. newInstance packs the shop id into the
 * arguments bundle, and initView reads it back into shopId. loadHttpData posts that id to the
 * shop-detail endpoint and writes the returned shop's fields into the text views bound from
 * fragment_shop_info.
 */
package com.smile.runfashop.core.ui.storeinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.smile.runfashop.R;
import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.base.BaseFragment;
import com.smile.runfashop.bean.ShopBean;
import com.smile.runfashop.bean.ShopDetialsBean;
import com.smile.runfashop.utils.HttpUtils;

import java.util.HashMap;

public class ShopInfoFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.list_img)
    RecyclerView mListImg;
    private String shopId;



    /**
     * Create the fragment through this factory, because initView reads "shopId" from the arguments
     * and they are set only here.
     */
    public static ShopInfoFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        ShopInfoFragment fragment = new ShopInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        shopId = getArguments().getString("shopId");
    }
    @Override
    protected void loadHttpData() {
        super.loadHttpData();
        // Starts from the shared request fields and adds shop_id, using whatever initView stored;
        // it is null if the argument was absent.
        HashMap<String, String> params = HttpUtils.getFields(1);
        params.put("shop_id",shopId);
        HttpApi.post("index.php/Api/Near/shop_detail",params,this,new JsonCallback<ShopDetialsBean>(){
            // Copies the returned shop's name, description, address and phone into their text
            // views as given.
            @Override
            public void onSuccess(ShopDetialsBean bean) {
                ShopBean shop = bean.getShop();
                mTvStoreName.setText(shop.getShopName());
                mTvDes.setText(shop.getDescription());
                mTvAddress.setText(shop.getAddress());
                mTvPhone.setText(shop.getPhone());
            }
        });
    }

}
