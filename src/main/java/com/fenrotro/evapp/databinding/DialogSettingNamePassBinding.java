/*
 * Binds the dialog_setting_name_pass layout: a RelativeLayout root with a text view plus cancel
 * and query views, all TextViews. Both inflate overloads end in bind, which checks each of the
 * three IDs in turn and refuses to build the binding if any is absent.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

/**
 * 修改密码框
 */
public final class DialogSettingNamePassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the ID tv_dialog_policy, the same ID name as in DialogPolicyBinding. Each lookup searches
   * only under the root passed to its own bind.
   */
  @NonNull
  public final TextView tvDialogPolicy;

  @NonNull
  public final TextView tvDialogSettingNamePassCancel;

  @NonNull
  public final TextView tvDialogSettingNamePassQuery;

  private DialogSettingNamePassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogPolicy, @NonNull TextView tvDialogSettingNamePassCancel,
      @NonNull TextView tvDialogSettingNamePassQuery) {
    this.rootView = rootView;
    this.tvDialogPolicy = tvDialogPolicy;
    this.tvDialogSettingNamePassCancel = tvDialogSettingNamePassCancel;
    this.tvDialogSettingNamePassQuery = tvDialogSettingNamePassQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingNamePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the attach branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingNamePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the flag only controls the explicit addView that follows.
    View root = inflater.inflate(R.layout.dialog_setting_name_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingNamePassBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the missing ID.
    int id;
    // A break from any step skips the constructor and leaves id at the failed lookup. For example,
    // a missing cancel view reports tv_dialog_setting_name_pass_cancel.
    missingId: {
      id = R.id.tv_dialog_policy;
      TextView tvDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPolicy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_setting_name_pass_cancel;
      TextView tvDialogSettingNamePassCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingNamePassCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_setting_name_pass_query;
      TextView tvDialogSettingNamePassQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingNamePassQuery == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's declared type.
      return new DialogSettingNamePassBinding((RelativeLayout) rootView, tvDialogPolicy,
          tvDialogSettingNamePassCancel, tvDialogSettingNamePassQuery);
    }
    // The exception is a NullPointerException carrying the resolved resource name rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
