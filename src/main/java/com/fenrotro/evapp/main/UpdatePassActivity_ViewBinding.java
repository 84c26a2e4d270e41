/*
 * Binds the views of `UpdatePassActivity`'s layout into its fields and wires click listeners that
 * call its handler methods; `unbind` undoes both. The constructor looks up each required view by
 * id. ButterKnife's `Utils` throws if a view is missing or has the wrong type, with the quoted
 * field or method name in the message. The six clickable views are kept in fields here so `unbind`
 * can remove their listeners. Two of them, back and reset, have no field on the target at all.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class UpdatePassActivity_ViewBinding implements Unbinder {
  private UpdatePassActivity target;

  private View llyUpdatePassView;

  private View rlyUpdatePassFinishView;

  private View rlyUpdatePassBackView;

  private View tvUpdatePassResetView;

  private View rlyUpdatePassNewSeePassView;

  private View rlyUpdatePassNewAgainSeePassView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public UpdatePassActivity_ViewBinding(UpdatePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * `target` is stored first, and `unbind` uses it to detect whether it has already run.
   */
  public UpdatePassActivity_ViewBinding(final UpdatePassActivity target, View source) {
    this.target = target;

    View view;
    target.tvUpdatePassTitle = Utils.findRequiredViewAsType(source, R.id.tv_update_pass_title, "field 'tvUpdatePassTitle'", TextView.class);
    target.tvUpdatePassOffLine = Utils.findRequiredViewAsType(source, R.id.tv_update_pass_offline, "field 'tvUpdatePassOffLine'", TextView.class);
    // This view is both a field and a click source, so it is cast into the field and also kept
    // here for listener cleanup.
    view = Utils.findRequiredView(source, R.id.lly_update_pass, "field 'llyUpdatePass' and method 'llyUpdatePassOnclick'");
    target.llyUpdatePass = Utils.castView(view, R.id.lly_update_pass, "field 'llyUpdatePass'", LinearLayout.class);
    llyUpdatePassView = view;
    // The debouncing listener suppresses a rapid repeat click, which limits duplicate calls such
    // as a second password send from the finish button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llyUpdatePassOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_update_pass_finish, "field 'rlyUpdatePassFinish' and method 'rlyPassSettingFinishOnclick'");
    target.rlyUpdatePassFinish = Utils.castView(view, R.id.rly_update_pass_finish, "field 'rlyUpdatePassFinish'", RelativeLayout.class);
    rlyUpdatePassFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyPassSettingFinishOnclick();
      }
    });
    target.etUpdatePassNew = Utils.findRequiredViewAsType(source, R.id.et_update_pass_new, "field 'etUpdatePassNew'", EditText.class);
    target.etUpdatePassNewAgain = Utils.findRequiredViewAsType(source, R.id.et_update_pass_new_again, "field 'etUpdatePassNewAgain'", EditText.class);
    target.tvUpdatePassNoSame = Utils.findRequiredViewAsType(source, R.id.tv_update_pass_no_same, "field 'tvUpdatePassNoSame'", TextView.class);
    target.ivUpdatePassNewSeePass = Utils.findRequiredViewAsType(source, R.id.iv_update_pass_new_see_pass, "field 'ivUpdatePassNewSeePass'", ImageView.class);
    target.ivUpdatePassNewAgainSeePass = Utils.findRequiredViewAsType(source, R.id.iv_update_pass_new_again_see_pass, "field 'ivUpdatePassNewAgainSeePass'", ImageView.class);
    target.etUpdatePassOld = Utils.findRequiredViewAsType(source, R.id.et_update_pass_old, "field 'etUpdatePassOld'", EditText.class);
    // Back and reset have no target field; they are found only to attach listeners, and this class
    // keeps the only reference to them.
    view = Utils.findRequiredView(source, R.id.rly_update_pass_back, "method 'ivUpdatePassBackOnclick'");
    rlyUpdatePassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivUpdatePassBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_pass_reset, "method 'tvUpdatePassResetOnclick'");
    tvUpdatePassResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpdatePassResetOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_update_pass_new_see_pass, "method 'rlyUpdatePassNewSeePassOnclick'");
    rlyUpdatePassNewSeePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyUpdatePassNewSeePassOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_update_pass_new_again_see_pass, "method 'rlyUpdatePassNewAgainSeePassOnclick'");
    rlyUpdatePassNewAgainSeePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyUpdatePassNewAgainSeePassOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePassActivity target = this.target;
    // A second call fails here, because the first call clears `target` before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views.
    target.tvUpdatePassTitle = null;
    target.tvUpdatePassOffLine = null;
    target.llyUpdatePass = null;
    target.rlyUpdatePassFinish = null;
    target.etUpdatePassNew = null;
    target.etUpdatePassNewAgain = null;
    target.tvUpdatePassNoSame = null;
    target.ivUpdatePassNewSeePass = null;
    target.ivUpdatePassNewAgainSeePass = null;
    target.etUpdatePassOld = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // listener closures.
    llyUpdatePassView.setOnClickListener(null);
    llyUpdatePassView = null;
    rlyUpdatePassFinishView.setOnClickListener(null);
    rlyUpdatePassFinishView = null;
    rlyUpdatePassBackView.setOnClickListener(null);
    rlyUpdatePassBackView = null;
    tvUpdatePassResetView.setOnClickListener(null);
    tvUpdatePassResetView = null;
    rlyUpdatePassNewSeePassView.setOnClickListener(null);
    rlyUpdatePassNewSeePassView = null;
    rlyUpdatePassNewAgainSeePassView.setOnClickListener(null);
    rlyUpdatePassNewAgainSeePassView = null;
  }
}
