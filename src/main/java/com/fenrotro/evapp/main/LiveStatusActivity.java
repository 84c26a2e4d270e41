/*
 * Shows the live fault status reported through APP and keeps trying to reach the device while this
 * screen is open. onInit creates the UDP helper, then getLiveStatus starts two background threads.
 * One thread wakes every 10 seconds; when APP.chongdianzhuangChargingLiXian is not positive, it
 * shows the offline label, runs a three-second BLE scan and broadcasts a UDP request. The other
 * thread enqueues a numbered "livestatus" BleTask every 2 seconds and rebuilds the fault text on
 * the UI thread from the APP status fields. Both loops end once onDestroy sets isFinish.
 */
package com.fenrotro.evapp.main;

import com.fenrotro.evapp.util.Util;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.WindowUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;

import java.util.Objects;

/**
 * Fields marked BindView and the OnClick methods are wired by LiveStatusActivity_ViewBinding
 * against the layout from getLayoutId.
 */
public class LiveStatusActivity extends BaseActivity {


    @BindView(R.id.tv_live_status_title)
    TextView tvLiveStatusTitle;

    @BindView(R.id.tv_live_status_status)
    TextView tvLiveStatusStatus;
    @BindView(R.id.lly_live_status_see)
    LinearLayout llyLiveStatusSee;
    /**
     * Both this row and the pick-up row call the same toggle, so a click on either flips whatever
     * state is current.
     */
    @OnClick(R.id.lly_live_status_see)
    public void llyLiveStatusSeeOnclick() {
        hideShowExplain();
    }
    @BindView(R.id.lly_live_status_bg)
    LinearLayout llyLiveStatusBg;
    @BindView(R.id.lly_live_status_pick_up)
    LinearLayout llyLiveStatusPickUp;
    @OnClick(R.id.lly_live_status_pick_up)
    public void llyLiveStatusPickUpOnclick() {
        hideShowExplain();
    }
    @BindView(R.id.lly_live_status_see_part)
    LinearLayout llyLiveStatusSeePart;

    @BindView(R.id.tv_live_status_offline)
    TextView tvLiveStatusOffLine;

