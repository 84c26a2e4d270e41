/*
 * Connects SelectConnectMethodActivity to its layout. The constructor finds the required views
 * under a root view, fills the text view field, and attaches click listeners that call the
 * activity's back and begin-connect methods. unbind undoes this and may run only once.
 */
package com.fenrotro.evapp.adddevice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class SelectConnectMethodActivity_ViewBinding implements Unbinder {
  private SelectConnectMethodActivity target;

  /**
   * Kept so that unbind can detach this view's listener.
   */
  private View view7f080327;

  private View view7f080200;

  public SelectConnectMethodActivity_ViewBinding(SelectConnectMethodActivity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  public SelectConnectMethodActivity_ViewBinding(final SelectConnectMethodActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout, naming the field in the message.
    target.tvSelectConnectMethodData = Utils.findRequiredViewAsType(source, R.id.tv_select_connect_method_data, "field 'tvSelectConnectMethodData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_connect_method_back, "method 'tvSelectConnectMethodBackOnclick'");
    view7f080327 = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSelectConnectMethodBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_select_connect_method_begin_connect, "method 'rlySelectConnectMethodBeginConnectOnclick'");
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlySelectConnectMethodBeginConnectOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectConnectMethodActivity target = this.target;
    // A second call to unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectConnectMethodData = null;

    // Detaching the listeners stops the views from holding the activity after unbinding.
    view7f080327.setOnClickListener(null);
    view7f080327 = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
  }
}
