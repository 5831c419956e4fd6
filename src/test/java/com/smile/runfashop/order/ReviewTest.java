/*
 * Reviews an order item and asks for after-sale through the real screens, each with an image
 * picked by pickImage. It then checks that the server's answers reach the goods comments, the done
 * tab and the after-sale list. Native graphics mode lets pickImage encode a real PNG. The third
 * test opens both forms straight from intents carrying an order id and a goods id, and checks that
 * an empty text keeps both open.
 */
package com.smile.runfashop.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.CommenListBean;
import com.smile.runfashop.bean.OrderBean;
import com.smile.runfashop.core.ui.goodsinfo.activity.GoodsDetailsActivity;
import com.smile.runfashop.core.ui.order.AfterSaleActivity;
import com.smile.runfashop.core.ui.order.EvaluteCommitActivity;
import com.smile.runfashop.core.ui.order.OrderActivity;
import com.smile.runfashop.core.ui.order.ShouHouActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/** Jobs 9 and 10: review an order item and ask for after-sale, each with a picked image. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewTest extends OrderTestCase {

    @Test
    public void reviewWithAnImageShowsInTheGoodsComments() throws Exception {
        login();
        // Tab 4 holds the orders to review, newest first, so 保温杯 is in row 0.
        OrderActivity orders = openOrders(4);
        waitFor(() -> row(orders, 4, 0) != null);
        assertEquals("保温杯", names(orders, 4).get(0));
        tap(row(orders, 4, 0).findViewById(R.id.tv_to_comment));
        // The intent that the tap started is handed to open, so the form gets the order and the
        // goods that the row carried.
        EvaluteCommitActivity review = open(EvaluteCommitActivity.class,
                shadowOf(orders).getNextStartedActivity());

        pickImage(review);
        ((MaterialRatingBar) review.findViewById(R.id.ratingbar_pingfen)).setRating(4);
        ((EditText) review.findViewById(R.id.et_content)).setText("保温一整天");
        tap(review.findViewById(R.id.tv_submit));
        assertToast("提交成功");
        // A successful review finishes the form.
        assertTrue(review.isFinishing());

        // Goods "6" is the one the review was written on; its list then holds the new comment and
        // the one already there.
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "6"));
        RecyclerView comments = goods.findViewById(R.id.list_evaluate);
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        CommenListBean.ListBean newest = ((BaseQuickAdapter<CommenListBean.ListBean, ?>) comments.getAdapter()).getItem(0);
        assertEquals("保温一整天", newest.getContent());
        assertEquals(4, newest.getRank());
        assertEquals("小明", newest.getNickname());
        // The picked image was uploaded, so its stored address lies under the server's uploads
        // folder.
        assertTrue(newest.getImages().get(0).startsWith(server.url() + "uploads/"));

        OrderActivity reopened = openOrders(5);
        // The reviewed 保温杯 joins the done tab after 棉袜五双装 and 羽绒服, which were done already.
        waitFor(() -> orders(reopened, 5).size() == 3);
        assertEquals("[棉袜五双装, 羽绒服, 保温杯]", names(reopened, 5).toString());
    }

    @Test
    public void afterSaleWithAnImageListsTheOrderAsInService() throws Exception {
        login();
        OrderActivity orders = openOrders(5);
        // Tab 5 is the done tab, and its newest order, 棉袜五双装, is the one sent to after-sale.
        waitFor(() -> row(orders, 5, 0) != null);
        tap(row(orders, 5, 0).findViewById(R.id.tv_after_sale));
        AfterSaleActivity afterSale = open(AfterSaleActivity.class, shadowOf(orders).getNextStartedActivity());

        pickImage(afterSale);
        // ll_sel2 picks one of the form's reason choices before the text is typed.
        tap(afterSale.findViewById(R.id.ll_sel2));
        ((EditText) afterSale.findViewById(R.id.et_content)).setText("尺码不合适");
        tap(afterSale.findViewById(R.id.tv_submit));
        assertToast("提交成功");

        ShouHouActivity service = open(ShouHouActivity.class, new Intent());
        RecyclerView list = service.findViewById(R.id.list_order);
        BaseQuickAdapter<OrderBean, ?> adapter = (BaseQuickAdapter<OrderBean, ?>) list.getAdapter();
        // Until the answer comes, the list's one child is its empty view.
        waitFor(() -> adapter.getData().size() == 1 && list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.tv_statue) != null);
        OrderBean order = adapter.getItem(0);
        assertEquals("棉袜五双装", order.getGoods().get(0).getGoodsName());
        // The order's row shows the in-service label.
        assertEquals("售后中", text(list.getChildAt(0), R.id.tv_statue));
    }

    @Test
    public void reviewAndAfterSaleRefuseAnEmptyText() throws Exception {
        login();
        EvaluteCommitActivity review = open(EvaluteCommitActivity.class,
                new Intent().putExtra("orderId", "5").putExtra("goodsId", "501"));
        // Submitting an untouched form checks the text first.
        tap(review.findViewById(R.id.tv_submit));
        assertToast("请输入评价内容");
        AfterSaleActivity afterSale = open(AfterSaleActivity.class,
                new Intent().putExtra("orderId", "7").putExtra("goodsId", "701"));
        tap(afterSale.findViewById(R.id.tv_submit));
        assertToast("请描述售后原因");
        // Neither refused form finishes.
        assertTrue(!review.isFinishing() && !afterSale.isFinishing());
    }

    /**
     * Taps the add-image tile, picks "from the album" and hands back a small picture file, as the
     * gallery would; waits until the screen lists the uploaded image.
     */
    private void pickImage(Activity activity) throws Exception {
        // A 40 by 30 red bitmap is written as a PNG at quality 100 into the screen's cache folder,
        // giving a file the app can read back.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView images = activity.findViewById(R.id.list_img);
        // Before any pick, the image list holds a single child, the add tile.
        waitFor(() -> images.getChildCount() == 1);
        // The tappable tile is the first child of that row's view group.
        tap(((ViewGroup) images.getChildAt(0)).getChildAt(0));
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Entry 1 of the dialog's list is the album choice.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        // The pending for-result request is answered as the gallery would answer it, with
        // RESULT_OK and the file's Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        List<?> uploaded = ((BaseQuickAdapter<?, ?>) images.getAdapter()).getData();
        // The adapter's data grows to one item once the upload has been answered.
        waitFor(() -> uploaded.size() == 1);
        assertEquals(1, uploaded.size());
    }
}
