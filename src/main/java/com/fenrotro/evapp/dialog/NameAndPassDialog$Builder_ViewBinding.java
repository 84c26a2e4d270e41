/*
 * Binds the Builder of the name-and-password prompt to its layout by attaching click handlers to
 * the confirm and cancel text views; no fields are injected. Each handler forwards to the Builder.
 * The two clicked views are kept so unbind can detach them and drop the target, which can be done
 * only once.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class NameAndPassDialog$Builder_ViewBinding implements Unbinder {
  private NameAndPassDialog.Builder target;

  private View view7f0802b7;

  private View view7f0802b6;

  public NameAndPassDialog$Builder_ViewBinding(final NameAndPassDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws while binding, so both text views must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_dialog_setting_name_pass_query, "method 'tvDialogPolicyQueryOnclick'");
    view7f0802b7 = view;
    // The debouncing listener ignores repeat clicks until the current one is handled, so the
    // listener's onQuery is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogPolicyQueryOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_setting_name_pass_cancel, "method 'tvDialogPolicyCancelOnclick'");
    view7f0802b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogPolicyCancelOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    NameAndPassDialog.Builder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f0802b7.setOnClickListener(null);
    view7f0802b7 = null;
    view7f0802b6.setOnClickListener(null);
    view7f0802b6 = null;
  }
}
