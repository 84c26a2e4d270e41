/*
 * Gives a screen typed access to the views of the activity_pass_setting layout. inflate expands
 * the layout resource and calls bind, which fetches eleven views by id below the root in a fixed
 * order and stops at the first one not found. If all are found, it builds the binding through the
 * private constructor. Because bind is the only path to an instance and it checks each lookup, all
 * public fields are non-null for the life of a binding. Callers set getRoot() as content and then
 * read the fields directly.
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

public final class ActivityPassSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPassSettingBack;

  /**
   * Typed as LinearLayout. The layout must declare a LinearLayout for this id, or bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout llyPassSettingPassInput;

  @NonNull
  public final RelativeLayout rlyPassSettingBack;

  @NonNull
  public final RelativeLayout rlyPassSettingFinish;

  @NonNull
  public final RelativeLayout rlyPassSettingSetting;

  @NonNull
  public final TextView tvPassSettingDeviceName;

  @NonNull
  public final TextView tvPassSettingForgetPass;

  @NonNull
  public final TextView tvPassSettingName;

  @NonNull
  public final TextView tvPassSettingNew;

  @NonNull
  public final TextView tvPassSettingOld;

  @NonNull
  public final TextView tvPassSettingSuccessfail;

  /**
   * Private, so every instance comes from bind, after each of the eleven lookups has returned a
   * view.
   */
  private ActivityPassSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPassSettingBack, @NonNull LinearLayout llyPassSettingPassInput,
      @NonNull RelativeLayout rlyPassSettingBack, @NonNull RelativeLayout rlyPassSettingFinish,
      @NonNull RelativeLayout rlyPassSettingSetting, @NonNull TextView tvPassSettingDeviceName,
      @NonNull TextView tvPassSettingForgetPass, @NonNull TextView tvPassSettingName,
      @NonNull TextView tvPassSettingNew, @NonNull TextView tvPassSettingOld,
      @NonNull TextView tvPassSettingSuccessfail) {
    this.rootView = rootView;
    this.ivPassSettingBack = ivPassSettingBack;
    this.llyPassSettingPassInput = llyPassSettingPassInput;
    this.rlyPassSettingBack = rlyPassSettingBack;
    this.rlyPassSettingFinish = rlyPassSettingFinish;
    this.rlyPassSettingSetting = rlyPassSettingSetting;
    this.tvPassSettingDeviceName = tvPassSettingDeviceName;
    this.tvPassSettingForgetPass = tvPassSettingForgetPass;
    this.tvPassSettingName = tvPassSettingName;
    this.tvPassSettingNew = tvPassSettingNew;
    this.tvPassSettingOld = tvPassSettingOld;
    this.tvPassSettingSuccessfail = tvPassSettingSuccessfail;
  }

  /**
   * Returns the exact RelativeLayout passed to bind, typed narrower than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout params are left for whichever
    // container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching is done here only when requested,
    // which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_pass_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_pass_setting_back;
      // The generic lookup casts to the declared field type on assignment. A view with this id but
      // another class throws ClassCastException rather than taking the missing-view path.
      ImageView ivPassSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPassSettingBack == null) {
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

      id = R.id.rly_pass_setting_setting;
      RelativeLayout rlyPassSettingSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlyPassSettingSetting == null) {
        break missingId;
      }

      id = R.id.tv_pass_setting_device_name;
      TextView tvPassSettingDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSettingDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_pass_setting_forget_pass;
      TextView tvPassSettingForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSettingForgetPass == null) {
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

      // Reached only after every lookup succeeded. The root must be a RelativeLayout or this cast
      // throws.
      return new ActivityPassSettingBinding((RelativeLayout) rootView, ivPassSettingBack,
          llyPassSettingPassInput, rlyPassSettingBack, rlyPassSettingFinish, rlyPassSettingSetting,
          tvPassSettingDeviceName, tvPassSettingForgetPass, tvPassSettingName, tvPassSettingNew,
          tvPassSettingOld, tvPassSettingSuccessfail);
    }
    // id holds the constant that was just tried. The message reads like "Missing required view
    // with ID: com.fenrotro.evapp:id/tv_pass_setting_successfail".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absence. If lly_pass_setting_pass_input were missing, the nine
    // later lookups are skipped and id still equals R.id.lly_pass_setting_pass_input when the
    // message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
