/*
 * Binds the activity_bleclient layout, whose root is a ConstraintLayout, to four buttons, an edit
 * field, a RecyclerView and a text view. inflate produces the view tree, and bind resolves all
 * seven children by id before the private constructor stores them. As a result, every instance has
 * each field set and non-null.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityBleclientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read the views directly but cannot replace them after binding.
   */
  @NonNull
  public final Button btnNotify;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnWrite;

  @NonNull
  public final EditText etWrite;

  @NonNull
  public final RecyclerView rvBle;

  @NonNull
  public final TextView tvTips;

  private ActivityBleclientBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNotify,
      @NonNull Button btnRead, @NonNull Button btnScan, @NonNull Button btnWrite,
      @NonNull EditText etWrite, @NonNull RecyclerView rvBle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNotify = btnNotify;
    this.btnRead = btnRead;
    this.btnScan = btnScan;
    this.btnWrite = btnWrite;
    this.etWrite = etWrite;
    this.rvBle = rvBle;
    this.tvTips = tvTips;
  }

  /**
   * Narrows the return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityBleclientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleclientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With attachToParent true, the code
    // adds the root itself, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_bleclient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleclientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Checks run in a fixed order from btn_notify to tv_tips; if btn_read and tv_tips are both
    // absent, only btn_read is reported.
    missingId: {
      id = R.id.btn_notify;
      Button btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btn_read;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_write;
      Button btnWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnWrite == null) {
        break missingId;
      }

      id = R.id.et_write;
      EditText etWrite = ViewBindings.findChildViewById(rootView, id);
      if (etWrite == null) {
        break missingId;
      }

      id = R.id.rv_ble;
      RecyclerView rvBle = ViewBindings.findChildViewById(rootView, id);
      if (rvBle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven lookups pass; a different root
      // type throws ClassCastException here.
      return new ActivityBleclientBinding((ConstraintLayout) rootView, btnNotify, btnRead, btnScan,
          btnWrite, etWrite, rvBle, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
