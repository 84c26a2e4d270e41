package com.fenrotro.evapp.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.main.LiveDataActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.pile.Pile;
import standin.pile.StandInPiles;

/** Reaches live data as a user does, keeps the screens as a stack and closes them after each test. */
public abstract class LiveTestBase extends AppTestBase {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * Saves the pile with password 123456, puts it on Bluetooth LE alone or (wifi) on the home
     * Wi-Fi the phone is on, taps its row in the list of saved piles and opens the live data screen
     * that the tap starts.
     */
    LiveDataActivity openLiveData(Pile pile, boolean wifi) throws Exception {
        agreedBefore();
        savePile(pile.serial, "123456", "Garage", wifi ? "Home" : null);
        if (wifi) {
            pile.wifiSsid = "Home";
            pile.wifiPass = "secret";
            StandInPiles.add(pile);
            StandInPiles.start();
            StandInPiles.attachWifi();
            StandInPiles.phoneOnWifi("Home", "secret");
        } else {
            startPiles(pile);
        }
        ActivityController<AddressManageActivity> start = Robolectric.buildActivity(AddressManageActivity.class).setup();
        screens.add(start);
        idle(2500);
        RecyclerView rows = start.get().findViewById(R.id.rv_address_manage);
        click(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.rly_address_manage_rv_item_check));
        waitFor("live data to start", 8000, () -> shadowOf(start.get()).peekNextStartedActivity() != null);
        return open(started(LiveDataActivity.class));
    }

    /** The intent of the screen that the top screen started last, which must be of this type. */
    Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf(top()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** Creates and resumes the started screen over the top one, which is paused and stopped. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        screens.get(screens.size() - 1).pause().stop();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** The top screen has finished: it is destroyed and the one below comes back. */
    void back() {
        screens.remove(screens.size() - 1).pause().stop().destroy();
        screens.get(screens.size() - 1).restart().resume();
    }

    Activity top() {
        return screens.get(screens.size() - 1).get();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (i == screens.size() - 1) screens.get(i).pause().stop();
            screens.get(i).destroy();
        }
        screens.clear();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The resource a view's background was made from. */
    static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }
}
