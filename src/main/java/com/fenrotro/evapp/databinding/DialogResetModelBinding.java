/*
 * Binds the dialog_reset_model layout, whose LinearLayout root holds a content TextView and a
 * title TextView. inflate creates the views and hands the root to bind, which looks up both
 * children by ID and throws naming the missing one. So neither public field is ever null on a
 * returned binding.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

/**
 * 重置提示框
 */
public final class DialogResetModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResetModelContent;

  @NonNull
  public final TextView tvResetModelTitle;

  private DialogResetModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResetModelContent, @NonNull TextView tvResetModelTitle) {
    this.rootView = rootView;
    this.tvResetModelContent = tvResetModelContent;
    this.tvResetModelTitle = tvResetModelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reset_model, parent, false);
    // Attachment happens only on request and after inflation, so a false flag leaves the root
    // unparented.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetModelBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the missing ID.
    int id;
    // The content view is checked before the title; if both are missing, only
    // tv_reset_model_content is reported.
    missingId: {
      id = R.id.tv_reset_model_content;
      TextView tvResetModelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResetModelContent == null) {
        break missingId;
      }

      id = R.id.tv_reset_model_title;
      TextView tvResetModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetModelTitle == null) {
        break missingId;
      }

      return new DialogResetModelBinding((LinearLayout) rootView, tvResetModelContent,
          tvResetModelTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
