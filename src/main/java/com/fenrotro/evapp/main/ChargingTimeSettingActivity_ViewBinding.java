/*
 * Connects the activity's views to their click handlers. The constructor looks up each required
 * view by id, fills seven view fields in the activity, and attaches debouncing listeners that
 * forward clicks from six views to the matching activity methods. unbind clears those fields and
 * listeners; a second call throws because target is already null. The one-argument constructor
 * binds against the window's decor view.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class ChargingTimeSettingActivity_ViewBinding implements Unbinder {
  private ChargingTimeSettingActivity target;

  /**
   * These keep the six clicked views so unbind can remove their listeners. The two switch rows,
   * back and save have no field in the activity, so this class holds the only reference to them.
   */
  private View rlyBeginChargingView;
  private View rlyStopChargingView;
  private View rlyBeginCheckedView;
  private View rlyStopCheckedView;
  private View rlyBackView;
  private View rlySaveView;

  public ChargingTimeSettingActivity_ViewBinding(ChargingTimeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargingTimeSettingActivity_ViewBinding(final ChargingTimeSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing from the layout or
    // the view has the wrong type, so layout and field names must stay in step.
    target.ivChargingTimeBeginCharging = Utils.findRequiredViewAsType(source, R.id.iv_charging_time_begin_charging, "field 'ivChargingTimeBeginCharging'", ImageView.class);
    target.ivChargingTimeStopCharging = Utils.findRequiredViewAsType(source, R.id.iv_charging_time_stop_charging, "field 'ivChargingTimeStopCharging'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_charging_time_begin_charging, "field 'rlyChargingTimeBeginCharging' and method 'rlyChargingTimeBeginChargingOnclick'");
    target.rlyChargingTimeBeginCharging = Utils.castView(view, R.id.rly_charging_time_begin_charging, "field 'rlyChargingTimeBeginCharging'", RelativeLayout.class);
    rlyBeginChargingView = view;
    // The row opens the time picker; its switch (below) toggles. The debouncing listener drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyChargingTimeBeginChargingOnclick();
      }
    });
    // The switch row is bound only for its click; the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.rly_charging_time_begin_charging_checked, "method 'ibChargingTimeBeginChargingOnclick'");
    rlyBeginCheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibChargingTimeBeginChargingOnclick();
      }
    });
    target.tvChargingTimeBeginCharging = Utils.findRequiredViewAsType(source, R.id.tv_charging_time_begin_charging, "field 'tvChargingTimeBeginCharging'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_charging_time_stop_charging, "field 'rlyChargingTimeStopCharging' and method 'rlyChargingTimeStopChargingOnclick'");
    target.rlyChargingTimeStopCharging = Utils.castView(view, R.id.rly_charging_time_stop_charging, "field 'rlyChargingTimeStopCharging'", RelativeLayout.class);
    rlyStopChargingView = view;
    // Same for the stop row: the row opens the picker, its switch toggles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyChargingTimeStopChargingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_charging_time_stop_charging_checked, "method 'ibChargingTimeStopChargingOnclick'");
    rlyStopCheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibChargingTimeStopChargingOnclick();
      }
    });
    target.tvChargingTimeStopCharging = Utils.findRequiredViewAsType(source, R.id.tv_charging_time_stop_charging, "field 'tvChargingTimeStopCharging'", TextView.class);
    target.tvChargingTimeSettingOffLine = Utils.findRequiredViewAsType(source, R.id.tv_charging_time_setting_offline, "field 'tvChargingTimeSettingOffLine'", TextView.class);
    // The back and save rows below follow the same pattern: they are bound only for their click.
    view = Utils.findRequiredView(source, R.id.rly_charging_time_back, "method 'rlyChargingTimeBackOnclick'");
    rlyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyChargingTimeBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_charging_time_save, "method 'chargeSetting'");
    rlySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chargeSetting();
      }
    });
  }

  @Override
  public void unbind() {
    ChargingTimeSettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call hits the guard above.
    this.target = null;

    // Dropping the view references stops the activity from holding views after unbind.
    target.ivChargingTimeBeginCharging = null;
    target.ivChargingTimeStopCharging = null;
    target.rlyChargingTimeBeginCharging = null;
    target.tvChargingTimeBeginCharging = null;
    target.rlyChargingTimeStopCharging = null;
    target.tvChargingTimeStopCharging = null;
    target.tvChargingTimeSettingOffLine = null;

    // Each listener is removed before its reference is dropped, so a later click on these views no
    // longer calls into the activity.
    rlyBeginChargingView.setOnClickListener(null);
    rlyBeginChargingView = null;
    rlyStopChargingView.setOnClickListener(null);
    rlyStopChargingView = null;
    rlyBeginCheckedView.setOnClickListener(null);
    rlyBeginCheckedView = null;
    rlyStopCheckedView.setOnClickListener(null);
    rlyStopCheckedView = null;
    rlyBackView.setOnClickListener(null);
    rlyBackView = null;
    rlySaveView.setOnClickListener(null);
    rlySaveView = null;
  }
}
