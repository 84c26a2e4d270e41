package com.fenrotro.evapp.widget.timeselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The hour and minute wheels of layout pickerview_time_morning_afternoon. Nothing in the app
 * fills or reads them, so they show nothing.
 */
public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
