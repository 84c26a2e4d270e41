/*
 * Rewrites the density fields of both the application's and the activity's display metrics from
 * the current pixel width, giving both identical values so lookups through either resources object
 * agree.
 */
package com.fenrotro.evapp.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

public class ScreenAdaptUtil {

    // Scales density so that the screen width maps to 360dp
    public static void setCustomDensity(Activity activity, final Application application){
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        // Example: a 1080-pixel-wide screen gives density 3.0 and densityDpi 480; scaledDensity
        // gets the same value, so text ignores the user's font scale.
        final float targetDensity = appDisplayMetrics.widthPixels / 360f;
        final int targetDensityDpi = (int)(160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics acitivityDisplayDisplayMetrics = activity.getResources().getDisplayMetrics();
        acitivityDisplayDisplayMetrics.density = targetDensity;
        acitivityDisplayDisplayMetrics.scaledDensity = targetDensity;
        acitivityDisplayDisplayMetrics.densityDpi = targetDensityDpi;
    }

}
