/*
 * Connects the home screen's views to its fields and click handlers. The constructor finds each
 * view by id under a root and stores it in the activity where a field needs it. It also keeps a
 * reference to each of seven clickable views and gives each one a debounced listener that calls
 * one handler. unbind clears the three fields, detaches every listener and drops the references,
 * and throws if the binding has already been cleared.
 */
package com.fenrotro.evapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check at the start of unbind relies on this.
   */
  private MainActivity target;

  /**
   * The seven clickable views are held so that unbind can remove their listeners; the activity
   * also keeps two of them as fields.
   */
  private View tvMainAddressManageView;

  private View rlyMainSaoMaView;

  private View tvMainLoginOutView;

  private View tvMainLiveDataView;

  private View tvMainLiveStatusView;

  private View tvMainChargingPileSettingView;

  private View ivMainSettingView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up under the window's decor view, so every id must be present in the layout set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a LinearLayout; the quoted text names the
    // field in that message.
    target.llyMainLogin = Utils.findRequiredViewAsType(source, R.id.lly_main_login, "field 'llyMainLogin'", LinearLayout.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_main_address_manage, "field 'tvMainAddressManage' and method 'tvMainAddressManageOnclick'");
    target.tvMainAddressManage = Utils.castView(view, R.id.tv_main_address_manage, "field 'tvMainAddressManage'", TextView.class);
    tvMainAddressManageView = view;
    // Debouncing drops a click that arrives before the previous one is handled, so a quick double
    // tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMainAddressManageOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_main_saoma, "field 'rlyMainSaoMa' and method 'rlyMainSaoMaOnclick'");
    target.rlyMainSaoMa = Utils.castView(view, R.id.rly_main_saoma, "field 'rlyMainSaoMa'", RelativeLayout.class);
    rlyMainSaoMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyMainSaoMaOnclick();
      }
    });
    // From here on the views are click targets only, and none of them is stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_main_loginout, "method 'tvMainLoginOutOnclick'");
    tvMainLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMainLoginOutOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_livedata, "method 'tvMainLiveDataOnclick'");
    tvMainLiveDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMainLiveDataOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_livestatus, "method 'tvMainLiveStatusOnclick'");
    tvMainLiveStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMainLiveStatusOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_chargingpile_setting, "method 'tvMainChargingPileSettingOnclick'");
    tvMainChargingPileSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMainChargingPileSettingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_setting, "method 'ivMainSettingOnclick'");
    ivMainSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMainSettingOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reading target and then nulling it first makes a second call fail fast instead of acting on
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyMainLogin = null;
    target.tvMainAddressManage = null;
    target.rlyMainSaoMa = null;

    // Each listener is removed as well as dropped, so a later click cannot reach the released
    // activity.
    tvMainAddressManageView.setOnClickListener(null);
    tvMainAddressManageView = null;
    rlyMainSaoMaView.setOnClickListener(null);
    rlyMainSaoMaView = null;
    tvMainLoginOutView.setOnClickListener(null);
    tvMainLoginOutView = null;
    tvMainLiveDataView.setOnClickListener(null);
    tvMainLiveDataView = null;
    tvMainLiveStatusView.setOnClickListener(null);
    tvMainLiveStatusView = null;
    tvMainChargingPileSettingView.setOnClickListener(null);
    tvMainChargingPileSettingView = null;
    ivMainSettingView.setOnClickListener(null);
    ivMainSettingView = null;
  }
}
