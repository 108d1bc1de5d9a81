/*
 * Copies the required img view of GetSucceedActivity's layout into mImg, failing at bind time if
 * it is missing, and nulls it on unbind.
 */
package com.example.hz.getmoney.IndexFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class GetSucceedActivity_ViewBinding<T extends GetSucceedActivity> implements Unbinder {
  protected T target;

  public GetSucceedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;

    this.target = null;
  }
}
