/*
 * Binds the fragment_test_maps layout by holding its root as a plain View, with no child fields
 * and no lookups.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotro.evapp.R;

/**
 * 测试地图用界面
 */
public final class FragmentTestMapsBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, so bind needs no cast and accepts any root.
   */
  @NonNull
  private final View rootView;

  private FragmentTestMapsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_maps, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestMapsBinding bind(@NonNull View rootView) {
    // The only check bind makes; any non-null view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTestMapsBinding(rootView);
  }
}
