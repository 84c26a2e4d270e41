/*
 * Binds the connect-error layout, whose root is a RelativeLayout, to three typed fields: a back
 * image, a back row and a reconnection row. Both inflate methods inflate the layout and hand the
 * root to bind, which can also be called on a root inflated elsewhere. bind checks the three IDs
 * in that order and throws a NullPointerException naming the first absent one, so a returned
 * binding always holds all three views.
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

public final class ActivityConnectErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConnectErrorBack;

  @NonNull
  public final RelativeLayout rlyConnectErrorBack;

  @NonNull
  public final RelativeLayout rlyConnectErrorReconnection;

  private ActivityConnectErrorBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityConnectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Any parent only shapes the root's layout parameters, and when
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_connect_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if rly_connect_error_back is absent, id still holds that ID at the break. The
    // reconnection lookup is skipped, and the message names rly_connect_error_back.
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

      // The root is cast to RelativeLayout, so a root of another type fails with
      // ClassCastException.
      return new ActivityConnectErrorBinding((RelativeLayout) rootView, ivConnectErrorBack,
          rlyConnectErrorBack, rlyConnectErrorReconnection);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
