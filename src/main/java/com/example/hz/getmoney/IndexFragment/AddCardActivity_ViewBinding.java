/*
 * Connects AddCardActivity's fields to its layout. The constructor looks up each view by resource
 * ID, casts it to the field's type and assigns it. For the five clickable views it also attaches a
 * listener that forwards to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the listeners, and it can run only once.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.UiThread;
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

public class AddCardActivity_ViewBinding<T extends AddCardActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove their click listeners; the target's fields are nulled
   * separately.
   */
  private View verifyBtnView;
  private View submitBtnView;
  private View dealBtnView;
  private View dealTextView;
  private View addqianmingView;

  /**
   * Runs on the main thread with source as the root view to search. If a required view is missing
   * or has another type, the lookup throws instead of leaving the field null.
   */
  @UiThread
  public AddCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAddCardName = Utils.findRequiredViewAsType(source, R.id.AddCard_Name, "field 'mAddCardName'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mShenfenhao = Utils.findRequiredViewAsType(source, R.id.shenfenhao, "field 'mShenfenhao'", EditText.class);
    target.mKahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'mKahao'", EditText.class);
    target.mKaihu = Utils.findRequiredViewAsType(source, R.id.kaihu, "field 'mKaihu'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mphone, "field 'mPhone'", EditText.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerify'", EditText.class);
    // The description string names both the field and the method, and it appears in the error if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onViewClicked'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", Button.class);
    verifyBtnView = view;
    // DebouncingOnClickListener lets one click through, then ignores further clicks on any
    // debounced view until the main thread posts its reset. Rapid double taps therefore reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.Submit_btn, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_btn, "field 'mDealBtn' and method 'onViewClicked'");
    target.mDealBtn = Utils.castView(view, R.id.deal_btn, "field 'mDealBtn'", ImageView.class);
    dealBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_text, "field 'mDealText' and method 'onViewClicked'");
    target.mDealText = Utils.castView(view, R.id.deal_text, "field 'mDealText'", TextView.class);
    dealTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mStyle gets no listener; onActivityResult only changes its visibility.
    target.mStyle = Utils.findRequiredViewAsType(source, R.id.style, "field 'mStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addqianming, "field 'mAddqianming' and method 'onViewClicked'");
    target.mAddqianming = Utils.castView(view, R.id.addqianming, "field 'mAddqianming'", LinearLayout.class);
    addqianmingView = view;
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
    // A second call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddCardName = null;
    target.mName = null;
    target.mShenfenhao = null;
    target.mKahao = null;
    target.mKaihu = null;
    target.mPhone = null;
    target.mVerify = null;
    target.mVerifyBtn = null;
    target.mSubmitBtn = null;
    target.mDealBtn = null;
    target.mDealText = null;
    target.mStyle = null;
    target.mAddqianming = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    dealBtnView.setOnClickListener(null);
    dealBtnView = null;
    dealTextView.setOnClickListener(null);
    dealTextView = null;
    addqianmingView.setOnClickListener(null);
    addqianmingView = null;

    this.target = null;
  }
}
