package com.fenrotro.evapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.main.ChargingPileSettingActivity;
import com.fenrotro.evapp.main.PolicyUserAgrementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.pile.Pile;

/** The settings screen: reading the pile's settings, its switches, max current and over-temperature. */
public class PileSettingsTest extends SettingsTestBase {

    /** Job 1: each pile's settings as its 71 reply gives them, over Bluetooth and over UDP. */
    @Test
    public void showsEachPilesSettings() throws Exception {
        Pile ble = new Pile("100000011", 0), udp = onWifi(new Pile("100000012", 1));
        ble.rfid = 0;
        ble.appControl = 2;
        ble.dlb = 2;
        ble.maxCurrent = 16;
        udp.earth = 0;
        udp.dlb = 1;
        udp.maxCurrent = 20;
        savePiles(ble, udp);
        AddressManageActivity list = list();
        ChargingPileSettingActivity s = openSettings(liveData(list, 0, 10000), ble);
        assertFalse(on(s, R.id.iv_chargingpile_setting_rfid));
        assertFalse("app control: none on this pile", s.findViewById(R.id.rly_chargingpile_setting_app_checked).isEnabled());
        assertTrue(on(s, R.id.iv_chargingpile_setting_jiedi));
        assertEquals("no DLB on this pile", View.GONE, s.findViewById(R.id.rly_chargingpile_setting_dlb_all).getVisibility());
        assertEquals("16", hint(s, R.id.tv_chargingpile_setting_elemax));
        assertEquals("85", hint(s, R.id.tv_chargingpile_setting_fazhi));

        click(s, R.id.rly_chargingpile_setting_back);
        click(live, R.id.rly_live_data_back);
        settle();
        s = openSettings(liveData(list, 1, 10000), udp);
        assertTrue(on(s, R.id.iv_chargingpile_setting_rfid));
        assertTrue(on(s, R.id.iv_chargingpile_setting_app));
        assertTrue(s.findViewById(R.id.rly_chargingpile_setting_app_checked).isEnabled());
        assertFalse(on(s, R.id.iv_chargingpile_setting_jiedi));
        assertEquals(View.VISIBLE, s.findViewById(R.id.rly_chargingpile_setting_dlb_all).getVisibility());
        assertEquals(string(R.string.open), text(s, R.id.tv_chargingpile_setting_dlb_open_close));
        assertEquals("20", hint(s, R.id.tv_chargingpile_setting_elemax));
    }

    /** Job 2: RFID, app control and earth detection go off (and earth detection on again) on the pile. */
    @Test
    public void switchesFollowThePile() throws Exception {
        Pile p = new Pile("100000021", 0);
        ChargingPileSettingActivity s = openSettings(p);
        int[][] rows = {{R.id.rly_chargingpile_setting_rfid_checked, R.id.iv_chargingpile_setting_rfid, R.string.The_rfid_in_the_close},
                {R.id.rly_chargingpile_setting_app_checked, R.id.iv_chargingpile_setting_app, R.string.app_control_in_the_close},
                {R.id.rly_chargingpile_setting_jiedi_checked, R.id.iv_chargingpile_setting_jiedi, R.string.jiedi_in_the_close},
                {R.id.rly_chargingpile_setting_jiedi_checked, R.id.iv_chargingpile_setting_jiedi, R.string.jiedi_in_the_open}};
        for (int[] row : rows) {
            boolean was = on(s, row[1]);
            if (row == rows[3]) {
                // a switch asks for the opposite of what the pile last reported: the next read first
                waitFor("the next read", 8000, () -> "0".equals(APP.chongdianzhuangJieDiShiNeng));
                idle(500);
            }
            ShadowToast.reset();
            tap(s, row[0]);
            assertEquals("the wait dialog", string(row[2]), text(dialog(), R.id.textView));
            // the app posts the toast before the broadcast that flips the icon
            waitFor("the pile's answer and the icon", 8000,
                    () -> string(R.string.To_enable_successful).equals(toast()) && on(s, row[1]) == !was);
        }
        assertEquals(0, p.rfid);
        assertEquals(0, p.appControl);
        assertEquals(1, p.earth);
        waitFor("the wait dialog to close", 8000, () -> s.loadingDialog == null);
    }

    /** Job 2, the pile's password changed meanwhile: the pile refuses, the icon stays, the wait times out. */
    @Test
    public void aSwitchStaysWhenThePileRefusesThePassword() throws Exception {
        Pile p = onWifi(new Pile("100000022", 0));
        ChargingPileSettingActivity s = openSettings(p);
        p.password = "111111";
        tap(s, R.id.rly_chargingpile_setting_app_checked);
        waitFor("the pile's answer", 8000, () -> string(R.string.wrong_password).equals(toast()));
        waitFor("the wait dialog to time out", 15000, () -> s.loadingDialog == null);
        assertEquals(1, p.appControl);
        assertTrue(on(s, R.id.iv_chargingpile_setting_app));
    }

    /** Job 3: the max current picker (6 to 32 A) sets the pile, and the next read shows the value. */
    @Test
    public void setsTheMaxCurrent() throws Exception {
        Pile p = onWifi(new Pile("100000031", 1));
        pickTwice(openSettings(p), R.id.rly_chargingpile_setting_elemax, R.id.tv_chargingpile_setting_elemax,
                6, 32, new int[]{16, 6}, () -> p.maxCurrent);
    }

    /** Job 4: the over-temperature picker (80 to 120 C) sets the pile, and the next read shows the value. */
    @Test
    public void setsTheOverTemperatureLimit() throws Exception {
        Pile p = new Pile("100000041", 0);
        pickTwice(openSettings(p), R.id.rly_chargingpile_setting_fazhi_value, R.id.tv_chargingpile_setting_fazhi,
                80, 120, new int[]{100, 120}, () -> p.overTemp);
    }

    /** Picks each value on the row's picker (its range low to high); the pile takes it and the next read shows it. */
    private static void pickTwice(ChargingPileSettingActivity s, int row, int shown, int low, int high, int[] values,
                                  java.util.function.IntSupplier onPile) {
        for (int value : values) {
            ShadowToast.reset();
            tap(s, row);
            assertEquals("" + low, wheel().getDisplayedValues()[0]);
            assertEquals("" + high, wheel().getDisplayedValues()[wheel().getMaxValue()]);
            pick(value);
            assertEquals("" + value, text(s, shown));
            waitFor("the pile's answer", 8000, () -> string(R.string.successfully_set).equals(toast()));
            assertEquals(value, onPile.getAsInt());
            waitFor("the next read", 8000, () -> hint(s, shown).equals("" + value));
        }
    }

    /** Job 9: the policy and user-agreement links open their page. */
    @Test
    public void opensThePolicyAndTheUserAgreement() throws Exception {
        ChargingPileSettingActivity s = openSettings(new Pile("100000091", 0));
        int[] links = {R.id.tv_chargingpile_setting_policy, R.id.tv_chargingpile_setting_user_agreement};
        String[] types = {"policy", "userAgrement"};
        for (int i = 0; i < 2; i++) {
            click(s, links[i]);
            PolicyUserAgrementActivity page = open(s, PolicyUserAgrementActivity.class);
            assertEquals(types[i], page.getIntent().getStringExtra("type"));
            assertNotNull(shadowOf((WebView) page.findViewById(R.id.wv_policy_useragreement)).getLastLoadedUrl());
            click(page, R.id.rly_policy_useragreement_back);
            settle();
        }
    }
}
