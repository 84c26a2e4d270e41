/*
 * Binds the activity_mine_editdata_personnalnote layout to typed fields, so a screen reaches its
 * edit text, image, containers and text views without repeated lookups. inflate creates the tree
 * from the layout resource and passes it to bind. bind resolves nine child views by id under the
 * root, reuses the root itself for rlyEditdata, and hands all of them to the private constructor.
 * Since bind is the only way to get an instance, every public field is set and non-null once a
 * binding exists. getRoot returns the RelativeLayout the caller installs as the screen's content.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityMineEditdataPersonnalnoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMineEditdataPersonnalnote;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as LinearLayout. The view with this id in the layout must be a LinearLayout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlyAddDeviceCode;

  /**
   * Holds the same object as rootView, not a child view. bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlyEditdata;

  @NonNull
  public final RelativeLayout rlyMineEditdataPersonnalnote;

  @NonNull
  public final RelativeLayout rlyMineEditdataPersonnalnoteBack;

  @NonNull
  public final RelativeLayout rlyMineEditdataPersonnalnoteSave;

  @NonNull
  public final TextView tvMineEditdataFinish;

  @NonNull
  public final TextView tvMineEditdataPersonnalnoteNick;

  @NonNull
  public final TextView tvMineEditdataPersonnalnoteTitle;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private ActivityMineEditdataPersonnalnoteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMineEditdataPersonnalnote, @NonNull ImageView imageView,
      @NonNull LinearLayout rlyAddDeviceCode, @NonNull RelativeLayout rlyEditdata,
      @NonNull RelativeLayout rlyMineEditdataPersonnalnote,
      @NonNull RelativeLayout rlyMineEditdataPersonnalnoteBack,
      @NonNull RelativeLayout rlyMineEditdataPersonnalnoteSave, @NonNull TextView tvMineEditdataFinish,
      @NonNull TextView tvMineEditdataPersonnalnoteNick,
      @NonNull TextView tvMineEditdataPersonnalnoteTitle) {
    this.rootView = rootView;
    this.etMineEditdataPersonnalnote = etMineEditdataPersonnalnote;
    this.imageView = imageView;
    this.rlyAddDeviceCode = rlyAddDeviceCode;
    this.rlyEditdata = rlyEditdata;
    this.rlyMineEditdataPersonnalnote = rlyMineEditdataPersonnalnote;
    this.rlyMineEditdataPersonnalnoteBack = rlyMineEditdataPersonnalnoteBack;
    this.rlyMineEditdataPersonnalnoteSave = rlyMineEditdataPersonnalnoteSave;
    this.tvMineEditdataFinish = tvMineEditdataFinish;
    this.tvMineEditdataPersonnalnoteNick = tvMineEditdataPersonnalnoteNick;
    this.tvMineEditdataPersonnalnoteTitle = tvMineEditdataPersonnalnoteTitle;
  }

  /**
   * Returns the root as a RelativeLayout rather than a plain View, so callers that need the layout
   * type need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEditdataPersonnalnoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEditdataPersonnalnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached in the next step and only
    // when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_editdata_personnalnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEditdataPersonnalnoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_mine_editdata_personnalnote;
      // findChildViewById is generic, so the result is cast to EditText on assignment. A view with
      // this id but of another type throws ClassCastException instead of breaking out.
      EditText etMineEditdataPersonnalnote = ViewBindings.findChildViewById(rootView, id);
      if (etMineEditdataPersonnalnote == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rly_add_device_code;
      LinearLayout rlyAddDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (rlyAddDeviceCode == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast and used as rlyEditdata, so this entry can never
      // reach the missing-view path. A root of another type throws ClassCastException instead.
      RelativeLayout rlyEditdata = (RelativeLayout) rootView;

      id = R.id.rly_mine_editdata_personnalnote;
      RelativeLayout rlyMineEditdataPersonnalnote = ViewBindings.findChildViewById(rootView, id);
      if (rlyMineEditdataPersonnalnote == null) {
        break missingId;
      }

      id = R.id.rly_mine_editdata_personnalnote_back;
      RelativeLayout rlyMineEditdataPersonnalnoteBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyMineEditdataPersonnalnoteBack == null) {
        break missingId;
      }

      id = R.id.rly_mine_editdata_personnalnote_save;
      RelativeLayout rlyMineEditdataPersonnalnoteSave = ViewBindings.findChildViewById(rootView, id);
      if (rlyMineEditdataPersonnalnoteSave == null) {
        break missingId;
      }

      id = R.id.tv_mine_editdata_finish;
      TextView tvMineEditdataFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEditdataFinish == null) {
        break missingId;
      }

      id = R.id.tv_mine_editdata_personnalnote_nick;
      TextView tvMineEditdataPersonnalnoteNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEditdataPersonnalnoteNick == null) {
        break missingId;
      }

      id = R.id.tv_mine_editdata_personnalnote_title;
      TextView tvMineEditdataPersonnalnoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEditdataPersonnalnoteTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view. The root is cast again for the
      // rootView field and is the same object as rlyEditdata.
      return new ActivityMineEditdataPersonnalnoteBinding((RelativeLayout) rootView,
          etMineEditdataPersonnalnote, imageView, rlyAddDeviceCode, rlyEditdata,
          rlyMineEditdataPersonnalnote, rlyMineEditdataPersonnalnoteBack,
          rlyMineEditdataPersonnalnoteSave, tvMineEditdataFinish, tvMineEditdataPersonnalnoteNick,
          tvMineEditdataPersonnalnoteTitle);
    }
    // id still holds the constant that failed, so the message names that view. getResourceName
    // gives the package:type/entry form, for example "com.fenrotro.evapp:id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both tv_mine_editdata_finish and
    // tv_mine_editdata_personnalnote_title were absent, id would stop at tv_mine_editdata_finish
    // and the later lookups would not run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
