/*
 * Wires a language-switch screen's views to its activity. The constructor looks up two image views
 * and stores them in the activity's fields. It then attaches click listeners to three containers,
 * which call the activity's back, Chinese and English handlers. unbind undoes this by nulling
 * those fields and detaching the listeners, and it may run only once per binding.
 */
package com.fenrotro.evapp;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target and the three clicked views so that unbind can still reach their listeners
 * after the constructor returns.
 */
public class LanguageSwitchActivity_ViewBinding implements Unbinder {
  private LanguageSwitchActivity target;

  private View rlyLanguageSwitchBackView;

  private View rlyLanguageSwitchChineseView;

  private View rlyLanguageSwitchEnglishView;

  @UiThread
  public LanguageSwitchActivity_ViewBinding(LanguageSwitchActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSwitchActivity_ViewBinding(final LanguageSwitchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the member in that error.
    target.ivLanguageSwitchChinese = Utils.findRequiredViewAsType(source, R.id.iv_language_switch_chinese, "field 'ivLanguageSwitchChinese'", ImageView.class);
    target.ivLanguageSwitchEnglish = Utils.findRequiredViewAsType(source, R.id.iv_language_switch_english, "field 'ivLanguageSwitchEnglish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rly_language_switch_back, "method 'tvSettingBackOnclick'");
    rlyLanguageSwitchBackView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSettingBackOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_language_switch_chinese, "method 'rlyLanguageSwitchChineseOnclick'");
    rlyLanguageSwitchChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyLanguageSwitchChineseOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_language_switch_english, "method 'rlyLanguageSwitchEnglishOnclick'");
    rlyLanguageSwitchEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyLanguageSwitchEnglishOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSwitchActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLanguageSwitchChinese = null;
    target.ivLanguageSwitchEnglish = null;

    rlyLanguageSwitchBackView.setOnClickListener(null);
    rlyLanguageSwitchBackView = null;
    rlyLanguageSwitchChineseView.setOnClickListener(null);
    rlyLanguageSwitchChineseView = null;
    rlyLanguageSwitchEnglishView.setOnClickListener(null);
    rlyLanguageSwitchEnglishView = null;
  }
}
