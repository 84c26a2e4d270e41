/*
 * Wraps the activity_maps layout. inflate builds the view tree from the layout resource and passes
 * it to bind, which finds the two buttons under the root and keeps them with the root in final
 * fields. A caller inflates once, installs getRoot(), then uses btnNavHome and btnNavMaps directly
 * with no further lookups.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNavHome;

  @NonNull
  public final Button btnNavMaps;

  private ActivityMapsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNavHome,
      @NonNull Button btnNavMaps) {
    this.rootView = rootView;
    this.btnNavHome = btnNavHome;
    this.btnNavMaps = btnNavMaps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the root. Attaching happens only below, so asking to attach with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnNavHome;
      Button btnNavHome = ViewBindings.findChildViewById(rootView, id);
      if (btnNavHome == null) {
        break missingId;
      }

      id = R.id.btnNavMaps;
      Button btnNavMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMaps == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMapsBinding((ConstraintLayout) rootView, btnNavHome, btnNavMaps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
