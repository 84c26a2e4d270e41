/*
 * Connects LiveStatusActivity's bound fields and click methods to views found under a root view,
 * and undoes this in unbind. The constructors look up each view by id and assign it to the
 * activity's field. The pick-up, see and back views also get click listeners that forward to the
 * activity's handlers. Those three views are kept here so that unbind can detach their listeners.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class LiveStatusActivity_ViewBinding implements Unbinder {



    private LiveStatusActivity target;
    private View pickUpClickView;
    private View seeClickView;
    private View backClickView;
    /**
     * Uses the window's decor view as the root, so any view in the activity's content can be
     * found.
     */
    public LiveStatusActivity_ViewBinding(LiveStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    /**
     * ButterKnife's findRequired helpers throw if an id is missing or has the wrong type. The
     * description string names the field or method in that error.
     */
    public LiveStatusActivity_ViewBinding(final LiveStatusActivity target, View source) {
        this.target = target;
        target.tvLiveStatusStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status_status, "field 'tvLiveStatusStatus'", TextView.class);
        target.llyLiveStatusBg = Utils.findRequiredViewAsType(source, R.id.lly_live_status_bg, "field 'llyLiveStatusBg'", LinearLayout.class);
        View view;
        // The view is looked up once, cast for the field, given a listener, and kept so unbind can
        // remove the listener.
        view = Utils.findRequiredView(source, R.id.lly_live_status_pick_up, "field 'llyLiveStatusPickUp' and method 'llyLiveStatusPickUpOnclick'");
        target.llyLiveStatusPickUp = Utils.castView(view, R.id.lly_live_status_pick_up, "field 'llyLiveStatusPickUp'", LinearLayout.class);
        pickUpClickView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llyLiveStatusPickUpOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_live_status_see, "field 'llyLiveStatusSee' and method 'llyLiveStatusSeeOnclick'");
        target.llyLiveStatusSee = Utils.castView(view, R.id.lly_live_status_see, "field 'llyLiveStatusSee'", LinearLayout.class);
        seeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llyLiveStatusSeeOnclick();
            }
        });
        target.llyLiveStatusSeePart = Utils.findRequiredViewAsType(source, R.id.lly_live_status_see_part, "field 'llyLiveStatusSeePart'", LinearLayout.class);
        target.tvLiveStatusOffLine = Utils.findRequiredViewAsType(source, R.id.tv_live_status_offline, "field 'tvLiveStatusOffLine'", TextView.class);
        target.tvLiveStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_status_title, "field 'tvLiveStatusTitle'", TextView.class);

        // The back view feeds only a click method, so no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.rly_live_status_back, "method 'tvLiveStatusBackOnclick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvLiveStatusBackOnclick();
            }
        });
    }
    /**
     * target is nulled first, so a second call throws IllegalStateException. Clearing the fields
     * and listeners stops the views and the activity from referring to each other.
     */
    @Override
    public void unbind() {
        LiveStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLiveStatusStatus = null;
        target.llyLiveStatusBg = null;
        target.llyLiveStatusPickUp = null;
        target.llyLiveStatusSee = null;
        target.llyLiveStatusSeePart = null;
        target.tvLiveStatusOffLine = null;
        target.tvLiveStatusTitle = null;

        pickUpClickView.setOnClickListener(null);
        pickUpClickView = null;
        seeClickView.setOnClickListener(null);
        seeClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
