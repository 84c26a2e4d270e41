/*
 * Runs the home screen that lists saved charging stations and connects to one over BLE. onInit
 * fills the date label, builds the WiFi/BLE list helper, the network utilities and a SQLite
 * helper, then plays a grid launch animation over the main layout. The first stop event from the
 * animation shows the real layout and starts an app version check that may open an update dialog.
 * On first run a policy dialog leads into two permission dialogs and then the runtime permission
 * request. scanBle runs a three-second BLE scan, and a device whose name matches
 * APP.chongdianzhuangName gets one connect attempt, opens LiveDataActivity and starts a heartbeat
 * thread that runs until connectFinish is set.
 */
package com.fenrotro.evapp;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.adapter.AddressManageRVAdapter;
import com.fenrotro.evapp.adapter.AddressManageVPAdapter;
import com.fenrotro.evapp.adddevice.AddDeviceActivity;
import com.fenrotro.evapp.addressmanage.AddressManageWiFiBle;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.bean.AppVersionBean;
import com.fenrotro.evapp.bean.ChongDianZhuangAccountBean;
import com.fenrotro.evapp.dialog.AppVersionDialog;
import com.fenrotro.evapp.dialog.InputChongDianZhuangPassDialog;
import com.fenrotro.evapp.dialog.PermissionDialog;
import com.fenrotro.evapp.dialog.PermissionHintDialog;
import com.fenrotro.evapp.dialog.PolicyDialog;
import com.fenrotro.evapp.dialog.SaoMaDialog;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.network.http.pile.APPVersionNetWork;
import com.fenrotro.evapp.network.wifi.TCPUtils;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.APKVersionCodeUtils;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.LanguageUtil;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;
import com.fenrotro.evapp.widget.XCCacheManager.XCCacheManager;
import com.fenrotro.evapp.widget.XCCacheSaveName.XCCacheSaveName;
import com.fenrotro.evapp.widget.launchanim.FloatValueAnimator;
import com.fenrotro.evapp.widget.launchanim.LaunchBackgroundUpdater;
import com.fenrotro.evapp.widget.launchanim.LaunchSceneUpdater;
import com.fenrotro.evapp.widget.launchanim.LaunchTextModelUpdater;
import com.gplibs.magicsurfaceview.MagicSurface;
import com.gplibs.magicsurfaceview.MagicSurfaceView;
import com.gplibs.magicsurfaceview.MagicUpdaterListener;
import com.gplibs.magicsurfaceview.PointLight;
import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observer;

