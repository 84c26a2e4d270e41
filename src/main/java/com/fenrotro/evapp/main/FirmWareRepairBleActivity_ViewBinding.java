/*
 * Connects the repair screen's layout to the activity. Each required view is looked up under
 * source, cast to its field's type and stored on the target. Clickable views get a debounced
 * listener that calls the matching handler method. Those views are also kept in fields here so
 * that unbind can detach their listeners. Binding must run after the layout is set, and unbind may
 * run only once.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

/**
 * Wires FirmWareRepairBleActivity's view fields and its click handlers to the layout, and undoes
 * both in unbind.
 */
public class FirmWareRepairBleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private FirmWareRepairBleActivity target;

  /**
   * Each of these view fields is kept only so that unbind can remove the listener set on it.
   */
  private View view7f080059;

  private View view7f0801a5;

  private View view7f0801a8;

  private View view7f0801a7;

  private View view7f0800fe;

  private View view7f0800fc;

  public FirmWareRepairBleActivity_ViewBinding(FirmWareRepairBleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FirmWareRepairBleActivity_ViewBinding(final FirmWareRepairBleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description naming the field and method, when the id is
    // absent. A layout change therefore fails here at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.ib_upgrade_repair_scan, "field 'ibUpgradeRepairScan' and method 'ibUpgradeRepairScanOnclick'");
    // castView throws if the view found is not an ImageButton.
    target.ibUpgradeRepairScan = Utils.castView(view, R.id.ib_upgrade_repair_scan, "field 'ibUpgradeRepairScan'", ImageButton.class);
    view7f080059 = view;
    // DebouncingOnClickListener drops a click that comes before an earlier one has been handled.
    // The handler's own ClickSptalUtils check is a second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibUpgradeRepairScanOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upgrade_repair_code, "field 'tvUpgradeRepairCode' and method 'tvUpgradeRepairCodeOnclick'");
    target.tvUpgradeRepairCode = Utils.castView(view, R.id.tv_upgrade_repair_code, "field 'tvUpgradeRepairCode'", TextView.class);
    view7f0801a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpgradeRepairCodeOnclick();
      }
    });
    // Views without a handler are found and cast in one call and are not kept in a field, since
    // unbind has no listener to remove from them.
    target.rlyUpgradeRepairBubleBoxWarning = Utils.findRequiredViewAsType(source, R.id.rly_upgrade_repair_buble_box_warning, "field 'rlyUpgradeRepairBubleBoxWarning'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upgrade_repair_pile_version, "field 'tvUpgradeRepairPileVersion' and method 'tvUpgradeRepairPileVersionOnclick'");
    target.tvUpgradeRepairPileVersion = Utils.castView(view, R.id.tv_upgrade_repair_pile_version, "field 'tvUpgradeRepairPileVersion'", TextView.class);
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpgradeRepairPileVersionOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upgrade_repair_hardware_version, "field 'tvUpgradeRepairHardWareVersion' and method 'tvUpgradeRepairHardWareVersionOnclick'");
    target.tvUpgradeRepairHardWareVersion = Utils.castView(view, R.id.tv_upgrade_repair_hardware_version, "field 'tvUpgradeRepairHardWareVersion'", TextView.class);
    view7f0801a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpgradeRepairHardWareVersionOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_upgrade_repair_down, "field 'rlyUpgradeRepairDown' and method 'rlyUpgradeRepairDownOnclick'");
    target.rlyUpgradeRepairDown = Utils.castView(view, R.id.rly_upgrade_repair_down, "field 'rlyUpgradeRepairDown'", RelativeLayout.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rlyUpgradeRepairDownOnclick starts its own thread, so this listener returns at once.
        target.rlyUpgradeRepairDownOnclick();
      }
    });
    target.pbUpgradeRepairDown = Utils.findRequiredViewAsType(source, R.id.pb_upgrade_repair_down, "field 'pbUpgradeRepairDown'", ProgressBar.class);
    target.tvUpgradeRepairVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_repair_version_content, "field 'tvUpgradeRepairVersionContent'", TextView.class);
    target.tvUpgradeRepairDownName = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_repair_down_name, "field 'tvUpgradeRepairDownName'", TextView.class);
    // The back button has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.rly_upgrade_repair_back, "method 'rlyUpgradeRepairBackOnclick'");
    view7f0800fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyUpgradeRepairBackOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    FirmWareRepairBleActivity target = this.target;
    // A second unbind throws here instead of failing on the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above catch any later call.
    this.target = null;

    // After this, any code that reads these activity fields gets null.
    target.ibUpgradeRepairScan = null;
    target.tvUpgradeRepairCode = null;
    target.rlyUpgradeRepairBubleBoxWarning = null;
    target.tvUpgradeRepairPileVersion = null;
    target.tvUpgradeRepairHardWareVersion = null;
    target.rlyUpgradeRepairDown = null;
    target.pbUpgradeRepairDown = null;
    target.tvUpgradeRepairVersionContent = null;
    target.tvUpgradeRepairDownName = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
    view7f0801a7.setOnClickListener(null);
    view7f0801a7 = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
  }
}
