/*
 * Binds the item views of an AddressManageRVAdapter.OneViewHolder and wires up its check row. A
 * debounced tap on the row calls the holder's check handler. A long press calls its delete
 * handler. unbind() clears every reference and both listeners, and it may run only once.
 */
package com.fenrotro.evapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class AddressManageRVAdapter$OneViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind() sets it back to null, which is how a repeated unbind is detected.
   */
  private AddressManageRVAdapter.OneViewHolder target;

  /**
   * Keeps the clickable row so unbind() can remove its listeners after the holder's own field has
   * been cleared.
   */
  private View rlyAddressManageRVItemCheckView;

  public AddressManageRVAdapter$OneViewHolder_ViewBinding(
      final AddressManageRVAdapter.OneViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvAddressManageRVItemAccount = Utils.findRequiredViewAsType(source, R.id.tv_address_manage_rv_item_account, "field 'tvAddressManageRVItemAccount'", TextView.class);
    target.tvAddressManageRVItemRemark = Utils.findRequiredViewAsType(source, R.id.tv_address_manage_rv_item_remark, "field 'tvAddressManageRVItemRemark'", TextView.class);
    target.ivAddressManageRVItemLastConnectWay = Utils.findRequiredViewAsType(source, R.id.iv_address_manage_rv_item_last_connectway, "field 'ivAddressManageRVItemLastConnectWay'", ImageView.class);
    // Fails with an exception naming this field and both handlers if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.rly_address_manage_rv_item_check, "field 'rlyAddressManageRVItemCheck', method 'tvAddressManageRVItemCheckOnclick', and method 'btAddressManageRVItemDeleteOnclick'");
    target.rlyAddressManageRVItemCheck = Utils.castView(view, R.id.rly_address_manage_rv_item_check, "field 'rlyAddressManageRVItemCheck'", RelativeLayout.class);
    rlyAddressManageRVItemCheckView = view;
    // The debouncing listener drops taps that arrive right after an earlier one, so quick double
    // taps call the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddressManageRVItemCheckOnclick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.btAddressManageRVItemDeleteOnclick();
        // Returning true marks the long press as handled, so Android does not also deliver a click
        // for the same gesture.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    AddressManageRVAdapter.OneViewHolder target = this.target;
    // A second unbind() throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressManageRVItemAccount = null;
    target.tvAddressManageRVItemRemark = null;
    target.ivAddressManageRVItemLastConnectWay = null;
    target.rlyAddressManageRVItemCheck = null;

    // Removing the listeners stops the row from calling into a holder whose view fields are now
    // null.
    rlyAddressManageRVItemCheckView.setOnClickListener(null);
    rlyAddressManageRVItemCheckView.setOnLongClickListener(null);
    rlyAddressManageRVItemCheckView = null;
  }
}
