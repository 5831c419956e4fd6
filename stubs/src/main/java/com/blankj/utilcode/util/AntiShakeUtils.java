// Stand-in for utilcode's AntiShakeUtils, which the served utilcode 1.30.7 no longer has:
// only the member this app calls.
package com.blankj.utilcode.util;

import android.os.SystemClock;
import android.view.View;

public final class AntiShakeUtils {
    private static final long DURATION = 1000L;
    private static final int KEY = 0x7f0effff;

    private AntiShakeUtils() {
    }

    /** False for a second click on the same view within a second of the last valid one. */
    public static boolean isValid(View view) {
        long now = SystemClock.elapsedRealtime();
        Object last = view.getTag(KEY);
        if (last instanceof Long && now - (Long) last < DURATION) {
            return false;
        }
        view.setTag(KEY, now);
        return true;
    }
}
