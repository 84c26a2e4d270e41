/*
 * Binds the activity_pass_setting_new layout, exposing twelve child views plus the RelativeLayout
 * root as final fields. inflate expands the layout resource and passes the tree to bind, which
 * looks up each id under the root in a fixed order. It stops at the first absent view with a
 * NullPointerException naming it, and otherwise calls the private constructor. Several ids, such
 * as iv_pass_setting_back, are also looked up by the activity_pass_setting binding; each binding
 * searches only its own root, so the same constant yields different views in each. Callers install
 * getRoot() and then use the fields without further lookups.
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

public final class ActivityPassSettingNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPassSettingBack;

  /**
   * Typed as ImageView. The view with this id must be an ImageView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView ivPassSettingSeePass;

  /**
   * Typed as LinearLayout. A layout that declares another class for this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llyPassSettingPassInput;

  @NonNull
  public final RelativeLayout rlyPassSettingBack;

  @NonNull
  public final RelativeLayout rlyPassSettingFinish;

  @NonNull
  public final RelativeLayout rlyPassSettingSeePass;

  @NonNull
  public final RelativeLayout rlyPassSettingSetting;

  /**
   * Filled from rly_pass_setting_topbg, the eighth of the twelve lookups in bind.
   */
  @NonNull
  public final RelativeLayout rlyPassSettingTopbg;

  @NonNull
  public final TextView tvPassSettingName;

  @NonNull
  public final TextView tvPassSettingNew;

  @NonNull
  public final TextView tvPassSettingOld;

  @NonNull
  public final TextView tvPassSettingSuccessfail;

  /**
   * Private, so instances only exist after bind found all twelve views.
   */
  private ActivityPassSettingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPassSettingBack, @NonNull ImageView ivPassSettingSeePass,
      @NonNull LinearLayout llyPassSettingPassInput, @NonNull RelativeLayout rlyPassSettingBack,
      @NonNull RelativeLayout rlyPassSettingFinish, @NonNull RelativeLayout rlyPassSettingSeePass,
      @NonNull RelativeLayout rlyPassSettingSetting, @NonNull RelativeLayout rlyPassSettingTopbg,
      @NonNull TextView tvPassSettingName, @NonNull TextView tvPassSettingNew,
      @NonNull TextView tvPassSettingOld, @NonNull TextView tvPassSettingSuccessfail) {
    this.rootView = rootView;
    this.ivPassSettingBack = ivPassSettingBack;
    this.ivPassSettingSeePass = ivPassSettingSeePass;
    this.llyPassSettingPassInput = llyPassSettingPassInput;
    this.rlyPassSettingBack = rlyPassSettingBack;
    this.rlyPassSettingFinish = rlyPassSettingFinish;
    this.rlyPassSettingSeePass = rlyPassSettingSeePass;
    this.rlyPassSettingSetting = rlyPassSettingSetting;
    this.rlyPassSettingTopbg = rlyPassSettingTopbg;
    this.tvPassSettingName = tvPassSettingName;
    this.tvPassSettingNew = tvPassSettingNew;
    this.tvPassSettingOld = tvPassSettingOld;
    this.tvPassSettingSuccessfail = tvPassSettingSuccessfail;
  }

  /**
   * Returns the RelativeLayout given to bind, so callers needing that type need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-specific layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching happens on the next line when
    // requested, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_pass_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassSettingNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_pass_setting_back;
      ImageView ivPassSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPassSettingBack == null) {
        break missingId;
      }

      id = R.id.iv_pass_setting_see_pass;
      // The generic result is cast to ImageView on assignment. A wrong-typed view with this id
      // throws ClassCastException rather than breaking out.
      ImageView ivPassSettingSeePass = ViewBindings.findChildViewById(rootView, id);
      if (ivPassSettingSeePass == null) {
        break missingId;
      }

      id = R.id.lly_pass_setting_pass_input;
      LinearLayout llyPassSettingPassInput = ViewBindings.findChildViewById(rootView, id);
      if (llyPassSettingPassInput == null) {
        break missingId;
      }

      id = R.id.rly_pass_setting_back;
      RelativeLayout rlyPassSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyPassSettingBack == null) {
        break missingId;
      }

      id = R.id.rly_pass_setting_finish;
      RelativeLayout rlyPassSettingFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlyPassSettingFinish == null) {
        break missingId;
      }

      id = R.id.rly_pass_setting_see_pass;
      RelativeLayout rlyPassSettingSeePass = ViewBindings.findChildViewById(rootView, id);
      if (rlyPassSettingSeePass == null) {
        break missingId;
      }

      id = R.id.rly_pass_setting_setting;
      RelativeLayout rlyPassSettingSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlyPassSettingSetting == null) {
        break missingId;
      }

      id = R.id.rly_pass_setting_topbg;
      RelativeLayout rlyPassSettingTopbg = ViewBindings.findChildViewById(rootView, id);
      if (rlyPassSettingTopbg == null) {
        break missingId;
      }

      id = R.id.tv_pass_setting_name;
      TextView tvPassSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSettingName == null) {
        break missingId;
      }

      id = R.id.tv_pass_setting_new;
      TextView tvPassSettingNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSettingNew == null) {
        break missingId;
      }

      id = R.id.tv_pass_setting_old;
      TextView tvPassSettingOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSettingOld == null) {
        break missingId;
      }

      id = R.id.tv_pass_setting_successfail;
      TextView tvPassSettingSuccessfail = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSettingSuccessfail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view. The root must be a RelativeLayout
      // or this cast throws.
      return new ActivityPassSettingNewBinding((RelativeLayout) rootView, ivPassSettingBack,
          ivPassSettingSeePass, llyPassSettingPassInput, rlyPassSettingBack, rlyPassSettingFinish,
          rlyPassSettingSeePass, rlyPassSettingSetting, rlyPassSettingTopbg, tvPassSettingName,
          tvPassSettingNew, tvPassSettingOld, tvPassSettingSuccessfail);
    }
    // getResourceName turns the failing id into its full name, for example
    // "com.fenrotro.evapp:id/rly_pass_setting_topbg", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in lookup order is reported. With both iv_pass_setting_see_pass and
    // tv_pass_setting_old absent, id stops at iv_pass_setting_see_pass and the remaining ten
    // lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
