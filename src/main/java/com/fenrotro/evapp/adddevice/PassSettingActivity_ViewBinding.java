/*
 * Wires PassSettingActivity's views and clicks in the ButterKnife pattern. The constructor looks
 * up each required view in the source tree, stores the ones the activity keeps as fields, and
 * attaches click listeners that call the matching handler. unbind reverses all of this and may run
 * only once, after the constructor.
 */
package com.fenrotro.evapp.adddevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class PassSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private PassSettingActivity target;

  /**
   * Kept only so unbind can detach their listeners; the back, setting and finish layouts have no
   * matching activity field.
   */
  private View tvPassSettingOldView;
  private View tvPassSettingNewView;
  private View tvPassSettingNameView;
  private View rlySeePassView;
  private View rlyPassSettingBackView;
  private View rlyPassSettingSettingView;
  private View rlyPassSettingFinishView;

  public PassSettingActivity_ViewBinding(PassSettingActivity target) {
    // Uses the window's decor view as root, so every bound id must already be in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public PassSettingActivity_ViewBinding(final PassSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method from this
    // description; castView throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_pass_setting_old, "field 'tvPassSettingOld' and method 'tvPassSettingOldOnclick'");
    target.tvPassSettingOld = Utils.castView(view, R.id.tv_pass_setting_old, "field 'tvPassSettingOld'", TextView.class);
    tvPassSettingOldView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap opens
    // EditDataActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPassSettingOldOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass_setting_new, "field 'tvPassSettingNew' and method 'tvPassSettingNewOnclick'");
    target.tvPassSettingNew = Utils.castView(view, R.id.tv_pass_setting_new, "field 'tvPassSettingNew'", TextView.class);
    tvPassSettingNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPassSettingNewOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass_setting_name, "field 'tvPassSettingName' and method 'tvPassSettingNameOnclick'");
    target.tvPassSettingName = Utils.castView(view, R.id.tv_pass_setting_name, "field 'tvPassSettingName'", TextView.class);
    tvPassSettingNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPassSettingNameOnclick();
      }
    });
    // These two views get no listener; taps are taken by the see-pass layout around the icon
    // instead.
    target.tvPassSettingSuccessFail = Utils.findRequiredViewAsType(source, R.id.tv_pass_setting_successfail, "field 'tvPassSettingSuccessFail'", TextView.class);
    target.ivPassSettingSeePass = Utils.findRequiredViewAsType(source, R.id.iv_pass_setting_see_pass, "field 'ivPassSettingSeePass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_pass_setting_see_pass, "field 'rlyPassSettingSeePass' and method 'rlyPassSettingSeePassOnclick'");
    target.rlyPassSettingSeePass = Utils.castView(view, R.id.rly_pass_setting_see_pass, "field 'rlyPassSettingSeePass'", RelativeLayout.class);
    rlySeePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyPassSettingSeePassOnclick();
      }
    });
    // Listener-only binding: the view is looked up and wired but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rly_pass_setting_back, "method 'tvPassSettingBackOnclick'");
    rlyPassSettingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPassSettingBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pass_setting_setting, "method 'rlyPassSettingSettingOnclick'");
    rlyPassSettingSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyPassSettingSettingOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pass_setting_finish, "method 'rlyPassSettingFinishOnclick'");
    rlyPassSettingFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyPassSettingFinishOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    PassSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer refers to the old view tree
    // through them.
    target.tvPassSettingOld = null;
    target.tvPassSettingNew = null;
    target.tvPassSettingName = null;
    target.tvPassSettingSuccessFail = null;
    target.ivPassSettingSeePass = null;
    target.rlyPassSettingSeePass = null;

    // Removing each listener drops its reference to the activity, then the saved view is released.
    tvPassSettingOldView.setOnClickListener(null);
    tvPassSettingOldView = null;
    tvPassSettingNewView.setOnClickListener(null);
    tvPassSettingNewView = null;
    tvPassSettingNameView.setOnClickListener(null);
    tvPassSettingNameView = null;
    rlySeePassView.setOnClickListener(null);
    rlySeePassView = null;
    rlyPassSettingBackView.setOnClickListener(null);
    rlyPassSettingBackView = null;
    rlyPassSettingSettingView.setOnClickListener(null);
    rlyPassSettingSettingView = null;
    rlyPassSettingFinishView.setOnClickListener(null);
    rlyPassSettingFinishView = null;
  }
}
