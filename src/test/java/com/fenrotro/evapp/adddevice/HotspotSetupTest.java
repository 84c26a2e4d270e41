/*
 * Walks the set-up screens, SelectConnectMethodActivity, step 1, step 2 and PassSettingActivity,
 * for piles reached through their own hotspot. The static helpers chain in that order: select
 * writes the shared APP and CCommandUtils fields before building its screen, step2 and confirmed
 * each assert that the previous screen started the next one, and result reads the outcome label.
 * One test covers the Bluetooth-mode switch, the home Wi-Fi hand-over and a refused password. The
 * others cover a password change over Bluetooth, the heartbeat ending on leave and the finish
 * receiver being released.
 */
package com.fenrotro.evapp.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.utils.command.CCommandUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.pile.Pile;
import standin.pile.StandInPiles;

/** The set-up through the pile's hotspot, from SelectConnectMethodActivity (which nothing starts). */
public class HotspotSetupTest extends PileTestBase {

    /** The search state the add screen leaves for the pile it looks for, then the select screen. */
    static SelectConnectMethodActivity select(String serial) {
        // The screens read these static fields in onCreate, so they are set before the activity is
        // built. Resetting connect and the address keeps values from an earlier step of the same
        // test from counting as a connection.
        CCommandUtils.chongdianzhuangpass = "123456";
        APP.chongdianzhuangName = APP.APName + serial;
        APP.isPassTrue = "-1";
        APP.connect = 0;
        APP.chongdianzhuangIP = null;
        SelectConnectMethodActivity s = Robolectric.buildActivity(SelectConnectMethodActivity.class).setup().get();
        // Lets the work the screen posts on creation run before the caller looks at it.
        idle(300);
        return s;
    }

    /** Through step 1 to the Wi-Fi list of step 2. */
    static WiFiConnectStep2Activity step2(SelectConnectMethodActivity select) {
        click(select, R.id.rly_select_connect_method_begin_connect);
        WiFiConnectStep1Activity step1 = next(select, WiFiConnectStep1Activity.class);
        click(step1, R.id.rly_connect_wifi_step1_setting);
        return next(step1, WiFiConnectStep2Activity.class);
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, in order, so an index here
     * matches the getChildAt index a test clicks.
     */
    static List<String> networks(WiFiConnectStep2Activity step2) {
        RecyclerView rv = step2.findViewById(R.id.rv_connect_wifi_step2_wifi);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) l.add(text(rv.getChildAt(i), R.id.tv_wifilist_name));
        return l;
    }

    /** The set-up screen, its "switch to Wi-Fi mode" hint confirmed. */
    static PassSettingActivity confirmed(android.app.Activity from) {
        PassSettingActivity set = next(from, PassSettingActivity.class);
        // PassSettingActivity opens with an AlertDialog; its positive button has to be pressed
        // before the screen talks to the pile.
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return set;
    }

    static String result(PassSettingActivity set) {
        return text(set, R.id.tv_pass_setting_successfail);
    }

    @Test
    public void setsUpThroughTheHotspot() throws Exception {
        // The Pile fields are what StandInPiles reports; changed gets a password other than the
        // "123456" that select puts in CCommandUtils.chongdianzhuangpass.
        Pile home = new Pile("100000021", 0), ble = new Pile("100000022", 1), changed = new Pile("100000023", 0);
        changed.password = "111111";
        // piles not yet set up, seen by their hotspots only
        for (Pile p : new Pile[]{home, ble, changed}) StandInPiles.add(p);
        StandInPiles.start();
        StandInPiles.attachWifi();
        StandInPiles.phoneOnWifi("HomeNet", "secret");
        list();

        // Bluetooth mode: 72 over TCP on the hotspot
        WiFiConnectStep2Activity step2 = step2(select(ble.serial));
        click(step2, R.id.tv_connect_wifi_step2_bluetoothmode);
        // Confirms the Bluetooth-mode question that the tap raised, which leads on to the set-up
        // screen.
        click(dialog().findViewById(R.id.tv_dialog_alert_message_query));
        PassSettingActivity set = confirmed(step2);
        waitFor("the pile's 72 answer", 6000, () -> string(R.string.mode_switch_success).equals(result(set)));
        assertTrue(APP.switchMode);

        // the home Wi-Fi: heartbeat and 05 over TCP, then UDP discovery
        SelectConnectMethodActivity select = select(home.serial);
        step2 = step2(select);
        // The list shows the phone's networks but leaves out the pile's own hotspot, which select
        // named APP.APName plus the serial.
        assertTrue(networks(step2).contains("HomeNet"));
        assertFalse(networks(step2).contains(APP.chongdianzhuangName));
        RecyclerView rv = step2.findViewById(R.id.rv_connect_wifi_step2_wifi);
        int row = networks(step2).indexOf("HomeNet");
        // Tapping a row opens the Wi-Fi password dialog that the next two lines fill in and
        // confirm.
        click(rv.getChildAt(row).findViewById(R.id.rly_wifilist));
        ((EditText) dialog().findViewById(R.id.et_inputwifipass_wifipass)).setText("secret");
        click(dialog().findViewById(R.id.rly_inputwifipass_query));
        PassSettingActivity wifiSet = confirmed(step2);
        waitFor("UDP discovery", 10000, () -> string(R.string.connectsuccess).equals(result(wifiSet)));
        assertEquals(string(R.string.WiFi_Connection_Successfully), toast());
        // The pile itself now holds the home network's name and key, as sent in the 05 command.
        assertEquals("HomeNet", home.wifiSsid);
        assertEquals("secret", home.wifiPass);
        assertEquals(home.address, APP.chongdianzhuangIP);
        click(wifiSet, R.id.rly_pass_setting_finish);
        // Pressing finish stores the home SSID under the pile's name with the key "homewifissid"
        // and closes the earlier screens too.
        assertEquals("HomeNet", saved(APP.chongdianzhuangName, "homewifissid"));
        assertTrue(step2.isFinishing());
        assertTrue(select.isFinishing());
        opensLiveData(wifiSet);

        // a pile whose password is no longer the first one refuses the heartbeat
        step2 = step2(select(changed.serial));
        click(step2, R.id.tv_connect_wifi_step2_bluetoothmode);
        click(dialog().findViewById(R.id.tv_dialog_alert_message_query));
        PassSettingActivity refused = confirmed(step2);
        waitFor("the pile's answer", 4000, () -> "密码错误".equals(toast()));
        // The screen goes on with heartbeats after the refusal; up to 25 s pass before it gives up
        // and starts ConnectErrorActivity.
        waitForStart("the heartbeats", 25000, refused);
        assertEquals(string(R.string.connectfail), result(refused));
        next(refused, ConnectErrorActivity.class);
    }

