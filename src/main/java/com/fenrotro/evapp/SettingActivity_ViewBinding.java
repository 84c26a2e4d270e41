/*
 * Connects the settings screen's version text view to its field, and four clickable views to the
 * back, language, privacy policy and firmware repair handlers. Each listener is debounced. unbind
 * detaches all four listeners, clears the field and throws if the binding was already cleared.
 */
package com.fenrotro.evapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second call is detected.
   */
  private SettingActivity target;

  /**
   * Views bound only for clicks are kept here so that unbind can later remove their listeners.
   */
  private View rlySettingBackView;

  private View rlySettingLanguageSwitchView;

  private View rlySettingPrivacyPolicyView;

  private View ivAddressManageFireWareRepairView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks views up under the window's decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in the error.
    target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_setting_back, "method 'tvSettingBackOnclick'");
    rlySettingBackView = view;
    // Debouncing drops a click that arrives before the previous one is handled, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSettingBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_setting_language_switch, "method 'rlySettingLanguageSwitchOnclick'");
    rlySettingLanguageSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlySettingLanguageSwitchOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_setting_privacy_policy, "method 'rlySettingPrivacyPolicyOnclick'");
    rlySettingPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlySettingPrivacyPolicyOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_manage_fireware_repair, "method 'ivAddressManageFireWareRepairOnclick'");
    ivAddressManageFireWareRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAddressManageFireWareRepairOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingVersion = null;

    // Listeners are removed as well as dropped, so a click after unbind cannot reach the released
    // activity.
    rlySettingBackView.setOnClickListener(null);
    rlySettingBackView = null;
    rlySettingLanguageSwitchView.setOnClickListener(null);
    rlySettingLanguageSwitchView = null;
    rlySettingPrivacyPolicyView.setOnClickListener(null);
    rlySettingPrivacyPolicyView = null;
    ivAddressManageFireWareRepairView.setOnClickListener(null);
    ivAddressManageFireWareRepairView = null;
  }
}
