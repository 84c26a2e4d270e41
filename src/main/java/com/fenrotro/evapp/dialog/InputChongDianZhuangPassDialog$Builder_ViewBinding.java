/*
 * Wires the Builder of the password-entry dialog to its inflated layout. It looks up the password
 * field and attaches click handlers to the confirm and cancel areas, and each handler forwards to
 * a Builder method. The binding keeps the target and both clicked views, so unbind can detach the
 * listeners and drop the references. It has to be created after the layout is inflated, and unbind
 * may run only once.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class InputChongDianZhuangPassDialog$Builder_ViewBinding implements Unbinder {
  private InputChongDianZhuangPassDialog.Builder target;

  private View view7f0801e2;

  private View view7f0801e1;

  public InputChongDianZhuangPassDialog$Builder_ViewBinding(
      final InputChongDianZhuangPassDialog.Builder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, so the
    // inflated layout must contain this field.
    target.etInputChongDianZhuangPassPass = Utils.findRequiredViewAsType(source, R.id.et_inputchongdianzhuangpass_pass, "field 'etInputChongDianZhuangPassPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rly_inputchongdianzhuangpass_query, "method 'rlyInputChongDianZhuangPassQueryOnclick'");
    view7f0801e2 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyInputChongDianZhuangPassQueryOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_inputchongdianzhuangpass_cancel, "method 'rlyInputChongDianZhuangPassCancelOnclick'");
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyInputChongDianZhuangPassCancelOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    InputChongDianZhuangPassDialog.Builder target = this.target;
    // A second unbind fails here instead of reaching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputChongDianZhuangPassPass = null;

    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
  }
}
