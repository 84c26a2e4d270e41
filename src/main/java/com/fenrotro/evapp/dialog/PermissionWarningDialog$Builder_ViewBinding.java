/*
 * Links a PermissionWarningDialog.Builder to its inflated layout for ButterKnife. Debounced clicks
 * on the confirm view go to tvDialogPolicyQueryOnclick, and clicks on the cancel view go to
 * tvDialogPolicyCancelOnclick. unbind detaches both listeners and may run only once.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class PermissionWarningDialog$Builder_ViewBinding implements Unbinder {
  private PermissionWarningDialog.Builder target;

  private View view7f0802b0;

  private View view7f0802af;

  public PermissionWarningDialog$Builder_ViewBinding(
      PermissionWarningDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the layout lacks the id, so both views are required. The local view
    // variable is reused for the second lookup, and each view is kept in its own field for unbind.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogPolicyCancelOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released, so any later unbind call throws.
    target = null;

    view7f0802b0.setOnClickListener(null);
    view7f0802b0 = null;
    view7f0802af.setOnClickListener(null);
    view7f0802af = null;
  }
}
