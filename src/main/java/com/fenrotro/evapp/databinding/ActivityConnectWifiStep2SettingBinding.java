/*
 * Binds the second connect-Wi-Fi step layout, whose root is a LinearLayout, to four typed fields:
 * a back image, a back row, a RecyclerView and a Bluetooth-mode text. Both inflate methods inflate
 * the layout and send the root through bind, which is also the way to bind a root inflated
 * elsewhere. bind looks the IDs up in that order and throws a NullPointerException naming the
 * first one missing, so a returned binding always has all four views. The binding only finds the
 * RecyclerView; it sets no adapter or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityConnectWifiStep2SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConnectWifiStep2Back;

  @NonNull
  public final RelativeLayout rlyConnectWifiStep2Back;

  /**
   * Found by ID like the other views. Any adapter or layout manager must be configured by the code
   * that holds this binding.
   */
  @NonNull
  public final RecyclerView rvConnectWifiStep2Wifi;

  @NonNull
  public final TextView tvConnectWifiStep2Bluetoothmode;

  private ActivityConnectWifiStep2SettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConnectWifiStep2Back, @NonNull RelativeLayout rlyConnectWifiStep2Back,
      @NonNull RecyclerView rvConnectWifiStep2Wifi,
      @NonNull TextView tvConnectWifiStep2Bluetoothmode) {
    this.rootView = rootView;
    this.ivConnectWifiStep2Back = ivConnectWifiStep2Back;
    this.rlyConnectWifiStep2Back = rlyConnectWifiStep2Back;
    this.rvConnectWifiStep2Wifi = rvConnectWifiStep2Wifi;
    this.tvConnectWifiStep2Bluetoothmode = tvConnectWifiStep2Bluetoothmode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectWifiStep2SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no container layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectWifiStep2SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own LinearLayout root.
    // Any parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_connect_wifi_step2_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it needs a non-null parent. The root stays
      // attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectWifiStep2SettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Every break exits here with id set to the lookup that failed. Example: if
    // rv_connect_wifi_step2_wifi is absent, the image and back row are found, id holds the
    // RecyclerView ID at the break, and the Bluetooth-mode text is not looked up.
    missingId: {
      id = R.id.iv_connect_wifi_step2_back;
      ImageView ivConnectWifiStep2Back = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectWifiStep2Back == null) {
        break missingId;
      }

      id = R.id.rly_connect_wifi_step2_back;
      RelativeLayout rlyConnectWifiStep2Back = ViewBindings.findChildViewById(rootView, id);
      if (rlyConnectWifiStep2Back == null) {
        break missingId;
      }

      id = R.id.rv_connect_wifi_step2_wifi;
      RecyclerView rvConnectWifiStep2Wifi = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectWifiStep2Wifi == null) {
        break missingId;
      }

      id = R.id.tv_connect_wifi_step2_bluetoothmode;
      TextView tvConnectWifiStep2Bluetoothmode = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWifiStep2Bluetoothmode == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires a LinearLayout root, and any
      // other type fails with ClassCastException.
      return new ActivityConnectWifiStep2SettingBinding((LinearLayout) rootView,
          ivConnectWifiStep2Back, rlyConnectWifiStep2Back, rvConnectWifiStep2Wifi,
          tvConnectWifiStep2Bluetoothmode);
    }
    // getResourceName converts the failing ID to its resource name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate. No binding object is created for an
    // incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
