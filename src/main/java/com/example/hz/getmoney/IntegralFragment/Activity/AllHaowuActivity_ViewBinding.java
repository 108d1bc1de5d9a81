/*
 * Writes five AllHaowuActivity views, found in the given root, into the activity's fields. The
 * tuijian and paixu views also get debounced click listeners. References to those two views are
 * kept in private fields, so unbind() can remove their listeners after nulling all five activity
 * fields.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

/**
 * Binds the sort bar and list container of AllHaowuActivity; the price sort and recommend labels call onViewClicked.
 */
public class AllHaowuActivity_ViewBinding<T extends AllHaowuActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the listener. The activity's own field is nulled separately.
   */
  private View tuijianView;

  private View paixuView;

  public AllHaowuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tuijian, "field 'mTuijian' and method 'onViewClicked'");
    target.mTuijian = Utils.castView(view, R.id.tuijian, "field 'mTuijian'", TextView.class);
    tuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that take no clicks, so no private reference is kept for them.
    target.mPaixuImg = Utils.findRequiredViewAsType(source, R.id.paixu_img, "field 'mPaixuImg'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paixu, "field 'mPaixu' and method 'onViewClicked'");
    // paixu must be a RelativeLayout in the layout, or the cast throws before mFragment is bound.
    target.mPaixu = Utils.castView(view, R.id.paixu, "field 'mPaixu'", RelativeLayout.class);
    paixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTuijian = null;
    target.mPaixuImg = null;
    target.mText = null;
    target.mPaixu = null;
    target.mFragment = null;

    tuijianView.setOnClickListener(null);
    tuijianView = null;
    paixuView.setOnClickListener(null);
    paixuView = null;

    this.target = null;
  }
}
