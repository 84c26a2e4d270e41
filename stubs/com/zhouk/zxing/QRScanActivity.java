// Stand-in for QRScanActivity of the com.zhouk.zxing scanner library: a screen that scans a QR code
// and returns its text with RESULT_OK in the extra "code". It scans with the ZBarView stand-in, so
// the picture named by the system property evapp.camera.picture stands in for the camera.
package com.zhouk.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

public class QRScanActivity extends Activity implements QRCodeView.Delegate {

    /**
     * The request code callers start this screen with.
     */
    public static final int SCAN_CODE = 0x5c4;

    private ZBarView zBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zBarView = new ZBarView(this, null);
        zBarView.setDelegate(this);
        setContentView(zBarView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        zBarView.startCamera();
        zBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        zBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        setResult(RESULT_OK, new Intent().putExtra("code", result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }
}
