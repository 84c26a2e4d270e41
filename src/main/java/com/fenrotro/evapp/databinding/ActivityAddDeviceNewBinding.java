/*
 * Holds typed references to the fifteen child views of the activity_add_device_new layout plus its
 * LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child in turn and calls the private constructor only when all are found, so every
 * field of a built object is non-null. Several IDs also appear in ActivityAddDeviceBinding, but
 * each class checks view types only against its own layout. A missing ID ends in
 * NullPointerException, and a wrongly typed view or root ends in ClassCastException.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityAddDeviceNewBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ImageButton ibAddDeviceScan;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAddDeviceBack;

  @NonNull
  public final RelativeLayout rlyAddDeviceBack;

  /**
   * Typed as LinearLayout, so the element with ID rly_add_device_code in this layout must be a
   * LinearLayout or a subclass. In ActivityAddDeviceBinding the same ID binds as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlyAddDeviceCode;

  @NonNull
  public final RelativeLayout rlyAddDevicePass;

  @NonNull
  public final RelativeLayout rlyAddDeviceScan2;

  /**
   * Typed as TextView, so the element with ID rly_add_device_scan3 must be a TextView or a
   * subclass; bind's assignment enforces this.
   */
  @NonNull
  public final TextView rlyAddDeviceScan3;

  @NonNull
  public final RelativeLayout rlyAddDeviceSelectMethod;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAddDeviceCode;

  /**
   * Typed as RelativeLayout, so the element with ID tv_add_device_code3 must be a RelativeLayout
   * or a subclass.
   */
  @NonNull
  public final RelativeLayout tvAddDeviceCode3;

  @NonNull
  public final TextView tvAddDeviceForgetpass;

  @NonNull
  public final TextView tvAddDevicePass;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ActivityAddDeviceNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextTextPersonName, @NonNull ImageButton ibAddDeviceScan,
      @NonNull ImageView imageView2, @NonNull ImageView ivAddDeviceBack,
      @NonNull RelativeLayout rlyAddDeviceBack, @NonNull LinearLayout rlyAddDeviceCode,
      @NonNull RelativeLayout rlyAddDevicePass, @NonNull RelativeLayout rlyAddDeviceScan2,
      @NonNull TextView rlyAddDeviceScan3, @NonNull RelativeLayout rlyAddDeviceSelectMethod,
      @NonNull TextView textView2, @NonNull TextView tvAddDeviceCode,
      @NonNull RelativeLayout tvAddDeviceCode3, @NonNull TextView tvAddDeviceForgetpass,
      @NonNull TextView tvAddDevicePass) {
    this.rootView = rootView;
    this.editTextTextPersonName = editTextTextPersonName;
    this.ibAddDeviceScan = ibAddDeviceScan;
    this.imageView2 = imageView2;
    this.ivAddDeviceBack = ivAddDeviceBack;
    this.rlyAddDeviceBack = rlyAddDeviceBack;
    this.rlyAddDeviceCode = rlyAddDeviceCode;
    this.rlyAddDevicePass = rlyAddDevicePass;
    this.rlyAddDeviceScan2 = rlyAddDeviceScan2;
    this.rlyAddDeviceScan3 = rlyAddDeviceScan3;
    this.rlyAddDeviceSelectMethod = rlyAddDeviceSelectMethod;
    this.textView2 = textView2;
    this.tvAddDeviceCode = tvAddDeviceCode;
    this.tvAddDeviceCode3 = tvAddDeviceCode3;
    this.tvAddDeviceForgetpass = tvAddDeviceForgetpass;
    this.tvAddDevicePass = tvAddDevicePass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated layout root that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind expects. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_device_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id stays in scope after the labeled block, so the code after a break can name the lookup
    // that failed.
    missingId: {
      id = R.id.editTextTextPersonName;
      // The assignment casts the found view to EditText. A different view type under this ID
      // throws ClassCastException before the null check is reached, and the same applies to each
      // lookup below.
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.ib_add_device_scan;
      ImageButton ibAddDeviceScan = ViewBindings.findChildViewById(rootView, id);
      if (ibAddDeviceScan == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_add_device_back;
      ImageView ivAddDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeviceBack == null) {
        break missingId;
      }

      id = R.id.rly_add_device_back;
      RelativeLayout rlyAddDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceBack == null) {
        break missingId;
      }

      id = R.id.rly_add_device_code;
      LinearLayout rlyAddDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceCode == null) {
        break missingId;
      }

      id = R.id.rly_add_device_pass;
      RelativeLayout rlyAddDevicePass = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDevicePass == null) {
        break missingId;
      }

      id = R.id.rly_add_device_scan2;
      RelativeLayout rlyAddDeviceScan2 = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceScan2 == null) {
        break missingId;
      }

      id = R.id.rly_add_device_scan3;
      TextView rlyAddDeviceScan3 = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceScan3 == null) {
        break missingId;
      }

      id = R.id.rly_add_device_select_method;
      RelativeLayout rlyAddDeviceSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceSelectMethod == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_add_device_code;
      TextView tvAddDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_add_device_code3;
      RelativeLayout tvAddDeviceCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceCode3 == null) {
        break missingId;
      }

      id = R.id.tv_add_device_forgetpass;
      TextView tvAddDeviceForgetpass = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceForgetpass == null) {
        break missingId;
      }

      id = R.id.tv_add_device_pass;
      TextView tvAddDevicePass = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevicePass == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityAddDeviceNewBinding((LinearLayout) rootView, editTextTextPersonName,
          ibAddDeviceScan, imageView2, ivAddDeviceBack, rlyAddDeviceBack, rlyAddDeviceCode,
          rlyAddDevicePass, rlyAddDeviceScan2, rlyAddDeviceScan3, rlyAddDeviceSelectMethod,
          textView2, tvAddDeviceCode, tvAddDeviceCode3, tvAddDeviceForgetpass, tvAddDevicePass);
    }
    // getResourceName yields "package:type/entry", e.g. "com.fenrotro.evapp:id/editTextTextPersonName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
