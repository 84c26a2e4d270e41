/*
 * Binds the pickerview_time_morning_afternoon layout under a LinearLayout root. It exposes two
 * WheelView wheels, hour1 and min1, and the LinearLayout lly_morning_afternoon_timepicker. inflate
 * builds the tree, adds it to a parent when asked, and defers to bind. bind checks the three
 * children in turn and throws on the first one that is absent.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.widget.timeselect.WheelView;

public final class PickerviewTimeMorningAfternoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView hour1;

  /**
   * A container found by id among the root's children, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout llyMorningAfternoonTimepicker;

  @NonNull
  public final WheelView min1;

  private PickerviewTimeMorningAfternoonBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView hour1, @NonNull LinearLayout llyMorningAfternoonTimepicker,
      @NonNull WheelView min1) {
    this.rootView = rootView;
    this.hour1 = hour1;
    this.llyMorningAfternoonTimepicker = llyMorningAfternoonTimepicker;
    this.min1 = min1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewTimeMorningAfternoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTimeMorningAfternoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root. Adding it to the parent
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.pickerview_time_morning_afternoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewTimeMorningAfternoonBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Checks run in this order: hour1, then the container, then min1. id is overwritten before
    // each lookup, so the error names only the first failure; for example, if both the container
    // and min1 are missing, only the container is reported.
    missingId: {
      id = R.id.hour1;
      WheelView hour1 = ViewBindings.findChildViewById(rootView, id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.lly_morning_afternoon_timepicker;
      LinearLayout llyMorningAfternoonTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (llyMorningAfternoonTimepicker == null) {
        break missingId;
      }

      id = R.id.min1;
      WheelView min1 = ViewBindings.findChildViewById(rootView, id);
      if (min1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PickerviewTimeMorningAfternoonBinding((LinearLayout) rootView, hour1,
          llyMorningAfternoonTimepicker, min1);
    }
    // id still holds the resource id of the view whose lookup failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
