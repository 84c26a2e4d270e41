/*
 * Saves two piles, opens the list and checks each row's ID, remark and connection icon. It then
 * deletes a pile by long-pressing a row's check area and confirms the result both in the list and
 * in the account table of beny.db. Deleting needs the confirm button of the AlertMessageDialog,
 * which stays disabled while it counts down.
 */
package com.fenrotro.evapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.fenrotro.evapp.dialog.AlertMessageDialog;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Issue 5, jobs 3 and 4: the list of saved piles, and deleting one. */
public class SavedPilesTest extends AppTestBase {

    /**
     * Opens beny.db at version 6 and returns the account column of every row; try-with-resources
     * closes the cursor.
     */
    static List<String> saved() {
        List<String> accounts = new ArrayList<>();
        try (Cursor c = new MySQLiteOpenHelper(RuntimeEnvironment.getApplication(), "beny.db", null, 6)
                .getReadableDatabase().rawQuery("select account from account", null)) {
            while (c.moveToNext()) accounts.add(c.getString(0));
        }
        return accounts;
    }

    @Test
    public void eachRowShowsIdRemarkAndLastConnectionType() {
        // The fourth argument is the home Wi-Fi: null for the first pile and HomeNet for the
        // second.
        savePile("100000001", "123456", "Garage", null);
        savePile("100000002", "654321", "Driveway", "HomeNet");
        AddressManageActivity activity = list();
        assertEquals(2, rows(activity));
        String[][] rows = {{"ID: 100000001", "Garage"}, {"ID: 100000002", "Driveway"}};
        // No home Wi-Fi saved: Bluetooth; a home Wi-Fi saved: Wi-Fi.
        int[] icons = {R.mipmap.bluetooth_gray, R.mipmap.wifi_gray};
        for (int i = 0; i < 2; i++) {
            View row = row(activity, i);
            assertEquals(rows[i][0], text(row, R.id.tv_address_manage_rv_item_account));
            assertEquals(rows[i][1], text(row, R.id.tv_address_manage_rv_item_remark));
            // background(...) returns the drawable resource id set on the icon, which is compared
            // with the mipmap ids.
            assertEquals(icons[i], background(row.findViewById(R.id.iv_address_manage_rv_item_last_connectway)));
        }
    }

    @Test
    public void longPressAsksWithCountDownThenDeletesOrKeeps() {
        savePile("100000001", "123456", "Garage", null);
        savePile("100000002", "654321", "Driveway", "HomeNet");
        AddressManageActivity activity = list();

        // Cancelling keeps the pile.
        row(activity, 1).findViewById(R.id.rly_address_manage_rv_item_check).performLongClick();
        // The dialog appears after the long press is handled, so the clock moves 300 ms first.
        idle(300);
        AlertMessageDialog ask = shown(AlertMessageDialog.class);
        assertEquals(string(R.string.hint), text(ask, R.id.tv_dialog_alert_message_title));
        assertEquals(string(R.string.query_delete), text(ask, R.id.tv_dialog_alert_message_content));
        click(ask.findViewById(R.id.tv_dialog_alert_message_cancel));
        assertFalse(ask.isShowing());
        // Cancel leaves both accounts in the database.
        assertEquals(2, saved().size());

        // Confirming, possible once the count-down has run out, deletes it from the list and beny.db.
        row(activity, 0).findViewById(R.id.rly_address_manage_rv_item_check).performLongClick();
        idle(300);
        ask = shown(AlertMessageDialog.class);
        TextView confirm = ask.findViewById(R.id.tv_dialog_alert_message_query);
        assertFalse(confirm.isEnabled());
        // While counting, the button reads "Confirm (n)" with n from 0 to 3.
        assertTrue(confirm.getText().toString().matches("Confirm \\([0-3]\\)"));
        // Allows up to 8 s of clock for the count to finish, when the button becomes enabled and
        // reads plain Confirm.
        waitFor("the count-down", 8000, confirm::isEnabled);
        assertEquals(string(R.string.query), confirm.getText().toString());
        click(confirm);
        assertFalse(ask.isShowing());
        // Row 0 held 100000001, so only EVSE-100000002 is left; accounts are stored with the EVSE-
        // prefix.
        assertEquals(List.of("EVSE-100000002"), saved());
        assertEquals(1, rows(activity));
        // After the adapter updates, the remaining pile sits in row 0.
        idle(100);
        assertEquals("ID: 100000002", text(row(activity, 0), R.id.tv_address_manage_rv_item_account));
    }
}
