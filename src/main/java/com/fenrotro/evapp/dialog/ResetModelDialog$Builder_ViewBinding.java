/*
 * Fills the title and content TextView fields of a ResetModelDialog.Builder from its inflated
 * layout for ButterKnife; no click handlers are bound. unbind nulls both fields and throws if the
 * bindings were already cleared.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class ResetModelDialog$Builder_ViewBinding implements Unbinder {
  private ResetModelDialog.Builder target;

  public ResetModelDialog$Builder_ViewBinding(ResetModelDialog.Builder target, View source) {
    this.target = target;

    // Both lookups fail if the id is missing or the view is not a TextView, so the layout must
    // keep both views under these ids.
    target.tvResetModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_reset_model_title, "field 'tvResetModelTitle'", TextView.class);
    target.tvResetModelContent = Utils.findRequiredViewAsType(source, R.id.tv_reset_model_content, "field 'tvResetModelContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetModelDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResetModelTitle = null;
    target.tvResetModelContent = null;
  }
}
