/*
 * Binds the activity_address_manage_rv_item layout to typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up nine required child views by id. Only
 * after every lookup succeeds does bind call the private constructor. Because bind is the only
 * path to that constructor, each public field of an instance is non-null and fixed for its
 * lifetime. A caller that already has an inflated view can call bind directly and skip inflation.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

/**
 * Holds one reference per required view; all fields are final and set only in the constructor, so
 * they cannot be repointed after binding.
 */
public final class ActivityAddressManageRvItemBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed through getRoot with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibAddressManageRvItemDelete;

  @NonNull
  public final RelativeLayout rlyAddressManageRvItemCheck;

  @NonNull
  public final RelativeLayout rlyAddressManageRvItemDelete;

  @NonNull
  public final RelativeLayout rlyAddressManageRvItemImg;

  @NonNull
  public final TextView tvAddressManageRvItemAccount;

  @NonNull
  public final TextView tvAddressManageRvItemCancelBind;

  @NonNull
  public final TextView tvAddressManageRvItemCheck;

  @NonNull
  public final TextView tvAddressManageRvItemLastConnectway;

  @NonNull
  public final TextView tvAddressManageRvItemRemark;

  private ActivityAddressManageRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ibAddressManageRvItemDelete,
      @NonNull RelativeLayout rlyAddressManageRvItemCheck,
      @NonNull RelativeLayout rlyAddressManageRvItemDelete,
      @NonNull RelativeLayout rlyAddressManageRvItemImg,
      @NonNull TextView tvAddressManageRvItemAccount,
      @NonNull TextView tvAddressManageRvItemCancelBind,
      @NonNull TextView tvAddressManageRvItemCheck,
      @NonNull TextView tvAddressManageRvItemLastConnectway,
      @NonNull TextView tvAddressManageRvItemRemark) {
    this.rootView = rootView;
    this.ibAddressManageRvItemDelete = ibAddressManageRvItemDelete;
    this.rlyAddressManageRvItemCheck = rlyAddressManageRvItemCheck;
    this.rlyAddressManageRvItemDelete = rlyAddressManageRvItemDelete;
    this.rlyAddressManageRvItemImg = rlyAddressManageRvItemImg;
    this.tvAddressManageRvItemAccount = tvAddressManageRvItemAccount;
    this.tvAddressManageRvItemCancelBind = tvAddressManageRvItemCancelBind;
    this.tvAddressManageRvItemCheck = tvAddressManageRvItemCheck;
    this.tvAddressManageRvItemLastConnectway = tvAddressManageRvItemLastConnectway;
    this.tvAddressManageRvItemRemark = tvAddressManageRvItemRemark;
  }

  /**
   * Overrides ViewBinding's View return type with RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityAddressManageRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_address_manage_rv_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. Adding the root here, after inflation, means bind receives the new
    // view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported even when
    // several views are absent.
    missingId: {
      id = R.id.ib_address_manage_rv_item_delete;
      ImageView ibAddressManageRvItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibAddressManageRvItemDelete == null) {
        break missingId;
      }

      id = R.id.rly_address_manage_rv_item_check;
      RelativeLayout rlyAddressManageRvItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddressManageRvItemCheck == null) {
        break missingId;
      }

      id = R.id.rly_address_manage_rv_item_delete;
      RelativeLayout rlyAddressManageRvItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddressManageRvItemDelete == null) {
        break missingId;
      }

      id = R.id.rly_address_manage_rv_item_img;
      RelativeLayout rlyAddressManageRvItemImg = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddressManageRvItemImg == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_rv_item_account;
      TextView tvAddressManageRvItemAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageRvItemAccount == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_rv_item_cancel_bind;
      TextView tvAddressManageRvItemCancelBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageRvItemCancelBind == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_rv_item_check;
      TextView tvAddressManageRvItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageRvItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_rv_item_last_connectway;
      TextView tvAddressManageRvItemLastConnectway = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageRvItemLastConnectway == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_rv_item_remark;
      TextView tvAddressManageRvItemRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageRvItemRemark == null) {
        break missingId;
      }

      // The cast happens only after all nine children are found; a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivityAddressManageRvItemBinding((RelativeLayout) rootView,
          ibAddressManageRvItemDelete, rlyAddressManageRvItemCheck, rlyAddressManageRvItemDelete,
          rlyAddressManageRvItemImg, tvAddressManageRvItemAccount, tvAddressManageRvItemCancelBind,
          tvAddressManageRvItemCheck, tvAddressManageRvItemLastConnectway,
          tvAddressManageRvItemRemark);
    }
    // Reached only through a break, so id holds the failed lookup. For example, with the delete
    // image present but the check layout absent, id is R.id.rly_address_manage_rv_item_check, and
    // getResourceName returns it in package:id/rly_address_manage_rv_item_check form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
