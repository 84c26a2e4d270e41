/*
 * Shows a charging pile's live readings, which it reads from static fields on APP, and lets the
 * user start or stop charging or open the settings and status screens. onResume calls getLiveData,
 * which starts three background loops. One loop checks every 5 s whether the pile is still online
 * and, when it is not, shows an offline state, starts a 3.5 s BLE scan for a device with the
 * pile's name and broadcasts a UDP IP query. Another enqueues a BleTask every 2 s, and the third
 * posts a UI refresh every second. All three share the volatile isFinish flag, which ends them at
 * their next check; onDestroy and the screen-leaving click handlers set it.
 */
package com.fenrotro.evapp.main;

import com.fenrotro.evapp.util.Util;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.broadcast.FinishReceiver;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.task.TaskScheduler;
import com.fenrotro.evapp.utils.ClickSptalUtils;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.WindowUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;
import com.bumptech.glide.Glide;

import java.util.Objects;

public class LiveDataActivity extends BaseActivity {
    @BindView(R.id.rly_live_data_data_bg)
    RelativeLayout rlyLiveDataDataBg;
    @BindView(R.id.tv_live_data_title)
    TextView tvLiveDataTitle;
    @BindView(R.id.tv_pass_setting_device_name)
    TextView tvPassSettingDeviceName;
    @BindView(R.id.tv_pass_setting_device_id)
    TextView tvPassSettingDeviceId;
    @BindView(R.id.tv_live_data_charge_time_charge_status)
    TextView tvLiveDataChargeTimeChargeStatus;
    @BindView(R.id.tv_live_data_charge_time_charge_begin)
    TextView tvLiveDataChargeTimeChargeBegin;
    @BindView(R.id.tv_live_data_charge_time_charge_end)
    TextView tvLiveDataChargeTimeChargeEnd;
    @BindView(R.id.tv_live_data_charging_status_data)
    TextView tvLiveDataChargingStatusData;
    @BindView(R.id.tv_live_data_charge_status)
    TextView tvLiveDataChargeStatus;
    @BindView(R.id.tv_live_data_charge_seconds)
    TextView tvLiveDataChargeSeconds;
    @BindView(R.id.tv_live_data_charging)
    TextView tvLiveDataCharging;
    /**
     * Animated charging image; Glide swaps it between the green, yellow and gray GIFs as the
     * status changes, and the offline branch sets the gray one.
     */
    @BindView(R.id.iv_livedata_charging)
    ImageView ivLiveDataCharging;
    @BindView(R.id.rly_live_data_charging)
    RelativeLayout rlyLiveDataCharging;
    @BindView(R.id.iv_pass_setting_device_connect_type)
    ImageView ivPassSettingDeviceConnectType;

    /**
     * This panel and llyLiveDataSanXiangStatusDataContentBg are alternatives. The refresh loop
     * shows this one and hides the other when APP.chongdianzhuangXingHao is "0", and does the
     * reverse when it is "1".
     */
    @BindView(R.id.lly_live_data_status_data_bg)
    LinearLayout llyLiveDataStatusDataBg;
    @BindView(R.id.tv_live_data_charge_sanxiang_degree_data)
    TextView tvLiveDataChargeSanXiangDegreeData;
    @BindView(R.id.tv_live_data_charge_sanxiang_power_data)
    TextView tvLiveDataChargeSanXiangPowerData;
    @BindView(R.id.tv_live_data_charge_sanxiang_temper_data)
    TextView tvLiveDataChargeSanXiangTemperData;
    @BindView(R.id.tv_live_data_charge_sanxiang_status_data)
    TextView tvLiveDataChargeSanXiangStatusData;

    /**
     * Label views whose only change at runtime is the left icon that showGreenGrayIconFront sets;
     * each has a matching label in the single-phase panel that gets the same drawable.
     */
    @BindView(R.id.tv_live_data_sanxiang_degree)
    TextView tvLiveDataSanXiangDegree;
    @BindView(R.id.tv_live_data_sanxiang_power)
    TextView tvLiveDataSanXiangPower;
    @BindView(R.id.tv_live_data_sanxiang_temper)
    TextView tvLiveDataSanXiangTemper;
    @BindView(R.id.tv_live_data_sanxiang_status)
    TextView tvLiveDataSanXiangStatus;

