/*
 * Checks firmware upgrade of saved piles over Bluetooth LE, from the pile's settings, and through
 * the pile's hotspot, with FirmWareUpgradeNoInputActivity started directly. Each case first runs
 * connect, which taps a list row, waits for the version on the live screen and for the list's own
 * scan to end, so that the pile's address is set before the upgrade screen sends its request. In
 * each test, one pile is behind the server's 1.06 and takes the image, one is at or above it, and
 * one has hardware 2, for which the server has no firmware. The three cases share the saved list,
 * and closeScreens is called between them.
 */
package com.fenrotro.evapp.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.ProgressBar;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.main.ChargingPileSettingActivity;
import com.fenrotro.evapp.main.FirmWareUpgradeNoInputActivity;
import com.fenrotro.evapp.main.FirmWareUpgradeNoInputBleActivity;
import com.fenrotro.evapp.main.LiveDataActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.pile.Pile;
import standin.pile.StandInPiles;

/**
 * Firmware upgrade over Bluetooth LE (from the pile's settings) and through the pile's hotspot
 * (FirmWareUpgradeNoInputActivity, started directly): a pile behind the newest version takes the
 * image, one at the newest is told so, one the server has no firmware for is offered nothing.
 */
public class FirmwareUpgradeTest extends FirmwareTestBase {

    /** Taps the saved pile in this row and waits until its live data shows the version it reports. */
    private LiveDataActivity connect(int row) {
        AddressManageActivity list = list();
        LiveDataActivity live = liveData(list, row, 15000);
        // The device name label starts with " V" only once the pile has reported its version.
        waitFor("the pile's version", 15000, () -> text(live, R.id.tv_pass_setting_device_name).startsWith(" V"));
        // The list's Bluetooth scan ends 3 s after the tap and starts the Wi-Fi search again, which
        // drops the pile's address for a second: a 73 sent then is lost, and the app does not resend it.
        waitFor("the list's scan", 5000, () -> !list.isScanning);
        idle(300);
        // Passes when the pile is not on the Wi-Fi path (connect other than 1) or its address is
        // known again.
        waitFor("the pile's address", 5000, () -> APP.connect != 1 || APP.chongdianzhuangIP != null);
        return live;
    }

    private FirmWareUpgradeNoInputBleActivity upgradeScreen(LiveDataActivity live) {
        tap(live, R.id.rly_live_data_setting);
        ChargingPileSettingActivity setting = open(live, ChargingPileSettingActivity.class, 15000);
        tap(setting, R.id.rly_chargingpile_setting_upgrade_firmware);
        return open(setting, FirmWareUpgradeNoInputBleActivity.class, 15000);
    }

    private static void waitForVersionCheck(Activity up) {
        // The title stays empty until the version check answers; the tests on a pile with no
        // firmware idle instead, because their title never fills.
        waitFor("the version check", 8000, () -> !text(up, R.id.tv_upgrade_noinput_version_title).isEmpty());
    }

    @Test
    public void upgradesOverBluetoothUnlessTheNewest() throws Exception {
        // softwareMinor sets the version shown: 2 gives "1.02" and 6 gives "1.06", which the
        // server offers as newest.
        Pile old = new Pile("100000011", 0), newest = new Pile("100000012", 1), unknown = new Pile("100000013", 1);
        old.softwareMinor = 2;
        newest.softwareMinor = 6;
        unknown.hardware = 2; // the server has no firmware for this board
        // Rows follow the order given here, so connect(0), connect(1) and connect(2) reach old,
        // newest and unknown.
        savePiles(old, newest, unknown);

        FirmWareUpgradeNoInputBleActivity up = upgradeScreen(connect(0));
        waitForVersionCheck(up);
        assertEquals(string(R.string.new_firmware), text(up, R.id.tv_upgrade_noinput_version_title));
        assertEquals("1.02", text(up, R.id.tv_upgrade_noinput_currentversion));
        assertEquals("1.06", text(up, R.id.tv_upgrade_noinput_latestversion));
        assertEquals("Fixes timed charging not starting across midnight", text(up, R.id.tv_upgrade_noinput_version_content));
        assertTrue(shown(up, R.id.rly_upgrade_noinput_down_bg));
        click(up, R.id.rly_upgrade_noinput_down);
        // The first tap downloads the image and turns the label to enter_iap; the second sends the
        // pile into its bootloader and transfers the image.
        waitFor("the download", 8000, () -> text(up, R.id.tv_upgrade_noinput_down_name).equals(string(R.string.enter_iap)));
        assertEquals(string(R.string.finish_by_iap), text(up, R.id.tv_upgrade_noinput_version_content));
        click(up, R.id.rly_upgrade_noinput_down);
        waitFor("the upgrade", 60000, () -> text(up, R.id.tv_upgrade_noinput_version_content).endsWith(string(R.string.upgrade_success)));
        assertEquals(string(R.string.pile_hava_restarted), text(up, R.id.tv_upgrade_noinput_version_title));
        assertEquals(string(R.string.have_connect_pile) + string(R.string.tans_finished) + string(R.string.upgrade_success),
                text(up, R.id.tv_upgrade_noinput_version_content));
        // The bar ends at 100 and the new version is stored under the pile's name with the key
        // "banben".
        assertEquals(100, ((ProgressBar) up.findViewById(R.id.pb_upgrade_noinput_down)).getProgress());
        assertUpgraded(old, "ac7-1p-hw1.bin");
        assertEquals("1.06", saved("EVSE-" + old.serial, "banben"));
        click(up, R.id.rly_upgrade_noinput_down);
        assertTrue(up.isFinishing());

        closeScreens();
        FirmWareUpgradeNoInputBleActivity latest = upgradeScreen(connect(1));
        waitForVersionCheck(latest);
        assertEquals(string(R.string.the_latest), text(latest, R.id.tv_upgrade_noinput_version_title));
        assertEquals("1.06", text(latest, R.id.tv_upgrade_noinput_currentversion));
        // At the newest version, both the latest-version row and the download button are hidden.
        assertFalse(shown(latest, R.id.rly_upgrade_noinput_latestversion));
        assertFalse(shown(latest, R.id.rly_upgrade_noinput_down_bg));

        closeScreens();
        FirmWareUpgradeNoInputBleActivity none = upgradeScreen(connect(2));
        idle(1500);
        // An empty title after 1.5 s means no version check answered for hardware 2, and no
        // download is offered.
        assertEquals("", text(none, R.id.tv_upgrade_noinput_version_title));
        assertFalse(shown(none, R.id.rly_upgrade_noinput_down_bg));
    }

