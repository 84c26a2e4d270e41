/*
 * Sends clicks on ForgetPassActivity's two rows to its handlers through debouncing listeners.
 * Neither view is stored in an activity field, so unbind only removes the listeners and drops this
 * object's references, and a second unbind throws.
 */
package com.fenrotro.evapp.adddevice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  private View rlyForgetPassBackView;
  private View rlyForgetPassIKnowView;

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Finds the rows under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with a message naming the handler method.
    view = Utils.findRequiredView(source, R.id.rly_forget_pass_back, "method 'rlyForgetPassBackOnclick'");
    rlyForgetPassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyForgetPassBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_forget_pass_i_know, "method 'rlyForgetPassIKnowOnclick'");
    rlyForgetPassIKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyForgetPassIKnowOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlyForgetPassBackView.setOnClickListener(null);
    rlyForgetPassBackView = null;
    rlyForgetPassIKnowView.setOnClickListener(null);
    rlyForgetPassIKnowView = null;
  }
}
