package com.fenrotro.evapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.main.ChargingPileSettingActivity;
import com.fenrotro.evapp.main.DLBModeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.pile.Pile;

/** Job 5: DLB on and off and its modes, from the settings screen's DLB row. */
public class DlbModeTest extends SettingsTestBase {

    @Test
    public void setsTheLoadBalancingMode() throws Exception {
        Pile p = onWifi(new Pile("100000051", 1));
        p.dlb = 1;
        ChargingPileSettingActivity s = openSettings(p);
        assertEquals(string(R.string.open), text(s, R.id.tv_chargingpile_setting_dlb_open_close));
        tap(s, R.id.rly_chargingpile_setting_dlb);
        DLBModeActivity d = open(s, DLBModeActivity.class);
        assertEquals(View.VISIBLE, d.findViewById(R.id.lly_dlb_mode_open_close).getVisibility());

        // full speed, but cancelled in the count-down dialog: the pile stays in normal mode
        click(d, R.id.lly_dlb_mode_full_speed);
        confirm(false);
        idle(1500);
        assertEquals(0, p.dlbMode);
        // PV, then hybrid with a current from its picker (0 to 32 A)
        click(d, R.id.lly_dlb_mode_guangfu);
        confirm(true);
        waitFor("PV mode", 8000, () -> p.dlbMode == 3);
        click(d, R.id.lly_dlb_mode_hybrid);
        assertEquals("32", wheel().getDisplayedValues()[wheel().getMaxValue()]);
        pick(20);
        confirm(true);
        waitFor("hybrid mode", 8000, () -> p.dlbMode == 2 && p.hybridCurrent == 20);

        // back and in again: the screen shows the pile's mode and current
        waitFor("the next read", 8000, () -> "20".equals(APP.chongdianzhuangPVHUNHEMAXELEShiNeng));
        click(d, R.id.rly_dlb_mode_back);
        settle();
        tap(s, R.id.rly_chargingpile_setting_dlb);
        d = open(s, DLBModeActivity.class);
        assertEquals(" " + string(R.string.pv_hunhe_mode) + " 20A", text(d, R.id.tv_dlb_mode_hybrid));

        // off, then on again (normal mode)
        for (int dlb : new int[]{0, 1}) {
            ShadowToast.reset();
            click(d, R.id.rly_dlb_mode_dlb_close);
            String shown = string(dlb == 0 ? R.string.close : R.string.open);
            // the app posts the toast before the broadcast that sets the text
            waitFor("the pile's answer and the DLB text", 8000, () -> string(R.string.To_enable_successful).equals(toast())
                    && shown.equals(text(s, R.id.tv_chargingpile_setting_dlb_open_close)));
            assertEquals(dlb, p.dlb);
            assertTrue("earth detection stays on", on(s, R.id.iv_chargingpile_setting_jiedi));
        }
        assertEquals(0, p.dlbMode);
    }

    /** DLB switched on from a screen opened with it off (no hybrid current read yet) reaches the pile. */
    @Test
    public void switchesDlbOnFromAScreenOpenedWithItOff() throws Exception {
        Pile p = onWifi(new Pile("100000052", 1));
        p.dlbMode = 3;
        ChargingPileSettingActivity s = openSettings(p);
        assertEquals(string(R.string.close), text(s, R.id.tv_chargingpile_setting_dlb_open_close));
        tap(s, R.id.rly_chargingpile_setting_dlb);
        DLBModeActivity d = open(s, DLBModeActivity.class);
        click(d, R.id.rly_dlb_mode_dlb_close);
        click(d, R.id.lly_dlb_mode_normal);
        confirm(true);
        waitFor("DLB on in normal mode", 8000, () -> p.dlb == 1 && p.dlbMode == 0
                && string(R.string.open).equals(text(s, R.id.tv_chargingpile_setting_dlb_open_close)));
    }
}
