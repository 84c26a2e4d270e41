/*
 * Connects an AlertMessageDialog.Builder to its inflated view. The constructor finds the title,
 * content, confirm and cancel TextViews by id and writes them into the builder's fields. It also
 * wires debounced click listeners on confirm and cancel to the builder's two handlers. unbind
 * reverses all of this once; a second call throws.
 */
package com.fenrotro.evapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class AlertMessageDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which also uses it to tell whether unbinding has
   * already happened.
   */
  private AlertMessageDialog.Builder target;

  /**
   * The confirm view, kept so unbind can remove its listener.
   */
  private View view2131231404;

  /**
   * The cancel view, kept for the same reason.
   */
  private View view2131231402;

  @UiThread
  public AlertMessageDialog$Builder_ViewBinding(final AlertMessageDialog.Builder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvDialogAlertMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_alert_message_title, "field 'tvDialogAlertMessageTitle'", TextView.class);
    target.tvDialogAlertMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_alert_message_content, "field 'tvDialogAlertMessageContent'", TextView.class);
    // The view is looked up once and then used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_dialog_alert_message_query, "field 'tvDialogAlertMessageQuery' and method 'tvDialogAlertMessageQueryOnclick'");
    target.tvDialogAlertMessageQuery = Utils.castView(view, R.id.tv_dialog_alert_message_query, "field 'tvDialogAlertMessageQuery'", TextView.class);
    view2131231404 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogAlertMessageQueryOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_alert_message_cancel, "field 'tvDialogALertMessageCancel' and method 'tvDialogALertMessageCancelOnclick'");
    target.tvDialogALertMessageCancel = Utils.castView(view, R.id.tv_dialog_alert_message_cancel, "field 'tvDialogALertMessageCancel'", TextView.class);
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDialogALertMessageCancelOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertMessageDialog.Builder target = this.target;
    // Reading target and then nulling it makes a second unbind fail with this exception instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogAlertMessageTitle = null;
    target.tvDialogAlertMessageContent = null;
    target.tvDialogAlertMessageQuery = null;
    target.tvDialogALertMessageCancel = null;

    // Removing the listeners drops the anonymous classes' references to the builder.
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
  }
}
