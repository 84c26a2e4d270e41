package com.fenrotro.evapp.network.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for and joins Wi-Fi networks, the pile's hotspot among them.
 */
public class WifiControlUtils {

    private WifiManager wifiManager;
    private List<ScanResult> wifiList = new ArrayList<>();

    public WifiControlUtils(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Starts a scan and keeps the latest results for getWifiList and getScanList.
     */
    public void scanWifi() {
        wifiManager.startScan();
        List<ScanResult> results = wifiManager.getScanResults();
        wifiList = results == null ? new ArrayList<ScanResult>() : results;
    }

    public List<ScanResult> getWifiList() {
        return wifiList;
    }

    public List<ScanResult> getScanList() {
        return wifiList;
    }

    /**
     * The network the phone is on now. Its SSID comes in double quotes.
     */
    public WifiInfo getWifiInfo() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * Joins the network ssid; type 2 is WPA with key, any other type an open network.
     */
    public void addNetWork(String ssid, String key, int type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == 2) {
            config.preSharedKey = "\"" + key + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int netId = wifiManager.addNetwork(config);
        boolean enabled = wifiManager.enableNetwork(netId, true);
        Log.d("WifiControlUtils", "addNetWork " + ssid + " " + netId + " " + enabled);
    }

    /**
     * The key of the pile's hotspot: 100000000 plus half its serial number.
     */
    public String APPassEncryption(int serial) {
        return "" + (100000000 + serial / 2);
    }
}
