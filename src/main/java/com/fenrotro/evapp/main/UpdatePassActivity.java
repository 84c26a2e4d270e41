/*
 * Runs a screen where the user enters an old password and a new one twice, then sends the change
 * over Bluetooth LE. When the two new entries match, `updatePass` sets shared `APP` fields and
 * enqueues a high-priority `BleTask` from a new thread. A background loop started in `onInit`
 * wakes every 10 s and reads `APP.chongdianzhuangChargingLiXian`. If that value is zero or less,
 * the loop shows an offline label and starts a 3 s scan, whose callback calls `APP.connect` for
 * the first result named `APP.chongdianzhuangName`. `onDestroy` sets `isFinish`, which ends the
 * loop at its next wake.
 */
package com.fenrotro.evapp.main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.KeyboardUtils;
import com.fenrotro.evapp.utils.WindowUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;

import java.util.Objects;

public class UpdatePassActivity extends BaseActivity {
    @BindView(R.id.tv_update_pass_title)
    TextView tvUpdatePassTitle;
    @BindView(R.id.tv_update_pass_offline)
    TextView tvUpdatePassOffLine;
    @BindView(R.id.lly_update_pass)
    LinearLayout llyUpdatePass;
    @BindView(R.id.rly_update_pass_finish)
    RelativeLayout rlyUpdatePassFinish;
    @BindView(R.id.et_update_pass_new)
    EditText etUpdatePassNew;
    @BindView(R.id.et_update_pass_new_again)
    EditText etUpdatePassNewAgain;
    @BindView(R.id.tv_update_pass_no_same)
    TextView tvUpdatePassNoSame;
    @BindView(R.id.iv_update_pass_new_see_pass)
    ImageView ivUpdatePassNewSeePass;
    @BindView(R.id.iv_update_pass_new_again_see_pass)
    ImageView ivUpdatePassNewAgainSeePass;
    @BindView(R.id.et_update_pass_old)
    EditText etUpdatePassOld;

