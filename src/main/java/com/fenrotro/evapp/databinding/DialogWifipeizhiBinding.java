/*
 * Binds the dialog_wifipeizhi layout, whose RelativeLayout root holds a single RecyclerView.
 * inflate creates the tree and hands it to bind, which fails with the ID's name if the
 * RecyclerView is absent.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

/**
 * WIFI配置界面
 */
public final class DialogWifipeizhiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is bound; nothing here sets its adapter or layout manager, which a RecyclerView
   * needs before it shows items.
   */
  @NonNull
  public final RecyclerView rvDialogWifilist;

  private DialogWifipeizhiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDialogWifilist) {
    this.rootView = rootView;
    this.rvDialogWifilist = rvDialogWifilist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifipeizhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifipeizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wifipeizhi, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifipeizhiBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the missing ID.
    int id;
    // With only one child the label still applies: the single null check breaks to the shared
    // error path.
    missingId: {
      id = R.id.rv_dialog_wifilist;
      RecyclerView rvDialogWifilist = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogWifilist == null) {
        break missingId;
      }

      // The cast fails if the layout root isn't a RelativeLayout.
      return new DialogWifipeizhiBinding((RelativeLayout) rootView, rvDialogWifilist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
