/*
 * Connects AlterPassActivity to its layout: the constructor looks up six required views by id,
 * casts them into the activity's fields, and routes clicks on verify_btn and Submit to
 * onViewClicked through debounced listeners. unbind() reverses this by clearing the fields and
 * listeners; target doubles as the bound flag, so a second unbind throws IllegalStateException.
 */
package com.example.hz.getmoney.MineFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class AlterPassActivity_ViewBinding<T extends AlterPassActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View verifyBtnView;

  private View submitView;

  public AlterPassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with a message naming the field, rather
    // than later at first use.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerify'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onViewClicked'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", Button.class);
    verifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.Submit, "field 'mSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOldPass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'mOldPass'", EditText.class);
    target.mNewPass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'mNewPass'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mVerify = null;
    target.mVerifyBtn = null;
    target.mSubmit = null;
    target.mOldPass = null;
    target.mNewPass = null;

    // Listeners are removed as well as the field references, since each listener holds the target
    // activity.
    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
