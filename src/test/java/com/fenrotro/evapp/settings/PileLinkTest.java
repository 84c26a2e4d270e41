/*
 * Tests the settings screen's link and access jobs against a Pile: switching the connection mode
 * in both directions, setting the pile's home Wi-Fi from a phone scan, and changing and resetting
 * its password. Each test opens ChargingPileSettingActivity through openSettings and acts through
 * its rows and dialogs. It waits for the toast that follows the pile's answer, then checks both
 * the pile's fields and the row that saved reads for the pile's name. In the mode tests, the
 * inherited live field lets them check that live data closes along with settings.
 */
package com.fenrotro.evapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.adddevice.WiFiConnectStep2Activity;
import com.fenrotro.evapp.main.ChargingPileSettingActivity;
import com.fenrotro.evapp.main.UpdatePassActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.pile.Pile;

/** The pile's link and access: switching the connection mode, its home Wi-Fi and its password. */
public class PileLinkTest extends SettingsTestBase {

    /** Job 6: over Bluetooth, the confirmed switch sends 72 and the settings and live data screens close. */
    @Test
    public void switchesTheConnectionMode() throws Exception {
        // Without onWifi the pile is on Bluetooth, so the dialog offers the switch to Wi-Fi.
        ChargingPileSettingActivity s = openSettings(new Pile("100000061", 0));
        tap(s, R.id.rly_chargingpile_setting_switch_connect_mode);
        assertEquals(string(R.string.switch_from_ble_to_wifi), text(dialog(), R.id.tv_dialog_alert_message_content));
        // Cancelling the dialog sends nothing, so even after 1.5 s no success toast appears.
        confirm(false);
        idle(1500);
        assertNotEquals(string(R.string.mode_switch_success), toast());
        tap(s, R.id.rly_chargingpile_setting_switch_connect_mode);
        confirm(true);
        waitFor("the pile's answer", 8000, () -> string(R.string.mode_switch_success).equals(toast()));
        // Both the settings screen and live data must be finishing after a successful switch.
        waitFor("the screens to close", 8000, () -> s.isFinishing() && live.isFinishing());
    }

    /** Job 6 over UDP: the confirmed switch to Bluetooth drops the pile's address and link, and the screens close. */
    @Test
    public void switchesFromWifiToBluetooth() throws Exception {
        ChargingPileSettingActivity s = openSettings(onWifi(new Pile("100000062", 0)));
        tap(s, R.id.rly_chargingpile_setting_switch_connect_mode);
        assertEquals(string(R.string.switch_from_wifi_to_ble), text(dialog(), R.id.tv_dialog_alert_message_content));
        confirm(true);
        waitFor("the pile's answer", 8000, () -> string(R.string.mode_switch_success).equals(toast()));
        waitFor("the screens to close", 8000, () -> s.isFinishing() && live.isFinishing());
        // After the switch the pile's address is null and APP.connect is 0, against the 1 that
        // LiveDataTest sees on Wi-Fi.
        assertNull(APP.chongdianzhuangIP);
        assertEquals(0, APP.connect);
    }

