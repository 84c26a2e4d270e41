/*
 * Binds the dialog_saoma layout, exposing two CheckBoxes, an EditText, three RelativeLayouts and a
 * TextView under a RelativeLayout root. inflate builds the view tree, optionally adds it to a
 * parent, then bind resolves all seven children by ID. The first absent child stops the lookup and
 * raises a NullPointerException naming it, so a returned binding never carries a null field.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

/**
 * 扫码界面
 */
public final class DialogSaomaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CheckBoxes and the rly layouts are separate views; this binding only hands them out and
   * links no behavior between them.
   */
  @NonNull
  public final CheckBox cbDialogSaomaLanya;

  @NonNull
  public final CheckBox cbDialogSaomaWifi;

  @NonNull
  public final EditText etDialogSaomaXuliehao;

  @NonNull
  public final RelativeLayout rlyDialogSaomaLanya;

  @NonNull
  public final RelativeLayout rlyDialogSaomaQuery;

  @NonNull
  public final RelativeLayout rlyDialogSaomaWifi;

  @NonNull
  public final TextView tvDialogSaomaSaoma;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private DialogSaomaBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbDialogSaomaLanya, @NonNull CheckBox cbDialogSaomaWifi,
      @NonNull EditText etDialogSaomaXuliehao, @NonNull RelativeLayout rlyDialogSaomaLanya,
      @NonNull RelativeLayout rlyDialogSaomaQuery, @NonNull RelativeLayout rlyDialogSaomaWifi,
      @NonNull TextView tvDialogSaomaSaoma) {
    this.rootView = rootView;
    this.cbDialogSaomaLanya = cbDialogSaomaLanya;
    this.cbDialogSaomaWifi = cbDialogSaomaWifi;
    this.etDialogSaomaXuliehao = etDialogSaomaXuliehao;
    this.rlyDialogSaomaLanya = rlyDialogSaomaLanya;
    this.rlyDialogSaomaQuery = rlyDialogSaomaQuery;
    this.rlyDialogSaomaWifi = rlyDialogSaomaWifi;
    this.tvDialogSaomaSaoma = tvDialogSaomaSaoma;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaomaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. It is applied just below, so the root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_saoma, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaomaBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the missing ID.
    int id;
    // Seven lookups run in the order below, and each updates id first, so breaking out at any null
    // leaves id on that child. For example, if only rly_dialog_saoma_query is missing, the four
    // views before it are found, the fifth lookup returns null, and the message names
    // rly_dialog_saoma_query.
    missingId: {
      id = R.id.cb_dialog_saoma_lanya;
      CheckBox cbDialogSaomaLanya = ViewBindings.findChildViewById(rootView, id);
      if (cbDialogSaomaLanya == null) {
        break missingId;
      }

      id = R.id.cb_dialog_saoma_wifi;
      CheckBox cbDialogSaomaWifi = ViewBindings.findChildViewById(rootView, id);
      if (cbDialogSaomaWifi == null) {
        break missingId;
      }

      id = R.id.et_dialog_saoma_xuliehao;
      EditText etDialogSaomaXuliehao = ViewBindings.findChildViewById(rootView, id);
      if (etDialogSaomaXuliehao == null) {
        break missingId;
      }

      id = R.id.rly_dialog_saoma_lanya;
      RelativeLayout rlyDialogSaomaLanya = ViewBindings.findChildViewById(rootView, id);
      if (rlyDialogSaomaLanya == null) {
        break missingId;
      }

      id = R.id.rly_dialog_saoma_query;
      RelativeLayout rlyDialogSaomaQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlyDialogSaomaQuery == null) {
        break missingId;
      }

      id = R.id.rly_dialog_saoma_wifi;
      RelativeLayout rlyDialogSaomaWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlyDialogSaomaWifi == null) {
        break missingId;
      }

      id = R.id.tv_dialog_saoma_saoma;
      TextView tvDialogSaomaSaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSaomaSaoma == null) {
        break missingId;
      }

      // Fields are passed in constructor order, which matches the lookup order.
      return new DialogSaomaBinding((RelativeLayout) rootView, cbDialogSaomaLanya, cbDialogSaomaWifi,
          etDialogSaomaXuliehao, rlyDialogSaomaLanya, rlyDialogSaomaQuery, rlyDialogSaomaWifi,
          tvDialogSaomaSaoma);
    }
    // Reachable only through a break, since the block's normal end is the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
