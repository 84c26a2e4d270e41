/*
 * Keeps the app's process-wide state for one connected charger in static fields and drives its
 * command link over Bluetooth LE or UDP. onCreate resets the resource configuration, fetches the
 * Bluetooth adapter and starts a one-second background loop. That loop counts down a liveness
 * counter and resends the command named by bleWriteType until a reply clears the retry counter.
 * Notifications from the GATT characteristic that onServicesDiscovered picks go through
 * onCharacteristicChanged to receCommand. receCommand checks the frame, then turns its hex fields
 * into static values, SQLite updates, toasts on the current activity's UI thread and broadcasts.
 * Each accepted frame resets the liveness counter.
 */
package com.fenrotro.evapp.application;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.frame.BaseFrame;
import com.fenrotro.evapp.frame.ShiNengFrame;
import com.fenrotro.evapp.frame.ShiNengSuccessFrame;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.LanguageUtil;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.utils.command.IAPCommandResultUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class APP extends Application {
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String BROADCAST_DATA_KEY = "pile.frame";
  /**
   * Cleared by the first frame with command code 01, so isPassTrue is set to "1" only on that
   * first frame unless other code sets the flag back to true.
   */
  public static boolean isFirst = true;
  public static final String ACTION_REVICE_SHINENG = "pile.revice.shineng";
  public static final String ACTION_REVICE_SHINENG_SUCCESS = "pile.revice.shinengsuccess";
  public static final String ACTION_REVICE_LIVE_DATA = "pile.revice.livedata";
  public static final String ACTION_REVICE_XINGHAO = "pile.revice.xinghao";
  /**
   * Number of one-second ticks without an accepted frame before the liveness counter reaches zero.
   * receCommand restores the counter to this value after each frame that passes the header and
   * checksum checks.
   */
  public static final int MaxOnLineSenconds = 12;
  /**
   * Liveness countdown, decremented once a second by offlineThread. Traced from 12, it reaches 0
   * after twelve silent seconds and then goes to -1 and -2. From then on the clamp in the loop
   * sets it to -1 before each decrement, so it settles at -2 and cannot underflow.
   */
  public static int chongdianzhuangChargingLiXian = MaxOnLineSenconds;//走向离线
  public static boolean switchMode = false; //解决硬件切换
  /**
   * Retry countdown for the command named by bleWriteType. While it is positive, offlineThread
   * decrements it each second and resends once it is below 8. Reply handlers in receCommand set it
   * to 0, which stops further resends.
   */
  public static int chongdianzhuangChargingTimeOut = 0; //重试
  public static int chongdianzhuangPort = 3333; //端口
  public static String activityType = "";//intent存值
  /**
   * Requested through requestMtu once notifications are enabled in onServicesDiscovered;
   * onMtuChanged only logs the size actually granted.
   */
  public static int MTU_SIZE = 500; //请求的MTU大小
  public static long clickSeptal = 2000L;

  //命令运行实时数据
  public static String chongdianzhuangDianLiu = "0"; //电流
  public static String chongdianzhuangDianLiuA = "0"; //电流a
  public static String chongdianzhuangDianLiuB = "0"; //电流b
  public static String chongdianzhuangDianLiuC = "0"; //电流c
  public static String chongdianzhuangDianYa = "0"; //电压
  public static String chongdianzhuangDianYaA = "0"; //电压a
  public static String chongdianzhuangDianYaB = "0"; //电压b
  public static String chongdianzhuangDianYaC = "0"; //电压c
  public static String chongdianzhuangDuShu = "0"; //度数

  public static String chongdianzhuangGongLv = "0"; //功率

  public static String chongdianzhuangTimeChargingBegin;//开启充电时间
  public static String chongdianzhuangTimeChargingStop;//结束充电时间
  public static String chongdianzhuangWenDu = "0"; //温度
  /**
   * Set from the status byte of a command-70 frame: this field, chongdianzhuangChargingStatus2 and
   * chongdianzhuangChargingStatus5 receive localized strings, while chongdianzhuangChargingStatus4
   * receives the raw decimal status.
   */
  public static String chongdianzhuangChargingStatus = "";
  public static String chongdianzhuangChargingStatus2 = "";
  /**
   * Read by the 06 reply handler to choose its messages: 0 selects the stop texts, 1 the start
   * texts. The retry loop also sends it when resending "charging" over UDP.
   */
  public static int chongdianzhuangChargingStatus3;
  public static String chongdianzhuangChargingStatus5 = "";
  public static String chongdianzhuangChargingStatus4;

  public static String chongdianzhuangName;//当前连接账号名称
  public static String chongdianzhuangRemark;
  /**
   * While this is "-1" or null, each command-70 frame enqueues a "liveshineng" task. The 71
   * handler overwrites it with a parsed value, which ends those requests.
   */
  public static String chongdianzhuangAPPKongZhiShiNeng = "-1"; //登录初始化用
  public static String chongdianzhuangIP; //当前连接ip
  public static String chongdianzhuangXingHao; //当前连接充电桩型号
  public static String chongdianzhuangXingHaoVersion; //当前连接型号版本
  public static String chongdianzhuangBanBen; //当前版本
  public static String chongdianzhuangHardWareBanBen; //当前硬件版本
  public static String chongdianzhuangRFIDShiNeng; //充电桩rfid开关
  public static String chongdianzhuangDLBShiNeng; //充电桩短路板开关
  public static String chongdianzhuangJieDiShiNeng; //充电桩接地开关
  public static String chongdianzhuangProtectFaZhi; //充电桩保护阀值
  public static String chongdianzhuangSendProtectFaZhi; //发送过温值
  public static String chongdianzhuangPVShiNeng; //充电桩功率分配
  public static String chongdianzhuangPVHUNHEMAXELEShiNeng; //充电桩余电优先
  public static String chongdianzhuangMaxEle; //充电桩最大电流
  public static String chongdianzhuangSendMaxEle; //发送最大电流
  public static String chongdianzhuangTimeChargingSendBegin; //发送定时充电
  public static String chongdianzhuangTimeChargingSendStop; //发送定时充电
  public static String chongdianzhuangTimeChargingSuccess; //开启定时充电
  public static String chongdianzhuangTimeChargingTime; //当前定时充电时分秒

  public static String chongdianzhuangGuoYa;//过压
  public static String chongdianzhuangQianYa; //欠压
  public static String chongdianzhuangGuoZhai; //过载
  public static String chongdianzhuangGaoWen; //过温
  public static String chongdianzhuangJieDi; //接地
  public static String chongdianzhuangLouDian; //漏电
  public static String chongdianzhuangCP; //cp错误
  public static String chongdianzhuangJiTing; //急停
  public static String chongdianzhuangCC; //cc错误
  public static String chongdianzhuangDLBJieXian; //短路板接线
  public static String chongdianzhuangDLBLiXian; //短路板离线
  public static String chongdianzhuangDianJiSuo; //电机锁



  public static String chongdianzhuangOldPass; // 当前必修改密码
  /**
   * Used by receCommand and sendBroadcast for resources, runOnUiThread, the database helper and
   * broadcasts, and by connect as the context for connectGatt. It must be set before the first
   * frame arrives or a connection starts.
   */
  public static BaseActivity activity;

  public static APP instance;
  /**
   * Assigned in onCreate together with instance; getApp reads it through the weak reference.
   */
  private static WeakReference<APP> sApp;
  private static Toast sToast;

  public static boolean isOpenLiveData = false; //是否开启获取实时数据
  /**
   * Chooses which command the retry loop resends. When it is null, the loop skips the resend for
   * that tick.
   */
  public static String bleWriteType;//命令发送类型
  /**
   * rfid, jiedi, apps, dlbshiNeng, modeType and hyBridData are arguments the retry loop passes
   * when it rebuilds the matching command.
   */
  public static int rfid = -1;//app控制开关
  public static int jiedi = -1;//app控制开关
  public static int apps = -1;//app控制开关
  public static int dlb = -1;//app控制开关
  public static int dlbshiNeng;
  public static int hyBridData; //混合读取硬件功能
  public static int modeType; //类型连接tcp字
  public static String isPassTrue; //密码是否正确判断

  public static boolean tcpHeart;
  public static boolean tcpTellWifi;
  public static boolean udpHeart;

  public static ProgressBar pbUpgradeNoInputDown; //iap升级进度
  public static TextView tvUpgradeRepairDownName;//升级日志
  public static TextView tvIapContent;//升级日志

  /**
   * Shared by connect, the GATT callback, getGattService, write, writeByte and closeConn. connect
   * closes the previous instance before replacing it.
   */
  public static BluetoothGatt mBluetoothGatt;


  /**
   * Depends on onCreate having assigned sApp; before that the static field is still unassigned.
   */
  public static APP getApp() {
    return sApp.get();
  }


  /**
   * 网络请求
   */
  private RequestQueue requestQueue;
  /**
   * Used only by the retry loop, for resends while connect is 1.
   */
  UDPUtils udpUtils;

  @Override
  public void onCreate() {
    super.onCreate();
    // Runs before any other code in the app reads resources, so later lookups see the default
    // configuration.
    frontNoChange();
    instance = this;
    sApp = new WeakReference<>(this);
    // One Toast, created here and reused by toast(), so a new message replaces the text of the
    // previous one.
    sToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
    udpUtils = new UDPUtils();

    LanguageUtil.updateResources(getContext());
    // mBluetoothManager is static, so this lookup only runs while it is still null.
    if (mBluetoothManager == null) {
      mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
      if (mBluetoothManager == null) {
        Log.e("ContentValues", "Unable to initialize BluetoothManager.");
      }
    }
    // Started once per process. The thread has no exit condition, so it runs for the life of the
    // process.
    offlineThread();

    // The adapter is kept statically because the static connect method needs it to look up remote
    // devices.
    mBluetoothAdapter = mBluetoothManager.getAdapter();
    if (mBluetoothAdapter == null) {
      Log.e("ContentValues", "Unable to obtain a BluetoothAdapter.");
    }
  }

  /**
   * Created lazily on first use and then reused by every addToRequestQueue call.
   */
  public RequestQueue getRequestQueue() {
    if (requestQueue == null) {
      requestQueue = Volley.newRequestQueue(getApplicationContext());
    }
    return requestQueue;
  }


  public <T> void addToRequestQueue(Request<T> request) {
    getRequestQueue().add(request);
  }

  /**
   * 保持字体不变
   */
  private void frontNoChange() {
    // setToDefaults resets every Configuration field, fontScale included, and updateConfiguration
    // applies that to the app's Resources. Text size therefore stays at the default scale whatever
    // the system setting is.
    Resources res = super.getResources();
    Configuration config = new Configuration();
    config.setToDefaults();
    res.updateConfiguration(config, res.getDisplayMetrics());
  }


  /**
   * 充电桩信息全部归零
   */
  public static void dataReset() {
    // Resets only the live-measurement fields and the status values set by command 70.
    // chongdianzhuangChargingStatus5, the timer strings, the fault fields and the settings keep
    // their values. Status3 becomes 0, so a later 06 reply shows the stop messages.
    chongdianzhuangDianLiu = "0"; //电流
    chongdianzhuangDianLiuA = "0"; //电流a
    chongdianzhuangDianLiuB = "0"; //电流b
    chongdianzhuangDianLiuC = "0"; //电流c
    chongdianzhuangDianYa = "0"; //电压
    chongdianzhuangDianYaA = "0"; //电压a
    chongdianzhuangDianYaB = "0"; //电压b
    chongdianzhuangDianYaC = "0"; //电压c
    chongdianzhuangDuShu = "0"; //度数
    chongdianzhuangGongLv = "0"; //功率
    chongdianzhuangWenDu = "0"; //温度
    chongdianzhuangChargingStatus = "";
    chongdianzhuangChargingStatus2 = "";
    chongdianzhuangChargingStatus3 = 0;
    chongdianzhuangChargingStatus4 = "";
  }


  /**
   * 命令回复超时 统计调用方法
   */
  private void offlineThread() {
    // One-second tick driving two counters: the liveness countdown and, while bleWriteType is set,
    // a resend of the pending command.
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        while (true) {
          try {
            // An interrupt is only printed; the loop carries on with the next tick.
            Thread.sleep(1000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          // Keeps the counter from running below -2; see the trace on the field.
          if (chongdianzhuangChargingLiXian < -1) {
            chongdianzhuangChargingLiXian = -1;
          }
          chongdianzhuangChargingLiXian--;
          if (chongdianzhuangChargingTimeOut > 0) {
            chongdianzhuangChargingTimeOut--;
            // Worked example: if a caller sets the timeout to 10, ticks bring it to 9 and 8 with
            // no resend. On each tick that brings it to 7, 6 and so on down to 0, the command is
            // sent again, which gives eight resends unless a reply sets it to 0 first.
            if (chongdianzhuangChargingTimeOut < 8) {
              // This continue also skips the log line at the end of the loop body for that tick.
              if (bleWriteType == null) {
                continue;
              }
              // Each case sends over BLE through a high-priority BleTask when connect is 3, or
              // over UDP to chongdianzhuangIP and chongdianzhuangPort when connect is 1. Any other
              // connect value, or an unlisted bleWriteType, sends nothing.
              switch (bleWriteType) { //id对应编号
                case "charging": //启动充电
                  if (connect == 3) {
                    new BleTask("charging", 0).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.startAndStopChargingCommand(chongdianzhuangChargingStatus3), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "jiedi": //启动接地开关设置
                  if (connect == 3) {
                    new BleTask("jiedi", 0).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.jiediCheckCommand(jiedi), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "app": //启动app开关设置
                  if (connect == 3) {
                    new BleTask("app", 0).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    // The "app" and "rfid" cases build the same UDP command from both rfid and
                    // apps.
                    udpUtils.send(CCommandUtils.rfidAndAppChargingCommand(rfid, apps), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "rfid": //启动rfid开关设置
                  if (connect == 3) {
                    new BleTask("rfid", 0).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.rfidAndAppChargingCommand(rfid, apps), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "dlb": //开启短路板开关设置
                  if (connect == 3) {
                    // The DLB BleTask carries the three integers that the UDP branch passes to
                    // startAndStopDLBCommand.
                    new BleTask("dlb", dlbshiNeng, modeType, hyBridData).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.startAndStopDLBCommand(dlbshiNeng, modeType, hyBridData), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "timeCharge": //定时充电
                  if (connect == 3) {
                    new BleTask("timeCharge", chongdianzhuangTimeChargingSendBegin, chongdianzhuangTimeChargingSendStop).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.setTimeingChargingCommand(chongdianzhuangTimeChargingSendBegin, chongdianzhuangTimeChargingSendStop), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "switch": //内部切换硬件模式
                  if (connect == 3) {
                    new BleTask("switch", 0).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.switchConnectModeCommand(), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "tellwifi": //设置wifi
                  if (connect == 3) {
                    // Sends CCommandUtils.wifiname and wifipass, the same values the 05 reply
                    // handler stores in the account table once the charger accepts them.
                    new BleTask("tellwifi", CCommandUtils.wifiname, CCommandUtils.wifipass).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.setWiFiToChongDianZhuangCommand(CCommandUtils.wifiname, CCommandUtils.wifipass), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "maxele": //设置大充电电流
                  if (connect == 3) {
                    new BleTask("maxele", chongdianzhuangSendMaxEle).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.setMaxEleCommand(chongdianzhuangSendMaxEle + ""), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "fazhi": //设置过温阀值
                  if (connect == 3) {
                    new BleTask("fazhi", chongdianzhuangSendProtectFaZhi).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.guardOverTempCommand(chongdianzhuangSendProtectFaZhi + ""), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "updatepass": //修改密码
                  if (connect == 3) {
                    // The BLE task gets 1 and the old password. The UDP command is built from
                    // CCommandUtils.chongdianzhuangNewPass and the old password.
                    new BleTask("updatepass", 1, chongdianzhuangOldPass).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.updatePassCommand(CCommandUtils.chongdianzhuangNewPass, chongdianzhuangOldPass), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
                case "iap":
                  // A 73 reply whose result byte is 01 sets chongdianzhuangIAPModeSuccess and
                  // stops these resends.
                  if (connect == 3) {
                    new BleTask("iap", 0).setPriority(TaskPriority.HIGH).enqueue();
                  }
                  if (connect == 1) {
                    udpUtils.send(CCommandUtils.switchIAPModeCommand(), chongdianzhuangIP, chongdianzhuangPort);
                  }
                  break;
              }


            }
          }
          Log.d("离线状态值", chongdianzhuangChargingLiXian + "");
        }
      }
    });
    thread.start();
  }


  private static BluetoothManager mBluetoothManager;
  private static BluetoothAdapter mBluetoothAdapter;
  private static String mBluetoothDeviceAddress;//mac地址
  private static int mConnectionState;


  public static String APName = "EVSE-";//蓝完关键字
  public static String APIAPName = "EVSE-IAP-";//iap关键字
  public static String connectionModel = "";//连接模式 wifi 蓝牙
  /**
   * The retry loop checks only the values 1 and 3. connect() sets 3, and a 72 reply with result 01
   * sets 1, which moves later resends to UDP.
   */
  public static int connect; //连接模式 0 = 失败 1 = wifi 2 = 热点 3 = 蓝牙

  /**
   * Set in onConnectionStateChange. getGattService returns null while it is false, which makes
   * write and writeByte send nothing.
   */
  public static boolean isConnected = false;//是否蓝牙模块连接成功
  /**
   * Once true, onCharacteristicChanged passes every notification to IAPCommandResultUtils instead
   * of receCommand.
   */
  public static boolean chongdianzhuangIAPModeSuccess = false;//是否IAPModel连接成功
  /**
   * In this file commendResultCounts is only ever assigned 0. commendResult holds the last short
   * notification buffer, used to drop repeats.
   */
  static int commendResultCounts = 0; //命令结果判断执行次数
  static String commendResult = ""; //命令结果比较

  /**
   * 连接蓝牙
   *
   * @param address 蓝牙地址
   * @return 连接结果
   */
  public static boolean connect(String address) {
    // Returns false without touching the current connection when there is no adapter or no
    // address.
    if (mBluetoothAdapter == null || address == null) {
      Log.w("ContentValues", "BluetoothAdapter not initialized or unspecified address.");
      return false;
    }

    // closeConn closes the old GATT but keeps the reference, so the field is cleared explicitly
    // before the new connection is assigned.
    closeConn(); //断开连接

    final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
    if (device == null) {
      Log.w("ContentValues", "Device not found.  Unable to connect.");
      return false;
    }
    mBluetoothGatt = null;
    // autoConnect is false and the shared static callback receives every event. activity serves as
    // the context.
    mBluetoothGatt = device.connectGatt(activity, false, mBluetoothGattCallback);
    connect = 3; //设置模式蓝牙
    Log.d("ContentValues", "Trying to create a new connection.");
    mBluetoothDeviceAddress = address;
    mConnectionState = 1; //正在连接
    // true only means a connection attempt was started. isConnected becomes true later, in
    // onConnectionStateChange.
    return true;
  }


  /**
   * 蓝牙管理类
   */
  public static BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      BluetoothDevice device = gatt.getDevice();
      Log.i("ContentValues", String.format("onConnectionStateChange:%s,%s,%s,%s", device.getName(), device.getAddress(), status, newState));
      // 成功建立连接
      if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
        isConnected = true;
        // isConnected is already true at this point, before the UUIDs are filled, so a write made
        // now finds uuidclient null and does nothing.
        gatt.discoverServices();//执行该方法后，才会触发mBluetoothGattCallback里面的onServicesDiscovered方法。也叫服务发现
      } else { // 连接失败
        isConnected = false;
      }
      Log.i("蓝牙连接状况", String.format(status == BluetoothGatt.GATT_SUCCESS ?
              ((newState == BluetoothGatt.STATE_CONNECTED) ? "与[%s]连接成功" : "与[%s]连接断开")
              : ("与[%s]连接出错,错误码:" + status), device));
    }

    /**
     * 当前正在连接的设备，所拥有的服务、特征、描述等
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      // The service and characteristics are chosen by position, not by UUID. The third service
      // (index 2) becomes uuidclient, its fifth characteristic (cindex 4) the write target and its
      // sixth (cindex 5) the notify source. This relies on the order in which getServices and
      // getCharacteristics return them.
      int index = 0;
      if (status == BluetoothGatt.GATT_SUCCESS) { //发现新服务
        List<BluetoothGattService> bluetoothGattServices = gatt.getServices();
        for (BluetoothGattService bluetoothGattService : bluetoothGattServices) {
          if (index == 2) {
            uuidclient = bluetoothGattService.getUuid();
          }
          Log.d("zzzdd", bluetoothGattService.getUuid().toString());
          int cindex = 0;
          List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = bluetoothGattService.getCharacteristics();
          for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattCharacteristics) {
            if (index == 2) {
              if (cindex == 4) {
                uuidclientWrite = bluetoothGattCharacteristic.getUuid();
              }
              if (cindex == 5) {
                uuidclientRead = bluetoothGattCharacteristic.getUuid();
                // cindex 4 is visited before cindex 5, so uuidclientWrite is already set when the
                // read characteristic is found. This check is what starts the notification setup.
                if (bluetoothGattService != null && mBluetoothGatt != null && uuidclientRead != null && uuidclientWrite != null) {
                  //订阅通知
                  BluetoothGattCharacteristic chara = bluetoothGattService.getCharacteristic(uuidclientRead);
                  mBluetoothGatt.setCharacteristicNotification(chara, true);
                  //写入通知描述符
                  List<BluetoothGattDescriptor> descriptors = chara.getDescriptors();
                  // Every descriptor of the read characteristic is written with the
                  // notification-enable value, not only the client configuration descriptor.
                  for (BluetoothGattDescriptor descriptor : descriptors) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    mBluetoothGatt.writeDescriptor(descriptor);
                  }
                  try {
                    // Blocks the callback thread for 500 ms after the descriptor writes, before
                    // the MTU request is issued.
                    Thread.sleep(500);
                  } catch (InterruptedException e) {
                    e.printStackTrace();
                  }
                  mBluetoothGatt.requestMtu(MTU_SIZE);
                }
              }
            }
            cindex++;
          }
          index++;
        }
      }
    }


    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }


    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
      super.onMtuChanged(gatt, mtu, status);
      Log.d("onMtuChanged", " onMtuChanged");
      if (status == BluetoothGatt.GATT_SUCCESS) {
        Log.d("BleService", "onMtuChanged success MTU = " + mtu);
      } else {
        Log.d("BleService", "onMtuChanged fail ");
      }
    }


    /**
     * 收到回复担心超时 计数法
     *
     * @param gatt
     * @param characteristic
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      // In IAP mode the raw bytes, their hex form and the upgrade widgets go to
      // IAPCommandResultUtils. Its returned bytes are written straight back on this callback
      // thread.
      if (chongdianzhuangIAPModeSuccess) {
        String hexString = HexStringUtils.bytesToHexString(characteristic.getValue());
        IAPCommandResultUtils iapCommandResultUtils = new IAPCommandResultUtils();
        byte[] iapResult = iapCommandResultUtils.Result(hexString, characteristic.getValue(), tvIapContent, pbUpgradeNoInputDown);
        writeByte(iapResult);
      } else {
        // Frames arrive as text that holds hex digits, so the bytes are decoded with the platform
        // default charset rather than converted to hex.
        String sBuffer = new String(characteristic.getValue());
        // Drops a notification already contained in the stored buffer. An empty notification is
        // always dropped, because indexOf of an empty string returns 0.
        if (commendResult.indexOf(sBuffer) >= 0) {
          return;
        }
        // A buffer starting with the frame header clears the stored text and the count before it
        // is handled.
        if (sBuffer.startsWith("55aa")) {
          commendResultCounts = 0;
          commendResult = "";
        }

        if (commendResultCounts == 0) {
          commendResult = sBuffer;
          // Buffers of at least 13 characters, the same minimum receCommand checks, are handled at
          // once and the store is cleared. A shorter buffer stays stored, is not joined with the
          // next one, and only serves the repeat check above.
          if (!sBuffer.isEmpty() && sBuffer.length() >= 13) {
            receCommand(commendResult);
            commendResult = "";
          }

        }
      }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }


    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }

  };


  /**
   * counts is incremented on every command-70 frame and passed to the "livedata" and "liveshineng"
   * tasks.
   */
  static boolean isWriteRun = false;
  static int counts = 0;


  /**
   * getInstance and getContext both return the instance assigned in onCreate.
   */
  public static APP getInstance() {
    return instance;
  }

  public static APP getContext() {
    return instance;
  }


  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }


  /**
   * Returns null when not connected, when there is no GATT, or when the UUID is unknown to the
   * GATT. In the last case it also starts a new service discovery, so a later call may succeed.
   */
  public static BluetoothGattService getGattService(UUID uuid) {
    if (!isConnected) {
      return null;
    }

    if (mBluetoothGatt == null) {
      return null;
    }
    BluetoothGattService service = mBluetoothGatt.getService(uuid);

    if (service == null) {
      mBluetoothGatt.discoverServices(); //重新搜索蓝牙
    }
    return service;
  }


  /**
   * The single Toast from onCreate is updated and shown again. receCommand always reaches this
   * through runOnUiThread.
   */
  public static void toast(String content, int duration) {
    sToast.setText(content);
    sToast.setDuration(duration);
    sToast.show();
  }


  /**
   * Closes the GATT but leaves mBluetoothGatt pointing at the closed object; connect clears it
   * before reconnecting.
   */
  public static void closeConn() {
    if (null != mBluetoothGatt) {
      mBluetoothGatt.close();
    }
  }


  /**
   * All three stay null until onServicesDiscovered finds the positional service and
   * characteristics. Until then write logs the missing values and writeByte does nothing.
   */
  public static UUID uuidclient;
  public static UUID uuidclientWrite;
  public static UUID uuidclientRead;


  /**
   * Each call starts a new thread. The text is encoded with the default charset, an empty message
   * is dropped, and the boolean from writeCharacteristic is only logged.
   */
  public static void write(String msg) {
    new Thread(new Runnable() {
      @Override
      public void run() {

        BluetoothGattService
                service = getGattService(uuidclient);
        if (service != null && mBluetoothGatt != null && uuidclientRead != null && uuidclientWrite != null) {
          BluetoothGattCharacteristic cwc = service.getCharacteristic(uuidclientWrite);
          if (HexStringUtils.isEmpty(msg)) return;

          byte[] bs = msg.getBytes();
          cwc.setValue(bs);
          if (cwc != null && mBluetoothGatt != null) {
            boolean sendSuccess = mBluetoothGatt.writeCharacteristic(cwc);
            Log.d("蓝牙发送成功与否", sendSuccess + " " + msg);
          }

        } else {
          Log.d("蓝牙发送为null", "service:" + service + " gatt:" + mBluetoothGatt + " uidread:" + uuidclientRead + " uidwrite:" + uuidclientWrite);
        }
      }
    }).start();
  }


  /**
   * Unlike write, this runs on the caller's thread and sends the byte array without an emptiness
   * check. The IAP path calls it from the GATT callback.
   */
  public static void writeByte(byte[] bs) {
    BluetoothGattService service = getGattService(uuidclient);

    if (service != null && mBluetoothGatt != null && uuidclientRead != null && uuidclientWrite != null) {
      {
        BluetoothGattCharacteristic cwc = service.getCharacteristic(uuidclientWrite);
        if (cwc != null && mBluetoothGatt != null) {
          cwc.setValue(bs);
          boolean sendSuccess = mBluetoothGatt.writeCharacteristic(cwc);
          Log.d("蓝牙是否发送成功", sendSuccess + "");

        }
      }
    }
  }


  /**
   * 受到蓝牙返回命令操作
   */
  public static void receCommand(String commendResult) {
    if (commendResult == null || commendResult.isEmpty() || commendResult.length() < 13)
      return;
    String header = commendResult.substring(0, 4); //头
    if (!header.equals("55aa")) {
      Log.d("充电桩返回命令", "帧头不合法");
      return;
    }
    // Everything except the last two characters goes into the checksum calculation.
    String fullCommand = commendResult.substring(0, commendResult.length() - 2);//命令不校验
    String verify = commendResult.substring(commendResult.length() - 2, commendResult.length()); //校验
    String jiao = CCommandUtils.makeChecksum(fullCommand);
    // When makeChecksum returns more than two characters, only its last two are compared. The
    // comparison is case-sensitive.
    if (jiao.length() > 2) {
      jiao = jiao.substring(jiao.length() - 2, jiao.length());
    }
    if (!jiao.equals(verify)) {
      Log.d("充电桩返回命令", "校验不合法" + verify + " " + jiao);
      return;
    }
    // Command codes are compared as lowercase text, so a frame with "6D" instead of "6d" matches
    // no case. It still resets the liveness counter.
    String commandCode = commendResult.substring(10, 12); //命令头
    // A new helper is built for every frame, but a database is opened only in the 02 and 05
    // handlers.
    MySQLiteOpenHelper helper = new MySQLiteOpenHelper(activity, "beny.db", null, 6);
    SQLiteDatabase db;
    Log.d("蓝牙返回命令类型", commandCode + " " + commendResult);
    switch (commandCode) { //id对应编号
      case "00": //密码错误
        if (commendResult.length() < 14) return;
        // Only result "03" shows the toast; any other result byte does nothing.
        if (commendResult.substring(12, 14).equals("03")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.wrong_password), 3000);
            }
          });
        }
        break;
      case "01": //密码验证通过
        if (isFirst) {
          isPassTrue = "1";
          isFirst = false;
        }
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
          }
        });
        break;
      case "06": //启动充电
        Log.d("蓝牙启动充电", commendResult);
        if (commendResult.length() < 14) return;
        // The result byte is parsed from hex to decimal text. "00" gives failure messages and "01"
        // success messages, and any other value shows nothing but still ends the retries below.
        String resultChongDianChenggong = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        Log.d("蓝牙启动充电返回是否成功", resultChongDianChenggong);
        if (resultChongDianChenggong.equals("0")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              if (chongdianzhuangChargingStatus3 == 0) {
                toast(activity.getResources().getString(R.string.Failure_to_stop_charging), 2000);
              }
              if (chongdianzhuangChargingStatus3 == 1) {
                toast(activity.getResources().getString(R.string.Charging_failure), 2000);
              }

              activity.dismissWaitDialog();
            }
          });
        }

        if (resultChongDianChenggong.equals("1")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              if (chongdianzhuangChargingStatus3 == 0) {
                toast(activity.getResources().getString(R.string.Stop_charging_successfully), 2000);
              }
              if (chongdianzhuangChargingStatus3 == 1) {
                toast(activity.getResources().getString(R.string.Charging_started_successfully), 2000);
              }
              activity.dismissWaitDialog();
            }
          });
        }
        chongdianzhuangChargingTimeOut = 0;
        break;
      case "71": //意能返回
        // Thirty characters cover the eight fields at 12-30. All are one byte except
        // chongdianzhuangMaxEle, which spans two bytes at 22-26, so "0010" gives 16.
        if (commendResult.length() < 30) {
          return;
        }
        ShiNengFrame shiNengFrame = new ShiNengFrame();
        chongdianzhuangRFIDShiNeng = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        shiNengFrame.chongdianzhuangRFIDShiNeng = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        chongdianzhuangAPPKongZhiShiNeng = (Integer.parseInt(commendResult.substring(14, 16), 16)) + "";
        shiNengFrame.chongdianzhuangAPPKongZhiShiNeng = (Integer.parseInt(commendResult.substring(14, 16), 16)) + "";
        chongdianzhuangDLBShiNeng = (Integer.parseInt(commendResult.substring(16, 18), 16)) + "";
        shiNengFrame.chongdianzhuangDLBShiNeng = (Integer.parseInt(commendResult.substring(16, 18), 16)) + "";
        chongdianzhuangJieDiShiNeng = (Integer.parseInt(commendResult.substring(18, 20), 16)) + "";
        shiNengFrame.chongdianzhuangJieDiShiNeng = (Integer.parseInt(commendResult.substring(18, 20), 16)) + "";
        chongdianzhuangProtectFaZhi = (Integer.parseInt(commendResult.substring(20, 22), 16)) + "";
        shiNengFrame.chongdianzhuangProtectFaZhi = (Integer.parseInt(commendResult.substring(20, 22), 16)) + "";
        chongdianzhuangMaxEle = (Integer.parseInt(commendResult.substring(22, 26), 16)) + "";
        shiNengFrame.chongdianzhuangMaxEle = (Integer.parseInt(commendResult.substring(22, 26), 16)) + "";
        chongdianzhuangPVShiNeng = (Integer.parseInt(commendResult.substring(26, 28), 16)) + "";
        shiNengFrame.chongdianzhuangPVShiNeng = (Integer.parseInt(commendResult.substring(26, 28), 16)) + "";
        chongdianzhuangPVHUNHEMAXELEShiNeng = (Integer.parseInt(commendResult.substring(28, 30), 16)) + "";
        shiNengFrame.chongdianzhuangPVHUNHEMAXELEShiNeng = (Integer.parseInt(commendResult.substring(28, 30), 16)) + "";
        // The same values go both into the static fields and into the broadcast ShiNengFrame.
        sendBroadcast(ACTION_REVICE_SHINENG, shiNengFrame);
        break;
      case "72": //切換网络回复
        if (commendResult.length() < 14) {
          return;
        }
        String resultSwitch = commendResult.substring(12, 14);
        Log.d("切换网络是否成功", resultSwitch);
        // Only "01" counts as success. Any other result shows the set_wifi text, and connect keeps
        // its value.
        if (resultSwitch.equals("01")) {
          {
            final String switchSuccess = activity.getResources().getString(R.string.mode_switch_success);
            activity.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                toast(switchSuccess, 3000);
              }
            });
            // From here on the retry loop resends over UDP.
            connect = 1;
          }
        } else {
          final String switchFail = activity.getResources().getString(R.string.set_wifi);
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(switchFail, 3000);
            }
          });
        }
        chongdianzhuangChargingTimeOut = 0;
        break;
      case "73": //切换IAP模式回复
        if (commendResult.length() < 14) return;
        String resultIap = commendResult.substring(12, 14);
        Log.d("切换IAPMode是否成功", resultIap);
        if (resultIap.equals("01")) {
          // Sending this flag to true sends all later notifications to the IAP handler in
          // onCharacteristicChanged.
          chongdianzhuangIAPModeSuccess = true;
          final String iapSuccess = activity.getResources().getString(R.string.iap_mode_switch_success);
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(iapSuccess, 3000);
            }
          });
        }
        chongdianzhuangChargingTimeOut = 0;
        break;
      case "04": //获取型号
        // Layout: chars 12-16 hold the model as a two-byte number, 16-56 a 20-byte text field
        // decoded by hexStringToString, and 56-58, 58-60 and 60-62 hold three version bytes.
        if (commendResult.length() < 62) return;
        String xinghao = (Integer.parseInt(commendResult.substring(12, 16), 16)) + "";
        String versionName = commendResult.substring(16, 56);
        String version1 = commendResult.substring(56, 58);
        String version2 = commendResult.substring(58, 60);
        String version3 = commendResult.substring(60, 62);
        chongdianzhuangXingHao = xinghao;
        chongdianzhuangXingHaoVersion = HexStringUtils.hexStringToString(versionName);
        // Pads the second version byte to two digits: bytes 01 and 05 give "1.05", while 01 and 0c
        // give "1.12".
        String twoVersion2 = (Integer.parseInt(version2, 16) >= 10) ? "" : "0";
        String versionResult = Integer.parseInt(version1, 16) + "." + (twoVersion2 + Integer.parseInt(version2, 16));
        chongdianzhuangBanBen = versionResult;
        chongdianzhuangHardWareBanBen = (Integer.parseInt(version3, 16) + "");
        // Writes model and version to the account row named chongdianzhuangName. The call trims
        // that name and the two model strings, so chongdianzhuangName must be set by now.
        updateXingHaoSql();//更新版本信息
        // A model reply triggers the first live-data request, at low priority.
        new BleTask("livedata", counts).setPriority(TaskPriority.LOW).enqueue();

        break;
      case "02": //修改密码
        Log.d("充电桩修改密码返回命令", commendResult);
        Log.d("充电桩修改密码新密码", CCommandUtils.chongdianzhuangNewPass);
        if (commendResult.length() < 14) return;
        String resultPass = commendResult.substring(12, 14);
        Log.d("充电桩修改密码是否成功", resultPass);
        // On "01" the new password is saved to the account row, copied into
        // CCommandUtils.chongdianzhuangpass, and the current activity is finished. When
        // activityType is "passSetting", LiveDataActivity is started first.
        if (resultPass.equals("01")) {
          db = helper.getWritableDatabase();
          db.execSQL("update account\n" +
                  "SET pass = ?\n" +
                  "WHERE account = ?;", new Object[]{CCommandUtils.chongdianzhuangNewPass, chongdianzhuangName});
          db.close();
          CCommandUtils.chongdianzhuangpass = CCommandUtils.chongdianzhuangNewPass;
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.Password_changed_successfully), 3000);
              if (!HexStringUtils.isEmpty(activityType) && activityType.equals("passSetting")) { //如果是修改密码界面跳转之前的界面
                Intent intent = new Intent(activity, LiveDataActivity.class);
                activity.startActivity(intent);
              }
              activity.finish();
            }
          });
        } else {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.wrong_password), 3000);
            }
          });
        }
        chongdianzhuangChargingTimeOut = 0;
        break;
      case "70": //获取实时数据
        // Until the 71 reply has set the APP enable value, every live-data frame also asks for it
        // again.
        if (chongdianzhuangAPPKongZhiShiNeng == null || chongdianzhuangAPPKongZhiShiNeng.equals("-1")) {
          new BleTask("liveshineng", counts).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
        }
        counts++;
        String dianliu = "";
        String dianya = "";
        String wendu = "";
        String gonglv = "";
        String dushu = "";
        String status = "";


        // Model "0" layout: two-byte fields at 12-16, 16-20, 20-24 and 24-28, then one byte each
        // for temperature, status and timer flag. Timer start is read from 34-38 and timer stop
        // from 40-44; chars 38-40 are not read.
        if (chongdianzhuangXingHao != null && chongdianzhuangXingHao.equals("0")) {
          if (commendResult.length() < 44) return;
          dianliu = (Integer.parseInt(commendResult.substring(12, 16), 16)) + "";
          dianya = (Integer.parseInt(commendResult.substring(16, 20), 16)) + "";
          gonglv = (Float.parseFloat((Integer.parseInt(commendResult.substring(20, 24), 16)) + "")) + "";
          dushu = (Float.parseFloat((Integer.parseInt(commendResult.substring(24, 28), 16)) + "")) + "";
          wendu = (Integer.parseInt(commendResult.substring(28, 30), 16)) + "";
          status = (Integer.parseInt(commendResult.substring(30, 32), 16)) + "";
          chongdianzhuangTimeChargingSuccess=(Integer.parseInt(commendResult.substring(32, 34), 16)) + "";
          // Each byte is zero-padded to two digits: "08" and "1e" give 8 and 30, which become
          // "08:30".
          chongdianzhuangTimeChargingBegin = (Integer.parseInt(commendResult.substring(34, 36), 16)<10?"0"+Integer.parseInt(commendResult.substring(34, 36), 16):Integer.parseInt(commendResult.substring(34, 36), 16)) + ":" + (Integer.parseInt(commendResult.substring(36, 38), 16)<10?"0"+Integer.parseInt(commendResult.substring(36, 38), 16):Integer.parseInt(commendResult.substring(36, 38), 16));
          chongdianzhuangTimeChargingStop = (Integer.parseInt(commendResult.substring(40, 42), 16)<10?"0"+Integer.parseInt(commendResult.substring(40, 42), 16):Integer.parseInt(commendResult.substring(40, 42), 16)) + ":" + (Integer.parseInt(commendResult.substring(42, 44), 16)<10?"0"+Integer.parseInt(commendResult.substring(42, 44), 16):Integer.parseInt(commendResult.substring(42, 44), 16));
        }

        String dianliuA = "";
        String dianyaA = "";
        String dianliuB = "";
        String dianyaB = "";
        String dianliuC = "";
        String dianyaC = "";

        // Model "1" layout: three one-byte values at 12-18, three two-byte values at 18-30, two
        // two-byte values at 30-38, then temperature, status and timer flag bytes. Timer start is
        // read from 44-48 and timer stop from 50-54; chars 48-50 are not read.
        if (chongdianzhuangXingHao != null && chongdianzhuangXingHao.equals("1")) {
          if (commendResult.length() < 54) return;
          dianliuA = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
          dianliuB = (Integer.parseInt(commendResult.substring(14, 16), 16)) + "";
          dianliuC = (Integer.parseInt(commendResult.substring(16, 18), 16)) + "";
          dianyaA = (Integer.parseInt(commendResult.substring(18, 22), 16)) + "";
          dianyaB = (Integer.parseInt(commendResult.substring(22, 26), 16)) + "";
          dianyaC = (Integer.parseInt(commendResult.substring(26, 30), 16)) + "";
          gonglv = (Float.parseFloat((Integer.parseInt(commendResult.substring(30, 34), 16)) + "")) + "";
          dushu = (Float.parseFloat((Integer.parseInt(commendResult.substring(34, 38), 16)) + "")) + "";
          wendu = (Integer.parseInt(commendResult.substring(38, 40), 16)) + "";
          status = (Integer.parseInt(commendResult.substring(40, 42), 16)) + "";
          chongdianzhuangTimeChargingSuccess=(Integer.parseInt(commendResult.substring(42, 44), 16)) + "";
          chongdianzhuangTimeChargingBegin = (Integer.parseInt(commendResult.substring(44, 46), 16)<10?"0"+Integer.parseInt(commendResult.substring(44, 46), 16):Integer.parseInt(commendResult.substring(44, 46), 16)) + ":" + (Integer.parseInt(commendResult.substring(46, 48), 16)<10?"0"+Integer.parseInt(commendResult.substring(46, 48), 16):Integer.parseInt(commendResult.substring(46, 48), 16));
          chongdianzhuangTimeChargingStop = (Integer.parseInt(commendResult.substring(50, 52), 16)<10?"0"+Integer.parseInt(commendResult.substring(50, 52), 16):Integer.parseInt(commendResult.substring(50, 52), 16)) + ":" + (Integer.parseInt(commendResult.substring(52, 54), 16)<10?"0"+Integer.parseInt(commendResult.substring(52, 54), 16):Integer.parseInt(commendResult.substring(52, 54), 16));

        }


        // Status "2" and "3" set the same strings, as do "1" and "4". A status outside 0-7, or the
        // empty status left when the model is neither "0" nor "1", leaves all three strings
        // unchanged.
        if (status.equals("0")) {
          chongdianzhuangChargingStatus2 = activity.getResources().getString(R.string.Abnormal_charge);
          chongdianzhuangChargingStatus = activity.getResources().getString(R.string.Abnormal_charge);
          chongdianzhuangChargingStatus5 = activity.getResources().getString(R.string.Abnormal_charge);
        }
        if (status.equals("1")) {
          chongdianzhuangChargingStatus2 = activity.getResources().getString(R.string.Waiting_for_the_insert_gun);
          chongdianzhuangChargingStatus = activity.getResources().getString(R.string.Not_advanced_gun);
          chongdianzhuangChargingStatus5 = activity.getResources().getString(R.string.Not_advanced_gun);
        }
        if (status.equals("2")) {
          chongdianzhuangChargingStatus2 = activity.getResources().getString(R.string.Start_charging);
          chongdianzhuangChargingStatus = activity.getResources().getString(R.string.Waiting_for_the_charge);
          chongdianzhuangChargingStatus5 = activity.getResources().getString(R.string.Waiting_for_the_charge);
        }
        if (status.equals("3")) {
          chongdianzhuangChargingStatus2 = activity.getResources().getString(R.string.Start_charging);
          chongdianzhuangChargingStatus = activity.getResources().getString(R.string.Waiting_for_the_charge);
          chongdianzhuangChargingStatus5 = activity.getResources().getString(R.string.Waiting_for_the_charge);
        }
        if (status.equals("4")) {
          chongdianzhuangChargingStatus2 = activity.getResources().getString(R.string.Waiting_for_the_insert_gun);
          chongdianzhuangChargingStatus = activity.getResources().getString(R.string.Not_advanced_gun);
          chongdianzhuangChargingStatus5 = activity.getResources().getString(R.string.Not_advanced_gun);
        }
        if (status.equals("5")) {
          chongdianzhuangChargingStatus2 = activity.getResources().getString(R.string.Stop_charging);
          chongdianzhuangChargingStatus = activity.getResources().getString(R.string.Waiting_for_the_vehicle_to_be_ready);
          chongdianzhuangChargingStatus5 = activity.getResources().getString(R.string.waitting);
        }
        if (status.equals("6")) {
          chongdianzhuangChargingStatus2 = activity.getResources().getString(R.string.Stop_charging);
          chongdianzhuangChargingStatus = activity.getResources().getString(R.string.be_charging);
          chongdianzhuangChargingStatus5 = activity.getResources().getString(R.string.be_charging);
        }
        if (status.equals("7")) {
          chongdianzhuangChargingStatus2 = activity.getResources().getString(R.string.Charging_self_check);
          chongdianzhuangChargingStatus = activity.getResources().getString(R.string.self_check);
          chongdianzhuangChargingStatus5 = activity.getResources().getString(R.string.self_check);
        }
        if (!gonglv.isEmpty()) {
          // Divides the raw value by 10 and rounds to four decimals: raw "04d2" is 1234, which
          // gives "123.4". An empty string leaves the previous value.
          chongdianzhuangGongLv = Math.round(Float.parseFloat(gonglv) / 10 * 10000) / 10000f + "";
        }
        if (!dushu.isEmpty()) {
          chongdianzhuangDuShu = Math.round(Float.parseFloat(dushu) / 10 * 10000) / 10000f + "";
        }
        // The fields that the current model's layout does not fill are overwritten with "", so
        // model "1" clears the single-value fields and model "0" clears the A/B/C fields.
        chongdianzhuangDianLiu = dianliu; //电流
        chongdianzhuangDianLiuA = dianliuA;
        chongdianzhuangDianLiuB = dianliuB;
        chongdianzhuangDianLiuC = dianliuC;
        chongdianzhuangDianYa = dianya; //电压
        chongdianzhuangDianYaA = dianyaA;
        chongdianzhuangDianYaB = dianyaB;
        chongdianzhuangDianYaC = dianyaC;
        if (!wendu.isEmpty()) {
          // The raw byte is offset by 100: "7d" is 125, which gives "25".
          chongdianzhuangWenDu = (Integer.parseInt(wendu) - 100) + ""; //温度
        }
        chongdianzhuangChargingStatus4 = status;

        break;
      case "05": //WiFi
        Log.d("充电桩设置wifi返回命令", commendResult);
        if (commendResult.length() < 14) return;
        String resultWifi = commendResult.substring(12, 14);
        // Only "01" shows the toast and stores wifiname and wifipass on the account row. Any other
        // result still ends the retries.
        if (resultWifi.equals("01")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.wifi_setting_success), 3000);
            }
          });
          db = helper.getWritableDatabase();
          db.execSQL("update account\n" +
                  "SET homewifissid = ?\n" +
                  ",homewifipass = ?\n" +
                  "WHERE account = ?;", new Object[]{CCommandUtils.wifiname, CCommandUtils.wifipass, chongdianzhuangName});
          db.close();
        }

        chongdianzhuangChargingTimeOut = 0;
        break;
      case "6d": //大电流设置
        Log.d("蓝牙设置最大充电电流", commendResult);
        if (commendResult.length() < 14) return;
        String resultChargingIng = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        {//处理命令
          // The MaxEle broadcast is sent before the result is checked and without setting
          // isSuccess, so receivers get it whatever the outcome.
          ShiNengSuccessFrame frame = new ShiNengSuccessFrame();
          frame.type = ShiNengSuccessFrame.ShiNengType.MaxEle;
          sendBroadcast(ACTION_REVICE_SHINENG_SUCCESS, frame);
        }
        Log.d("蓝牙启动最大充电电流返回是否成功", resultChargingIng);
        if (resultChargingIng.equals("0")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

              toast(activity.getResources().getString(R.string.Setup_failed), 2000);
            }
          });
        }
        if (resultChargingIng.equals("1")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.successfully_set), 2000);
            }
          });
        }
        chongdianzhuangChargingTimeOut = 0;
        break;
      case "69": //小电流设置
        Log.d("蓝牙设置定时充电", commendResult);
        if (commendResult.length() < 14) return;
        // Same result handling as 6d but sends no broadcast: "0" gives the failure toast and "1"
        // the success toast.
        String resultxChargingIng = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        Log.d("蓝牙启动最大充电电流返回是否成功", resultxChargingIng);
        if (resultxChargingIng.equals("0")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

              toast(activity.getResources().getString(R.string.Setup_failed), 2000);
            }
          });
        }
        if (resultxChargingIng.equals("1")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.successfully_set), 2000);
            }
          });
        }
        chongdianzhuangChargingTimeOut = 0;
        break;
      case "6e": //异常检测
        // Twelve one-byte flags at 12-36. A flag equal to 1 stores the out_of_order text; any
        // other value stores the trouble_free text.
        if (commendResult.length() < 36) return;
        String guoya = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        String qianya = (Integer.parseInt(commendResult.substring(14, 16), 16)) + "";
        String guozhai = (Integer.parseInt(commendResult.substring(16, 18), 16)) + "";
        String gaowen = (Integer.parseInt(commendResult.substring(18, 20), 16)) + "";
        String jiedi = (Integer.parseInt(commendResult.substring(20, 22), 16)) + "";
        String loudian = (Integer.parseInt(commendResult.substring(22, 24), 16)) + "";
        String cp = (Integer.parseInt(commendResult.substring(24, 26), 16)) + "";
        String jiTing = (Integer.parseInt(commendResult.substring(26, 28), 16)) + "";
        String cc = (Integer.parseInt(commendResult.substring(28, 30), 16)) + "";
        String dlbJiexian = (Integer.parseInt(commendResult.substring(30, 32), 16)) + "";
        String dlbLixian = (Integer.parseInt(commendResult.substring(32, 34), 16)) + "";
        String dianjiSuo = (Integer.parseInt(commendResult.substring(34, 36), 16)) + "";

        Log.d("充电桩过压检测", guoya);

        if (guoya.equals("1")) {
          chongdianzhuangGuoYa = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangGuoYa = activity.getResources().getString(R.string.trouble_free);
        }

        if (qianya.equals("1")) {
          chongdianzhuangQianYa = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangQianYa = activity.getResources().getString(R.string.trouble_free);
        }

        if (guozhai.equals("1")) {
          chongdianzhuangGuoZhai = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangGuoZhai = activity.getResources().getString(R.string.trouble_free);
        }

        if (gaowen.equals("1")) {
          chongdianzhuangGaoWen = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangGaoWen = activity.getResources().getString(R.string.trouble_free);
        }

        if (jiedi.equals("1")) {
          chongdianzhuangJieDi = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangJieDi = activity.getResources().getString(R.string.trouble_free);
        }

        if (loudian.equals("1")) {
          chongdianzhuangLouDian = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangLouDian = activity.getResources().getString(R.string.trouble_free);
        }

        if (cp.equals("1")) {
          chongdianzhuangCP = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangCP = activity.getResources().getString(R.string.trouble_free);
        }

        if (jiTing.equals("1")) {
          chongdianzhuangJiTing = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangJiTing = activity.getResources().getString(R.string.trouble_free);
        }

        if (cc.equals("1")) {
          chongdianzhuangCC = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangCC = activity.getResources().getString(R.string.trouble_free);
        }

        if (dlbJiexian.equals("1")) {
          chongdianzhuangDLBJieXian = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangDLBJieXian = activity.getResources().getString(R.string.trouble_free);
        }

        if (dlbLixian.equals("1")) {
          chongdianzhuangDLBLiXian = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangDLBLiXian = activity.getResources().getString(R.string.trouble_free);
        }

        if (dianjiSuo.equals("1")) {
          chongdianzhuangDianJiSuo = activity.getResources().getString(R.string.out_of_order);
        } else {
          chongdianzhuangDianJiSuo = activity.getResources().getString(R.string.trouble_free);
        }
        break;
      case "6f": //过温阀值设置
        Log.d("蓝牙过温阀值设置返回", commendResult);
        if (commendResult.length() < 14) return;
        String resultChargingTime = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        Log.d("蓝牙过温阀值设置返回是否成功", resultChargingTime);
        // As with 6d, the FaZhi broadcast goes out for every result, with isSuccess left unset.
        ShiNengSuccessFrame frame = new ShiNengSuccessFrame();
        frame.type = ShiNengSuccessFrame.ShiNengType.FaZhi;
        sendBroadcast(ACTION_REVICE_SHINENG_SUCCESS, frame);
        if (resultChargingTime.equals("0")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.Setup_failed), 2000);
            }
          });
        }
        if (resultChargingTime.equals("1")) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.successfully_set), 2000);
            }
          });
        }
        chongdianzhuangChargingTimeOut = 0;
        break;
      case "6a": //开启rfi与app
        Log.d("蓝牙RFID", commendResult);
        if (commendResult.length() < 14) return;
        String resultChargingRFID = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        // For 6a, 6b and 6c, "0" sets isSuccess false and "1" sets it true. Any other value leaves
        // the frame's default and still broadcasts it.
        ShiNengSuccessFrame rfidframe = new ShiNengSuccessFrame();
        rfidframe.type = ShiNengSuccessFrame.ShiNengType.RFIDAndAPP;
        Log.d("蓝牙RFID返回是否成功", resultChargingRFID);
        if (resultChargingRFID.equals("0")) {
          rfidframe.isSuccess = false;
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.Enable_the_failure), 2000);
            }
          });
        }
        if (resultChargingRFID.equals("1")) {
          rfidframe.isSuccess = true;
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.To_enable_successful), 2000);
            }
          });
        }
        sendBroadcast(ACTION_REVICE_SHINENG_SUCCESS, rfidframe);
        chongdianzhuangChargingTimeOut = 0;
        break;
      case "6b": //开启短路板
        Log.d("蓝牙启动充电", commendResult);
        if (commendResult.length() < 14) return;
        String resultChargingDLB = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        ShiNengSuccessFrame dlbframe = new ShiNengSuccessFrame();
        dlbframe.type = ShiNengSuccessFrame.ShiNengType.DLB;
        Log.d("蓝牙启动充电返回是否成功", resultChargingDLB);
        if (resultChargingDLB.equals("0")) {
          dlbframe.isSuccess = false;
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.Enable_the_failure), 2000);
            }
          });
        }
        if (resultChargingDLB.equals("1")) {
          dlbframe.isSuccess = true;
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.To_enable_successful), 2000);
            }
          });
        }
        sendBroadcast(ACTION_REVICE_SHINENG_SUCCESS, dlbframe);
        chongdianzhuangChargingTimeOut = 0;
        break;
      case "6c": //接地
        Log.d("蓝牙启动充电", commendResult);
        if (commendResult.length() < 14) return;
        String resultChargingJieDi = (Integer.parseInt(commendResult.substring(12, 14), 16)) + "";
        ShiNengSuccessFrame jdframe = new ShiNengSuccessFrame();
        jdframe.type = ShiNengSuccessFrame.ShiNengType.JieDi;
        Log.d("蓝牙启动充电返回是否成功", resultChargingJieDi);
        if (resultChargingJieDi.equals("0")) {
          jdframe.isSuccess = false;
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.Enable_the_failure), 2000);
            }
          });
        }
        if (resultChargingJieDi.equals("1")) {
          jdframe.isSuccess = true;
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              toast(activity.getResources().getString(R.string.To_enable_successful), 2000);
            }
          });
        }
        sendBroadcast(ACTION_REVICE_SHINENG_SUCCESS, jdframe);
        chongdianzhuangChargingTimeOut = 0;
        break;
    }
    // Reached after every frame that passes the header and checksum checks, unknown codes
    // included. A case that returns early on a short payload skips it.
    chongdianzhuangChargingLiXian = MaxOnLineSenconds;
  }


  /**
   * Opens the database named "beny.db" at schema version 6, the same one receCommand uses, and
   * writes the four model fields to the row whose account equals the trimmed chongdianzhuangName.
   */
  public static void updateXingHaoSql() {
    // 更新确定设备型号

    MySQLiteOpenHelper helper = new MySQLiteOpenHelper(activity, "beny.db", null, 6);
    SQLiteDatabase db = helper.getWritableDatabase();
    db.execSQL("update account\n" +
            "SET xinghao = ?\n" +
            ",banben = ?\n" +
            ",hardwareversion = ?\n" +
            ", xinghaoversion = ?\n" +
            "WHERE account = ?;", new Object[]{chongdianzhuangXingHao.trim(), chongdianzhuangBanBen,
            chongdianzhuangHardWareBanBen, chongdianzhuangXingHaoVersion.trim(), chongdianzhuangName.trim()});
    db.close();
  }


  public static void sendBroadcast(String action, BaseFrame baseFrame) {
    // A null frame sends the action with no extra. Otherwise the frame goes under
    // BROADCAST_DATA_KEY, and the broadcast is sent through the current activity.
    Intent intent = new Intent(action);
    if (baseFrame != null) {
      intent.putExtra(BROADCAST_DATA_KEY, baseFrame);
    }
    Log.d("broadcast", "666");
    activity.sendBroadcast(intent);
  }
}
