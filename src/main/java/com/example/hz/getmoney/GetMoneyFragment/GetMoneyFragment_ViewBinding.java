/*
 * Connects GetMoneyFragment's mTypeImg and mQiehuan to the type_img and qiehuan views of an
 * inflated layout, and unbind clears them again.
 */
package com.example.hz.getmoney.GetMoneyFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class GetMoneyFragment_ViewBinding<T extends GetMoneyFragment> implements Unbinder {
  protected T target;

  public GetMoneyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTypeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'mTypeImg'", ImageView.class);
    target.mQiehuan = Utils.findRequiredViewAsType(source, R.id.qiehuan, "field 'mQiehuan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTypeImg = null;
    target.mQiehuan = null;

    this.target = null;
  }
}
