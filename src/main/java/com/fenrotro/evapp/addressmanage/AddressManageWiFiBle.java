/*
 * Runs the charger list screen for its activity: it loads saved charger accounts from the local
 * SQLite account table into the activity's list and adapter, handles row taps and long-press
 * deletes, and runs the WiFi search for a charger. A tap copies the chosen row into shared static
 * state in APP and CCommandUtils and checks the phone's WiFi against the row's home SSID. It then
 * either opens the live-data screen at once or shows a wait dialog and starts a BLE scan, plus a
 * UDP broadcast search for rows that have a home SSID. The search thread and the tap handler
 * coordinate only through APP.chongdianzhuangIP, AddressManageActivity.isRun and
 * activity.connectFinish. getRVList needs activity.rvAdapter, which initRV creates.
 */
package com.fenrotro.evapp.addressmanage;

import com.fenrotro.evapp.util.Util;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiInfo;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.adapter.AddressManageRVAdapter;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.bean.ChongDianZhuangAccountBean;
import com.fenrotro.evapp.dialog.AlertMessageDialog;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

public class AddressManageWiFiBle {
    AddressManageActivity activity;


    /**
     * Reads every column of every row; getRVList then picks columns by name, so column order in
     * the table does not matter.
     */
    private static final String Query_account = "select * from account ;";

    /**
     * Only deleteItem assigns this, and it builds a fresh helper on each delete.
     */
    MySQLiteOpenHelper mySQLiteOpenHelper;

    private String DELETE = "DELETE FROM account WHERE account=7;";

    public AddressManageWiFiBle(AddressManageActivity activity) {
        this.activity = activity;
    }

