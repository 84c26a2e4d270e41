/*
 * Binds the dialog_wloadingdialog layout: a LinearLayout root holding a CircleProgress, a
 * ProgressBar and a TextView. bind takes the root itself as loadingDialog and looks up the other
 * three by ID, throwing with the missing ID's name if any is absent.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.widget.CircleProgress;

/**
 * loading 对话框
 */
public final class DialogWloadingdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView; getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout loadingDialog;

  /**
   * CircleProgress comes from this app's widget package and is found by the ID loadingView like
   * any other child.
   */
  @NonNull
  public final CircleProgress loadingView;

  @NonNull
  public final ProgressBar loadingView2;

  @NonNull
  public final TextView textView;

  private DialogWloadingdialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingDialog, @NonNull CircleProgress loadingView,
      @NonNull ProgressBar loadingView2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.loadingDialog = loadingDialog;
    this.loadingView = loadingView;
    this.loadingView2 = loadingView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWloadingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWloadingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wloadingdialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWloadingdialogBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the missing ID.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a wrongly typed root throws ClassCastException
      // even if every child exists.
      LinearLayout loadingDialog = (LinearLayout) rootView;

      id = R.id.loadingView;
      // findChildViewById returns the view typed to the target variable, so an ID that resolves to
      // a view of another type fails at this assignment.
      CircleProgress loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loadingView2;
      ProgressBar loadingView2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingView2 == null) {
        break missingId;
      }

      // The generic ID textView is checked last, so it is reported only when both progress views
      // were found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogWloadingdialogBinding((LinearLayout) rootView, loadingDialog, loadingView,
          loadingView2, textView);
    }
    // Reached only by a break, with id holding loadingView, loadingView2 or textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
