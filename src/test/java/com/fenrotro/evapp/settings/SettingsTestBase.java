package com.fenrotro.evapp.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.main.ChargingPileSettingActivity;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.pile.Pile;
import standin.pile.StandInPiles;

/**
 * Reaches a pile's settings screen as a user does: the list of saved piles, the pile's row (over
 * Bluetooth LE when it is saved without a home Wi-Fi, over UDP when the phone is on the one it is
 * saved with), the live data screen and its settings row. Screens pause, resume and close as on a
 * phone.
 */
abstract class SettingsTestBase extends AppTestBase {
    static final String HOME = "Home", KEY = "secret";
    private static long tapped;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    LiveDataActivity live;

    /** The pile joins the home Wi-Fi; it is saved with it, so the app reaches it over UDP. */
    static Pile onWifi(Pile p) {
        p.wifiSsid = HOME;
        p.wifiPass = KEY;
        return p;
    }

    /** Puts the piles up, saves them in this order and opens the list of saved piles. */
    void start(Pile... piles) throws Exception {
        agreedBefore();
        startPiles(piles);
        for (Pile p : piles) {
            if (!p.wifiSsid.isEmpty()) StandInPiles.phoneOnWifi(p.wifiSsid, p.wifiPass);
            savePile(p.serial, p.password, "Garage", p.wifiSsid.isEmpty() ? null : p.wifiSsid);
        }
        screens.add(Robolectric.buildActivity(AddressManageActivity.class).setup());
        idle(2500);
    }

    ChargingPileSettingActivity openSettings(Pile pile) throws Exception {
        start(pile);
        return openSettings(0, pile);
    }

    /**
     * Taps the row, waits until live data runs over the pile's link and has read its settings,
     * taps the settings row and waits until the screen shows them.
     */
    ChargingPileSettingActivity openSettings(int row, Pile pile) {
        Activity home = screens.get(0).get();
        RecyclerView list = home.findViewById(R.id.rv_address_manage);
        click(list.getLayoutManager().findViewByPosition(row).findViewById(R.id.rly_address_manage_rv_item_check));
        waitFor("live data", 10000, () -> shadowOf(home).peekNextStartedActivity() != null);
        live = open(home, LiveDataActivity.class);
        int link = pile.wifiSsid.isEmpty() ? 3 : 1;
        waitFor("the link", 10000, () -> APP.connect == link && !"-1".equals(APP.chongdianzhuangAPPKongZhiShiNeng));
        tap(live, R.id.rly_live_data_setting);
        ChargingPileSettingActivity s = open(live, ChargingPileSettingActivity.class);
        TextView max = s.findViewById(R.id.tv_chargingpile_setting_elemax);
        waitFor("the settings", 10000, () -> s.loadingDialog == null && max.getHint() != null);
        return s;
    }

    /** The screen that from started, created and resumed; from stops meanwhile. */
    <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<? extends Activity> parent = screens.get(screens.size() - 1);
        parent.pause();
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        parent.stop();
        stopped.add(parent);
        screens.add(c);
        return c.get();
    }

    /** Closes the screens that finished; the one left on top resumes. */
    void settle() {
        boolean closed = false;
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = screens.get(i);
            if (!c.get().isFinishing()) continue;
            if (!stopped.remove(c)) c.pause().stop();
            c.destroy();
            screens.remove(i);
            closed = true;
        }
        ActivityController<? extends Activity> top = screens.get(screens.size() - 1);
        if (closed && stopped.remove(top)) top.start().resume();
        idle(300);
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = screens.get(i);
            if (!stopped.contains(c)) c.pause().stop();
            c.destroy();
        }
    }

    /** Taps a guarded control: the app ignores a tap within 2 s of the one before (ClickSptalUtils). */
    static void tap(View v) {
        long wait = tapped + 2100 - System.currentTimeMillis();
        if (wait > 0) idle(wait);
        tapped = System.currentTimeMillis();
        click(v);
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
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
        return find(dialog().getWindow().getDecorView(), NumberPicker.class);
    }

    /** Turns the picker's wheel to value and submits it. */
    static void pick(int value) {
        NumberPicker wheel = wheel();
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf("" + value));
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether the switch icon shows on (R.drawable.settingchecked_) rather than off. */
    static boolean on(Activity a, int id) {
        int res = shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
        if (res != R.drawable.settingchecked_ && res != R.mipmap.settingunchecked) throw new AssertionError("icon " + res);
        return res == R.drawable.settingchecked_;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String hint(Activity a, int id) {
        return "" + ((TextView) a.findViewById(id)).getHint();
    }

    /** A column of the pile's row in beny.db. */
    static String saved(Pile p, String column) {
        try (Cursor c = new MySQLiteOpenHelper(RuntimeEnvironment.getApplication(), "beny.db", null, 6).getReadableDatabase()
                .rawQuery("select " + column + " from account where account=?", new String[]{"EVSE-" + p.serial})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
