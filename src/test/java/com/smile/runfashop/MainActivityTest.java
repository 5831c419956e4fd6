/*
 * Starts MainActivity under Robolectric with native graphics and waits for the home tab's goods to
 * arrive from the ShopServer that ShopTestCase starts. It checks the goods names, the category
 * count and that the first row's picture loaded. It then lays the window out at 1080 x 1920, walks
 * its visible views to collect their texts, and draws the window into a PNG file.
 */
package com.smile.runfashop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.runfashop.core.ui.home.adapter.GoodsAdapter;
import com.smile.runfashop.core.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: MainActivity against the server stand-in on 127.0.0.1. It prints the texts of the
 * first screen and saves a picture of it in target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends ShopTestCase {

    @Test
    public void homeTabListsTheServersGoods() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_goods);
        GoodsAdapter adapter = (GoodsAdapter) list.getAdapter();
        // waitFor returns quietly after its ten seconds even when fewer than six goods came. A
        // shortfall therefore fails in the assertions below rather than here.
        waitFor(() -> adapter.getData().size() >= 6);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        assertTrue(names.toString(), names.contains("纯棉T恤") && names.contains("保温杯"));
        RecyclerView categories = activity.findViewById(R.id.list_home_category);
        assertEquals(14, categories.getAdapter().getItemCount());
        // The goods' pictures load from the server, not the grey box of one that did not.
        ImageView picture = row(list, 0).findViewById(R.id.iv_pic);
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);

        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the decor view by hand gives every view a size, which drawing
        // into a bitmap of the same size needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("First screen shows: " + texts);
        assertTrue(texts.toString(), texts.contains("纯棉T恤"));
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped together with its whole
     * subtree, and so is a TextView with empty text.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
