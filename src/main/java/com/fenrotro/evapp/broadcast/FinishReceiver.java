/*
 * Lets other code close one activity by broadcast: the receiver keeps the activity it was built
 * with and calls finish on it only when both checks pass.
 */
package com.fenrotro.evapp.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Finishes its activity on a "com.beny" broadcast whose "finish" extra is "finish".
 */
public class FinishReceiver extends BroadcastReceiver {

    private Activity activity;

    public FinishReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constants come first, so a null action or a missing extra fails the check instead of
        // throwing.
        if ("com.beny".equals(intent.getAction()) && "finish".equals(intent.getStringExtra("finish"))) {
            activity.finish();
        }
    }
}
