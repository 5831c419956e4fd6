/*
 * Drives the card bag against the test server. A logged-in user first sees all three bind statuses
 * unbound, then binds a bank card and an Alipay payee code, each checked by an SMS code, and a
 * freshly built bag shows both bindings while WeChat stays unbound. A second test checks that a
 * missing or wrong code and a missing code picture are refused. Both bind screens get their code
 * from code(), and the payee code needs upload() to answer the album picker with a generated PNG
 * before submitting.
 */
package com.smile.runfashop.centre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.smile.runfashop.R;
import com.smile.runfashop.bean.UserWxBean;
import com.smile.runfashop.core.ui.mine.cards.BankCardActivity;
import com.smile.runfashop.core.ui.mine.cards.BindPayQrCodeActivity;
import com.smile.runfashop.core.ui.mine.cards.CardsManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Job 27: the card bag, a bank card and an Alipay payee code bound with an SMS code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest extends CentreTestCase {

    @Test
    public void bindsABankCardAndAnAlipayCode() throws Exception {
        login();
        CardsManagerActivity bag = Robolectric.buildActivity(CardsManagerActivity.class).setup().get();
        View root = bag.getWindow().getDecorView();
        // The statuses arrive after setup returns, so the test waits until the bank status has
        // text. The three statuses are then compared as one string, so a mismatch shows all of
        // them at once.
        waitFor(() -> text(root, R.id.tv_bank_card_bind_status).length() > 0);
        assertEquals("未绑定 未绑定 未绑定", text(root, R.id.tv_bank_card_bind_status) + " "
                + text(root, R.id.tv_alipay_bind_status) + " " + text(root, R.id.tv_wechat_bind_status));

        tap(bag.findViewById(R.id.ll_bank_card));
        // The tap on the bank card row starts BankCardActivity from the bag, and open hands that
        // screen back so it can be filled in.
        BankCardActivity bank = open(bag, BankCardActivity.class);
        type(bank, R.id.et_name, "王明");
        type(bank, R.id.et_phone, PHONE);
        type(bank, R.id.et_card_no, "6222020200001234567");
        type(bank, R.id.tv_id_card, "440101199001011234");
        type(bank, R.id.et_bank_name, "工商银行广州分行");
        // The code is requested only after the rest of the form is filled, and the code the server
        // recorded is typed straight into the auth code field.
        type(bank, R.id.et_auth_code, code(bank));
        tap(bank.findViewById(R.id.tv_submit));
        // The two bind screens end with different toasts; the payee-code screen adds a full-width
        // exclamation mark.
        assertToast("完成");

        tap(bag.findViewById(R.id.ll_alipay));
        BindPayQrCodeActivity alipay = open(bag, BindPayQrCodeActivity.class);
        // The picture is uploaded before the text fields are filled, because a submit without it
        // is refused, as the second test shows.
        upload(alipay);
        type(alipay, R.id.et_name, "王明");
        // On this screen the account goes into the et_wechat_no field.
        type(alipay, R.id.et_wechat_no, "wangming@example.com");
        type(alipay, R.id.et_id_card_no, "440101199001011234");
        type(alipay, R.id.et_auth_code, code(alipay));
        tap(alipay.findViewById(R.id.tv_submit));
        assertToast("完成！");

        // A new bag reloads the bindings. Waiting on the Alipay status, the last binding made,
        // ensures the reload has landed before the four values are compared.
        CardsManagerActivity again = Robolectric.buildActivity(CardsManagerActivity.class).setup().get();
        View now = again.getWindow().getDecorView();
        waitFor(() -> text(now, R.id.tv_alipay_bind_status).equals("已绑定"));
        assertEquals("已绑定 6222020200001234567 wangming@example.com 未绑定", text(now, R.id.tv_bank_card_bind_status)
                + " " + text(now, R.id.tv_bank_card_no) + " " + text(now, R.id.tv_alipay_bind_status2) + " "
                + text(now, R.id.tv_wechat_bind_status));
    }

    @Test
    public void refusesAMissingOrWrongCodeAndAMissingPicture() throws Exception {
        login();
        BankCardActivity bank = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        // Every field except the code gets a dummy "1", so the first submit can only fail on the
        // missing code.
        for (int id : new int[]{R.id.et_name, R.id.et_phone, R.id.et_card_no, R.id.tv_id_card, R.id.et_bank_name}) {
            type(bank, id, "1");
        }
        tap(bank.findViewById(R.id.tv_submit));
        assertToast("请输入验证码");
        // A code is requested first so the server holds one, and the typed 000000 is then rejected
        // as a wrong code rather than a missing one.
        code(bank);
        type(bank, R.id.et_auth_code, "000000");
        tap(bank.findViewById(R.id.tv_submit));
        assertToast("验证码错误");

        // The screen is built with an empty UserWxBean extra, which this test uses for the WeChat
        // binding with nothing bound.
        Intent unbound = new Intent(bank, BindPayQrCodeActivity.class).putExtra("userWxBean", new UserWxBean());
        BindPayQrCodeActivity wechat = Robolectric.buildActivity(BindPayQrCodeActivity.class, unbound).setup().get();
        // Every text field is filled, the code included, so only the picture is missing when
        // submit is tapped.
        for (int id : new int[]{R.id.et_name, R.id.et_wechat_no, R.id.et_id_card_no, R.id.et_auth_code}) {
            type(wechat, id, "1");
        }
        tap(wechat.findViewById(R.id.tv_submit));
        assertToast("请上传二维码");
    }

    /** Asks for an SMS code on the screen and answers the one the user's phone got. */
    private String code(Activity screen) throws Exception {
        tap(screen.findViewById(R.id.tv_get_code));
        // The server's record for PHONE stays null until the code request reaches it, so the code
        // is read only after it appears.
        waitFor(() -> server.smsCode(PHONE) != null);
        return server.smsCode(PHONE);
    }

    /** Picks a picture from the album for the payee code, and waits for its upload. */
    private static void upload(BindPayQrCodeActivity screen) throws Exception {
        // The image is a blank 120 by 120 ARGB bitmap written to the cache directory. PNG is
        // lossless, so the quality of 100 has no effect.
        File picture = new File(screen.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tap opens a chooser dialog, and the item at position 1 is clicked as the album
        // choice.
        tap(screen.findViewById(R.id.tv_qrcode));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The album intent started for a result is answered with RESULT_OK and the file's Uri, as
        // a gallery app would answer it.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertToast("上传完成");
    }
}
