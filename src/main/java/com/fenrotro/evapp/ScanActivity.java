/*
 * Camera screen that scans a QR code and hands the text back to the caller. onCreate binds the
 * views and registers this activity as the scanner's delegate. onStart and onStop start and stop
 * the camera as the activity is shown and hidden, and onDestroy releases the scanner. When a code
 * is read, the phone vibrates and the activity finishes with RESULT_OK and the text under the
 * "result" extra, which ScanHelp reads. A torch button toggles the flashlight, and a low-light
 * line is added to or removed from the scan box hint as brightness reports arrive.
 */
package com.fenrotro.evapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import java.util.ArrayList;

public class ScanActivity extends AppCompatActivity implements QRCodeView.Delegate {

    @BindView(R.id.tv_scan_light)
    TextView tvScanLight;
    /**
     * True means the torch is off and the next tap turns it on; false means it is on.
     */
    boolean isOpenFlash = true;
    private static final String TAG = "ScanActivity";
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    private ZBarView mZBarView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_scan);
        ButterKnife.bind(this);
        mZBarView = (ZBarView) findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);
        mZBarView.hiddenScanRect();// 隐藏扫描框
    }

    @OnClick(R.id.rly_scan_back)
    public void tvScanBackOnclick() {
        finish();
    }

    @OnClick(R.id.tv_scan_light)
    public void tvScanLightOnclick() {
        //打开闪关
        if (isOpenFlash) {
            mZBarView.openFlashlight(); // 打开闪光灯
            isOpenFlash = false;
            // Swaps the top drawable so the icon matches the torch state.
            tvScanLight.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.shoudiantong_yellow, 0, 0);
        } else {
            isOpenFlash = true;
            mZBarView.closeFlashlight(); // 关闭闪光灯
            tvScanLight.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.shoudiantongclose, 0, 0);
        }
    }

    public void onClick(View v) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        mZBarView.startCamera(); // 打开摄像头开始预览
        mZBarView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        // stopCamera in onStop put the flash out; light it again if the user had it on.
        if (!isOpenFlash) mZBarView.openFlashlight();
    }

    @Override
    protected void onStop() {
        // Stops the preview whenever the activity leaves the screen; onStart restarts it.
        mZBarView.stopCamera(); // 关闭摄像头预览
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        vibrate();
        mZBarView.startSpot(); // 开始识别
        Intent intent = new Intent();
        // The extra key "result" must match the key that ScanHelp.onActivityResult reads.
        intent.putExtra("result", result);
        this.setResult(RESULT_OK, intent); // 设置返回数据
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check stops repeated dark reports from appending the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the text where the hint starts, dropping the hint and anything after it;
                // for "Align code" plus the hint, the box shows "Align code" again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the scan box again after any activity returns, whatever its result.
        mZBarView.showScanRect();
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
                ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                // Uses only the first selected photo and asks the scanner to decode a QR code from
                // it.
                String qrString = photos.get(0);
                mZBarView.decodeQRCode(qrString);
            }
        }
    }
}
