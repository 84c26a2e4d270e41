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

  private View rlyBeginChargingView;
  private View rlyStopChargingView;
  private View rlyBackView;
  private View rlySaveView;

  public ChargingTimeSettingActivity_ViewBinding(ChargingTimeSettingActivity target) {
    // Binds against the window's decor view, so every required id must exist in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChargingTimeSettingActivity_ViewBinding(final ChargingTimeSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws if an id is missing or the view has the wrong type.
    target.ivChargingTimeBeginCharging = Utils.findRequiredViewAsType(source, R.id.iv_charging_time_begin_charging, "field 'ivChargingTimeBeginCharging'", ImageView.class);
    target.ivChargingTimeStopCharging = Utils.findRequiredViewAsType(source, R.id.iv_charging_time_stop_charging, "field 'ivChargingTimeStopCharging'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_charging_time_begin_charging, "field 'rlyChargingTimeBeginCharging', method 'ibChargingTimeBeginChargingOnclick', and method 'rlyChargingTimeBeginChargingOnclick'");
    target.rlyChargingTimeBeginCharging = Utils.castView(view, R.id.rly_charging_time_begin_charging, "field 'rlyChargingTimeBeginCharging'", RelativeLayout.class);
    rlyBeginChargingView = view;
    // Both @OnClick methods on this id run on one listener in order: the switch toggle first, then
    // the time picker. A single tap therefore does both. The debouncing listener drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibChargingTimeBeginChargingOnclick();
        target.rlyChargingTimeBeginChargingOnclick();
      }
    });
    target.tvChargingTimeBeginCharging = Utils.findRequiredViewAsType(source, R.id.tv_charging_time_begin_charging, "field 'tvChargingTimeBeginCharging'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_charging_time_stop_charging, "field 'rlyChargingTimeStopCharging', method 'ibChargingTimeStopChargingOnclick', and method 'rlyChargingTimeStopChargingOnclick'");
    target.rlyChargingTimeStopCharging = Utils.castView(view, R.id.rly_charging_time_stop_charging, "field 'rlyChargingTimeStopCharging'", RelativeLayout.class);
    rlyStopChargingView = view;
    // Same pairing for the stop row: the toggle runs first, then the picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibChargingTimeStopChargingOnclick();
        target.rlyChargingTimeStopChargingOnclick();
      }
    });
    target.tvChargingTimeStopCharging = Utils.findRequiredViewAsType(source, R.id.tv_charging_time_stop_charging, "field 'tvChargingTimeStopCharging'", TextView.class);
    target.tvChargingTimeSettingOffLine = Utils.findRequiredViewAsType(source, R.id.tv_charging_time_setting_offline, "field 'tvChargingTimeSettingOffLine'", TextView.class);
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
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChargingTimeBeginCharging = null;
    target.ivChargingTimeStopCharging = null;
    target.rlyChargingTimeBeginCharging = null;
    target.tvChargingTimeBeginCharging = null;
    target.rlyChargingTimeStopCharging = null;
    target.tvChargingTimeStopCharging = null;
    target.tvChargingTimeSettingOffLine = null;

    // Clears the listeners so the views no longer reference the activity.
    rlyBeginChargingView.setOnClickListener(null);
    rlyBeginChargingView = null;
    rlyStopChargingView.setOnClickListener(null);
    rlyStopChargingView = null;
    rlyBackView.setOnClickListener(null);
    rlyBackView = null;
    rlySaveView.setOnClickListener(null);
    rlySaveView = null;
  }
}
