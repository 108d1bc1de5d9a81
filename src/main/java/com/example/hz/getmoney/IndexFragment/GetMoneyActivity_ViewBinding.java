/*
 * Assigns GetMoneyActivity's views with ids img, card_type, card_number, want_money, have_money
 * and submit_btn, and forwards debounced taps on submit_btn to target.onViewClicked with no
 * argument. unbind sets those six fields back to null, removes the listener and throws if called a
 * second time.
 */
package com.example.hz.getmoney.IndexFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class GetMoneyActivity_ViewBinding<T extends GetMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View submitBtnView;

  public GetMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'mCardType'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", TextView.class);
    // want_money is bound as the only EditText; the other views are TextViews, an ImageView and
    // the button.
    target.mWantMoney = Utils.findRequiredViewAsType(source, R.id.want_money, "field 'mWantMoney'", EditText.class);
    target.mHaveMoney = Utils.findRequiredViewAsType(source, R.id.have_money, "field 'mHaveMoney'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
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

    target.mImg = null;
    target.mCardType = null;
    target.mCardNumber = null;
    target.mWantMoney = null;
    target.mHaveMoney = null;
    target.mSubmitBtn = null;

    // Removing the listener drops its reference to target, so the activity is no longer reachable
    // through the button after unbind.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
