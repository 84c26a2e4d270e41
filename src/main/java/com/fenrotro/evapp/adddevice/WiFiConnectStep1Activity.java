/*
 * Shows the first Wi-Fi setup screen: back closes it, and the setting row opens
 * WiFiConnectStep2Activity. A FinishReceiver for the shared finish action is registered in onInit
 * and unregistered in onDestroy, so other screens can close this one.
 */
package com.fenrotro.evapp.adddevice;

import android.content.Intent;
import android.content.IntentFilter;

import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.broadcast.FinishReceiver;

public class WiFiConnectStep1Activity extends BaseActivity {


    private IntentFilter intentFilter;
    private FinishReceiver finishReceiver;

    @Override
    protected void onInit() {

        //注册销毁广播
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.beny");
        finishReceiver = new FinishReceiver(this);
        // The receiver is given this activity and stays registered for the whole life of the
        // screen.
        this.registerReceiver(finishReceiver, intentFilter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_wifi_step1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }

    @OnClick(R.id.tv_connect_wifi_step1_back)
    public void tvConnectWiFiStep1BackOnclick() {
        finish();
    }

    @OnClick(R.id.rly_connect_wifi_step1_setting)
    public void rlyConnectWiFiStep1SettingOnclick() {
        startActivity(new Intent(WiFiConnectStep1Activity.this,WiFiConnectStep2Activity.class));
    }
}
