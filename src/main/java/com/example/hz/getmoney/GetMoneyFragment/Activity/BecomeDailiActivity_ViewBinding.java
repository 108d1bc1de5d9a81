/*
 * Copies three views from the inflated BecomeDailiActivity layout into the activity's fields when
 * constructed, and nulls them again in unbind so the activity stops holding them. Each view is
 * required, so a missing id or a view of another class fails in the constructor instead of later.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TestScrollView;

public class BecomeDailiActivity_ViewBinding<T extends BecomeDailiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BecomeDailiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", TestScrollView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mScrollView = null;
    target.mBtn = null;

    this.target = null;
  }
}
