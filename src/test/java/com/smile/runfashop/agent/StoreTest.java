/*
 * Tests the store pages. A fresh user signs up and fills the store application field by field as
 * each validation toast asks. They pick the place through SelAddressLatlngActivity, upload the
 * required pictures and submit, and the same form opened with "isChanged" then shows what was
 * sent. An existing owner edits the store from MyStoreActivity. The dashboard's balance, paged
 * records and a withdrawal through TxActivity are checked against one another. Results of screens
 * started for a result are handed back by hand with ShadowActivity.receiveResult.
 */
package com.smile.runfashop.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;
import com.smile.runfashop.bean.MyStoreMoneyDetailBean;
import com.smile.runfashop.core.ui.login.SingUpActivity;
import com.smile.runfashop.core.ui.mine.TxActivity;
import com.smile.runfashop.core.ui.mine.store.ApplyStoreActivity;
import com.smile.runfashop.core.ui.mine.store.MyStoreActivity;
import com.smile.runfashop.core.ui.mine.store.SelAddressLatlngActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Jobs 32 and 33: apply for a store, edit it, and the store's dashboard. */
public class StoreTest extends ShopTestCase {

    @Test
    public void newUserAppliesForAStoreWithImagesAndItsPlace() throws Exception {
        // A freshly registered phone, instead of login(), starts the application from a new
        // account.
        signUp("13900000077");
        ApplyStoreActivity apply = Robolectric.buildActivity(ApplyStoreActivity.class).setup().get();
        tap(apply, R.id.tv_submit);
        assertEquals("请输入店铺名称", latestToast());
        type(apply, R.id.et_store_name, "小李面馆");
        type(apply, R.id.et_name, "李雷");
        type(apply, R.id.et_phoen, "13900000077");
        type(apply, R.id.et_des, "手工拉面");
        // The region is picked as province, city, district; for Beijing the city level is 北京市
        // again.
        tap(apply, R.id.tv_province);
        pick("北京市");
        pick("北京市");
        pick("朝阳区");
        tap(apply, R.id.tv_sel_store_type);
        pick("美食");

        // Without a place the form opens the place picker, which takes the located area.
        tap(apply, R.id.tv_submit);
        assertEquals("请选择位置", latestToast());
        // The form starts the place picker for a result, and the captured request is used both to
        // build the picker and to route its result back.
        ShadowActivity.IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        SelAddressLatlngActivity place = Robolectric.buildActivity(SelAddressLatlngActivity.class, request.intent).setup().get();
        // The picker fills in the located area itself, so the address is typed only after that
        // area shows.
        waitFor(() -> text(place, R.id.tv_local).equals("北京市北京市东城区"));
        type(place, R.id.et_address, "王府井大街1号");
        tap(place, R.id.tv_submit);
        // The picker's result code and intent are delivered to the form, which writes the area
        // plus the typed address into tv_sel_address.
        shadowOf(apply).receiveResult(request.intent, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        assertEquals("北京市北京市东城区王府井大街1号", text(apply, R.id.tv_sel_address));

        tap(apply, R.id.tv_submit);
        assertEquals("请按要求上传图片", latestToast());
        // Each of the four fixed image slots gets an upload; the form still needs one picture in
        // list_img.
        for (int id : new int[]{R.id.iv_logo, R.id.iv_card_1, R.id.iv_card_2, R.id.iv_licence}) {
            upload(apply, apply.findViewById(id));
        }
        RecyclerView images = apply.findViewById(R.id.list_img);
        // A RecyclerView has no view holders until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition(0) would return null.
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 1080, 400);
        // The first child of row 0 is the view that opens the picture chooser.
        upload(apply, ((ViewGroup) images.findViewHolderForAdapterPosition(0).itemView).getChildAt(0));
        tap(apply, R.id.tv_submit);
        waitFor(apply::isFinishing);
        assertEquals("提交成功请等待审核", latestToast());

        Intent edit = new Intent(apply, ApplyStoreActivity.class).putExtra("isChanged", true);
        ApplyStoreActivity details = Robolectric.buildActivity(ApplyStoreActivity.class, edit).setup().get();
        // The edit form loads the submitted store, so the checks wait until the name appears.
        waitFor(() -> text(details, R.id.et_store_name).equals("小李面馆"));
        assertEquals("美食 北京市北京市东城区王府井大街1号", text(details, R.id.tv_sel_store_type) + " "
                + text(details, R.id.tv_sel_address));
        // The one picture added to list_img comes back as one item.
        assertEquals(1, adapter(details, R.id.list_img).getData().size());
    }

