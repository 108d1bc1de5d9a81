/*
 * Connects IntegralFragment's view fields to its inflated layout. The constructor looks up each
 * layout id in the source view and assigns the view to the matching field of the target. unbind
 * sets those fields and the stored target back to null so the views are no longer referenced
 * through the fragment. Each bind allows exactly one unbind, and a second call throws.
 */
package com.example.hz.getmoney.IntegralFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class IntegralFragment_ViewBinding<T extends IntegralFragment> implements Unbinder {
  protected T target;

  /**
   * If an id is missing from the layout or names a view of another type, findRequiredViewAsType
   * throws an exception that names the field. A mismatched layout therefore fails at bind time
   * instead of showing up later as a null field.
   */
  public IntegralFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mQuanyiRecycler = Utils.findRequiredViewAsType(source, R.id.quanyiRecycler, "field 'mQuanyiRecycler'", RecyclerView.class);
    target.mHaowuRecycler = Utils.findRequiredViewAsType(source, R.id.haowuRecycler, "field 'mHaowuRecycler'", RecyclerView.class);
    target.mZaiwanRecycler = Utils.findRequiredViewAsType(source, R.id.zaiwanRecycler, "field 'mZaiwanRecycler'", RecyclerView.class);
    target.mXihuanRecycler = Utils.findRequiredViewAsType(source, R.id.xihuanRecycler, "field 'mXihuanRecycler'", RecyclerView.class);
    target.mQuanyiLin = Utils.findRequiredViewAsType(source, R.id.quanyiLin, "field 'mQuanyiLin'", LinearLayout.class);
    target.mJifenMingxi = Utils.findRequiredViewAsType(source, R.id.jifen_mingxi, "field 'mJifenMingxi'", TextView.class);
    target.mAllhaowu = Utils.findRequiredViewAsType(source, R.id.allhaowu, "field 'mAllhaowu'", LinearLayout.class);
    target.mAllquanyi = Utils.findRequiredViewAsType(source, R.id.allquanyi, "field 'mAllquanyi'", LinearLayout.class);
    target.mChoujiang = Utils.findRequiredViewAsType(source, R.id.choujiang, "field 'mChoujiang'", ImageView.class);
    target.mSousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'mSousuo'", LinearLayout.class);
    target.mDingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'mDingdan'", ImageView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJifen = null;
    target.mQuanyiRecycler = null;
    target.mHaowuRecycler = null;
    target.mZaiwanRecycler = null;
    target.mXihuanRecycler = null;
    target.mQuanyiLin = null;
    target.mJifenMingxi = null;
    target.mAllhaowu = null;
    target.mAllquanyi = null;
    target.mChoujiang = null;
    target.mSousuo = null;
    target.mDingdan = null;
    target.mSwipe = null;

    // Clearing the target last means any repeated unbind is stopped by the check above.
    this.target = null;
  }
}
