package com.fenrotro.evapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.evapp.main.EditDataActivity;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;
import com.fenrotro.evapp.widget.XCCacheManager.XCCacheManager;
import com.fenrotro.evapp.widget.XCCacheSaveName.XCCacheSaveName;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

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

    /** Closes the screens opened through start and open (their loops end), then stops the piles. */
    @After
    public void stopPiles() {
        closeScreens();
        StandInPiles.stop();
    }

    public static final String HOME = "Home", KEY = "secret";

    /** A pile that counts the frames it answers, by key (01 heartbeat, 70 live data, ...). */
    public static class CountingPile extends Pile {
        private final Map<String, Integer> counts = new ConcurrentHashMap<>();

        public CountingPile(String serial, int model) {
            super(serial, model);
        }

        @Override
        public synchronized String answer(String t) {
            if (t.length() >= 20) counts.merge(t.substring(18, 20), 1, Integer::sum);
            return super.answer(t);
        }

        public int count(String key) {
            return counts.getOrDefault(key, 0);
        }
    }

    /** The pile joins the home Wi-Fi; saved with it (savePiles), the app reaches it over UDP. */
    public static <P extends Pile> P onWifi(P p) {
        p.wifiSsid = HOME;
        p.wifiPass = KEY;
        return p;
    }

    /**
     * Puts the piles up and saves them in this order (password 123456, remark Garage), each with
     * its home Wi-Fi, which the phone then is on. A pile on its home Wi-Fi is not on Bluetooth LE,
     * unless another pile is (the stand-in shows all piles there or none).
     */
    public static void savePiles(Pile... piles) throws Exception {
        boolean ble = false;
        for (Pile p : piles) {
            StandInPiles.add(p);
            ble |= p.wifiSsid.isEmpty();
        }
        StandInPiles.start();
        StandInPiles.attachWifi();
        if (ble) StandInPiles.attachBluetooth();
        for (Pile p : piles) {
            if (!p.wifiSsid.isEmpty()) StandInPiles.phoneOnWifi(p.wifiSsid, p.wifiPass);
            savePile(p.serial, "123456", "Garage", p.wifiSsid.isEmpty() ? null : p.wifiSsid);
        }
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
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The intent of the screen that the activity started last, which must be of this type. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** Idles until the activity starts a screen; fails after timeoutMs. */
    public static void waitForStart(String what, long timeoutMs, Activity from) {
        waitFor(what, timeoutMs, () -> shadowOf(from).peekNextStartedActivity() != null);
    }

    // The screens started through start and open, bottom first, as a phone stacks them.
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    /** Starts a screen for this intent over the top one, which pauses and stops meanwhile. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (below != null && !stopped.contains(below)) below.pause();
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        if (below != null && stopped.add(below)) below.stop();
        screens.add(c);
        return c.get();
    }

    /** The screen that the activity started last, which must be of this type, started over the top one. */
    public <T extends Activity> T open(Activity from, Class<T> type) {
        return start(type, started(from, type));
    }

    /** As open, once the activity starts a screen; fails after timeoutMs. */
    public <T extends Activity> T open(Activity from, Class<T> type, long timeoutMs) {
        waitForStart(type.getSimpleName(), timeoutMs, from);
        return open(from, type);
    }

    /** Closes the screens that finished; the one left on top comes back. */
    public void settle() {
        boolean closed = false;
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = screens.get(i);
            if (!c.get().isFinishing()) continue;
            if (!stopped.remove(c)) c.pause().stop();
            c.destroy();
            screens.remove(i);
            closed = true;
        }
        if (closed && !screens.isEmpty() && stopped.remove(screens.get(screens.size() - 1))) {
            screens.get(screens.size() - 1).restart().resume();
        }
        idle(300);
    }

    /** Closes every screen started through start and open, the top one first. */
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = screens.get(i);
            if (!stopped.contains(c)) c.pause().stop();
            c.destroy();
        }
        screens.clear();
        stopped.clear();
    }

    /** The finished screen hands its result to the screen that started it for one. */
    public void returnResult(Activity from, Activity started) {
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
        settle();
    }

    /** Taps the field, types text in EditDataActivity, saves, and hands the result back; the editor. */
    public EditDataActivity edit(Activity from, int id, String text) {
        click(from, id);
        EditDataActivity e = next(from, EditDataActivity.class);
        ((EditText) e.findViewById(R.id.et_mine_editdata_personnalnote)).setText(text);
        click(e, R.id.rly_mine_editdata_personnalnote_save);
        returnResult(from, e);
        return e;
    }

    /** The list of saved piles, the app's first screen (its first-run policy agreed), shown with its rows. */
    public AddressManageActivity list() {
        agreedBefore();
        AddressManageActivity list = start(AddressManageActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv_address_manage);
        idle(2500);
        waitFor("the list", 5000, () -> list.findViewById(R.id.rly_address_manage).isShown()
                && (rv.getChildCount() > 0 || rv.getAdapter().getItemCount() == 0));
        return list;
    }

    /** The app's settings, opened from the list of saved piles. */
    public SettingActivity settings() {
        AddressManageActivity list = list();
        click(list, R.id.iv_address_manage_setting);
        return open(list, SettingActivity.class);
    }

    public static int rows(AddressManageActivity list) {
        return ((RecyclerView) list.findViewById(R.id.rv_address_manage)).getAdapter().getItemCount();
    }

    /** Row n of the list of saved piles, scrolled to. */
    public static View row(AddressManageActivity list, int n) {
        RecyclerView rv = list.findViewById(R.id.rv_address_manage);
        rv.scrollToPosition(n);
        idle(100);
        return rv.getLayoutManager().findViewByPosition(n);
    }

    public static void tapRow(AddressManageActivity list, int n) {
        click(row(list, n).findViewById(R.id.rly_address_manage_rv_item_check));
    }

    /** Taps row n and opens the live data screen that the tap starts within timeoutMs. */
    public LiveDataActivity liveData(AddressManageActivity list, int n, long timeoutMs) {
        tapRow(list, n);
        return open(list, LiveDataActivity.class, timeoutMs);
    }

    /** Puts up and saves the pile (savePiles), and reaches its live data from the list. */
    public LiveDataActivity liveData(Pile pile, long timeoutMs) throws Exception {
        savePiles(pile);
        return liveData(list(), 0, timeoutMs);
    }

    private static long tapped;

    /** Taps a guarded control: the app ignores a tap within 2 s of the one before (ClickSptalUtils). */
    public static void tap(Activity activity, int id) {
        long wait = tapped + 2100 - System.currentTimeMillis();
        if (wait > 0) idle(wait);
        tapped = System.currentTimeMillis();
        click(activity, id);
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

    /** The last dialog of that type that shows, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        }
        return found;
    }

    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    public static String hint(Activity activity, int id) {
        return "" + ((TextView) activity.findViewById(id)).getHint();
    }

    /** The texts shown under root, one a line. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : find(root, TextView.class)) sb.append(t.getText()).append('\n');
        return sb.toString();
    }

    /** The views of this type under root (root too), in layout order. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(find(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The drawable resource that d was made from. */
    public static int resource(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    public static int background(View view) {
        return resource(view.getBackground());
    }

    /** One column of the saved row of account in beny.db, or null when there is no such row. */
    public static String saved(String account, String column) {
        try (Cursor c = new MySQLiteOpenHelper(RuntimeEnvironment.getApplication(), "beny.db", null, 6)
                .getReadableDatabase().rawQuery("select " + column + " from account where account=?", new String[]{account})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Puts a picture of this QR code (or of no code, when null) before the scanners' camera. */
    public static void camera(String qr) throws Exception {
        BitMatrix m = qr == null ? new BitMatrix(200) : new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        File f = File.createTempFile("camera", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        System.setProperty("evapp.camera.picture", f.getPath());
    }
}
