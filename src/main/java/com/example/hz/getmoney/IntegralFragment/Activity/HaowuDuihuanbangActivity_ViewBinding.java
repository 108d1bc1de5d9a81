/*
 * Fills HaowuDuihuanbangActivity's six view fields from the root view, with no click handling.
 * unbind() nulls the fields and then the target.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.yanListview;

/**
 * Binds the views of the exchange ranking screen.
 */
public class HaowuDuihuanbangActivity_ViewBinding<T extends HaowuDuihuanbangActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the field, if its id is missing or its view is of another type. The
   * layout and the field types must therefore agree, and listview must be the custom yanListview.
   */
  public HaowuDuihuanbangActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", yanListview.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.mLayHeader = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'mLayHeader'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mListview = null;
    target.appbar = null;
    target.ivBg = null;
    target.mLayHeader = null;
    target.toolbar = null;

    this.target = null;
  }
}
