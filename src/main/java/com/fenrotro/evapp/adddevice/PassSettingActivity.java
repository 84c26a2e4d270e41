/*
 * Drives the screen for changing a charger's app password and name, over Wi-Fi (APP.connect 1) or
 * Bluetooth (APP.connect 3). onInit reads ssid, pass and type from the launching intent, then does
 * one of three things: starts a UDP heartbeat, offers Wi-Fi reconfiguration, or waits on a worker
 * thread for APP.isPassTrue to become "1". The three text fields are edited in EditDataActivity
 * and written back through onActivityResult, and settingPass hands the new password to
 * PassSettingWiFiBleConnect. The finish handler saves the account through PassSettingSql only once
 * isFinish is true. State is shared through static APP and CCommandUtils fields and with worker
 * threads through connectFinish, isFinish and count.
 */
package com.fenrotro.evapp.adddevice;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.adddevice.passsetting.PassSettingSql;
import com.fenrotro.evapp.adddevice.passsetting.PassSettingWiFiBleConnect;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.broadcast.FinishReceiver;
import com.fenrotro.evapp.dialog.NameAndPassDialog;
import com.fenrotro.evapp.main.EditDataActivity;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.network.wifi.TCPUtils;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.utils.WindowUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;

public class PassSettingActivity  extends BaseActivity {
    @BindView(R.id.tv_pass_setting_old)
    TextView tvPassSettingOld;
    @BindView(R.id.tv_pass_setting_new)
    TextView tvPassSettingNew;
    @BindView(R.id.tv_pass_setting_name)
    TextView tvPassSettingName;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to pick
     * which field receives the edited text.
     */
    private int OLD_CODE = 1;
    private int NEW_CODE = 2;
    private int NAME_CODE = 3;

    @BindView(R.id.tv_pass_setting_successfail)
    TextView tvPassSettingSuccessFail;
    @BindView(R.id.iv_pass_setting_see_pass)
    ImageView ivPassSettingSeePass;
    @BindView(R.id.rly_pass_setting_see_pass)
    RelativeLayout rlyPassSettingSeePass;
    /**
     * 0 while the new password is masked and 1 while it is shown; only
     * rlyPassSettingSeePassOnclick flips it.
     */
    int eye = 0;
    public UDPUtils udpUtils;//UDP连接
    public TCPUtils tcpUtils;//TCP连接
    /**
     * Checked by the heartbeat thread after each sleep, so setting it true stops the loop within 5
     * seconds; the finish handler sets it once the account is saved.
     */
    public boolean connectFinish = false;
    private String ssid;//ssid
    private String pass;//密码
    private String type = "";//类型
    private FinishReceiver finishReceiver;//广播接收器
    private IntentFilter intentFilter;//意图过滤器
    /**
     * Heartbeat sequence number, passed to heartCommand and incremented after each send.
     */
    int count = 0;//计数

