/*
 * Connects AlterCardActivity's view fields to layout views by id and routes clicks on verify_btn
 * and Submit_btn to onViewClicked. The constructor runs when onCreate calls ButterKnife.bind.
 * unbind reverses it by nulling each field and removing both click listeners.
 */
package com.example.hz.getmoney.IndexFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class AlterCardActivity_ViewBinding<T extends AlterCardActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View verifyBtnView;

  private View submitBtnView;

  public AlterCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so a layout change shows up at bind time.
    target.mAddCardName = Utils.findRequiredViewAsType(source, R.id.AddCard_Name, "field 'mAddCardName'", TextView.class);
    target.mKahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'mKahao'", EditText.class);
    target.mKaihu = Utils.findRequiredViewAsType(source, R.id.kaihu, "field 'mKaihu'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'mPhone'", TextView.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerify'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onViewClicked'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", Button.class);
    verifyBtnView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled on the main thread, so two quick taps dispatch onViewClicked once.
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
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.shenfenzhenghao, "field 'mShenfenzhenghao'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddCardName = null;
    target.mKahao = null;
    target.mKaihu = null;
    target.mPhone = null;
    target.mVerify = null;
    target.mVerifyBtn = null;
    target.mSubmitBtn = null;
    target.mText = null;
    target.mName = null;
    target.mShenfenzhenghao = null;

    // Removing the listeners drops their references to target, so the activity is no longer
    // reachable through these buttons.
    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
