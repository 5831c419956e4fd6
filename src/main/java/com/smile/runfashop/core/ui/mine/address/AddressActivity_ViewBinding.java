/*
 * Connects AddressActivity's list field to the R.id.list_address view and clears it on unbind. The
 * lookup throws if that view is missing or has another type.
 */
package com.smile.runfashop.core.ui.mine.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // Searches under the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    target.mListAddress = Utils.findRequiredViewAsType(source, R.id.list_address, "field 'mListAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListAddress = null;
  }
}
