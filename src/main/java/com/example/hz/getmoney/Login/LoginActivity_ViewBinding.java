/*
 * Connects LoginActivity's view fields and click handlers to the inflated layout, and disconnects
 * them again. The constructor looks up each id in source, casts it, assigns it to the matching
 * field and, for clickable views, installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked(View). The one exception is deal_btn, which calls the no-argument
 * onViewClicked() that toggles the agreement. Each clickable view is also kept in a private field
 * so unbind can detach its listener, and unbind clears every field.
 */
package com.example.hz.getmoney.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

/**
 * T lets a subclass of LoginActivity use this binding; target becomes null after unbind.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View topLoginBtnView;

  private View topSignBtnView;

  private View forgetPassView;

  private View loginBtnView;

  private View signVerifyBtnView;

  private View signBtnView;

  private View dealBtnView;

  private View dealTextView;

  private View dealText2View;

  /**
   * A missing id or a wrong view type fails at once with an exception that quotes the description
   * string, so renaming an id in the layout breaks construction here.
   */
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_login_btn, "field 'mTopLoginBtn' and method 'onViewClicked'");
    target.mTopLoginBtn = Utils.castView(view, R.id.top_login_btn, "field 'mTopLoginBtn'", TextView.class);
    topLoginBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_sign_btn, "field 'mTopSignBtn' and method 'onViewClicked'");
    target.mTopSignBtn = Utils.castView(view, R.id.top_sign_btn, "field 'mTopSignBtn'", TextView.class);
    topSignBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are only assigned, so unbind just nulls them and has no
    // listener to detach.
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", EditText.class);
    target.mLoginPass = Utils.findRequiredViewAsType(source, R.id.login_pass, "field 'mLoginPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_pass, "field 'mForgetPass' and method 'onViewClicked'");
    target.mForgetPass = Utils.castView(view, R.id.forget_pass, "field 'mForgetPass'", TextView.class);
    forgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoginLin = Utils.findRequiredViewAsType(source, R.id.login_Lin, "field 'mLoginLin'", LinearLayout.class);
    target.mSignPhone = Utils.findRequiredViewAsType(source, R.id.sign_phone, "field 'mSignPhone'", EditText.class);
    target.mSignVerify = Utils.findRequiredViewAsType(source, R.id.sign_verify, "field 'mSignVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sign_verify_btn, "field 'mSignVerifyBtn' and method 'onViewClicked'");
    target.mSignVerifyBtn = Utils.castView(view, R.id.sign_verify_btn, "field 'mSignVerifyBtn'", Button.class);
    signVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSignPass1 = Utils.findRequiredViewAsType(source, R.id.sign_pass1, "field 'mSignPass1'", EditText.class);
    target.mSignPass2 = Utils.findRequiredViewAsType(source, R.id.sign_pass2, "field 'mSignPass2'", EditText.class);
    // LoginActivity.onCreate sets its own listener on this view after binding, which replaces this
    // one, so sign_btn taps do not arrive through here.
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'mSignBtn' and method 'onViewClicked'");
    target.mSignBtn = Utils.castView(view, R.id.sign_btn, "field 'mSignBtn'", Button.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSignLin = Utils.findRequiredViewAsType(source, R.id.sign_Lin, "field 'mSignLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deal_btn, "field 'mDealBtn' and method 'onViewClicked'");
    target.mDealBtn = Utils.castView(view, R.id.deal_btn, "field 'mDealBtn'", ImageView.class);
    dealBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only deal_btn routes to the no-argument overload, which flips the agreement flag instead
        // of dispatching by id.
        target.onViewClicked();
      }
    });
    target.mDeal = Utils.findRequiredViewAsType(source, R.id.deal_, "field 'mDeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deal_text, "field 'mDealText' and method 'onViewClicked'");
    target.mDealText = Utils.castView(view, R.id.deal_text, "field 'mDealText'", TextView.class);
    dealTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_text2, "field 'mDealText2' and method 'onViewClicked'");
    target.mDealText2 = Utils.castView(view, R.id.deal_text2, "field 'mDealText2'", TextView.class);
    dealText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check detect a second unbind call, which
    // throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the bound views.
    target.mTopLoginBtn = null;
    target.mTopSignBtn = null;
    target.mLoginPhone = null;
    target.mLoginPass = null;
    target.mForgetPass = null;
    target.mLoginBtn = null;
    target.mLoginLin = null;
    target.mSignPhone = null;
    target.mSignVerify = null;
    target.mSignVerifyBtn = null;
    target.mSignPass1 = null;
    target.mSignPass2 = null;
    target.mSignBtn = null;
    target.mSignLin = null;
    target.mDealBtn = null;
    target.mDeal = null;
    target.mDealText = null;
    target.mDealText2 = null;

    // Each listener captures target, so it is detached from its view before the saved reference is
    // dropped.
    topLoginBtnView.setOnClickListener(null);
    topLoginBtnView = null;
    topSignBtnView.setOnClickListener(null);
    topSignBtnView = null;
    forgetPassView.setOnClickListener(null);
    forgetPassView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    signVerifyBtnView.setOnClickListener(null);
    signVerifyBtnView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    dealBtnView.setOnClickListener(null);
    dealBtnView = null;
    dealTextView.setOnClickListener(null);
    dealTextView = null;
    dealText2View.setOnClickListener(null);
    dealText2View = null;

    // Setting target to null last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
