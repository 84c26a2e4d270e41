/*
 * Finds the device named by APP.chongdianzhuangName, either as a Bluetooth LE scan result or as a
 * Wi-Fi network with that SSID, and records which one it found in APP.connect (bleModel sets 3,
 * wifiModel sets 1). onInit starts a 3-second BLE scan whose callback fills mDevices, then checks
 * both modes at once. When the scan stops, both checks run again if neither mode was set. A
 * Bluetooth match also saves the name into the local account table through insertUpdateAccount and
 * getRVList. The connect button then either opens a GATT connection with a heartbeat thread and
 * shows the result screen, or opens the first Wi-Fi setup step.
 */
package com.fenrotro.evapp.adddevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.bean.ChongDianZhuangAccountBean;
import com.fenrotro.evapp.broadcast.FinishReceiver;
import com.fenrotro.evapp.network.wifi.TCPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectConnectMethodActivity extends BaseActivity {
    @BindView(R.id.tv_select_connect_method_data)
    TextView tvSelectConnectMethodData;


    /**
     * Rows read from the account table by getRVList; insertUpdateAccount searches them to decide
     * whether a row for the same account already exists.
     */
    private List<ChongDianZhuangAccountBean> listBean = new ArrayList<ChongDianZhuangAccountBean>();


    /**
     * Helper for the local database that holds the account table; created in onInit with schema
     * version 6.
     */
    MySQLiteOpenHelper mySQLiteOpenHelper;

    /**
     * Reads every column of every row; getRVList picks columns by name, so column order does not
     * matter.
     */
    private static final String Query_account = "select * from account ;";


    public boolean isScanning;

    /**
     * Devices seen in the current BLE scan, one entry per BluetoothDevice because BleDev compares
     * only the device; emptied at the start of each scan.
     */
    private final List<BleDev> mDevices = new ArrayList<>();
    /**
     * Built while the activity is constructed on the main thread, so the delayed scan stop and
     * re-check run on the main looper.
     */
    private final Handler mHandler = new Handler();

    private IntentFilter intentFilter;
    private FinishReceiver finishReceiver;
    private WifiControlUtils wifiControlUtils;
    private TCPUtils tcpUtils;

    @OnClick(R.id.tv_select_connect_method_back)
    public void tvSelectConnectMethodBackOnclick() {
        finish();
    }

    @OnClick(R.id.rly_select_connect_method_begin_connect)
    public void rlySelectConnectMethodBeginConnectOnclick() {
        // Only the values 3 and 1 lead anywhere; with any other value, as when no mode has been
        // found yet, the click does nothing.
        if (APP.connect == 3) {
            // connectGatt works asynchronously, so the result screen opens before the connection
            // is made.
            bleConnect();
            startActivity(new Intent(this, ConnectResultActivity.class));
        }

        if (APP.connect == 1) {
            startActivity(new Intent(this, WiFiConnectStep1Activity.class));
        }

    }

    @Override
    protected void onInit() {
        // Within this class the dialog is dismissed only when bleModel or wifiModel finds a match.
        showWaitDialog("正在寻找充电桩");

        mySQLiteOpenHelper = new MySQLiteOpenHelper(this, "beny.db", null, 6);

        wifiControlUtils = new WifiControlUtils(this);
        tcpUtils = new TCPUtils();

        //蓝牙搜索
        scanBle();

        APP.closeConn();


        // Order matters: a Bluetooth match sets APP.connect to 3 first, and wifiModel then skips
        // its Wi-Fi check.
        bleModel();
        wifiModel();

        //注册销毁广播
        intentFilter = new IntentFilter();
        // Other screens can close this one by sending this action; the receiver is removed again
        // in onDestroy.
        intentFilter.addAction("com.beny");
        finishReceiver = new FinishReceiver(this);
        this.registerReceiver(finishReceiver, intentFilter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_connect_method;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }

    /**
     * Adds a Wi-Fi network whose SSID is the stored name and whose password is the segment between
     * the first and second '-', so "A-B-C" gives "B"; 2 is passed to WifiControlUtils unchanged.
     */
    private void wifiConnect() {
        //连接wifi
        String[] accountParts = APP.chongdianzhuangName.split("-");
        // The name must contain a '-'. With no dash the split yields one element and the method
        // returns before accountParts[1] is read. For example, "X-1234" gives accountParts[1]
        // "1234".
        if (accountParts.length <= 1) {
            return;
        }
        wifiControlUtils.addNetWork(APP.chongdianzhuangName, accountParts[1], 2);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Connects to each scanned device whose advertised name equals the stored name. Each match
     * calls APP.closeConn first and replaces APP.mBluetoothGatt, so the last match in mDevices is
     * the connection APP keeps.
     */
    private void bleConnect() {
        for (int i = 0; i < mDevices.size(); i++) {
            BleDev bleDev = mDevices.get(i);
            BluetoothDevice device = bleDev.dev;
            String name = device.getName();
            if (name != null && name.equals(APP.chongdianzhuangName)) {
                APP.closeConn();
                // autoConnect is false, and all GATT events go to the shared
                // APP.mBluetoothGattCallback.
                APP.mBluetoothGatt = bleDev.dev.connectGatt(getBaseContext(), false, APP.mBluetoothGattCallback);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int msgno = 1;
                        // Sends a heartbeat every 5 seconds with a message number starting at 1
                        // and rising by one each time, until this screen is destroyed.
                        while (!isDestroyed()) {
                            try {
                                Thread.sleep(5000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The password is read again on each pass, so a later change to
                            // CCommandUtils.chongdianzhuangpass applies to the next heartbeat.
                            String heartCommand = CCommandUtils.heartCommand(msgno++, CCommandUtils.chongdianzhuangpass);
                            APP.write(heartCommand);
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * For each device whose name equals the stored name, sets Bluetooth mode, saves the account,
     * adds a status line and hides the wait dialog; a second match with the same name repeats all
     * of these steps.
     */
    private void bleModel() {
        for (int i = 0; i < mDevices.size(); i++) {
            BleDev bleDev = mDevices.get(i);
            BluetoothDevice device = bleDev.dev;
            String name = device.getName();
            if (name != null && name.equals(APP.chongdianzhuangName)) {
                // Only reads devices already in mDevices; the scan started in scanBle adds more as
                // results arrive, and runs this again when it ends if no mode was found.
                APP.connect = 3;                //设置蓝牙为默认模式
                String[] accountParts = name.split("-");
                CCommandUtils.chongdianzhuangpass = "123456";
                // The part after the first '-' is stored as wifipass; a name with no '-' is not
                // stored. The values set above stay current.
                if (accountParts.length > 1)
                    insertUpdateAccount(accountParts[1], name, CCommandUtils.chongdianzhuangpass);
                tvSelectConnectMethodData.append("\n2.找到充电桩,当前模式为蓝牙");
                dismissWaitDialog();
            }
        }
    }

    /**
     * Does nothing once Bluetooth mode is set. Like wifiConnect, it needs a '-' in the name: "X"
     * alone returns before any scan.
     */
    private void wifiModel() {
        if (APP.connect != 3) {
            //循环判断是否扫到了充电桩wifi热点
            String[] accountParts = APP.chongdianzhuangName.split("-");
            if (accountParts.length <= 1) return;
            wifiControlUtils.scanWifi();
            // Reads the result list right after requesting a scan, so it may hold results from an
            // earlier scan.
            List<android.net.wifi.ScanResult> list = wifiControlUtils.getWifiList();
            for (android.net.wifi.ScanResult result : list) {
                String ssid = result.SSID;
                Log.d("充电桩wifi", ssid + " " + APP.chongdianzhuangName.trim());
                // Only the stored name is trimmed; the SSID is compared exactly as reported.
                if (APP.chongdianzhuangName.trim().equals(ssid)) {
                    APP.connect = 1;
                    tvSelectConnectMethodData.append("\n2.找到充电桩,当前模式为WIFI");
                    CCommandUtils.chongdianzhuangpass = "123456";
                    dismissWaitDialog();
                }
            }
        }
    }

    /**
     * Inserts a row only when no stored row has the same account. authcode goes into the wifipass
     * column, and the home Wi-Fi fields start empty. A row that already exists is left unchanged.
     */
    private void insertUpdateAccount(String authcode, String account, String pass) {
        getRVList();
        // getRVList made the first stored row current; this pile stays current.
        APP.chongdianzhuangName = account;
        CCommandUtils.chongdianzhuangpass = pass;
        int matchCount = 0;
        for (ChongDianZhuangAccountBean bean : listBean) {
            if (bean.account.equals(account)) {
                matchCount++;
            }
        }

        // Any count above zero, including duplicates already in the table, skips the insert.
        if (matchCount == 0) {
            SQLiteDatabase db = mySQLiteOpenHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("account", account);
            values.put("wifipass", authcode);
            values.put("homewifissid", "");
            values.put("homewifipass", "");
            values.put("pass", pass);
            db.insert("account", null, values);
        }


    }

    /**
     * Appends every account row to listBean in cursor order and makes the first row's account and
     * pass current in APP and CCommandUtils; an empty table leaves both unchanged.
     */
    private void getRVList() {
        SQLiteDatabase db = mySQLiteOpenHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(Query_account, null);
        int nub = 0;
        if (cursor.moveToFirst()) {
            do {
                ChongDianZhuangAccountBean bean = new ChongDianZhuangAccountBean();
                bean.account = cursor.getString(cursor.getColumnIndex("account"));
                bean.wifipass = cursor.getString(cursor.getColumnIndex("wifipass"));
                bean.pass = cursor.getString(cursor.getColumnIndex("pass"));
                bean.homewifissid = cursor.getString(cursor.getColumnIndex("homewifissid"));
                bean.homewifipass = cursor.getString(cursor.getColumnIndex("homewifipass"));
                bean.remark = cursor.getString(cursor.getColumnIndex("remark"));
                // isConnect is static, so this resets one flag shared by all beans, once for each
                // row.
                ChongDianZhuangAccountBean.isConnect = 0;
                listBean.add(bean);
                if (nub == 0) {
                    CCommandUtils.chongdianzhuangpass = bean.pass;
                    APP.chongdianzhuangName = bean.account;
                }
                nub++;
                Log.d("zzzaaa", nub + "");
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Returns without scanning when no LE scanner is available, as when Bluetooth is off;
     * isScanning then stays true, and no stop or re-check is scheduled.
     */
    private void scanBle() {
        mDevices.clear();
        isScanning = true;
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothLeScanner bluetoothLeScanner = defaultAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            return;
        }
        bluetoothLeScanner.startScan(mScanCallback);
        //3秒后停止扫描
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // stopScan needs the same callback instance that startScan was given.
                bluetoothLeScanner.stopScan(mScanCallback);
                isScanning = false;
                // Results arrive during the scan, after the check in onInit.
                if (APP.connect != 3 && APP.connect != 1) {
                    bleModel();
                    wifiModel();
                }
            }
        }, 3000);

    }

    /**
     * Adds each device only once, so later results for a listed device are dropped and the stored
     * ScanResult is the first one seen.
     */
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleDev bleDev = new BleDev(result.getDevice(), result);
            if (!mDevices.contains(bleDev)) {
                mDevices.add(bleDev);
            }
            Log.d("zzzz", bleDev.dev.getName() + " ,address:" + bleDev.dev.getAddress());

        }
    };

    /**
     * Pairs a device with its scan result. Equality and hash use only dev, so two results for the
     * same device count as equal, which lets mDevices.contains remove duplicates.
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
            if (this == obj) {
                return true;
            }

            // The exact class check means a subclass instance is never equal to a BleDev.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            BleDev that = (BleDev) obj;
            return Objects.equals(dev, that.dev);
        }

        @Override
        public int hashCode() {
            return Objects.hash(dev);
        }
    }

}
