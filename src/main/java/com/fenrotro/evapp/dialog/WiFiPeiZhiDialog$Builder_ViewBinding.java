/*
 * Binds the Builder's RecyclerView field from an inflated view and clears it again on unbind. The
 * constructor fails if the layout lacks the list view, because findRequiredViewAsType requires it.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class WiFiPeiZhiDialog$Builder_ViewBinding implements Unbinder {
  private WiFiPeiZhiDialog.Builder target;

  public WiFiPeiZhiDialog$Builder_ViewBinding(WiFiPeiZhiDialog.Builder target, View source) {
    this.target = target;

    target.rvDialogWiFiList = Utils.findRequiredViewAsType(source, R.id.rv_dialog_wifilist, "field 'rvDialogWiFiList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WiFiPeiZhiDialog.Builder target = this.target;
    // Nulling target first makes a second unbind call throw here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialogWiFiList = null;
  }
}
