package com.fenrotro.evapp.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.main.ChargingPileSettingActivity;
import com.fenrotro.evapp.main.LiveDataActivity;

import standin.pile.Pile;

/**
 * Reaches a pile's settings screen as a user does: the list of saved piles, the pile's row (over
 * Bluetooth LE when it is saved without a home Wi-Fi, over UDP when the phone is on the one it is
 * saved with), the live data screen and its settings row.
 */
abstract class SettingsTestBase extends AppTestBase {
    LiveDataActivity live;

    ChargingPileSettingActivity openSettings(Pile pile) throws Exception {
        return openSettings(liveData(pile, 10000), pile);
    }

    /**
     * Waits until live data runs over the pile's link and has read its settings, taps the settings
     * row and waits until the screen shows them.
     */
    ChargingPileSettingActivity openSettings(LiveDataActivity live, Pile pile) {
        this.live = live;
        int link = pile.wifiSsid.isEmpty() ? 3 : 1;
        waitFor("the link", 10000, () -> APP.connect == link && !"-1".equals(APP.chongdianzhuangAPPKongZhiShiNeng));
        tap(live, R.id.rly_live_data_setting);
        ChargingPileSettingActivity s = open(live, ChargingPileSettingActivity.class);
        TextView max = s.findViewById(R.id.tv_chargingpile_setting_elemax);
        waitFor("the settings", 10000, () -> s.loadingDialog == null && max.getHint() != null);
        return s;
    }

    /** Waits out the count-down of the confirm dialog, then confirms, or cancels. */
    static void confirm(boolean ok) {
        Dialog d = dialog();
        View query = d.findViewById(R.id.tv_dialog_alert_message_query);
        if (!ok) {
            click(d.findViewById(R.id.tv_dialog_alert_message_cancel));
            return;
        }
        waitFor("the count-down", 6000, query::isEnabled);
        click(query);
    }

    /** The wheel of the open picker dialog. */
    static NumberPicker wheel() {
        return find(dialog().getWindow().getDecorView(), NumberPicker.class).get(0);
    }

    /** Turns the picker's wheel to value and submits it. */
    static void pick(int value) {
        NumberPicker wheel = wheel();
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf("" + value));
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Whether the switch icon shows on (R.drawable.settingchecked_) rather than off. */
    static boolean on(ChargingPileSettingActivity s, int id) {
        int res = background(s.findViewById(id));
        if (res != R.drawable.settingchecked_ && res != R.mipmap.settingunchecked) throw new AssertionError("icon " + res);
        return res == R.drawable.settingchecked_;
    }
}
