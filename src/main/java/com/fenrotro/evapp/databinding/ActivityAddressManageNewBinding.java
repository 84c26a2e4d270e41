/*
 * Holds typed references to the eleven child views of the activity_address_manage_new layout plus
 * its RelativeLayout root. The root is also stored a second time in rlyAddressManage. The inflate
 * overloads produce the layout root and pass it to bind. bind resolves the children one by one and
 * constructs the object only when every lookup succeeds, so no field is null. A missing ID raises
 * NullPointerException naming it. A view of the wrong type raises ClassCastException, as does a
 * root that is not a RelativeLayout.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;
import com.gplibs.magicsurfaceview.MagicSurfaceView;

public final class ActivityAddressManageNewBinding implements ViewBinding
{
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNavHome;

  @NonNull
  public final Button btnNavMaps;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageTopView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAddressManageSetting;

  /**
   * Always the same object as rootView, because bind fills it with the root instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlyAddressManage;

  /**
   * Typed as Button, so the element with ID rly_address_manage_adddevice must be a Button here. In
   * ActivityAddressManageBinding the same ID binds as a RelativeLayout, and each class checks only
   * its own layout.
   */
  @NonNull
  public final Button rlyAddressManageAdddevice;

  @NonNull
  public final RecyclerView rvAddressManage;

  /**
   * The element with ID sv_address_manage must be a MagicSurfaceView or a subclass, because the
   * lookup result is assigned to this type.
   */
  @NonNull
  public final MagicSurfaceView svAddressManage;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAddressManageTime;

  private ActivityAddressManageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNavHome, @NonNull Button btnNavMaps,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imageTopView,
      @NonNull ImageView imageView3, @NonNull ImageView ivAddressManageSetting,
      @NonNull RelativeLayout rlyAddressManage, @NonNull Button rlyAddressManageAdddevice,
      @NonNull RecyclerView rvAddressManage, @NonNull MagicSurfaceView svAddressManage,
      @NonNull TextView textView5, @NonNull TextView tvAddressManageTime) {
    this.rootView = rootView;
    this.btnNavHome = btnNavHome;
    this.btnNavMaps = btnNavMaps;
    this.fragmentContainer = fragmentContainer;
    this.imageTopView = imageTopView;
    this.imageView3 = imageView3;
    this.ivAddressManageSetting = ivAddressManageSetting;
    this.rlyAddressManage = rlyAddressManage;
    this.rlyAddressManageAdddevice = rlyAddressManageAdddevice;
    this.rvAddressManage = rvAddressManage;
    this.svAddressManage = svAddressManage;
    this.textView5 = textView5;
    this.tvAddressManageTime = tvAddressManageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that is also held in rlyAddressManage.
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is unattached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which is what bind expects. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_address_manage_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is declared before the labeled block so it still holds the ID of the failed lookup after
    // a break.
    missingId: {
      id = R.id.btnNavHome;
      // The assignment casts the found view to Button, so a view of another type under this ID
      // throws ClassCastException. Each lookup below does the same.
      Button btnNavHome = ViewBindings.findChildViewById(rootView, id);
      if (btnNavHome == null) {
        break missingId;
      }

      id = R.id.btnNavMaps;
      Button btnNavMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMaps == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_topView;
      ImageView imageTopView = ViewBindings.findChildViewById(rootView, id);
      if (imageTopView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_address_manage_setting;
      ImageView ivAddressManageSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressManageSetting == null) {
        break missingId;
      }

      // No lookup is made for this field, so it can never be reported as missing. The cast runs
      // after the first six lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than at the constructor call.
      RelativeLayout rlyAddressManage = (RelativeLayout) rootView;

      id = R.id.rly_address_manage_adddevice;
      Button rlyAddressManageAdddevice = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddressManageAdddevice == null) {
        break missingId;
      }

      id = R.id.rv_address_manage;
      RecyclerView rvAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressManage == null) {
        break missingId;
      }

      id = R.id.sv_address_manage;
      MagicSurfaceView svAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (svAddressManage == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_address_manage_time;
      TextView tvAddressManageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManageTime == null) {
        break missingId;
      }

      // By this point the root has already passed the same cast above, so this cast cannot fail.
      return new ActivityAddressManageNewBinding((RelativeLayout) rootView, btnNavHome, btnNavMaps,
          fragmentContainer, imageTopView, imageView3, ivAddressManageSetting, rlyAddressManage,
          rlyAddressManageAdddevice, rvAddressManage, svAddressManage, textView5,
          tvAddressManageTime);
    }
    // getResourceName yields "package:type/entry", e.g. "com.fenrotro.evapp:id/sv_address_manage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
