/*
 * Holds typed references to the eight child views of the activity_main layout and its
 * RelativeLayout root. inflate builds R.layout.activity_main, adds it to a parent only when asked,
 * and passes the root to bind; bind can also be used on a tree inflated elsewhere. bind checks
 * each id in a fixed order and builds the object only when all eight are present, otherwise
 * throwing with the name of the first missing id.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageButton, so the view under iv_main_setting must be an ImageButton or a
   * subclass, or bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final ImageButton ivMainSetting;

  @NonNull
  public final LinearLayout llyMainLogin;

  @NonNull
  public final RelativeLayout rlyMainSaoma;

  @NonNull
  public final TextView tvMainAddressManage;

  @NonNull
  public final TextView tvMainChargingpileSetting;

  @NonNull
  public final TextView tvMainLivedata;

  @NonNull
  public final TextView tvMainLivestatus;

  @NonNull
  public final TextView tvMainLoginout;

  /**
   * Parameters mirror the fields in the same order used by the call in bind; five are TextView, so
   * a reordering would compile yet misassign views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ivMainSetting, @NonNull LinearLayout llyMainLogin,
      @NonNull RelativeLayout rlyMainSaoma, @NonNull TextView tvMainAddressManage,
      @NonNull TextView tvMainChargingpileSetting, @NonNull TextView tvMainLivedata,
      @NonNull TextView tvMainLivestatus, @NonNull TextView tvMainLoginout) {
    this.rootView = rootView;
    this.ivMainSetting = ivMainSetting;
    this.llyMainLogin = llyMainLogin;
    this.rlyMainSaoma = rlyMainSaoma;
    this.tvMainAddressManage = tvMainAddressManage;
    this.tvMainChargingpileSetting = tvMainChargingpileSetting;
    this.tvMainLivedata = tvMainLivedata;
    this.tvMainLivestatus = tvMainLivestatus;
    this.tvMainLoginout = tvMainLoginout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks to the throw with id holding the id that failed; only the path where
    // all eight are found returns.
    missingId: {
      // id is set before each lookup so that, for example, if lly_main_login is missing the
      // message names that id rather than the one checked before it.
      id = R.id.iv_main_setting;
      ImageButton ivMainSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSetting == null) {
        break missingId;
      }

      id = R.id.lly_main_login;
      LinearLayout llyMainLogin = ViewBindings.findChildViewById(rootView, id);
      if (llyMainLogin == null) {
        break missingId;
      }

      id = R.id.rly_main_saoma;
      RelativeLayout rlyMainSaoma = ViewBindings.findChildViewById(rootView, id);
      if (rlyMainSaoma == null) {
        break missingId;
      }

      id = R.id.tv_main_address_manage;
      TextView tvMainAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAddressManage == null) {
        break missingId;
      }

      id = R.id.tv_main_chargingpile_setting;
      TextView tvMainChargingpileSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMainChargingpileSetting == null) {
        break missingId;
      }

      id = R.id.tv_main_livedata;
      TextView tvMainLivedata = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLivedata == null) {
        break missingId;
      }

      id = R.id.tv_main_livestatus;
      TextView tvMainLivestatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLivestatus == null) {
        break missingId;
      }

      id = R.id.tv_main_loginout;
      TextView tvMainLoginout = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLoginout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeded, so a wrong root type
      // shows up as ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, ivMainSetting, llyMainLogin,
          rlyMainSaoma, tvMainAddressManage, tvMainChargingpileSetting, tvMainLivedata,
          tvMainLivestatus, tvMainLoginout);
    }
    // Turns the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
