package com.smile.runfashop.centre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** What the tests of the user's centre share. */
abstract class CentreTestCase extends ShopTestCase {

    @SuppressWarnings("unchecked")
    static <T> BaseQuickAdapter<T, ?> adapter(Activity activity, int list) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(list)).getAdapter();
    }

    /** Clicks, then lets the click debouncing reset. */
    static void click(View view) throws Exception {
        view.performClick();
        waitFor(() -> true);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the list's row at position, after laying the list out. */
    static View row(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view.findViewHolderForAdapterPosition(position).itemView;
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

    /** Waits for the toast and checks it. */
    static void toast(String text) throws Exception {
        waitFor(() -> text.equals(latestToast()));
        assertEquals(text, latestToast());
    }

    /** Confirms the app's yes/no dialog that is showing. */
    static void confirm() throws Exception {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));
    }
}
