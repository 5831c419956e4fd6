package com.smile.runfashop.agent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests of agents and stores share. */
abstract class AgentTestCase extends ShopTestCase {

    @SuppressWarnings("unchecked")
    static <T> BaseQuickAdapter<T, ?> adapter(Activity activity, int list) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(list)).getAdapter();
    }

    /** Clicks, then lets the click debouncing reset. */
    static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        waitFor(() -> true);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the screen that the activity starts and opens it. */
    static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits for a list dialog and taps its item shown as name. */
    static void pick(String name) throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).toString().equals(name)) {
                shadowOf(dialog).clickOnItem(i);
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /** The text of the latest toast: the app's ToastUtils sets it on the toast's own view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Types the pay password into the password dialog that is showing. */
    static void payPassword(String password) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_input)).setText(password);
        waitFor(() -> true);
    }
}
