/*
 * Binds and clears the three views that DailiDetailsActivity declares. The constructor looks each
 * view up by id in source and casts it to the field's type. unbind sets those fields and the
 * stored target to null, so a second unbind throws IllegalStateException.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DailiDetailsActivity_ViewBinding<T extends DailiDetailsActivity> implements Unbinder {
  protected T target;

  public DailiDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'mYes'", TextView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.no, "field 'mNo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.mYes = null;
    target.mNo = null;

    // Target is cleared last, which lets the null check at the top catch a repeated call.
    this.target = null;
  }
}
