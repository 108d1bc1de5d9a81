/*
 * Assigns eleven views from the JifenChoujiangActivity layout to the activity's fields and
 * releases them in unbind(). No listeners are set here, so any click handling for these views lies
 * with the activity.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TestScrollView;

/**
 * Binds the views of the lottery detail screen.
 */
public class JifenChoujiangActivity_ViewBinding<T extends JifenChoujiangActivity> implements Unbinder {
  protected T target;

  /**
   * The lookups run in order. Each one throws when its id is absent or its view has the wrong
   * type, which leaves the earlier fields set and the later ones null.
   */
  public JifenChoujiangActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mCanyu = Utils.findRequiredViewAsType(source, R.id.canyu, "field 'mCanyu'", TextView.class);
    target.mContentImg = Utils.findRequiredViewAsType(source, R.id.contentImg, "field 'mContentImg'", ImageView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    // scrollView has to be the custom TestScrollView, since the lookup casts to that class.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", TestScrollView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'mContentText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  /**
   * Nulls each of the eleven fields and then target. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mCanyu = null;
    target.mContentImg = null;
    target.mTablayout = null;
    target.mScrollView = null;
    target.mName = null;
    target.mJifen = null;
    target.mMoney = null;
    target.mContentText = null;
    target.mToolbar = null;
    target.mBack = null;

    this.target = null;
  }
}
