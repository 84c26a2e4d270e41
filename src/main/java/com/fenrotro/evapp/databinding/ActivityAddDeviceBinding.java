/*
 * Holds typed references to the ten child views of the activity_add_device layout plus its
 * LinearLayout root, so callers can reach them without findViewById. Instances come only from
 * bind, which both inflate overloads call after inflating the layout. bind resolves every child
 * before the private constructor runs, so a built object never has a null field. A missing ID, a
 * view of the wrong type under an ID, or a root that is not a LinearLayout makes bind throw
 * instead of returning a partial binding.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityAddDeviceBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDeviceBack;

  @NonNull
  public final ImageButton ivAddDeviceScan;

  @NonNull
  public final RelativeLayout rlyAddDeviceBack;

  @NonNull
  public final RelativeLayout rlyAddDeviceBubleBoxWarning;

  @NonNull
  public final RelativeLayout rlyAddDeviceCode;

  @NonNull
  public final RelativeLayout rlyAddDevicePass;

  @NonNull
  public final RelativeLayout rlyAddDeviceSelectMethod;

  @NonNull
  public final TextView tvAddDeviceCode;

  @NonNull
  public final TextView tvAddDevicePass;

  @NonNull
  public final TextView tvAddDeviceScanfail;

  /**
   * Private, so bind is the only caller; it stores the views it receives without further checks.
   */
  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddDeviceBack, @NonNull ImageButton ivAddDeviceScan,
      @NonNull RelativeLayout rlyAddDeviceBack, @NonNull RelativeLayout rlyAddDeviceBubleBoxWarning,
      @NonNull RelativeLayout rlyAddDeviceCode, @NonNull RelativeLayout rlyAddDevicePass,
      @NonNull RelativeLayout rlyAddDeviceSelectMethod, @NonNull TextView tvAddDeviceCode,
      @NonNull TextView tvAddDevicePass, @NonNull TextView tvAddDeviceScanfail) {
    this.rootView = rootView;
    this.ivAddDeviceBack = ivAddDeviceBack;
    this.ivAddDeviceScan = ivAddDeviceScan;
    this.rlyAddDeviceBack = rlyAddDeviceBack;
    this.rlyAddDeviceBubleBoxWarning = rlyAddDeviceBubleBoxWarning;
    this.rlyAddDeviceCode = rlyAddDeviceCode;
    this.rlyAddDevicePass = rlyAddDevicePass;
    this.rlyAddDeviceSelectMethod = rlyAddDeviceSelectMethod;
    this.tvAddDeviceCode = tvAddDeviceCode;
    this.tvAddDevicePass = tvAddDevicePass;
    this.tvAddDeviceScanfail = tvAddDeviceScanfail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that was passed to bind, which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must add it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent, which is what bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block so that it still holds the ID of the failed lookup
    // after a break.
    missingId: {
      id = R.id.iv_add_device_back;
      // Assigning the result to an ImageView variable casts it. A view of another type under this
      // ID throws ClassCastException rather than breaking out, and the same holds for every lookup
      // below.
      ImageView ivAddDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeviceBack == null) {
        break missingId;
      }

      id = R.id.iv_add_device_scan;
      ImageButton ivAddDeviceScan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeviceScan == null) {
        break missingId;
      }

      id = R.id.rly_add_device_back;
      RelativeLayout rlyAddDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceBack == null) {
        break missingId;
      }

      id = R.id.rly_add_device_buble_box_warning;
      RelativeLayout rlyAddDeviceBubleBoxWarning = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceBubleBoxWarning == null) {
        break missingId;
      }

      id = R.id.rly_add_device_code;
      RelativeLayout rlyAddDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceCode == null) {
        break missingId;
      }

      id = R.id.rly_add_device_pass;
      RelativeLayout rlyAddDevicePass = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDevicePass == null) {
        break missingId;
      }

      id = R.id.rly_add_device_select_method;
      RelativeLayout rlyAddDeviceSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceSelectMethod == null) {
        break missingId;
      }

      id = R.id.tv_add_device_code;
      TextView tvAddDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_add_device_pass;
      TextView tvAddDevicePass = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevicePass == null) {
        break missingId;
      }

      id = R.id.tv_add_device_scanfail;
      TextView tvAddDeviceScanfail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceScanfail == null) {
        break missingId;
      }

      // This cast runs only after all ten lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityAddDeviceBinding((LinearLayout) rootView, ivAddDeviceBack,
          ivAddDeviceScan, rlyAddDeviceBack, rlyAddDeviceBubleBoxWarning, rlyAddDeviceCode,
          rlyAddDevicePass, rlyAddDeviceSelectMethod, tvAddDeviceCode, tvAddDevicePass,
          tvAddDeviceScanfail);
    }
    // getResourceName yields "package:type/entry", e.g. "com.fenrotro.evapp:id/iv_add_device_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