    /**
     * Marks the row as connecting (3) only when a Bluetooth GATT link exists and the list is not
     * empty. The WiFi search always starts. pos must be a valid index into activity.listBean.
     */
    public void bleModel(int pos) {

        if (APP.mBluetoothGatt != null && activity.listBean.size() > 0) {
            ChongDianZhuangAccountBean bean = activity.listBean.get(pos);
            // isConnect is static, so this one value covers every row, not only the row at pos.
            ChongDianZhuangAccountBean.isConnect = 3;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.rvAdapter.notifyDataSetChanged();
                }
            });

        }

        connectWifi(pos);

    }

    /**
     * Runs on a new thread so the sleeps never block the UI. While no charger IP is known, it
     * waits one second and broadcasts an IP query numbered i. i starts at 1, and queries 1 to 4
     * are sent; after the fourth send i becomes 5 and the loop breaks. So the charger gets at most
     * four queries, about four seconds, to answer before it is shown as offline.
     */
    private void connectWifi(int pos) {
        // 连接wifi发送udp
        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 1;
                // Cleared before the loop so an IP left from an earlier charger cannot end the
                // search at once.
                APP.chongdianzhuangIP = null;
                do {
                    if (HexStringUtils.isEmpty(APP.chongdianzhuangIP)) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        activity.udpUtils.send(CCommandUtils.getIPCommand(i), Util.BROADCAST_IP, APP.chongdianzhuangPort);
                        i++;
                        // This break is the only way out of the loop other than the return after a
                        // found IP, so reaching the code after the loop means the search failed.
                        if (i == 5) {
                            break;
                        }
                    } else {
                        // An IP has arrived: the charger is marked connected, and isRun is raised
                        // so the heartbeat loop below can run.
                        APP.connect = 1;

                        AddressManageActivity.isRun = true;

                        // On the first success the live-data screen is opened instead.
                        // connectFinish is set to true, and this thread returns without sending
                        // any heartbeat.
                        if (!APP.isOpenLiveData) {
                            activity.dismissWaitDialog();
                            // 跳转Activity
                            Intent intent = new Intent(activity, LiveDataActivity.class);
                            activity.connectFinish = true;
                            APP.isOpenLiveData = true;
                            activity.startActivity(intent);
                        } else {
                            Log.d("充电桩connect", "" + APP.connect);
                            if (activity.listBean.size() > 0) {
                                ChongDianZhuangAccountBean bean = activity.listBean.get(pos);
                                // 1 marks the charger as connected in the list.
                                ChongDianZhuangAccountBean.isConnect = 1;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.rvAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            // Heartbeat every 5 seconds to the found IP on port 3333, with a
                            // rising counter j and the saved charger password, until isRun is
                            // cleared or connectFinish is set.
                            int j = 1;
                            do {

                                try {
                                    Thread.sleep(5000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                activity.udpUtils.send(CCommandUtils.heartCommand(j, CCommandUtils.chongdianzhuangpass), APP.chongdianzhuangIP, APP.chongdianzhuangPort);

                                j++;
                            } while (AddressManageActivity.isRun && !activity.connectFinish);
                            // The loop may have stopped because a tap set connectFinish to true.
                            // It is cleared so that a later heartbeat loop does not stop right
                            // after its first send.
                            activity.connectFinish = false;

                        }
                        // Returning skips the offline handling that follows the loop.
                        return;
                    }
                } while (true);

                if (i == 5) {
                    if (activity.listBean.size() > 0) {
                        ChongDianZhuangAccountBean bean = activity.listBean.get(pos);
                        // 2 marks the charger as offline; the adapter is refreshed below even when
                        // the list is empty.
                        ChongDianZhuangAccountBean.isConnect = 2;

                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.rvAdapter.notifyDataSetChanged();
                            activity.dismissWaitDialog();
                            String string = activity.getResources().getString(R.string.device_off_line);
                            // The offline toast, shown for 4000 ms, is suppressed while the
                            // live-data screen is open.
                            if (!APP.isOpenLiveData) {
                                APP.toast(string, 4000);
                            }
                        }
                    });

                }

            }
        }).start();
    }


    // 获取数据库存储的RV数据
    public void getRVList(TextView titleTV) {
        // 从数据库中取得充电桩列表，并刷新RV
        activity.listBean.clear();
        // 取得SQLiteDatabase的实例，如果有数据库文件则进行打开，否则创建数据库文件
        SQLiteDatabase writableDatabase = activity.mySQLiteOpenHelper.getWritableDatabase();
        // Rebuilds listBean from the table on each call; an empty table makes moveToFirst false
        // and leaves the adapter with an empty list.
        Cursor cursor = writableDatabase.rawQuery(Query_account, null);
        if (cursor.moveToFirst()) {
            int i = 0;
            do {
                ChongDianZhuangAccountBean chongDianZhuangAccountBean = new ChongDianZhuangAccountBean();
                chongDianZhuangAccountBean.account = cursor.getString(cursor.getColumnIndex("account"));
                chongDianZhuangAccountBean.wifipass = cursor.getString(cursor.getColumnIndex("wifipass"));
                chongDianZhuangAccountBean.pass = cursor.getString(cursor.getColumnIndex("pass"));
                chongDianZhuangAccountBean.homewifissid = cursor.getString(cursor.getColumnIndex("homewifissid"));
                chongDianZhuangAccountBean.homewifipass = cursor.getString(cursor.getColumnIndex("homewifipass"));
                chongDianZhuangAccountBean.remark = cursor.getString(cursor.getColumnIndex("remark"));
                chongDianZhuangAccountBean.xinghao = cursor.getString(cursor.getColumnIndex("xinghao"));
                chongDianZhuangAccountBean.banben = cursor.getString(cursor.getColumnIndex("banben"));
                chongDianZhuangAccountBean.xinghaoversion = cursor.getString(cursor.getColumnIndex("xinghaoversion"));
                chongDianZhuangAccountBean.hardwareversion = cursor.getString(cursor.getColumnIndex("hardwareversion"));
                chongDianZhuangAccountBean.charginttime = cursor.getString(cursor.getColumnIndex("charginttime"));

                activity.listBean.add(chongDianZhuangAccountBean);
                // Only the first row triggers this log, and it shows only whether the password is
                // set.
                if (i == 0) {
                    // 不输出密码本身
                    Log.d("充电桩密码", HexStringUtils.isEmpty(CCommandUtils.chongdianzhuangpass) ? "empty" : "****");
                }
                i++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        activity.rvAdapter.replaceAll(activity.listBean);
    }

    /**
     * Creates the adapter, then wires the tap handler, which connects, and the long-press handler,
     * which deletes.
     */
    public void initRV(RecyclerView recyclerView, TextView titleTV) {
        activity.rvAdapter = new AddressManageRVAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(activity.rvAdapter);
        activity.rvAdapter.replaceAll(activity.listBean);
        activity.rvAdapter.setOnClickListener(new AddressManageRVAdapter.OnClickListener() {
            @Override
            public void onclick(int pos) {
                activity.selectedPos = pos;
                // Stops any running heartbeat loop at its next check; connectFinish is raised too,
                // but only when an earlier search found an IP.
                AddressManageActivity.isRun = false;
                if (APP.chongdianzhuangIP != null) {
                    activity.connectFinish = true;
                }
                APP.isOpenLiveData = false;
                APP.chongdianzhuangIAPModeSuccess = false;

                ChongDianZhuangAccountBean bean = activity.listBean.get(pos);
                // 检查手机当前WiFi和充电桩保存的WiFi名称是否一致
                // SSID会附带双引号
                WifiInfo wifiInfo = activity.wifiControlUtils.getWifiInfo();

                // 充电桩不使用WiFi，或当前WiFi与homewifissid一致时继续连接
                if (HexStringUtils.isEmpty(bean.homewifissid) || wifiInfo.getSSID().trim().substring(1, wifiInfo.getSSID().length() - 1).equals(bean.homewifissid.trim())) {
                } else {
                    String not_current_wifi_part1 = activity.getResources().getString(R.string.not_current_wifi_part1);
                    String not_current_wifi_part2 = activity.getResources().getString(R.string.not_current_wifi_part2);
                    APP.toast(not_current_wifi_part1 + bean.homewifissid + not_current_wifi_part2, 3000);
                    return;
                }
                // Shared connection data is reset before the chosen row's fields are copied in.
                APP.dataReset();
                // For the same charger as before, cached fields are refreshed without closing the
                // link. When chongdianzhuangChargingLiXian is above 0 and connect is 1 or 3, it
                // goes straight to live data with no wait dialog or scan.
                if (APP.chongdianzhuangName != null && APP.chongdianzhuangName.equals(bean.account)) {
                    APP.chongdianzhuangXingHao = bean.xinghao;
                    APP.chongdianzhuangXingHaoVersion = bean.xinghaoversion;
                    APP.chongdianzhuangRemark = bean.remark;
                    APP.chongdianzhuangBanBen = bean.banben;
                    APP.chongdianzhuangHardWareBanBen = bean.hardwareversion;
                    APP.chongdianzhuangTimeChargingTime = bean.charginttime;
                    CCommandUtils.chongdianzhuangpass = bean.pass;
                    if (APP.chongdianzhuangChargingLiXian > 0 && (APP.connect == 1 || APP.connect == 3)) {

                        Intent intent = new Intent(activity, LiveDataActivity.class);
                        activity.startActivity(intent);
                        activity.connectFinish = true;
                        APP.isOpenLiveData = true;

                        return;
                    }
                } else {
                    // For a different charger, the old link is closed, and the IP and connect are
                    // cleared so the new search starts from nothing.
                    APP.closeConn();
                    APP.chongdianzhuangName = bean.account;
                    APP.chongdianzhuangRemark = bean.remark;
                    APP.chongdianzhuangXingHao = bean.xinghao;
                    APP.chongdianzhuangXingHaoVersion = bean.xinghaoversion;
                    APP.chongdianzhuangBanBen = bean.banben;
                    APP.chongdianzhuangHardWareBanBen = bean.hardwareversion;
                    CCommandUtils.chongdianzhuangpass = bean.pass;
                    APP.chongdianzhuangTimeChargingTime = bean.charginttime;
                    APP.chongdianzhuangIP = null;
                    APP.connect = 0;
                }

                String connected_device = activity.getResources().getString(R.string.Connected_device);
                activity.showWaitDialog(connected_device);

                // Rows without a home SSID use only BLE; rows with one run the UDP search thread
                // and a BLE scan side by side.
                if (HexStringUtils.isEmpty(bean.homewifissid)) {
                    // 蓝牙连接模式
                    activity.scanBle();
                } else {
                    // wifi连接模式
                    bleModel(pos);
                    activity.scanBle();
                }

            }
        });

        // Only a long press deletes, and only after the user confirms the dialog.
        activity.rvAdapter.setOnDeleteListener(new AddressManageRVAdapter.OnDeleteListener() {
            @Override
            public void onDelete(boolean longClick, int pos) {
                if (longClick) {
                    String hint = activity.getResources().getString(R.string.hint);
                    String query_delete = activity.getResources().getString(R.string.query_delete);
                    activity.showAlertMessageTime(hint, query_delete, new AlertMessageDialog.OnQueryListener() {
                        @Override
                        public void query() {
                            deleteItem(pos);
                        }
                    });
                }
            }
        });
    }

    /**
     * Deletes every table row whose account matches the item at pos, so rows sharing an account
     * all leave the table while only one item leaves the lists. The bound parameter keeps the
     * account text out of the SQL string. pos indexes both the adapter's dataList and listBean, so
     * the two must hold the same rows in the same order.
     */
    private void deleteItem(int pos) {

        // Raising connectFinish ends any running heartbeat loop at its next check.
        activity.connectFinish = true;
        DELETE = "DELETE FROM account WHERE account=?;";
        mySQLiteOpenHelper = new MySQLiteOpenHelper(activity, "beny.db", null, 6);
        SQLiteDatabase writableDatabase = mySQLiteOpenHelper.getWritableDatabase();
        writableDatabase.execSQL(DELETE, new Object[]{activity.rvAdapter.dataList.get(pos).account});
        writableDatabase.close();
        activity.rvAdapter.dataList.remove(pos);
        activity.listBean.remove(pos);
        activity.rvAdapter.notifyDataSetChanged();
    }
}
