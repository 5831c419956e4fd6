/*
 * Wraps item beans and header labels so both can sit in one sectioned list adapter.
 */
package com.smile.runfashop.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class GuigeSetctionBean extends SectionEntity<GoodsInfoBean.GoodsItemBean.ItemBean> {

    public GuigeSetctionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds a non-header entry that wraps the given item.
     */
    public GuigeSetctionBean(GoodsInfoBean.GoodsItemBean.ItemBean itemBean) {
        super(itemBean);
    }
}
