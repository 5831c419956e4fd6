/*
 * Connects CategoryFragment's four view fields to views found by id under a root view, and clears
 * them again on unbind.
 */
package com.smile.runfashop.core.ui.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;
import com.youth.banner.Banner;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the stated type; the quoted field name
    // appears in the error when it does not.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mListLeft = Utils.findRequiredViewAsType(source, R.id.list_left, "field 'mListLeft'", RecyclerView.class);
    target.mListRight = Utils.findRequiredViewAsType(source, R.id.list_right, "field 'mListRight'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mListLeft = null;
    target.mListRight = null;
    target.mBanner = null;
  }
}
