/*
 * Lists goods a user has received or exchanged. One type string, set on the adapter rather than on
 * each item, selects the status label and the price style used for every row during convert.
 */
package com.smile.runfashop.core.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.GoodsBean;
import com.smile.runfashop.utils.ImageLoadUitls;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ExchangeGoodsAdapter() {
        super(R.layout.recycler_item_goods_exchange);
    }

    /**
     * Read during every bind and shared by all rows, so setType should run before data is shown,
     * because it does not refresh rows already drawn.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        holder.setText(R.id.tv_title,item.getGoodsName());
        holder.setText(R.id.tv_price,"¥"+item.getPrice());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic),item.getThumb());
        // Type "3" writes the price a second time as a points amount, replacing the ¥ text set
        // above. Types "1" and "2" keep ¥ and differ only in the label, and any other value, null
        // included, leaves tv_type untouched here.
        if ("3".equals(type)) {
            holder.setText(R.id.tv_type,"已兑换");
            holder.setText(R.id.tv_price,item.getPrice() + "积分") ;
        } else {
            if ("1".equals(type)) {
                holder.setText(R.id.tv_type,"已领取");
            } else if ("2".equals(type)){
                holder.setText(R.id.tv_type,"已兑换");
            }
        }
    }
}
