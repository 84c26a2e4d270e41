/*
 * Binds an AppVersionDialog.Builder to its view. It fills the version title and content TextViews
 * by id and sets debounced click listeners on the close icon and the submit area. Both listeners
 * call the builder's single ivAppVersionClosedOnclick handler. unbind clears the fields and
 * listeners once and throws if it is called again.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class AppVersionDialog$Builder_ViewBinding implements Unbinder {
  private AppVersionDialog.Builder target;

  /**
   * The close icon view, held so unbind can clear its listener.
   */
  private View view2131230977;

  /**
   * The submit area view, held for the same purpose.
   */
  private View view2131231158;

  @UiThread
  public AppVersionDialog$Builder_ViewBinding(final AppVersionDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.tvAppVersionNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version_new_version, "field 'tvAppVersionNewVersion'", TextView.class);
    target.tvAppVersionNewVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_app_version_new_version_content, "field 'tvAppVersionNewVersionContent'", TextView.class);
    // The close icon has no Builder field; it is looked up only to attach a listener, so the error
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_app_version_closed, "method 'ivAppVersionClosedOnclick'");
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAppVersionClosedOnclick();
      }
    });
    // Uses the same handler as the close icon, so tapping submit and tapping close behave
    // identically.
    view = Utils.findRequiredView(source, R.id.rly_app_version_submit, "method 'ivAppVersionClosedOnclick'");
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAppVersionClosedOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppVersionDialog.Builder target = this.target;
    // target is nulled right after this check, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppVersionNewVersion = null;
    target.tvAppVersionNewVersionContent = null;

    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
  }
}
