// Stand-in for BGAQRCode-Android (not served in any registry): only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Scanner view without a camera preview: starting the camera tells the delegate that no camera
 * could be opened.
 */
public abstract class QRCodeView extends FrameLayout {

    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    /** Without a camera there is no preview, scan frame or live spotting to start or stop. */
    public void stopCamera() {
    }

    public void showScanRect() {
    }

    public void startSpot() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
