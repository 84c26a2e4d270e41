/*
 * Lets the user repair a pile's firmware. The user first fills in its serial (by scanning or
 * typing), model and hardware version, then taps the download button. That tap runs on a new
 * thread. If no image has been downloaded, it starts a download through BinFileUtils using the
 * model and hardware version on screen. Once an image is downloaded but the upgrade is not marked
 * successful, it scans for the pile's hotspot, joins it and opens a TCP connection that is given
 * this screen's progress views. State is shared through static fields of BinFileUtils and APP,
 * which onInit resets and onDestroy partly clears.
 */
package com.fenrotro.evapp.main;

import com.fenrotro.evapp.util.Util;
import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.ScanHelp;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.network.wifi.TCPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.utils.BinFileUtils;
import com.fenrotro.evapp.utils.ClickSptalUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.IOException;
import java.util.List;

public class FirmWareRepairBleActivity extends BaseActivity {
    /**
     * Request code that onActivityResult forwards to scanHelp, and only when the result is
     * RESULT_OK; it differs from the edit request codes 1 to 3 below.
     */
    public static final int REQUSET_SCAN_CODE = 1000;
    TCPUtils tcpUtils;
    public WifiControlUtils wifiControlUtils;
    @BindView(R.id.ib_upgrade_repair_scan)
    ImageButton ibUpgradeRepairScan;
    @BindView(R.id.tv_upgrade_repair_code)
    TextView tvUpgradeRepairCode;
    @BindView(R.id.rly_upgrade_repair_buble_box_warning)
    RelativeLayout rlyUpgradeRepairBubleBoxWarning;
    @BindView(R.id.tv_upgrade_repair_pile_version)
    TextView tvUpgradeRepairPileVersion;
    @BindView(R.id.tv_upgrade_repair_hardware_version)
    TextView tvUpgradeRepairHardWareVersion;
    @BindView(R.id.rly_upgrade_repair_down)
    RelativeLayout rlyUpgradeRepairDown;
    @BindView(R.id.pb_upgrade_repair_down)
    ProgressBar pbUpgradeRepairDown;
    @BindView(R.id.tv_upgrade_repair_version_content)
    TextView tvUpgradeRepairVersionContent;
    @BindView(R.id.tv_upgrade_repair_down_name)
    TextView tvUpgradeRepairDownName;
    private ScanHelp scanHelp;

    /**
     * Request codes for EditDataActivity; onActivityResult accepts a reply only when its
     * resultCode is 1, and reads the value from the "result" extra.
     */
    private int DEVICE_CODE=1;
    private int DEVICE_HARDWARE=2;
    private int DEVICE_PILE_VERSION=3;

    @OnClick({R.id.rly_upgrade_repair_back})
    public void rlyUpgradeRepairBackOnclick() {
        finish();
    }

    /**
     * Sends the current text and a type tag to EditDataActivity; the edited value comes back
     * through onActivityResult under DEVICE_PILE_VERSION.
     */
    @OnClick({R.id.tv_upgrade_repair_pile_version})
    public void tvUpgradeRepairPileVersionOnclick() {
        Intent intent= new Intent(this,EditDataActivity.class);
        intent.putExtra("data",tvUpgradeRepairPileVersion.getText().toString());
        intent.putExtra("type","pileversion");
        startActivityForResult(intent,DEVICE_PILE_VERSION);
    }

    @OnClick({R.id.tv_upgrade_repair_hardware_version})
    public void tvUpgradeRepairHardWareVersionOnclick() {
        Intent intent= new Intent(this,EditDataActivity.class);
        intent.putExtra("data",tvUpgradeRepairHardWareVersion.getText().toString());
        intent.putExtra("type","hardware");
        startActivityForResult(intent,DEVICE_HARDWARE);
    }

