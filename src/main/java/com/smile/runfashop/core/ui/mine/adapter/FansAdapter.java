/*
 * Binds a fan row: avatar and level images through two different loaders, nickname, the
 * getMonthMoney value, the phone number behind a prefix, and the registration date.
 */
package com.smile.runfashop.core.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.TuiJianUserBean;
import com.smile.runfashop.utils.DateUtils;
import com.smile.runfashop.utils.ImageLoadUitls;

/**
 * 粉丝
 */

public class FansAdapter extends BaseQuickAdapter<TuiJianUserBean, BaseViewHolder> {

    public FansAdapter() {
        super(R.layout.recycler_item_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianUserBean item) {
        ImageLoadUitls.loadImageHeader(helper.getView(R.id.iv_pic), item.getHeadimgurl());
        // The level value goes to the image loader, so it is treated as an image source, not as
        // text.
        ImageLoadUitls.loadImageSimple(helper.getView(R.id.iv_level), item.getLevel());
        helper.setText(R.id.tv_user_name, item.getNickname());
        helper.setText(R.id.tv_id, item.getMonthMoney());
        helper.setText(R.id.tv_phone, "手机号:" + item.getPhone());
        // The yyyy-MM-dd pattern keeps only the date part of the timestamp, dropping the time of
        // day.
        helper.setText(R.id.tv_time, "注册：" + DateUtils.stampToStr(item.getTime(), "yyyy-MM-dd"));
    }
}
