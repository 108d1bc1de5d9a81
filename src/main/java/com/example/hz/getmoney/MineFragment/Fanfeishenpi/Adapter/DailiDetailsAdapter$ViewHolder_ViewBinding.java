/*
 * Links each of the nine TextView fields of a DailiDetailsAdapter.ViewHolder to its view in the
 * inflated row, and clears them again in unbind. ButterKnife.bind in the holder's constructor
 * finds this class by reflection from the holder's class name. The class name and the (target,
 * source) constructor must therefore stay as they are. The holder's fields must stay non-private
 * for the direct assignments below.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class DailiDetailsAdapter$ViewHolder_ViewBinding<T extends DailiDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DailiDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks only inside source, the row view. It throws if the id is absent
    // or the view is not a TextView, and the quoted field name appears in the error message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.shenfenzhenghao, "field 'mShenfenzhenghao'", TextView.class);
    target.mXingbie = Utils.findRequiredViewAsType(source, R.id.xingbie, "field 'mXingbie'", TextView.class);
    target.mDanwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'mDanwei'", TextView.class);
    target.mKaoqinleixing = Utils.findRequiredViewAsType(source, R.id.kaoqinleixing, "field 'mKaoqinleixing'", TextView.class);
    target.mTianshu = Utils.findRequiredViewAsType(source, R.id.tianshu, "field 'mTianshu'", TextView.class);
    target.mJiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'mJiage'", TextView.class);
    target.mJine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'mJine'", TextView.class);
    target.mBanci = Utils.findRequiredViewAsType(source, R.id.banci, "field 'mBanci'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding: the second call finds target already nulled and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mShenfenzhenghao = null;
    target.mXingbie = null;
    target.mDanwei = null;
    target.mKaoqinleixing = null;
    target.mTianshu = null;
    target.mJiage = null;
    target.mJine = null;
    target.mBanci = null;

    // Dropping the reference releases the holder and marks this binding as cleared for the check
    // above.
    this.target = null;
  }
}
