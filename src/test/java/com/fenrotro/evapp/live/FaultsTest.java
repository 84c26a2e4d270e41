/*
 * Checks that a pile reporting faults makes live data show the abnormal-charge state, and that the
 * charge button then opens LiveStatusActivity listing each fault with its remedy. The two tests
 * run one scenario, over Bluetooth with a three-phase pile and over home Wi-Fi with a single-phase
 * pile. The scenario sets the status and fault flags before live data starts and checks the
 * two-second tap guard on the charge button. It then changes the flags while the status screen is
 * open and waits for the list to follow, ending with an empty list once no flag is set.
 */
package com.fenrotro.evapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.main.LiveStatusActivity;

import org.junit.Test;

import java.util.Arrays;

import standin.pile.Pile;

/** A pile in fault: the charge button opens LiveStatusActivity, which lists the faults (6e). */
public class FaultsTest extends AppTestBase {

    @Test
    public void threePhasePileOverBluetooth() throws Exception {
        listsTheFaultsOfAPileInFault(new Pile("100000074", 1));
    }

    @Test
    public void singlePhasePileOverTheHomeWifi() throws Exception {
        listsTheFaultsOfAPileInFault(onWifi(new Pile("100000078", 0)));
    }

    private void listsTheFaultsOfAPileInFault(Pile pile) throws Exception {
        // These are set before liveData, so the pile reports status 0 and flags 0 and 7 from its
        // first answer.
        pile.status = 0;
        pile.faults[0] = true;
        pile.faults[7] = true;
        LiveDataActivity live = liveData(pile, 8000);
        waitFor("the fault", 10000, () -> text(live, R.id.tv_live_data_charging).equals(string(R.string.Abnormal_charge)));
        // The status field depends on the model: model 0 uses the single-phase field, any other
        // model the three-phase one.
        assertEquals(string(R.string.Abnormal_charge), text(live, pile.model == 0
                ? R.id.tv_live_data_charging_status_data : R.id.tv_live_data_charge_sanxiang_status_data));

        // A second tap within 2 s is ignored; one after that counts again.
        click(live, R.id.rly_live_data_charging);
        click(live, R.id.rly_live_data_charging);
        Intent faults = started(live, LiveStatusActivity.class);
        // started consumed the one launch from the two taps; nothing is left, so the second tap
        // launched nothing.
        assertNull(shadowOf(live).getNextStartedActivity());
        idle(2000);
        // The 2 s idle has passed the guard, so this tap starts the status screen again.
        click(live, R.id.rly_live_data_charging);
        started(live, LiveStatusActivity.class);

        // The status screen starts from the first captured intent, so it gets whatever extras live
        // data put in it.
        LiveStatusActivity status = start(LiveStatusActivity.class, faults);
        String overVoltage = string(R.string.guoyaerror) + "\n" + string(R.string.guzhangpaichusoluation) + "\n";
        String emergencyStop = string(R.string.jitingpress) + "\n" + string(R.string.shoudongsoluation) + "\n";
        // Each fault gives its message and its remedy on separate lines, with flag 0 listed before
        // flag 7.
        waitFor("the faults", 8000, () -> text(status, R.id.tv_live_status_status).equals(overVoltage + emergencyStop));
        // The detail part starts hidden; see shows it and hides itself, and pick up reverses both.
        assertEquals(View.GONE, status.findViewById(R.id.lly_live_status_see_part).getVisibility());
        click(status, R.id.lly_live_status_see);
        assertEquals(View.VISIBLE, status.findViewById(R.id.lly_live_status_see_part).getVisibility());
        assertEquals(View.GONE, status.findViewById(R.id.lly_live_status_see).getVisibility());
        click(status, R.id.lly_live_status_pick_up);
        assertEquals(View.GONE, status.findViewById(R.id.lly_live_status_see_part).getVisibility());
        assertEquals(View.VISIBLE, status.findViewById(R.id.lly_live_status_see).getVisibility());

        // The pile is locked while both flags change, so code that reads the flags under the same
        // lock sees both changes together.
        synchronized (pile) {
            pile.faults[7] = false;
            pile.faults[3] = true;
        }
        String overTemperature = string(R.string.gaowenerror) + "\n" + string(R.string.shoudongdingshisoluation) + "\n";
        waitFor("the faults now", 6000, () -> text(status, R.id.tv_live_status_status).equals(overVoltage + overTemperature));
        synchronized (pile) {
            Arrays.fill(pile.faults, false);
        }
        // With no flag set, the text becomes empty rather than holding a placeholder.
        waitFor("no fault", 6000, () -> text(status, R.id.tv_live_status_status).isEmpty());
    }
}
