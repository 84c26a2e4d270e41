/*
 * Home screen that routes taps to other screens. Three items open live data, live status and
 * charging-pile settings, a gear icon opens settings, and two items close this activity. onInit
 * runs at setup: it shows the login panel, hides the scan panel and creates a UDP helper. The
 * matching binding class fills the annotated fields and wires the handlers.
 */
package com.fenrotro.evapp;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.main.ChargingPileSettingActivity;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.main.LiveStatusActivity;
import com.fenrotro.evapp.network.wifi.UDPUtils;

public class MainActivity extends BaseActivity {
    @BindView(R.id.rly_main_saoma)
    RelativeLayout rlyMainSaoMa;
    @BindView(R.id.lly_main_login)
    LinearLayout llyMainLogin;
    @BindView(R.id.tv_main_address_manage)
    TextView tvMainAddressManage;
    UDPUtils udpUtils;

    /**
     * Finishing returns to whichever activity sits below this one in the back stack.
     */
    @OnClick(R.id.tv_main_address_manage)
    public void tvMainAddressManageOnclick() {
        finish();
    }

    @OnClick(R.id.rly_main_saoma)
    public void rlyMainSaoMaOnclick() {
        // Swaps the two panels so the login panel shows and the scan panel is gone, which is the
        // same state onInit sets.
        llyMainLogin.setVisibility(View.VISIBLE);
        rlyMainSaoMa.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_main_loginout)
    public void tvMainLoginOutOnclick() {
        // Closes this screen exactly as the address-manage item does.
        finish();
    }

    @OnClick(R.id.tv_main_livedata)
    public void tvMainLiveDataOnclick() {
        Intent intent = new Intent(this, LiveDataActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_main_livestatus)
    public void tvMainLiveStatusOnclick() {
        Intent intent = new Intent(this, LiveStatusActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_main_chargingpile_setting)
    public void tvMainChargingPileSettingOnclick() {
        Intent intent = new Intent(this, ChargingPileSettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_main_setting)
    public void ivMainSettingOnclick() {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        // Supplies the layout resource id for this screen.
        return R.layout.activity_main;
    }

    @Override
    protected void onInit() {
        llyMainLogin.setVisibility(View.VISIBLE);
        rlyMainSaoMa.setVisibility(View.GONE);
        udpUtils = new UDPUtils();
        isConnect();
        getChongDianZhuangXingHao();
    }

    private void getChongDianZhuangXingHao() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }).start();
    }

    private void isConnect() {

    }
}
