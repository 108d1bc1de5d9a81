/*
 * Fills the eight view fields of a LeijiDakaAdapter row holder from its row view, and clears them
 * again on unbind. Each lookup is required, so the row layout must contain every listed ID with
 * the matching view type or binding throws at once. The holder's constructor starts this through
 * ButterKnife.bind, once for each created row, and the fields then stay set across every later
 * rebinding of that row. After unbind the target is dropped, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.example.hz.getmoney.GetMoneyFragment.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class LeijiDakaAdapter$ViewHolder_ViewBinding<T extends LeijiDakaAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LeijiDakaAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mZaizhi = Utils.findRequiredViewAsType(source, R.id.zaizhi, "field 'mZaizhi'", TextView.class);
    target.mIdcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'mIdcard'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", ImageView.class);
    target.mShijianwancheng = Utils.findRequiredViewAsType(source, R.id.shijianwancheng, "field 'mShijianwancheng'", TextView.class);
    target.mFanfeidaozhang = Utils.findRequiredViewAsType(source, R.id.fanfeidaozhang, "field 'mFanfeidaozhang'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSex = null;
    target.mName = null;
    target.mZaizhi = null;
    target.mIdcard = null;
    target.mType = null;
    target.mShijianwancheng = null;
    target.mFanfeidaozhang = null;
    target.mMoney = null;

    this.target = null;
  }
}
