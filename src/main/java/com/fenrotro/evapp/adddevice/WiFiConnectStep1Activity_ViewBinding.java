/*
 * Connects WiFiConnectStep1Activity to its layout. The constructor finds the setting row and the
 * back view and attaches click listeners that call the activity's methods. No fields are bound, so
 * unbind only clears the target and detaches both listeners, and it may run only once.
 */
package com.fenrotro.evapp.adddevice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class WiFiConnectStep1Activity_ViewBinding implements Unbinder {
  private WiFiConnectStep1Activity target;

  private View view7f0801d2;

  private View view7f0802a8;

  public WiFiConnectStep1Activity_ViewBinding(WiFiConnectStep1Activity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  public WiFiConnectStep1Activity_ViewBinding(final WiFiConnectStep1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.rly_connect_wifi_step1_setting, "method 'rlyConnectWiFiStep1SettingOnclick'");
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyConnectWiFiStep1SettingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_wifi_step1_back, "method 'tvConnectWiFiStep1BackOnclick'");
    view7f0802a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvConnectWiFiStep1BackOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks the field directly; a second call throws because the first set it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners stops the views from holding the activity after unbinding.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0802a8.setOnClickListener(null);
    view7f0802a8 = null;
  }
}
