/*
 * Butter Knife binding for MsgDetailsActivity3. The constructor finds each annotated view in the
 * source view by id and writes it into the activity's package-visible fields. unbind nulls those
 * fields and drops the target, so a second call fails.
 */
package com.example.hz.getmoney.MsgFragment.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class MsgDetailsActivity3_ViewBinding<T extends MsgDetailsActivity3> implements Unbinder {
  /**
   * Stays non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  protected T target;

  public MsgDetailsActivity3_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. The quoted field name appears in that error message.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mQiye = Utils.findRequiredViewAsType(source, R.id.qiye, "field 'mQiye'", TextView.class);
    target.mYuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'mYuanyin'", TextView.class);
    target.mWanchengdate = Utils.findRequiredViewAsType(source, R.id.wanchengdate, "field 'mWanchengdate'", TextView.class);
    target.mDazhangdate = Utils.findRequiredViewAsType(source, R.id.dazhangdate, "field 'mDazhangdate'", TextView.class);
    target.mPicihao = Utils.findRequiredViewAsType(source, R.id.picihao, "field 'mPicihao'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this line and throws, rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mMoney = null;
    target.mQiye = null;
    target.mYuanyin = null;
    target.mWanchengdate = null;
    target.mDazhangdate = null;
    target.mPicihao = null;

    // Dropping the reference lets the activity be collected and marks this binding as cleared.
    this.target = null;
  }
}
