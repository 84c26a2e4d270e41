/*
 * Binds the dialog_policy layout: a RelativeLayout root with three TextViews, tvDialogPolicy plus
 * the cancel and query views. Callers either inflate, which creates a detached root and optionally
 * adds it to a parent, or call bind on an existing root. Both paths end in bind, which returns
 * only once all three children are found.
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
 * 协议
 */
public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogPolicy;

  @NonNull
  public final TextView tvDialogPolicyCancel;

  @NonNull
  public final TextView tvDialogPolicyQuery;

  private DialogPolicyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDialogPolicy,
      @NonNull TextView tvDialogPolicyCancel, @NonNull TextView tvDialogPolicyQuery) {
    this.rootView = rootView;
    this.tvDialogPolicy = tvDialogPolicy;
    this.tvDialogPolicyCancel = tvDialogPolicyCancel;
    this.tvDialogPolicyQuery = tvDialogPolicyQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params from it, while false keeps the
    // returned view as this layout's root.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the missing ID.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that child's ID,
    // which is turned into its resource name for the exception message.
    missingId: {
      id = R.id.tv_dialog_policy;
      TextView tvDialogPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPolicy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_policy_cancel;
      TextView tvDialogPolicyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPolicyCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_policy_query;
      TextView tvDialogPolicyQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPolicyQuery == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root of another type fails the cast.
      return new DialogPolicyBinding((RelativeLayout) rootView, tvDialogPolicy, tvDialogPolicyCancel,
          tvDialogPolicyQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
