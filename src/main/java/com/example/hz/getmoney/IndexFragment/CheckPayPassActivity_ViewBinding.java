/*
 * Binds CheckPayPassActivity's mPswView and mCommit by id when ButterKnife.bind runs and sends
 * taps on commit to the no-argument onViewClicked; unbind clears both fields and the listener.
 */
package com.example.hz.getmoney.IndexFragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class CheckPayPassActivity_ViewBinding<T extends CheckPayPassActivity> implements Unbinder {
  protected T target;

  private View commitView;

  public CheckPayPassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mPswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'mPswView'", GridPasswordView.class);
    View view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", Button.class);
    commitView = view;
    // Debouncing means two quick taps on commit dispatch onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPswView = null;
    target.mCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