    @Test
    public void upgradesThroughTheHotspot() throws Exception {
        Pile old = new Pile("100000021", 1), newer = new Pile("100000022", 0), unknown = new Pile("100000023", 0);
        old.softwareMinor = 3;
        newer.softwareMinor = 10;
        unknown.hardware = 2; // the server has no firmware for this board
        // onWifi gives each pile a home network, so these upgrades go through the hotspot rather
        // than Bluetooth.
        savePiles(onWifi(old), onWifi(newer), onWifi(unknown));

        connect(0);
        FirmWareUpgradeNoInputActivity up = start(FirmWareUpgradeNoInputActivity.class, null);
        waitForVersionCheck(up);
        assertEquals(string(R.string.new_firmware), text(up, R.id.tv_upgrade_noinput_version_title));
        assertEquals("Smoother current control in dynamic load balancing", text(up, R.id.tv_upgrade_noinput_version_content));
        // The four images read ten, one, first decimal and second decimal of the newest version:
        // 1.06 gives zero, one, zero, six.
        assertDigits(up, R.mipmap.zero, R.mipmap.one, R.mipmap.zero, R.mipmap.six);
        click(up, R.id.rly_upgrade_noinput_down);
        waitFor("the download", 8000, () -> text(up, R.id.tv_upgrade_noinput_down_name).equals(string(R.string.enter_iap)));
        click(up, R.id.rly_upgrade_noinput_down);
        waitFor("the upgrade", 90000, () -> text(up, R.id.tv_upgrade_noinput_version_content).endsWith(string(R.string.upgrade_success)));
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The upgrade leaves the phone on the bootloader's hotspot, named "EVSE-IAP-" plus the
        // serial; getSSID wraps the name in quotes, which are removed here.
        assertEquals("EVSE-IAP-" + old.serial, wifi.getConnectionInfo().getSSID().replace("\"", ""));
        assertUpgraded(old, "ac22-3p-hw1.bin");

        closeScreens();
        // Puts the phone back on the home network, which the upgrade left for the bootloader's
        // hotspot, so the next pile can be found.
        StandInPiles.phoneOnWifi(HOME, KEY);
        connect(1);
        FirmWareUpgradeNoInputActivity latest = start(FirmWareUpgradeNoInputActivity.class, null);
        waitForVersionCheck(latest);
        assertEquals(string(R.string.the_latest), text(latest, R.id.tv_upgrade_noinput_version_title));
        assertEquals(string(R.string.good_to_test), text(latest, R.id.tv_upgrade_noinput_version_content));
        // softwareMinor 10 gives version 1.10, above the server's 1.06, so the digits read zero,
        // one, one, zero and the screen calls it the latest.
        assertDigits(latest, R.mipmap.zero, R.mipmap.one, R.mipmap.one, R.mipmap.zero);
        assertFalse(shown(latest, R.id.rly_upgrade_noinput_down_bg));

        closeScreens();
        connect(2);
        FirmWareUpgradeNoInputActivity none = start(FirmWareUpgradeNoInputActivity.class, null);
        idle(1500);
        assertEquals("", text(none, R.id.tv_upgrade_noinput_version_title));
        assertFalse(shown(none, R.id.rly_upgrade_noinput_down_bg));
    }

    private static void assertDigits(FirmWareUpgradeNoInputActivity up, int... digits) {
        int[] ids = {R.id.iv_upgrade_noinput_version_ten, R.id.iv_upgrade_noinput_version_one,
                R.id.iv_upgrade_noinput_version_point_back_one, R.id.iv_upgrade_noinput_version_point_back_two};
        // The message names the failing position, 0 to 3, in the order of ids.
        for (int i = 0; i < 4; i++) assertEquals("digit " + i, digits[i], background(up.findViewById(ids[i])));
    }
}
