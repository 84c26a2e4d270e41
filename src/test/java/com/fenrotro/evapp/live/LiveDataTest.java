/*
 * Checks how LiveDataActivity shows a pile's live values, where each field set on the Pile is a
 * value it reports. For a single-phase pile over Bluetooth, it checks the first values, then
 * values changed under the pile's lock, then the offline state once no pile answers. Other tests
 * cover a pile with another password, a pile of unknown model that must never go offline, and a
 * three-phase pile on the home Wi-Fi. The values and timer helpers join view texts with spaces,
 * and ChargingTimerTest uses timer too.
 */
package com.fenrotro.evapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.main.LiveDataActivity;

import org.junit.Test;

import standin.pile.Pile;
import standin.pile.StandInPiles;

/** Live data: model (04), then live values (70), shown per model and link; offline when silent. */
public class LiveDataTest extends AppTestBase {

    @Test
    public void singlePhasePileOverBluetoothFollowsItsValuesUntilItGoesSilent() throws Exception {
        Pile pile = new Pile("100000071", 0);
        pile.current = 16;
        pile.power = 3.7;
        pile.energy = 12.5;
        pile.temperature = 31;
        LiveDataActivity live = liveData(pile, 8000);
        // Current reading 16A is the sign that the first live values have arrived.
        waitFor("live values", 10000, () -> text(live, R.id.tv_live_data_dianliudata).equals("16A"));
        // Model 0 uses the single-phase block and hides the three-phase block.
        assertEquals(View.VISIBLE, live.findViewById(R.id.lly_live_data_status_data_bg).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.lly_live_data_sanxiang_status_data_content_bg).getVisibility());
        assertEquals(R.drawable.bluetooth_blue, background(live.findViewById(R.id.iv_pass_setting_device_connect_type)));
        assertEquals(" V1.00", text(live, R.id.tv_pass_setting_device_name));
        assertEquals("Garage", text(live, R.id.tv_pass_setting_device_id));
        // The voltage reads 230V although the test never sets it, so 230 comes from the pile's own
        // default.
        assertEquals("230V 3.7kW 12.5kWh 31℃ Waiting to charge", values(live, R.id.tv_live_data_dianyadata,
                R.id.tv_live_data_gonglvdata, R.id.tv_live_data_dushudata, R.id.tv_live_data_wendudata,
                R.id.tv_live_data_charging_status_data));
        assertEquals("Off 00:00 00:00", timer(live));

        // Locked so that every field changes together between two of the pile's answers.
        synchronized (pile) {
            pile.current = 10;
            pile.voltage = 240;
            pile.power = 2.4;
            pile.energy = 20;
            pile.temperature = -5;
            pile.status = 1;
            pile.timerBegin = "07:30";
            pile.timerEnd = "18:05";
        }
        waitFor("new values", 6000, () -> text(live, R.id.tv_live_data_dianliudata).equals("10A"));
        // 20 is shown with one decimal as 20.0kWh, -5 keeps its sign, and status 1 reads Gun not
        // inserted.
        assertEquals("240V 2.4kW 20.0kWh -5℃ Gun not inserted", values(live, R.id.tv_live_data_dianyadata,
                R.id.tv_live_data_gonglvdata, R.id.tv_live_data_dushudata, R.id.tv_live_data_wendudata,
                R.id.tv_live_data_charging_status_data));
        // Once the pile holds both times, the timer reads On with begin and end.
        assertEquals("On 07:30 18:05", timer(live));

