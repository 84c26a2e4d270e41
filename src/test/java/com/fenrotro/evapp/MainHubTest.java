/*
 * Starts MainActivity directly after the first-run agreement. It checks that each of its four
 * buttons opens its screen, that the scan panel stays hidden, and that the list button finishes
 * the hub.
 */
package com.fenrotro.evapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenrotro.evapp.main.ChargingPileSettingActivity;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.main.LiveStatusActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 5, job 8: MainActivity, the older hub that nothing starts, started directly. */
public class MainHubTest extends AppTestBase {

    @Test
    public void buttonsOpenTheirScreensAndScanShowsLogin() {
        agreedBefore();
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        View login = hub.findViewById(R.id.lly_main_login);
        View scan = hub.findViewById(R.id.rly_main_saoma);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.GONE, scan.getVisibility());

        // buttons[i] opens screens[i], so both arrays must keep the same length and order.
        int[] buttons = {R.id.tv_main_livedata, R.id.tv_main_livestatus, R.id.tv_main_chargingpile_setting, R.id.iv_main_setting};
        Class<?>[] screens = {LiveDataActivity.class, LiveStatusActivity.class, ChargingPileSettingActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(hub, buttons[i]);
            // next takes the screen class as Class<Activity>, which needs this unchecked cast.
            @SuppressWarnings("unchecked")
            Activity screen = next(hub, (Class<Activity>) screens[i]);
            assertTrue(screen.getWindow().getDecorView().isShown());
        }

        // The scan panel is hidden from the start; its tap keeps the login panel shown.
        click(scan);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.GONE, scan.getVisibility());
        // "My chargers" goes back to the list.
        click(hub, R.id.tv_main_address_manage);
        // The list is reached by finishing the hub, not by starting a new screen.
        assertTrue(hub.isFinishing());
    }
}
