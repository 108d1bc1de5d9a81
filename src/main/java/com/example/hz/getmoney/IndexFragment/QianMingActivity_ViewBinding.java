/*
 * Connects QianMingActivity's four view fields to views in source by id, and clears them on
 * unbind. Each lookup requires the view to exist and to have the expected class.
 */
package com.example.hz.getmoney.IndexFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.SignatureView;
import com.example.hz.getmoney.Views.TitleView;

public class QianMingActivity_ViewBinding<T extends QianMingActivity> implements Unbinder {
  protected T target;

  public QianMingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field description appears in the error message.
    target.mSignatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'mSignatureView'", SignatureView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleView.class);
    target.mChonghui = Utils.findRequiredViewAsType(source, R.id.chonghui, "field 'mChonghui'", TextView.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time finds target already null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSignatureView = null;
    target.mTitle = null;
    target.mChonghui = null;
    target.mCommit = null;

    // Releasing target lets the activity be collected even while this binder object is still
    // referenced.
    this.target = null;
  }
}
