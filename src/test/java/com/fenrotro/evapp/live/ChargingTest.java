package com.fenrotro.evapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.main.LiveDataActivity;

import org.junit.Test;

import standin.pile.Pile;

/** Start and stop charging (06) from live data: wait dialog, the pile's answer, the status after. */
public class ChargingTest extends AppTestBase {

    @Test
    public void singlePhasePileOverTheHomeWifi() throws Exception {
        startsAndStopsChargingAndTellsWhenThePileRefuses(onWifi(new Pile("100000073", 0)));
    }

    @Test
    public void threePhasePileOverBluetooth() throws Exception {
        startsAndStopsChargingAndTellsWhenThePileRefuses(new Pile("100000077", 1));
    }

    private void startsAndStopsChargingAndTellsWhenThePileRefuses(Pile pile) throws Exception {
        pile.maxCurrent = 16;
        LiveDataActivity live = liveData(pile, 8000);
        int status = pile.model == 0 ? R.id.tv_live_data_charging_status_data : R.id.tv_live_data_charge_sanxiang_status_data;
        int current = pile.model == 0 ? R.id.tv_live_data_dianliudata : R.id.tv_live_data_charge_a_phase_current;
        waitFor("a pile ready to charge", 10000, () -> text(live, status).equals(string(R.string.Waiting_for_the_charge)));

        charge(live, R.string.openging);
        waitFor("the pile's answer", 8000, () -> string(R.string.Charging_started_successfully).equals(toast()));
        assertEquals(6, pile.status);
        // status and current come from one answer, but the screen may show them a poll apart
        waitFor("charging at 16A", 5000,
                () -> text(live, status).equals(string(R.string.be_charging)) && text(live, current).equals("16A"));
        assertFalse(dialog().isShowing());

        idle(2000);
        charge(live, R.string.stoping);
        waitFor("the pile's answer", 8000, () -> string(R.string.Stop_charging_successfully).equals(toast()));
        assertEquals(2, pile.status);
        waitFor("stopped at 0A", 5000,
                () -> text(live, status).equals(string(R.string.Waiting_for_the_charge)) && text(live, current).equals("0A"));

        // The gun is pulled just before the tap, so the screen still offers to charge; the pile refuses.
        idle(2000);
        synchronized (pile) {
            pile.status = 1;
        }
        click(live, R.id.rly_live_data_charging);
        waitFor("the pile's refusal", 8000, () -> string(R.string.Charging_failure).equals(toast()));
        assertEquals(1, pile.status);
    }

    /** Taps the charge button, which shows the wait dialog with this hint at once. */
    private static void charge(LiveDataActivity live, int hint) {
        live.findViewById(R.id.rly_live_data_charging).performClick();
        Dialog d = dialog();
        assertTrue(d.isShowing());
        assertEquals(string(hint), text(d, R.id.textView));
        idle(300);
    }
}
