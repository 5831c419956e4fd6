package com.smile.runfashop.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;

/** Helpers of the account tests. */
abstract class AccountTestCase extends ShopTestCase {

    /** Asks for an SMS code on the screen's tv_get_auth_code and answers the code the phone got. */
    String authCode(Activity activity, String phone) throws InterruptedException {
        activity.findViewById(R.id.tv_get_auth_code).performClick();
        waitFor(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    /** The activity that the screen started last, by class name. */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
