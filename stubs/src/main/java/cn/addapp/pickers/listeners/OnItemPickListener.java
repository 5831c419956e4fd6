// Stand-in for the addapp AndroidPicker library (not served in any registry): only the members this app calls.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
