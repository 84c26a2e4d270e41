/*
 * Binds the scan screen's torch text view to its field and its click handler, and its back
 * container to a finish handler, both through debounced listeners. unbind clears the field and
 * detaches both listeners, and it throws if run twice.
 */
package com.fenrotro.evapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View tvScanLightView;

  private View rlyScanBackView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // The torch view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_scan_light, "field 'tvScanLight' and method 'tvScanLightOnclick'");
    target.tvScanLight = Utils.castView(view, R.id.tv_scan_light, "field 'tvScanLight'", TextView.class);
    tvScanLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvScanLightOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_scan_back, "method 'tvScanBackOnclick'");
    rlyScanBackView = view;
    // Debouncing drops a click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvScanBackOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of reaching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScanLight = null;

    tvScanLightView.setOnClickListener(null);
    tvScanLightView = null;
    rlyScanBackView.setOnClickListener(null);
    rlyScanBackView = null;
  }
}
