/*
 * Assigns nine views from the QuerenHaowuActivity layout to its fields and nulls them again in
 * unbind(). No listeners are set.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

/**
 * Binds the views of the goods exchange confirm screen.
 */
public class QuerenHaowuActivity_ViewBinding<T extends QuerenHaowuActivity> implements Unbinder {
  protected T target;

  /**
   * jifen, jifen2 and jifen3 are three separate ids, and each must be in the layout as a TextView.
   * The commit view, commtBtn, is bound as a TextView, not a Button, so a Button there still
   * passes the cast.
   */
  public QuerenHaowuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mJifen2 = Utils.findRequiredViewAsType(source, R.id.jifen2, "field 'mJifen2'", TextView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mJifen3 = Utils.findRequiredViewAsType(source, R.id.jifen3, "field 'mJifen3'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mAddressxiangxi = Utils.findRequiredViewAsType(source, R.id.addressxiangxi, "field 'mAddressxiangxi'", TextView.class);
    target.mCommtBtn = Utils.findRequiredViewAsType(source, R.id.commtBtn, "field 'mCommtBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind(), because the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mType = null;
    target.mImg = null;
    target.mName = null;
    target.mJifen2 = null;
    target.mJifen = null;
    target.mJifen3 = null;
    target.mAddress = null;
    target.mAddressxiangxi = null;
    target.mCommtBtn = null;

    this.target = null;
  }
}
