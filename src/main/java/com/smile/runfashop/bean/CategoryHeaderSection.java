package com.smile.runfashop.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Row of the sectioned subcategory grid: the String constructor makes a section title row, the
 * other wraps one subcategory.
 */
public class CategoryHeaderSection extends SectionEntity<CategoryTwoBean.ListBean.ValueBean> {

    public CategoryHeaderSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CategoryHeaderSection(CategoryTwoBean.ListBean.ValueBean valueBean) {
        super(valueBean);
    }
}
