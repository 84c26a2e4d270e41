/*
 * Shows the Wi-Fi setup failure screen with a white top window. Back only closes it, while
 * reconnect sends a close broadcast, reopens AddDeviceActivity and then closes itself.
 */
package com.fenrotro.evapp.adddevice;

import android.content.Intent;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.utils.WindowUtils;

public class ConnectErrorActivity extends BaseActivity {
    @BindView(R.id.rly_connect_error_back)
    RelativeLayout rlyConnectErrorBack;
    @BindView(R.id.rly_connect_error_reconnection)
    RelativeLayout rlyConnectErrorReconnection;

    @OnClick(R.id.rly_connect_error_back)
    public void rlyConnectErrorBackOnclick() {
        finish();
    }

    @OnClick(R.id.rly_connect_error_reconnection)
    public void rlyConnectErrorReconnectionOnclick() {
        //关闭充电桩wifi获取界面
        Intent finishIntent = new Intent("com.beny");
        finishIntent.putExtra("finish","finish");
        sendBroadcast(finishIntent);
        //关闭wifi配置失败界面
        startActivity(new Intent(this, AddDeviceActivity.class));
        finish();
    }

    @Override
    protected void onInit() {
        new WindowUtils(this).initTopWindow(R.color.white);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_error_new;
    }
}