    /**
     * Runs on its own thread because startIapRepair can scan and sleep for minutes; the dialog
     * calls are posted back with runOnUiThread.
     */
    @OnClick({R.id.rly_upgrade_repair_down})
    public void rlyUpgradeRepairDownOnclick() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                if(!checkInputNotEmpty()){
                    return;
                }
                Log.d("固件修复","1111");
               // Three outcomes: a downloaded image with a successful upgrade closes the screen, a
               // downloaded image without success retries the hotspot connection, and no image
               // starts a download.
               if(BinFileUtils.isBinHaveDown){
                   Log.d("固件修复","444");
                    if(BinFileUtils.upgradeSuccess){
                        Log.d("固件修复","555");
                        finish();
                    }else{
                        Log.d("固件修复","666");
                        //重新连接设备然后尝试升级
                        runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             String content= getResources().getString(R.string.connect_pile);
                             //充电桩连接超时时间设为12秒
                             APP.chongdianzhuangChargingTimeOut=12;
                             APP.activity.showWaitDialog(content);
                         }
                     });
                        startIapRepair();
                    }
               }else{
                   Log.d("固件修复","222");
                   //开始下载
                   if(!BinFileUtils.isDownRun){
                       Log.d("固件修复","333");
                       runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String content=getResources().getString(R.string.downloading);
                                APP.activity.showWaitDialog(content);
                            }
                        });
                    startDownLoadBinFromNet();
                   }
               }

            }
        }).start();
    }
    /**
     * Stores the trimmed model and hardware version in BinFileUtils' static fields before starting
     * the download, which is given this screen's name and content views and null as its second
     * view.
     */
    private void startDownLoadBinFromNet(){
        BinFileUtils.chongdianzhuangXingHaoVersion=tvUpgradeRepairPileVersion.getText().toString().trim();
        BinFileUtils.chongdianzhuangHardWareBanBen =tvUpgradeRepairHardWareVersion.getText().toString().trim();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String content=getResources().getString(R.string.quick_down);
                tvUpgradeRepairVersionContent.setText(content);
            }
        });
        BinFileUtils.downloadBinALLFromNet(tvUpgradeRepairDownName,null,tvUpgradeRepairVersionContent);

    }

    /**
     * Only the serial is required; an empty model or hardware version passes this check.
     */
    private boolean checkInputNotEmpty(){
        boolean StringIsOk=true;
        String code=tvUpgradeRepairCode.getText().toString();
        if(code==null||code.isEmpty()){
            APP.toast(getResources().getString(R.string.please_scan_code), 3000);
            StringIsOk=false;
        }
        return StringIsOk;
    }
    /**
     * Scans up to 200 times, one second apart, for the SSID APP.APIAPName plus the trimmed serial.
     * With serial 123456 the key is 100000000 + 61728, so "100061728", and the hotspot is joined
     * as WPA. If the hotspot never appears, the 20 second wait and the connect still follow. A
     * serial that is not a decimal int makes parseInt throw on this thread.
     */
    private void  startIapRepair(){
        String ChongDianZhuangName=APP.APIAPName+tvUpgradeRepairCode.getText().toString().trim();
        //重新连接wifi 并发送固件信息 镜像到本地
        //不停去扫描wifi列表
        for(int i=0;i<200;i++){
            wifiControlUtils.scanWifi();
            List<ScanResult> list = wifiControlUtils.getWifiList();
            for (ScanResult var : list) {
                String wifiName=var.SSID;
                Log.d("充电桩wifi",wifiName+" "+ChongDianZhuangName);
                if (!ChongDianZhuangName.trim().equals(wifiName)) {
                    continue;
                } else {
                    Log.d("充电桩wifiiap",("进入 "+ChongDianZhuangName+" "+tvUpgradeRepairCode.getText().toString().trim()));
                    int serial=Integer.parseInt(tvUpgradeRepairCode.getText().toString().trim());
                    String password=wifiControlUtils.APPassEncryption(serial);
                    wifiControlUtils.addNetWork(ChongDianZhuangName,password,2);
                    // Setting i to 200 ends the outer loop once the break and the one second sleep
                    // are done, because i++ then makes i 201.
                    i=200;
                    break;
                }
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        try {
            Thread.sleep(20000);//sleep20秒 等连接wifi
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            // Closes any earlier connection first, then connects to Util.HOTSPOT_IP on
            // APP.chongdianzhuangPort. An IOException is only printed and the thread ends.
            tcpUtils.close();
            tcpUtils.connect(Util.HOTSPOT_IP,APP.chongdianzhuangPort,"pile",tvUpgradeRepairVersionContent,pbUpgradeRepairDown);
        } catch (IOException e) {
            e.printStackTrace();

        }
    }
    @OnClick({R.id.ib_upgrade_repair_scan})
    public void ibUpgradeRepairScanOnclick() {
        // Ignores the tap when ClickSptalUtils.isClickOften returns true.
        if (ClickSptalUtils.isClickOften()) return;
        scanHelp.setCallback(new ScanHelp.Callback() {
            @Override
            public void result(int type, String chongdianzhuangName) {
                // For type 2, a result with at least three comma parts, such as "123,A1,V2", fills
                // serial, model and hardware version and keeps the whole string as the pile name.
                // A result without commas becomes APP.APName plus the serial. Any other type sets
                // only the serial.
                if(type==2){
                    String[] deviceInfors=chongdianzhuangName.split(",");
                    if(deviceInfors.length>2){
                        tvUpgradeRepairCode.setText(deviceInfors[0]);
                        APP.chongdianzhuangName=chongdianzhuangName;
                        tvUpgradeRepairPileVersion.setText(deviceInfors[1]);
                        tvUpgradeRepairHardWareVersion.setText(deviceInfors[2]);
                    }else{
                        tvUpgradeRepairCode.setText(chongdianzhuangName);
                        APP.chongdianzhuangName=APP.APName+chongdianzhuangName;
                    }
                }else{
                    tvUpgradeRepairCode.setText(chongdianzhuangName);
                }

                // An empty result shows the scan frame and the warning bubble; a non-empty one
                // shows the repair icon and hides the bubble.
                if (chongdianzhuangName == null || chongdianzhuangName.isEmpty()) {
                    ibUpgradeRepairScan.setBackgroundResource(R.mipmap.scan_frame);
                    rlyUpgradeRepairBubleBoxWarning.setVisibility(View.VISIBLE);
                } else {
                    ibUpgradeRepairScan.setBackgroundResource(R.mipmap.pile_repair);
                    rlyUpgradeRepairBubleBoxWarning.setVisibility(View.GONE);
                }
            }
        });
        scanHelp.start();
    }

    /**
     * Opens EditDataActivity with the current serial; the reply is handled under DEVICE_CODE.
     */
    @OnClick({R.id.tv_upgrade_repair_code})
    public void tvUpgradeRepairCodeOnclick() {
        Intent intent= new Intent(this,EditDataActivity.class);
        intent.putExtra("data",tvUpgradeRepairCode.getText().toString());
        intent.putExtra("type","devicecode");
        startActivityForResult(intent,DEVICE_CODE);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_firmware_repair;
    }

    @Override
    protected void onInit() {
        // Resets the shared static state so each visit starts from no image and no result: repair
        // mode on, binMap empty, lastFrameSize 0, both flags false. APP.activity is set to this
        // screen, which the tap handler uses for showWaitDialog.
        scanHelp = new ScanHelp(this);
        tcpUtils=new TCPUtils();
        wifiControlUtils=new WifiControlUtils(this);
        APP.activity=this;
        APP.tvUpgradeRepairDownName=tvUpgradeRepairDownName;
        StatusBarUtil.setTransparent(this);
        BinFileUtils.isFirmWareRepairMode=true;
        APP.chongdianzhuangBanBen=null;
        BinFileUtils.binMap.clear();
        BinFileUtils.lastFrameSize=0;
        BinFileUtils.isBinHaveDown=false;
        BinFileUtils.upgradeSuccess=false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only repair mode is cleared here; the other BinFileUtils fields keep their values until
        // the next onInit.
        BinFileUtils.isFirmWareRepairMode=false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUSET_SCAN_CODE && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            if (scanHelp != null) {
                scanHelp.onActivityResult(requestCode, resultCode, data);
            }
        }
        // A returned serial updates the scan icon and bubble the same way the scan callback does.
        if(requestCode == DEVICE_CODE&&resultCode==1){
            String result = data.getStringExtra("result");
            if (result == null || result.isEmpty()) {
                ibUpgradeRepairScan.setBackgroundResource(R.mipmap.scan_frame);
                rlyUpgradeRepairBubleBoxWarning.setVisibility(View.VISIBLE);
            } else {
                ibUpgradeRepairScan.setBackgroundResource(R.mipmap.pile_repair);
                rlyUpgradeRepairBubleBoxWarning.setVisibility(View.GONE);
            }
            tvUpgradeRepairCode.setText(result);//返回桩号
        }

        if(requestCode == DEVICE_PILE_VERSION&&resultCode==1){
            String result = data.getStringExtra("result");
            tvUpgradeRepairPileVersion.setText(result);
        }
        if(requestCode == DEVICE_HARDWARE&&resultCode==1){
            String result = data.getStringExtra("result");
            tvUpgradeRepairHardWareVersion.setText(result);
        }

    }
}
