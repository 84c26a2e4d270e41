/*
 * Finds the device whose name equals APP.chongdianzhuangName among BLE or Wi-Fi scan results and
 * moves AddDeviceActivity on to the next screen. bleModel checks activity.mDevices, connects to
 * the matching address, opens PassSettingActivity and, unless APP.isPassTrue is "1", starts a
 * thread that queues a "heart" BleTask each second until APP.isPassTrue becomes "0". wifiModel
 * works on its own thread: it runs four Wi-Fi scan rounds looking for a matching SSID, then sends
 * UDP broadcasts asking for an IP, then falls back to a BLE rescan. Both methods share
 * activity.circleCounts. Below 2, a miss calls activity.scanBle(); at 2 or more, the search ends
 * with a toast and the counter is reset to 0.
 */
package com.fenrotro.evapp.adddevice.adddevice;

import com.fenrotro.evapp.util.Util;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.util.Log;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.adddevice.AddDeviceActivity;
import com.fenrotro.evapp.adddevice.ConnectErrorActivity;
import com.fenrotro.evapp.adddevice.PassSettingActivity;
import com.fenrotro.evapp.adddevice.WiFiConnectStep2Activity;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.command.CCommandUtils;

import java.util.Iterator;
import java.util.List;

public class AddDeviceWiFiBle {

    /**
     * Owning screen. It supplies the scanned device list, the Wi-Fi and UDP helpers, the wait
     * dialog and the circleCounts retry counter that this class reads and resets.
     */
    AddDeviceActivity activity;

    public AddDeviceWiFiBle(AddDeviceActivity activity) {
        this.activity = activity;
    }

