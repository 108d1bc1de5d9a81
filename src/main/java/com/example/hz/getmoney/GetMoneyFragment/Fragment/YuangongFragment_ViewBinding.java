/*
 * Connects YuangongFragment's six annotated view fields to views in the inflated layout by
 * resource id, and releases them again. The constructor requires each view to exist with the
 * expected type. unbind nulls the same six fields and then clears its own target reference.
 */
package com.example.hz.getmoney.GetMoneyFragment.Fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class YuangongFragment_ViewBinding<T extends YuangongFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  protected T target;

  @UiThread
  public YuangongFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or the view has
    // a different type.
    target.mLeiji = Utils.findRequiredViewAsType(source, R.id.leiji, "field 'mLeiji'", TextView.class);
    target.mBenzhou = Utils.findRequiredViewAsType(source, R.id.benzhou, "field 'mBenzhou'", TextView.class);
    target.mBenyue = Utils.findRequiredViewAsType(source, R.id.benyue, "field 'mBenyue'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ExpandableListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLeiji = null;
    target.mBenzhou = null;
    target.mBenyue = null;
    target.mTablayout = null;
    target.mListview = null;
    target.mSwipe = null;

    // Dropping the reference marks the binding as spent for any later unbind call.
    this.target = null;
  }
}
