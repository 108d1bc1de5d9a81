/*
 * Wires SetNumberActivity's views: the constructor finds each view by id in the source view and
 * casts it into the activity's field. For the four LinearLayout rows it also keeps the view and
 * attaches a click listener that forwards to the one onViewClicked method, which can tell the rows
 * apart only by the view it receives. mPhone is stored but gets no listener. unbind reverses all
 * of this and clears target, so a second call throws.
 */
package com.example.hz.getmoney.MineFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class SetNumberActivity_ViewBinding<T extends SetNumberActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View alterPhoneView;

  private View alterPasswordView;

  private View alterPaypasswordView;

  private View forgetPaypasswordView;

  public SetNumberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // When the layout lacks this id, the lookup throws an exception whose message names this field
    // and method, so a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.alter_phone, "field 'mAlterPhone' and method 'onViewClicked'");
    target.mAlterPhone = Utils.castView(view, R.id.alter_phone, "field 'mAlterPhone'", LinearLayout.class);
    alterPhoneView = view;
    // All four rows share onViewClicked. butterknife's debouncing listener drops a repeat click
    // that arrives before the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alter_password, "field 'mAlterPassword' and method 'onViewClicked'");
    target.mAlterPassword = Utils.castView(view, R.id.alter_password, "field 'mAlterPassword'", LinearLayout.class);
    alterPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alter_paypassword, "field 'mAlterPaypassword' and method 'onViewClicked'");
    target.mAlterPaypassword = Utils.castView(view, R.id.alter_paypassword, "field 'mAlterPaypassword'", LinearLayout.class);
    alterPaypasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_paypassword, "field 'mForgetPaypassword' and method 'onViewClicked'");
    target.mForgetPaypassword = Utils.castView(view, R.id.forget_paypassword, "field 'mForgetPaypassword'", LinearLayout.class);
    forgetPaypasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlterPhone = null;
    target.mAlterPassword = null;
    target.mAlterPaypassword = null;
    target.mForgetPaypassword = null;
    target.mPhone = null;

    // Listeners are removed before the view references are dropped, so these views stop holding
    // the anonymous listeners that capture the activity through target.
    alterPhoneView.setOnClickListener(null);
    alterPhoneView = null;
    alterPasswordView.setOnClickListener(null);
    alterPasswordView = null;
    alterPaypasswordView.setOnClickListener(null);
    alterPaypasswordView = null;
    forgetPaypasswordView.setOnClickListener(null);
    forgetPaypasswordView = null;

    this.target = null;
  }
}
