/*
 * Drives the first start of AddressManageActivity through the policy dialog, the permission hint
 * and the permission dialog, and checks the isFirstLogin cache value that marks the run. The first
 * test agrees at each step, then starts again to see that no first-run dialog comes back. The
 * second test refuses and catches System.exit with a SecurityManager, so the JVM running the tests
 * goes on.
 */
package com.fenrotro.evapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fenrotro.evapp.dialog.PermissionDialog;
import com.fenrotro.evapp.dialog.PermissionHintDialog;
import com.fenrotro.evapp.dialog.PolicyDialog;
import com.fenrotro.evapp.main.PolicyUserAgrementActivity;
import com.fenrotro.evapp.widget.XCCacheManager.XCCacheManager;
import com.fenrotro.evapp.widget.XCCacheSaveName.XCCacheSaveName;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

/** Issue 5, job 1: the first-run policy and permission dialogs. */
public class FirstStartTest extends AppTestBase {

    /**
     * Reads the isFirstLogin entry from the app's cache: null until the permission dialog is
     * confirmed, "true" after.
     */
    static String firstLogin() {
        return XCCacheManager.getInstance(RuntimeEnvironment.getApplication()).readCache(new XCCacheSaveName().isFirstLogin);
    }

    @Test
    public void policyLinksThenAgreeLeadsToPermissionRequestAndNotAgain() {
        AddressManageActivity activity = start(AddressManageActivity.class, null);
        Dialog policy = shown(PolicyDialog.class);
        TextView text = policy.findViewById(R.id.tv_dialog_policy);
        Spanned spanned = (Spanned) text.getText();
        // The policy text holds exactly two clickable spans, the privacy policy first and the user
        // agreement second.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] types = {"policy", "userAgrement"};
        String[] words = {"《Privacy Policy》", "《User Agreement》"};
        for (int i = 0; i < 2; i++) {
            // Each span covers its bracketed title once the spaces around it are trimmed, and its
            // click starts PolicyUserAgrementActivity with the matching "type" extra.
            assertEquals(words[i], spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString().trim());
            links[i].onClick(text);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PolicyUserAgrementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }

        click(policy.findViewById(R.id.tv_dialog_policy_query));
        assertFalse(policy.isShowing());
        Dialog hint = shown(PermissionHintDialog.class);
        // Agreeing to the policy alone does not store the first-run mark.
        assertNull(firstLogin());
        click(hint.findViewById(R.id.tv_dialog_permission_warning_query));
        Dialog permission = shown(PermissionDialog.class);
        click(permission.findViewById(R.id.tv_dialog_permission_query));
        assertEquals("true", firstLogin());
        // All five permissions are asked for in a single request, in this order.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // The next start shows none of the first-run dialogs.
        ShadowDialog.reset();
        start(AddressManageActivity.class, null);
        // 300 ms gives any first-run dialog time to appear before the test asserts that none did.
        idle(300);
        assertNull(shown(PolicyDialog.class));
        assertNull(shown(PermissionHintDialog.class));
        assertNull(shown(PermissionDialog.class));
    }

    /** Thrown instead of ending the JVM when the app calls System.exit. */
    static class Exit extends SecurityException {
        /**
         * The status the app passed to System.exit.
         */
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    @SuppressWarnings("removal")
    @Test
    public void disagreeEndsTheApp() {
        // checkPermission does nothing, so every other check passes; only checkExit throws.
        SecurityManager trap = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        };
        System.setSecurityManager(trap);
        try {
            // Refusing the policy, and later refusing the permissions, each end the app.
            start(AddressManageActivity.class, null);
            Dialog policy = shown(PolicyDialog.class);
            // Cancelling the policy ends the app; the same dialog can still be agreed to
            // afterwards, which leads on to the permission step.
            assertExits(policy.findViewById(R.id.tv_dialog_policy_cancel));
            click(policy.findViewById(R.id.tv_dialog_policy_query));
            click(shown(PermissionHintDialog.class).findViewById(R.id.tv_dialog_permission_warning_query));
            assertExits(shown(PermissionDialog.class).findViewById(R.id.tv_dialog_permission_cancel));
            // A refused run never stores the first-run mark.
            assertNull(firstLogin());
        } finally {
            // The trap must be removed here, or any later System.exit in the same JVM would throw.
            System.setSecurityManager(null);
        }
    }

    /**
     * Calls performClick on the button so that the Exit thrown inside the click handler reaches
     * this catch; the app must exit with status 0.
     */
    static void assertExits(android.view.View button) {
        try {
            button.performClick();
            fail("the app did not end");
        } catch (Exit e) {
            assertEquals(0, e.status);
        }
        idle(100); // lets ButterKnife's click debouncer enable clicks again

    }
}
