/*
 * Holds typed references to the six child views of the activity_address_manage layout plus its
 * LinearLayout root. The inflate overloads produce the layout root and pass it to bind. bind
 * resolves each child in turn and constructs the object only when none is missing, so every field
 * is non-null. A missing ID raises NullPointerException naming it, and a view of another type
 * under an ID raises ClassCastException.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityAddressManageBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressManageFirewareRepair;

  @NonNull
  public final RelativeLayout rlyAddressManageAdddevice;

  /**
   * The layout element with ID rv_address_manage must be an androidx RecyclerView or a subclass,
   * because the lookup result is assigned to this type.
   */
  @NonNull
  public final RecyclerView rvAddressManage;

  @NonNull
  public final TextView tvAddressManageBack;

  @NonNull
  public final TextView tvAddressManageSaoma;

  @NonNull
  public final TextView tvAddressManageTitle;

  private ActivityAddressManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressManageFirewareRepair,
      @NonNull RelativeLayout rlyAddressManageAdddevice, @NonNull RecyclerView rvAddressManage,
      @NonNull TextView tvAddressManageBack, @NonNull TextView tvAddressManageSaoma,
      @NonNull TextView tvAddressManageTitle) {
    this.rootView = rootView;
    this.ivAddressManageFirewareRepair = ivAddressManageFirewareRepair;
    this.rlyAddressManageAdddevice = rlyAddressManageAdddevice;
    this.rvAddressManage = rvAddressManage;
    this.tvAddressManageBack = tvAddressManageBack;
    this.tvAddressManageSaoma = tvAddressManageSaoma;
    this.tvAddressManageTitle = tvAddressManageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id outlives the labeled block so it still names the failed lookup after a break.
    missingId: {
      id = R.id.iv_address_manage_fireware_repair;
      // The assignment casts the found view to ImageView, so a view of another type under this ID
      // throws ClassCastException. Each lookup below casts the same way.
      ImageView ivAddressManageFirewareRepair = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressManageFirewareRepair == null) {
        break missingId;
      }

      id = R.id.rly_address_manage_adddevice;
      RelativeLayout rlyAddressManageAdddevice = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddressManageAdddevice == null) {
        break missingId;
      }

      id = R.id.rv_address_manage;
      RecyclerView rvAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressManage == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_back;
      TextView tvAddressManageBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageBack == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_saoma;
      TextView tvAddressManageSaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageSaoma == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_title;
      TextView tvAddressManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityAddressManageBinding((LinearLayout) rootView, ivAddressManageFirewareRepair,
          rlyAddressManageAdddevice, rvAddressManage, tvAddressManageBack, tvAddressManageSaoma,
          tvAddressManageTitle);
    }
    // getResourceName yields "package:type/entry", e.g. "com.fenrotro.evapp:id/rv_address_manage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
