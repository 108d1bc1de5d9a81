/*
 * Assigns seven views of JifenMingxiActivity's layout to its fields, among them a RecyclerView and
 * the support Toolbar, without attaching any listeners. unbind() nulls them again.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

/**
 * Binds the views of the points history screen.
 */
public class JifenMingxiActivity_ViewBinding<T extends JifenMingxiActivity> implements Unbinder {
  protected T target;

  /**
   * Any missing id or mismatched type throws. recycleView must be a RecyclerView, toolbar the
   * support Toolbar, and the four text ids TextViews.
   */
  public JifenMingxiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mZongjifen = Utils.findRequiredViewAsType(source, R.id.zongjifen, "field 'mZongjifen'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mZhichu = Utils.findRequiredViewAsType(source, R.id.zhichu, "field 'mZhichu'", TextView.class);
    target.mHuoqu = Utils.findRequiredViewAsType(source, R.id.huoqu, "field 'mHuoqu'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is the only state kept, so nulling it last is what makes a second unbind() throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mZongjifen = null;
    target.mToolbar = null;
    target.mZhichu = null;
    target.mHuoqu = null;
    target.mRecycleView = null;
    target.mTime = null;

    this.target = null;
  }
}
