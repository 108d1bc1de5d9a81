/*
 * Connects DailiFragment's annotated view fields to views in the inflated layout by resource id,
 * and releases them again. The constructor assigns all nine fields, and each view must exist with
 * the expected type. unbind nulls the same nine fields and then drops its own reference to the
 * fragment.
 */
package com.example.hz.getmoney.GetMoneyFragment.Fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DailiFragment_ViewBinding<T extends DailiFragment> implements Unbinder {
  /**
   * Set from construction until unbind; afterwards it is null, which marks the binding as already
   * spent.
   */
  protected T target;

  @UiThread
  public DailiFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent from the layout
    // or the view has a different type.
    target.mLeiji_j = Utils.findRequiredViewAsType(source, R.id.leiji_j, "field 'mLeiji_j'", TextView.class);
    target.mBenzhou = Utils.findRequiredViewAsType(source, R.id.benzhou_j, "field 'mBenzhou'", TextView.class);
    target.mBenyue = Utils.findRequiredViewAsType(source, R.id.benyue_j, "field 'mBenyue'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mYifanfei_j = Utils.findRequiredViewAsType(source, R.id.yifanfei_j, "field 'mYifanfei_j'", TextView.class);
    target.mShengyu = Utils.findRequiredViewAsType(source, R.id.shengyu, "field 'mShengyu'", TextView.class);
    target.mDailirecycleView = Utils.findRequiredViewAsType(source, R.id.dailirecycleView, "field 'mDailirecycleView'", RecyclerView.class);
    target.mTest = Utils.findRequiredViewAsType(source, R.id.test, "field 'mTest'", AppBarLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLeiji_j = null;
    target.mBenzhou = null;
    target.mBenyue = null;
    target.mTablayout = null;
    target.mYifanfei_j = null;
    target.mShengyu = null;
    target.mDailirecycleView = null;
    target.mTest = null;
    target.mSwipe = null;

    // Clearing the reference lets the fragment be collected even if this binding object is still
    // held.
    this.target = null;
  }
}
