/*
 * Binds the permission dialog's Builder to its layout by attaching click handlers to the confirm
 * and cancel text views, with no injected fields. The clicked views are kept so unbind can detach
 * the listeners and drop the target, and unbind may run only once.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class PermissionDialog$Builder_ViewBinding implements Unbinder {
  private PermissionDialog.Builder target;

  private View view7f0802b0;

  private View view7f0802af;

  public PermissionDialog$Builder_ViewBinding(final PermissionDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws while binding, so both views must exist in the inflated permission
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_dialog_permission_query, "method 'tvDialogPolicyQueryOnclick'");
    view7f0802b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogPolicyQueryOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_permission_cancel, "method 'tvDialogPolicyCancelOnclick'");
    view7f0802af = view;
    // The cancel handler ends the process, and debouncing keeps a repeated tap from reaching it
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogPolicyCancelOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionDialog.Builder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f0802b0.setOnClickListener(null);
    view7f0802b0 = null;
    view7f0802af.setOnClickListener(null);
    view7f0802af = null;
  }
}
