/*
 * Binds DuihuanChenggongActivity's mRecycleView and mWode from source by id, and unbind nulls both
 * fields and the target; no listeners are attached, so there is nothing to detach.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DuihuanChenggongActivity_ViewBinding<T extends DuihuanChenggongActivity> implements Unbinder {
  protected T target;

  public DuihuanChenggongActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mWode = Utils.findRequiredViewAsType(source, R.id.wode, "field 'mWode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.mWode = null;

    this.target = null;
  }
}
