/*
 * Links a PolicyDialog.Builder to its inflated layout for ButterKnife. It fills the tvDialogPolicy
 * field and routes debounced clicks on the confirm and cancel views to the builder's two handlers.
 * unbind clears the field and both listeners, and throws if it is called again.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class PolicyDialog$Builder_ViewBinding implements Unbinder {
  private PolicyDialog.Builder target;

  private View view7f0802b4;

  private View view7f0802b3;

  public PolicyDialog$Builder_ViewBinding(PolicyDialog.Builder target, View source) {
    this.target = target;

    View view;
    // The typed lookup requires the view and also checks that it is a TextView, so swapping the
    // widget type in the layout fails at bind time.
    target.tvDialogPolicy = Utils.findRequiredViewAsType(source, R.id.tv_dialog_policy, "field 'tvDialogPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_policy_query, "method 'tvDialogPolicyQueryOnclick'");
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogPolicyQueryOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_policy_cancel, "method 'tvDialogPolicyCancelOnclick'");
    view7f0802b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogPolicyCancelOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so the builder's tvDialogPolicy
    // reference can still be cleared afterwards.
    PolicyDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogPolicy = null;

    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
  }
}
