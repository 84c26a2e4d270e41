/*
 * Wraps the dialog_permission_warning layout so callers reach its RelativeLayout root and two
 * TextViews through typed fields instead of repeated ID lookups. Both inflate overloads end in
 * bind, which resolves every child once and fails fast if any is absent, so a returned binding
 * always holds non-null views.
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
 * 警告提示框
 */
public final class DialogPermissionWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogPermission;

  @NonNull
  public final TextView tvDialogPermissionWarningQuery;

  private DialogPermissionWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogPermission, @NonNull TextView tvDialogPermissionWarningQuery) {
    this.rootView = rootView;
    this.tvDialogPermission = tvDialogPermission;
    this.tvDialogPermissionWarningQuery = tvDialogPermissionWarningQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens separately below, so bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_permission_warning, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionWarningBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the missing ID.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it on the first child not found.
    // For example, if tv_dialog_permission exists but tv_dialog_permission_warning_query does not,
    // the message names the latter.
    missingId: {
      id = R.id.tv_dialog_permission;
      TextView tvDialogPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPermission == null) {
        break missingId;
      }

      id = R.id.tv_dialog_permission_warning_query;
      TextView tvDialogPermissionWarningQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPermissionWarningQuery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogPermissionWarningBinding((RelativeLayout) rootView, tvDialogPermission,
          tvDialogPermissionWarningQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
