package com.fenrotro.evapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestBase {
    @Test
    public void startsAtTheListOfSavedPiles() {
        agreedBefore();
        savePile("123456789", "123456", "Garage", null);
        AddressManageActivity activity = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        idle(2500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rly_address_manage).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_address_manage);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("ID: 123456789", ((TextView) row.findViewById(R.id.tv_address_manage_rv_item_account)).getText().toString());
        assertEquals("Garage", ((TextView) row.findViewById(R.id.tv_address_manage_rv_item_remark)).getText().toString());
    }
}
