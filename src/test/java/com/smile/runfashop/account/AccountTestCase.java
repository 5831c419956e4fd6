package com.smile.runfashop.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;

/** Helpers of the account tests. */
abstract class AccountTestCase extends ShopTestCase {

    /** Waits for the toast and tells whether it came. */
    static boolean toasted(String text) throws InterruptedException {
        waitFor(() -> text.equals(latestToast()));
        return text.equals(latestToast());
    }

    /** Taps the view and lets the taps' after-work run (ButterKnife ignores a tap until then). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Asks for an SMS code on the screen's tv_get_auth_code and answers the code the phone got. */
    String authCode(Activity activity, String phone) throws InterruptedException {
        activity.findViewById(R.id.tv_get_auth_code).performClick();
        waitFor(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    /** Waits for the screen to start another and answers its intent. */
    static Intent waitStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The activity that the screen started last, by class name. */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
