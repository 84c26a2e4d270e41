/*
 * Binds the views of a charging pile settings screen into fields of a ChargingPileSettingActivity
 * and routes their clicks to that activity's handler methods. The constructor does all the work:
 * it finds each required view under a root view and casts it where the activity keeps a typed
 * field. Clickable rows also get a listener that calls one activity method. Those clickable views
 * are kept in this object's own View fields so unbind can detach their listeners later. unbind
 * reverses the whole setup and works once; a second call throws.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

/**
 * Implements Unbinder so the owning activity can keep this object and release every reference it
 * set with a single unbind call.
 */
public class ChargingPileSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind sets it to null; that null is the only record that the
   * bindings were cleared.
   */
  private ChargingPileSettingActivity target;

  /**
   * Each of these View fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener; the listener captures the activity, so leaving it attached
   * would keep the activity reachable from the view.
   */
  private View view7f0801ce;

  private View view7f0801cd;

  private View view7f0801c2;

  private View view7f0801cc;

  private View view7f0801ca;

  private View view7f0801be;

  private View view7f0801c7;

  private View view7f0801cb;

  private View view7f0801c0;

  private View view7f0802a1;

  private View view7f0802a4;

  private View view7f0801c4;

  private View view7f0801c5;

  /**
   * Binds against the activity window's decor view, so any view in the window can be found; the
   * content view must already be set, or the first required lookup throws.
   */
  public ChargingPileSettingActivity_ViewBinding(ChargingPileSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings work wherever the layout was inflated; target is
   * final because the anonymous listeners below capture it.
   */
  public ChargingPileSettingActivity_ViewBinding(final ChargingPileSettingActivity target,
      View source) {
    this.target = target;

    // One local is reused for every lookup; only views that get a click listener are copied into a
    // View field, since unbind never needs to touch the rest.
    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // missing under source, so a layout without this row fails here instead of leaving a null
    // field; the text names both field and method because the view serves as both.
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_upgrade_firmware, "field 'rlyChargingPileSettingUpGradeFirmWare' and method 'rlyChargingPileSettingUpgradeFirmWareOnclick'");
    // castView checks that the view is a RelativeLayout and throws with the field description
    // otherwise, so changing the element type in the layout also means changing the activity
    // field.
    target.rlyChargingPileSettingUpGradeFirmWare = Utils.castView(view, R.id.rly_chargingpile_setting_upgrade_firmware, "field 'rlyChargingPileSettingUpGradeFirmWare'", RelativeLayout.class);
    view7f0801ce = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click from any such
    // listener has been reset on the main thread, so a quick double tap runs the handler once; the
    // clicked view argument is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyChargingPileSettingUpgradeFirmWareOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_update_pass, "field 'rlyChargingPileSettingUpdatePass' and method 'rlyChargingPileSettingUpdatePassOnclick'");
    target.rlyChargingPileSettingUpdatePass = Utils.castView(view, R.id.rly_chargingpile_setting_update_pass, "field 'rlyChargingPileSettingUpdatePass'", RelativeLayout.class);
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyChargingPileSettingUpdatePassOnclick();
      }
    });
    // Rows bound only as fields get no listener and no View field here; findRequiredViewAsType
    // does the lookup and type check in one call.
    target.rlyChargingPileSettingOverTemp = Utils.findRequiredViewAsType(source, R.id.rly_chargingpile_setting_over_temp, "field 'rlyChargingPileSettingOverTemp'", RelativeLayout.class);
    target.rlyChargingPileSettingJieDi = Utils.findRequiredViewAsType(source, R.id.rly_chargingpile_setting_jiedi, "field 'rlyChargingPileSettingJieDi'", RelativeLayout.class);
    // The handler is called by its literal name, so renaming the activity method breaks
    // compilation here rather than failing at runtime.
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_dlb, "field 'rlyChargingPileSettingDLB' and method 'rlyChargingPileSettingJieDLBOnclick'");
    target.rlyChargingPileSettingDLB = Utils.castView(view, R.id.rly_chargingpile_setting_dlb, "field 'rlyChargingPileSettingDLB'", RelativeLayout.class);
    view7f0801c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyChargingPileSettingJieDLBOnclick();
      }
    });
    target.rlyChargingPileSettingDLBAll = Utils.findRequiredViewAsType(source, R.id.rly_chargingpile_setting_dlb_all, "field 'rlyChargingPileSettingDLBAll'", RelativeLayout.class);
    target.tvChargingPileSettingOffLine = Utils.findRequiredViewAsType(source, R.id.tv_chargingpile_setting_offline, "field 'tvChargingPileSettingOffLine'", TextView.class);
    target.rlyChargingPileSettingJieRFID = Utils.findRequiredViewAsType(source, R.id.rly_chargingpile_setting_rfid, "field 'rlyChargingPileSettingJieRFID'", RelativeLayout.class);
    target.rlyChargingPileSettingAppControl = Utils.findRequiredViewAsType(source, R.id.rly_chargingpile_setting_app_control, "field 'rlyChargingPileSettingAppControl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_switch_connect_mode, "field 'rlyChargingPileSettingSwitchConnectMode' and method 'rlyChargingPileSettingSwitchConnectModeOnclick'");
    target.rlyChargingPileSettingSwitchConnectMode = Utils.castView(view, R.id.rly_chargingpile_setting_switch_connect_mode, "field 'rlyChargingPileSettingSwitchConnectMode'", RelativeLayout.class);
    view7f0801cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyChargingPileSettingSwitchConnectModeOnclick();
      }
    });
    // These two TextViews only show values; the clickable element-max and fazhi rows are bound
    // further down with handlers but no fields.
    target.tvChargingPileSettingFaZhi = Utils.findRequiredViewAsType(source, R.id.tv_chargingpile_setting_fazhi, "field 'tvChargingPileSettingFaZhi'", TextView.class);
    target.tvChargingPileSettingEleMax = Utils.findRequiredViewAsType(source, R.id.tv_chargingpile_setting_elemax, "field 'tvChargingPileSettingEleMax'", TextView.class);
    target.ivChargingPileSettingRFId = Utils.findRequiredViewAsType(source, R.id.iv_chargingpile_setting_rfid, "field 'ivChargingPileSettingRFId'", ImageView.class);
    // The RFID, app and jiedi checked rows each follow an ImageView bound just before them; the
    // row takes the click while the image is only handed to the activity as a field.
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_rfid_checked, "field 'rlyChargingPileSettingRfidChecked' and method 'ibChargingPileSettingRFidOnclick'");
    target.rlyChargingPileSettingRfidChecked = Utils.castView(view, R.id.rly_chargingpile_setting_rfid_checked, "field 'rlyChargingPileSettingRfidChecked'", RelativeLayout.class);
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibChargingPileSettingRFidOnclick();
      }
    });
    target.ivChargingPileSettingApp = Utils.findRequiredViewAsType(source, R.id.iv_chargingpile_setting_app, "field 'ivChargingPileSettingApp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_app_checked, "field 'rlyChargingPileSettingAppChecked' and method 'ibChargingPileSettingAPPOnclick'");
    target.rlyChargingPileSettingAppChecked = Utils.castView(view, R.id.rly_chargingpile_setting_app_checked, "field 'rlyChargingPileSettingAppChecked'", RelativeLayout.class);
    view7f0801be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibChargingPileSettingAPPOnclick();
      }
    });
    target.ivChargingPileSettingJieDi = Utils.findRequiredViewAsType(source, R.id.iv_chargingpile_setting_jiedi, "field 'ivChargingPileSettingJieDi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_jiedi_checked, "field 'rlyChargingPileSettingJieDiChecked' and method 'ibChargingPileSettingJieDiOnclick'");
    target.rlyChargingPileSettingJieDiChecked = Utils.castView(view, R.id.rly_chargingpile_setting_jiedi_checked, "field 'rlyChargingPileSettingJieDiChecked'", RelativeLayout.class);
    view7f0801c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibChargingPileSettingJieDiOnclick();
      }
    });
    target.tvChargingPileSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_chargingpile_setting_version, "field 'tvChargingPileSettingVersion'", TextView.class);
    target.tvChargingPileSettingDLBOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_chargingpile_setting_dlb_open_close, "field 'tvChargingPileSettingDLBOpenClose'", TextView.class);
    // The select-wifi LinearLayout and RelativeLayout have different ids and become two separate
    // fields; only the RelativeLayout gets the click handler.
    target.llyChargingPileSettingSelectWifi = Utils.findRequiredViewAsType(source, R.id.lly_chargingpile_setting_select_wifi, "field 'llyChargingPileSettingSelectWifi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_select_wifi, "field 'rlyChargingPileSettingSelectWifi' and method 'tvChargingPileSettingSelectWiFiOnclick'");
    target.rlyChargingPileSettingSelectWifi = Utils.castView(view, R.id.rly_chargingpile_setting_select_wifi, "field 'rlyChargingPileSettingSelectWifi'", RelativeLayout.class);
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChargingPileSettingSelectWiFiOnclick();
      }
    });
    // From here on, views are bound for clicks only: the description names just the method and no
    // activity field is set, so these View fields are the only references this binding keeps to
    // them.
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_back, "method 'tvChargingPileSettingBackOnclick'");
    view7f0801c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChargingPileSettingBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chargingpile_setting_policy, "method 'tvChargingPileSettingPolicyOnclick'");
    view7f0802a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChargingPileSettingPolicyOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chargingpile_setting_user_agreement, "method 'tvChargingPileSettingUserAgreementOnclick'");
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChargingPileSettingUserAgreementOnclick();
      }
    });
    // Clicks on this row, not on the element-max TextView bound earlier, reach the activity
    // handler.
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_elemax, "method 'rlyChargingPileSettingEleMaxOnclick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyChargingPileSettingEleMaxOnclick();
      }
    });
    // The fazhi value row, not the fazhi TextView bound earlier, carries this click.
    view = Utils.findRequiredView(source, R.id.rly_chargingpile_setting_fazhi_value, "method 'tvChargingPileSettingFaZhiOnclick'");
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChargingPileSettingFaZhiOnclick();
      }
    });
  }

  /**
   * Releases everything the constructor set, in two passes: first the activity's view fields, then
   * the listeners on the stored clickable views.
   */
  @Override
  public void unbind() {
    ChargingPileSettingActivity target = this.target;
    // The target is read into a local and checked before anything else, so a second unbind fails
    // fast with this message instead of hitting a NullPointerException on the View fields the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field first is what makes any later unbind call fail the check above.
    this.target = null;

    // After these assignments, activity code that reads its view fields sees null, so handlers
    // must not run against them once unbind has been called.
    target.rlyChargingPileSettingUpGradeFirmWare = null;
    target.rlyChargingPileSettingUpdatePass = null;
    target.rlyChargingPileSettingOverTemp = null;
    target.rlyChargingPileSettingJieDi = null;
    target.rlyChargingPileSettingDLB = null;
    target.rlyChargingPileSettingDLBAll = null;
    target.tvChargingPileSettingOffLine = null;
    target.rlyChargingPileSettingJieRFID = null;
    target.rlyChargingPileSettingAppControl = null;
    target.rlyChargingPileSettingSwitchConnectMode = null;
    target.tvChargingPileSettingFaZhi = null;
    target.tvChargingPileSettingEleMax = null;
    target.ivChargingPileSettingRFId = null;
    target.rlyChargingPileSettingRfidChecked = null;
    target.ivChargingPileSettingApp = null;
    target.rlyChargingPileSettingAppChecked = null;
    target.ivChargingPileSettingJieDi = null;
    target.rlyChargingPileSettingJieDiChecked = null;
    target.tvChargingPileSettingVersion = null;
    target.tvChargingPileSettingDLBOpenClose = null;
    target.llyChargingPileSettingSelectWifi = null;
    target.rlyChargingPileSettingSelectWifi = null;

    // Removing each listener drops the anonymous object that captured target, so the view no
    // longer keeps the activity reachable; the View field is then nulled as well.
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
    view7f0801cc.setOnClickListener(null);
    view7f0801cc = null;
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0801be.setOnClickListener(null);
    view7f0801be = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f0801c0.setOnClickListener(null);
    view7f0801c0 = null;
    view7f0802a1.setOnClickListener(null);
    view7f0802a1 = null;
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    // This last pair matches the last listener set in the constructor; any click binding added
    // there needs its own pair here, or its listener stays attached after unbind.
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
  }
}
