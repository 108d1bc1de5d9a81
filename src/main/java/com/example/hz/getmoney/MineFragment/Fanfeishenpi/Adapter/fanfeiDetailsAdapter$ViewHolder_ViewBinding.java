/*
 * Links each of the ten TextView fields of a fanfeiDetailsAdapter.ViewHolder to its view in the
 * row, and clears them in unbind. ButterKnife.bind in the holder's constructor finds this class by
 * reflection from the holder's class name. Renaming this class, changing its constructor, or
 * making the holder's fields private would stop the binding. The field named banci is assigned
 * under that exact name.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class fanfeiDetailsAdapter$ViewHolder_ViewBinding<T extends fanfeiDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public fanfeiDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches only the given row view and throws, quoting the field name, if the id
    // is missing or is not a TextView.
    target.mPicibianhao = Utils.findRequiredViewAsType(source, R.id.picibianhao, "field 'mPicibianhao'", TextView.class);
    target.mHanghao = Utils.findRequiredViewAsType(source, R.id.hanghao, "field 'mHanghao'", TextView.class);
    target.mXingbie = Utils.findRequiredViewAsType(source, R.id.xingbie, "field 'mXingbie'", TextView.class);
    target.banci = Utils.findRequiredViewAsType(source, R.id.banci, "field 'banci'", TextView.class);
    target.mFanfeitiaomumingcheng = Utils.findRequiredViewAsType(source, R.id.fanfeitiaomumingcheng, "field 'mFanfeitiaomumingcheng'", TextView.class);
    target.mGangwei = Utils.findRequiredViewAsType(source, R.id.gangwei, "field 'mGangwei'", TextView.class);
    target.mBiaozhun = Utils.findRequiredViewAsType(source, R.id.biaozhun, "field 'mBiaozhun'", TextView.class);
    target.mFanfeifangshimingcheng = Utils.findRequiredViewAsType(source, R.id.fanfeifangshimingcheng, "field 'mFanfeifangshimingcheng'", TextView.class);
    target.mFanfeijine = Utils.findRequiredViewAsType(source, R.id.fanfeijine, "field 'mFanfeijine'", TextView.class);
    target.mJihuozhuangtai = Utils.findRequiredViewAsType(source, R.id.jihuozhuangtai, "field 'mJihuozhuangtai'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once: after that target is null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPicibianhao = null;
    target.mHanghao = null;
    target.mXingbie = null;
    target.banci = null;
    target.mFanfeitiaomumingcheng = null;
    target.mGangwei = null;
    target.mBiaozhun = null;
    target.mFanfeifangshimingcheng = null;
    target.mFanfeijine = null;
    target.mJihuozhuangtai = null;

    // Releasing the target lets the holder be collected and marks this binding as cleared for the
    // check above.
    this.target = null;
  }
}
