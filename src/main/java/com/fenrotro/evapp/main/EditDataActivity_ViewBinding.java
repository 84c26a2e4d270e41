/*
 * Connects EditDataActivity's view fields and click methods to views in its layout, and
 * disconnects them again. The constructor looks up each required view by id under source, casts
 * the ones kept in the activity, and attaches a DebouncingOnClickListener that forwards to the
 * matching handler. The five clickable views are also kept here so unbind can detach their
 * listeners. unbind clears the activity's four view fields and those listeners, and works only
 * once.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class EditDataActivity_ViewBinding implements Unbinder {
  private EditDataActivity target;

  /**
   * Each of these fields holds one clicked view only so unbind can remove its listener.
   */
  private View view7f0801f6;

  private View view7f0801f7;

  private View view7f0801f5;

  private View view7f080310;

  private View view7f0801de;

  /**
   * The decor view is used as the search root, so any view in the window's content can be found.
   */
  public EditDataActivity_ViewBinding(EditDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDataActivity_ViewBinding(final EditDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.rly_mine_editdata_personnalnote_back, "field 'rlyMineEditDataPersonnalNoteBack' and method 'rlyMineEditDataPersonnalNoteBackOnclick'");
    target.rlyMineEditDataPersonnalNoteBack = Utils.castView(view, R.id.rly_mine_editdata_personnalnote_back, "field 'rlyMineEditDataPersonnalNoteBack'", RelativeLayout.class);
    view7f0801f6 = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyMineEditDataPersonnalNoteBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_editdata_personnalnote_save, "field 'rlyMineEditDataPersonnalNoteSave' and method 'rlyMineEditDataPersonnalNoteSaveOnclick'");
    target.rlyMineEditDataPersonnalNoteSave = Utils.castView(view, R.id.rly_mine_editdata_personnalnote_save, "field 'rlyMineEditDataPersonnalNoteSave'", RelativeLayout.class);
    view7f0801f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyMineEditDataPersonnalNoteSaveOnclick();
      }
    });
    // The edit field has no click handler, so it only needs a typed lookup and nothing is kept
    // here.
    target.etMineEditDataPersonnalNote = Utils.findRequiredViewAsType(source, R.id.et_mine_editdata_personnalnote, "field 'etMineEditDataPersonnalNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rly_mine_editdata_personnalnote, "field 'rlyMineEditDataPersonnalNote' and method 'rlyMineEditDataPersonnalNoteOnclick'");
    target.rlyMineEditDataPersonnalNote = Utils.castView(view, R.id.rly_mine_editdata_personnalnote, "field 'rlyMineEditDataPersonnalNote'", RelativeLayout.class);
    view7f0801f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyMineEditDataPersonnalNoteOnclick();
      }
    });
    // This label and rly_editdata have click handlers but no activity field, so they are looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.tv_mine_editdata_finish, "method 'tvMineEditDataFinishOnclick'");
    view7f080310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMineEditDataFinishOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_editdata, "method 'rlyEditDataOnclick'");
    view7f0801de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyEditDataOnclick();
      }
    });

  }

  @Override
  public void unbind() {
    EditDataActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlyMineEditDataPersonnalNoteBack = null;
    target.rlyMineEditDataPersonnalNoteSave = null;
    target.etMineEditDataPersonnalNote = null;
    target.rlyMineEditDataPersonnalNote = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
    view7f0801f5.setOnClickListener(null);
    view7f0801f5 = null;
    view7f080310.setOnClickListener(null);
    view7f080310 = null;
    view7f0801de.setOnClickListener(null);
    view7f0801de = null;
  }
}
