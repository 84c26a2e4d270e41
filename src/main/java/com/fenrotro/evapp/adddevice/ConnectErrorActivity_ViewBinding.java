/*
 * Looks up the two RelativeLayout rows of ConnectErrorActivity by id, stores them in the
 * activity's fields and sends their clicks to the matching handlers through debouncing listeners.
 * unbind reverses both the field assignments and the listeners, and it may run only once.
 */
package com.fenrotro.evapp.adddevice;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class ConnectErrorActivity_ViewBinding implements Unbinder {
  private ConnectErrorActivity target;

  private View rlyConnectErrorBackView;
  private View rlyConnectErrorReconnectionView;

  public ConnectErrorActivity_ViewBinding(ConnectErrorActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectErrorActivity_ViewBinding(final ConnectErrorActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the id is missing; castView then checks
    // that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rly_connect_error_back, "field 'rlyConnectErrorBack' and method 'rlyConnectErrorBackOnclick'");
    target.rlyConnectErrorBack = Utils.castView(view, R.id.rly_connect_error_back, "field 'rlyConnectErrorBack'", RelativeLayout.class);
    rlyConnectErrorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyConnectErrorBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_connect_error_reconnection, "field 'rlyConnectErrorReconnection' and method 'rlyConnectErrorReconnectionOnclick'");
    target.rlyConnectErrorReconnection = Utils.castView(view, R.id.rly_connect_error_reconnection, "field 'rlyConnectErrorReconnection'", RelativeLayout.class);
    rlyConnectErrorReconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyConnectErrorReconnectionOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectErrorActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlyConnectErrorBack = null;
    target.rlyConnectErrorReconnection = null;

    rlyConnectErrorBackView.setOnClickListener(null);
    rlyConnectErrorBackView = null;
    rlyConnectErrorReconnectionView.setOnClickListener(null);
    rlyConnectErrorReconnectionView = null;
  }
}
