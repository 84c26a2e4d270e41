/*
 * Wraps an activity to read the default display's pixel size and to style the status bar.
 */
package com.fenrotro.evapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class WindowUtils {

    private Activity activity;

    public WindowUtils(Activity activity) {
        this.activity = activity;
    }

    public float getWindowWidth() {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    public float getWindowHeightFloat() {
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * Reads the window service from the passed context rather than the stored activity.
     */
    public int getWindowHeightInt(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public void initTopWindow(int color) {
        // Setting only this flag replaces other system UI flags and gives dark status bar icons;
        // color must be a color resource id.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
    }

}
