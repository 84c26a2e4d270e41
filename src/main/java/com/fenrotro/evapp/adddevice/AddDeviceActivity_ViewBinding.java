/*
 * Connects AddDeviceActivity to its layout: each of eight views is looked up by id under a root
 * view, and its clicks are passed to a method on the activity. Only tvAddDeviceCode and
 * tvAddDevicePass are also written into activity fields, as TextView; the other six are held only
 * in this object. Every view looked up is kept here so unbind can later remove its listener and
 * drop the reference, and after that the binding cannot be used again.
 */
package com.fenrotro.evapp.adddevice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

/**
 * 充电桩添加
 */
public class AddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private AddDeviceActivity target;

  /**
   * One reference per bound view, kept only so unbind can remove its click listener; nothing else
   * reads these.
   */
  private View tvAddDeviceCodeView;
  private View tvAddDevicePassView;
  private View rlyAddDeviceBackView;
  private View tvAddDeviceCode3View;
  private View tvAddDeviceForgetPassView;
  private View rlyAddDeviceSelectMethodView;
  private View rlyAddDeviceScan2View;
  private View rlyAddDeviceScan3View;

  /**
   * Uses the window's decor view as the search root, so it can find the views only once the
   * activity's content view has been set.
   */
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_add_device_code, "field 'tvAddDeviceCode' and method 'tvAddDeviceCodeOnclick'");
    // castView checks that the view found is a TextView before assigning it to the activity field.
    target.tvAddDeviceCode = Utils.castView(view, R.id.tv_add_device_code, "field 'tvAddDeviceCode'", TextView.class);
    tvAddDeviceCodeView = view;
    // The debouncing listener makes a burst of quick taps run the handler once rather than several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddDeviceCodeOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device_pass, "field 'tvAddDevicePass' and method 'tvAddDevicePassOnclick'");
    target.tvAddDevicePass = Utils.castView(view, R.id.tv_add_device_pass, "field 'tvAddDevicePass'", TextView.class);
    tvAddDevicePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddDevicePassOnclick();
      }
    });
    // From here on, views are bound for clicks only, and no activity field is set.
    view = Utils.findRequiredView(source, R.id.rly_add_device_back, "method 'tvAddDeviceBackOnclick'");
    rlyAddDeviceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddDeviceBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device_code3, "method 'tvAddDeviceCodeOnclick3'");
    tvAddDeviceCode3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddDeviceCodeOnclick3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device_forgetpass, "method 'tvAddDeviceForgetPassOnclick'");
    tvAddDeviceForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddDeviceForgetPassOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_add_device_select_method, "method 'rlyAddDeviceSelectMethodOnclick'");
    rlyAddDeviceSelectMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyAddDeviceSelectMethodOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_add_device_scan2, "method 'rlyAddDeviceScanOnclick'");
    rlyAddDeviceScan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyAddDeviceScanOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_add_device_scan3, "method 'rlyAddDeviceScanOnclick3'");
    rlyAddDeviceScan3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyAddDeviceScanOnclick3();
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDeviceCode = null;
    target.tvAddDevicePass = null;

    // Each listener is removed before its reference is dropped, so no view keeps a path back to
    // the activity through its listener.
    tvAddDeviceCodeView.setOnClickListener(null);
    tvAddDeviceCodeView = null;
    tvAddDevicePassView.setOnClickListener(null);
    tvAddDevicePassView = null;
    rlyAddDeviceBackView.setOnClickListener(null);
    rlyAddDeviceBackView = null;
    tvAddDeviceCode3View.setOnClickListener(null);
    tvAddDeviceCode3View = null;
    tvAddDeviceForgetPassView.setOnClickListener(null);
    tvAddDeviceForgetPassView = null;
    rlyAddDeviceSelectMethodView.setOnClickListener(null);
    rlyAddDeviceSelectMethodView = null;
    rlyAddDeviceScan2View.setOnClickListener(null);
    rlyAddDeviceScan2View = null;
    rlyAddDeviceScan3View.setOnClickListener(null);
    rlyAddDeviceScan3View = null;
  }
}
