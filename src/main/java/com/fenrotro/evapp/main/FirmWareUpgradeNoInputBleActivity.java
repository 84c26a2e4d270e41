/*
 * Runs the firmware upgrade screen for a charging pile reached over Bluetooth LE. On init it
 * resets shared upgrade flags and starts two background threads: one polls a server every 4 s for
 * the latest version, using the pile model and versions stored in APP, and one checks the pile's
 * online count every 10 s and rescans BLE when it is not positive. The download button first
 * fetches the bin files through BinFileUtils; once they are down, a second press enqueues an "iap"
 * BleTask and, if APP reports IAP mode success, scans for the renamed pile to reconnect.
 * Cross-thread state lives in static fields of APP and BinFileUtils plus the volatile flags here,
 * and onDestroy ends both loops by setting isFinish.
 */
package com.fenrotro.evapp.main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.bean.ChargePileVersionBean;
import com.fenrotro.evapp.network.http.pile.ChargePileNetWork;
import com.fenrotro.evapp.network.wifi.TCPUtils;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.BinFileUtils;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.LanguageUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import rx.Observer;

public class FirmWareUpgradeNoInputBleActivity extends BaseActivity {

    @BindView(R.id.tv_upgrade_noinput_version_title)
    TextView tvUpgradeNoInputVersionTitle;
    @BindView(R.id.tv_upgrade_noinput_version_content)
    TextView tvUpgradeNoInputVersionContent;
    @BindView(R.id.pb_upgrade_noinput_down)
    ProgressBar pbUpgradeNoInputDown;
    @BindView(R.id.rly_upgrade_noinput_down)
    RelativeLayout rlyUpgradeNoInputDown;
    @BindView(R.id.rly_upgrade_noinput_down_bg)
    RelativeLayout rlyUpgradeNoInputDownBg;
    @BindView(R.id.tv_upgrade_noinput_down_name)
    TextView tvUpgradeNoInputDownName;

    @BindView(R.id.tv_upgrade_noinput_title)
    TextView tvUpgradeNoInputTitle;
    @BindView(R.id.tv_upgrade_noinput_latestversion)
    TextView tvUpgradeNoInputLatestVersion;
    @BindView(R.id.tv_upgrade_noinput_currentversion)
    TextView tvUpgradeNoInputCurrentVersion;
    @BindView(R.id.rly_upgrade_noinput_latestversion)
    RelativeLayout rlyUpgradeNoInputLatestVersion;
    @BindView(R.id.rly_upgrade_noinput_currentversion)
    RelativeLayout rlyUpgradeNoInputCurrentVersion;

    @BindView(R.id.lly_upgrade_noinput_topbg)
    LinearLayout llyUpgradeNoInputTopBg;

    volatile boolean isFinish = false;//这个页面是否结束,结束后就不再请求网络获取版本了
    volatile boolean isVersionFinish = false;//请求网络获取版本时，如果已经开始下载,就不再走获取最新还是下载的逻辑

    UDPUtils udpUtils;
    TCPUtils tcpUtils;

    boolean isIAPModRun = false;//iap模式是否正在执行，防止重复执行
    /**
     * Set by the scan callback when it starts a connection so further matches are ignored; the
     * offline check clears it, and the IAP scan loop stops once it is set.
     */
    boolean isConnRun = false;

    /**
     * Name of the device expected after the pile switches to IAP mode; stays empty until
     * startIapMod derives it, and the scan callback matches either this or the normal pile name.
     */
    String iapAccount = "";

    public WifiControlUtils wifiControlUtils;

    @Override
    protected void onInit() {

        tcpUtils = new TCPUtils();
        udpUtils = new UDPUtils();

        //设置透明状态栏
        StatusBarUtil.setTransparent(this);
        // Lets code outside this class reach this screen, for example the wait dialog shown from
        // the IAP thread.
        APP.activity = this;

        wifiControlUtils = new WifiControlUtils(this);
        // Both static flags are reset before any thread starts, so the first download-button press
        // always downloads and a leftover IAP success from an earlier visit is not read as new.
        BinFileUtils.isBinHaveDown = false;
        APP.chongdianzhuangIAPModeSuccess = false;

        //执行获取最新版本号
        getVersionFromNet();
        liXianListener();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_firmwareupgrade_noinput_new;
    }

