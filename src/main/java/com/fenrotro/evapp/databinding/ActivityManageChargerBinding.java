/*
 * Wraps the activity_manage_charger layout, whose binding exposes only its ConstraintLayout root
 * and no child views. inflate builds the layout, optionally adds it to a parent, and passes it to
 * bind, which checks for null and casts the root.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotro.evapp.R;

import java.util.Objects;

public final class ActivityManageChargerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the root unchanged; with no child fields there is nothing else to check before
   * construction.
   */
  private ActivityManageChargerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs no id lookups, so the only ways to fail are a null rootView or a root that is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityManageChargerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    Objects.requireNonNull(rootView, "rootView");

      // Reached only for a non-null root; the cast throws ClassCastException if the layout root is
      // of another type.
      return new ActivityManageChargerBinding((ConstraintLayout) rootView);
  }
}
