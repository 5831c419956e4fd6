package com.smile.runfashop.goods;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.smile.runfashop.ShopTestCase;

/** What the tests of the goods screens (home, categories, search, details) share. */
abstract class GoodsTestCase extends ShopTestCase {

    /** Lets requests still under way answer: runs the main looper for a few moments. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
