/*
 * Holds typed references to the nine child views of the activity_live_status_new layout, plus its
 * RelativeLayout root. inflate builds R.layout.activity_live_status_new, optionally adds it to a
 * parent, and passes the root to bind; bind can also be called directly on an inflated tree. bind
 * looks up each id in a fixed order and builds the object only if all nine are present, otherwise
 * throwing with the name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

/**
 * Only bind calls the private constructor, and only after every lookup succeeded, so each public
 * field is non-null on any instance.
 */
public final class ActivityLiveStatusNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveStatusBack;

  @NonNull
  public final LinearLayout llyLiveStatusBg;

  @NonNull
  public final LinearLayout llyLiveStatusPickUp;

  @NonNull
  public final LinearLayout llyLiveStatusSee;

  @NonNull
  public final LinearLayout llyLiveStatusSeePart;

  @NonNull
  public final RelativeLayout rlyLiveStatusBack;

  @NonNull
  public final TextView tvLiveStatusOffline;

  @NonNull
  public final TextView tvLiveStatusStatus;

  @NonNull
  public final TextView tvLiveStatusTitle;

  /**
   * Several parameters share a type, so the argument order here must match the call in bind
   * exactly or fields would point at the wrong views without a compile error.
   */
  private ActivityLiveStatusNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveStatusBack, @NonNull LinearLayout llyLiveStatusBg,
      @NonNull LinearLayout llyLiveStatusPickUp, @NonNull LinearLayout llyLiveStatusSee,
      @NonNull LinearLayout llyLiveStatusSeePart, @NonNull RelativeLayout rlyLiveStatusBack,
      @NonNull TextView tvLiveStatusOffline, @NonNull TextView tvLiveStatusStatus,
      @NonNull TextView tvLiveStatusTitle) {
    this.rootView = rootView;
    this.ivLiveStatusBack = ivLiveStatusBack;
    this.llyLiveStatusBg = llyLiveStatusBg;
    this.llyLiveStatusPickUp = llyLiveStatusPickUp;
    this.llyLiveStatusSee = llyLiveStatusSee;
    this.llyLiveStatusSeePart = llyLiveStatusSeePart;
    this.rlyLiveStatusBack = rlyLiveStatusBack;
    this.tvLiveStatusOffline = tvLiveStatusOffline;
    this.tvLiveStatusStatus = tvLiveStatusStatus;
    this.tvLiveStatusTitle = tvLiveStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStatusNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out to the throw with id still holding the failing id; success
    // returns from inside the block.
    missingId: {
      // Setting id before each lookup is what lets the throw name the missing view; if several ids
      // are missing, the first in this order is the one reported.
      id = R.id.iv_live_status_back;
      ImageView ivLiveStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatusBack == null) {
        break missingId;
      }

      id = R.id.lly_live_status_bg;
      LinearLayout llyLiveStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (llyLiveStatusBg == null) {
        break missingId;
      }

      id = R.id.lly_live_status_pick_up;
      LinearLayout llyLiveStatusPickUp = ViewBindings.findChildViewById(rootView, id);
      if (llyLiveStatusPickUp == null) {
        break missingId;
      }

      id = R.id.lly_live_status_see;
      LinearLayout llyLiveStatusSee = ViewBindings.findChildViewById(rootView, id);
      if (llyLiveStatusSee == null) {
        break missingId;
      }

      id = R.id.lly_live_status_see_part;
      LinearLayout llyLiveStatusSeePart = ViewBindings.findChildViewById(rootView, id);
      if (llyLiveStatusSeePart == null) {
        break missingId;
      }

      id = R.id.rly_live_status_back;
      RelativeLayout rlyLiveStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyLiveStatusBack == null) {
        break missingId;
      }

      id = R.id.tv_live_status_offline;
      TextView tvLiveStatusOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusOffline == null) {
        break missingId;
      }

      id = R.id.tv_live_status_status;
      TextView tvLiveStatusStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_status_title;
      TextView tvLiveStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException once all nine ids were found.
      return new ActivityLiveStatusNewBinding((RelativeLayout) rootView, ivLiveStatusBack,
          llyLiveStatusBg, llyLiveStatusPickUp, llyLiveStatusSee, llyLiveStatusSeePart,
          rlyLiveStatusBack, tvLiveStatusOffline, tvLiveStatusStatus, tvLiveStatusTitle);
    }
    // Resolves the numeric id to its readable resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
