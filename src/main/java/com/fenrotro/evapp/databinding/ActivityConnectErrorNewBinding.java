/*
 * Binds the activity_connect_error_new layout to the same three view IDs that
 * ActivityConnectErrorBinding uses: back image, back row and reconnection row, under a
 * RelativeLayout root. Inflation always ends in bind, which is also usable on an already inflated
 * root. bind resolves the IDs in that order and either builds the binding with all three views or
 * throws a NullPointerException naming the first missing ID. Because the ID names match, the two
 * layouts can be driven by the same field names even though their bindings are separate classes.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityConnectErrorNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConnectErrorBack;

  @NonNull
  public final RelativeLayout rlyConnectErrorBack;

  @NonNull
  public final RelativeLayout rlyConnectErrorReconnection;

  private ActivityConnectErrorNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConnectErrorBack, @NonNull RelativeLayout rlyConnectErrorBack,
      @NonNull RelativeLayout rlyConnectErrorReconnection) {
    this.rootView = rootView;
    this.ivConnectErrorBack = ivConnectErrorBack;
    this.rlyConnectErrorBack = rlyConnectErrorBack;
    this.rlyConnectErrorReconnection = rlyConnectErrorReconnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attachToRoot is false. This keeps the returned
    // root the layout's own view, and addView does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_connect_error_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectErrorNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view. For example, if
    // only rly_connect_error_reconnection is missing, the first two lookups succeed and id ends as
    // that third ID.
    missingId: {
      id = R.id.iv_connect_error_back;
      ImageView ivConnectErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectErrorBack == null) {
        break missingId;
      }

      id = R.id.rly_connect_error_back;
      RelativeLayout rlyConnectErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyConnectErrorBack == null) {
        break missingId;
      }

      id = R.id.rly_connect_error_reconnection;
      RelativeLayout rlyConnectErrorReconnection = ViewBindings.findChildViewById(rootView, id);
      if (rlyConnectErrorReconnection == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityConnectErrorNewBinding((RelativeLayout) rootView, ivConnectErrorBack,
          rlyConnectErrorBack, rlyConnectErrorReconnection);
    }
    // getResourceName gives the readable resource name of the ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
