/*
 * Wires a Wi-Fi list row to its holder: it finds the name text, the row layout and two icons in
 * the item view, and routes row clicks to rlyWiFiListOnclick. unbind reverses this, and it can run
 * only once.
 */
package com.fenrotro.evapp.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class WiFiPeiZhiRVAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private WiFiPeiZhiRVAdapter.OneViewHolder target;

  private View rlyWiFiListView;

  public WiFiPeiZhiRVAdapter$OneViewHolder_ViewBinding(final WiFiPeiZhiRVAdapter.OneViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvWiFiListName = Utils.findRequiredViewAsType(source, R.id.tv_wifilist_name, "field 'tvWiFiListName'", TextView.class);
    // One lookup serves both the rlyWiFiList field and the click handler, and the view is kept so
    // its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.rly_wifilist, "field 'rlyWiFiList' and method 'rlyWiFiListOnclick'");
    target.rlyWiFiList = Utils.castView(view, R.id.rly_wifilist, "field 'rlyWiFiList'", RelativeLayout.class);
    rlyWiFiListView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a rapid double tap does not open two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyWiFiListOnclick();
      }
    });
    target.ivWiFiListStrength = Utils.findRequiredViewAsType(source, R.id.iv_wifilist_strength, "field 'ivWiFiListStrength'", ImageView.class);
    target.ivWiFiListRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_wifilist_right_arrow, "field 'ivWiFiListRightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    WiFiPeiZhiRVAdapter.OneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWiFiListName = null;
    target.rlyWiFiList = null;
    target.ivWiFiListStrength = null;
    target.ivWiFiListRightArrow = null;

    // Removing the listener drops its captured reference to target, which was already nulled
    // above.
    rlyWiFiListView.setOnClickListener(null);
    rlyWiFiListView = null;
  }
}
