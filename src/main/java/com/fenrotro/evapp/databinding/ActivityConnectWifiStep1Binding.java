/*
 * Binds the first connect-Wi-Fi step layout to two typed fields: a setting row and a back text,
 * under a RelativeLayout root. Both inflate methods inflate the layout and pass its root to bind,
 * which also works on a root inflated elsewhere. bind finds the row first and then the text, and
 * it throws a NullPointerException naming the first missing ID instead of returning a partial
 * binding.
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

public final class ActivityConnectWifiStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlyConnectWifiStep1Setting;

  @NonNull
  public final TextView tvConnectWifiStep1Back;

  private ActivityConnectWifiStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlyConnectWifiStep1Setting, @NonNull TextView tvConnectWifiStep1Back) {
    this.rootView = rootView;
    this.rlyConnectWifiStep1Setting = rlyConnectWifiStep1Setting;
    this.tvConnectWifiStep1Back = tvConnectWifiStep1Back;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectWifiStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectWifiStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the root. The optional addView below attaches it instead.
    View root = inflater.inflate(R.layout.activity_connect_wifi_step1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectWifiStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If rly_connect_wifi_step1_setting is missing, the break happens before the back text is
    // looked up, and the message names that row.
    missingId: {
      id = R.id.rly_connect_wifi_step1_setting;
      RelativeLayout rlyConnectWifiStep1Setting = ViewBindings.findChildViewById(rootView, id);
      if (rlyConnectWifiStep1Setting == null) {
        break missingId;
      }

      id = R.id.tv_connect_wifi_step1_back;
      TextView tvConnectWifiStep1Back = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWifiStep1Back == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityConnectWifiStep1Binding((RelativeLayout) rootView,
          rlyConnectWifiStep1Setting, tvConnectWifiStep1Back);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
