/*
 * Binds PayPassActivity's two password fields and submit button and routes debounced submit clicks
 * to the no-argument onViewClicked(). unbind clears the fields and the button's listener and may
 * run only once.
 */
package com.example.hz.getmoney.IndexFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class PayPassActivity_ViewBinding<T extends PayPassActivity> implements Unbinder {
  protected T target;

  private View view2131296286;

  public PayPassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mPass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'mPass'", EditText.class);
    target.mPass1 = Utils.findRequiredViewAsType(source, R.id.pass1, "field 'mPass1'", EditText.class);
    View view;
    // The submit button is both a field and a click source, so it is kept in view2131296286 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.Submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.Submit_btn, "field 'mSubmitBtn'", Button.class);
    view2131296286 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPass = null;
    target.mPass1 = null;
    target.mSubmitBtn = null;

    view2131296286.setOnClickListener(null);
    view2131296286 = null;

    this.target = null;
  }
}
