/*
 * Covers the fans screen, the performance list, the invite code screen and the privilege centre
 * against the test server. The first test reads the fan counts, the money and the names of both
 * fan pages. It gets the names through fans(), which takes the FansFragment the pager adapter
 * holds at an index and waits for its list. It then pages the performance list from six to eight
 * months until nothing more loads. The second test saves the invite code into a registered
 * MediaStore stream, checks the privilege centre's figures and links, and shares from the invite
 * dialog.
 */
package com.smile.runfashop.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.bean.PointDetailBean;
import com.smile.runfashop.bean.TuiJianUserBean;
import com.smile.runfashop.bean.YejiBean;
import com.smile.runfashop.core.ui.mine.InvideQrcodeDialog;
import com.smile.runfashop.core.ui.mine.PowerCenterActivity;
import com.smile.runfashop.core.ui.mine.QrCodeActivity;
import com.smile.runfashop.core.ui.mine.YejiListActivity;
import com.smile.runfashop.core.ui.mine.fans.FansActivity;
import com.smile.runfashop.core.ui.mine.fans.FansFragment;
import com.smile.runfashop.core.ui.mine.point.PointDetailsActivity;
import com.smile.runfashop.core.ui.home.DianZhuActivity;
import com.smile.runfashop.utils.MyFragmentPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Job 28: fans of both kinds, the performance list, the invite code and the privilege centre. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FansTest extends CentreTestCase {

    @Test
    public void listsBothKindsOfFansAndPagesThePerformance() throws Exception {
        login();
        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        View root = fans.getWindow().getDecorView();
        // The second-kind count and the money may fill separately, so the test waits for both
        // before comparing the four labels as one string.
        waitFor(() -> text(root, R.id.tv_two).contains("2") && text(root, R.id.tv_money).length() > 0);
        assertEquals("一类粉丝 3|二类粉丝 2|100.00|总收益：369.0", text(root, R.id.tv_one) + "|"
                + text(root, R.id.tv_two) + "|" + text(root, R.id.tv_money) + "|" + text(root, R.id.tv_yeji_2));
        assertEquals("[小红, 小刚, 小丽]", fans(fans, 0));
        // Tapping the second-kind label selects page 1 before its names are read.
        tap(fans.findViewById(R.id.tv_two));
        assertEquals("[阿杰, 阿美]", fans(fans, 1));

        tap(fans.findViewById(R.id.tv_yeji_info));
        YejiListActivity yeji = open(fans, YejiListActivity.class);
        BaseQuickAdapter<YejiBean, ?> months = adapter(yeji, R.id.list_content);
        // The first page holds 6 months. One load-more adds 2, giving 8, and index 7, the last, is
        // the oldest month.
        waitFor(() -> months.getData().size() == 6);
        SmartRefreshLayout refresh = yeji.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        waitFor(() -> months.getData().size() == 8);
        assertEquals("2025-03", months.getItem(7).getDate());
        // autoLoadMore returns false here because the layout no longer loads: the second page was
        // the last.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void drawsAndSavesTheInviteCodeAndShowsThePrivileges() throws Exception {
        login();
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        // The code image must be drawn before the save button has anything to store.
        waitFor(() -> code.getDrawable() != null);
        // The gallery's first new image (the shadow resolver numbers inserts from 1).
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Whatever the screen writes to its first insert lands in image, so a non-empty stream
        // proves that picture bytes were written.
        shadowOf(qr.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), image);
        tap(qr.findViewById(R.id.tv_save));
        assertToast("已保存到相册");
        // The first insert statement's values carry the MIME type the screen declared for the
        // saved picture.
        ContentValues saved = shadowOf(qr.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(image.size() > 0);

        PowerCenterActivity power = Robolectric.buildActivity(PowerCenterActivity.class).setup().get();
        View root = power.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_name).length() > 0);
        // The four point figures are the same balances PointTest reads on the points screen.
        assertEquals("小明|您当前身份为：普通店主|200 50 30 25|3 2|升级为消费商", text(root, R.id.tv_name) + "|"
                + text(root, R.id.tv_vip_name) + "|" + text(root, R.id.tv_tuiguan_point) + " "
                + text(root, R.id.tv_mgr_point) + " " + text(root, R.id.tv_fenhong_point) + " "
                + text(root, R.id.tv_gouwu_point) + "|" + text(root, R.id.tv_zy) + " " + text(root, R.id.tv_yy)
                + "|" + text(root, R.id.tv_level_name));
        // The cv_jl card is hidden for this user.
        assertEquals(View.GONE, power.findViewById(R.id.cv_jl).getVisibility());
        // Tapping a balance opens its history, and this balance has one row.
        tap(power.findViewById(R.id.tv_fenhong_point));
        PointDetailsActivity details = open(power, PointDetailsActivity.class);
        BaseQuickAdapter<PointDetailBean, ?> rows = adapter(details, R.id.list_details);
        waitFor(() -> rows.getData().size() == 1);
        assertEquals("服务分红", rows.getItem(0).getText());
        tap(power.findViewById(R.id.tv_up));
        // Only the start of DianZhuActivity is checked; the screen that open returns is not used.
        open(power, DianZhuActivity.class);

        // The invite dialog: the phone's digits and the code, shared as a picture.
        tap(power.findViewById(R.id.tv_do));
        // The cast fails the test if the latest dialog is not the invite dialog.
        InvideQrcodeDialog invite = (InvideQrcodeDialog) ShadowDialog.getLatestDialog();
        ImageView inviteCode = invite.findViewById(R.id.iv_qrcode);
        waitFor(() -> inviteCode.getDrawable() != null);
        // The list holds 11 rows, one for each digit of an 11-digit phone number.
        assertEquals(11, ((RecyclerView) invite.findViewById(R.id.list_number)).getAdapter().getItemCount());
        tap(invite.findViewById(R.id.iv_share));
        // Sharing closes the dialog.
        assertFalse(invite.isShowing());
    }

    /** The names the fans page at index lists, once loaded. */
    private static String fans(FansActivity activity, int index) throws Exception {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // getItem is used to reach the fragment the pager holds at that index. Its view is read
        // directly, so that page must already have been created.
        FansFragment page = (FansFragment) ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView list = page.getView().findViewById(R.id.list_fans);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TuiJianUserBean, ?> adapter = (BaseQuickAdapter<TuiJianUserBean, ?>) list.getAdapter();
        // A page with no fans would never meet this wait.
        waitFor(() -> adapter.getData().size() > 0);
        List<String> names = new ArrayList<>();
        for (TuiJianUserBean fan : adapter.getData()) {
            names.add(fan.getNickname());
        }
        return names.toString();
    }
}
