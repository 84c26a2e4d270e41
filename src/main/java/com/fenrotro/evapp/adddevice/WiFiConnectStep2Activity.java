/*
 * Lists nearby Wi-Fi networks for the user to pick and refreshes the list every 4 seconds until
 * the screen is destroyed. onInit reads the "type" extra, registers the finish receiver and calls
 * initRV. initRV builds the adapter with that type, records the SSID the adapter reports and
 * starts the refresh thread. Each refresh runs scanWiFi on the UI thread, which removes repeated,
 * empty and stored-device SSIDs before replacing the adapter's list. The Bluetooth-mode link asks
 * for confirmation and then opens PassSettingActivity with type "switch".
 */
package com.fenrotro.evapp.adddevice;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.broadcast.FinishReceiver;
import com.fenrotro.evapp.dialog.AlertMessageDialog;
import com.fenrotro.evapp.dialog.adapter.WiFiPeiZhiRVAdapter;
import com.fenrotro.evapp.network.wifi.TCPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

public class WiFiConnectStep2Activity extends BaseActivity {
    private WifiControlUtils wifiControlUtils;
    /**
     * Last SSID the adapter reported as selected; empty until the user picks one.
     */
    private String ssid="";

    @BindView(R.id.rv_connect_wifi_step2_wifi)
    RecyclerView rvConnectWiFiStep2WiFi;

    WiFiPeiZhiRVAdapter rvAdapter;

    /**
     * Set in onDestroy; the refresh loop ends after at most one more sleep.
     */
    boolean isDestroy =false;

    /**
     * Taken from the "type" extra, which is null when the extra is absent, and passed to the
     * adapter.
     */
    String type="";
    private TCPUtils tcpUtils;
    private FinishReceiver finishReceiver;
    private IntentFilter intentFilter;

    @OnClick(R.id.rly_connect_wifi_step2_back)
    public void tvConnectWiFiStep2BackOnclick() {
        finish();
    }

    @OnClick(R.id.tv_connect_wifi_step2_bluetoothmode)
    public void tvConnectWiFiStep2BlueToothModeOnclick() {
        modeSwitch();
    }



    private void modeSwitch() {
        showAlertMessageTime(getResources().getString(R.string.mode_switch_title), getResources().getString(R.string.switch_from_wifi_to_ble), new AlertMessageDialog.OnQueryListener() {
            @Override
            public void query() {
                // Runs only after the dialog is confirmed, opening PassSettingActivity with type
                // "switch".
                startActivity(new Intent(WiFiConnectStep2Activity.this,PassSettingActivity.class).putExtra("type","switch"));
            }
        });
    }

    private void initRV(){
        rvAdapter=new WiFiPeiZhiRVAdapter(WiFiConnectStep2Activity.this,type);
        rvConnectWiFiStep2WiFi.setLayoutManager(new LinearLayoutManager(WiFiConnectStep2Activity.this));
        rvConnectWiFiStep2WiFi.setAdapter(rvAdapter);
        rvAdapter.setOnSSidQueryListener(new WiFiPeiZhiRVAdapter.OnSSidListener() {
            @Override
            public void getssid(String selectedSsid) {
                ssid=selectedSsid;
            }
        });
        initScanWifiListener();
    }

    private void initScanWifiListener() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isDestroy){
                        // Posted to the UI thread because scanWiFi updates the RecyclerView
                        // adapter.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                scanWiFi();
                            }
                        });
                    try{
                        Thread.sleep(4000);
                    }catch (Exception e){

                    }
                }
            }
        }).start();
    }

    private void scanWiFi() {
        wifiControlUtils.scanWifi();
        // Copying into a new list keeps the removals below from touching the list WifiControlUtils
        // returned.
        List<ScanResult> list=new ArrayList<>();
        list.addAll(wifiControlUtils.getScanList());

        // Each result is compared only with the last SSID kept, so only adjacent repeats are
        // removed: A, A, B, A becomes A, B, A.
        String nowstr = "";
        for (int i = 0; i < list.size(); i++) {
            ScanResult result = list.get(i);
            if (nowstr.trim().equals(result.SSID.trim())) {
                // Stepping i back makes the loop check the element that moved into the removed
                // slot.
                list.remove(i);
                i--;
            } else {
                nowstr = result.SSID.trim();
                Log.d("充电桩ssid1", result.SSID + " " + result.SSID.length());
                //如果搜索到绑定的wifi不在列表中显示
                if (result.SSID.trim().equals(APP.chongdianzhuangName.trim())) {
                    list.remove(i);
                    i--;
                }else if(HexStringUtils.isEmpty(result.SSID.trim())){
                    list.remove(i);
                    i--;
                }
            }
        }

        rvAdapter.replaceAll(list);
    }

    @Override
    protected void onInit() {
        tcpUtils = new TCPUtils();

        wifiControlUtils = new WifiControlUtils(WiFiConnectStep2Activity.this);
        // Sets the top status bar to white.
        WindowUtils windowUtils = new WindowUtils(WiFiConnectStep2Activity.this);

        //初始化顶部状态栏
        windowUtils.initTopWindow(R.color.white);

        //注册销毁广播
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.beny");
        finishReceiver = new FinishReceiver(WiFiConnectStep2Activity.this);
        registerReceiver(finishReceiver, intentFilter);

        type = getIntent().getStringExtra("type");

        initRV();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(finishReceiver);

        // Set after unregistering; the refresh thread sees it on its next loop check.
        isDestroy = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_wifi_step2_setting;
    }
}
