package com.smile.runfashop.centre;

import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;

import org.robolectric.shadows.ShadowDialog;

/** What the tests of the user's centre share. */
abstract class CentreTestCase extends ShopTestCase {

    /** Confirms the app's yes/no dialog that is showing. */
    static void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));
    }
}
