/*
 * Screen for adding a charger by its code and password. The values come from EditDataActivity,
 * from a QR scan, or from an "account" extra. The select-method action first checks the code
 * against the accounts already stored in SQLite. It then resets the global connection state in APP
 * and CCommandUtils and runs a 2.5 s Bluetooth LE scan that gathers unique devices into mDevices.
 * When the scan window ends, control passes to AddDeviceWiFiBle.bleModel().
 */
package com.fenrotro.evapp.adddevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.ScanHelp;
import com.fenrotro.evapp.adddevice.adddevice.AddDeviceWiFiBle;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.bean.ChongDianZhuangAccountBean;
import com.fenrotro.evapp.broadcast.FinishReceiver;
import com.fenrotro.evapp.main.EditDataActivity;
import com.fenrotro.evapp.network.wifi.TCPUtils;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.utils.ClickSptalUtils;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;
import com.jaeger.library.StatusBarUtil;
import com.zhouk.zxing.QRScanActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddDeviceActivity extends BaseActivity {

    /**
     * Reads every row of the account table. getRVList then picks the columns by name.
     */
    private static final String Query_account = "select * from account ;";

    @BindView(R.id.tv_add_device_code)
    TextView tvAddDeviceCode;

    @BindView(R.id.tv_add_device_pass)
    TextView tvAddDevicePass;

    private FinishReceiver finishReceiver;
    private IntentFilter intentFilter;

    /**
     * Only this request code is forwarded to ScanHelp. The QR buttons use QRScanActivity.SCAN_CODE
     * instead.
     */
    public static final int REQUSET_SCAN_CODE = 1000;

    private ScanHelp scanHelp;

    /**
     * Request codes for the two EditDataActivity calls. Their results are applied only when the
     * result code is 1.
     */
    private int DEVICE_CODE = 1;
    private int DEVICE_PASS = 2;

    public UDPUtils udpUtils;

    public WifiControlUtils wifiControlUtils;
    private TCPUtils tcpUtils;

    /**
     * Incremented each time a scan window ends.
     */
    public int circleCounts = 0;

    AddDeviceWiFiBle addDeviceWiFiBle;
    MySQLiteOpenHelper mySQLiteOpenHelper;
    /**
     * Accounts already stored in the database, loaded once by getRVList during onInit and used for
     * the duplicate check.
     */
    private List<ChongDianZhuangAccountBean> listBean = new ArrayList<>();

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;


    @OnClick(R.id.tv_add_device_back)
    public void tvAddDeviceBackOnclick(){
        finish();
    }


    @OnClick(R.id.tv_add_device_code)
    public void tvAddDeviceCodeOnclick(){
        // Sends the current text and a type tag, so the editor opens prefilled. The edited value
        // comes back in onActivityResult under DEVICE_CODE.
        Intent intent = new Intent(this, EditDataActivity.class);
        intent.putExtra("data",tvAddDeviceCode.getText().toString());
        intent.putExtra("type","devicecode");
        startActivityForResult(intent, DEVICE_CODE);
    }

    @OnClick(R.id.tv_add_device_code3)
    public void tvAddDeviceCodeOnclick3(){
        Intent intent = new Intent(this, EditDataActivity.class);
        intent.putExtra("data",tvAddDeviceCode.getText().toString());
        intent.putExtra("type","devicecode");
        startActivityForResult(intent, DEVICE_CODE);
    }

    @OnClick(R.id.tv_add_device_pass)
    public void tvAddDevicePassOnclick(){
        Intent intent = new Intent(this, EditDataActivity.class);
        intent.putExtra("data",tvAddDevicePass.getText().toString());
        intent.putExtra("type","devicepass");
        startActivityForResult(intent, DEVICE_PASS);
    }

    @OnClick(R.id.tv_add_device_forgetpass)
    public void tvAddDeviceForgetPassOnclick(){
        startActivity(new Intent(this, ForgetPassActivity.class));
    }

    @OnClick(R.id.rly_add_device_select_method)
    public void rlyAddDeviceSelectMethodOnclick(){

        // An empty code stops here with a toast, before any global state is changed.
        if(tvAddDeviceCode.getText().toString().isEmpty()){
            APP.toast(getResources().getString(R.string.Please_enter_the_charging_pile_number),3000);
            return;
        }

        // The password goes into a static field of CCommandUtils, so it outlives this screen. An
        // empty entry falls back to a fixed default.
        CCommandUtils.chongdianzhuangpass = tvAddDevicePass.getText().toString();
        if(HexStringUtils.isEmpty(CCommandUtils.chongdianzhuangpass)){
            CCommandUtils.chongdianzhuangpass = "123456";
        }
        // Builds the charger name as APP.APName followed by the code. This name is compared with
        // the stored account values below.
        APP.chongdianzhuangName = APP.APName + tvAddDeviceCode.getText().toString();

        // Closes any earlier connection and resets the APP connection flags before a new search
        // starts.
        APP.closeConn();
        APP.isPassTrue = "-1";
        APP.connect = 0;

        showWaitDialog(getResources().getString(R.string.Looking_for_charging_pile));
        // The wait dialog is already showing, so a match with a stored account closes it before
        // returning. In that case no scan starts.
        for(int i=0;i<listBean.size();i++){
            if(APP.chongdianzhuangName.equals(listBean.get(i).account)){
                Toast.makeText(this,getResources().getString(R.string.device_have_bind),Toast.LENGTH_LONG).show();
                dismissWaitDialog();
                return;
            }
        }

        scanBle();
    }

    //扫码添加设备
    @OnClick(R.id.rly_add_device_scan)
    public void rlyAddDeviceScanOnclick(){

        // Ignores the tap when ClickSptalUtils reports it as a repeated click.
        if(ClickSptalUtils.isClickOften()){
            return;
        }

        Intent intent = new Intent(this, QRScanActivity.class);
        startActivityForResult(intent, QRScanActivity.SCAN_CODE);
    }

    //扫码添加设备
    @OnClick(R.id.rly_add_device_scan3)
    public void rlyAddDeviceScanOnclick3(){

        if(ClickSptalUtils.isClickOften()){
            return;
        }

        Intent intent = new Intent(this, QRScanActivity.class);
        startActivityForResult(intent, QRScanActivity.SCAN_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device_new;
    }

    @Override
    protected void onInit() {
        scanHelp = new ScanHelp(this);

        StatusBarUtil.setTransparent(AddDeviceActivity.this);

        udpUtils = new UDPUtils();


        // The receiver listens for the "com.beny" action and is unregistered in onDestroy.
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.beny");
        finishReceiver = new FinishReceiver(this);
        registerReceiver(finishReceiver, intentFilter);

        // Opens the "beny.db" database at schema version 6.
        mySQLiteOpenHelper = new MySQLiteOpenHelper(this, "beny.db", null, 6);

        addDeviceWiFiBle = new AddDeviceWiFiBle(this);

        wifiControlUtils = new WifiControlUtils(AddDeviceActivity.this);

        tcpUtils = new TCPUtils();

        Intent intent = getIntent();
        String account = intent.getStringExtra("account");
        // When opened with an account extra, prefills the code and shows the password currently
        // held in CCommandUtils.
        if(account!=null&&!account.isEmpty()){

            tvAddDeviceCode.setText(account);
            tvAddDevicePass.setText(CCommandUtils.chongdianzhuangpass);
        }

        getRVList();
    }

    /**
     * Loads every stored account into listBean. Each column is looked up by name, so a renamed
     * column breaks the read.
     */
    private void getRVList() {

        SQLiteDatabase db = mySQLiteOpenHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(Query_account, null);
        // With an empty table moveToFirst returns false, the loop is skipped, and listBean stays
        // empty.
        if (cursor.moveToFirst()) {

            int i=0;
            do {
                ChongDianZhuangAccountBean model = new ChongDianZhuangAccountBean();
                model.account = cursor.getString(cursor.getColumnIndex("account"));
                model.wifipass = cursor.getString(cursor.getColumnIndex("wifipass"));
                model.pass = cursor.getString(cursor.getColumnIndex("pass"));
                model.homewifissid = cursor.getString(cursor.getColumnIndex("homewifissid"));
                model.homewifipass = cursor.getString(cursor.getColumnIndex("homewifipass"));
                // Static field, so it is reset to 0 once for each row read.
                ChongDianZhuangAccountBean.isConnect = 0;
                listBean.add(model);
                i++;
                Log.d("zzzaaa",""+i);

                } while (cursor.moveToNext());
        }
        cursor.close();
    }

    public boolean isScanning;
    public final List<BleDev> mDevices = new ArrayList<>();
    public void scanBle() {
        // Clears the devices from the previous run, so bleModel sees only this window's results.
        mDevices.clear();
        isScanning = true;


        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // enable() returns before the radio is on, so the scanner can still be null just after it.
        // In that case nothing is scanned, bleModel is not called and the wait dialog is closed.
        bluetoothAdapter.enable();
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            dismissWaitDialog();
            return;
        }

        Log.d("添加充电桩","1111");
        bluetoothLeScanner.startScan(mScanCallback);
        // After 2500 ms the scan stops, the stored charger IP is cleared and the counter goes up.
        // bleModel is called with mDevices holding every device seen in the window.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bluetoothLeScanner.stopScan(mScanCallback);
                isScanning = false;
                APP.chongdianzhuangIP = null;
                circleCounts++;
                Log.d("添加充电桩","2222");
                addDeviceWiFiBle.bleModel();
            }
        }, 2500);
    }


    /**
     * Created with no Looper argument while the activity is constructed, so the delayed scan end
     * runs on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Android may report the same device many times. Because BleDev equality compares only the
     * BluetoothDevice, just the first result for each device is kept.
     */
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
            BleDev dev = new BleDev(result.getDevice(), result);
            if (!mDevices.contains(dev)) {
                mDevices.add(dev);
            }
            Log.d("zzzz",dev.dev.getName()+" ,address:"+dev.dev.getAddress());
        }
    };
    /**
     * Pairs a found device with its scan result. equals and hashCode use only the device, so two
     * results for the same device count as one entry.
     */
    public static class BleDev {
        public BluetoothDevice dev;
        android.bluetooth.le.ScanResult scanResult;

        BleDev(BluetoothDevice dev, android.bluetooth.le.ScanResult scanResult) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The scan result is passed to ScanHelp.
        if(requestCode==REQUSET_SCAN_CODE&&resultCode ==RESULT_OK){
            //扫码结果返回
            String res = data.getStringExtra("result");
            if (scanHelp != null) {
                scanHelp.onActivityResult(requestCode,resultCode,data);
            }
        }
        // EditDataActivity returns the edited value under "result" with result code 1.
        if(requestCode==DEVICE_CODE&&resultCode ==1){
            String result = data.getStringExtra("result");
            tvAddDeviceCode.setText(result);
        }
        if(requestCode==DEVICE_PASS &&resultCode ==1){
            String result = data.getStringExtra("result");
            tvAddDevicePass.setText(result);
        }

        // Trims the scanned text and splits it on commas. With more than two fields only the first
        // is used: "A,B,C" gives "A". "A,B" has two fields, so the whole string "A,B" is used.
        if(resultCode== RESULT_OK&& requestCode== QRScanActivity.SCAN_CODE){
            String code = data.getStringExtra("code");
            code = code.trim();
            String[] code_split = code.split(",");
            if(code_split.length>2){
                tvAddDeviceCode.setText(code_split[0]);
            }else{
                tvAddDeviceCode.setText(code);
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onInit.
        unregisterReceiver(finishReceiver);
    }


    public void checkBlePermission(){
    }

    private void openFile(){
        try {
            // Reads the bundled .bin asset in chunks of up to 2048 bytes and logs each chunk's
            // length.
            InputStream streamBin = getAssets().open("BCP_A2N_L_V1_1.bin");
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] bin_data = new byte[2048];// 每次读取长度
            int len = 0;// 每次读取长度
            while (true){
                while ((len = streamBin.read(bin_data)) != -1) {// 读取数据
                    if (len == 2048) {
                        bin_data = new byte[2048];
                    }
                    Log.d("bin文件1024", "" + len);
                }
                break;
            }
            int i = 0;
            byte[]data ={(byte)0x55,(byte)0xAA,(byte)0xAA};

            // Masking each byte with 0xFF adds them as unsigned values 0 to 255, not as signed
            // bytes.
            i = (data[0] & 0x000000FF) + (data[1] & 0x000000FF) + (data[2] & 0x000000FF) ;

            // Logs the sum in hex, then its second-lowest byte ((i % 65536) / 256) and its lowest
            // byte (i % 256).
            Log.d("充电桩iap模式", String.format("%x",i)+String.format("%x",(byte)((i%(256*256))/256))+String.format("%x",(byte)(i%256)));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