    /**
     * The state is keyed only on the visibility of llyLiveStatusSeePart. Collapsed means that part
     * is GONE, the background is the small image and the see row is visible. Expanded is the
     * reverse, with the big background and the see row hidden.
     */
    private void hideShowExplain(){
        if (llyLiveStatusSeePart.getVisibility() == View.VISIBLE){
            llyLiveStatusSeePart.setVisibility(View.GONE);
            llyLiveStatusBg.setBackgroundResource(R.mipmap.error_bg_small);
            llyLiveStatusSee.setVisibility(View.VISIBLE);
        }else{
            llyLiveStatusSeePart.setVisibility(View.VISIBLE);
            llyLiveStatusBg.setBackgroundResource(R.mipmap.error_bg_big);
            llyLiveStatusSee.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.rly_live_status_back)
    public void tvLiveStatusBackOnclick() {
        finish();
    }
    /**
     * Created in onInit before getLiveStatus, because the 10-second thread calls send on it.
     */
    UDPUtils udpUtils;
    @Override
    protected void onInit() {
        udpUtils = new UDPUtils();
        WindowUtils windowUtils = new WindowUtils(this);
        windowUtils.initTopWindow(R.color.white);

        // Starts the two polling threads; nothing but isFinish stops them.
        getLiveStatus();
    }
    /**
     * Written on the main thread in onDestroy and read by both worker threads after each of their
     * sleeps.
     */
    boolean isFinish = false;
    /**
     * Set when the scan callback first calls APP.connect and cleared by the offline loop before
     * each new scan, so each scan round connects at most once.
     */
    boolean isConnRun = false;
    /**
     * True from the start of a scan until the delayed stop posted on mHandler runs.
     */
    public boolean isScanning;
    /**
     * enable() turns the radio on asynchronously, and getBluetoothLeScanner returns null while
     * Bluetooth is off. In that case this returns early, with no scan and no stop scheduled.
     */
    private void scanBle() {
        isScanning = true;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.enable();
        BluetoothLeScanner bleScanner = bluetoothAdapter
                .getBluetoothLeScanner();
        if (bleScanner == null) {
            return;
        }
        // Each result is delivered to mScanCallback, which decides whether to connect.
        bleScanner.startScan(mScanCallback);
        // Stop the scan after three seconds
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                    bleScanner.stopScan(mScanCallback);
                    isScanning = false;
            }
        }, 3 * 1000);
    }
    /**
     * Pairs a device with the scan result that found it. equals and hashCode look only at dev, so
     * two results from the same device compare equal whatever their ScanResult holds.
     */
    public static class BleDev{
        public BluetoothDevice dev;
        ScanResult scanResult;
        BleDev(BluetoothDevice dev, ScanResult scanResult){
            this.dev = dev;
            this.scanResult = scanResult;
        }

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
     * Called for each advertisement seen during a scan. A device that advertises no name has a
     * null name and can never match.
     */
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
                BleDev mDev = new BleDev(result.getDevice(),result);
            String name = mDev.dev.getName();
            String address = mDev.dev.getAddress();
            // Connect once to the charger whose name matches
            if (name != null && name.equals(APP.chongdianzhuangName)){
                // After the first match, later results with the same name return here, before the
                // log line, until the offline loop clears isConnRun.
                if (isConnRun) return;
                isConnRun = true;
                APP.connect(address);
            }
            // Logs every other result under the tag "zzzz"; a null name prints as "null".
            Log.d("zzzz", name +" ,address:"+address);

        }
    };


    /**
     * Created while the activity is constructed on the main thread, so posted runnables run there.
     */
    private final android.os.Handler mHandler = new android.os.Handler();
    @SuppressLint("MissingPermission")
    private void getLiveStatus() {
        // Every 10 seconds: show the offline hint and search again over BLE and UDP when the charger is offline
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // The sleep comes first, so the first check happens 10 seconds after
                        // onInit. An interruption is only printed and the loop goes on.
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // After onDestroy, this exits at the end of the current sleep without acting
                    // again.
                    if (isFinish) break;
                    // Any positive value counts as online. Zero or a negative value starts a
                    // reconnect round: a BLE scan plus a UDP broadcast.
                    if (APP.chongdianzhuangChargingLiXian > 0) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvLiveStatusOffLine.setVisibility(View.GONE);
                            }
                        });

                    } else {
                        // Cleared before the new scan so its callback may call APP.connect once
                        // more.
                        isConnRun  = false;
                        scanBle();
                        // The stored IP is dropped before sending CCommandUtils.getIPCommand(0) to
                        // Util.BROADCAST_IP on APP.chongdianzhuangPort.
                        APP.chongdianzhuangIP = null;
                        udpUtils.send(CCommandUtils.getIPCommand(0), Util.BROADCAST_IP, APP.chongdianzhuangPort);
                        // View changes are posted to the UI thread because this loop runs on a
                        // worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvLiveStatusOffLine.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                }
            }
        }).start();
        // Every 2 seconds: request the live status and list the reported faults
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Request counter passed to each BleTask. It starts at 1 and rises by one per
                // round, after the sleep, so requests are numbered 1, 2, 3 and so on.
                int i = 1;
                do {
                    // A new task is queued every round without waiting for earlier ones to finish.
                    new BleTask("livestatus", i)
                            .setPriority(TaskPriority.DEFAULT).enqueue();
                    // The runnable reads the APP fields when it runs on the main thread, not when
                    // it is posted.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A status field counts as a fault only when it equals this localized
                            // string; a null field is skipped.
                            String outOfOrder = getResources().getString(R.string.out_of_order);
                            // The text is cleared first, so each pass shows only the faults
                            // reported now.
                            tvLiveStatusStatus.setText("");
                            // Every block appends its error text and a solution text, each
                            // followed by a newline, in block order. For example, if only GuoYa
                            // and CC match, the text reads guoyaerror, guzhangpaichusoluation,
                            // ccerror, shoudongsoluation.
                            if (APP.chongdianzhuangGuoYa != null) {
                                if (APP.chongdianzhuangGuoYa.equals(outOfOrder)) {
                                    String guoyaerror = getResources().getString(R.string.guoyaerror);
                                    String soluation = getResources().getString(R.string.guzhangpaichusoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(guoyaerror) < 0) {
                                        tvLiveStatusStatus.append(guoyaerror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            if (APP.chongdianzhuangQianYa != null) {
                                if (APP.chongdianzhuangQianYa.equals(outOfOrder)) {
                                    String qianyaerror = getResources().getString(R.string.qianyaerror);
                                    String soluation = getResources().getString(R.string.guzhangpaichusoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(qianyaerror) < 0) {
                                        tvLiveStatusStatus.append(qianyaerror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            // GuoZhai, GaoWen, LouDian and CP pair with shoudongdingshisoluation.
                            // GuoYa, QianYa, JieDi, DLBLiXian and DianJiSuo use
                            // guzhangpaichusoluation.
                            if (APP.chongdianzhuangGuoZhai != null) {
                                if (APP.chongdianzhuangGuoZhai.equals(outOfOrder)) {
                                    String guozhaierror = getResources().getString(R.string.guozhaierror);
                                    String soluation = getResources().getString(R.string.shoudongdingshisoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(guozhaierror) < 0) {
                                        tvLiveStatusStatus.append(guozhaierror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            if (APP.chongdianzhuangGaoWen != null) {
                                if (APP.chongdianzhuangGaoWen.equals(outOfOrder)) {
                                    String gaowenerror = getResources().getString(R.string.gaowenerror);
                                    String soluation = getResources().getString(R.string.shoudongdingshisoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(gaowenerror) < 0) {
                                        tvLiveStatusStatus.append(gaowenerror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            if (APP.chongdianzhuangJieDi != null) {
                                if (APP.chongdianzhuangJieDi.equals(outOfOrder)) {
                                    String jiedierror = getResources().getString(R.string.jiedierror);
                                    String soluation = getResources().getString(R.string.guzhangpaichusoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(jiedierror) < 0) {
                                        tvLiveStatusStatus.append(jiedierror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            if (APP.chongdianzhuangLouDian != null) {
                                if (APP.chongdianzhuangLouDian.equals(outOfOrder)) {
                                    String loudianerror = getResources().getString(R.string.loudianerror);
                                    String soluation = getResources().getString(R.string.shoudongdingshisoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(loudianerror) < 0) {
                                        tvLiveStatusStatus.append(loudianerror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            if (APP.chongdianzhuangCP != null) {
                                if (APP.chongdianzhuangCP.equals(outOfOrder)) {
                                    String cperror = getResources().getString(R.string.cperror);
                                    String soluation = getResources().getString(R.string.shoudongdingshisoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(cperror) < 0) {
                                        tvLiveStatusStatus.append(cperror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            // JiTing, CC and DLBJieXian pair with shoudongsoluation. This block
                            // takes its text from R.string.jitingpress.
                            if (APP.chongdianzhuangJiTing != null) {
                                if (APP.chongdianzhuangJiTing.equals(outOfOrder)) {
                                    String jitingerror = getResources().getString(R.string.jitingpress);
                                    String soluation = getResources().getString(R.string.shoudongsoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(jitingerror) < 0) {
                                        tvLiveStatusStatus.append(jitingerror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            if (APP.chongdianzhuangCC != null) {
                                if (APP.chongdianzhuangCC.equals(outOfOrder)) {
                                    String ccerror = getResources().getString(R.string.ccerror);
                                    String soluation = getResources().getString(R.string.shoudongsoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(ccerror) < 0) {
                                        tvLiveStatusStatus.append(ccerror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            if (APP.chongdianzhuangDLBJieXian != null) {
                                if (APP.chongdianzhuangDLBJieXian.equals(outOfOrder)) {
                                    String dlbjiexianerror = getResources().getString(R.string.dlbjiexianerror);
                                    String soluation = getResources().getString(R.string.shoudongsoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(dlbjiexianerror) < 0) {
                                        tvLiveStatusStatus.append(dlbjiexianerror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            if (APP.chongdianzhuangDLBLiXian != null) {
                                if (APP.chongdianzhuangDLBLiXian.equals(outOfOrder)) {
                                    String dlbleaveerror = getResources().getString(R.string.dlbleaveerror);
                                    String soluation = getResources().getString(R.string.guzhangpaichusoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(dlbleaveerror) < 0) {
                                        tvLiveStatusStatus.append(dlbleaveerror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                            if (APP.chongdianzhuangDianJiSuo != null) {
                                if (APP.chongdianzhuangDianJiSuo.equals(outOfOrder)) {
                                    String dianjisuoerror = getResources().getString(R.string.dianjisuoerror);
                                    String soluation = getResources().getString(R.string.guzhangpaichusoluation);
                                    if (tvLiveStatusStatus.getText().toString().indexOf(dianjisuoerror) < 0) {
                                        tvLiveStatusStatus.append(dianjisuoerror + "\n" + soluation + "\n");
                                    }
                                }
                            }
                        }
                    });
                    // Sleeps after posting, so a new request goes out about every 2 seconds. An
                    // interruption is only printed.
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    i++;
                }while (!isFinish);
            }
        }).start();

    }


    /**
     * The threads see isFinish only at their next check, so each may first finish its current
     * sleep of up to 10 or 2 seconds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFinish = true;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_status_new;
    }
}
