/*
 * Links the permission hint dialog's confirm view to its builder. ButterKnife.bind creates this
 * class for a PermissionHintDialog.Builder. It finds the view by id and forwards debounced clicks
 * to tvDialogPolicyQueryOnclick. unbind removes that listener.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class PermissionHintDialog$Builder_ViewBinding implements Unbinder {
  private PermissionHintDialog.Builder target;

  private View view7f0802b1;

  public PermissionHintDialog$Builder_ViewBinding(PermissionHintDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the inflated layout has no view with this id, so the
    // layout and the @OnClick id must stay in step.
    view = Utils.findRequiredView(source, R.id.tv_dialog_permission_warning_query, "method 'tvDialogPolicyQueryOnclick'");
    view7f0802b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogPolicyQueryOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the "still bound" flag, so a second unbind throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0802b1.setOnClickListener(null);
    view7f0802b1 = null;
  }
}