    /**
     * Each eye flag is 0 while its field is masked and 1 while its text is shown; the matching
     * click handler flips it.
     */
    int eyeNew = 0;
    int eyeAgain = 0;
    /**
     * Set only in `onDestroy`; the polling thread reads it after each sleep, so it can run up to
     * 10 s after the screen is gone.
     */
    boolean isFinish = false;
    UDPUtils udpUtils;
    /**
     * Lets only one `APP.connect` call happen per scan round; the polling loop clears it before
     * each new scan.
     */
    boolean isConnRun = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pass_new;
    }

    @OnClick(R.id.rly_update_pass_back)
    public void ivUpdatePassBackOnclick() {
        finish();
    }
    @OnClick(R.id.tv_update_pass_reset)
    public void tvUpdatePassResetOnclick() {
        // Uses the fixed new password "123456" and `CCommandUtils.chongdianzhuangpass` as the old
        // one, skipping the form fields and the match check.
        updatePass("123456", CCommandUtils.chongdianzhuangpass);
    }

    @OnClick(R.id.lly_update_pass)
    public void llyUpdatePassOnclick() {
        KeyboardUtils.hideKeyboard(UpdatePassActivity.this);
    }

    @OnClick(R.id.rly_update_pass_new_see_pass)
    public void rlyUpdatePassNewSeePassOnclick() {
        // Flips between masked and plain text and swaps the eye icon to match.
        if (eyeNew == 0) {
            eyeNew = 1;
            //设置显示密码
            ivUpdatePassNewSeePass.setBackgroundResource(R.mipmap.yanjing2);
            etUpdatePassNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            eyeNew = 0;
            //设置隐藏密码
            ivUpdatePassNewSeePass.setBackgroundResource(R.mipmap.biyan2);
            etUpdatePassNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.rly_update_pass_new_again_see_pass)
    public void rlyUpdatePassNewAgainSeePassOnclick() {
        if (eyeAgain == 0) {
            eyeAgain = 1;
            //设置显示密码
            ivUpdatePassNewAgainSeePass.setBackgroundResource(R.mipmap.yanjing2);
            etUpdatePassNewAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            eyeAgain = 0;
            //设置隐藏密码
            ivUpdatePassNewAgainSeePass.setBackgroundResource(R.mipmap.biyan2);
            etUpdatePassNewAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.rly_update_pass_finish)
    public void rlyPassSettingFinishOnclick() {
        String pass = etUpdatePassNew.getText().toString();
        String passAgain = etUpdatePassNewAgain.getText().toString();
        String oldPass = etUpdatePassOld.getText().toString();
        // A mismatch only shows the warning and sends nothing. There is no length check, so two
        // empty fields count as a match and go to `updatePass`.
        if (!pass.equals(passAgain)) {
            tvUpdatePassNoSame.setVisibility(View.VISIBLE);
        } else {
            tvUpdatePassNoSame.setVisibility(View.GONE);
            updatePass( pass, oldPass);
        }
    }

    /**
     * The `APP` fields are set on the calling thread before the worker starts. The new password is
     * stored on `CCommandUtils` inside the worker, just before the task carrying `oldPass` is
     * enqueued.
     */
    private void updatePass( String pass, String oldPass){
        APP.bleWriteType = "updatepass";
        APP.chongdianzhuangChargingTimeOut = 12;
        APP.chongdianzhuangOldPass = oldPass;
        new Thread(new Runnable() {
            @Override
            public void run() {
                CCommandUtils.chongdianzhuangNewPass = pass;
                BleTask updatePassTask = new BleTask("updatepass", 0, oldPass);
                updatePassTask.setPriority(TaskPriority.HIGH).enqueue();
            }
        }).start();
    }

    @Override
    protected void onInit() {
        // `editTextListener` must run after the views are bound, since it attaches watchers to the
        // bound `EditText` fields.
        udpUtils = new UDPUtils();
        APP.activity = UpdatePassActivity.this;
        APP.activityType = "updatePass";
        editTextListener();
        WindowUtils windowUtils = new WindowUtils(this);
        windowUtils.initTopWindow(R.color.white);
        liXianListener();
    }

    /**
     * Equality and hash use only `dev`, so two results from the same device compare equal whatever
     * their `scanResult` holds.
     */
    public static class BleDev {
        public BluetoothDevice dev;

        BleDev(BluetoothDevice dev, ScanResult result) {
            this.dev = dev;
            this.scanResult = result;
        }

        ScanResult scanResult;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BleDev bleDev = (BleDev) o;
            return Objects.equals(dev, bleDev.dev);
        }

        @Override
        public int hashCode() {
            return Objects.hash(dev);
        }
    }

    /**
     * Created while the activity is built, so the no-argument constructor ties it to that thread's
     * looper, and the 3 s stop runnable runs there.
     */
    private final Handler mHandler = new Handler();
    //是否正在扫描
    public boolean isScanning;
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Every result is logged, but only one whose name equals `APP.chongdianzhuangName`
            // leads to a connect; a null name never matches.
            BleDev bleDev = new BleDev(result.getDevice(), result);

            String deviceName = bleDev.dev.getName();
            String deviceAddress = bleDev.dev.getAddress();
            if (deviceName != null && deviceName.equals(APP.chongdianzhuangName)) {
                // The scan keeps reporting the same device, so without this check `APP.connect`
                // would be called again for each repeat result.
                if (isConnRun) {
                    return;
                }
                isConnRun = true;
                APP.connect(deviceAddress);
            }

            Log.d("zzzz", deviceName + " ,address:" + deviceAddress);
        }
    };

    //开始扫描可连接的蓝牙
    private void scanBle() {
        isScanning = true;

        // 开启蓝牙
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // `getBluetoothLeScanner` returns null while the adapter is off, so a scan started just
        // after `enable()` may return early here. The next 10 s tick then tries again.
        adapter.enable();
        // 扫描
        final BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            return;
        }
        bluetoothLeScanner.startScan(mScanCallback);

        // 超时3s，停止扫描
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bluetoothLeScanner.stopScan(mScanCallback);
                isScanning = false;
            }
        }, 3000);
    }

    private void liXianListener() {
        //实时数据监听10s一次
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop sleeps before its first check, so the first status check comes 10 s
                // after `onInit`. An interrupt is only logged, and the loop goes on.
                while (true) {
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isFinish) {
                        return;
                    }
                    // A positive value hides the offline label. Zero or less starts a reconnect
                    // attempt and shows the label. View changes go through `runOnUiThread` because
                    // this runs on a worker thread.
                    if (APP.chongdianzhuangChargingLiXian > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvUpdatePassOffLine.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // Cleared before the scan starts so a matching result from this new round
                        // can connect again.
                        isConnRun = false;
                        scanBle();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvUpdatePassOffLine.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFinish = true;
    }

    private void editTextListener() {
        etUpdatePassNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // A leading '0' clears the whole field, so typing "0" or pasting "012" both leave
                // it empty. The `setText("")` call fires this method again with empty text, which
                // the length check skips.
                if (text.length() >= 1) {
                    String first = text.substring(0, 1);
                    if (first.equals("0")) {
                        etUpdatePassNew.setText("");
                    }
                }
                Log.d("密码输入框", String.valueOf(count));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same leading-'0' rule as the first field, applied to the confirmation entry.
        etUpdatePassNewAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.length() >= 1) {
                    String first = text.substring(0, 1);
                    if (first.equals("0")) {
                        etUpdatePassNewAgain.setText("");
                    }
                }
                Log.d("密码输入框", String.valueOf(count));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
