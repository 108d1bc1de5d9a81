/*
 * Binds ChoujiangActivity's views. The constructor looks up seven views in source by id, stores
 * each one in a field of the target, and hooks a debounced click on the back view to
 * target.onViewClicked. unbind reverses this: it nulls those fields, detaches the click listener
 * and drops the target, and it may only be called once per binder.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.IntegralFragment.choujiang.LuckyMonkeyPanelView;
import com.example.hz.getmoney.R;

public class ChoujiangActivity_ViewBinding<T extends ChoujiangActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ChoujiangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLuckyPanel = Utils.findRequiredViewAsType(source, R.id.lucky_panel, "field 'mLuckyPanel'", LuckyMonkeyPanelView.class);
    target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mBtnAction'", LinearLayout.class);
    target.mWode = Utils.findRequiredViewAsType(source, R.id.wode, "field 'mWode'", TextView.class);
    target.mFl2 = Utils.findRequiredViewAsType(source, R.id.fl2, "field 'mFl2'", FrameLayout.class);
    target.mMianfen = Utils.findRequiredViewAsType(source, R.id.mianfen, "field 'mMianfen'", TextView.class);
    target.mXiaofei = Utils.findRequiredViewAsType(source, R.id.xiaofei, "field 'mXiaofei'", TextView.class);
    // The back view is fetched once as a plain View so that it can be cast into mBack and also
    // kept in backView, where unbind can later detach its listener.
    View view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws here rather than clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLuckyPanel = null;
    target.mBtnAction = null;
    target.mWode = null;
    target.mFl2 = null;
    target.mMianfen = null;
    target.mXiaofei = null;
    target.mBack = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