    /**
     * Per-phase A, B and C current and voltage values. Every second they are filled from
     * APP.chongdianzhuangDianLiuA..C and APP.chongdianzhuangDianYaA..C, with "A" or "V" appended.
     */
    @BindView(R.id.tv_live_data_charge_a_phase_current)
    TextView tvLiveDataChargeAPhaseCurrent;
    @BindView(R.id.tv_live_data_charge_b_phase_current)
    TextView tvLiveDataChargeBPhaseCurrent;
    @BindView(R.id.tv_live_data_charge_c_phase_current)
    TextView tvLiveDataChargeCPhaseCurrent;
    @BindView(R.id.tv_live_data_charge_a_phase_voltage)
    TextView tvLiveDataChargeAPhaseVoltage;
    @BindView(R.id.tv_live_data_charge_b_phase_voltage)
    TextView tvLiveDataChargeBPhaseVoltage;
    @BindView(R.id.tv_live_data_charge_c_phase_voltage)
    TextView tvLiveDataChargeCPhaseVoltage;
    @BindView(R.id.tv_live_data_sanxiang_dianliu)
    TextView tvLiveDataSanXiangDianLiu;
    @BindView(R.id.tv_live_data_sanxiang_dianya)
    TextView tvLiveDataSanXiangDianYa;
    @BindView(R.id.lly_live_data_sanxiang_status_data_content_bg)
    LinearLayout llyLiveDataSanXiangStatusDataContentBg;
    @BindView(R.id.rly_live_data_bg)
    RelativeLayout rlyLiveDataBg;
    /**
     * Pairs of label and value views. The value views get the raw APP reading plus a unit each
     * second, and the label views get only icons from showGreenGrayIconFront.
     */
    @BindView(R.id.tv_live_data_dianliu)
    TextView tvLiveDataDianLiu;
    @BindView(R.id.tv_live_data_dianliudata)
    TextView tvLiveDataDianLiuData;
    @BindView(R.id.tv_live_data_dianya)
    TextView tvLiveDataDianYa;
    @BindView(R.id.tv_live_data_dianyadata)
    TextView tvLiveDataDianYaData;
    @BindView(R.id.tv_live_data_gonglv)
    TextView tvLiveDataGongLv;
    @BindView(R.id.tv_live_data_gonglvdata)
    TextView tvLiveDataGongLvData;
    @BindView(R.id.tv_live_data_dushu)
    TextView tvLiveDataDuShu;
    @BindView(R.id.tv_live_data_dushudata)
    TextView tvLiveDataDuShuData;
    @BindView(R.id.tv_live_data_wendu)
    TextView tvLiveDataWenDu;
    @BindView(R.id.tv_live_data_wendudata)
    TextView tvLiveDataWenDuData;
    @BindView(R.id.tv_live_data_status)
    TextView tvLiveDataStatus;

    /**
     * 是否显示异常充电桩信息标志
     */
    private boolean isAbnormal = false;

    //是否是能充电标志
    boolean isShiNeng = false;
    //是否停止界面的所有定时器
    volatile boolean isFinish = false;
    //是否主线程停止标志
    volatile boolean isRun = false;
    //是否可执行界面刷新数据
    boolean isActive = true;

    /**
     * Built in onInit with the single action "com.beny" and used only to register finishReceiver.
     */
    private IntentFilter intentFilter;
    /**
     * Created with this activity in onInit and unregistered in onDestroy. Registering and
     * unregistering must stay paired, because unregistering a receiver that was never registered
     * throws.
     */
    private FinishReceiver finishReceiver;

    //是否正在扫描蓝牙设备
    public boolean isScanning;

    /**
     * Created in onInit. The connectivity loop uses it to broadcast the IP query whenever the pile
     * is judged offline.
     */
    UDPUtils udpUtils;
    /**
     * Makes sure only the first matching scan result in a scan round triggers APP.connect. The
     * connectivity loop sets it back to false just before each new scan.
     */
    boolean isConnRun = false;

    /**
     * Finishing leads to onDestroy, which sets isFinish and closes the connection, so all three
     * loops stop at their next check.
     */
    @OnClick(R.id.tv_live_data_back)
    public void tvLiveDataBackOnclick() {
        finish();
    }

    @OnClick(R.id.tv_live_data_charge_time_charging)
    public void tvLiveDataChargeTimeingOnclick() {
        // Returns early when ClickSptalUtils.isClickOften() reports true, so a quick second tap
        // does not open a second copy of the screen.
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        // Unlike the settings and status buttons, this does not set isFinish, so the loops keep
        // polling while the time-setting screen is on top. When the user returns, onResume sees
        // isRun true and isFinish false and does not start a second set of loops.
        startActivity(new Intent(LiveDataActivity.this, ChargingTimeSettingActivity.class));
    }

