/*
 * Connects ForgetPassActivity's view fields and click handler to its layout. The constructor looks
 * up each view by id and casts it to the field's type, and for the code, submit and back views it
 * installs a debouncing click listener that forwards to onViewClicked. Those three views are kept
 * in fields so unbind can detach their listeners.
 */
package com.example.hz.getmoney.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

/**
 * Holds the bound activity until unbind clears it; a null target marks the binding as released.
 */
public class ForgetPassActivity_ViewBinding<T extends ForgetPassActivity> implements Unbinder {
  protected T target;

  private View view2131296966;

  private View view2131296888;

  private View view2131296341;

  public ForgetPassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and the quoted text names the field
    // in that error.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onViewClicked'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", Button.class);
    view2131296966 = view;
    // Debouncing ignores a click that follows the previous one too quickly, so a fast double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'mPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPass2 = Utils.findRequiredViewAsType(source, R.id.pass2, "field 'mPass2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mVerify = null;
    target.mVerifyBtn = null;
    target.mPass = null;
    target.mSubmitBtn = null;
    target.mPass2 = null;
    target.mBack = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // activity reachable.
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;

    this.target = null;
  }
}
