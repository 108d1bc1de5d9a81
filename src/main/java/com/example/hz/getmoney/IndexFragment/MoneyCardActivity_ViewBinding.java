/*
 * Assigns MoneyCardActivity's card views from the layout and sends alter_card and add_card clicks
 * to onViewClicked(View), reversing both in unbind. The two clickable views are kept in fields so
 * their listeners can be removed. unbind throws if the bindings were already cleared.
 */
package com.example.hz.getmoney.IndexFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class MoneyCardActivity_ViewBinding<T extends MoneyCardActivity> implements Unbinder {
  protected T target;

  private View view2131296328;

  private View view2131296315;

  public MoneyCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as a plain view so it can be stored, cast to the field's type and given a debounced
    // click listener; a missing id or a wrong type throws at bind time.
    view = Utils.findRequiredView(source, R.id.alter_card, "field 'mAlterCard' and method 'onViewClicked'");
    target.mAlterCard = Utils.castView(view, R.id.alter_card, "field 'mAlterCard'", TextView.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card, "field 'mAddCard' and method 'onViewClicked'");
    target.mAddCard = Utils.castView(view, R.id.add_card, "field 'mAddCard'", LinearLayout.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card detail views and the card container are fields only; the activity adds the
    // container's long-press listener itself.
    target.mItemCardName = Utils.findRequiredViewAsType(source, R.id.item_card_name, "field 'mItemCardName'", TextView.class);
    target.mItemCardNumber = Utils.findRequiredViewAsType(source, R.id.item_card_number, "field 'mItemCardNumber'", TextView.class);
    target.mItemCardType = Utils.findRequiredViewAsType(source, R.id.item_card_type, "field 'mItemCardType'", TextView.class);
    target.mCardLin = Utils.findRequiredViewAsType(source, R.id.card_lin, "field 'mCardLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlterCard = null;
    target.mAddCard = null;
    target.mItemCardName = null;
    target.mItemCardNumber = null;
    target.mItemCardType = null;
    target.mCardLin = null;

    // Listeners are detached after the fields are nulled, so the views stop holding the activity
    // through them.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;

    this.target = null;
  }
}
