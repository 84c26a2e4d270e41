/*
 * Binds the activity_policy_useragreement layout, whose root is a LinearLayout holding a back
 * image, its container, a title and a WebView. inflate expands the layout resource and hands the
 * tree to bind, which resolves the four ids in order and throws a NullPointerException naming the
 * first one absent. The private constructor is reached only after all four are found, so each
 * public field is non-null. Callers install getRoot() and use the fields directly.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityPolicyUseragreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPolicyUseragreementBack;

  @NonNull
  public final RelativeLayout rlyPolicyUseragreementBack;

  @NonNull
  public final TextView tvPolicyUseragreementTitle;

  /**
   * Typed as WebView. The view with this id must be a WebView, or bind throws ClassCastException
   * when assigning it.
   */
  @NonNull
  public final WebView wvPolicyUseragreement;

  private ActivityPolicyUseragreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPolicyUseragreementBack,
      @NonNull RelativeLayout rlyPolicyUseragreementBack,
      @NonNull TextView tvPolicyUseragreementTitle, @NonNull WebView wvPolicyUseragreement) {
    this.rootView = rootView;
    this.ivPolicyUseragreementBack = ivPolicyUseragreementBack;
    this.rlyPolicyUseragreementBack = rlyPolicyUseragreementBack;
    this.tvPolicyUseragreementTitle = tvPolicyUseragreementTitle;
    this.wvPolicyUseragreement = wvPolicyUseragreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPolicyUseragreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added on the next line when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy_useragreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyUseragreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_policy_useragreement_back;
      ImageView ivPolicyUseragreementBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyUseragreementBack == null) {
        break missingId;
      }

      id = R.id.rly_policy_useragreement_back;
      RelativeLayout rlyPolicyUseragreementBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyPolicyUseragreementBack == null) {
        break missingId;
      }

      id = R.id.tv_policy_useragreement_title;
      TextView tvPolicyUseragreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyUseragreementTitle == null) {
        break missingId;
      }

      id = R.id.wv_policy_useragreement;
      // findChildViewById is generic; the cast to WebView happens on assignment, so a view of
      // another class with this id throws ClassCastException.
      WebView wvPolicyUseragreement = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicyUseragreement == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new ActivityPolicyUseragreementBinding((LinearLayout) rootView, ivPolicyUseragreementBack,
          rlyPolicyUseragreementBack, tvPolicyUseragreementTitle, wvPolicyUseragreement);
    }
    // id holds the first constant whose view was missing, giving a message such as "Missing
    // required view with ID: com.fenrotro.evapp:id/wv_policy_useragreement".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap. If rly_policy_useragreement_back were missing, the title and
    // WebView are never looked up and id still names rly_policy_useragreement_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