    /** Job 7: over UDP, the pile joins a network from the phone's scan and beny.db keeps it. */
    @Test
    public void setsThePilesHomeWifi() throws Exception {
        Pile p = onWifi(new Pile("100000071", 0));
        ChargingPileSettingActivity s = openSettings(p);
        List<ScanResult> scan = new ArrayList<>();
        // The five SSIDs are a duplicate Office, an empty name, the pile's own network and the
        // home network.
        for (String ssid : new String[]{"Office", "Office", "", p.name(), HOME}) {
            ScanResult r = new ScanResult();
            r.SSID = ssid;
            r.level = -50;
            scan.add(r);
        }
        // The scan results are set on the shadow WifiManager before the Wi-Fi screen opens, so its
        // list is built from them.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setScanResults(scan);
        tap(s, R.id.rly_chargingpile_setting_select_wifi);
        WiFiConnectStep2Activity w = open(s, WiFiConnectStep2Activity.class);
        RecyclerView list = w.findViewById(R.id.rv_connect_wifi_step2_wifi);
        // Five scan entries become two rows: the second Office, the empty SSID and the pile's own
        // network drop out.
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows keep scan order, so Office comes before the home network.
        String[][] choices = {{"Office", "office-key"}, {HOME, KEY}};
        for (int i = 0; i < 2; i++) {
            // findViewByPosition returns only laid-out rows, so both rows must be on screen.
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(choices[i][0], text(row, R.id.tv_wifilist_name));
            // Clears the first round's toast so the second wait cannot match it.
            ShadowToast.reset();
            click(row.findViewById(R.id.rly_wifilist));
            ((EditText) dialog().findViewById(R.id.et_inputwifipass_wifipass)).setText(choices[i][1]);
            click(dialog().findViewById(R.id.rly_inputwifipass_query));
            String chosen = choices[i][0] + " " + choices[i][1];
            // the app posts the toast before it saves the row
            waitFor("the pile's answer and the saved row", 8000, () -> string(R.string.wifi_setting_success).equals(toast())
                    && chosen.equals(saved(p.name(), "homewifissid") + " " + saved(p.name(), "homewifipass")));
            // The pile itself now holds the chosen SSID and key.
            assertEquals(chosen, p.wifiSsid + " " + p.wifiPass);
        }
    }

    /** Job 8: over Bluetooth, a new password that matches its repeat and the old one; then the reset. */
    @Test
    public void changesThePilesPassword() throws Exception {
        Pile p = new Pile("100000081", 0);
        ChargingPileSettingActivity s = openSettings(p);
        tap(s, R.id.rly_chargingpile_setting_update_pass);
        UpdatePassActivity u = open(s, UpdatePassActivity.class);
        // A repeat that differs from the new password shows the no-same message before anything is
        // sent.
        fill(u, "123456", "654321", "654312");
        assertEquals(View.VISIBLE, u.findViewById(R.id.tv_update_pass_no_same).getVisibility());
        // Matching entries with a wrong old password reach the pile, which refuses them, so the
        // screen stays open.
        fill(u, "111111", "654321", "654321");
        assertEquals(View.GONE, u.findViewById(R.id.tv_update_pass_no_same).getVisibility());
        waitFor("the pile's answer", 8000, () -> string(R.string.wrong_password).equals(toast()));
        assertFalse(u.isFinishing());
        // With the correct old password 123456, the pile takes the change and the screen closes.
        fill(u, "123456", "654321", "654321");
        waitFor("the screen to close", 8000, () -> u.isFinishing());
        assertEquals(string(R.string.Password_changed_successfully), toast());
        assertEquals("654321", p.password);
        // The saved pass row follows the pile's new password.
        assertEquals("654321", saved(p.name(), "pass"));
        settle();

        tap(s, R.id.rly_chargingpile_setting_update_pass);
        UpdatePassActivity reset = open(s, UpdatePassActivity.class);
        // Reset returns both the pile and the saved row to 123456.
        click(reset, R.id.tv_update_pass_reset);
        waitFor("the screen to close", 8000, () -> reset.isFinishing());
        assertEquals("123456", p.password);
        assertEquals("123456", saved(p.name(), "pass"));
    }

    /**
     * Sets all three fields, then taps finish, so each call submits a new attempt.
     */
    private static void fill(UpdatePassActivity u, String old, String pass, String again) {
        ((EditText) u.findViewById(R.id.et_update_pass_old)).setText(old);
        ((EditText) u.findViewById(R.id.et_update_pass_new)).setText(pass);
        ((EditText) u.findViewById(R.id.et_update_pass_new_again)).setText(again);
        click(u, R.id.rly_update_pass_finish);
    }
}
