/*
 * Binds the activity_address_manage_rv_item_new layout. inflate builds the tree and passes it to
 * bind, which requires four child views and constructs the binding only when all are present. It
 * reuses the check, account and remark ids of the other address item binding. Here, however,
 * last_connectway is bound as an ImageView rather than a TextView, so code shared between the two
 * layouts must not assume the same view type for that id.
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

public final class ActivityAddressManageRvItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressManageRvItemLastConnectway;

  @NonNull
  public final RelativeLayout rlyAddressManageRvItemCheck;

  @NonNull
  public final TextView tvAddressManageRvItemAccount;

  @NonNull
  public final TextView tvAddressManageRvItemRemark;

  /**
   * Private, so bind is the only way to get an instance and all four fields are non-null.
   */
  private ActivityAddressManageRvItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddressManageRvItemLastConnectway,
      @NonNull RelativeLayout rlyAddressManageRvItemCheck,
      @NonNull TextView tvAddressManageRvItemAccount, @NonNull TextView tvAddressManageRvItemRemark) {
    this.rootView = rootView;
    this.ivAddressManageRvItemLastConnectway = ivAddressManageRvItemLastConnectway;
    this.rlyAddressManageRvItemCheck = rlyAddressManageRvItemCheck;
    this.tvAddressManageRvItemAccount = tvAddressManageRvItemAccount;
    this.tvAddressManageRvItemRemark = tvAddressManageRvItemRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageRvItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageRvItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is this layout's root, not parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_manage_rv_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageRvItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The image view is checked first, so a layout lacking several of these ids reports this one
      // ahead of the others.
      id = R.id.iv_address_manage_rv_item_last_connectway;
      ImageView ivAddressManageRvItemLastConnectway = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressManageRvItemLastConnectway == null) {
        break missingId;
      }

      id = R.id.rly_address_manage_rv_item_check;
      RelativeLayout rlyAddressManageRvItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddressManageRvItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_rv_item_account;
      TextView tvAddressManageRvItemAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageRvItemAccount == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_rv_item_remark;
      TextView tvAddressManageRvItemRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageRvItemRemark == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ActivityAddressManageRvItemNewBinding((RelativeLayout) rootView,
          ivAddressManageRvItemLastConnectway, rlyAddressManageRvItemCheck,
          tvAddressManageRvItemAccount, tvAddressManageRvItemRemark);
    }
    // id still holds the last id tried, which is the absent one, so the message names it in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
