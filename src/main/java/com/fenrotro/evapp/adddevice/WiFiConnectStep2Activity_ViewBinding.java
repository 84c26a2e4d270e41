/*
 * Connects WiFiConnectStep2Activity to its layout. The constructor fills the RecyclerView field
 * and attaches click listeners that call the activity's back and Bluetooth-mode methods. unbind
 * clears the field, detaches both listeners and may run only once.
 */
package com.fenrotro.evapp.adddevice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class WiFiConnectStep2Activity_ViewBinding implements Unbinder {
  private WiFiConnectStep2Activity target;

  private View view7f0801d3;

  private View view7f0802a9;

  public WiFiConnectStep2Activity_ViewBinding(WiFiConnectStep2Activity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  public WiFiConnectStep2Activity_ViewBinding(final WiFiConnectStep2Activity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.rvConnectWiFiStep2WiFi = Utils.findRequiredViewAsType(source, R.id.rv_connect_wifi_step2_wifi, "field 'rvConnectWiFiStep2WiFi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rly_connect_wifi_step2_back, "method 'tvConnectWiFiStep2BackOnclick'");
    view7f0801d3 = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvConnectWiFiStep2BackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_wifi_step2_bluetoothmode, "method 'tvConnectWiFiStep2BlueToothModeOnclick'");
    view7f0802a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvConnectWiFiStep2BlueToothModeOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    WiFiConnectStep2Activity target = this.target;
    // A second call to unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field so the activity no longer refers to the view.
    target.rvConnectWiFiStep2WiFi = null;

    // Detaching the listeners stops the views from holding the activity after unbinding.
    view7f0801d3.setOnClickListener(null);
    view7f0801d3 = null;
    view7f0802a9.setOnClickListener(null);
    view7f0802a9 = null;
  }
}