    @Test
    public void setsThePasswordOfAPileFoundOverBluetooth() throws Exception {
        Pile p = new Pile("100000024", 1);
        startPiles(p);
        savePile("100000029", "123456", "Garage", null); // another pile, saved first
        list();
        SelectConnectMethodActivity select = select(p.serial);
        // Although select wrote 0 just before building the screen, it reads 3: the pile was
        // reached over Bluetooth by the time the screen settled.
        assertEquals(3, APP.connect);
        assertEquals("EVSE-" + p.serial, APP.chongdianzhuangName);
        // The pile is stored under "EVSE-" plus its serial with the first password "123456".
        assertEquals("123456", saved("EVSE-" + p.serial, "pass"));
        click(select, R.id.rly_select_connect_method_begin_connect);
        ConnectResultActivity result = next(select, ConnectResultActivity.class);
        // the phone does not get onto the hotspot with the serial for its key: taken as set up already
        waitFor("the hotspot", 12000, () -> shown(result, R.id.tv_connect_result_success));
        assertEquals("充电桩已正确配置", toast());
        click(result, R.id.rly_connect_result_setting_pass);
        PassSettingActivity set = next(result, PassSettingActivity.class);
        // Confirming the name-and-password question lets the new password be entered.
        click(nameAndPass().findViewById(R.id.tv_dialog_setting_name_pass_query));
        edit(set, R.id.tv_pass_setting_new, "654321");
        click(set, R.id.rly_pass_setting_setting);
        waitFor("the pile's 02 answer", 5000, () -> string(R.string.Password_changed_successfully).equals(toast()));
        // The 02 command changed the pile's own password, and the app stored the same value.
        assertEquals("654321", p.password);
        assertEquals("654321", saved("EVSE-" + p.serial, "pass"));
        assertTrue(set.isFinishing());
        opensLiveData(set);
    }

    /** With the pile's address known, the set-up screen keeps it awake until the user leaves. */
    @Test
    public void setUpScreenStopsItsHeartbeatWhenLeft() throws Exception {
        CountingPile p = onWifi(new CountingPile("100000025", 0));
        StandInPiles.add(p); // on the home Wi-Fi only
        StandInPiles.start();
        StandInPiles.attachWifi();
        // Sets the static state as a finished UDP discovery would leave it, so PassSettingActivity
        // starts its heartbeat straight away without searching.
        APP.connect = 1;
        APP.chongdianzhuangIP = p.address;
        APP.chongdianzhuangName = p.name();
        CCommandUtils.chongdianzhuangpass = p.password;
        PassSettingActivity set = start(PassSettingActivity.class, new Intent());
        waitFor("the heartbeat", 3000, () -> p.count("01") > 0);
        click(set, R.id.rly_pass_setting_back);
        settle();
        // The count taken after leaving must stay the same for 11 s: any later 01 would show the
        // heartbeat still running.
        int beats = p.count("01");
        idle(11000);
        assertEquals(beats, p.count("01"));
    }

    /** The set-up screens let go of their finish receiver when they close. */
    @Test
    public void setUpScreensReleaseTheirReceiver() {
        list();
        int before = receivers();
        APP.chongdianzhuangName = "EVSE100000026"; // no dash: the screens look for nothing
        for (Class<? extends Activity> type : Arrays.asList(SelectConnectMethodActivity.class,
                WiFiConnectStep1Activity.class, ConnectResultActivity.class)) {
            // setup() runs create, start and resume; pause, stop and destroy below close the
            // screen, which is when it has to unregister.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type).setup();
            idle(300);
            // With no pile to look for, ConnectResultActivity shows no loading dialog.
            if (c.get() instanceof ConnectResultActivity) assertNull(((ConnectResultActivity) c.get()).loadingDialog);
            c.pause().stop().destroy();
        }
        assertEquals(before, receivers());
    }

    private static int receivers() {
        // Counts the receivers that Robolectric's application shadow holds for the "com.beny"
        // broadcast; equal counts before and after mean each screen removed what it added.
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.beny")).size();
    }
}
