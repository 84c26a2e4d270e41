package com.fenrotro.evapp.adddevice;

import android.app.Activity;

import com.fenrotro.evapp.AppTestBase;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.dialog.NameAndPassDialog;
import com.fenrotro.evapp.main.LiveDataActivity;

/** Helpers of the add and set-up tests. */
public abstract class PileTestBase extends AppTestBase {

    /** Asserts that from started LiveDataActivity last, opens it and goes back from it (its loops end). */
    void opensLiveData(Activity from) {
        click(open(from, LiveDataActivity.class), R.id.rly_live_data_back);
        settle();
    }

    /** The name-and-password question that PassSettingActivity asks once the pile answers 01. */
    static NameAndPassDialog nameAndPass() {
        waitFor("the pile's 01 answer", 16000, () -> dialog() instanceof NameAndPassDialog && dialog().isShowing());
        return (NameAndPassDialog) dialog();
    }
}
