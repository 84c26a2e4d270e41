/*
 * Holds typed references to the views of the activity_live_status layout so callers reach them
 * without their own id lookups. A caller gets an instance either from inflate, which builds
 * R.layout.activity_live_status and hands its root to bind, or by calling bind directly on an
 * already inflated tree. bind resolves thirty child ids in a fixed order and constructs the object
 * only after every one is found; otherwise it throws, naming the first id that was missing. All
 * fields are final, so the references stay fixed for the life of the instance.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

/**
 * Instances are built only by bind, which reaches the private constructor after all lookups
 * succeed, so a constructed object never holds a null field.
 */
public final class ActivityLiveStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the passed view to
   * RelativeLayout, so a root of another type fails with ClassCastException at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once from the view bind found under the matching id, and a
   * layout change that removes or retypes that id surfaces in bind rather than here.
   */
  @NonNull
  public final ImageButton ibLiveStatusExplain;

  @NonNull
  public final ImageView ivLiveStatusBack;

  @NonNull
  public final LinearLayout llyLiveStatusDataBg;

  @NonNull
  public final RelativeLayout rlyLiveStatusBack;

  @NonNull
  public final RelativeLayout rlyLiveStatusBg;

  /**
   * Most text fields come in pairs, a view and a companion with the Title suffix, and each member
   * of a pair is looked up under its own id, so removing either one breaks bind.
   */
  @NonNull
  public final TextView tvLiveStatusCc;

  @NonNull
  public final TextView tvLiveStatusCcTitle;

  @NonNull
  public final TextView tvLiveStatusCp;

  @NonNull
  public final TextView tvLiveStatusCpTitle;

  @NonNull
  public final TextView tvLiveStatusDeviceName;

  @NonNull
  public final TextView tvLiveStatusDlbjiexian;

  @NonNull
  public final TextView tvLiveStatusDlbjiexianTitle;

  @NonNull
  public final TextView tvLiveStatusDlblixian;

  @NonNull
  public final TextView tvLiveStatusDlblixianTitle;

  @NonNull
  public final TextView tvLiveStatusGaowen;

  @NonNull
  public final TextView tvLiveStatusGaowenTitle;

  @NonNull
  public final TextView tvLiveStatusGuoya;

  @NonNull
  public final TextView tvLiveStatusGuoyaTitle;

  @NonNull
  public final TextView tvLiveStatusGuozhai;

  @NonNull
  public final TextView tvLiveStatusGuozhaiTitle;

  @NonNull
  public final TextView tvLiveStatusJiedi;

  @NonNull
  public final TextView tvLiveStatusJiediTitle;

  @NonNull
  public final TextView tvLiveStatusJiting;

  @NonNull
  public final TextView tvLiveStatusJitingTitle;

  @NonNull
  public final TextView tvLiveStatusLoudian;

  @NonNull
  public final TextView tvLiveStatusLoudianTitle;

  @NonNull
  public final TextView tvLiveStatusQianya;

  @NonNull
  public final TextView tvLiveStatusQianyaTitle;

  @NonNull
  public final TextView tvLiveStatusStatus;

  /**
   * Unlike the Title fields above, this one has no unsuffixed partner; it is the last id bind
   * resolves.
   */
  @NonNull
  public final TextView tvLiveStatusTitle;

  /**
   * Thirty-one parameters, twenty-five of them TextView, so swapping two arguments here or in the
   * call inside bind still compiles but silently wires fields to the wrong views; keep both lists
   * in the same order.
   */
  private ActivityLiveStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibLiveStatusExplain, @NonNull ImageView ivLiveStatusBack,
      @NonNull LinearLayout llyLiveStatusDataBg, @NonNull RelativeLayout rlyLiveStatusBack,
      @NonNull RelativeLayout rlyLiveStatusBg, @NonNull TextView tvLiveStatusCc,
      @NonNull TextView tvLiveStatusCcTitle, @NonNull TextView tvLiveStatusCp,
      @NonNull TextView tvLiveStatusCpTitle, @NonNull TextView tvLiveStatusDeviceName,
      @NonNull TextView tvLiveStatusDlbjiexian, @NonNull TextView tvLiveStatusDlbjiexianTitle,
      @NonNull TextView tvLiveStatusDlblixian, @NonNull TextView tvLiveStatusDlblixianTitle,
      @NonNull TextView tvLiveStatusGaowen, @NonNull TextView tvLiveStatusGaowenTitle,
      @NonNull TextView tvLiveStatusGuoya, @NonNull TextView tvLiveStatusGuoyaTitle,
      @NonNull TextView tvLiveStatusGuozhai, @NonNull TextView tvLiveStatusGuozhaiTitle,
      @NonNull TextView tvLiveStatusJiedi, @NonNull TextView tvLiveStatusJiediTitle,
      @NonNull TextView tvLiveStatusJiting, @NonNull TextView tvLiveStatusJitingTitle,
      @NonNull TextView tvLiveStatusLoudian, @NonNull TextView tvLiveStatusLoudianTitle,
      @NonNull TextView tvLiveStatusQianya, @NonNull TextView tvLiveStatusQianyaTitle,
      @NonNull TextView tvLiveStatusStatus, @NonNull TextView tvLiveStatusTitle) {
    // Plain reference stores with no checks; the non-null guarantee comes from bind, which is the
    // only caller.
    this.rootView = rootView;
    this.ibLiveStatusExplain = ibLiveStatusExplain;
    this.ivLiveStatusBack = ivLiveStatusBack;
    this.llyLiveStatusDataBg = llyLiveStatusDataBg;
    this.rlyLiveStatusBack = rlyLiveStatusBack;
    this.rlyLiveStatusBg = rlyLiveStatusBg;
    this.tvLiveStatusCc = tvLiveStatusCc;
    this.tvLiveStatusCcTitle = tvLiveStatusCcTitle;
    this.tvLiveStatusCp = tvLiveStatusCp;
    this.tvLiveStatusCpTitle = tvLiveStatusCpTitle;
    this.tvLiveStatusDeviceName = tvLiveStatusDeviceName;
    this.tvLiveStatusDlbjiexian = tvLiveStatusDlbjiexian;
    this.tvLiveStatusDlbjiexianTitle = tvLiveStatusDlbjiexianTitle;
    this.tvLiveStatusDlblixian = tvLiveStatusDlblixian;
    this.tvLiveStatusDlblixianTitle = tvLiveStatusDlblixianTitle;
    this.tvLiveStatusGaowen = tvLiveStatusGaowen;
    this.tvLiveStatusGaowenTitle = tvLiveStatusGaowenTitle;
    this.tvLiveStatusGuoya = tvLiveStatusGuoya;
    this.tvLiveStatusGuoyaTitle = tvLiveStatusGuoyaTitle;
    this.tvLiveStatusGuozhai = tvLiveStatusGuozhai;
    this.tvLiveStatusGuozhaiTitle = tvLiveStatusGuozhaiTitle;
    this.tvLiveStatusJiedi = tvLiveStatusJiedi;
    this.tvLiveStatusJiediTitle = tvLiveStatusJiediTitle;
    this.tvLiveStatusJiting = tvLiveStatusJiting;
    this.tvLiveStatusJitingTitle = tvLiveStatusJitingTitle;
    this.tvLiveStatusLoudian = tvLiveStatusLoudian;
    this.tvLiveStatusLoudianTitle = tvLiveStatusLoudianTitle;
    this.tvLiveStatusQianya = tvLiveStatusQianya;
    this.tvLiveStatusQianyaTitle = tvLiveStatusQianyaTitle;
    this.tvLiveStatusStatus = tvLiveStatusStatus;
    this.tvLiveStatusTitle = tvLiveStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, which for inflate is the freshly inflated layout root
    // the caller must place on screen or in a parent.
    return rootView;
  }

  @NonNull
  public static ActivityLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from a parent
    // and the caller is responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it derive the root's layout
    // params from parent, leaving the attach decision to the explicit step below.
    View root = inflater.inflate(R.layout.activity_live_status, parent, false);
    // Attaching is done by hand after inflation; a non-null parent is required whenever
    // attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind are relative to root, so they give the same result whether or not root was
    // just added to parent.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding, or throws if the tree lacks any of the thirty
   * required ids.
   */
  @NonNull
  public static ActivityLiveStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed; the success path returns from inside and never reaches the
    // throw.
    missingId: {
      // id is set before each lookup so that the break leaves it naming the missing view; for
      // example, if ib_live_status_explain is found but iv_live_status_back is not, the break
      // happens with id equal to R.id.iv_live_status_back.
      id = R.id.ib_live_status_explain;
      // findChildViewById searches the children of rootView and returns null when no view with the
      // id exists, which is the only case that triggers a break.
      ImageButton ibLiveStatusExplain = ViewBindings.findChildViewById(rootView, id);
      if (ibLiveStatusExplain == null) {
        break missingId;
      }

      id = R.id.iv_live_status_back;
      ImageView ivLiveStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatusBack == null) {
        break missingId;
      }

      id = R.id.lly_live_status_data_bg;
      LinearLayout llyLiveStatusDataBg = ViewBindings.findChildViewById(rootView, id);
      if (llyLiveStatusDataBg == null) {
        break missingId;
      }

      id = R.id.rly_live_status_back;
      RelativeLayout rlyLiveStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyLiveStatusBack == null) {
        break missingId;
      }

      id = R.id.rly_live_status_bg;
      RelativeLayout rlyLiveStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (rlyLiveStatusBg == null) {
        break missingId;
      }

      // The checks run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest one in this sequence is reported.
      id = R.id.tv_live_status_cc;
      TextView tvLiveStatusCc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusCc == null) {
        break missingId;
      }

      id = R.id.tv_live_status_cc_title;
      TextView tvLiveStatusCcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusCcTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_cp;
      TextView tvLiveStatusCp = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusCp == null) {
        break missingId;
      }

      id = R.id.tv_live_status_cp_title;
      TextView tvLiveStatusCpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusCpTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_device_name;
      TextView tvLiveStatusDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_live_status_dlbjiexian;
      TextView tvLiveStatusDlbjiexian = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusDlbjiexian == null) {
        break missingId;
      }

      id = R.id.tv_live_status_dlbjiexian_title;
      TextView tvLiveStatusDlbjiexianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusDlbjiexianTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_dlblixian;
      TextView tvLiveStatusDlblixian = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusDlblixian == null) {
        break missingId;
      }

      id = R.id.tv_live_status_dlblixian_title;
      TextView tvLiveStatusDlblixianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusDlblixianTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_gaowen;
      TextView tvLiveStatusGaowen = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusGaowen == null) {
        break missingId;
      }

      id = R.id.tv_live_status_gaowen_title;
      TextView tvLiveStatusGaowenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusGaowenTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_guoya;
      TextView tvLiveStatusGuoya = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusGuoya == null) {
        break missingId;
      }

      id = R.id.tv_live_status_guoya_title;
      TextView tvLiveStatusGuoyaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusGuoyaTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_guozhai;
      TextView tvLiveStatusGuozhai = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusGuozhai == null) {
        break missingId;
      }

      id = R.id.tv_live_status_guozhai_title;
      TextView tvLiveStatusGuozhaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusGuozhaiTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_jiedi;
      TextView tvLiveStatusJiedi = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusJiedi == null) {
        break missingId;
      }

      id = R.id.tv_live_status_jiedi_title;
      TextView tvLiveStatusJiediTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusJiediTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_jiting;
      TextView tvLiveStatusJiting = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusJiting == null) {
        break missingId;
      }

      id = R.id.tv_live_status_jiting_title;
      TextView tvLiveStatusJitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusJitingTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_loudian;
      TextView tvLiveStatusLoudian = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusLoudian == null) {
        break missingId;
      }

      id = R.id.tv_live_status_loudian_title;
      TextView tvLiveStatusLoudianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusLoudianTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_qianya;
      TextView tvLiveStatusQianya = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusQianya == null) {
        break missingId;
      }

      id = R.id.tv_live_status_qianya_title;
      TextView tvLiveStatusQianyaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusQianyaTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status_status;
      TextView tvLiveStatusStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusStatus == null) {
        break missingId;
      }

      // Thirtieth and last lookup; reaching the return below means every required view was found.
      id = R.id.tv_live_status_title;
      TextView tvLiveStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusTitle == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so a wrong root type is reported as
      // ClassCastException only when every id was present.
      return new ActivityLiveStatusBinding((RelativeLayout) rootView, ibLiveStatusExplain,
          ivLiveStatusBack, llyLiveStatusDataBg, rlyLiveStatusBack, rlyLiveStatusBg, tvLiveStatusCc,
          tvLiveStatusCcTitle, tvLiveStatusCp, tvLiveStatusCpTitle, tvLiveStatusDeviceName,
          tvLiveStatusDlbjiexian, tvLiveStatusDlbjiexianTitle, tvLiveStatusDlblixian,
          tvLiveStatusDlblixianTitle, tvLiveStatusGaowen, tvLiveStatusGaowenTitle,
          tvLiveStatusGuoya, tvLiveStatusGuoyaTitle, tvLiveStatusGuozhai, tvLiveStatusGuozhaiTitle,
          tvLiveStatusJiedi, tvLiveStatusJiediTitle, tvLiveStatusJiting, tvLiveStatusJitingTitle,
          tvLiveStatusLoudian, tvLiveStatusLoudianTitle, tvLiveStatusQianya,
          tvLiveStatusQianyaTitle, tvLiveStatusStatus, tvLiveStatusTitle);
    }
    // Converts the numeric id into its full resource name in package:type/entry form so the
    // message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind before any object exists, so no partially filled binding can escape to a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
