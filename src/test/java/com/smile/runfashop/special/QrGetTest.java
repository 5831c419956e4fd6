/*
 * Checks the QR scanner screen when a picture is picked from the album instead of the camera. Each
 * case draws a QR code of some text onto a white PNG, opens the screen, chooses the album entry in
 * the source dialog, and returns the file as the album's result. What follows depends on the
 * decoded text. A registration link starts sign-up with a phone number taken from the link and
 * finishes the scanner. Any other link opens the web screen, plain text is shown as a toast, and a
 * picture without a code brings an error toast. NATIVE graphics mode gives real pixels to draw,
 * encode and decode.
 */
package com.smile.runfashop.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.smile.runfashop.R;
import com.smile.runfashop.core.ui.common.CommonWebActivity;
import com.smile.runfashop.core.ui.home.QrGetActivity;
import com.smile.runfashop.core.ui.login.SingUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/** Job 16: a QR code picked from the album is decoded and routed by what it says. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrGetTest extends SpecialTestCase {

    @Test
    public void registrationLinkOpensSignUpWithTheReferrer() throws Exception {
        // The digits after "hy_reg" in the link's file name become the sign-up screen's "phone"
        // extra.
        QrGetActivity activity = pick(picture("https://app.example/hy_reg13900000002.html"));
        Intent signUp = waitStarted(activity);
        assertEquals(SingUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("13900000002", signUp.getStringExtra("phone"));
        // The scanner closes itself once it has handed over to sign-up.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherLinkOpensItsWebPage() throws Exception {
        // A clean code that zxing's finder-pattern search alone does not find.
        String link = "https://shop.example/index.php/Api/Goods/content/id/197";
        Intent page = waitStarted(pick(picture(link)));
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // The link is passed on unchanged as the "url" extra, and the screen gets a fixed title.
        assertEquals(link, page.getStringExtra("url"));
        assertEquals("扫码结果", page.getStringExtra("title"));
    }

    @Test
    public void otherTextIsShownAndAPictureWithoutCodeIsRefused() throws Exception {
        // Text that is not a link is not routed anywhere. It only appears as a toast.
        QrGetActivity activity = pick(picture("会员卡 8866"));
        waitFor(() -> latestToast() != null);
        assertEquals("会员卡 8866", latestToast());
        // No screen is started for plain text.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A null text gives a blank white picture with no code for the decoder to find.
        pick(picture(null));
        assertToast("解析失败");
    }

    /** A white picture with the text's QR code (made by the QR stand-in's encoder) in it, or none. */
    private static File picture(String text) throws Exception {
        // The canvas is 400 px and the code 300 px, drawn at (50, 50). That leaves a white border
        // of 50 px on every side (50 + 300 + 50 = 400).
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        if (text != null) {
            canvas.drawBitmap(QRCodeEncoder.syncEncodeQRCode(text, 300, Color.BLACK, Color.WHITE, null), 50, 50, null);
        }
        // The picture goes to a temporary file so that its file Uri can be returned as the album's
        // result.
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the pixels.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the scanner and picks the picture from the album, as the user would. */
    private static QrGetActivity pick(File picture) throws InterruptedException {
        // Each pick builds a fresh screen, so no earlier result or started intent carries over.
        QrGetActivity activity = Robolectric.buildActivity(QrGetActivity.class).setup().get();
        activity.findViewById(R.id.tv_bar_right).performClick();
        AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the source dialog is the album, as the following assert on ACTION_GET_CONTENT
        // confirms.
        source.getListView().performItemClick(null, 1, 1);
        // The album request's intent is kept, because receiveResult answers the request that was
        // started with it.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // Draining the queue of started activities here means that later getNextStartedActivity
        // calls see only what the returned picture makes the screen start.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the album, and what the screen started on opening (the camera permission)
        }
        // The result carries the picture's file Uri as its data, the way an album picker returns
        // its choice.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return activity;
    }
}
