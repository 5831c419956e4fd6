/*
 * Logs in through ShopTestCase, then drives MainActivity's mine tab and UserInfoActivity against
 * ShopServer. The first test checks the user's name, ID and level, and that each of fourteen
 * entries starts its own screen. The second ends the session so the profile load fails, after
 * which the upgrade icon starts nothing. The third returns a generated PNG as the picked avatar,
 * refuses an empty nickname and saves a new one. Native graphics mode lets the PNG be encoded and
 * decoded.
 */
package com.smile.runfashop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.smile.runfashop.R;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.core.ui.home.DianZhuActivity;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.core.ui.mine.ApplyPartnerActivity;
import com.smile.runfashop.core.ui.mine.MoneyActivity;
import com.smile.runfashop.core.ui.mine.PowerCenterActivity;
import com.smile.runfashop.core.ui.mine.UserInfoActivity;
import com.smile.runfashop.core.ui.mine.address.AddressActivity;
import com.smile.runfashop.core.ui.mine.agent.AgentSearchActivity;
import com.smile.runfashop.core.ui.mine.cards.CardsManagerActivity;
import com.smile.runfashop.core.ui.mine.collect.CollectActivity;
import com.smile.runfashop.core.ui.mine.fans.FansActivity;
import com.smile.runfashop.core.ui.mine.point.MyPointActivity;
import com.smile.runfashop.core.ui.mine.setting.AboutusActivity;
import com.smile.runfashop.core.ui.mine.setting.SettingActivity;
import com.smile.runfashop.core.ui.order.OrderActivity;
import com.smile.runfashop.mgr.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Job 22: the mine tab and the profile with its avatar. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest extends AccountTestCase {

    @Test
    public void mineTabShowsTheUserAndOpensEachEntry() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        // The mine tab's views may not exist yet, so the wait checks that tv_user_name is there
        // before it reads the text.
        waitFor(() -> main.findViewById(R.id.tv_user_name) != null && "小明".equals(text(main, R.id.tv_user_name)));
        assertEquals("ID：" + PHONE, text(main, R.id.tv_id));
        assertEquals("普通店主", text(main, R.id.tv_level_name));

        // The agent and store entries follow the agents' and stores' data (their own jobs).
        int[] ids = {R.id.civ_photo, R.id.tv_money, R.id.tv_order, R.id.tv_address, R.id.tv_cards, R.id.tv_power,
                R.id.tv_my_point, R.id.tv_collect, R.id.tv_setting, R.id.tv_contact_us, R.id.tv_agent_search,
                R.id.tv_fans, R.id.iv_ad, R.id.iv_update};
        // Matched to ids by index: ids[i] must start screens[i], so both arrays need the same
        // order and the same length of fourteen.
        Class<?>[] screens = {UserInfoActivity.class, MoneyActivity.class, OrderActivity.class, AddressActivity.class,
                CardsManagerActivity.class, PowerCenterActivity.class, MyPointActivity.class, CollectActivity.class,
                SettingActivity.class, AboutusActivity.class, AgentSearchActivity.class, FansActivity.class,
                ApplyPartnerActivity.class, DianZhuActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // tap lets a second pass after each click, so the screens' rule of dropping a repeat
            // tap within a second does not swallow the next entry. Checking right after each tap
            // ties a wrong or missing screen to its entry.
            tap(main, ids[i]);
            assertEquals(screens[i].getName(), started(main));
        }
    }

    @Test
    public void aFailedProfileLoadIsToldAndTheUpgradeIconThenOpensNothing() throws Exception {
        login();
        // The session has ended on the server.
        UserManager.getInstance().setPhpSessionId("ended");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        assertToast("请先登录");
        tap(main, R.id.iv_update);
        // No intent is started, which shows the icon depends on the profile having loaded.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void profileUploadsAnAvatarAndSavesTheNickname() throws Exception {
        login();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitFor(() -> "小明".equals(text(info, R.id.et_nick_name)));
        assertEquals("男", text(info, R.id.et_sex));

        tap(info, R.id.civ_header);
        // The header tap shows a list dialog of picture sources. Position 1 is chosen, and it
        // starts a pick for a result.
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(null, 1, 1);
        // The file is written after the pick is requested and before its result, so the returned
        // file URI points at a real 200 x 100 image in the cache directory.
        File picture = new File(info.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // Hands the file back as the answer to the pick request; the screen then uploads it, and
        // the toast confirms the upload.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertToast("上传完成！");

        // An empty nickname must be refused before the valid one is saved.
        type(info, R.id.et_nick_name, "");
        tap(info, R.id.tv_submit);
        assertToast("请输入昵称");
        type(info, R.id.et_nick_name, "小红");
        tap(info, R.id.tv_submit);
        assertToast("修改成功");
        // The saved nickname reaches UserManager's user after the toast, so it is awaited.
        waitFor(() -> "小红".equals(UserManager.getInstance().getCurrentUser().getNickname()));
        UserBean user = UserManager.getInstance().getCurrentUser();
        assertEquals("小红", user.getNickname());
        // The avatar address starts with the server's uploads path, which ties it to the upload
        // above.
        assertTrue(user.getHeadimgurl(), user.getHeadimgurl().startsWith(server.url() + "uploads/"));
    }
}
