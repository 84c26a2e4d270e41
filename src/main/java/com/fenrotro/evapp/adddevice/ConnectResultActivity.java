/*
 * Completes charging-pile Wi-Fi setup. onInit reads the home network ssid and pass from the
 * intent, opens the account database, registers a receiver for the com.beny action and starts
 * wifiConnect. wifiConnect uses a worker thread to join the pile's hotspot, send it the home
 * network details over TCP, and then try the hotspot again after a wait. If the phone is not back
 * on the pile's network, setup counts as done, the pile account is saved and the success text is
 * shown. The static fields APP.chongdianzhuangName and CCommandUtils.chongdianzhuangpass are read
 * and reassigned here and shared with the rest of the app.
 */
package com.fenrotro.evapp.adddevice;

import com.fenrotro.evapp.util.Util;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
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

/**
 * 配网完成
 */
public class ConnectResultActivity extends BaseActivity {
    /**
     * Made visible by wifiConnect when setup counts as done, or when the first hotspot check finds
     * the phone is not on the pile's network.
     */
    @BindView(R.id.tv_connect_result_success)
    TextView tvConnectResultSuccess;
    @OnClick(R.id.tv_connect_result_back)
    public void tvConnectResultBackOnclick(){
        finish();
    }
    @OnClick(R.id.rly_connect_result_setting_pass)
    public void rlyConnectResultSettingPassOnclick(){
        startActivity(new Intent(this,PassSettingActivity.class));
    }
    //接收配网成功，显示配网完成
    private TCPUtils tcpUtils;
    private WifiControlUtils wifiControlUtils;
    /**
     * Home network name and password from the intent extras; both are sent to the pile and stored
     * with the account row.
     */
    private String ssid;
    private String pass;
    private FinishReceiver finishReceiver;
    private IntentFilter intentFilter;
    @Override
    protected void onInit() {
        tcpUtils=new TCPUtils();
        wifiControlUtils=new WifiControlUtils(APP.activity);
        ssid=getIntent().getStringExtra("ssid");
        pass=getIntent().getStringExtra("pass");
        // Opens beny.db at schema version 6; getRVList and insertUpdateAccount use this helper, so
        // neither may run before onInit.
        mySQLiteOpenHelper=new MySQLiteOpenHelper(this,"beny.db",null,6);

        intentFilter=new IntentFilter();
        intentFilter.addAction("com.beny");
        // Listens for the same action that ConnectErrorActivity broadcasts when the user retries;
        // onDestroy unregisters it.
        finishReceiver=new FinishReceiver(this);
        registerReceiver(finishReceiver,intentFilter);
        wifiConnect();
    }

