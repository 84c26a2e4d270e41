package com.fenrotro.evapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.fenrotro.evapp.dialog.AppVersionDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Issue 5, job 2: the launch animation, then the app-version notice in the phone's language. */
public class LaunchTest extends AppTestBase {

    /**
     * Starts the list screen and waits until the animation has given way to it. Robolectric runs
     * animation frames at once unless its Choreographer is paused; paused, they follow the clock.
     */
    AddressManageActivity launch() {
        ShadowChoreographer.setPaused(true);
        AddressManageActivity activity = start(AddressManageActivity.class, null);
        View surface = activity.findViewById(R.id.sv_address_manage);
        idle(200);
        assertEquals(View.VISIBLE, surface.getVisibility());
        waitFor("the launch animation to end", 6000, () -> surface.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_address_manage).getVisibility());
        return activity;
    }

    @Test
    public void animationEndsThenNewerVersionShowsNotesOfPhonesLanguage() {
        agreedBefore();
        // The server (app-version.properties) offers v1.0.9; this app is v1.0.8.
        String[][] phones = {
                {"en-rGB", "New version: v1.0.9", "1. Fixes occasional drops during firmware upgrades\n2. The list of piles refreshes faster"},
                {"zh-rCN", "新版本：v1.0.9", "1. 修复固件升级时偶尔断开的问题\n2. 充电桩列表刷新更快"}};
        for (String[] phone : phones) {
            RuntimeEnvironment.setQualifiers(phone[0]);
            ShadowDialog.reset();
            launch();
            waitFor("the version notice", 5000, () -> shown(AppVersionDialog.class) != null);
            AppVersionDialog notice = shown(AppVersionDialog.class);
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            assertEquals(phone[1], text(notice, R.id.tv_app_version_new_version));
            assertEquals(phone[2], text(notice, R.id.tv_app_version_new_version_content));
            click(notice.findViewById(R.id.rly_app_version_submit));
            assertEquals(false, notice.isShowing());
        }

        // A phone that already runs the server's version is not told.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "v1.0.9";
        ShadowDialog.reset();
        launch();
        idle(1500);
        assertNull(shown(AppVersionDialog.class));
    }
}
