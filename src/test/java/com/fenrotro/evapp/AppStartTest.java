/*
 * Checks that one saved pile appears as the list's single row with its serial and remark.
 */
package com.fenrotro.evapp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class AppStartTest extends AppTestBase {
    @Test
    public void startsAtTheListOfSavedPiles() {
        savePile("123456789", "123456", "Garage", null);
        AddressManageActivity activity = list();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rly_address_manage).getVisibility());
        assertEquals(1, rows(activity));
        View row = row(activity, 0);
        // savePile stores the account as EVSE- plus the serial, yet the row is expected to show
        // ID: followed by the bare serial.
        assertEquals("ID: 123456789", text(row, R.id.tv_address_manage_rv_item_account));
        assertEquals("Garage", text(row, R.id.tv_address_manage_rv_item_remark));
    }
}
