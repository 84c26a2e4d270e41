package com.fenrotro.evapp.adddevice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.main.EditDataActivity;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the add, set-up and connect tests. */
public abstract class PileTestBase extends AppTestBase {

    /** Taps the field, types text in EditDataActivity, saves, and hands the result back; the editor. */
    static EditDataActivity edit(Activity from, int id, String text) {
        click(from, id);
        EditDataActivity e = next(from, EditDataActivity.class);
        ((EditText) e.findViewById(R.id.et_mine_editdata_personnalnote)).setText(text);
        click(e, R.id.rly_mine_editdata_personnalnote_save);
        returnResult(from, e);
        return e;
    }

    /** Delivers the finished screen's result to the screen that started it for one. */
    static void returnResult(Activity from, Activity started) {
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
        idle(100);
    }

    /** The list of saved piles, shown. */
    static ActivityController<AddressManageActivity> list() {
        ActivityController<AddressManageActivity> c = Robolectric.buildActivity(AddressManageActivity.class).setup();
        idle(2500);
        return c;
    }

    static int rows(AddressManageActivity a) {
        return ((RecyclerView) a.findViewById(R.id.rv_address_manage)).getAdapter().getItemCount();
    }

    /** One column of the saved row of account, or null when there is no such row. */
    static String saved(String account, String column) {
        try (Cursor c = new MySQLiteOpenHelper(RuntimeEnvironment.getApplication(), "beny.db", null, 6)
                .getReadableDatabase().rawQuery("select " + column + " from account where account=?", new String[]{account})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** A PNG file of the QR code of text. */
    static java.io.File qr(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage b = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        java.io.File f = java.io.File.createTempFile("evapp-qr", ".png");
        f.deleteOnExit();
        javax.imageio.ImageIO.write(b, "png", f);
        return f;
    }

    /** Asserts that from started LiveDataActivity last, and opens it. */
    static ActivityController<com.fenrotro.evapp.main.LiveDataActivity> liveData(Activity from) {
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(com.fenrotro.evapp.main.LiveDataActivity.class.getName(),
                i == null ? null : i.getComponent().getClassName());
        return Robolectric.buildActivity(com.fenrotro.evapp.main.LiveDataActivity.class, i).setup();
    }

    /** As liveData, then closes it again (its loops end). */
    static void opensLiveData(Activity from) {
        liveData(from).pause().stop().destroy();
    }

    /** The row at pos of the list of saved piles, scrolled to. */
    static android.view.View row(AddressManageActivity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.rv_address_manage);
        rv.scrollToPosition(pos);
        idle(100);
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    static void tapRow(AddressManageActivity a, int pos) {
        click(row(a, pos).findViewById(R.id.rly_address_manage_rv_item_check));
    }

    /** The name-and-password question that PassSettingActivity asks once the pile answers 01. */
    static com.fenrotro.evapp.dialog.NameAndPassDialog nameAndPass() {
        waitFor("the pile's 01 answer", 16000,
                () -> dialog() instanceof com.fenrotro.evapp.dialog.NameAndPassDialog && dialog().isShowing());
        return (com.fenrotro.evapp.dialog.NameAndPassDialog) dialog();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(android.view.View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }
}
