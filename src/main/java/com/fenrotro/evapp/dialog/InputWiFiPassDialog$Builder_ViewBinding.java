/*
 * Connects the Wi-Fi dialog's Builder to its inflated layout. Four views are looked up into
 * Builder fields, and three clickable areas forward to the eye-toggle, cancel and confirm methods.
 * The clicked views are kept so unbind can remove their listeners. Unbind also nulls the Builder
 * fields, and it may be called only once.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class InputWiFiPassDialog$Builder_ViewBinding implements Unbinder {
  private InputWiFiPassDialog.Builder target;

  private View view7f0801e4;

  private View view7f0801e3;

  private View view7f0801e5;

  public InputWiFiPassDialog$Builder_ViewBinding(final InputWiFiPassDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so all
    // four views must exist in the inflated layout.
    target.tvInputWiFiPassName = Utils.findRequiredViewAsType(source, R.id.tv_inputwifipass_name, "field 'tvInputWiFiPassName'", TextView.class);
    target.ivInputWiFiPassPassEyes = Utils.findRequiredViewAsType(source, R.id.iv_inputwifipass_pass_eyes, "field 'ivInputWiFiPassPassEyes'", ImageView.class);
    target.etInputWiFiPassPass = Utils.findRequiredViewAsType(source, R.id.et_inputwifipass_pass, "field 'etInputWiFiPassPass'", EditText.class);
    target.etInputWiFiPassWiFiPass = Utils.findRequiredViewAsType(source, R.id.et_inputwifipass_wifipass, "field 'etInputWiFiPassWiFiPass'", EditText.class);
    // The click target for the visibility toggle is a separate container view; the eye icon itself
    // is only a bound field that gets restyled.
    view = Utils.findRequiredView(source, R.id.rly_inputwifipass_pass_eyes, "method 'ivInputWiFiPassPassEyesOnclick'");
    view7f0801e4 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is processed, so a
    // double tap on confirm does not queue the credentials twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivInputWiFiPassPassEyesOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_inputwifipass_cancel, "method 'rlyInputWiFiPassCancelOnclick'");
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyInputWiFiPassCancelOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_inputwifipass_query, "method 'rlyInputWiFiPassQueryOnclick'");
    view7f0801e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyInputWiFiPassQueryOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    InputWiFiPassDialog.Builder target = this.target;
    // Calling unbind a second time throws here instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputWiFiPassName = null;
    target.ivInputWiFiPassPassEyes = null;
    target.etInputWiFiPassPass = null;
    target.etInputWiFiPassWiFiPass = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the Builder.
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
  }
}
