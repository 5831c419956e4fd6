/*
 * Assigns the group list RecyclerView of PintuanMoreActivity to mListPintuan and clears it on
 * unbind. When only the activity is given, the view is looked up from the window's decor view.
 */
package com.smile.runfashop.core.ui.goodsinfo.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class PintuanMoreActivity_ViewBinding implements Unbinder {
    private PintuanMoreActivity target;

    @UiThread
    public PintuanMoreActivity_ViewBinding(PintuanMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PintuanMoreActivity_ViewBinding(PintuanMoreActivity target, View source) {
        this.target = target;

        // Throws if list_pintuan is missing or is not a RecyclerView, naming the field in the
        // message.
        target.mListPintuan = Utils.findRequiredViewAsType(source, R.id.list_pintuan, "field 'mListPintuan'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PintuanMoreActivity target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListPintuan = null;
    }
}