    /**
     * Polls the version endpoint on its own thread until the page finishes or a download begins,
     * and fills in the version views from each successful response.
     */
    private void getVersionFromNet() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                final ChargePileNetWork cpnw = new ChargePileNetWork();

                final Map<String, Object> map = new HashMap<>();

                // The loop body returns at once, so if any of the three pile values is still null
                // when the screen opens, no polling happens at all.
                while (APP.chongdianzhuangXingHaoVersion == null
                        || APP.chongdianzhuangBanBen == null
                        || APP.chongdianzhuangHardWareBanBen == null) {
                    return;
                }

                //就是去掉两端的空白字符
                map.put("pileversion", APP.chongdianzhuangXingHaoVersion.trim());
                map.put("softwareversion", APP.chongdianzhuangBanBen.trim());
                map.put("hardwareversion", APP.chongdianzhuangHardWareBanBen.trim());
                // Prefixing "" turns a null locale into the text "null". The "en" check runs after
                // "zh", so it wins if both match, and a locale with neither leaves the language
                // key out.
                String systemLocale = "" + LanguageUtil.getSystemLocale();
                if (systemLocale.contains("zh")) {
                    map.put("language", "ch");
                }
                if (systemLocale.contains("en")) {
                    map.put("language", "en");
                }

                // Each pass fires an asynchronous request and then sleeps 4 s; the stop flags are
                // read only at the top of a pass, so a request already in flight can still update
                // the views afterwards.
                while (true) {

                    if (isFinish || isVersionFinish) {
                        break;
                    }

                    cpnw.getVersionFromNet(map, new Observer<ChargePileVersionBean>() {
                        @Override
                        public void onCompleted() {
                            Log.d("充电桩获取最新型号", "2222");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("充电桩获取最新型号", e + "");
                        }

                        @Override
                        public void onNext(ChargePileVersionBean chargePileVersionBean) {
                            Log.d("充电桩获取最新型号", chargePileVersionBean.isOk() + "");

                            Log.d("充电桩网络型号", chargePileVersionBean.getData().getPileVersion() + "");
                            Log.d("充电桩网络软件版本", chargePileVersionBean.getData().getSoftwareVersion() + "");
                            Log.d("充电桩网络硬件版本", chargePileVersionBean.getData().getHardwareVersion() + "");
                            Log.d("充电桩网络备注", chargePileVersionBean.getData().getRemark() + "");
                            //softwareversion为空表示已是最新版本，否则显示新版本信息
                            if (chargePileVersionBean.isOk()) {
                                if (HexStringUtils.isEmpty(chargePileVersionBean.getData().getSoftwareVersion())) {//如果为空表示最新
                                    tvUpgradeNoInputCurrentVersion.setText(APP.chongdianzhuangBanBen);
                                    llyUpgradeNoInputTopBg.setBackgroundResource(R.drawable.upgrade_latest_);
                                    //表示不需要显示最新的版本,隐藏最新版本
                                    rlyUpgradeNoInputLatestVersion.setVisibility(View.GONE);
                                    String theLatest = getResources().getString(R.string.the_latest);
                                    tvUpgradeNoInputVersionTitle.setText(theLatest);
                                    rlyUpgradeNoInputDownBg.setVisibility(View.GONE);
                                } else {
                                    //表示最新的版本
                                    tvUpgradeNoInputCurrentVersion.setText(APP.chongdianzhuangBanBen);
                                    tvUpgradeNoInputLatestVersion.setText(chargePileVersionBean.getData().getSoftwareVersion());
                                    rlyUpgradeNoInputLatestVersion.setVisibility(View.VISIBLE);
                                    llyUpgradeNoInputTopBg.setBackgroundResource(R.drawable.upgrade_down_);
                                    rlyUpgradeNoInputDownBg.setVisibility(View.VISIBLE);
                                    String newFirmware = getResources().getString(R.string.new_firmware);
                                    tvUpgradeNoInputVersionTitle.setText(newFirmware);
                                    String remark = chargePileVersionBean.getData().getRemark();
                                    tvUpgradeNoInputVersionContent.setText(remark);
                                }
                            }
                        }
                    });

                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

            }
        }).start();

    }

    /**
     * True from the start of a scan window until its delayed stop runs 3 s later.
     */
    public boolean isScanning;

    /**
     * Pairs a scanned device with its scan result; equality and hash use only the device, so two
     * results for the same device compare equal whatever their scan data.
     */
    public static class BleDev {

        public BluetoothDevice dev;

        ScanResult scanResult;

        BleDev(BluetoothDevice device, ScanResult result) {
            dev = device;
            scanResult = result;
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
     * Turns the adapter on and scans for 3000 ms, with the stop posted on mHandler, which is
     * created with the activity on the main thread, so the stop and dialog dismissal run there
     * even when this is called from a background thread. With no LE scanner available it returns
     * without starting a scan.
     */
    private void scanBle() {

        isScanning = true;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.enable();
        final BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) return;
        bluetoothLeScanner.startScan(mScanCallback);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bluetoothLeScanner.stopScan(mScanCallback);
                isScanning = false;
                dismissWaitDialog();
            }
        }, 3000);
    }

    private final ScanCallback mScanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {

            // The first result whose name matches the pile name or iapAccount sets isConnRun and
            // hands the address to APP.connect; later matches are dropped until isConnRun is
            // cleared. Results with no name are only logged.
            BleDev bleDev = new BleDev(result.getDevice(), result);

            String name = bleDev.dev.getName();
            String address = bleDev.dev.getAddress();

            if (name != null) {
                if (name.equals(APP.chongdianzhuangName) || name.equals(iapAccount)) {
                    if (isConnRun) {
                        return;
                    }
                    isConnRun = true;
                    APP.connect = 3;
                    APP.connect(address);
                }
            }

            Log.d("zzzz", (name + " ,address:" + address));

        }
    };

    private final Handler mHandler = new Handler();

    @OnClick(R.id.rly_upgrade_noinput_back) //返回
    public void rlyUpgradeNoInputBackOnclick() {
        finish();
    }

    @OnClick(R.id.rly_upgrade_noinput_down) //下载/升级
    public void rlyUpgradeNoInputDownOnclick() {

        if (BinFileUtils.isBinHaveDown) {
            if (BinFileUtils.upgradeSuccess) {
                isIAPModRun = false;
                finish();
            } else {
                //进行模式切换
                if (!isIAPModRun) {
                    Log.d("升级模式", isIAPModRun + "  iap模式开始");
                    startIapMod();
                }
            }
        } else {
            //进行文件的下载。下载结束后回调。
            startDownloadBin();
        }

    }

    //开始IAP模式，成功后扫描并连接IAP设备
    private void startIapMod() {

        // Set before the thread starts so a second press is ignored; it is cleared only when the
        // IAP switch fails or the page closes after success.
        isIAPModRun = true;

        APP.bleWriteType = "iap";

        APP.chongdianzhuangChargingTimeOut = 12;

        new Thread(new Runnable() {
            @Override
            public void run() {

                // The task is queued at high priority, and the 5 s sleep is the only wait before
                // reading APP.chongdianzhuangIAPModeSuccess, which onInit reset to false.
                BleTask bleTask = new BleTask("iap", 0);
                bleTask.setPriority(TaskPriority.HIGH).enqueue();

                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (APP.chongdianzhuangIAPModeSuccess) {

                    // The UI update is posted and this thread carries on without waiting for it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String pileHavaRestarted = getResources().getString(R.string.pile_hava_restarted);
                            String updateCompleted = getResources().getString(R.string.update_completed);
                            tvUpgradeNoInputVersionTitle.setText(pileHavaRestarted);
                            tvUpgradeNoInputVersionContent.setText("");
                            tvUpgradeNoInputDownName.setText(updateCompleted);
                            String connectPile = getResources().getString(R.string.connect_pile);
                            APP.chongdianzhuangChargingTimeOut = 12;
                            APP.bleWriteType = "";
                            APP.activity.showWaitDialog(connectPile);
                        }
                    });

                    if (APP.chongdianzhuangName == null) {
                        return;
                    }

                    // For example, a pile name "A-B1" gives nameParts[1] = "B1" and iapAccount =
                    // APP.APIAPName + "B1". A name without '-' skips scanning entirely.
                    String[] nameParts = APP.chongdianzhuangName.split("-");

                    if (nameParts.length > 1) {

                        // Hands these views to APP so progress during the IAP transfer can be
                        // shown on this page.
                        APP.tvIapContent = tvUpgradeNoInputVersionContent;
                        APP.pbUpgradeNoInputDown = pbUpgradeNoInputDown;
                        iapAccount = APP.APIAPName + nameParts[1];

                        // Tries up to 10 scans one second apart, about 10 s in all, and stops
                        // early as soon as the scan callback has begun a connection.
                        for (int i = 0; i < 10; i++) {
                            if (!isConnRun) {
                                scanBle();
                            } else {
                                break;
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else {
                    isIAPModRun = false;
                }
            }
        }).start();

    }

    //点击按钮开始下载bin文件
    private void startDownloadBin() {

        // The thread is built on every press but started only when BinFileUtils.isDownRun is
        // false, so a press during a running download does nothing.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Clears the static download state so frames from an earlier, partial attempt are
                // not mixed into the new file.
                BinFileUtils.binMap.clear();
                BinFileUtils.lastFrameSize = 0;
                BinFileUtils.isBinHaveDown = false;
                BinFileUtils.upgradeSuccess = false;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String quickDown = getResources().getString(R.string.quick_down);
                        String waitSoon = getResources().getString(R.string.wait_soon);
                        tvUpgradeNoInputVersionTitle.setText(quickDown);
                        tvUpgradeNoInputVersionContent.setText(waitSoon);
                        // Set on the UI thread; it ends the version polling loop so the poll no
                        // longer overwrites the download texts.
                        isVersionFinish = true;
                        pbUpgradeNoInputDown.setProgress(0, true);
                        llyUpgradeNoInputTopBg.setBackgroundResource(R.mipmap.upgrade_wait);
                    }
                });

                // Copies the pile's hardware version and model into BinFileUtils before
                // downloading.
                BinFileUtils.chongdianzhuangHardWareBanBen = APP.chongdianzhuangHardWareBanBen;
                BinFileUtils.chongdianzhuangXingHaoVersion = APP.chongdianzhuangXingHaoVersion;

                // Runs on this background thread and receives the views it updates while
                // downloading.
                BinFileUtils.downloadBinALLFromNet(tvUpgradeNoInputDownName, tvUpgradeNoInputVersionTitle, tvUpgradeNoInputVersionContent);

            }
        });

        if (!BinFileUtils.isDownRun) {
            thread.start();
        }

    }

    //每10秒检查一次是否离线，离线时重新扫描蓝牙并在标题中显示离线
    private void liXianListener() {

        // Sleeps before each check, so the first check comes 10 s after opening, and isFinish is
        // read only after the sleep.
        new Thread(new Runnable() {
            @Override
            public void run() {

                while (true) {

                    try {
                        Thread.sleep(10 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (isFinish) {
                        return;
                    }

                    // A positive offline counter means the pile is still reachable, so only the
                    // plain title is shown.
                    if (APP.chongdianzhuangChargingLiXian > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String title = getResources().getString(R.string.firmware_upgrade);
                                tvUpgradeNoInputTitle.setText(title);
                            }
                        });
                    } else {
                        // Clearing isConnRun before scanning lets the next matching scan result
                        // start a fresh connection.
                        isConnRun = false;
                        //蓝牙扫描
                        scanBle();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String title = getResources().getString(R.string.firmware_upgrade);
                                String offLine = getResources().getString(R.string.offline);
                                tvUpgradeNoInputTitle.setText(title + offLine);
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
        // The version loop stops at its next pass and the offline loop after its current sleep.
        isFinish = true;
    }

}
