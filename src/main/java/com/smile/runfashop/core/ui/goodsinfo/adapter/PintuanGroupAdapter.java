package com.smile.runfashop.core.ui.goodsinfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.PintuanGroupBean;
import com.smile.runfashop.utils.ImageLoadUitls;
import com.smile.runfashop.utils.TimeUtils;

/**
 * Open group-buy teams: the starter, how many people are still missing and the remaining time.
 * The callers count shengTime down each second and refresh the list; tapping a row joins the team.
 */
public class PintuanGroupAdapter extends BaseQuickAdapter<PintuanGroupBean.GroupBean, BaseViewHolder> {

    public PintuanGroupAdapter() {
        super(R.layout.recycler_item_pintuan_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, PintuanGroupBean.GroupBean item) {
        ImageLoadUitls.loadImageHeader(holder.getView(R.id.civ_pintuan_head), item.getHeadimgurl());
        holder.setText(R.id.tv_pintuan_name, item.getNickname());
        holder.setText(R.id.tv_pintuan_sheng_num, "还差" + item.getShengNum() + "人拼成");
        holder.setText(R.id.tv_pintuan_sheng_time, "剩余" + TimeUtils.getTime(Math.max(item.getShengTime(), 0)));
    }
}
