/*
 * Settings screen for a device reached over BLE or UDP: it shows the state reported in received
 * frames and sends a user's changes as tasks. Setup binds the views, builds the UDP helper,
 * registers a receiver for two frame broadcasts and sends an initial "fazhi" write. Each resume
 * starts two background loops. One enqueues "liveshineng" polls. The other watches an offline
 * counter and, when it runs out, searches for the device again. Each toggle or picker writes its
 * requested value into static APP fields, sets a timeout and shows a wait dialog before enqueuing
 * a task. The success and state frames then redraw the icons from those same APP fields and close
 * the dialog.
 */
package com.fenrotro.evapp.main;

import com.fenrotro.evapp.util.Util;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.adddevice.WiFiConnectStep2Activity;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.dialog.AlertMessageDialog;
import com.fenrotro.evapp.frame.ShiNengFrame;
import com.fenrotro.evapp.frame.ShiNengSuccessFrame;
import com.fenrotro.evapp.network.wifi.TCPUtils;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.task.TaskScheduler;
import com.fenrotro.evapp.utils.APKVersionCodeUtils;
import com.fenrotro.evapp.utils.ClickSptalUtils;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.WindowUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import java.util.Objects;

public class ChargingPileSettingActivity extends BaseActivity {

    @BindView(R.id.iv_chargingpile_setting_jiedi)
    ImageView ivChargingPileSettingJieDi;
    @BindView(R.id.iv_chargingpile_setting_app)
    ImageView ivChargingPileSettingApp;
    @BindView(R.id.iv_chargingpile_setting_rfid)
    ImageView ivChargingPileSettingRFId;

    @BindView(R.id.tv_chargingpile_setting_dlb_open_close)
    TextView tvChargingPileSettingDLBOpenClose;
    @BindView(R.id.rly_chargingpile_setting_dlb)
    RelativeLayout rlyChargingPileSettingDLB;
    @BindView(R.id.rly_chargingpile_setting_dlb_all)
    RelativeLayout rlyChargingPileSettingDLBAll;

    @BindView(R.id.lly_chargingpile_setting_select_wifi)
    LinearLayout llyChargingPileSettingSelectWifi;
    @BindView(R.id.rly_chargingpile_setting_select_wifi)
    RelativeLayout rlyChargingPileSettingSelectWifi;
    @BindView(R.id.rly_chargingpile_setting_rfid_checked)
    RelativeLayout rlyChargingPileSettingRfidChecked;
    @BindView(R.id.rly_chargingpile_setting_rfid)
    RelativeLayout rlyChargingPileSettingJieRFID;
    @BindView(R.id.rly_chargingpile_setting_app_control)
    RelativeLayout rlyChargingPileSettingAppControl;
    @BindView(R.id.rly_chargingpile_setting_over_temp)
    RelativeLayout rlyChargingPileSettingOverTemp;
    @BindView(R.id.rly_chargingpile_setting_jiedi)
    RelativeLayout rlyChargingPileSettingJieDi;
    @BindView(R.id.rly_chargingpile_setting_jiedi_checked)
    RelativeLayout rlyChargingPileSettingJieDiChecked;

    @BindView(R.id.tv_chargingpile_setting_elemax)
    TextView tvChargingPileSettingEleMax;
    @BindView(R.id.rly_chargingpile_setting_app_checked)
    RelativeLayout rlyChargingPileSettingAppChecked;

    @BindView(R.id.rly_chargingpile_setting_switch_connect_mode)
    RelativeLayout rlyChargingPileSettingSwitchConnectMode;
    @BindView(R.id.tv_chargingpile_setting_version)
    TextView tvChargingPileSettingVersion;

    @BindView(R.id.tv_chargingpile_setting_offline)
    TextView tvChargingPileSettingOffLine;

    @BindView(R.id.rly_chargingpile_setting_update_pass)
    RelativeLayout rlyChargingPileSettingUpdatePass;
    @BindView(R.id.rly_chargingpile_setting_upgrade_firmware)
    RelativeLayout rlyChargingPileSettingUpGradeFirmWare;

