/*
 * Binds a firmware-upgrade screen's widgets and two click handlers to a
 * FirmWareUpgradeNoInputBleActivity, and later releases them. The constructor finds each view by
 * resource id under a root view and stores it in the activity's fields. It attaches debounced
 * listeners that forward taps to the activity's download and back methods, and keeps both
 * clickable views so unbind can detach them. unbind is meant to run once after construction: it
 * clears the activity's view fields and the two listeners, and a second call throws.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class FirmWareUpgradeNoInputBleActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private FirmWareUpgradeNoInputBleActivity target;

  /**
   * Held only so unbind can remove the download row's listener.
   */
  private View view7f08020a;

  /**
   * Back row, held only for unbind, since the activity has no field for it.
   */
  private View view7f080208;

  public FirmWareUpgradeNoInputBleActivity_ViewBinding(
      FirmWareUpgradeNoInputBleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public FirmWareUpgradeNoInputBleActivity_ViewBinding(final FirmWareUpgradeNoInputBleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvUpgradeNoInputLatestVersion = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_noinput_latestversion, "field 'tvUpgradeNoInputLatestVersion'", TextView.class);
    target.rlyUpgradeNoInputLatestVersion = Utils.findRequiredViewAsType(source, R.id.rly_upgrade_noinput_latestversion, "field 'rlyUpgradeNoInputLatestVersion'", RelativeLayout.class);
    target.tvUpgradeNoInputCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_noinput_currentversion, "field 'tvUpgradeNoInputCurrentVersion'", TextView.class);
    target.rlyUpgradeNoInputCurrentVersion = Utils.findRequiredViewAsType(source, R.id.rly_upgrade_noinput_currentversion, "field 'rlyUpgradeNoInputCurrentVersion'", RelativeLayout.class);
    target.tvUpgradeNoInputVersionTitle = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_noinput_version_title, "field 'tvUpgradeNoInputVersionTitle'", TextView.class);
    target.tvUpgradeNoInputTitle = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_noinput_title, "field 'tvUpgradeNoInputTitle'", TextView.class);
    target.tvUpgradeNoInputVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_noinput_version_content, "field 'tvUpgradeNoInputVersionContent'", TextView.class);
    target.llyUpgradeNoInputTopBg = Utils.findRequiredViewAsType(source, R.id.lly_upgrade_noinput_topbg, "field 'llyUpgradeNoInputTopBg'", LinearLayout.class);
    target.pbUpgradeNoInputDown = Utils.findRequiredViewAsType(source, R.id.pb_upgrade_noinput_down, "field 'pbUpgradeNoInputDown'", ProgressBar.class);
    // The download row is both a field and a click target, so it is fetched once untyped and then
    // cast, letting the same View carry the listener.
    view = Utils.findRequiredView(source, R.id.rly_upgrade_noinput_down, "field 'rlyUpgradeNoInputDown' and method 'rlyUpgradeNoInputDownOnclick'");
    target.rlyUpgradeNoInputDown = Utils.castView(view, R.id.rly_upgrade_noinput_down, "field 'rlyUpgradeNoInputDown'", RelativeLayout.class);
    view7f08020a = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a fast double tap calls rlyUpgradeNoInputDownOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyUpgradeNoInputDownOnclick();
      }
    });
    target.rlyUpgradeNoInputDownBg = Utils.findRequiredViewAsType(source, R.id.rly_upgrade_noinput_down_bg, "field 'rlyUpgradeNoInputDownBg'", RelativeLayout.class);
    target.tvUpgradeNoInputDownName = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_noinput_down_name, "field 'tvUpgradeNoInputDownName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_upgrade_noinput_back, "method 'rlyUpgradeNoInputBackOnclick'");
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyUpgradeNoInputBackOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    FirmWareUpgradeNoInputBleActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of nulling
    // fields twice or touching listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpgradeNoInputLatestVersion = null;
    target.rlyUpgradeNoInputLatestVersion = null;
    target.tvUpgradeNoInputCurrentVersion = null;
    target.rlyUpgradeNoInputCurrentVersion = null;
    target.tvUpgradeNoInputVersionTitle = null;
    target.tvUpgradeNoInputTitle = null;
    target.tvUpgradeNoInputVersionContent = null;
    target.llyUpgradeNoInputTopBg = null;
    target.pbUpgradeNoInputDown = null;
    target.rlyUpgradeNoInputDown = null;
    target.rlyUpgradeNoInputDownBg = null;
    target.tvUpgradeNoInputDownName = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    view7f08020a.setOnClickListener(null);
    view7f08020a = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
  }
}