    @Test
    public void ownerEditsTheStoreFromItsDashboard() throws Exception {
        login();
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        tap(store, R.id.tv_store_info);
        ApplyStoreActivity edit = open(store, ApplyStoreActivity.class);
        // The store's current data arrives after the form opens, so edits wait until it has
        // loaded.
        waitFor(() -> text(edit, R.id.et_store_name).equals("润发服饰"));
        assertEquals("服饰", text(edit, R.id.tv_sel_store_type));
        type(edit, R.id.et_store_name, "润发服饰旗舰店");
        type(edit, R.id.et_phoen, PHONE);
        tap(edit, R.id.tv_submit);
        // The region is checked after the name and phone, so this toast shows until a county is
        // picked.
        assertEquals("请选择省市县区域", latestToast());
        tap(edit, R.id.tv_county);
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        tap(edit, R.id.tv_submit);
        waitFor(edit::isFinishing);
        assertEquals("修改已提交", latestToast());

        MyStoreActivity again = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        // A fresh dashboard showing the new name proves the change was saved.
        waitFor(() -> text(again, R.id.tv_store_name).equals("润发服饰旗舰店"));
    }

    @Test
    public void dashboardShowsTheBalanceAndPagesItsRecords() throws Exception {
        login();
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        BaseQuickAdapter<MyStoreMoneyDetailBean, ?> records = adapter(store, R.id.list_point);
        // The records and the balance load separately, so the wait needs both.
        waitFor(() -> records.getData().size() == 6 && text(store, R.id.tv_money).length() > 0);
        assertEquals("润发服饰 ¥494.00", text(store, R.id.tv_store_name) + " " + text(store, R.id.tv_money));
        assertEquals("订单退款 -59.00", records.getItem(2).getText() + " " + records.getItem(2).getAmount());
        SmartRefreshLayout refresh = store.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        // The first page has six records, and one load-more brings the total to eight.
        waitFor(() -> records.getData().size() == 8);
        // A false return means no further load started, so eight is the end.
        assertFalse(refresh.autoLoadMore());

        // A withdrawal from the dashboard takes from the store's balance.
        tap(store, R.id.iv_tx);
        TxActivity tx = open(store, TxActivity.class);
        waitFor(() -> text(tx, R.id.tv_money_max).length() > 0);
        // The limit offered equals the dashboard balance, 494.00.
        assertEquals("可提现额度494.00元", text(tx, R.id.tv_money_max));
        type(tx, R.id.et_money, "94");
        payWithPassword(tx, PASSWORD);
        assertToast("提现成功！");
        MyStoreActivity again = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        BaseQuickAdapter<MyStoreMoneyDetailBean, ?> after = adapter(again, R.id.list_point);
        waitFor(() -> after.getData().size() == 6 && text(again, R.id.tv_money).length() > 0);
        // 494.00 − 94 = 400.00, and the withdrawal is now the newest record, at item 0.
        assertEquals("¥400.00 提现到支付宝 -94.00", text(again, R.id.tv_money) + " " + after.getItem(0).getText()
                + " " + after.getItem(0).getAmount());
    }

    /**
     * Registers the phone with the SMS code the server recorded for it, then waits until the new
     * user is logged in.
     */
    private void signUp(String phone) throws Exception {
        SingUpActivity up = Robolectric.buildActivity(SingUpActivity.class).setup().get();
        type(up, R.id.et_phone, phone);
        tap(up, R.id.tv_get_auth_code);
        waitFor(() -> server.smsCode(phone) != null);
        type(up, R.id.et_auth_code, server.smsCode(phone));
        type(up, R.id.et_pwd, "654321");
        type(up, R.id.et_pwd_confirm, "654321");
        tap(up, R.id.btn_submit);
        waitFor(() -> UserManager.getInstance().isLogin());
    }

    /** Picks a picture from the album for the view and waits for its upload. */
    private static void upload(Activity activity, View view) throws Exception {
        // A small 40 by 30 PNG written to a temporary file gives the album result a real file to
        // point at.
        File file = File.createTempFile("shop", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        view.performClick();
        waitFor(() -> true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // The toast count is taken before the result is delivered, so the wait below can only end
        // on a toast shown after it, not an earlier one.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("上传成功", latestToast());
    }
}
