/*
 * Drives the charging timer screen, opened from live data, against a CountingPile: once with a
 * three-phase pile on the home Wi-Fi and once with a single-phase pile over Bluetooth. Both tests
 * run one scenario. It waits for live data to show the timer status, sets a timed start and saves
 * it, then checks the pile's fields, the charginttime row and live data. It then reopens the
 * screen and swaps the start for a timed stop. Last, it counts the pile's 70 requests over eight
 * idle seconds, so two visits to the timer must not leave extra polling behind.
 */
package com.fenrotro.evapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.NumberPicker;

import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.main.ChargingTimeSettingActivity;
import com.fenrotro.evapp.main.LiveDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The charging timer: switches, time pickers, save (69), beny.db and live data. */
public class ChargingTimerTest extends AppTestBase {

    @Test
    public void threePhasePileOverTheHomeWifi() throws Exception {
        // Model 1 is the three-phase pile; onWifi moves it to the home Wi-Fi link, where the other
        // test keeps Bluetooth.
        setsTheTimedStartThenTheTimedStop(onWifi(new CountingPile("100000075", 1)));
    }

    @Test
    public void singlePhasePileOverBluetooth() throws Exception {
        setsTheTimedStartThenTheTimedStop(new CountingPile("100000079", 0));
    }

    private void setsTheTimedStartThenTheTimedStop(CountingPile pile) throws Exception {
        LiveDataActivity live = liveData(pile, 8000);
        // The timer status text reading close is the sign that live data has shown the pile's
        // timer state.
        waitFor("live data", 10000, () -> text(live, R.id.tv_live_data_charge_time_charge_status).equals(string(R.string.close)));

        ChargingTimeSettingActivity timer = openTimer(live);
        // With no timer set yet, both times show 00:00; times joins start and stop with a space.
        assertEquals("00:00 00:00", times(timer));
        // The switch alone turns the timed start on; the row alone opens the picker.
        click(timer, R.id.rly_charging_time_begin_charging_checked);
        // No dialog may come from the switch row; the picker comes only from the row itself, which
        // pick taps next.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(R.mipmap.settingchecked, background(timer.findViewById(R.id.iv_charging_time_begin_charging)));
        pick(timer, R.id.rly_charging_time_begin_charging, 8, 30);
        assertEquals(R.mipmap.settingchecked, background(timer.findViewById(R.id.iv_charging_time_begin_charging)));
        assertEquals(R.mipmap.settingunchecked, background(timer.findViewById(R.id.iv_charging_time_stop_charging)));
        click(timer, R.id.rly_charging_time_save);
        waitFor("the pile's answer", 8000, () -> string(R.string.successfully_set).equals(toast()));
        // The pile received only a start, so its stop field stays null and the joined text reads
        // "08:30 null".
        assertEquals("08:30 null", pile.timerBegin + " " + pile.timerEnd);
        // The saved row holds start and stop as start-stop, with the unset half written 0:0 rather
        // than 00:00.
        assertEquals("08:30-0:0", saved(pile.name(), "charginttime"));
        click(timer, R.id.rly_charging_time_back);
        settle();
        // LiveDataTest.timer joins status, begin and end, so an unset stop shows as 00:00 next to
        // On.
        waitFor("the timer in live data", 6000, () -> LiveDataTest.timer(live).equals("On 08:30 00:00"));

        // Second time: the screen opens with the saved start; it goes off and a timed stop comes on.
        idle(2000);
        timer = openTimer(live);
        // The reopened screen takes the saved 08:30 start.
        assertEquals("08:30 00:00", times(timer));
        click(timer, R.id.rly_charging_time_begin_charging_checked);
        click(timer, R.id.rly_charging_time_stop_charging_checked);
        pick(timer, R.id.rly_charging_time_stop_charging, 22, 15);
        // Switching the start off resets its shown time to 00:00 even though 08:30 was saved.
        assertEquals("00:00 22:15", times(timer));
        // Clears the first save's toast so the wait below can only match the answer to this save.
        ShadowToast.reset();
        click(timer, R.id.rly_charging_time_save);
        waitFor("the pile's answer", 8000, () -> string(R.string.successfully_set).equals(toast()));
        // Now the start field is null on the pile and only the stop is set.
        assertEquals("null 22:15", pile.timerBegin + " " + pile.timerEnd);
        assertEquals("0:0-22:15", saved(pile.name(), "charginttime"));
        click(timer, R.id.rly_charging_time_back);
        settle();
        waitFor("the timer in live data", 6000, () -> LiveDataTest.timer(live).equals("On 00:00 22:15"));

        // Back twice, live data still asks with one set of loops: a 70 every 2 s.
        int asked = pile.count("70");
        idle(8000);
        // At one 70 every 2 s, 8 s gives about 4; the bound of 6 allows timing slack but fails if
        // a second loop doubles the rate to about 8.
        assertTrue(pile.count("70") - asked <= 6);
    }

    /**
     * Taps live data's timer row and returns the ChargingTimeSettingActivity that the tap started.
     */
    private ChargingTimeSettingActivity openTimer(LiveDataActivity live) {
        click(live, R.id.rly_live_data_charge_time_charge_setting);
        return open(live, ChargingTimeSettingActivity.class);
    }

    /** Taps the row, picks hour and minute on the picker it opens and confirms. */
    private static void pick(ChargingTimeSettingActivity timer, int row, int hour, int minute) {
        click(timer, row);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(picker);
        // The helper relies on this order: the first NumberPicker found is the hour wheel and the
        // second is the minute wheel.
        List<NumberPicker> wheels = find(picker.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        // Confirms through the dialog's positive button once both wheels are set.
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * For example "08:30 00:00": start text, a space, stop text.
     */
    private static String times(ChargingTimeSettingActivity timer) {
        return text(timer, R.id.tv_charging_time_begin_charging) + " " + text(timer, R.id.tv_charging_time_stop_charging);
    }
}