    @OnClick(R.id.rly_live_data_setting_bg)
    public void rlyLiveDataSettingOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        // Leaving for the settings screen stops the loops, because isFinish is set. On return,
        // onResume computes isLoopRun as false (isFinish was true), clears isFinish and starts a
        // fresh set through getLiveData.
        startActivity(new Intent(LiveDataActivity.this, ChargingPileSettingActivity.class));
        isActive = false;
        isFinish = true;
    }

    @OnClick(R.id.rly_live_data_charging)
    public void rlyLiveDataChargingOnclick() {
        if (ClickSptalUtils.isClickOften()) {
            return;
        }
        // isAbnormal is true after an offline round, after the app-control flag reads "0", or
        // after an abnormal charging status. In that case a tap opens LiveStatusActivity and stops
        // the loops instead of sending a charge command.
        if (isAbnormal) {
            startActivity(new Intent(LiveDataActivity.this, LiveStatusActivity.class));
            isActive = false;
            isFinish = true;
            return;
        }
        //控制充电桩充电
        if (!isCharging) {
            // isCharging is set by the refresh loop from APP.chongdianzhuangChargingStatus4: true
            // for "5" or "6" and false for "0" to "4" and "7". So a tap while it is false asks to
            // start (1), and a tap while it is true asks to stop (0).
            APP.chongdianzhuangChargingStatus3 = 1;
            showWaitDialog(getResources().getString(R.string.openging));
        } else {
            APP.chongdianzhuangChargingStatus3 = 0;
            showWaitDialog(getResources().getString(R.string.stoping));
        }
        // Resets the counter that the refresh loop checks: the wait dialog shown above is
        // dismissed on the first refresh after the value drops below 7. Nothing in this class
        // lowers it, so the dialog depends on whatever counts it down.
        APP.chongdianzhuangChargingTimeOut = 12;
        // Tags the pending write as a charging command; getLiveData sets it back to an empty
        // string when polling starts.
        APP.bleWriteType = "charging";
        // Enqueues from a new thread so the click handler returns at once. The charging task uses
        // HIGH priority, while the regular livedata polls are enqueued at LOW.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BleTask task = new BleTask("charging", 0);
                task.setDuration(800)
                        .setPriority(TaskPriority.HIGH)
                        .enqueue();
            }
        }).start();
    }

    @Override
    protected void onInit() {
        // Must exist before onResume starts the loops, because the connectivity loop calls
        // udpUtils.send when the pile goes offline.
        udpUtils = new UDPUtils();
        WindowUtils windowUtils = new WindowUtils(this);
        windowUtils.initTopWindow(R.color.white);

        // Resets the shared APP.isPassTrue flag to "0" each time this screen is set up.
        APP.isPassTrue = "0";

        // For connect mode 3 (the value the scan callback sets after a BLE connect), clears the
        // stored home Wi-Fi SSID for this pile's account row.
        if (APP.connect == 3) {
            updateWiFiSql("");
        }
        if (APP.connect == 1) {
            WifiControlUtils wifiControlUtils = new WifiControlUtils(this);
            wifiControlUtils.scanWifi();
            String ssid = wifiControlUtils.getWifiInfo().getSSID();
            // WifiInfo.getSSID returns a UTF-8 name wrapped in double quotes, so the first and
            // last characters are dropped: a returned "\"Home\"" becomes Home. This assumes the
            // string has at least two characters; substring throws on a shorter one.
            ssid = ssid.substring(1, ssid.length() - 1);
            updateWiFiSql(ssid);
        }
        // Starts with the green animation; the refresh and offline paths replace it once readings
        // or an offline result arrive.
        Glide.with(this).load(R.mipmap.charge_green_gif).into(ivLiveDataCharging);

        intentFilter = new IntentFilter();
        intentFilter.addAction("com.beny");
        finishReceiver = new FinishReceiver(this);
        registerReceiver(finishReceiver, intentFilter);
        // Starts the online countdown at its maximum so the first watcher check, 5 s later, treats
        // the pile as online. Only values of 0 or below make the watcher show offline and rescan,
        // and nothing in this class lowers the value.
        APP.chongdianzhuangChargingLiXian = APP.MaxOnLineSenconds;
        Log.d("充电桩connect", "" + APP.connect);
    }

    /**
     * 更新数据库
     */
    public void updateWiFiSql(String wifiName) {
        // Opens the app database "beny.db" at schema version 6 through the helper; the helper
        // handles creating or upgrading it.
        MySQLiteOpenHelper mySQLiteOpenHelper = new MySQLiteOpenHelper(this,
                "beny.db", null, 6);
        // The two ? placeholders are bound in order: the SSID to homewifissid and
        // APP.chongdianzhuangName to account. If no row matches the name, nothing changes and no
        // error is raised.
        String updateSql = "update account\n" +
                "SET homewifissid = ?\n" +
                "WHERE account = ?" +
                ";";

        // Runs on the calling thread, which is the main thread when called from onInit, and closes
        // the database right after the single statement.
        SQLiteDatabase accDbUp = mySQLiteOpenHelper.getWritableDatabase();
        accDbUp.execSQL(updateSql, new Object[]{wifiName, APP.chongdianzhuangName});
        accDbUp.close();
    }

    /**
     * Called from the connectivity loop's background thread each time it judges the pile offline,
     * which is every 5 s while it stays offline.
     */
    private void scanBle() {
        isScanning = true;

        // 使用BluetoothAdapter获取BluetoothLeScanner类对象
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, so this line assumes an
        // adapter exists. enable() only requests that Bluetooth be turned on and does not wait for
        // it.
        adapter.enable();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null while Bluetooth is off. If enable() has not finished
        // yet, this round returns without scanning, isScanning stays true, and the next offline
        // round 5 s later tries again.
        if (scanner == null) {
            return;
        }
        scanner.startScan(mScanCallback);
        // The stop is posted on mHandler and runs 3500 ms later. With the 5 s watcher period, an
        // offline pile gets about 3.5 s of scanning followed by about 1.5 s without, and the same
        // pattern repeats.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanner.stopScan(mScanCallback);
                isScanning = false;
            }
        }, 3500);
    }

    /**
     * Created during construction on the main thread with no explicit Looper, so the runnable that
     * stops the scan runs on the main thread.
     */
    private final Handler mHandler = new Handler();

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            // Wraps each result; only the device is used below, for its advertised name and MAC
            // address.
            BleDev dev = new BleDev(result.getDevice(), result);
            String name = dev.dev.getName();
            String address = dev.dev.getAddress();
            // Matches by trimmed advertised name against the stored pile name, so "Pile-01 "
            // equals "Pile-01". Devices that advertise no name (null) never match.
            if (name != null && name.trim().equals(APP.chongdianzhuangName.trim())) {
                // Scan callbacks can report the same device many times within one 3.5 s window;
                // this guard lets only the first match reconnect.
                if (isConnRun) {
                    return;
                }
                isConnRun = true;
                // Drops any existing connection before connecting to the found address, then
                // records connect mode 3, which the refresh loop shows as the Bluetooth icon.
                APP.closeConn();
                APP.connect(address);
                APP.connect = 3;
            }

            // Logs every result, matching or not; a device without a name logs as "null".
            Log.d("zzzz", name + " ,address:" + address);
        }
    };

    /**
     * Pairs a device with the scan result that found it. equals and hashCode use only the device,
     * so two results from the same device compare equal whatever their scan data.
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
            if (o == null || getClass() != o.getClass()) return false;
            BleDev bleDev = (BleDev) o;
            // Objects.equals also treats two null devices as equal, so equality never throws.
            return Objects.equals(dev, bleDev.dev);
        }

        @Override
        public int hashCode() {
            // Hashes only dev, which keeps hashCode consistent with equals.
            return Objects.hash(dev);
        }
    }


    /**
     * Written by the refresh loop on the main thread and read by the charging click handler to
     * decide whether the tap means start or stop.
     */
    private boolean isCharging = false;
    /**
     * Set when polling starts so the loading dialog is dismissed once, the first time the model
     * value "0" or "1" is seen; later refreshes leave it alone.
     */
    private boolean isLoading = false;

    /**
     * Called from onResume only when no loops are running. It starts three threads that all end
     * once they read isFinish as true.
     */
    private void getLiveData() {
        isLoading = true;
        // Gives the loading dialog the same countdown as a charging command: it also closes when
        // the counter drops below 7, even if no model value has arrived.
        APP.chongdianzhuangChargingTimeOut = 12;
        APP.bleWriteType = "";
        showWaitDialog(getResources().getString(R.string.loading));

        //获取充电桩当前状态,判断断网和在线
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Sleeps before checking, so the first online check comes 5 s after
                        // polling starts.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                    // Online rounds only clear the title; the refresh loop draws the readings.
                    if (APP.chongdianzhuangChargingLiXian > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                tvLiveDataTitle.setText("");

                            }
                        });

                    } else if (APP.chongdianzhuangChargingLiXian <= 0) {
                        // Lets the scan callback connect again, because a match in an earlier
                        // round may have left this true.
                        isConnRun = false;
                        scanBle();

                        // Clears the known pile IP, then broadcasts an IP query (command argument
                        // 0) to Util.BROADCAST_IP on the pile's port.
                        APP.chongdianzhuangIP = null;
                        udpUtils.send(CCommandUtils.getIPCommand(0), Util.BROADCAST_IP, APP.chongdianzhuangPort);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                String status = getResources().getString(R.string.offline);
                                showGreenGrayIconFront("gray");
                                tvLiveDataTitle.setText(status);
                                tvLiveDataChargingStatusData.setText(status);
                                // Glide.with rejects an activity that has already been destroyed,
                                // and this runnable can run after onDestroy because the loop
                                // checks isFinish only after posting it.
                                if (!isDestroyed()) {
                                    Glide.with(LiveDataActivity.this).load(R.mipmap.charge_gray_gif).into(ivLiveDataCharging);
                                }
                                rlyLiveDataCharging.setBackgroundResource(R.mipmap.charge_gray);
                                // Marks the screen abnormal so a tap on the charging button opens
                                // LiveStatusActivity instead of sending a charge command.
                                isAbnormal = true;
                                if (isFinish) {
                                    return;
                                }

                            }
                        });

                    }
                    // Checked after each 5 s round, so this loop can run for up to 5 s after
                    // isFinish is set.
                    if (isFinish) {
                        return;
                    }
                }
            }
        }).start();

        //每隔2秒发送一个数据请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Passed as the second BleTask argument and increased once per 2 s round, so the
                // first request carries 1, the next 2, and so on.
                int startCode = 1;
                while (true) {
                    // Checked before enqueuing, so no new request is queued once the screen has
                    // asked the loops to stop.
                    if (isFinish) {
                        break;
                    }
                    // Until both the model and its version are non-empty according to
                    // HexStringUtils.isEmpty, each round asks for them with a HIGH-priority
                    // "xinghao" task. After that, each round asks for readings with a LOW-priority
                    // "livedata" task.
                    if (!HexStringUtils.isEmpty(APP.chongdianzhuangXingHao) && !HexStringUtils.isEmpty(APP.chongdianzhuangXingHaoVersion)) {
                        Log.d("livedata", "livedata");
                        BleTask task = new BleTask("livedata", startCode);
                        task.setDuration(800)
                                .setPriority(TaskPriority.LOW)
                                .enqueue();

                    } else {
                        Log.d("xinghao", "xinghao");

                        BleTask task = new BleTask("xinghao", startCode);
                        task.setDuration(800)
                                .setPriority(TaskPriority.HIGH)
                                .enqueue();
                    }

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    startCode++;

                }
            }
        }).start();

        //更新UI线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    if (!isFinish) {
                        // Set to true on each pass while the screen is active; onResume reads it
                        // together with isFinish to decide whether loops are still alive.
                        isRun = true;
                    } else return;

                    // Posts one refresh per second to the main thread. The refresh reads APP
                    // fields when it runs, so it always shows the latest values written by other
                    // code.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The header and panel layout are updated only once a model value
                            // exists; the reading values below are refreshed in every pass.
                            if (APP.chongdianzhuangXingHao != null) {
                                //显示连接方式
                                if (APP.connect == 3) {

                                    ivPassSettingDeviceConnectType.setBackgroundResource(R.drawable.bluetooth_blue);
                                }
                                if (APP.connect == 1) {
                                    ivPassSettingDeviceConnectType.setBackgroundResource(R.drawable.wifi_blue);
                                }
                                //充电桩名称
                                String banben = " " + "V" + APP.chongdianzhuangBanBen;
                                if (APP.chongdianzhuangName != null) {
                                    // Splits the pile name on "-". For "EV-1234", xh is
                                    // ["EV","1234"] and "1234" is shown as the id unless a remark
                                    // is set. A name without "-" leaves both header views
                                    // unchanged.
                                    String[] xh = APP.chongdianzhuangName.split("-");
                                    if (xh.length > 1) {
                                        tvPassSettingDeviceName.setText(banben);
                                        if (!HexStringUtils.isEmpty(APP.chongdianzhuangRemark)) {
                                            tvPassSettingDeviceId.setText(APP.chongdianzhuangRemark);
                                        } else {
                                            tvPassSettingDeviceId.setText(xh[1]);
                                        }
                                    }
                                }
                                // Model "0" selects the single-phase panel and model "1" the
                                // three-phase panel; any other value changes neither panel.
                                if (APP.chongdianzhuangXingHao != null && APP.chongdianzhuangXingHao.equals("0")) {
                                    llyLiveDataStatusDataBg.setVisibility(View.VISIBLE);
                                    llyLiveDataSanXiangStatusDataContentBg.setVisibility(View.GONE);
                                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rlyLiveDataCharging.getLayoutParams();
                                    // Both layouts clear the charging button's bottom margin and
                                    // set the params back, so the change is applied to the layout.
                                    layoutParams1.bottomMargin = 0;
                                    rlyLiveDataCharging.setLayoutParams(layoutParams1);
                                    if (isLoading) {
                                        dismissWaitDialog();
                                        isLoading = false;
                                    }

                                }
                                if (APP.chongdianzhuangXingHao != null && APP.chongdianzhuangXingHao.equals("1")) {
                                    llyLiveDataStatusDataBg.setVisibility(View.GONE);
                                    llyLiveDataSanXiangStatusDataContentBg.setVisibility(View.VISIBLE);
                                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rlyLiveDataCharging.getLayoutParams();
                                    layoutParams1.bottomMargin = 0;
                                    rlyLiveDataCharging.setLayoutParams(layoutParams1);
                                    if (isLoading) {
                                        dismissWaitDialog();
                                        isLoading = false;
                                    }

                                }

                            }

                            // Closes whichever wait dialog is showing (loading, opening or
                            // stopping) once the shared counter drops below 7 from the 12 set
                            // before each request.
                            if (APP.chongdianzhuangChargingTimeOut < 7) {
                                dismissWaitDialog();
                            }
                            // Values are shown as stored on APP with a unit appended; a null
                            // reading shows as "null" followed by the unit.
                            tvLiveDataDianLiuData.setText(APP.chongdianzhuangDianLiu + "A");
                            tvLiveDataDianYaData.setText(APP.chongdianzhuangDianYa + "V");
                            tvLiveDataGongLvData.setText(APP.chongdianzhuangGongLv + "kW");
                            tvLiveDataDuShuData.setText(APP.chongdianzhuangDuShu + "kWh");
                            tvLiveDataWenDuData.setText(APP.chongdianzhuangWenDu + "℃");

                            tvLiveDataChargeAPhaseCurrent.setText(APP.chongdianzhuangDianLiuA + "A");
                            tvLiveDataChargeBPhaseCurrent.setText(APP.chongdianzhuangDianLiuB + "A");
                            tvLiveDataChargeCPhaseCurrent.setText(APP.chongdianzhuangDianLiuC + "A");
                            tvLiveDataChargeAPhaseVoltage.setText(APP.chongdianzhuangDianYaA + "V");
                            tvLiveDataChargeBPhaseVoltage.setText(APP.chongdianzhuangDianYaB + "V");
                            tvLiveDataChargeCPhaseVoltage.setText(APP.chongdianzhuangDianYaC + "V");
                            // The three-phase panel reuses the same temperature, power and degree
                            // readings as the single-phase panel.
                            tvLiveDataChargeSanXiangTemperData.setText(APP.chongdianzhuangWenDu + "℃");
                            tvLiveDataChargeSanXiangPowerData.setText(APP.chongdianzhuangGongLv + "kW");
                            tvLiveDataChargeSanXiangDegreeData.setText(APP.chongdianzhuangDuShu + "kWh");

                            // Timed-charging state: "0" is off with both times 00:00 and gray. "1"
                            // shows the begin time in green, "2" shows the stop time in green, and
                            // "3" shows both in green. Any other value leaves the times as they
                            // were and sets the status text to an empty string.
                            if (APP.chongdianzhuangTimeChargingSuccess != null) {
                                String flag = "";
                                if (APP.chongdianzhuangTimeChargingSuccess.equals("0")) {
                                    flag = getResources().getString(R.string.close);
                                    tvLiveDataChargeTimeChargeBegin.setText("00:00");
                                    tvLiveDataChargeTimeChargeEnd.setText("00:00");
                                    tvLiveDataChargeTimeChargeBegin.setBackgroundResource(R.drawable.gray_text_underline);
                                    tvLiveDataChargeTimeChargeEnd.setBackgroundResource(R.drawable.gray_text_underline);
                                    tvLiveDataChargeTimeChargeBegin.setTextColor(getResources().getColor(R.color.gray));
                                    tvLiveDataChargeTimeChargeEnd.setTextColor(getResources().getColor(R.color.gray));

                                }
                                if (APP.chongdianzhuangTimeChargingSuccess.equals("1")) {
                                    flag = getResources().getString(R.string.open);
                                    tvLiveDataChargeTimeChargeBegin.setText("" + APP.chongdianzhuangTimeChargingBegin);
                                    tvLiveDataChargeTimeChargeEnd.setText("00:00");
                                    tvLiveDataChargeTimeChargeBegin.setBackgroundResource(R.drawable.green_text_underline);
                                    tvLiveDataChargeTimeChargeEnd.setBackgroundResource(R.drawable.gray_text_underline);
                                    tvLiveDataChargeTimeChargeBegin.setTextColor(getResources().getColor(R.color.base_color3));
                                    tvLiveDataChargeTimeChargeEnd.setTextColor(getResources().getColor(R.color.gray));


                                }
                                if (APP.chongdianzhuangTimeChargingSuccess.equals("2")) {
                                    flag = getResources().getString(R.string.open);
                                    tvLiveDataChargeTimeChargeBegin.setText("00:00");
                                    tvLiveDataChargeTimeChargeEnd.setText("" + APP.chongdianzhuangTimeChargingStop);
                                    tvLiveDataChargeTimeChargeBegin.setBackgroundResource(R.drawable.gray_text_underline);
                                    tvLiveDataChargeTimeChargeEnd.setBackgroundResource(R.drawable.green_text_underline);
                                    tvLiveDataChargeTimeChargeBegin.setTextColor(getResources().getColor(R.color.gray));
                                    tvLiveDataChargeTimeChargeEnd.setTextColor(getResources().getColor(R.color.base_color3));


                                }
                                if (APP.chongdianzhuangTimeChargingSuccess.equals("3")) {
                                    flag = getResources().getString(R.string.open);
                                    tvLiveDataChargeTimeChargeBegin.setText("" + APP.chongdianzhuangTimeChargingBegin);
                                    tvLiveDataChargeTimeChargeEnd.setText("" + APP.chongdianzhuangTimeChargingStop);
                                    tvLiveDataChargeTimeChargeBegin.setBackgroundResource(R.drawable.green_text_underline);
                                    tvLiveDataChargeTimeChargeEnd.setBackgroundResource(R.drawable.green_text_underline);
                                    tvLiveDataChargeTimeChargeBegin.setTextColor(getResources().getColor(R.color.base_color3));
                                    tvLiveDataChargeTimeChargeEnd.setTextColor(getResources().getColor(R.color.base_color3));


                                }

                                tvLiveDataChargeTimeChargeStatus.setText(flag);

                            }
                            // Readings are drawn only while the online countdown is above 0; the
                            // offline look is drawn by the connectivity loop.
                            if (APP.chongdianzhuangChargingLiXian > 0) {
                                tvLiveDataChargingStatusData.setText("" + APP.chongdianzhuangChargingStatus);
                                tvLiveDataChargeSanXiangStatusData.setText("" + APP.chongdianzhuangChargingStatus);
                                tvLiveDataChargeStatus.setText("" + APP.chongdianzhuangChargingStatus5);

                                //APP控制
                                if (APP.chongdianzhuangAPPKongZhiShiNeng != null && APP.chongdianzhuangAPPKongZhiShiNeng.equals("1")) {
                                    rlyLiveDataCharging.setBackgroundResource(R.drawable.charge_green_);
                                    Drawable rightDrawable = getResources().getDrawable(R.drawable.lighting_green_);
                                    tvLiveDataChargeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                                    tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.base_color3));
                                    rlyLiveDataCharging.setEnabled(true);
                                    isAbnormal = false;
                                    isShiNeng = true;
                                } else if (APP.chongdianzhuangAPPKongZhiShiNeng != null && APP.chongdianzhuangAPPKongZhiShiNeng.equals("0")) {
                                    String str = getResources().getString(R.string.please_open_setting_app_control);
                                    tvLiveDataChargingStatusData.setText(str);
                                    tvLiveDataChargeSanXiangStatusData.setText(str);
                                    rlyLiveDataCharging.setBackgroundResource(R.mipmap.charge_gray);
                                    tvLiveDataCharging.setText(getResources().getString(R.string.Abnormal_charge));
                                    isAbnormal = true;
                                    isShiNeng = false;
                                }


                                //APP控制充电桩
                                if (APP.chongdianzhuangChargingStatus4 != null && APP.chongdianzhuangChargingStatus4.trim().equals("0") && !isFinish) {
                                    // Status "0" gets the warning look: yellow animation, error
                                    // background, yellow lightning icon, gray reading icons, and
                                    // isAbnormal set so a tap opens the status screen.
                                    if (isShiNeng) {

                                        Glide.with(LiveDataActivity.this).load(R.mipmap.charge_yellow_gif).into(ivLiveDataCharging);
                                        rlyLiveDataCharging.setBackgroundResource(R.mipmap.charge_error);
                                        tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.forget_pass_warning_color));
                                        Drawable rightDrawable = getResources().getDrawable(R.mipmap.lighting_yellow);
                                        tvLiveDataChargeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                                        tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.forget_pass_warning_color));
                                        tvLiveDataCharging.setText(getResources().getString(R.string.Abnormal_charge));
                                        showGreenGrayIconFront("gray");
                                        isAbnormal = true;
                                    }
                                    isCharging = false;

                                }
                                // Status "1" keeps the green animation but uses the gray
                                // background and the abnormal label, and sets isAbnormal. Statuses
                                // "4" and "7" below do the same.
                                if (APP.chongdianzhuangChargingStatus4 != null && APP.chongdianzhuangChargingStatus4.trim().equals("1") && !isFinish) {
                                    if (isShiNeng) {

                                        Glide.with(LiveDataActivity.this).load(R.mipmap.charge_green_gif).into(ivLiveDataCharging);
                                        rlyLiveDataCharging.setBackgroundResource(R.mipmap.charge_gray);
                                        Drawable rightDrawable = getResources().getDrawable(R.drawable.lighting_green_);
                                        tvLiveDataChargeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                                        tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.base_color3));
                                        tvLiveDataCharging.setText(getResources().getString(R.string.Abnormal_charge));
                                        isAbnormal = true;
                                    }
                                    isCharging = false;

                                }
                                // Status "2" is the normal idle look. It re-enables the button and
                                // clears isAbnormal, so a tap sends a start command because
                                // isCharging is false.
                                if (APP.chongdianzhuangChargingStatus4 != null && APP.chongdianzhuangChargingStatus4.trim().equals("2") && !isFinish) {
                                    if (isShiNeng) {

                                        Glide.with(LiveDataActivity.this).load(R.mipmap.charge_green_gif).into(ivLiveDataCharging);
                                        ivLiveDataCharging.setImageResource(R.mipmap.charge_green_gif);
                                        rlyLiveDataCharging.setBackgroundResource(R.drawable.charge_green_);
                                        Drawable rightDrawable = getResources().getDrawable(R.drawable.lighting_green_);
                                        tvLiveDataChargeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                                        tvLiveDataCharging.setText(getResources().getString(R.string.normal));
                                        tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.base_color3));
                                        showGreenGrayIconFront("green");
                                        rlyLiveDataCharging.setEnabled(true);
                                        isAbnormal = false;


                                    }
                                    isCharging = false;

                                }

                                // Status "3" looks like "2" but sets the image resource directly
                                // without a new Glide load.
                                if (APP.chongdianzhuangChargingStatus4 != null && APP.chongdianzhuangChargingStatus4.trim().equals("3") && !isFinish) {
                                    if (isShiNeng) {

                                        ivLiveDataCharging.setImageResource(R.mipmap.charge_green_gif);
                                        rlyLiveDataCharging.setBackgroundResource(R.drawable.charge_green_);
                                        Drawable rightDrawable = getResources().getDrawable(R.drawable.lighting_green_);
                                        tvLiveDataChargeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                                        tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.base_color3));
                                        tvLiveDataCharging.setText(getResources().getString(R.string.normal));
                                        showGreenGrayIconFront("green");
                                        rlyLiveDataCharging.setEnabled(true);
                                        isAbnormal = false;

                                    }
                                    isCharging = false;

                                }


                                if (APP.chongdianzhuangChargingStatus4 != null && APP.chongdianzhuangChargingStatus4.trim().equals("4") && !isFinish) {
                                    if (isShiNeng) {

                                        Glide.with(LiveDataActivity.this).load(R.mipmap.charge_green_gif).into(ivLiveDataCharging);
                                        rlyLiveDataCharging.setBackgroundResource(R.mipmap.charge_gray);
                                        Drawable rightDrawable = getResources().getDrawable(R.drawable.lighting_green_);
                                        tvLiveDataChargeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                                        tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.base_color3));
                                        tvLiveDataCharging.setText(getResources().getString(R.string.Abnormal_charge));
                                        isAbnormal = true;

                                    }
                                    isCharging = false;

                                }

                                // Status "5" is normal and sets isCharging to true, so the next
                                // tap sends a stop command (APP.chongdianzhuangChargingStatus3 =
                                // 0).
                                if (APP.chongdianzhuangChargingStatus4 != null && APP.chongdianzhuangChargingStatus4.trim().equals("5") && !isFinish) {
                                    if (isShiNeng) {

                                        ivLiveDataCharging.setImageResource(R.mipmap.charge_green_gif);
                                        rlyLiveDataCharging.setBackgroundResource(R.drawable.charge_green_);
                                        Drawable rightDrawable = getResources().getDrawable(R.drawable.lighting_green_);
                                        tvLiveDataChargeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                                        tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.base_color3));
                                        tvLiveDataCharging.setText(getResources().getString(R.string.normal));
                                        showGreenGrayIconFront("green");
                                        rlyLiveDataCharging.setEnabled(true);
                                        isAbnormal = false;

                                    }
                                    isCharging = true;

                                }

                                // Status "6" also sets isCharging to true. Unlike "5", it makes
                                // the image visible and does not call setEnabled on the button.
                                if (APP.chongdianzhuangChargingStatus4 != null && APP.chongdianzhuangChargingStatus4.trim().equals("6") && !isFinish) {
                                    if (isShiNeng) {
                                        ivLiveDataCharging.setVisibility(View.VISIBLE);

                                        Glide.with(LiveDataActivity.this).load(R.mipmap.charge_green_gif).into(ivLiveDataCharging);
                                        rlyLiveDataCharging.setBackgroundResource(R.drawable.charge_green_);
                                        Drawable rightDrawable = getResources().getDrawable(R.drawable.lighting_green_);
                                        tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.base_color3));
                                        tvLiveDataChargeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                                        tvLiveDataCharging.setText(getResources().getString(R.string.normal));
                                        showGreenGrayIconFront("green");
                                        isAbnormal = false;
                                    }
                                    isCharging = true;

                                }

                                if (APP.chongdianzhuangChargingStatus4 != null && APP.chongdianzhuangChargingStatus4.trim().equals("7") && !isFinish) {
                                    if (isShiNeng) {

                                        Glide.with(LiveDataActivity.this).load(R.mipmap.charge_green_gif).into(ivLiveDataCharging);
                                        rlyLiveDataCharging.setBackgroundResource(R.mipmap.charge_gray);
                                        Drawable rightDrawable = getResources().getDrawable(R.drawable.lighting_green_);
                                        tvLiveDataChargeStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                                        tvLiveDataChargeStatus.setTextColor(getResources().getColor(R.color.base_color3));
                                        tvLiveDataCharging.setText(getResources().getString(R.string.Abnormal_charge));
                                        isAbnormal = true;
                                    }
                                    isCharging = false;

                                }
                            }
                        }
                    });
                    //每一秒更新一次界面UI
                    try {
                        // A one-second pause; with the 2 s request loop, about two refreshes run
                        // for each request.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                    // Checked after the sleep, so the loop can post one more refresh after
                    // isFinish is set. That refresh's status branches skip their work because they
                    // also test !isFinish.
                    if (isFinish) {
                        return;
                    }

                }
            }
        }).start();

    }

    /**
     * "green" gives green icons and dark value text; any other argument (the callers pass "gray")
     * gives gray icons and gray text. tvLiveDataChargeSeconds goes the other way: base_color3 in
     * green mode and black text in gray mode.
     */
    private void showGreenGrayIconFront(String greenGray) {
        Drawable drawableL = null;
        Drawable drawableT = null;
        Drawable drawableD = null;
        Drawable drawableS = null;
        Drawable drawableW = null;
        Drawable drawableZT = null;
        if (greenGray.equals("green")) {
            drawableL = getResources().getDrawable(R.drawable.dianliu_green_);
            drawableT = getResources().getDrawable(R.drawable.dianya_green_);
            drawableD = getResources().getDrawable(R.drawable.dushu_green_);
            drawableS = getResources().getDrawable(R.drawable.gonglv_green_);
            drawableW = getResources().getDrawable(R.drawable.temp_green_);
            drawableZT = getResources().getDrawable(R.drawable.status_green_);

            tvLiveDataDianLiuData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataDianYaData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataGongLvData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataWenDuData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataDuShuData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargingStatusData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargeSanXiangDegreeData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargeSanXiangPowerData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargeSanXiangStatusData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargeSanXiangTemperData.setTextColor(getResources().getColor(R.color.livedata_black_text_color));

            tvLiveDataChargeAPhaseCurrent.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargeAPhaseVoltage.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargeBPhaseCurrent.setTextColor(getResources().getColor(R.color.livedata_black_text_color));

            tvLiveDataChargeBPhaseVoltage.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargeCPhaseCurrent.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargeCPhaseVoltage.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
            tvLiveDataChargeSeconds.setTextColor(getResources().getColor(R.color.base_color3));
        } else {
            drawableL = getResources().getDrawable(R.mipmap.dianliu_gray);
            drawableT = getResources().getDrawable(R.mipmap.dianya_gray);
            drawableD = getResources().getDrawable(R.mipmap.dushu_gray);
            drawableS = getResources().getDrawable(R.mipmap.gonglv_gray);
            drawableW = getResources().getDrawable(R.mipmap.temp_gray);
            drawableZT = getResources().getDrawable(R.mipmap.status_gray);

            tvLiveDataDianLiuData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataDianYaData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataGongLvData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataWenDuData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataDuShuData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargingStatusData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargeSanXiangDegreeData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargeSanXiangPowerData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargeSanXiangStatusData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargeSanXiangTemperData.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));

            tvLiveDataChargeAPhaseCurrent.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargeAPhaseVoltage.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargeBPhaseCurrent.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));

            tvLiveDataChargeBPhaseVoltage.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargeCPhaseCurrent.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargeCPhaseVoltage.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
            tvLiveDataChargeSeconds.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
        }

        // Each icon is set as the left drawable of both the single-phase and three-phase label, so
        // both panels stay in the same state whichever one is visible.
        tvLiveDataDianLiu.setCompoundDrawablesWithIntrinsicBounds(drawableL, null, null, null);
        tvLiveDataSanXiangDianLiu.setCompoundDrawablesWithIntrinsicBounds(drawableL, null, null, null);
        tvLiveDataDianYa.setCompoundDrawablesWithIntrinsicBounds(drawableT, null, null, null);
        tvLiveDataSanXiangDianYa.setCompoundDrawablesWithIntrinsicBounds(drawableT, null, null, null);
        tvLiveDataSanXiangDegree.setCompoundDrawablesWithIntrinsicBounds(drawableD, null, null, null);
        tvLiveDataDuShu.setCompoundDrawablesWithIntrinsicBounds(drawableD, null, null, null);
        tvLiveDataWenDu.setCompoundDrawablesWithIntrinsicBounds(drawableW, null, null, null);
        tvLiveDataSanXiangTemper.setCompoundDrawablesWithIntrinsicBounds(drawableW, null, null, null);
        tvLiveDataGongLv.setCompoundDrawablesWithIntrinsicBounds(drawableS, null, null, null);
        tvLiveDataSanXiangPower.setCompoundDrawablesWithIntrinsicBounds(drawableS, null, null, null);
        tvLiveDataStatus.setCompoundDrawablesWithIntrinsicBounds(drawableZT, null, null, null);
        tvLiveDataSanXiangStatus.setCompoundDrawablesWithIntrinsicBounds(drawableZT, null, null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loops still run if they were started and never told to stop.
        boolean isLoopRun = isRun && !isFinish;
        isFinish = false;
        isRun = isLoopRun;

        // Makes the refresh loop ignore the app-control flag from an earlier session until the
        // pile reports it again.
        APP.chongdianzhuangAPPKongZhiShiNeng = "-1";
        //释放线程池资源
        TaskScheduler.getInstance().resetExecutor();
        // Stores this activity on APP as the current activity each time it comes to the front.
        APP.activity = this;

        isActive = true;
        // Starts the three polling threads only when none are running. Threads told to stop end
        // only when they next see isFinish set to true.
        if (!isLoopRun) {
            // getLiveData also shows the loading dialog and resets the charging timeout, so this
            // happens only when new loops actually start.
            getLiveData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops all three loops at their next check: at most about 1 s for refresh, 2 s for
        // requests and 5 s for the connectivity watcher.
        isFinish = true;
        isRun = false;
        // Closes the pile connection and resets connect to 0, so neither the Bluetooth nor the
        // Wi-Fi branch in onInit runs for a later screen until a mode is set again.
        APP.closeConn();
        APP.connect = 0;
        // Pairs with the registerReceiver call in onInit.
        unregisterReceiver(finishReceiver);
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that the @BindView fields above are bound from; each bound id must
        // exist in it.
        return R.layout.activity_live_data_new;
    }
}