    //连接充电桩wifi并下发命令
    private void wifiConnect() {
        // Every return path below, including the early return, calls dismissWaitDialog to close
        // this dialog.
        showWaitDialog("配置wifi中");
        //1.取出充电桩wifi的名字和账户
        String[] accountParts=APP.chongdianzhuangName.split("-");
        // The pile name must contain "-". accountParts[1] is the text after the first "-" up to
        // any next one, e.g. "A-123" gives "123", and it is used as the hotspot key. With no "-",
        // the wait dialog is closed and nothing else runs.
        if(accountParts.length<=1){
            dismissWaitDialog();
            return;
        }
        //2.连接wifi
        new Thread(new Runnable() {
            @Override
            public void run() {
                //连接充电桩wifi
                wifiControlUtils.addNetWork(APP.chongdianzhuangName,accountParts[1],2);
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //3.判断是否连接充电桩wifi，如果连接成功则继续，否则提示充电桩已配置
                if(!APP.chongdianzhuangName.trim().equals(wifiControlUtils.getWifiInfo().getSSID().substring(1,wifiControlUtils.getWifiInfo().getSSID().length()-1))){
                    // Not being on the pile's hotspot is reported as the pile already being
                    // configured, and the success text is shown without sending any command.
                    APP.toast("充电桩已正确配置",2000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvConnectResultSuccess.setVisibility(View.VISIBLE);
                        }
                    });
                    dismissWaitDialog();
                    return;
                }
                //4.下发命令
                CCommandUtils.wifiname=ssid;
                CCommandUtils.wifipass=pass;
                // Sent to the hotspot address and the pile's port, together with the pile password
                // currently held in CCommandUtils.
                tcpUtils.tcpSendMsg(Util.HOTSPOT_IP,APP.chongdianzhuangPort, CCommandUtils.setWiFiToChongDianZhuangCommand(ssid,pass),CCommandUtils.chongdianzhuangpass);
                //5.连接新配的wifi
                try {
                    Thread.sleep(40000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //scan
                wifiControlUtils.scanWifi();
                //6.连接充电桩wifi
                wifiControlUtils.addNetWork(APP.chongdianzhuangName,accountParts[1],2);
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //7.获取当前连接的wifi，判断是否又连接到充电桩的wifi。如果又连接到充电桩wifi，说明充电桩wifi密码错误。
                if(APP.chongdianzhuangName.equals(wifiControlUtils.getWifiInfo().getSSID().substring(1,wifiControlUtils.getWifiInfo().getSSID().length()-1))){
                    APP.toast("wifi密码错误",2000);
                    dismissWaitDialog();
                }else{
                    //这里无法根据充电桩返回值进行判断，默认认定新配的wifi正确
                    dismissWaitDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //把wifi名和密码放到缓存里
                            insertUpdateAccount(accountParts[1],APP.chongdianzhuangName,CCommandUtils.chongdianzhuangpass,pass,ssid);
                            tvConnectResultSuccess.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }).start();
    }

    MySQLiteOpenHelper mySQLiteOpenHelper;
    /**
     * Columns get: chongdianzhuangWifiPass as wifipass and chongdianzhuangPass as pass. A row is
     * added only when no stored account has this name; an existing row is left unchanged.
     */
    private void insertUpdateAccount(String chongdianzhuangWifiPass, String chongdianzhuangAccount, String chongdianzhuangPass, String homewifipass, String homewifissid) {
        // Loads the stored rows into listBean, which the duplicate check below scans.
        getRVList();
        // getRVList made the first stored row current; the pile just configured stays current.
        APP.chongdianzhuangName=chongdianzhuangAccount;
        CCommandUtils.chongdianzhuangpass=chongdianzhuangPass;
        int matchCount=0;
        // Matches by account name only; for example, with stored accounts A-1 and A-2 and a new
        // A-2, matchCount is 1 and nothing is inserted.
        for(ChongDianZhuangAccountBean b:listBean){
            if(b.account.equals(chongdianzhuangAccount)){
                matchCount++;
            }
        }
        if(matchCount==0){
            SQLiteDatabase db=mySQLiteOpenHelper.getWritableDatabase();
            ContentValues contentValues=new ContentValues();
            contentValues.put("account",chongdianzhuangAccount);
            contentValues.put("wifipass",chongdianzhuangWifiPass);
            contentValues.put("homewifissid",homewifissid);
            contentValues.put("homewifipass",homewifipass);
            contentValues.put("pass",chongdianzhuangPass);
            db.insert("account",null,contentValues);
        }
    }
    //数据集合
    private List<ChongDianZhuangAccountBean> listBean=new ArrayList<>();
    //数据库查询语句
    private static final String Query_account = "select * from account ;";
    /**
     * Appends one bean per account row to listBean without clearing it first, and makes the first
     * row's account and password the current pile in APP and CCommandUtils. With an empty table,
     * neither the list nor those fields change.
     */
    private void getRVList(){
        SQLiteDatabase sqLiteDatabase=mySQLiteOpenHelper.getWritableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(Query_account,null);

        if(cursor.moveToFirst()){
            int count=0;
            do{
                ChongDianZhuangAccountBean bean=new ChongDianZhuangAccountBean();
                bean.account=cursor.getString(cursor.getColumnIndex("account"));
                bean.wifipass=cursor.getString(cursor.getColumnIndex("wifipass"));
                bean.pass=cursor.getString(cursor.getColumnIndex("pass"));
                bean.homewifissid=cursor.getString(cursor.getColumnIndex("homewifissid"));
                bean.homewifipass=cursor.getString(cursor.getColumnIndex("homewifipass"));
                // isConnect is a static field, so this sets one shared value to 0 on every row
                // rather than a flag for each bean.
                ChongDianZhuangAccountBean.isConnect=0;
                listBean.add(bean);
                if(count==0){
                    CCommandUtils.chongdianzhuangpass=bean.pass;
                    APP.chongdianzhuangName=bean.account;
                }
                count++;
                Log.d("zzzaaa",""+count);
            }while(cursor.moveToNext());
        }
        cursor.close();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call made in onInit.
        unregisterReceiver(finishReceiver);
    }


}
