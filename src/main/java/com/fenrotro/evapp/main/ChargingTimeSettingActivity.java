/*
 * Lets the user set a start and a stop time for timed charging. Two switches and two time pickers
 * only change the text and colour of two rows; the save click reads that text, sends both times as
 * a high-priority BleTask and writes them as "begin-stop" to a local SQLite account row.
 * initTimeSetting restores the rows and switches from APP.chongdianzhuangTimeChargingTime, which
 * saveTimeToSql also updates, so reopening shows the last saved pair. A background loop wakes
 * every 10 seconds until onDestroy sets isFinish. While APP.chongdianzhuangChargingLiXian is zero
 * or less, it shows the offline notice, runs a 3-second BLE scan and broadcasts a UDP IP query;
 * otherwise it hides the notice.
 */
package com.fenrotro.evapp.main;

import com.fenrotro.evapp.util.Util;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.WindowUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import java.util.Calendar;
import java.util.Objects;

public class ChargingTimeSettingActivity extends BaseActivity {
    //充电桩定时充电时间---定时充电----设置界面

    @BindView(R.id.iv_charging_time_begin_charging)
    ImageView ivChargingTimeBeginCharging;
    @BindView(R.id.iv_charging_time_stop_charging)
    ImageView ivChargingTimeStopCharging;
    @BindView(R.id.rly_charging_time_begin_charging)
    RelativeLayout rlyChargingTimeBeginCharging;
    @BindView(R.id.tv_charging_time_begin_charging)
    TextView tvChargingTimeBeginCharging;
    @BindView(R.id.rly_charging_time_stop_charging)
    RelativeLayout rlyChargingTimeStopCharging;
    @BindView(R.id.tv_charging_time_stop_charging)
    TextView tvChargingTimeStopCharging;

    /**
     * Read by the polling thread right after each 10-second sleep, so that thread ends within one
     * sleep period after onDestroy.
     */
    private boolean isFinish = false;//是否是界面是否销毁
    /**
     * Cleared at the start of each offline pass of the polling loop and set by the scan callback
     * on the first matching device, so later results in the same pass do not call APP.connect
     * again.
     */
    boolean isConnRun = false;//是否在处理连接
    @BindView(R.id.tv_charging_time_setting_offline)
    TextView tvChargingTimeSettingOffLine;
    /**
     * Created in onInit before the polling thread starts, and used only by that thread for the
     * broadcast.
     */
    UDPUtils udpUtils;

    /**
     * 0代表定时开始充电---是否被关闭
     * 0代表关闭，1代表打开
     */
    int beginChargingStatus = 1;
    /**
     * 0代表定时结束充电
     * 0代表关闭，1代表打开
     */
    int stopChargingStatus = 1;


    /**
     * Pairs a scanned device with its scan result. Equality and hash use only dev, so two results
     * from the same device compare equal even when their scanResult objects differ.
     */
    public static class BleDev {
        public BluetoothDevice dev;
        ScanResult scanResult;

        BleDev(BluetoothDevice dev, ScanResult scanResult) {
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


    /**
     * 关闭界面按钮
     */
    @OnClick(R.id.rly_charging_time_back)
    public void rlyChargingTimeBackOnclick() {
        finish();
    }


    /**
     * 定时充电---开始充电按钮设置is_check状态---定时充电
     */
    @OnClick(R.id.rly_charging_time_begin_charging_checked)
    public void ibChargingTimeBeginChargingOnclick() {
        // Only the switch state and the row's look change here; the time itself is untouched.
        // chargeSetting reads the status to decide whether to send the row's text or "0:0".
        // Turning the switch on shows APP.chongdianzhuangTimeChargingBegin, not a time picked
        // earlier on this screen. Turning it off shows openCheckStr, which is "00:00" once
        // initTimeSetting has run.
        if (beginChargingStatus == 0) {
            //如果当前是关闭就打开它.恢复之前选择的时间
            beginChargingStatus = 1;
            ivChargingTimeBeginCharging.setBackgroundResource(R.mipmap.settingchecked);
            tvChargingTimeBeginCharging.setText(APP.chongdianzhuangTimeChargingBegin);
            tvChargingTimeBeginCharging.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
        } else {
            //如果当前是打开就关闭它.
            beginChargingStatus = 0;
            ivChargingTimeBeginCharging.setBackgroundResource(R.mipmap.settingunchecked);
            tvChargingTimeBeginCharging.setText(openCheckStr);
            tvChargingTimeBeginCharging.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
        }
    }

    /**
     * 定时充电---结束充电按钮设置is_check状态---定时充电
     */
    @OnClick(R.id.rly_charging_time_stop_charging_checked)
    public void ibChargingTimeStopChargingOnclick() {
        // Mirrors the begin toggle for the stop row, using APP.chongdianzhuangTimeChargingStop
        // when turning on.
        if (stopChargingStatus == 0) {
            //如果当前是关闭就打开它.恢复之前选择的时间
            stopChargingStatus = 1;
            ivChargingTimeStopCharging.setBackgroundResource(R.mipmap.settingchecked);
            tvChargingTimeStopCharging.setText(APP.chongdianzhuangTimeChargingStop);
            tvChargingTimeStopCharging.setTextColor(getResources().getColor(R.color.livedata_black_text_color));
        } else {
            //如果当前是打开就关闭它.
            stopChargingStatus = 0;
            ivChargingTimeStopCharging.setBackgroundResource(R.mipmap.settingunchecked);
            tvChargingTimeStopCharging.setText(openCheckStr);
            tvChargingTimeStopCharging.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));

        }
    }


