/*
 * Binds the charging-time setting layout to twelve typed fields: three images, six rows and three
 * texts. Both inflate methods inflate the layout and pass its root to bind, and bind also accepts
 * a root inflated elsewhere. bind is the only caller of the private constructor. It looks up every
 * required ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding never holds a null view. All fields are final and set once, and the
 * binding keeps no other state.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityChargingTimeSettingNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given root to LinearLayout
   * before storing it here, so this field is never some other view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChargingTimeBeginCharging;

  @NonNull
  public final ImageView ivChargingTimeStopCharging;

  @NonNull
  public final ImageView ivChargingpileSettingBack;

  @NonNull
  public final RelativeLayout rlyChargingTimeBack;

  @NonNull
  public final RelativeLayout rlyChargingTimeBeginCharging;

  @NonNull
  public final RelativeLayout rlyChargingTimeBeginChargingChecked;

  @NonNull
  public final RelativeLayout rlyChargingTimeSave;

  @NonNull
  public final RelativeLayout rlyChargingTimeStopCharging;

  @NonNull
  public final RelativeLayout rlyChargingTimeStopChargingChecked;

  @NonNull
  public final TextView tvChargingTimeBeginCharging;

  @NonNull
  public final TextView tvChargingTimeSettingOffline;

  @NonNull
  public final TextView tvChargingTimeStopCharging;

  /**
   * The constructor only stores references. The check that every view exists happens in bind
   * before this is reached, which is why the fields can be marked NonNull.
   */
  private ActivityChargingTimeSettingNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChargingTimeBeginCharging, @NonNull ImageView ivChargingTimeStopCharging,
      @NonNull ImageView ivChargingpileSettingBack, @NonNull RelativeLayout rlyChargingTimeBack,
      @NonNull RelativeLayout rlyChargingTimeBeginCharging,
      @NonNull RelativeLayout rlyChargingTimeBeginChargingChecked,
      @NonNull RelativeLayout rlyChargingTimeSave,
      @NonNull RelativeLayout rlyChargingTimeStopCharging,
      @NonNull RelativeLayout rlyChargingTimeStopChargingChecked,
      @NonNull TextView tvChargingTimeBeginCharging, @NonNull TextView tvChargingTimeSettingOffline,
      @NonNull TextView tvChargingTimeStopCharging) {
    this.rootView = rootView;
    this.ivChargingTimeBeginCharging = ivChargingTimeBeginCharging;
    this.ivChargingTimeStopCharging = ivChargingTimeStopCharging;
    this.ivChargingpileSettingBack = ivChargingpileSettingBack;
    this.rlyChargingTimeBack = rlyChargingTimeBack;
    this.rlyChargingTimeBeginCharging = rlyChargingTimeBeginCharging;
    this.rlyChargingTimeBeginChargingChecked = rlyChargingTimeBeginChargingChecked;
    this.rlyChargingTimeSave = rlyChargingTimeSave;
    this.rlyChargingTimeStopCharging = rlyChargingTimeStopCharging;
    this.rlyChargingTimeStopChargingChecked = rlyChargingTimeStopChargingChecked;
    this.tvChargingTimeBeginCharging = tvChargingTimeBeginCharging;
    this.tvChargingTimeSettingOffline = tvChargingTimeSettingOffline;
    this.tvChargingTimeStopCharging = tvChargingTimeStopCharging;
  }

  /**
   * This narrows the View return type of ViewBinding to LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no container to build the root's layout
   * parameters from, and nothing is attached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivityChargingTimeSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional. When attachToParent is true, parent must be non-null, because addView
   * is then called on it directly.
   */
  @NonNull
  public static ActivityChargingTimeSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters for the root. Attaching is done separately below, which lets the method return
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_charging_time_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // while the root is already attached to parent.
    return bind(root);
  }

  /**
   * rootView should be the root of this layout. The lookups below search under it for each ID.
   */
  @NonNull
  public static ActivityChargingTimeSettingNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Every break lands after this block, on the error path, with id still holding the ID whose
    // lookup just returned null.
    missingId: {
      // Example: if both begin and stop images are found but iv_chargingpile_setting_back is not,
      // the break leaves id set to that ID. The nine lookups after it never run, and the message
      // names iv_chargingpile_setting_back.
      id = R.id.iv_charging_time_begin_charging;
      ImageView ivChargingTimeBeginCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingTimeBeginCharging == null) {
        break missingId;
      }

      id = R.id.iv_charging_time_stop_charging;
      ImageView ivChargingTimeStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingTimeStopCharging == null) {
        break missingId;
      }

      id = R.id.iv_chargingpile_setting_back;
      ImageView ivChargingpileSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingpileSettingBack == null) {
        break missingId;
      }

      id = R.id.rly_charging_time_back;
      RelativeLayout rlyChargingTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyChargingTimeBack == null) {
        break missingId;
      }

      id = R.id.rly_charging_time_begin_charging;
      RelativeLayout rlyChargingTimeBeginCharging = ViewBindings.findChildViewById(rootView, id);
      if (rlyChargingTimeBeginCharging == null) {
        break missingId;
      }

      id = R.id.rly_charging_time_begin_charging_checked;
      RelativeLayout rlyChargingTimeBeginChargingChecked = ViewBindings.findChildViewById(rootView, id);
      if (rlyChargingTimeBeginChargingChecked == null) {
        break missingId;
      }

      id = R.id.rly_charging_time_save;
      RelativeLayout rlyChargingTimeSave = ViewBindings.findChildViewById(rootView, id);
      if (rlyChargingTimeSave == null) {
        break missingId;
      }

      id = R.id.rly_charging_time_stop_charging;
      RelativeLayout rlyChargingTimeStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (rlyChargingTimeStopCharging == null) {
        break missingId;
      }

      id = R.id.rly_charging_time_stop_charging_checked;
      RelativeLayout rlyChargingTimeStopChargingChecked = ViewBindings.findChildViewById(rootView, id);
      if (rlyChargingTimeStopChargingChecked == null) {
        break missingId;
      }

      id = R.id.tv_charging_time_begin_charging;
      TextView tvChargingTimeBeginCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTimeBeginCharging == null) {
        break missingId;
      }

      id = R.id.tv_charging_time_setting_offline;
      TextView tvChargingTimeSettingOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTimeSettingOffline == null) {
        break missingId;
      }

      id = R.id.tv_charging_time_stop_charging;
      TextView tvChargingTimeStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTimeStopCharging == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout, and that failure comes before any missing-view message.
      return new ActivityChargingTimeSettingNewBinding((LinearLayout) rootView,
          ivChargingTimeBeginCharging, ivChargingTimeStopCharging, ivChargingpileSettingBack,
          rlyChargingTimeBack, rlyChargingTimeBeginCharging, rlyChargingTimeBeginChargingChecked,
          rlyChargingTimeSave, rlyChargingTimeStopCharging, rlyChargingTimeStopChargingChecked,
          tvChargingTimeBeginCharging, tvChargingTimeSettingOffline, tvChargingTimeStopCharging);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The exception propagates through either inflate method
    // to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