public class AddressManageActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * onActivityResult forwards a result to scanHelp only when it carries this request code.
     */
    public static final int REQUSET_SCAN_CODE = 1000;
    private static final int REQUEST_CODE = 1231;
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    private static String[] PERMISSIONS_REQUIRED = new String[]{
            Manifest.permission.CAMERA,
    };
    /**
     * One fade from full to half opacity, shared by the home, maps and add-device buttons as click
     * feedback.
     */
    private AlphaAnimation buttonClickAnim = new AlphaAnimation(1.0F, 0.5F);

    private static final String DELETE = "DELETE FROM account WHERE account=7;";
    @BindView(R.id.rv_address_manage)
    RecyclerView rvAddressManage;

    @BindView(R.id.tv_address_manage_time)
    TextView tvAddressManageTime;

    /**
     * Main content layout. render draws it onto the animation surface, and it is shown only after
     * the launch animation stops.
     */
    @BindView(R.id.rly_address_manage)
    RelativeLayout rlyAddressManage;
    /**
     * Surface that plays the launch animation. It is hidden and released on the first stop event.
     */
    @BindView(R.id.sv_address_manage)
    MagicSurfaceView svAddressmanage;

    private Button btnMaps;



    /**
     * This field and the other helpers below are created in onInit and stay null until it runs.
     */
    public WifiControlUtils wifiControlUtils;
    public MySQLiteOpenHelper mySQLiteOpenHelper;
    /**
     * The scan callback marks the entry at selectedPos as connected by setting its isConnect to 3.
     */
    public List<ChongDianZhuangAccountBean> listBean = new ArrayList<>();
    public AddressManageRVAdapter rvAdapter;
    public AddressManageVPAdapter vpAdapter;
    /**
     * Volatile because the heartbeat thread reads it while scanBle, onDestroy and the scan
     * callback write it. Setting it true ends the heartbeat loop at its next check.
     */
    public volatile boolean connectFinish = false;
    AddressManageWiFiBle addressManageWiFiBle;
    public TCPUtils tcpUtils;
    public UDPUtils udpUtils;


    @OnClick(R.id.btnNavHome)
    public void btnNavhomeOnclick(){
        Button btnHome = (Button) findViewById(R.id.btnNavHome);
        btnHome.startAnimation(buttonClickAnim);
    }

    @OnClick(R.id.btnNavMaps)
    public void btnNavMapsOnclick(){
        Button btnMaps = (Button) findViewById(R.id.btnNavMaps);
        btnMaps.startAnimation(buttonClickAnim);
        Intent intent = new Intent(AddressManageActivity.this, MapsActivity.class);
        startActivity(intent);
        // The slide transition replaces the default one, and finish takes this screen off the back
        // stack so onDestroy later closes the UDP socket and the APP connection.
        overridePendingTransition(R.anim.slide_in_right,  R.anim.slide_out_left);
        finish();

    }

    @OnClick(R.id.iv_address_manage_setting)
    public void ivAddressManageSettingOnclick() {
        Intent intent = new Intent(AddressManageActivity.this, SettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rly_address_manage_adddevice)
    public void rlyAddressManageAddDeviceOnclick() {
        // The cast requires the view with this id to be a Button, otherwise the click throws
        // ClassCastException.
        Button btnAddDevice = (Button) findViewById(R.id.rly_address_manage_adddevice);
        btnAddDevice.startAnimation(buttonClickAnim);
        Intent intent = new Intent(AddressManageActivity.this, AddDeviceActivity.class);
        startActivity(intent);
    }

    SaoMaDialog saoMaDialog;
    InputChongDianZhuangPassDialog inputChongDianZhuangPassDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage_new;
    }

    private ScanHelp scanHelp;

    @Override
    protected void onInit() {

        APP.activity = this;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        tvAddressManageTime.setText(dateFormat.format(new Date()));
        addressManageWiFiBle = new AddressManageWiFiBle(this);
        addressManageWiFiBle.initRV(rvAddressManage, null);
        scanHelp = new ScanHelp(this);
        wifiControlUtils = new WifiControlUtils(AddressManageActivity.this);
        tcpUtils = new TCPUtils();
        udpUtils = new UDPUtils();

        //        创建数据库
        StatusBarUtil.setTransparent(this);
        // Opens the helper on a database file named beny.db with schema version 6.
        mySQLiteOpenHelper = new MySQLiteOpenHelper(this, "beny.db", null, 6);
        addressManageWiFiBle.getRVList(null);

        //是否第一次运行
        initPolicy();
        // Listeners are attached before render starts the animation, so its stop event is not
        // missed.
        initMagicObjects();
        render();
    }


    /**
     * All three updaters share one listener, so onStop can fire more than once, and
     * endAnimatorCount lets only the first call act.
     */
    private void initMagicObjects() {
        backgroundUpdater.addListener(updaterListener);
        sceneUpdater.addListener(updaterListener);
        textModelUpdater.addListener(updaterListener);
    }


    /**
     * Counts onStop calls from the launch updaters. Only the call that sees 0 does any work.
     */
    private int endAnimatorCount = 0;


    /**
     * One animator is passed to all three updaters, so they advance on the same timeline.
     */
    private FloatValueAnimator mAnimator = new FloatValueAnimator(2000);

    /**
     * (int)(0.44f * 255) truncates 112.2 to 112 on the 0 to 255 alpha scale.
     */
    private int mAlpha = (int)(0.44f * 255);
    private PointLight mLight = new PointLight(0xFFFFFFFF, 0f, 0f, 0.1f);
    /**
     * render attaches only backgroundUpdater to the surface. This updater and textModelUpdater
     * take part only through the shared listener.
     */
    private LaunchSceneUpdater sceneUpdater = new LaunchSceneUpdater(mAnimator, 1);


    private LaunchBackgroundUpdater backgroundUpdater = new LaunchBackgroundUpdater(mAnimator, 1);
    private LaunchTextModelUpdater textModelUpdater = new LaunchTextModelUpdater(mAnimator, 1);

    private MagicUpdaterListener updaterListener = new MagicUpdaterListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

            // The post-increment lets the first call see 0 and run the block. Later calls see 1 or
            // more and do nothing, so the surface is released and the version check starts only
            // once.
            if (endAnimatorCount++ == 0) {
                rlyAddressManage.setVisibility(View.VISIBLE);
                svAddressmanage.setVisibility(View.GONE);
                svAddressmanage.release();
                initGetAppVersion();
            }
        }
    };

    /**
     * Splits the content layout into a 60 by 60 grid and lets backgroundUpdater animate it on the
     * surface view.
     */
    private void render() {
        MagicSurface magicSurface = new MagicSurface(rlyAddressManage);
        magicSurface.setGrid(60, 60)
                .setModelUpdater(backgroundUpdater);
        svAddressmanage.render(magicSurface);
    }

    /**
     * onError and onCompleted are empty, so a failed request shows nothing. onNext acts only when
     * the reply is ok, the local version name is non-empty, and it differs from the server version
     * by exact string comparison.
     */
    private void initGetAppVersion() {
        APPVersionNetWork appVersionNetWork = new APPVersionNetWork();
        appVersionNetWork.getVersionFromNet(new Observer<AppVersionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AppVersionBean appVersionBean) {
                Log.d("appVersion", appVersionBean.getMsg());
                if (appVersionBean.isOk()) {
                    String localAppVersion = APKVersionCodeUtils.getVerName(AddressManageActivity.this);
                    if (!HexStringUtils.isEmpty(localAppVersion)) {
                        if (!localAppVersion.equals(appVersionBean.getData().getVersion())) {
                            // Appending "" turns the locale into a string, and a null locale
                            // becomes "null". A locale such as zh_CN takes the first branch and
                            // en_US the second, while any locale matching neither shows no dialog.
                            String systemLocale = LanguageUtil.getSystemLocale() +"";
                            if (systemLocale.contains("zh")) {
                                new AppVersionDialog(AddressManageActivity.this).Build.build(AddressManageActivity.this,AddressManageActivity.this, appVersionBean.getData().getVersion(), appVersionBean.getData().getContentCh()).show();
                            }
                            if (systemLocale.contains("en")) {
                                new AppVersionDialog(AddressManageActivity.this).Build.build(AddressManageActivity.this,AddressManageActivity.this, appVersionBean.getData().getVersion(), appVersionBean.getData().getContentZh()).show();
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * 用户使用协议
     */
    private void initPolicy() {
        //是否第一次运行，如果第一次运行需要同意隐私协议，之后不需要同意了
        XCCacheSaveName saveName = new XCCacheSaveName();
        // An empty or missing isFirstLogin value means the policy dialog is shown. The flag is
        // written only after the user accepts the later permission dialog or reaches the
        // permission request.
        String isFirstLogin = XCCacheManager.getInstance(this).readCache(saveName.isFirstLogin);
        if (HexStringUtils.isEmpty(isFirstLogin)) {
            PolicyDialog policyDialog = new PolicyDialog(this);
            policyDialog.Build.setOnQueryListener(new PolicyDialog.OnQueryListener() {
                @Override
                public void onQuery(boolean isOK) {
                    // Declining leaves the flag unset, so the policy dialog appears again the next
                    // time onInit runs.
                    if (isOK) {
                        showDialogTipUserRequestPermission();
                    }
                }
            }).build(AddressManageActivity.this, this).show();
        }

    }


    /**
     * The light status bar flag switches status bar icons to dark so they stay readable on
     * title_base_color.
     */
    private void initTopWindow() {
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        getWindow().setStatusBarColor(getResources().getColor(R.color.title_base_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is dereferenced when both checks pass, so a successful scan result must carry an
        // Intent.
        if (requestCode == REQUSET_SCAN_CODE && resultCode == RESULT_OK) {
            String content = data.getStringExtra("result");
            if (scanHelp != null)
                scanHelp.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied. When
        // everything is granted, it also re-invokes the @AfterPermissionGranted method that has
        // this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this again after a full grant. hasPermissions is then true, so the
     * second call does nothing.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] requiredPermissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        // The flag is written before the request, so the policy dialog is not shown again even if
        // the user denies.
        if (!EasyPermissions.hasPermissions(this, requiredPermissions)) {
            String tip = "扫描二维码需要打开相机和散光灯的权限";
            //是否第一次运行  第一次运行需要同意隐私协议，之后不需要同意了
            XCCacheSaveName saveName = new XCCacheSaveName();
            XCCacheManager.getInstance(this).writeCache(saveName.isFirstLogin, "true");
            EasyPermissions.requestPermissions(this, tip, REQUEST_CODE_QRCODE_PERMISSIONS, requiredPermissions);
        }
    }


    /**
     * The hint dialog opens PermissionDialog whether or not it was accepted. Only acceptance of
     * the second dialog stores the flag and requests permissions.
     */
    private void showDialogTipUserRequestPermission() {
        PermissionHintDialog permissionHintDialog = new PermissionHintDialog(this);
        permissionHintDialog.Build.setOnQueryListener(new PermissionHintDialog.OnQueryListener() {
            @Override
            public void onQuery(boolean isOK) {
                new PermissionDialog(AddressManageActivity.this).Build.setOnQueryListener(new PermissionDialog.OnQueryListener() {
                    @Override
                    public void onQuery(boolean isOK) {
                        if (isOK) {
                            XCCacheSaveName saveName = new XCCacheSaveName();
                            XCCacheManager.getInstance(AddressManageActivity.this).writeCache(saveName.isFirstLogin, "true");
                            requestCodeQRCodePermissions();
                        }
                    }
                }).build(AddressManageActivity.this, AddressManageActivity.this).show();
            }
        }).build(AddressManageActivity.this, AddressManageActivity.this).show();
    }


    /**
     * Both callbacks are empty, so a grant or denial has no effect on this screen.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {


    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
    private void startRequestPermission() {
        // Request code 321 differs from REQUEST_CODE_QRCODE_PERMISSIONS, so EasyPermissions does
        // not re-run requestCodeQRCodePermissions for this request.
        ActivityCompat.requestPermissions(this, permissions, 321);


    }

    String [] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };


    // device scan callback.
    private final Handler mHandler = new Handler();
    /**
     * Deduplicated with BleDev.equals, which compares only the device. scanBle clears it before
     * each scan.
     */
    private final List<BleDev> mDevices = new ArrayList<>();

    boolean isBleConnect = false;
    public boolean isScanning;
    /**
     * Ensures only the first matching scan result in a scan tries to connect. scanBle resets it to
     * false.
     */
    boolean isConnRun = false;
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            // A repeated device is stored only once, but every result still goes through the name
            // check below.
            BleDev dev = new BleDev(result.getDevice(), result);
            if (!mDevices.contains(dev)) {
                mDevices.add(dev);
            }
            final String itemName = dev.dev.getName();

            String address = dev.dev.getAddress();

            Log.d("zzzz", itemName + " ,address:" + address);


            // 处理每个设备
            final String deviceName = dev.dev.getName();

            Log.d("zzzz", deviceName + " ,address:" + address);
            // Both names are trimmed before comparing, and results with no name are skipped.
            if (deviceName != null&&deviceName.trim().equals(APP.chongdianzhuangName.trim())) {
                if (isConnRun) return;
                isConnRun = true;
                // On success APP.connect is set to 3, the same value written to the list entry's
                // isConnect below.
                boolean isConn = APP.connect(address);
                if (isConn) {
                    APP.connect = 3;
                    // isOpenLiveData keeps LiveDataActivity from being opened a second time. The
                    // same block also sets connectFinish, which the heartbeat loop below checks.
                    if (!APP.isOpenLiveData) {
                        dismissWaitDialog();
                        Intent intent = new Intent(AddressManageActivity.this, LiveDataActivity.class);
                        startActivity(intent);
                        APP.isOpenLiveData = true;
                        connectFinish = true;
                        isRun = true;
                    }
                }

                Log.d("充电桩connect", APP.connect + "");
                if (listBean.size() > 0) {
                    // selectedPos must be a valid index into listBean. The size check only guards
                    // against an empty list.
                    ChongDianZhuangAccountBean chongDianZhuangAccountBean = listBean.get(selectedPos);
                    chongDianZhuangAccountBean.isConnect = 3;

                  // Adapter changes are posted to the UI thread because RecyclerView must be
                  // updated there.
                  runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rvAdapter.notifyDataSetChanged();
                        }
                    });

                }
                 // The wait dialog is dismissed whether or not the connect succeeded.
                 dismissWaitDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int i = 1;//序号
                        // Each pass sleeps 3 seconds and enqueues a low-priority heart task
                        // numbered from 1. It then checks connectFinish, so at least one heartbeat
                        // is always sent.
                        while (true) {
                            try {
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            new BleTask("heart", i).setPriority(TaskPriority.LOW).enqueue();
                            i++;

                            //判断是否停止发送心跳
                            if (connectFinish) {
                                break;
                            }
                        }
                    }
                }).start();
            }
        }
    };

    /**
     * Index into listBean of the station being connected. It is passed to bleModel when the scan
     * ends.
     */
    public int selectedPos = 0;

    /**
     * Closes any existing connection and resets the dedup list and connect guard before scanning,
     * so the previous scan's results never suppress this one. The previous scan's heartbeat ends.
     */
    public void scanBle() {

        APP.closeConn();
        connectFinish = true;
        mDevices.clear();
        isConnRun = false;
        isScanning = true;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getBluetoothLeScanner returns null while Bluetooth is not on, and in that case no scan
        // starts.
        adapter.enable();
        final BluetoothLeScanner lollipopScanner = adapter.getBluetoothLeScanner();
        if (lollipopScanner == null) {


            return;
        }

        lollipopScanner.startScan(mScanCallback);
        // scan 3 secs.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lollipopScanner.stopScan(mScanCallback);
                isScanning = false;
                //在主线程中执行
                addressManageWiFiBle.bleModel(selectedPos);
                if (!APP.isOpenLiveData) {
                    dismissWaitDialog();
                    APP.toast(getResources().getString(R.string.device_off_line),4000);
                }
            }
        }, 3000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // APP.activity is reassigned because other screens may have replaced it. The list is
        // reloaded each time this screen returns.
        APP.activity = this;
        addressManageWiFiBle.getRVList(null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting connectFinish makes a running heartbeat loop exit after its current sleep and
        // send.
        UDPUtils.close();
        APP.closeConn();
        connectFinish = true;
    }

    /**
     * Static and volatile. The scan callback sets it true when it opens LiveDataActivity, and
     * nothing shown here resets it.
     */
    public static volatile boolean isRun = false;

    /**
     * Pairs a device with the scan result that found it. Equality and hash use only the device, so
     * the same device seen with different scan results counts as one entry.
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
}