    private WifiControlUtils wifiControlUtils;
    PassSettingWiFiBleConnect passSettingWiFiConnect;//连接网络或者蓝牙设置密码
    /**
     * Written from both the UI thread and the Bluetooth wait thread; the finish handler saves the
     * account only while it is true.
     */
    public boolean isFinish = false;//设置是否已完成
    PassSettingSql passSettingSql;
    //旧密码编辑
    @OnClick(R.id.tv_pass_setting_old)
    public void tvPassSettingOldOnclick() {
        // The current text goes along as "data", and "type" tells EditDataActivity which field is
        // being edited; the reply arrives in onActivityResult under OLD_CODE.
        Intent intent = new Intent(this, EditDataActivity.class);
        intent.putExtra("data", tvPassSettingOld.getText().toString());
        intent.putExtra("type", "old");
        startActivityForResult(intent, OLD_CODE);
    }
    //新密码编辑
    @OnClick(R.id.tv_pass_setting_new)
    public void tvPassSettingNewOnclick() {
        Intent intent = new Intent(this, EditDataActivity.class);
        intent.putExtra("data", tvPassSettingNew.getText().toString());
        intent.putExtra("type", "new");
        startActivityForResult(intent, NEW_CODE);
    }
    //名称编辑
    @OnClick(R.id.tv_pass_setting_name)
    public void tvPassSettingNameOnclick() {
        Intent intent = new Intent(this, EditDataActivity.class);
        intent.putExtra("data", tvPassSettingName.getText().toString());
        intent.putExtra("type", "name");
        startActivityForResult(intent, NAME_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 updates a field, so a cancelled edit (RESULT_CANCELED, 0) leaves the
        // text unchanged; data is read without a null check, so a code-1 reply must carry an
        // intent with "result".
        if (requestCode == OLD_CODE && resultCode == 1) {
            String result = data.getStringExtra("result");
            tvPassSettingOld.setText(result);
        }
        if (requestCode == NEW_CODE && resultCode == 1) {
            String result = data.getStringExtra("result");
            tvPassSettingNew.setText(result);
        }
        if (requestCode == NAME_CODE && resultCode == 1) {
            String result = data.getStringExtra("result");
            tvPassSettingName.setText(result);
        }
    }
    //显示密码
    @OnClick(R.id.rly_pass_setting_see_pass)
    public void rlyPassSettingSeePassOnclick() {
        // HideReturnsTransformationMethod shows the characters plainly and
        // PasswordTransformationMethod masks them; the eye icon is swapped to match.
        if (eye == 0) {
            eye = 1;
            ivPassSettingSeePass.setBackgroundResource(R.mipmap.yanjing2);
            tvPassSettingNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            eye = 0;
            ivPassSettingSeePass.setBackgroundResource(R.mipmap.biyan2);
            tvPassSettingNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
    //退出
    @OnClick(R.id.rly_pass_setting_back)
    public void tvPassSettingBackOnclick() {
        finish();
    }
    //设置
    @OnClick(R.id.rly_pass_setting_setting)
    public void rlyPassSettingSettingOnclick() {
            settingPass();
    }
    //完成
    @OnClick(R.id.rly_pass_setting_finish)
    public void rlyPassSettingFinishOnclick() {
        // Empty new password: nothing is sent, the account is saved and LiveDataActivity opens.
        // Non-empty: settingPass sends the password first, and this screen stays open afterwards.
        if (tvPassSettingNew.getText().toString().isEmpty()) {
            // The charger name must look like "ABC-12"; accountParts[1] ("12") is the serial used as
            // the account key. A name without '-' returns and does nothing.
            String[] accountParts = APP.chongdianzhuangName.split("-");
            if (accountParts.length <= 1) {
                return;
            }
            // Resets the shared first-connection flag, the password-check result (back to "-1")
            // and the charger model and version before saving.
            APP.isFirst = false;
            APP.isPassTrue = "-1";
            APP.chongdianzhuangXingHaoVersion = null;
            APP.chongdianzhuangXingHao = null;
            if (isFinish) {
                // Stores the serial, the full name, the charger password kept in CCommandUtils,
                // and the Wi-Fi pass and ssid from the launching intent, and takes the display
                // name from tvPassSettingName.
                passSettingSql.insertUpdateAccount(accountParts[1], APP.chongdianzhuangName, CCommandUtils.chongdianzhuangpass, pass, ssid, tvPassSettingName);
                startActivity(new Intent(this, LiveDataActivity.class));
                AddressManageActivity.isRun = true;
                // Broadcasts action "com.beny" with finish=finish for any receiver registered on
                // it, after AddressManageActivity.isRun is set.
                Intent intent = new Intent("com.beny");
                intent.putExtra("finish", "finish");
                sendBroadcast(intent);
                connectFinish = true;
                finish();
            }
            if (APP.isPassTrue != null) {
                Intent intent = new Intent("com.beny");
                intent.putExtra("finish", "finish");
                sendBroadcast(intent);
                finish();
            }
        } else {
            // The password is sent before the shared state below is reset, so the send still sees
            // APP.bleWriteType "updatepass" set by settingPass.
            settingPass();
            String[] accountParts = APP.chongdianzhuangName.split("-");
            if (accountParts.length <= 1) {
                return;
            }
            APP.isFirst = false;
            APP.isPassTrue = "-1";
            APP.chongdianzhuangXingHaoVersion = null;
            APP.chongdianzhuangXingHao = null;
            if (isFinish) {
                passSettingSql.insertUpdateAccount(accountParts[1], APP.chongdianzhuangName, CCommandUtils.chongdianzhuangpass, pass, ssid, tvPassSettingName);
                AddressManageActivity.isRun = true;
                Intent intent = new Intent("com.beny");
                intent.putExtra("finish", "finish");
                sendBroadcast(intent);
                connectFinish = true;
            }
            if (APP.isPassTrue != null) {
                Intent intent = new Intent("com.beny");
                intent.putExtra("finish", "finish");
                sendBroadcast(intent);
            }
        }
    }
        /**
         * Marks the next write as a password update and sets the charging timeout to 12, then
         * hands the new-password field to the Wi-Fi or BLE path; any other APP.connect value sends
         * nothing.
         */
        private void settingPass() {
        APP.chongdianzhuangChargingTimeOut=12;
        APP.bleWriteType = "updatepass";
        if (APP.connect == 1) {
            //连接方式为wifi
            passSettingWiFiConnect.connectWifi(tvPassSettingNew);
        }if (APP.connect == 3) {
            //连接方式为蓝牙
            passSettingWiFiConnect.connectBle(tvPassSettingNew);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_setting_new;
    }

    @Override
    protected void onInit() {


        udpUtils = new UDPUtils();

        //初始化
        APP.activity = this;
        APP.activityType = "passSetting";//当前页面
        passSettingWiFiConnect = new PassSettingWiFiBleConnect(this);
        passSettingSql = new PassSettingSql(this);
        new WindowUtils(this).initTopWindow(R.color.white);//初始化状态栏
        tcpUtils = new TCPUtils();
        wifiControlUtils = new WifiControlUtils(this);//wifi控制工具
        // Each extra is null when the launching intent lacks it; wifiConnect and the finish
        // handler pass these values on unchanged.
        ssid = getIntent().getStringExtra("ssid");//获取ssid
        pass = getIntent().getStringExtra("pass");//获取密码
        type = getIntent().getStringExtra("type");//获取类型
        // Wi-Fi with no known charger IP asks the user first, and confirming runs wifiConnect to
        // configure the charger hotspot.
        if (APP.connect == 1) {
            //连接方式为wifi
            if (APP.chongdianzhuangIP == null || APP.chongdianzhuangIP.isEmpty()) {
                //充电桩IP为空
                showAlertMessage(getResources().getString(R.string.hint), getResources().getString(R.string.mode_switch_hint), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        wifiConnect();
                    }
                });

            } else {
                // With an IP already known, the connection counts as done: the success text shows
                // and isFinish is set at once, before any heartbeat is sent.
                APP.isFirst = true;
                //获取成功提示
                String SUCCESS = getResources().getString(R.string.connectsuccess);
                isFinish=true;
                tvPassSettingSuccessFail.setText(SUCCESS);
                //充电桩IP不为空
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // do-while sends at least one heartbeat to port 3333, then one every 5
                        // seconds until connectFinish is set or this screen is destroyed.
                        do {
                            //每隔5秒发送一次心跳，用于保持充电桩一直连接成功。
                            udpUtils.send(CCommandUtils.heartCommand(count, CCommandUtils.chongdianzhuangpass), APP.chongdianzhuangIP, APP.chongdianzhuangPort);
                            count++;
                            try {
                                Thread.sleep(5000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } while (!connectFinish && !isDestroyed());
                    }
                }).start();
                // This return skips editTextListener, so on this path the leading-zero filter is
                // never added to the new-password field.
                return;
            }
        }

        editTextListener();
        // Bluetooth: APP.isPassTrue is reset to "-1" and then polled, so only a later write of "1"
        // from elsewhere counts as success.
        if (APP.connect == 3) {
            //如果是蓝牙连接方式，等待APP密码校验结果再去操作
            showWaitDialog(getResources().getString(R.string.loading));
            APP.isPassTrue = "-1";
            APP.isFirst = true;
            new Thread(new Runnable() {//等待结束
                @Override
                public void run() {
                    // Polls up to 10 times at 1.5 s, giving up after about 15 seconds. On "1" it
                    // shows the success text and the name/password dialog and returns. Otherwise
                    // it opens ConnectErrorActivity and closes this screen.
                    for (int i = 0; i < 10; i++) {
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (APP.isPassTrue.equals("1")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //APP密码正确，设置成功
                                    String SUCCESS = getResources().getString(R.string.connectsuccess);
                                    tvPassSettingSuccessFail.setText(SUCCESS);
                                    dismissWaitDialog();
                                    new NameAndPassDialog(PassSettingActivity.this).Build
                                            .setOnQueryListener(new NameAndPassDialog.OnQueryListener() {
                                                @Override
                                                public void onQuery(boolean confirmNeedData) {
                                                    // Declining the dialog (false) runs the finish
                                                    // handler directly, which saves the account with the
                                                    // values already on screen.
                                                    if (!confirmNeedData) {
                                                        rlyPassSettingFinishOnclick();
                                                    }

                                                }
                                            }).build(PassSettingActivity.this,PassSettingActivity.this).show();
                                }
                            });
                            // Set from the worker thread after the UI work is posted, not inside
                            // the posted runnable.
                            isFinish = true;
                            return;
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //未等到APP密码正确，连接失败
                            String FAIL = getResources().getString(R.string.connectfail);
                            tvPassSettingSuccessFail.setText(FAIL);
                            startActivity(new Intent(APP.activity, ConnectErrorActivity.class));
                            dismissWaitDialog();
                            finish();

                        }
                    });
                    // Reached only after all 10 polls missed "1".
                    isFinish = false;

                }
            }).start();
        }
    }

    private void editTextListener() {
        tvPassSettingNew.addTextChangedListener(new TextWatcher() {
            //监听输入框的输入情况，如果输入第一位数为0，则将输入框文字置空。
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String editStr = charSequence.toString();
                // A leading "0" clears the whole field: typing "0" leaves it empty, while "10" is
                // kept. The setText("") call fires this listener again with an empty string, which
                // stops here because its length is 0.
                if (editStr.length() >= 1 && editStr.substring(0, 1).equals("0")) {
                    tvPassSettingNew.setText("");
                }
                Log.d("密码输入框", String.valueOf(count));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void wifiConnect() {
        // Opens the progress dialog at 0 and forgets the old charger IP; a name without "-" closes
        // the dialog and configures nothing.
        showWaitPencentDialog(getResources().getString(R.string.Configure_the_WiFi), 0);
        APP.chongdianzhuangIP = null;
        String[] accountParts = APP.chongdianzhuangName.split("-");
        if (accountParts.length <= 1) {
            dismissWaitDialog();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The target network's credentials go into static CCommandUtils fields for the
                // connect helper.
                CCommandUtils.wifiname = ssid;
                CCommandUtils.wifipass = pass;
                // WifiInfo.getSSID wraps the name in double quotes, e.g. "\"ABC-12\"", and the
                // substring strips them. If the phone is already on the network named after the
                // charger, the connection starts directly.
                String trueSSID = wifiControlUtils.getWifiInfo().getSSID().
                        substring(1, wifiControlUtils.getWifiInfo().getSSID().length() - 1);
                if (APP.chongdianzhuangName.trim().equals(trueSSID)) {
                    passSettingWiFiConnect.wifiBeginConnect(loadingDialog, tvPassSettingSuccessFail, type);
                } else {
                    // accountParts[1] must be numeric, or parseInt throws on this worker thread.
                    // "ABC-0012" gives 12.
                    int xuhao = Integer.parseInt(accountParts[1]);
                    // Otherwise the hotspot password is derived from the serial, and the network
                    // is added under the charger's name before connecting.
                    String psd = wifiControlUtils.APPassEncryption(xuhao); //获取充电桩手机热点的密码
                    wifiControlUtils.addNetWork(APP.chongdianzhuangName, psd, 2);
                    passSettingWiFiConnect.wifiBeginConnect(loadingDialog, tvPassSettingSuccessFail, type);
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // isDestroyed reports true after this, which lets the heartbeat loop end even if
        // connectFinish was never set.
        super.onDestroy();

    }

    /**
     * Each what==1 message raises progress by one and updates the loading dialog, which is
     * dismissed once progress reaches 100. The handler runs on the looper of the thread that
     * builds the activity.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                progress++;
                Log.d("p", "" + progress);
                if (loadingDialog != null)
                    loadingDialog.setProgress(progress);
                if (progress >= 100) {
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                } else {
                    if (loadingDialog != null)
                        loadingDialog.showPercent();
                }

            }
        }
    }

    /**
     * Nothing in this class resets it, so it keeps counting across dialogs; loadingDialog is
     * inherited, as it is not declared here.
     */
    public int progress = 0;
    public MyHandler myHandler = new MyHandler();

}
