// Stand-in for the addapp AndroidPicker library (not served in any registry): only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item of a list in a dialog. Items are shown by their toString(). Tapping an item closes
 * the dialog and reports its index and the item to the OnItemPickListener.
 */
public class SinglePicker<T> {
    private final Activity activity;
    private final List<T> items;
    private int selectedIndex = 0;
    private int textSizeSp = 16;
    private int selectedTextColor = 0xFF000000;
    private int unSelectedTextColor = 0xFF999999;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<T>() : items;
    }

    /** Wheel setting; the list dialog does not loop. */
    public void setCanLoop(boolean canLoop) {
    }

    /** Wheel setting; the list dialog always separates rows. */
    public void setLineVisible(boolean lineVisible) {
    }

    /** Wheel setting; this picker is always a list. */
    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    /** Wheel setting; the list takes the dialog width. */
    public void setWeightWidth(float weightWidth) {
    }

    /** Wheel setting; the list takes the dialog width. */
    public void setItemWidth(int itemWidth) {
    }

    /** Row text size in sp. */
    public void setTextSize(int textSize) {
        this.textSizeSp = textSize;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    /** Marks item as selected when the list holds it (by equals). */
    public void setSelectedItem(T item) {
        setSelectedIndex(items.indexOf(item));
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        this.unSelectedTextColor = color;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    public void show() {
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                view.setTextColor(position == selectedIndex ? selectedTextColor : unSelectedTextColor);
                return view;
            }
        };
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = which;
                        dialog.dismiss();
                        if (onItemPickListener != null) {
                            onItemPickListener.onItemPicked(which, items.get(which));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