    private WifiControlUtils wifiControlUtils;
    UDPUtils udpUtils;
    MySQLiteOpenHelper mySQLiteOpenHelper;
    TCPUtils tcpUtils;
    private String DELETE = "DELETE FROM account WHERE account=7;";

    /**
     * Names the write most recently started. The empty string means a plain refresh, and only then
     * does shiNengShow close the wait dialog. getLiveShiNeng resets it to empty when it starts its
     * loops.
     */
    String pressType = "";
    /**
     * Set only by shiNengShow from a frame's "1" or "0" value. It decides whether the next tap
     * asks to open or to close, and the same holds for the RFID and APP flags below.
     */
    private boolean isJieDiOpen = false;
    private boolean isDLBOpen = false;
    private boolean isRFIDOpen = false;
    private boolean isAPPOpen = false;
    /**
     * True after an APP tap and false after an RFID tap. One RFIDAndAPP success frame answers both
     * toggles, so shiNengPressSuccess uses this flag to pick which icon to redraw. A jiedi tap
     * leaves it unchanged.
     */
    private boolean isAPPPressed = false;

    /**
     * Set in onDestroy and cleared in onResume. Both loops in getLiveShiNeng check it after each
     * sleep and return when it is set.
     */
    boolean isFinish = false;
    /**
     * Keeps a second resume from starting another pair of polling loops while the first pair still
     * runs. onDestroy clears it.
     */
    boolean isRun = false;
    boolean isActive = true;
    /**
     * Allows a single APP.connect call per offline round. The scan callback sets it on the first
     * matching name, and the offline loop clears it before each new scan.
     */
    boolean isConnRun = false;

    @OnClick(R.id.tv_chargingpile_setting_back)
    public void tvChargingPileSettingBackOnclick() {
        finish();
    }

    @OnClick(R.id.rly_chargingpile_setting_update_pass)
    public void rlyChargingPileSettingUpdatePassOnclick() {
        // Taps that isClickOften reports as too frequent are dropped here, as in the other
        // handlers.
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        Intent intent = new Intent(this, UpdatePassActivity.class);
        startActivity(intent);
        isActive = false;
    }

