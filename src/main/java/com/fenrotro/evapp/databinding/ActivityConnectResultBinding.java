/*
 * Binds the connect-result layout to three typed fields: a settings-pass row, a back text and a
 * success text, all under a RelativeLayout root. Callers either inflate the layout through an
 * inflate method or pass an existing root to bind, and both routes reach the private constructor
 * only through bind. bind checks the IDs in that order and throws a NullPointerException naming
 * the first one it cannot find, so no binding exists with a null view.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityConnectResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlyConnectResultSettingPass;

  @NonNull
  public final TextView tvConnectResultBack;

  @NonNull
  public final TextView tvConnectResultSuccess;

  private ActivityConnectResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlyConnectResultSettingPass, @NonNull TextView tvConnectResultBack,
      @NonNull TextView tvConnectResultSuccess) {
    this.rootView = rootView;
    this.rlyConnectResultSettingPass = rlyConnectResultSettingPass;
    this.tvConnectResultBack = tvConnectResultBack;
    this.tvConnectResultSuccess = tvConnectResultSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's own view. The parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_connect_result, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break carries the ID that was not found. Example: with
    // tv_connect_result_back missing, the settings-pass row is found, the break happens at the
    // second check, and the success text is never looked up.
    missingId: {
      id = R.id.rly_connect_result_setting_pass;
      RelativeLayout rlyConnectResultSettingPass = ViewBindings.findChildViewById(rootView, id);
      if (rlyConnectResultSettingPass == null) {
        break missingId;
      }

      id = R.id.tv_connect_result_back;
      TextView tvConnectResultBack = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectResultBack == null) {
        break missingId;
      }

      id = R.id.tv_connect_result_success;
      TextView tvConnectResultSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectResultSuccess == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a RelativeLayout fails at
      // this cast.
      return new ActivityConnectResultBinding((RelativeLayout) rootView,
          rlyConnectResultSettingPass, tvConnectResultBack, tvConnectResultSuccess);
    }
    // The numeric ID becomes its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
