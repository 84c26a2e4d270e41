package com.fenrotro.evapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.main.ChargingTimeSettingActivity;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.pile.Pile;

/** The charging timer: switches, time pickers, save (69), beny.db and live data. */
public class ChargingTimerTest extends LiveTestBase {

    @Test
    public void threePhasePileOverTheHomeWifi() throws Exception {
        setsTheTimedStartThenTheTimedStop(new Pile("100000075", 1), true);
    }

    @Test
    public void singlePhasePileOverBluetooth() throws Exception {
        setsTheTimedStartThenTheTimedStop(new Pile("100000079", 0), false);
    }

    private void setsTheTimedStartThenTheTimedStop(Pile pile, boolean wifi) throws Exception {
        LiveDataActivity live = openLiveData(pile, wifi);
        waitFor("live data", 10000, () -> text(live, R.id.tv_live_data_charge_time_charge_status).equals(string(R.string.close)));

        ChargingTimeSettingActivity timer = openTimer();
        assertEquals("00:00 00:00", times(timer));
        // The switch alone turns the timed start on; the row alone opens the picker.
        click(timer, R.id.rly_charging_time_begin_charging_checked);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(R.mipmap.settingchecked, background(timer.findViewById(R.id.iv_charging_time_begin_charging)));
        pick(timer, R.id.rly_charging_time_begin_charging, 8, 30);
        assertEquals(R.mipmap.settingchecked, background(timer.findViewById(R.id.iv_charging_time_begin_charging)));
        assertEquals(R.mipmap.settingunchecked, background(timer.findViewById(R.id.iv_charging_time_stop_charging)));
        click(timer, R.id.rly_charging_time_save);
        waitFor("the pile's answer", 8000, () -> string(R.string.successfully_set).equals(toast()));
        assertEquals("08:30 null", pile.timerBegin + " " + pile.timerEnd);
        assertEquals("08:30-0:0", savedTimes(pile));
        click(timer, R.id.rly_charging_time_back);
        back();
        waitFor("the timer in live data", 6000, () -> LiveDataTest.timer(live).equals("On 08:30 00:00"));

        // Second time: the screen opens with the saved start; it goes off and a timed stop comes on.
        idle(2000);
        timer = openTimer();
        assertEquals("08:30 00:00", times(timer));
        click(timer, R.id.rly_charging_time_begin_charging_checked);
        click(timer, R.id.rly_charging_time_stop_charging_checked);
        pick(timer, R.id.rly_charging_time_stop_charging, 22, 15);
        assertEquals("00:00 22:15", times(timer));
        ShadowToast.reset();
        click(timer, R.id.rly_charging_time_save);
        waitFor("the pile's answer", 8000, () -> string(R.string.successfully_set).equals(toast()));
        assertEquals("null 22:15", pile.timerBegin + " " + pile.timerEnd);
        assertEquals("0:0-22:15", savedTimes(pile));
        click(timer, R.id.rly_charging_time_back);
        back();
        waitFor("the timer in live data", 6000, () -> LiveDataTest.timer(live).equals("On 00:00 22:15"));
    }

    private ChargingTimeSettingActivity openTimer() throws Exception {
        click(top(), R.id.rly_live_data_charge_time_charge_setting);
        return open(started(ChargingTimeSettingActivity.class));
    }

    /** Taps the row, picks hour and minute on the picker it opens and confirms. */
    private static void pick(ChargingTimeSettingActivity timer, int row, int hour, int minute) {
        click(timer, row);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(picker);
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void wheels(View v, List<NumberPicker> found) {
        if (v instanceof NumberPicker) found.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), found);
    }

    private static String times(ChargingTimeSettingActivity timer) {
        return text(timer, R.id.tv_charging_time_begin_charging) + " " + text(timer, R.id.tv_charging_time_stop_charging);
    }

    private static String savedTimes(Pile pile) {
        try (Cursor c = new MySQLiteOpenHelper(RuntimeEnvironment.getApplication(), "beny.db", null, 6).getReadableDatabase()
                .rawQuery("select charginttime from account where account = ?", new String[]{pile.name()})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
