/*
 * Drives a charging pile firmware upgrade screen with several worker threads and one button. On
 * start it polls a version service every 4 s until the screen closes or a download begins, showing
 * either the pile's current version or a newer one with its remark. Every 10 s it starts a short
 * BLE scan for the pile when APP.chongdianzhuangChargingLiXian is not positive. The button first
 * downloads the firmware through BinFileUtils, then asks the pile to switch mode over BLE or UDP,
 * joins the pile's own Wi-Fi network and opens a TCP link that is handed the progress views. State
 * is shared through static fields on APP and BinFileUtils and through the volatile stop flags set
 * here.
 */
package com.fenrotro.evapp.main;

import com.fenrotro.evapp.util.Util;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.fenrotro.evapp.utils.LanguageUtil;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import rx.Observer;

/**
 * 固件无输入升级
 */
public class FirmWareUpgradeNoInputActivity extends BaseActivity {


    /**
     * Set by onDestroy and read by both polling loops on their own threads, hence volatile; each
     * loop stops at its next check, within about 4 s for the version loop and 10 s for the
     * listener.
     */
    volatile boolean isFinish = false;
    /**
     * Set on the UI thread when a download starts; it ends version polling so later replies no
     * longer overwrite the download texts.
     */
    volatile boolean isVersionFinish = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_firmwareupgrade_noinput;
    }

    /**
     * Hidden when the service reports no newer firmware and shown when it offers one.
     */
    @BindView(R.id.rly_upgrade_noinput_down_bg)
    RelativeLayout rlyUpgradeNoInputDownBg;
    @BindView(R.id.tv_upgrade_noinput_version_title)
    TextView tvUpgradeNoInputVersionTitle;
    /**
     * This view and the three after it draw the version as four digit images, filled by
     * showSoftWareVersion: tens and ones of the major number, then tens and ones of the two-digit
     * minor number.
     */
    @BindView(R.id.iv_upgrade_noinput_version_ten)
    ImageView ivUpgradeNoInputVersionTen;

    @BindView(R.id.iv_upgrade_noinput_version_one)
    ImageView ivUpgradeNoInputVersionOne;

    @BindView(R.id.iv_upgrade_noinput_version_point_back_one)
    ImageView ivUpgradeNoInputVersionPointBackOne;

    @BindView(R.id.iv_upgrade_noinput_version_point_back_two)
    ImageView ivUpgradeNoInputVersionPointBackTwo;

    @BindView(R.id.tv_upgrade_noinput_version_content)
    TextView tvUpgradeNoInputVersionContent;

    @BindView(R.id.rly_upgrade_noinput_down)
    RelativeLayout rlyUpgradeNoInputDown;

    /**
     * Reset to 0 and shown when a download starts, and later passed to the TCP connection after
     * the mode switch.
     */
    @BindView(R.id.pb_upgrade_noinput_down)
    ProgressBar pbUpgradeNoInputDown;

    @BindView(R.id.tv_upgrade_noinput_down_name)
    TextView tvUpgradeNoInputDownName;

    /**
     * wifiControlUtils scans for and joins the pile's access point, udpUtils sends the mode
     * command when APP.connect is 1, and tcpUtils opens the link after the join.
     */
    public WifiControlUtils wifiControlUtils;
    TCPUtils tcpUtils;
    UDPUtils udpUtils;
    /**
     * Runs once per screen. The two resets below clear leftovers from an earlier visit, so the
     * button starts with a download and the check after the 5 s wait cannot see an old success.
     * APP.activity must be set before either worker shows a wait dialog through it.
     */
    @Override
    protected void onInit() {
        tcpUtils = new TCPUtils();
        udpUtils = new UDPUtils();
        StatusBarUtil.setTransparent(this);
        APP.activity = this;
        wifiControlUtils = new WifiControlUtils(this);
        BinFileUtils.isBinHaveDown = false;
        APP.chongdianzhuangIAPModeSuccess = false;

        getVersionFromNet();
        liXianListener();


    }


    @OnClick(R.id.rly_upgrade_noinput_back)
    public void rlyUpgradeNoInputBackOnclick()
    {
        finish();
    }

    /**
     * Picks the next step from BinFileUtils flags: no downloaded image starts a download, an image
     * plus upgradeSuccess closes the screen, and an image without success starts the mode switch.
     * Taps while isIAPModRun is true do nothing.
     */
    @OnClick(R.id.rly_upgrade_noinput_down)
    public void rlyUpgradeNoInputDownOnclick()
    {

        if(BinFileUtils.isBinHaveDown)
        {
            if(BinFileUtils.upgradeSuccess)
            {
                isIAPModRun = false;
                FirmWareUpgradeNoInputActivity.this.finish();
            }
            else
            {
                if(!isIAPModRun) {
                    Log.d("升级模式",isIAPModRun+"  iap模式开始");
                    startIapMod();
                }
            }

        }
        else
        {
            startDownloadBin();
        }

    }

    /**
     * True from the tap that starts the mode switch until that switch is seen to fail or the
     * upgrade succeeds; it keeps a second worker from starting.
     */
    boolean isIAPModRun = false;
    /**
     * Runs on its own thread. It sends the switch command over the link chosen by APP.connect: 3
     * queues a high-priority BLE task and 1 sends UDP to the pile's address and port. After a
     * fixed 5 s wait it reads APP.chongdianzhuangIAPModeSuccess, which this class only resets, and
     * a flag that is not true by then counts as failure.
     */
    private void startIapMod() {
        isIAPModRun = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(APP.connect==3)
                {
                    //进入升级模式
                   new BleTask("iap",0).setPriority(TaskPriority.HIGH).enqueue();
                }

                if(APP.connect==1)
                {
                   udpUtils.send(CCommandUtils.switchIAPModeCommand(), APP.chongdianzhuangIP,
                            APP.chongdianzhuangPort);
                }

                // The mode flag is read once after this wait and not polled, so a switch confirmed
                // later than 5 s is treated as failed.
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // On success the UI moves to the reconnect texts and the phone looks for the
                // pile's access point. On failure only isIAPModRun is cleared, so the next tap can
                // retry.
                if(APP.chongdianzhuangIAPModeSuccess)
                {
                    //切换成功
                    //搜索wifi
                    FirmWareUpgradeNoInputActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String pile_hava_restarted = getResources().getString(R.string.pile_hava_restarted);
                            String update_completed = getResources().getString(R.string.update_completed);
                            tvUpgradeNoInputVersionTitle.setText(pile_hava_restarted);
                            tvUpgradeNoInputVersionContent.setText("");
                            tvUpgradeNoInputDownName.setText(update_completed);

                            String connect_pile = getResources().getString(R.string.connect_pile);

                            APP.chongdianzhuangChargingTimeOut = 12;
                            APP.activity.showWaitDialog(connect_pile);

                        }
                    });

                    // A missing name, or one without a '-', ends the worker here, after the UI has
                    // already switched to the completed texts.
                    if(APP.chongdianzhuangName==null)
                        return ;
                    // Only the second '-' segment is used: "EV-2468" gives the suffix "2468", and
                    // "EV-24-68" gives "24".
                    String[] nameParts = APP.chongdianzhuangName.split("-");
                    if(nameParts.length<=1)
                    {
                        return;
                    }

                    // The access point name is APP.APIAPName followed by that suffix, trimmed as a
                    // whole before it is compared with each scan result's SSID.
                    String ssid = APP.APIAPName+nameParts[1];
                    // Scans up to 200 times with 1.5 s sleeps, so at least 300 s of waiting when
                    // nothing matches. Setting i to 200 on a match ends the outer loop after the
                    // current sleep, while break leaves only the inner loop.
                    for(int i=0;i<200;i++) {
                        wifiControlUtils.scanWifi();
                        for (android.net.wifi.ScanResult result : wifiControlUtils.getWifiList()) {
                            String wifiName = result.SSID;
                            Log.d("充电桩wifi",wifiName+" "+ssid);
                            if (ssid.trim().equals(wifiName)) {
                                i = 200;
                                //密码 100000000+名称后缀/2
                                Log.d("充电桩wifiiap", "进入 " + ssid+" "+nameParts[1].trim());
                                // The password is 100000000 plus half the numeric suffix using
                                // integer division: "2468" gives 100001234, and "2469" gives the
                                // same. A suffix that is not a decimal integer makes parseInt
                                // throw NumberFormatException, which ends this thread.
                                Integer passwordNumber = 100000000+(Integer.parseInt(nameParts[1].trim())/2);
                                String password = ""+passwordNumber;

                                wifiControlUtils.addNetWork(ssid, password, 2);
                                break;
                            }
                        }
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs whether or not a match was found, giving the network join 20 s before
                    // the TCP connect.
                    try {
                        Thread.sleep(20000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Closes any earlier connection first, then connects to the fixed hotspot
                    // address on the pile's port, passing the content text and progress bar to the
                    // TCP side; an IOException is only logged.
                    try {
                        tcpUtils.close();
                        tcpUtils.connect(Util.HOTSPOT_IP,APP.chongdianzhuangPort,"pile",tvUpgradeNoInputVersionContent,pbUpgradeNoInputDown);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }



                }
                else
                {
                    //切换失败
                    isIAPModRun = false;
                }
            }
        }).start();



    }

    /**
     * Pairs a scanned BluetoothDevice with the ScanResult that found it. Equality and hashCode use
     * only the device, so two results for the same device are equal whatever their signal data.
     */
    public static class BleDev {
        public BluetoothDevice dev;
        ScanResult scanResult;
        BleDev(BluetoothDevice dev, ScanResult scanResult) {
            this.dev = dev;
            this.scanResult = scanResult;
        }
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            BleDev bleDev = (BleDev) obj;
            return Objects.equals(dev, bleDev.dev);
        }

        @Override
        public int hashCode() {
            return Objects.hash(dev);
        }
    }

    /**
     * Starts the worker only while BinFileUtils.isDownRun is false, so taps during a running
     * download are ignored. The worker clears the shared image state first, so a retry starts from
     * an empty frame map and no success flag. It then shows the wait dialog, switches the texts,
     * stops version polling and shows the progress bar at 0. Finally it copies the model and
     * hardware versions into BinFileUtils before the download call.
     */
    private void startDownloadBin() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

               BinFileUtils.binMap.clear();
               BinFileUtils.lastFrameSize = 0;
               BinFileUtils.isBinHaveDown = false;
               BinFileUtils.upgradeSuccess = false;


                FirmWareUpgradeNoInputActivity.this.runOnUiThread(new  Runnable() {
                    @Override
                    public void run() {
                        String downloading = getResources().getString(R.string.downloading);
                        APP.activity.showWaitDialog(downloading);
                    }
                });



                FirmWareUpgradeNoInputActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String quick_down = getResources().getString(R.string.quick_down);
                        String wait_soon = getResources().getString(R.string.wait_soon);
                        tvUpgradeNoInputVersionTitle.setText(quick_down);
                        tvUpgradeNoInputVersionContent.setText(wait_soon);
                        isVersionFinish = true;
                        // The two-argument setProgress animates the change and needs API level 24
                        // or higher.
                        pbUpgradeNoInputDown.setProgress(0, true);
                        pbUpgradeNoInputDown.setVisibility(View.VISIBLE);

                    }
                });

                BinFileUtils.chongdianzhuangHardWareBanBen  = APP.chongdianzhuangHardWareBanBen;
                BinFileUtils.chongdianzhuangXingHaoVersion = APP.chongdianzhuangXingHaoVersion;
                BinFileUtils.downloadBinALLFromNet(tvUpgradeNoInputDownName,tvUpgradeNoInputVersionTitle,tvUpgradeNoInputVersionContent);


            }
        });

        if(!BinFileUtils.isDownRun) {
            thread.start();
        }
    }

    /**
     * Polls only when all three pile version strings are known; if any is null, the thread ends at
     * once and no version is drawn. Each round sends the trimmed versions and a language code,
     * then sleeps 4 s. Replies keep repainting the screen every round until the screen closes or a
     * download starts.
     */
    private void getVersionFromNet() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                ChargePileNetWork chargePileNetWork = new ChargePileNetWork();
                Map<String,Object> sand = new HashMap<>();


                if(APP.chongdianzhuangXingHaoVersion !=null&&
                        APP.chongdianzhuangBanBen!=null&&
                        APP.chongdianzhuangHardWareBanBen!=null)
                {

                    sand.put("pileversion", APP.chongdianzhuangXingHaoVersion.trim());
                    sand.put("softwareversion", APP.chongdianzhuangBanBen.trim());
                    sand.put("hardwareversion", APP.chongdianzhuangHardWareBanBen.trim());

                    // The code is "ch" for a locale string containing "zh" and "en" for one
                    // containing "en". When both match, "en" wins, and when neither matches, no
                    // language key is sent.
                    String systemLocale = ""+ LanguageUtil.getSystemLocale();
                    if(systemLocale.contains("zh"))
                        sand.put("language","ch");
                    if(systemLocale.contains("en"))
                        sand.put("language","en");

                    while (true) {

                        if(isFinish || isVersionFinish)
                        {
                            break;
                        }
                        // Errors and completion are ignored; only onNext changes the screen.
                        chargePileNetWork.getVersionFromNet(sand, new Observer<ChargePileVersionBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ChargePileVersionBean chargePileVersionBean) {
                                Log.d("充电桩获取最新型号",chargePileVersionBean.isOk() +"");
                                Log.d("充电桩网络型号",chargePileVersionBean.getData().getPileVersion() +"");
                                Log.d("充电桩网络软件版本",chargePileVersionBean.getData().getSoftwareVersion() +"");
                                Log.d("充电桩网络硬件版本",chargePileVersionBean.getData().getHardwareVersion() +"");
                                Log.d("充电桩网络备注",chargePileVersionBean.getData().getRemark() +"");
                                // An OK reply with a null or empty software version means no newer
                                // firmware, so the pile's own version is drawn and the download
                                // area hidden. Otherwise the offered version and its remark are
                                // shown and the download area revealed.
                                if(chargePileVersionBean.isOk())
                                {
                                    if(chargePileVersionBean.getData().getSoftwareVersion()==null || chargePileVersionBean.getData().getSoftwareVersion().isEmpty())
                                    {
                                        //当前已经是最新
                                        showSoftWareVersion(APP.chongdianzhuangBanBen);
                                        String the_latest = FirmWareUpgradeNoInputActivity.this.getResources().getString(R.string.the_latest);
                                        String good_to_test = FirmWareUpgradeNoInputActivity.this.getResources().getString(R.string.good_to_test);
                                        tvUpgradeNoInputVersionTitle.setText(the_latest);
                                        tvUpgradeNoInputVersionContent.setText(good_to_test);
                                        rlyUpgradeNoInputDownBg.setVisibility(View.GONE);
                                    }
                                    else
                                    {
                                        //有新固件
                                        showSoftWareVersion(chargePileVersionBean.getData().getSoftwareVersion());
                                        rlyUpgradeNoInputDownBg.setVisibility(View.VISIBLE);

                                        String new_firmware =  FirmWareUpgradeNoInputActivity.this.getResources().getString(R.string.new_firmware);
                                        tvUpgradeNoInputVersionTitle.setText(new_firmware);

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
            }
        }).start();

    }


    /**
     * Draws a dotted version as four digit images. A one-digit minor is padded on the right, so
     * "3.5" shows 03.50 and "3.12" shows 03.12. A string without a '.' draws nothing, and parts
     * after the second are ignored, so "1.2.3" shows 01.20.
     */
    private void showSoftWareVersion(String chongdianzhuangBanBen) {


        String[] split = chongdianzhuangBanBen.split("\\.");
        if(split.length<2)
            return;
        if(split[1].length()==1)
        {
            split[1] = split[1]+"0";
        }

        // Non-numeric parts make parseInt throw NumberFormatException. Values above 99 or below 0
        // reach the default branch for some digits and leave that image unchanged: a major of 123
        // gives 123/10 = 12, so the tens image keeps its old picture while the ones image shows 3.
        int ver1 = Integer.parseInt(split[0]);
        int ver2 = Integer.parseInt(split[1]);

        switch (ver1/10)
        {
            case 0:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.zero);
                break;
            case 1:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.one);
                break;
            case 2:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.two);
                break;
            case 3:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.three);
                break;
            case 4:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.four);
                break;
            case 5:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.five);
                break;
            case 6:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.six);
                break;
            case 7:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.seven);
                break;
            case 8:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.eight);
                break;
            case 9:
                ivUpgradeNoInputVersionTen.setBackgroundResource(R.mipmap.nine);
                break;
            default:
                break;
        }

        switch (ver1%10)
        {
            case 0:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.zero);
                break;
            case 1:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.one);
                break;
            case 2:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.two);
                break;
            case 3:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.three);
                break;
            case 4:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.four);
                break;
            case 5:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.five);
                break;
            case 6:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.six);
                break;
            case 7:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.seven);
                break;
            case 8:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.eight);
                break;
            case 9:
                ivUpgradeNoInputVersionOne.setBackgroundResource(R.mipmap.nine);
                break;
            default:
                break;
        }

        switch (ver2/10)
        {
            case 0:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.zero);
                break;
            case 1:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.one);
                break;
            case 2:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.two);
                break;
            case 3:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.three);
                break;
            case 4:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.four);
                break;
            case 5:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.five);
                break;
            case 6:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.six);
                break;
            case 7:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.seven);
                break;
            case 8:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.eight);
                break;
            case 9:
                ivUpgradeNoInputVersionPointBackOne.setBackgroundResource(R.mipmap.nine);
                break;
            default:
                break;
        }
        switch (ver2%10)
        {
            case 0:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.zero);
                break;
            case 1:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.one);
                break;
            case 2:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.two);
                break;
            case 3:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.three);
                break;
            case 4:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.four);
                break;
            case 5:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.five);
                break;
            case 6:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.six);
                break;
            case 7:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.seven);
                break;
            case 8:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.eight);
                break;
            case 9:
                ivUpgradeNoInputVersionPointBackTwo.setBackgroundResource(R.mipmap.nine);
                break;
            default:
                break;
        }


    }



    /**
     * True while a BLE scan started by scanBle runs, until its 3 s stop executes.
     */
    public boolean isScanning;
    /**
     * Connects to the first advertised device whose name equals APP.chongdianzhuangName and sets
     * APP.connect to 3, the value startIapMod treats as the BLE path. Because isConnRun is set,
     * later results during the same scan return early, so there is one connect per reset of that
     * flag.
     */
    private final ScanCallback mScanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleDev bleDev = new BleDev(result.getDevice(),result);
            String name = bleDev.dev.getName();
            String address = bleDev.dev.getAddress();
            if(name!=null &&name.equals(APP.chongdianzhuangName))
            {
                if(isConnRun)
                {
                    return;
                }
                isConnRun = true;
                APP.connect = 3;
                APP.connect(address);

            }
            Log.d("zzzz",name+" ,address:"+address);
        }};
    /**
     * Cleared by liXianListener before each scan and set by the first matching scan result.
     */
    boolean isConnRun = false;

    /**
     * Created with the activity on the main thread, so the delayed scan stop runs on the main
     * looper even though scanBle is called from a worker thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * Turns the adapter on, starts an unfiltered scan and stops it 3 s later, so with the
     * listener's 10 s period scans do not overlap. getBluetoothLeScanner returns null while
     * Bluetooth is off, and then no scan starts.
     */
    private void scanBle() {
        isScanning = true;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            return;
        }
        bluetoothLeScanner.startScan(mScanCallback);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bluetoothLeScanner.stopScan(mScanCallback);
                isScanning = false;
            }
        }, 3000);
    }

    /**
     * Every 10 s until isFinish is set, it checks APP.chongdianzhuangChargingLiXian. A positive
     * value leads to no scan, while zero or less clears isConnRun and starts a fresh BLE scan so a
     * matching pile can be connected again.
     */
    private void liXianListener() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true)
                {
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The flag is checked only after the sleep, so this thread may outlive the
                    // screen by up to 10 s.
                    if(isFinish)
                        return;


                    if(APP.chongdianzhuangChargingLiXian>0)
                    {
                        FirmWareUpgradeNoInputActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                    else
                    {
                     isConnRun = false;
                     scanBle();
                     FirmWareUpgradeNoInputActivity.this.runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                         }
                     });
                    }
                }
            }
        }).start();

    }


    /**
     * Stops only the two polling loops; the mode-switch worker does not read isFinish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFinish = true;

    }
}
