/*
 * Binds seven TextView fields of MsgDetailsActivity by id from the source view and nulls them in
 * unbind; there is no click handling. A missing id or a view of another type makes the constructor
 * throw. unbind may run once, after which target is null and another call throws.
 */
package com.example.hz.getmoney.MsgFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class MsgDetailsActivity_ViewBinding<T extends MsgDetailsActivity> implements Unbinder {
  protected T target;

  public MsgDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.pingtai = Utils.findRequiredViewAsType(source, R.id.pingtai, "field 'pingtai'", TextView.class);
    target.zhaiyao = Utils.findRequiredViewAsType(source, R.id.zhaiyao, "field 'zhaiyao'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Field mDate is bound to id m_date, not date, so a layout change must keep that id.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.pingtai = null;
    target.zhaiyao = null;
    target.type = null;
    target.name = null;
    target.mDate = null;
    target.time = null;

    this.target = null;
  }
}