    @OnClick(R.id.rly_chargingpile_setting_upgrade_firmware)
    public void rlyChargingPileSettingUpgradeFirmWareOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        Intent intent = new Intent(this, FirmWareUpgradeNoInputBleActivity.class);
        startActivity(intent);
        isActive = false;
    }

    @OnClick(R.id.tv_chargingpile_setting_policy)
    public void tvChargingPileSettingPolicyOnclick() {
        // The user agreement opens the same screen; only the "type" extra differs.
        Intent intent = new Intent(this, PolicyUserAgrementActivity.class);
        intent.putExtra("type", "policy");
        startActivity(intent);
    }

    @OnClick(R.id.tv_chargingpile_setting_userAgreement)
    public void tvChargingPileSettingUserAgreementOnclick() {
        Intent intent = new Intent(this, PolicyUserAgrementActivity.class);
        intent.putExtra("type", "userAgrement");
        startActivity(intent);
    }

    @OnClick(R.id.rly_chargingpile_setting_dlb)
    public void rlyChargingPileSettingJieDLBOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        Intent intent = new Intent(this, DLBModeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rly_chargingpile_setting_switch_connect_mode)
    public void rlyChargingPileSettingSwitchConnectModeOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        String title = getResources().getString(R.string.mode_switch_title);
        // A connect value of 3 is the one the scan callback sets after a BLE connect, so this
        // branch offers BLE to WiFi and the branch for 1 offers the reverse. Any other value shows
        // no dialog.
        if (APP.connect == 3) {
            showAlertMessageTime(title, getResources().getString(R.string.switch_from_ble_to_wifi), new AlertMessageDialog.OnQueryListener() {
                @Override
                public void query() {
                    // The timeout is set to 12 before every write in this file. The liveshineng
                    // loop closes the wait dialog once this counter reads below 6.
                    APP.chongdianzhuangChargingTimeOut = 12;
                    APP.bleWriteType = "switch";
                    switchBleToWiFi();
                }
            });
        }
        if (APP.connect == 1) {
            showAlertMessageTime(title, getResources().getString(R.string.switch_from_wifi_to_ble), new AlertMessageDialog.OnQueryListener() {
                @Override
                public void query() {
                    APP.chongdianzhuangChargingTimeOut = 12;
                    APP.bleWriteType = "switch";
                    switchWiFiToBle();
                }
            });
        }
    }

    /**
     * Runs on its own thread because it sleeps. It enqueues the "switch" task, waits 4 s,
     * broadcasts an intent carrying the "finish" extra, clears the stored name and closes this
     * screen.
     */
    private void switchBleToWiFi() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new BleTask("switch", 0).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent("com.beny");
                intent.putExtra("finish", "finish");
                sendBroadcast(intent);
                APP.chongdianzhuangName = null;
                finish();
            }
        }).start();
    }

    /**
     * Sends the switch command by UDP to the stored IP and port, then waits 4 s. The screen is
     * torn down only if APP.connect reads 3 by then. Otherwise it stays open and the offline loop
     * keeps searching.
     */
    private void switchWiFiToBle() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                udpUtils.send(CCommandUtils.switchConnectModeCommand(), APP.chongdianzhuangIP, APP.chongdianzhuangPort);
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (APP.connect == 3) {
                    APP.chongdianzhuangIP = null;
                    Intent intent = new Intent("com.beny");
                    intent.putExtra("finish", "finish");
                    sendBroadcast(intent);
                    APP.connect = 0;
                    // Cleared together with the IP and the name so that the other screen's flag
                    // matches a disconnected state.
                    AddressManageActivity.isRun = false;
                    APP.chongdianzhuangName = null;
                    finish();
                }
            }
        }).start();
    }

    @OnClick(R.id.ib_chargingpile_setting_rfid)
    public void ibChargingPileSettingRFidOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        // The tap requests the opposite of the reported state. With isRFIDOpen false, APP.rfid
        // becomes 1. shiNengPressSuccess later draws the icon from APP.rfid, not from the frame.
        if (!isRFIDOpen) {
            APP.rfid = 1;
            showWaitDialog(getResources().getString(R.string.The_rfid_in_the_open));
        } else {
            APP.rfid = 0;
            showWaitDialog(getResources().getString(R.string.The_rfid_in_the_close));
        }
        pressType = "rfid";
        APP.chongdianzhuangChargingTimeOut = 12;
        // Routes the coming RFIDAndAPP success frame to the RFID icon.
        isAPPPressed = false;
        APP.bleWriteType = "rfid";
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The value argument is 0 for the rfid, app and jiedi toggles alike; the requested
                // state is left in the APP field that the reply handler reads.
                new BleTask("rfid", 0).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
            }
        }).start();
    }

    @OnClick(R.id.ib_chargingpile_setting_APP)
    public void ibChargingPileSettingAPPOnclick() {

        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        // Same pattern as the RFID toggle, with APP.apps carrying the requested state.
        if (!isAPPOpen) {
            APP.apps = 1;
            showWaitDialog(getResources().getString(R.string.app_control_in_the_open));
        } else {
            showWaitDialog(getResources().getString(R.string.app_control_in_the_close));
            APP.apps = 0;
        }
        pressType = "app";
        APP.chongdianzhuangChargingTimeOut = 12;
        // Routes the coming RFIDAndAPP success frame to the APP icon.
        isAPPPressed = true;
        APP.bleWriteType = "app";
        new Thread(new Runnable() {
            @Override
            public void run() {
                new BleTask("app", 0).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
            }
        }).start();
    }

    @OnClick(R.id.ib_chargingpile_setting_jiedi)
    public void ibChargingPileSettingJieDiOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        // JieDi replies have their own case in shiNengPressSuccess, so isAPPPressed is not touched
        // here.
        if (!isJieDiOpen) {
            APP.jiedi = 1;
            showWaitDialog(getResources().getString(R.string.jiedi_in_the_open));
        } else {
            showWaitDialog(getResources().getString(R.string.jiedi_in_the_close));
            APP.jiedi = 0;
        }
        pressType = "jiedi";
        APP.chongdianzhuangChargingTimeOut = 12;
        APP.bleWriteType = "jiedi";
        new Thread(new Runnable() {
            @Override
            public void run() {
                new BleTask("jiedi", 0).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
            }
        }).start();
    }

    @OnClick(R.id.tv_chargingpile_setting_select_wifi)
    public void tvChargingPileSettingSelectWiFiOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        Intent intent = new Intent(this, WiFiConnectStep2Activity.class);
        // The "select" type extra tells the WiFi step screen how it was opened.
        intent.putExtra("type", "select");
        startActivity(intent);
    }

    @OnClick(R.id.rly_chargingpile_setting_elemax)
    public void rlyChargingPileSettingEleMaxOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        maxElePicker();
    }

    @BindView(R.id.tv_chargingpile_setting_fazhi)
    TextView tvChargingPileSettingFaZhi;

    @OnClick(R.id.tv_chargingpile_setting_fazhi)
    public void tvChargingPileSettingFaZhiOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        faZhiPicker();
    }

    /**
     * Offers whole amps from 6 to 32. Picking 16 shows "16" at once, stores "16" in
     * APP.chongdianzhuangSendMaxEle and enqueues BleTask("maxele", "16"). The same string is kept
     * in the APP field and passed to the task.
     */
    private void maxElePicker() {
        final NumberPicker picker = new NumberPicker(this);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRange(6, 32, 1);
        picker.setLabel("A");
        picker.setUseWeight(false);
        picker.setSubmitTextColor(getResources().getColor(R.color.setting_pink_color));
        picker.setCancelTextColor(getResources().getColor(R.color.base_color3));
        picker.setCycleDisable(false);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setCanceledOnTouchOutside(true);
        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                // Setting text hides the hint that shiNengShow fills from frames. The picked value
                // therefore stays on screen even if later frames report another one.
                tvChargingPileSettingEleMax.setText(item.intValue() + "");
                String tips = getResources().getString(R.string.temp_ele_setting);
                showWaitDialog(tips);
                pressType = "maxele";
                APP.chongdianzhuangChargingTimeOut = 12;
                APP.chongdianzhuangSendMaxEle = item.intValue() + "";
                APP.bleWriteType = "maxele";
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new BleTask("maxele", APP.chongdianzhuangSendMaxEle).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                    }
                }).start();
            }
        });
        picker.show();
    }

    /**
     * Same flow as maxElePicker, over 80 to 120 in steps of 1. Picking 95 stores "95" in
     * APP.chongdianzhuangSendProtectFaZhi and enqueues BleTask("fazhi", "95").
     */
    private void faZhiPicker() {
        final NumberPicker picker = new NumberPicker(this);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRange(80, 120, 1);
        picker.setSubmitTextColor(getColor(R.color.setting_pink_color));
        picker.setCancelTextColor(getColor(R.color.base_color3));
        picker.setLabel("℃");
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setCanceledOnTouchOutside(true);
        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                // As in maxElePicker, the picked value is set as text over the frame-driven hint.
                tvChargingPileSettingFaZhi.setText(item.intValue() + "");
                String tips = getResources().getString(R.string.temp_ele_setting);
                showWaitDialog(tips);
                pressType = "fazhi";
                APP.chongdianzhuangChargingTimeOut = 12;
                APP.chongdianzhuangSendProtectFaZhi = item.intValue() + "";
                APP.bleWriteType = "fazhi";
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new BleTask("fazhi", APP.chongdianzhuangSendProtectFaZhi).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                    }
                }).start();
            }
        });
        picker.show();
    }

    @Override
    protected void onInit() {
        init();
    }

    /**
     * The UDP helper is created here before any loop can use it. getLiveShiNeng and
     * switchWiFiToBle both send through udpUtils.
     */
    private void init() {
        udpUtils = new UDPUtils();
        tcpUtils = new TCPUtils();
        wifiControlUtils = new WifiControlUtils(this);

        new WindowUtils(this).initTopWindow(R.color.white);

        Log.d("APPconnect", APP.connect + "");
        llyChargingPileSettingSelectWifi.setVisibility(View.VISIBLE);
        // The DLB row is hidden only when the stored value is exactly "2"; an empty or any other
        // value shows it.
        if (!HexStringUtils.isEmpty(APP.chongdianzhuangDLBShiNeng) && APP.chongdianzhuangDLBShiNeng.equals("2")) {
            rlyChargingPileSettingDLBAll.setVisibility(View.GONE);
        } else {
            rlyChargingPileSettingDLBAll.setVisibility(View.VISIBLE);
        }
        String version = getResources().getString(R.string.version);
        // The label is the version string resource followed by the installed version name.
        version += APKVersionCodeUtils.getVerName(this);
        tvChargingPileSettingVersion.setText(version);
        // Registered before initTemp enqueues its write, so a success frame that comes back
        // quickly is not missed.
        registReceiver(this);
        initTemp();
    }

    /**
     * Writes "fazhi" 85 every time the screen is set up, with no wait dialog. 85 lies inside the
     * picker's 80 to 120 range. pressType is left as "fazhi" until getLiveShiNeng resets it on
     * resume.
     */
    private void initTemp() {
        pressType = "fazhi";
        APP.chongdianzhuangChargingTimeOut = 12;
        APP.chongdianzhuangSendProtectFaZhi = "85";
        APP.bleWriteType = "fazhi";
        new Thread(new Runnable() {
            @Override
            public void run() {
                new BleTask("fazhi", APP.chongdianzhuangSendProtectFaZhi).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
            }
        }).start();
    }


    /**
     * getBluetoothLeScanner returns null while Bluetooth is off, and the scan is skipped in that
     * case. A started scan is stopped 3000 ms later through mHandler, so each offline round scans
     * for about 3 s.
     */
    private void scanBle() {
        isScanning = true;
        BluetoothAdapter blue = BluetoothAdapter.getDefaultAdapter();
        blue.enable();
        BluetoothLeScanner scanner = blue.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        scanner.startScan(mScanCallback);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanner.stopScan(mScanCallback);
                isScanning = false;
            }
        }, 3000);
    }

    /**
     * Every result is logged, and only a non-null name equal to APP.chongdianzhuangName is acted
     * on. The first match in a round connects to its address and sets APP.connect to 3, which the
     * mode-switch code reads. Later matches return early until the offline loop clears isConnRun.
     */
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleDev dev = new BleDev(result.getDevice(), result);
            String name = dev.dev.getName();
            String address = dev.dev.getAddress();
            if (name != null && name.equals(APP.chongdianzhuangName)) {
                if (isConnRun) {
                    return;
                }
                isConnRun = true;
                APP.connect(address);
                APP.connect = 3;
            }
            Log.d("zzzz", name + " ,address:" + address);
        }
    };

    public boolean isScanning;
    /**
     * Built while the activity is constructed, so the delayed stopScan runs on that thread's
     * looper even though scanBle is called from a worker thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * Starts two endless worker threads, guarded by isRun so that each resume does not add more.
     * It also clears pressType and shows a loading dialog that the first state frame closes.
     */
    private void getLiveShiNeng() {
        if (isRun) {
            return;
        }
        isRun = true;
        String toast = getResources().getString(R.string.loading);
        pressType = "";
        showWaitDialog(toast);
        APP.chongdianzhuangChargingTimeOut = 12;
        APP.bleWriteType = "";
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Checks every 10 s. While APP.chongdianzhuangChargingLiXian is above 0, the
                // offline label is hidden and nothing else happens. At 0 or below, each pass
                // rescans BLE and broadcasts an IP request.
                while (true) {
                    try {
                        Thread.sleep(10 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Checked only after the sleep, so this loop can run up to 10 s past
                    // onDestroy.
                    if (isFinish) {
                        return;
                    }
                    if (APP.chongdianzhuangChargingLiXian > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvChargingPileSettingOffLine.setVisibility(View.GONE);
                            }
                        });
                        continue;
                    }
                    if (APP.chongdianzhuangChargingLiXian <= 0) {
                        // Offline: look for the pile again over BLE and by a UDP broadcast
                        isConnRun = false;
                        scanBle();
                        // The stored IP is dropped before the broadcast request goes out.
                        APP.chongdianzhuangIP = null;
                        udpUtils.send(CCommandUtils.getIPCommand(0), Util.BROADCAST_IP, APP.chongdianzhuangPort);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvChargingPileSettingOffLine.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The counter starts at 1 and rises by 1 each pass, so the polls carry 1, 2, 3 and
                // so on. They are enqueued at LOW priority, while the setting writes use HIGH.
                int i = 1;
                while (true) {
                    new BleTask("liveshineng", i).setDuration(1200).setPriority(TaskPriority.LOW).enqueue();
                    try {
                        // One poll every 2.8 s, enqueued with a duration of 1200.
                        Thread.sleep(1000 * 2 + 800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Setting writes raise the counter to 12, and a success frame sets it to 0.
                    // The dialog is closed on any pass that reads it below 6, for example right
                    // after a success frame.
                    if (APP.chongdianzhuangChargingTimeOut < 6) {
                        dismissWaitDialog();
                    }
                    i++;
                    // The exit check comes after i++ and the sleep, so one more poll may be
                    // enqueued after onDestroy.
                    if (isFinish) {
                        return;
                    }
                }
            }
        }).start();
    }

    /**
     * Two actions share one receiver: full state frames and write-success frames. onDestroy
     * unregisters it.
     */
    private void registReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("pile.revice.shineng");
        filter.addAction("pile.revice.shinengsuccess");
        context.registerReceiver(broadcastReceiver, filter);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d("broadcast", "111");
            switch (action) {
                case "pile.revice.shineng":
                    Log.d("broadcast", "1112");
                    // Both actions carry their frame as a Serializable extra under "pile.frame". A
                    // null frame is ignored.
                    ShiNengFrame shiNengFrame = (ShiNengFrame) intent.getSerializableExtra("pile.frame");
                    if (shiNengFrame != null) {
                        // onReceive already runs on the main thread for this registration. The
                        // thread only posts shiNengShow back to it, so the update happens on a
                        // later pass of the main loop.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        shiNengShow(shiNengFrame);
                                    }
                                });
                            }
                        }).start();
                    }
                    break;
                case "pile.revice.shinengsuccess":
                    Log.d("broadcast", "1113");
                    ShiNengSuccessFrame frame = (ShiNengSuccessFrame) intent.getSerializableExtra("pile.frame");
                    if (frame != null) {
                        shiNengPressSuccess(frame);
                    }
                    break;
            }
        }
    };

    /**
     * Redraws from the APP values set by the tap, not from the frame contents. Example: a tap with
     * isRFIDOpen false sets APP.rfid to 1 and isAPPPressed to false, so an RFIDAndAPP frame draws
     * the RFID icon checked. Only JieDi checks isSuccess; DLB and RFIDAndAPP redraw either way.
     */
    private void shiNengPressSuccess(ShiNengSuccessFrame frame) {
        Log.d("broadcast", "1114");
        switch (frame.type) {
            case JieDi:
                if (frame.isSuccess) {
                    if (APP.jiedi == 1) {
                        ivChargingPileSettingJieDi.setBackgroundResource(R.drawable.settingchecked_);
                    } else {
                        ivChargingPileSettingJieDi.setBackgroundResource(R.mipmap.settingunchecked);
                    }
                    Log.d("this is shineng", frame.isSuccess + "");
                }
                break;
            case DLB:
                if (APP.dlbshiNeng == 1) {
                    tvChargingPileSettingDLBOpenClose.setText(R.string.open);
                } else {
                    tvChargingPileSettingDLBOpenClose.setText(R.string.close);
                }
                break;
            case RFIDAndAPP:
                if (isAPPPressed) {
                    if (APP.apps == 1) {
                        ivChargingPileSettingApp.setBackgroundResource(R.drawable.settingchecked_);
                    } else {
                        ivChargingPileSettingApp.setBackgroundResource(R.mipmap.settingunchecked);
                    }
                } else {
                    if (APP.rfid == 1) {
                        ivChargingPileSettingRFId.setBackgroundResource(R.drawable.settingchecked_);
                    } else {
                        ivChargingPileSettingRFId.setBackgroundResource(R.mipmap.settingunchecked);
                    }
                }
                break;
        }
        // Runs for every frame type: zeroing the counter lets the polling loop also see it below
        // 6. The open flags are not changed here; the next state frame sets them.
        APP.chongdianzhuangChargingTimeOut = 0;
        dismissWaitDialog();
    }

    /**
     * Each of the RFID, APP and JieDi flags is handled the same way. "1" draws the icon checked,
     * sets the open flag and enables the row. "0" draws it unchecked, clears the flag and enables
     * the row. "2" only disables the row. Null or any other value changes nothing.
     */
    private void shiNengShow(ShiNengFrame shiNengFrame) {
        // Frame values go to hints, so a value already picked in this session still wins on
        // screen.
        if (shiNengFrame.chongdianzhuangProtectFaZhi != null) {
            tvChargingPileSettingFaZhi.setHint(shiNengFrame.chongdianzhuangProtectFaZhi);
        }
        if (shiNengFrame.chongdianzhuangMaxEle != null) {
            tvChargingPileSettingEleMax.setHint(shiNengFrame.chongdianzhuangMaxEle);
        }
        if (shiNengFrame.chongdianzhuangRFIDShiNeng != null && shiNengFrame.chongdianzhuangRFIDShiNeng.equals("1")) {
            ivChargingPileSettingRFId.setBackgroundResource(R.drawable.settingchecked_);
            // APP.rfid is seeded from the frame only while it is still -1. Once a tap has set 0 or
            // 1, that request is kept for shiNengPressSuccess.
            if (APP.rfid == -1) {
                APP.rfid = 1;
            }
            isRFIDOpen = true;
            rlyChargingPileSettingRfidChecked.setEnabled(true);
        } else if (shiNengFrame.chongdianzhuangRFIDShiNeng != null && shiNengFrame.chongdianzhuangRFIDShiNeng.equals("0")) {
            ivChargingPileSettingRFId.setBackgroundResource(R.mipmap.settingunchecked);
            rlyChargingPileSettingRfidChecked.setEnabled(true);
            if (APP.rfid == -1) {
                APP.rfid = 0;
            }
            isRFIDOpen = false;
        } else if (shiNengFrame.chongdianzhuangRFIDShiNeng != null && shiNengFrame.chongdianzhuangRFIDShiNeng.equals("2")) {
            rlyChargingPileSettingRfidChecked.setEnabled(false);
        }
        Log.d("APPKongZhiSHiNeng", APP.chongdianzhuangAPPKongZhiShiNeng + " " + APP.apps);
        if (shiNengFrame.chongdianzhuangAPPKongZhiShiNeng != null && shiNengFrame.chongdianzhuangAPPKongZhiShiNeng.equals("1")) {
            ivChargingPileSettingApp.setBackgroundResource(R.drawable.settingchecked_);
            if (APP.apps == -1) {
                APP.apps = 1;
            }
            isAPPOpen = true;
            rlyChargingPileSettingAppChecked.setEnabled(true);
        } else if (shiNengFrame.chongdianzhuangAPPKongZhiShiNeng != null && shiNengFrame.chongdianzhuangAPPKongZhiShiNeng.equals("0")) {
            ivChargingPileSettingApp.setBackgroundResource(R.mipmap.settingunchecked);
            if (APP.apps == -1) {
                APP.apps = 0;
            }
            isAPPOpen = false;
            rlyChargingPileSettingAppChecked.setEnabled(true);
        } else if (shiNengFrame.chongdianzhuangAPPKongZhiShiNeng != null && shiNengFrame.chongdianzhuangAPPKongZhiShiNeng.equals("2")) {
            rlyChargingPileSettingAppChecked.setEnabled(false);

        }
        if (shiNengFrame.chongdianzhuangJieDiShiNeng != null && shiNengFrame.chongdianzhuangJieDiShiNeng.equals("1")) {
            ivChargingPileSettingJieDi.setBackgroundResource(R.drawable.settingchecked_);
            if (APP.jiedi == -1) {
                APP.jiedi = 1;
            }
            isJieDiOpen = true;
            rlyChargingPileSettingJieDiChecked.setEnabled(true);
        } else if (shiNengFrame.chongdianzhuangJieDiShiNeng != null && shiNengFrame.chongdianzhuangJieDiShiNeng.equals("0")) {
            ivChargingPileSettingJieDi.setBackgroundResource(R.mipmap.settingunchecked);
            if (APP.jiedi == -1) {
                APP.jiedi = 0;
            }
            isJieDiOpen = false;
            rlyChargingPileSettingJieDiChecked.setEnabled(true);
        } else if (shiNengFrame.chongdianzhuangJieDiShiNeng != null && shiNengFrame.chongdianzhuangJieDiShiNeng.equals("2")) {
            rlyChargingPileSettingJieDiChecked.setEnabled(false);
        }

        // Only "0" shows close; null, empty or any other value shows open.
        if (!HexStringUtils.isEmpty(shiNengFrame.chongdianzhuangDLBShiNeng) && shiNengFrame.chongdianzhuangDLBShiNeng.equals("0")) {
            String close = getResources().getString(R.string.close);
            tvChargingPileSettingDLBOpenClose.setText(close);
        } else {
            String open = getResources().getString(R.string.open);
            tvChargingPileSettingDLBOpenClose.setText(open);
        }
        // pressType is empty only for a plain refresh, so the dialog stays up while a user write
        // waits for its success frame.
        if (pressType.isEmpty()) {
            dismissWaitDialog();
        }
    }

    /**
     * APP.activity points at this screen while it is in front. The scheduler's executor is reset
     * before getLiveShiNeng enqueues polls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing isFinish lets loops from an earlier resume keep running; the isRun guard keeps
        // new ones from starting.
        isFinish = false;
        isActive = true;
        APP.activity = this;
        TaskScheduler.getInstance().resetExecutor();
        getLiveShiNeng();
    }

    /**
     * isFinish tells both loops to stop at their next check. Clearing isRun lets a later instance
     * start its own loops.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFinish = true;
        // init always registers this receiver, so it is always registered by the time this runs.
        unregisterReceiver(broadcastReceiver);
        isRun = false;
    }

    private void initDLBOpenClose() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charging_pile_setting_new;
    }

    /**
     * Equality and hash use only the device. Two scan results from the same device compare equal
     * even when the signal data differs.
     */
    public static class BleDev {
        public BluetoothDevice dev;
        ScanResult scanResult;

        BleDev(BluetoothDevice dev, ScanResult scanResult) {
            this.dev = dev;
            this.scanResult = scanResult;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The exact class is compared, so a subclass instance never equals a BleDev.
            if (o == null || getClass() != o.getClass()) return false;
            BleDev bleDev = (BleDev) o;
            return Objects.equals(dev, bleDev.dev);
        }

        @Override
        public int hashCode() {
            return Objects.hash(dev);
        }
    }
}
