/*
 * Saves three piles, starts one on its home Wi-Fi and later one on Bluetooth LE, and taps their
 * rows in AddressManageActivity in turn, so each tap meets the state the earlier ones left. Row 0
 * is tried from another network, then from the home one, where UDP discovery sets APP.connect to
 * 1; row 1 goes through a Bluetooth scan and sets 3; row 2's pile never answers.
 */
package com.fenrotro.evapp.adddevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.main.LiveDataActivity;

import org.junit.Test;

import standin.pile.Pile;
import standin.pile.StandInPiles;

/** Tapping a saved pile in the list: Bluetooth LE, UDP discovery on its home Wi-Fi, off line, other Wi-Fi. */
public class ConnectSavedPileTest extends AppTestBase {

    @Test
    public void connectsToSavedPiles() throws Exception {
        savePile("100000011", "123456", "Drive", "HomeNet");
        savePile("100000012", "222222", "Garage", null);
        // Saved but never added to StandInPiles, so its row is the one that finds nothing and
        // opens no screen.
        savePile("100000013", "123456", "Away", null);
        // The second argument is the model the app later reads back as APP.chongdianzhuangXingHao:
        // "0" for this Wi-Fi pile, "1" for the Bluetooth one.
        Pile wifi = new Pile("100000011", 0), ble = new Pile("100000012", 1);
        wifi.wifiSsid = "HomeNet";
        wifi.wifiPass = "secret";
        ble.password = "222222";
        // a pile on its home Wi-Fi is not on Bluetooth
        StandInPiles.add(wifi);
        StandInPiles.start();
        StandInPiles.attachWifi();
        // The phone starts on a network other than the saved "HomeNet", so the first tap must stop
        // at the wrong-Wi-Fi toast.
        StandInPiles.phoneOnWifi("OtherNet", "other");
        AddressManageActivity list = list();

        tapRow(list, 0);
        assertEquals(string(R.string.not_current_wifi_part1) + "HomeNet" + string(R.string.not_current_wifi_part2), toast());
        StandInPiles.phoneOnWifi("HomeNet", "secret");
        tapRow(list, 0);
        waitForStart("UDP discovery", 3000, list);
        assertEquals(1, APP.connect);
        assertEquals(wifi.address, APP.chongdianzhuangIP);
        LiveDataActivity live = open(list, LiveDataActivity.class);
        waitFor("its model over UDP", 4000, () -> "0".equals(APP.chongdianzhuangXingHao));
        click(live, R.id.rly_live_data_back);
        settle();
        idle(3000);

        // The Bluetooth pile only starts now, after the Wi-Fi pile's live screen has been left.
        startPiles(ble);
        tapRow(list, 1);
        waitForStart("the Bluetooth scan", 1000, list);
        assertEquals(3, APP.connect);
        live = open(list, LiveDataActivity.class);
        waitFor("its model over Bluetooth", 6000, () -> "1".equals(APP.chongdianzhuangXingHao));
        click(live, R.id.rly_live_data_back);
        settle();
        idle(3000);

        tapRow(list, 2);
        waitFor("the scan", 4000, () -> string(R.string.device_off_line).equals(toast()));
        assertEquals(null, shadowOf(list).peekNextStartedActivity());
    }
}
