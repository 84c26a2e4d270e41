/*
 * Binds one row of the dialog_wifipeizhi_rv_item layout: two ImageViews and a TextView under a
 * RelativeLayout root. Each call to inflate produces a fresh row and its binding. bind looks up
 * the three children and reuses the root as rlyWifilist.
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
 * WIFI列表项
 */
public final class DialogWifipeizhiRvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWifilistRightArrow;

  @NonNull
  public final ImageView ivWifilistStrength;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlyWifilist;

  @NonNull
  public final TextView tvWifilistName;

  private DialogWifipeizhiRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWifilistRightArrow, @NonNull ImageView ivWifilistStrength,
      @NonNull RelativeLayout rlyWifilist, @NonNull TextView tvWifilistName) {
    this.rootView = rootView;
    this.ivWifilistRightArrow = ivWifilistRightArrow;
    this.ivWifilistStrength = ivWifilistStrength;
    this.rlyWifilist = rlyWifilist;
    this.tvWifilistName = tvWifilistName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifipeizhiRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied; the three-argument
    // form takes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifipeizhiRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the row gets the parent's layout params without being added.
    // addView below runs only when asked.
    View root = inflater.inflate(R.layout.dialog_wifipeizhi_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifipeizhiRvItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the missing ID.
    int id;
    // Only three IDs are looked up; rlyWifilist needs none because it is the root itself.
    missingId: {
      id = R.id.iv_wifilist_right_arrow;
      ImageView ivWifilistRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWifilistRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_wifilist_strength;
      ImageView ivWifilistStrength = ViewBindings.findChildViewById(rootView, id);
      if (ivWifilistStrength == null) {
        break missingId;
      }

      // No null check follows because rootView is non-null. A root of another type throws
      // ClassCastException here rather than reaching the missing-ID path.
      RelativeLayout rlyWifilist = (RelativeLayout) rootView;

      id = R.id.tv_wifilist_name;
      TextView tvWifilistName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifilistName == null) {
        break missingId;
      }

      // rootView and rlyWifilist are passed as the same instance, typed alike.
      return new DialogWifipeizhiRvItemBinding((RelativeLayout) rootView, ivWifilistRightArrow,
          ivWifilistStrength, rlyWifilist, tvWifilistName);
    }
    // id here is iv_wifilist_right_arrow, iv_wifilist_strength or tv_wifilist_name, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