    /**
     * 定时充电--- 选择开始充电时间按钮事件
     */
    @OnClick(R.id.rly_charging_time_begin_charging)
    public void rlyChargingTimeBeginChargingOnclick() {
        // The picker covers the whole day from 00:00 to 23:59 and starts on the current hour and
        // minute. Confirming only rewrites the begin row's text; it does not turn the begin switch
        // on, so the time is sent only if beginChargingStatus is 1 at save.
        TimePicker picker = new TimePicker(this, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setCanceledOnTouchOutside(true);

                    /*单位的显示*/
        picker.setLabel(getResources().getString(R.string.pickerview_hours)
                , getResources().getString(R.string.pickerview_minutes));
        picker.setTextSize(16);

        picker.setRangeStart(0, 0);//设置一天最开始的时间.
        picker.setRangeEnd(23, 59);//设置一天的最后时间.


        //默认选中当前时间
        int hour = (Calendar.getInstance()).get(Calendar.HOUR_OF_DAY);
        int minute = (Calendar.getInstance()).get(Calendar.MINUTE);

        //修改确定、取消按钮的颜色
        picker.setSubmitTextColor(getColor(R.color.setting_pink_color));
        picker.setCancelTextColor(getColor(R.color.base_color3));

        /*设置默认的时间*/
        picker.setSelectedItem(hour, minute);


        //点击确定获取到上传的新时间
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // The row text is the only place the chosen time is kept; chargeSetting later
                // reads it back verbatim.
                tvChargingTimeBeginCharging.setText(hour + ":" + minute);
                tvChargingTimeBeginCharging.setTextColor(getResources().getColor(R.color.base_color3));
            }
        });
        picker.show();
    }

    /**
     * 定时充电--- 选择结束充电时间按钮事件
     */
    @OnClick(R.id.rly_charging_time_stop_charging)
    public void rlyChargingTimeStopChargingOnclick() {
        // Same picker setup as the begin row, applied to the stop row; confirming does not change
        // stopChargingStatus either.
        TimePicker picker = new TimePicker(this, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        /*单位的显示*/
        picker.setLabel(getResources().getString(R.string.pickerview_hours)
                , getResources().getString(R.string.pickerview_minutes));
        picker.setTextSize(16);

        picker.setRangeStart(0, 0);//设置一天最开始的时间.
        picker.setRangeEnd(23, 59);//设置一天的最后时间.


        //默认选中当前时间
        int hour = (Calendar.getInstance()).get(Calendar.HOUR_OF_DAY);
        int minute = (Calendar.getInstance()).get(Calendar.MINUTE);

        //修改确定、取消按钮的颜色
        picker.setSubmitTextColor(getColor(R.color.setting_pink_color));
        picker.setCancelTextColor(getColor(R.color.base_color3));

//修改默认选中的时间
        picker.setSelectedItem(hour, minute);


        //设置顶部线是否显示
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setCanceledOnTouchOutside(true);

        //点击确定获取到上传的新时间
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {

                // As with the begin row, this text is what chargeSetting sends when the stop
                // switch is on.
                tvChargingTimeStopCharging.setText(hour + ":" + minute);
                tvChargingTimeStopCharging.setTextColor(getResources().getColor(R.color.base_color3));
            }
        });
        picker.show();
    }

    private String openCheckStr = "";

    /**
     * 点击保存，通过蓝牙发送定时充电时间，并保存到本地数据库
     */
    @OnClick(R.id.rly_charging_time_save)
    public void chargeSetting() {
        // These globals are set on the click thread before the worker starts; the write type
        // matches the name given to the BleTask below.
        APP.chongdianzhuangChargingTimeOut = 12;
        APP.bleWriteType = "timeCharge";
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取开始时间和结束时间
                APP.chongdianzhuangTimeChargingSendBegin = tvChargingTimeBeginCharging.getText().toString();
                APP.chongdianzhuangTimeChargingSendStop = tvChargingTimeStopCharging.getText().toString();

                if (beginChargingStatus == 0) {
                    //如果当前是关闭 直接发送0:0
                    APP.chongdianzhuangTimeChargingSendBegin = "0:0";
                }
                if (stopChargingStatus == 0) {
                    //如果当前是关闭，就发送0:0.
                    APP.chongdianzhuangTimeChargingSendStop = "0:0";
                }

                if (APP.chongdianzhuangTimeChargingSendBegin == null) {
                    APP.chongdianzhuangTimeChargingSendBegin = "0:0";
                }
                if (APP.chongdianzhuangTimeChargingSendStop == null) {
                    APP.chongdianzhuangTimeChargingSendStop = "0:0";
                }

                //将定时充电时间加入蓝牙发送任务队列
                new BleTask("timeCharge", APP.chongdianzhuangTimeChargingSendBegin, APP.chongdianzhuangTimeChargingSendStop).setPriority(TaskPriority.HIGH).enqueue();


                //将定时充电时间保存到本地数据库。
                saveTimeToSql(APP.chongdianzhuangTimeChargingSendBegin, APP.chongdianzhuangTimeChargingSendStop);

            }
        }).start();
    }

    /**
     * 将时间第一时间保存，下次打开保持一直。
     */
    private void saveTimeToSql(String beginTime, String stopTime) {

        // Stored as "begin-stop", e.g. "08:00-0:0". initTimeSetting splits this on "-" and treats
        // "0:0" or "00:00" as off, so reopening restores the same switch states.
        APP.chongdianzhuangTimeChargingTime = beginTime + "-" + stopTime;

        // A helper is opened on each save and the database is closed afterwards. The update
        // touches only the row whose account equals APP.chongdianzhuangName. If no row matches,
        // nothing is written to the database, but the APP field above is already updated.
        MySQLiteOpenHelper dbHelper = new MySQLiteOpenHelper(this, "beny.db", null, 6);

        String sql = "update account\n" +
                "SET charginttime = ?\n" +
                "WHERE account = ?;";

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(sql, new Object[]{
                beginTime + "-" + stopTime,
                APP.chongdianzhuangName});
        db.close();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_charging_time_setting_new;
    }

    @Override
    protected void onInit() {
        //初始化沉浸式状态条
        WindowUtils windowUtils = new WindowUtils(this);
        windowUtils.initTopWindow(R.color.white);


        // Order matters: udpUtils must exist before the polling thread first wakes, and
        // initTimeSetting sets openCheckStr, which the toggles rely on.
        udpUtils = new UDPUtils();//获取udp连接工具类
        isFinish = false;


        initTimeSetting();//初始化定时开关和时间显示

        //开启线程，定时检查是否离线，并设置离线提示
        lixianThread();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The polling thread sees this only at its next wake, up to 10 seconds later.
        isFinish = true;
    }

    /**
     * 每10秒检查一次是否离线；离线时重新扫描蓝牙并广播查询IP，同时显示离线提示
     */
    private void lixianThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleeping comes first, so the first online or offline check happens 10 seconds
                // after the screen opens. An interrupt is only logged and the loop carries on.
                while (true) {
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isFinish) {
                        return;
                    }

                    // The else branch tests the exact complement, so exactly one branch runs on
                    // each pass.
                    if (APP.chongdianzhuangChargingLiXian > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //如果不是离线，就隐藏离线提示
                                tvChargingTimeSettingOffLine.setVisibility(View.GONE);
                            }
                        });
                    } else if (APP.chongdianzhuangChargingLiXian <= 0) {
                        // Resetting the guard lets a scan started on this pass connect again, even
                        // if an earlier pass already tried.
                        isConnRun = false;
                        scanBle();//扫描蓝牙

                        //如果离线，广播查询充电桩IP
                        APP.chongdianzhuangIP = null;
                        udpUtils.send(CCommandUtils.getIPCommand(0x00), Util.BROADCAST_IP, APP.chongdianzhuangPort);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //如果离线，就显示离线提示
                                tvChargingTimeSettingOffLine.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    public boolean isScanning;
    /**
     * Called for each scan result. Devices without a name are skipped. Only an exact name match
     * with APP.chongdianzhuangName triggers APP.connect, and then only while isConnRun is false.
     */
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            BleDev dev = new BleDev(result.getDevice(), result);
            String name = dev.dev.getName();
            String address = dev.dev.getAddress();

            if (name != null && name.equals(APP.chongdianzhuangName)) {
                //已经在处理连接就跳过

                if (isConnRun) {
                    return;
                }
                isConnRun = true;

                APP.connect(address);
                APP.connect = 3;
            }
            Log.d("zzzz", name + " ,address:" + address);

        }
    };


    private final Handler mHandler = new Handler();
    /**
     * Called from the polling thread. The stop is posted 3000 ms later through mHandler, which was
     * created with the activity on the main thread. With passes 10 seconds apart, one scan ends
     * before the next starts.
     */
    private void scanBle() {
        isScanning = true;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.enable();
        BluetoothLeScanner btScanner = bluetoothAdapter.getBluetoothLeScanner();
        // The scanner can be null, for example while the adapter is still switching on after
        // enable(); that pass then skips scanning.
        if (btScanner == null) {
            return;
        }
        btScanner.startScan(mScanCallback);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                btScanner.stopScan(mScanCallback);
                isScanning = false;
            }
        }, 3000);
    }

    /**
     * 设置开始充电时间
     * 设置结束充电时间
     * <p>
     * 根据保存的定时充电时间，初始化开关状态和时间显示。
     */
    private void initTimeSetting() {
        //1，默认开始和结束都关闭，时间显示00:00，文字为灰色。

        openCheckStr = "00:00";
        // The first step always leaves both switches off with gray "00:00", so any stored value
        // that is missing or malformed shows this state.
        tvChargingTimeBeginCharging.setText("00:00");
        tvChargingTimeStopCharging.setText(openCheckStr);
        tvChargingTimeBeginCharging.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));
        beginChargingStatus = 0;
        ivChargingTimeBeginCharging.setBackgroundResource(R.mipmap.settingunchecked);

        stopChargingStatus = 0;
        ivChargingTimeStopCharging.setBackgroundResource(R.mipmap.settingunchecked);
        tvChargingTimeStopCharging.setTextColor(getResources().getColor(R.color.livedata_gray_text_color));


        //2，如果保存的时间不是00:00或0:0，就打开对应开关并显示该时间。
        if (!HexStringUtils.isEmpty(APP.chongdianzhuangTimeChargingTime)) {
            // For example, "08:30-0:0" splits into "08:30" and "0:0": the begin switch turns on
            // showing 08:30, while the stop switch stays off.
            String[] split = APP.chongdianzhuangTimeChargingTime.split("-");
            // With no "-" there is only one part, and both switches stay off as set above.
            if (split.length < 2) {
                return;
            }
            String beginTimeChargingSql = split[0];
            String shotTimeChargingSql = split[1];
            // Both "00:00" and "0:0" mean off, because chargeSetting stores "0:0" for a
            // switched-off side.
            if (!beginTimeChargingSql.equals("00:00") && !beginTimeChargingSql.equals("0:0")) {
                //打开开始充电开关，显示保存的开始时间
                tvChargingTimeBeginCharging.setText(beginTimeChargingSql);
                beginChargingStatus = 1;
                ivChargingTimeBeginCharging.setBackgroundResource(R.mipmap.settingchecked);
                tvChargingTimeBeginCharging.setTextColor(getResources().getColor(R.color.base_color3));
            }
            if (!shotTimeChargingSql.equals("00:00") && !shotTimeChargingSql.equals("0:0")) {
                //打开结束充电开关，显示保存的结束时间

                tvChargingTimeStopCharging.setText(shotTimeChargingSql);
                stopChargingStatus = 1;
                ivChargingTimeStopCharging.setBackgroundResource(R.mipmap.settingchecked);
                tvChargingTimeStopCharging.setTextColor(getResources().getColor(R.color.base_color3));
            }
        }
    }
}
