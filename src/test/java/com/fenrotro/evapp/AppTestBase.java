package com.fenrotro.evapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.fenrotro.evapp.widget.MySQLiteOpenHelper;
import com.fenrotro.evapp.widget.XCCacheManager.XCCacheManager;
import com.fenrotro.evapp.widget.XCCacheSaveName.XCCacheSaveName;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.pile.Pile;
import standin.pile.StandInPiles;
import standin.server.StandInServer;

/** Runs the app under Robolectric with the stand-in server (and piles) on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static {
        // Before the app's Util loads: it reads the addresses once.
        StandInServer.start();
        StandInPiles.configure();
    }

    /** Puts the piles on UDP, TCP, Bluetooth LE and in the phone's Wi-Fi scans. */
    public static void startPiles(Pile... piles) throws Exception {
        for (Pile pile : piles) {
            StandInPiles.add(pile);
        }
        StandInPiles.start();
        StandInPiles.attachBluetooth();
        StandInPiles.attachWifi();
    }

    @After
    public void stopPiles() {
        StandInPiles.stop();
    }

    /** Runs the main looper and lets the app's worker threads go on, for about ms milliseconds. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Idles until the condition holds; fails after timeoutMs. */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle(100);
        }
    }

    /** The first-run policy is taken as agreed, as on every start after the first. */
    public static void agreedBefore() {
        XCCacheManager.getInstance(RuntimeEnvironment.getApplication())
                .writeCache(new XCCacheSaveName().isFirstLogin, "true");
    }

    /** A pile saved in beny.db as the add-pile job saves it. */
    public static void savePile(String serial, String pass, String remark, String homeSsid) {
        SQLiteDatabase db = new MySQLiteOpenHelper(RuntimeEnvironment.getApplication(), "beny.db", null, 6)
                .getWritableDatabase();
        db.execSQL("insert into account(account, wifipass, pass, remark, homewifissid, homewifipass) values(?,?,?,?,?,?)",
                new Object[]{"EVSE-" + serial, serial, pass, remark, homeSsid, homeSsid == null ? null : "secret"});
    }

    /** Taps the view and lets the app go on for a moment. */
    public static void click(View view) {
        view.performClick();
        idle(300);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The screen that the activity started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
