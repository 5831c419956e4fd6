/*
 * Looks up the dialog's view fields by id and clears them again. The one-argument constructor
 * searches the dialog window's decor view, while the other searches any root view it is given.
 * Each lookup fails if the id is absent or the view is of another class. unbind nulls every field
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.smile.runfashop.core.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smile.runfashop.R;

public class InvideQrcodeDialog_ViewBinding implements Unbinder {
    private InvideQrcodeDialog target;

    @UiThread
    public InvideQrcodeDialog_ViewBinding(InvideQrcodeDialog target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found under it once the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvideQrcodeDialog_ViewBinding(InvideQrcodeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name in its message when the view is
        // missing or has the wrong type, so a layout change shows up here at once.
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", TextView.class);
        target.mListNumber = Utils.findRequiredViewAsType(source, R.id.list_number, "field 'mListNumber'", RecyclerView.class);
        target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
        target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
        target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mIv2'", ImageView.class);
        target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'mIv3'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        InvideQrcodeDialog target = this.target;
        // Guards against a second unbind, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call reaches the check above rather than
        // touching the dialog again.
        this.target = null;

        target.mIvShare = null;
        target.mListNumber = null;
        target.mIvQrcode = null;
        target.mIv1 = null;
        target.mIv2 = null;
        target.mIv3 = null;
        target.mTextView = null;
        target.mContainer = null;
    }
}
