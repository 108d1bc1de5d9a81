/*
 * Fills six TextView fields of MessageDetailsActivity2 from the given source view by id and clears
 * them again in unbind; no listeners are attached. Each lookup throws if its id is missing or the
 * view is not a TextView. unbind throws if it is called after the bindings were already cleared.
 */
package com.example.hz.getmoney.MsgFragment.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class MessageDetailsActivity2_ViewBinding<T extends MessageDetailsActivity2> implements Unbinder {
  protected T target;

  public MessageDetailsActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter. The quoted string only names
    // the field in the exception thrown on failure.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mGongchang = Utils.findRequiredViewAsType(source, R.id.gongchang, "field 'mGongchang'", TextView.class);
    target.mRenwu = Utils.findRequiredViewAsType(source, R.id.renwu, "field 'mRenwu'", TextView.class);
    target.mWanchengshijian = Utils.findRequiredViewAsType(source, R.id.wanchengshijian, "field 'mWanchengshijian'", TextView.class);
    target.mPici = Utils.findRequiredViewAsType(source, R.id.pici, "field 'mPici'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMoney = null;
    target.mGongchang = null;
    target.mRenwu = null;
    target.mWanchengshijian = null;
    target.mPici = null;
    target.mDate = null;

    // Clearing target marks this binding as spent, so a second unbind is detected.
    this.target = null;
  }
}
