/*
 * Settings screen that shows the app's version label at setup. Taps open the language switch, the
 * privacy policy page or the firmware repair screen, or close this screen.
 */
package com.fenrotro.evapp;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotro.evapp.main.FirmWareRepairBleActivity;
import com.fenrotro.evapp.main.PolicyUserAgrementActivity;
import com.fenrotro.evapp.utils.APKVersionCodeUtils;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_setting_version)
    TextView tvSettingVersion;

    @OnClick(R.id.rly_setting_back)
    public void tvSettingBackOnclick() {
        finish();
    }

    @OnClick(R.id.rly_setting_language_switch)
    public void rlySettingLanguageSwitchOnclick() {
        startLanguageSwitch();
    }

    @OnClick(R.id.rly_setting_privacy_policy)
    public void rlySettingPrivacyPolicyOnclick() {
        startPolicy();
    }

    @OnClick(R.id.iv_address_manage_fireware_repair)
    public void ivAddressManageFireWareRepairOnclick() {
        Intent intent = new Intent(this, FirmWareRepairBleActivity.class);
        startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onInit() {
        initVersion();
    }

    private void initVersion() {
        // Joins the version label resource and the app's version name; with "Version" and "1.2",
        // the text view shows " Version1.2", with the leading space added on the next line.
        String version = (getResources().getString(R.string.version) + APKVersionCodeUtils.getVerName(this));
        tvSettingVersion.setText(" " + version);
    }

    private void startLanguageSwitch() {
        Intent intent = new Intent(this, LanguageSwitchActivity.class);
        startActivity(intent);
    }

    private void startPolicy() {
        Intent intent = new Intent(this, PolicyUserAgrementActivity.class);
        // Passes "policy" under the "type" key to the opened screen.
        intent.putExtra("type", "policy");
        startActivity(intent);
    }
}
