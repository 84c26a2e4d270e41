package com.fenrotro.evapp.firmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import standin.pile.Pile;

/** Screens opened here are closed after each test, so their worker loops end with it. */
abstract class FirmwareTestBase extends AppTestBase {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        screens.clear();
    }

    /** Starts a screen as the system would for this intent. */
    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** The screen that from starts, once it does. */
    <T extends Activity> T open(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), 15000, () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("started " + intent);
        return start(type, intent);
    }

    AddressManageActivity pileList() {
        agreedBefore();
        AddressManageActivity list = start(AddressManageActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv_address_manage);
        waitFor("the list", 5000, () -> list.findViewById(R.id.rly_address_manage).isShown()
                && (rv.getChildCount() > 0 || rv.getAdapter().getItemCount() == 0));
        return list;
    }

    /** Taps the saved pile in this row and waits until its live data shows the version it reports. */
    LiveDataActivity connect(AddressManageActivity list, int row) {
        RecyclerView rv = list.findViewById(R.id.rv_address_manage);
        rv.scrollToPosition(row);
        idle(100);
        click(rv.getLayoutManager().findViewByPosition(row).findViewById(R.id.rly_address_manage_rv_item_check));
        LiveDataActivity live = open(list, LiveDataActivity.class);
        waitFor("the pile's version", 15000, () -> text(live, R.id.tv_pass_setting_device_name).startsWith(" V"));
        return live;
    }

    /** The pile took the image the stand-in server holds for its model, and runs version 1.06. */
    static void assertUpgraded(Pile pile, String image) throws Exception {
        byte[] bin = Files.readAllBytes(Paths.get("stubs/standin/server", image));
        assertArrayEquals(bin, Arrays.copyOf(pile.firmware, bin.length));
        assertEquals("1.06", pile.software());
        assertFalse(pile.iap);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The drawable resource a view's background was made from. */
    static int background(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Puts a picture of this QR code (or of no code, when null) before the scanner's camera. */
    static void camera(String qr) throws Exception {
        BitMatrix m = qr == null ? new BitMatrix(200) : new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        File f = File.createTempFile("camera", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        System.setProperty("evapp.camera.picture", f.getPath());
    }
}
