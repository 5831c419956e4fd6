// Stand-in for the bigkoo QuickSideBar library (not served in any registry): only the members this app calls.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    /** A new letter is under the finger: its text, its index in the letters and the touch y (px). */
    void onLetterChanged(String letter, int position, float y);

    /** true when a touch on the bar starts, false when it ends. */
    void onLetterTouching(boolean touching);
}
