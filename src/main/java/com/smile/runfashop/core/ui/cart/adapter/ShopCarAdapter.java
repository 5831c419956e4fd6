/*
 * Shows the cart as one row per shop, each with the shop name, a shop checkbox and a nested list
 * of that shop's goods. Binding a shop row builds a fresh ShopCarGoodsAdapter for it and fills it
 * from the shop's goods list. Child-view clicks inside those goods rows go to the one listener
 * stored here.
 */
package com.smile.runfashop.core.ui.cart.adapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.ShopCarBean;

public class ShopCarAdapter extends BaseQuickAdapter<ShopCarBean, BaseViewHolder> {
    public ShopCarAdapter() {
        super(R.layout.item_list_shop_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean item) {
        helper.setText(R.id.tv_shop_name,item.getShopName());
        helper.setChecked(R.id.cb_check,item.isCheck());
        helper.addOnClickListener(R.id.cb_check);

        ShopCarGoodsAdapter goodsAdapter = new ShopCarGoodsAdapter();
        RecyclerView view = helper.getView(R.id.list_goods);
        ((DefaultItemAnimator)view.getItemAnimator()).setSupportsChangeAnimations(false);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        view.setAdapter(goodsAdapter);
        // The listener is read at bind time, so it reaches only shop rows bound after
        // setOnGoodsItemChildChickListener has been called.
        if (onGoodsItemChildChickListener != null) {
            goodsAdapter.setOnItemChildClickListener(onGoodsItemChildChickListener);
        }
        goodsAdapter.addData(item.getGoodsList());
    }
    private BaseQuickAdapter.OnItemChildClickListener onGoodsItemChildChickListener;

    public void setOnGoodsItemChildChickListener(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.onGoodsItemChildChickListener = onItemChildClickListener;
    }
}