        // The pile is switched off: no answers over any link, and none to the app's new search.
        StandInPiles.stop();
        // Going offline may take up to 25 s after the pile stops answering.
        waitFor("offline", 25000, () -> text(live, R.id.tv_live_data_title).equals(string(R.string.offline)));
        assertEquals(string(R.string.offline), text(live, R.id.tv_live_data_charging_status_data));
        // Offline values turn gray, and the charge button takes the gray icon.
        assertEquals(live.getColor(R.color.livedata_gray_text_color),
                ((TextView) live.findViewById(R.id.tv_live_data_dianliudata)).getCurrentTextColor());
        assertEquals(R.mipmap.charge_gray, background(live.findViewById(R.id.rly_live_data_charging)));
        // Its search goes on unanswered, and the screen stays offline past the next check.
        idle(5500);
        assertEquals(string(R.string.offline), text(live, R.id.tv_live_data_title));
    }

    @Test
    public void aPileWithAnotherPasswordSaysSoAndShowsNoData() throws Exception {
        Pile pile = new Pile("100000076", 0);
        // The pile expects another password than the 123456 that PileLinkTest's reset restores, so
        // the app's requests are refused.
        pile.password = "654321";
        pile.current = 16;
        LiveDataActivity live = liveData(pile, 8000);
        waitFor("the pile's answer", 10000, () -> string(R.string.wrong_password).equals(toast()));
        idle(2000);
        // Current stays 0A although the pile holds 16, so no value from a refused exchange reaches
        // the screen.
        assertEquals("0A", text(live, R.id.tv_live_data_dianliudata));
    }

    @Test
    public void aPileOfAModelTheAppDoesNotKnowStaysOnline() throws Exception {
        LiveDataActivity live = liveData(new Pile("100000078", 2), 8000);
        // Checks every half second for 25 s, the span the offline test allows, that a pile of
        // model 2 never turns offline.
        long end = System.currentTimeMillis() + 25000;
        while (System.currentTimeMillis() < end) {
            idle(500);
            assertNotEquals(string(R.string.offline), text(live, R.id.tv_live_data_title));
        }
    }

    @Test
    public void threePhasePileOverTheHomeWifi() throws Exception {
        Pile pile = onWifi(new Pile("100000072", 1));
        pile.current = 32;
        pile.voltage = 231;
        pile.power = 22.1;
        pile.energy = 3;
        pile.temperature = 40;
        pile.status = 5;
        LiveDataActivity live = liveData(pile, 8000);
        waitFor("live values", 10000, () -> text(live, R.id.tv_live_data_charge_a_phase_current).equals("32A"));
        // APP.connect is 1 on the Wi-Fi link; PileLinkTest expects 0 after a switch to Bluetooth.
        assertEquals(1, APP.connect);
        assertEquals(View.GONE, live.findViewById(R.id.lly_live_data_status_data_bg).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.lly_live_data_sanxiang_status_data_content_bg).getVisibility());
        assertEquals(R.drawable.wifi_blue, background(live.findViewById(R.id.iv_pass_setting_device_connect_type)));
        // The pile has a single current and voltage field, so all three phases show the same
        // values; status 5 gives the waiting-for-vehicle text.
        assertEquals("32A 32A 231V 231V 231V 22.1kW 3.0kWh 40℃ Waiting for the vehicle to be ready", values(live,
                R.id.tv_live_data_charge_b_phase_current, R.id.tv_live_data_charge_c_phase_current,
                R.id.tv_live_data_charge_a_phase_voltage, R.id.tv_live_data_charge_b_phase_voltage,
                R.id.tv_live_data_charge_c_phase_voltage, R.id.tv_live_data_charge_sanxiang_power_data,
                R.id.tv_live_data_charge_sanxiang_degree_data, R.id.tv_live_data_charge_sanxiang_temper_data,
                R.id.tv_live_data_charge_sanxiang_status_data));
    }

    /**
     * Joins view texts with single spaces and no leading space; for example, texts 16A and 230V
     * give "16A 230V".
     */
    static String values(LiveDataActivity live, int... ids) {
        StringBuilder s = new StringBuilder();
        // A separator is added only once s holds text, so an empty first text leaves the next one
        // without a leading space.
        for (int id : ids) s.append(s.length() > 0 ? " " : "").append(text(live, id));
        return s.toString();
    }

    /**
     * Status, begin and end in that order, for example "On 07:30 18:05".
     */
    static String timer(LiveDataActivity live) {
        return values(live, R.id.tv_live_data_charge_time_charge_status, R.id.tv_live_data_charge_time_charge_begin,
                R.id.tv_live_data_charge_time_charge_end);
    }
}
