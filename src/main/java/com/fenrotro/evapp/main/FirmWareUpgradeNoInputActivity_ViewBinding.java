/*
 * Binds the views of one layout to fields of FirmWareUpgradeNoInputActivity and attaches click
 * handlers for two of them, then undoes all of it in unbind. The constructor looks up each id
 * under the source view; Utils fails with the quoted field description if a view is missing or has
 * the wrong type. The two clickable views are also kept in fields of this class so unbind can
 * detach their listeners. unbind is meant to be called once; a second call throws.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class FirmWareUpgradeNoInputActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it back to null is what marks the bindings as cleared.
   */
  private FirmWareUpgradeNoInputActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View rlyUpgradeNoInputDownView;

  private View rlyUpgradeNoInputBackView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content must
   * already be set.
   */
  public FirmWareUpgradeNoInputActivity_ViewBinding(FirmWareUpgradeNoInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirmWareUpgradeNoInputActivity_ViewBinding(final FirmWareUpgradeNoInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivUpgradeNoInputVersionTen = Utils.findRequiredViewAsType(source, R.id.iv_upgrade_noinput_version_ten, "field 'ivUpgradeNoInputVersionTen'", ImageView.class);
    target.ivUpgradeNoInputVersionOne = Utils.findRequiredViewAsType(source, R.id.iv_upgrade_noinput_version_one, "field 'ivUpgradeNoInputVersionOne'", ImageView.class);
    target.ivUpgradeNoInputVersionPointBackOne = Utils.findRequiredViewAsType(source, R.id.iv_upgrade_noinput_version_point_back_one, "field 'ivUpgradeNoInputVersionPointBackOne'", ImageView.class);
    target.ivUpgradeNoInputVersionPointBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_upgrade_noinput_version_point_back_two, "field 'ivUpgradeNoInputVersionPointBackTwo'", ImageView.class);
    target.tvUpgradeNoInputVersionTitle = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_noinput_version_title, "field 'tvUpgradeNoInputVersionTitle'", TextView.class);
    target.tvUpgradeNoInputVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_noinput_version_content, "field 'tvUpgradeNoInputVersionContent'", TextView.class);
    target.pbUpgradeNoInputDown = Utils.findRequiredViewAsType(source, R.id.pb_upgrade_noinput_down, "field 'pbUpgradeNoInputDown'", ProgressBar.class);
    // This view is both a field and a click target, so it is fetched once as a plain View and then
    // cast, making the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.rly_upgrade_noinput_down, "field 'rlyUpgradeNoInputDown' and method 'rlyUpgradeNoInputDownOnclick'");
    target.rlyUpgradeNoInputDown = Utils.castView(view, R.id.rly_upgrade_noinput_down, "field 'rlyUpgradeNoInputDown'", RelativeLayout.class);
    rlyUpgradeNoInputDownView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlyUpgradeNoInputDownOnclick();
      }
    });
    target.rlyUpgradeNoInputDownBg = Utils.findRequiredViewAsType(source, R.id.rly_upgrade_noinput_down_bg, "field 'rlyUpgradeNoInputDownBg'", RelativeLayout.class);
    target.tvUpgradeNoInputDownName = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_noinput_down_name, "field 'tvUpgradeNoInputDownName'", TextView.class);
    // The back view is bound only to a method, so no target field is assigned for it.
    view = Utils.findRequiredView(source, R.id.rly_upgrade_noinput_back, "method 'rlyUpgradeNoInputBackOnclick'");
    rlyUpgradeNoInputBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlyUpgradeNoInputBackOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    FirmWareUpgradeNoInputActivity target = this.target;
    // Guards against a second unbind, which would otherwise null out fields that may already
    // belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpgradeNoInputVersionTen = null;
    target.ivUpgradeNoInputVersionOne = null;
    target.ivUpgradeNoInputVersionPointBackOne = null;
    target.ivUpgradeNoInputVersionPointBackTwo = null;
    target.tvUpgradeNoInputVersionTitle = null;
    target.tvUpgradeNoInputVersionContent = null;
    target.pbUpgradeNoInputDown = null;
    target.rlyUpgradeNoInputDown = null;
    target.rlyUpgradeNoInputDownBg = null;
    target.tvUpgradeNoInputDownName = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to target, so the
    // views no longer point back at it.
    rlyUpgradeNoInputDownView.setOnClickListener(null);
    rlyUpgradeNoInputDownView = null;
    rlyUpgradeNoInputBackView.setOnClickListener(null);
    rlyUpgradeNoInputBackView = null;
  }
}
