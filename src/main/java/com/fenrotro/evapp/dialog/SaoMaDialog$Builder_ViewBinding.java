/*
 * Links a SaoMaDialog.Builder to its inflated layout for ButterKnife. It fills the serial EditText
 * and the two CheckBox fields. It also routes debounced clicks on the scan view and the confirm
 * container to the builder's two handlers. unbind clears all three fields and both listeners, and
 * it can run only once.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class SaoMaDialog$Builder_ViewBinding implements Unbinder {
  private SaoMaDialog.Builder target;

  private View view7f0802b5;

  private View view7f0801d5;

  public SaoMaDialog$Builder_ViewBinding(SaoMaDialog.Builder target, View source) {
    this.target = target;

    View view;
    // Typed lookups check the widget class as well as presence, so the layout must keep an
    // EditText and two CheckBoxes under these ids.
    target.etDialogSaoMaXuLieHao = Utils.findRequiredViewAsType(source, R.id.et_dialog_saoma_xuliehao, "field 'etDialogSaoMaXuLieHao'", EditText.class);
    target.cbDialogSaoMaLanYa = Utils.findRequiredViewAsType(source, R.id.cb_dialog_saoma_lanya, "field 'cbDialogSaoMaLanYa'", CheckBox.class);
    target.cbDialogSaoMaWiFi = Utils.findRequiredViewAsType(source, R.id.cb_dialog_saoma_wifi, "field 'cbDialogSaoMaWiFi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_saoma_saoma, "method 'tvDialogSaoMaSaoMaOnclick'");
    view7f0802b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogSaoMaSaoMaOnclick();
      }
    });
    // The confirm target is looked up without a type, so any kind of view works as long as the id
    // exists.
    view = Utils.findRequiredView(source, R.id.rly_dialog_saoma_query, "method 'rlyDialogSaoMaQueryOnclick'");
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyDialogSaoMaQueryOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so that the three fields can still be nulled after this.target is
    // cleared.
    SaoMaDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDialogSaoMaXuLieHao = null;
    target.cbDialogSaoMaLanYa = null;
    target.cbDialogSaoMaWiFi = null;

    view7f0802b5.setOnClickListener(null);
    view7f0802b5 = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
  }
}
