/*
 * Copies the time label, the expandable list and the content label of FirmListActivity's layout
 * into its fields, and clears them in unbind. Every view is required, so a missing id or wrong
 * view class fails while binding.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.GetMoneyFragment.test.CustomExpandableListView;
import com.example.hz.getmoney.R;

public class FirmListActivity_ViewBinding<T extends FirmListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FirmListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", CustomExpandableListView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mListview = null;
    target.mContent = null;

    this.target = null;
  }
}