    public void bleModel() {

        int i = 0;

        // Only the first device whose name matches is used, because the match branch always
        // returns.
        for (i = 0; i < activity.mDevices.size(); i++) {
            String nameBle = null;
            String addressBle = null;
            nameBle = activity.mDevices.get(i).dev.getName();
            addressBle = activity.mDevices.get(i).dev.getAddress();
            Log.d("zzzz", nameBle + " ,address:" + addressBle);
            Log.d("添加充电桩", nameBle + "3333" + APP.chongdianzhuangName);
            // The null check lets a device with no name be skipped instead of throwing. The match
            // is exact and case-sensitive.
            if (nameBle != null && nameBle.equals(APP.chongdianzhuangName)) {  //判断是否找到设备
                Log.d("添加充电桩", "4444");
                // The connection is started before PassSettingActivity opens, so that screen
                // begins with a connection attempt already under way.
                APP.connect(addressBle);
                activity.startActivity(new Intent(activity, PassSettingActivity.class));
                activity.dismissWaitDialog();
                // If the flag is already "1", no heartbeat thread is started and the method ends
                // here.
                if (APP.isPassTrue.equals("1")) {
                    return;
                }
                // The loop sleeps before each check, so the first beat goes out about 1 s after
                // start. For example, if the flag turns "0" at 2.5 s, beats 1 and 2 are sent and
                // the loop stops at the 3 s check.
                new Thread(new Runnable() {  //一直发心跳包，直至 APP.isPassTrue 为 "0"
                    @Override
                    public void run() {
                        int i=1;
                        while (true) {
                            try {
                                Thread.sleep(1000);//线程暂停1秒，单位毫秒
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (APP.isPassTrue != null && APP.isPassTrue.equals("0"))
                                break;
                            Log.d("APP.isPassTrue", "" + APP.isPassTrue);
                            // Each beat is queued as a BleTask with duration 400 and LOW priority,
                            // not sent directly. The counter i starting at 1 is passed as the
                            // second argument.
                            new BleTask("heart",i).
                                    setDuration(400).
                                    setPriority(TaskPriority.LOW).
                                    enqueue();
                            i++;
                        }
                    }
                }).start();
                // This return keeps the matched case from falling through to the not-found
                // handling below.
                return;
            }

        }
        Log.d("添加充电桩", "99999");
        // This class reads circleCounts here but never increments it.
        if (activity.circleCounts < 2) {
            activity.scanBle();
            Log.d("添加充电桩", "10101010");
        }
        if (activity.circleCounts >= 2) {
            // The toast goes through runOnUiThread, so this path works whichever thread calls
            // bleModel.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    APP.toast(activity.getResources().getString(R.string.Charging_pile_not_found), 3000);
                }
            });
            activity.dismissWaitDialog();
            // APP.activity is the Intent context here, not the owning activity.
            activity.startActivity(new Intent(APP.activity, ConnectErrorActivity.class));
            // The reset lets a later search start again with two BLE rescans.
            activity.circleCounts = 0;
        }


    }

    public void wifiModel() {

        // When APP.connect is 3, the whole Wi-Fi search is skipped.
        if (APP.connect != 3) {
            Log.d("添加充电桩", "555555");
            // The name must contain at least one "-". For example, "AB-12" splits into 2 parts and
            // is searched. "AB" or "AB-" split into 1 part, because trailing empty strings are
            // dropped, so both give the not-found toast.
            if (APP.chongdianzhuangName.split("-").length <= 1) {
                APP.toast(activity.getResources().getString(R.string.Charging_pile_not_found), 3000);
                activity.dismissWaitDialog();

            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int i = 0;

                        while (true) {

                            Log.d("添加充电桩", "666666");
                            activity.wifiControlUtils.scanWifi();
                            List<ScanResult> results = activity.wifiControlUtils.getWifiList();
                            Iterator<ScanResult> iterator = results.iterator();

                            String ssid = null;
                            while (iterator.hasNext()) {

                                ScanResult scan = iterator.next();
                                ssid = scan.SSID;
                                Log.d("充电桩wifi", ssid + " " + APP.chongdianzhuangName.trim());
                                // Both sides are trimmed before comparing, so surrounding spaces
                                // in the SSID or the stored name do not block a match.
                                if (APP.chongdianzhuangName.trim().equals(ssid.trim())) {
                                    // APP.connect is set to 1 before WiFiConnectStep2Activity is
                                    // opened on the UI thread.
                                    APP.connect = 1;
                                    activity.runOnUiThread(new Runnable() {
                                        public void run() {
                                            activity.startActivity(new Intent(activity, WiFiConnectStep2Activity.class));
                                        }
                                    });
                                    activity.dismissWaitDialog();
                                    return;
                                }
                            }
                            // i counts completed scan rounds without a match.
                            i++;
                            try {
                                Thread.sleep(0);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // After the fourth unmatched round (i = 4), the search moves to UDP.
                            if (i >= 4) {
                                Log.d("添加充电桩", "77777");
                                // Up to five broadcasts go out with msgId 0 to 4, 500 ms apart.
                                // APP.chongdianzhuangIP is checked before each send, so a reply
                                // that arrives after the fifth send is not seen in this loop.
                                for (int msgId = 0; msgId < 5; msgId++) {
                                    Log.d("添加充电桩", "888888");
                                    if (APP.chongdianzhuangIP == null || APP.chongdianzhuangIP.isEmpty()) {
                                        activity.udpUtils.send(CCommandUtils.getIPCommand(msgId), Util.BROADCAST_IP, APP.chongdianzhuangPort);
                                    } else {
                                        // The first and last characters of the current SSID are
                                        // dropped before it is passed as the "ssid" extra. For
                                        // example, a quoted "\"Home\"" becomes Home.
                                        activity.startActivity(new Intent(activity, PassSettingActivity.class).putExtra("ssid", activity.wifiControlUtils.getWifiInfo().getSSID().substring(1, activity.wifiControlUtils.getWifiInfo().getSSID().length() - 1)));

                                        return;
                                    }
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                Log.d("添加充电桩", "99999");
                                // This is the same retry-or-give-up rule as in bleModel, except
                                // that it does not open ConnectErrorActivity.
                                if (activity.circleCounts < 2) {
                                    activity.scanBle();
                                    Log.d("添加充电桩", "10101010");
                                }
                                if (activity.circleCounts >= 2) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            APP.toast(activity.getResources().getString(R.string.Charging_pile_not_found), 3000);
                                        }
                                    });
                                    activity.dismissWaitDialog();
                                    activity.circleCounts = 0;
                                }
                                // The thread ends after a single fallback, whether or not a BLE
                                // rescan was requested.
                                return;
                            } else {
                                Log.d("添加充电桩", "666611111");
                            }


                        }

                    }
                }).start();

            }

        }
    }
}
