/*
 * Binds ConnectResultActivity's success TextView to its field and sends clicks on the back text
 * and the password-setting row to the activity's handlers. unbind clears the field and both
 * listeners, and it throws if called a second time.
 */
package com.fenrotro.evapp.adddevice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

/**
 * 配网完成
 */
public class ConnectResultActivity_ViewBinding implements Unbinder {
  private ConnectResultActivity target;

  private View tvConnectResultBackView;
  private View rlyConnectResultSettingPassView;

  public ConnectResultActivity_ViewBinding(ConnectResultActivity target) {
    // Uses the decor view as the root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectResultActivity_ViewBinding(final ConnectResultActivity target, View source) {
    this.target = target;

    View view;
    // The success text is bound as a field only, with no click listener, so unbind only sets it to
    // null.
    target.tvConnectResultSuccess = Utils.findRequiredViewAsType(source, R.id.tv_connect_result_success, "field 'tvConnectResultSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_connect_result_back, "method 'tvConnectResultBackOnclick'");
    // Kept only so unbind can remove this listener.
    tvConnectResultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvConnectResultBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_connect_result_setting_pass, "method 'rlyConnectResultSettingPassOnclick'");
    rlyConnectResultSettingPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyConnectResultSettingPassOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnectResultSuccess = null;

    tvConnectResultBackView.setOnClickListener(null);
    tvConnectResultBackView = null;
    rlyConnectResultSettingPassView.setOnClickListener(null);
    rlyConnectResultSettingPassView = null;
  }
}
