/*
 * Puts the five views of SearchActivity's layout into its fields. back and clean also get
 * debounced click listeners. They are held through private references, so unbind() can detach the
 * listeners after nulling the fields.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

/**
 * Binds the search bar, tabs and list container of SearchActivity; back and clean call onViewClicked.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * The activity's mBack and mClean are nulled in unbind() before these copies are used to detach
   * the listeners.
   */
  private View backView;

  private View cleanView;

  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back must be an ImageView and clean a TextView. A missing id or another class throws before
    // the later fields are bound.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // Both listeners forward to the same onViewClicked(View), so the activity tells back from
    // clean by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean, "field 'mClean' and method 'onViewClicked'");
    target.mClean = Utils.castView(view, R.id.clean, "field 'mClean'", TextView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mEdittext = null;
    target.mClean = null;
    target.mTablayout = null;
    target.mFragment = null;

    backView.setOnClickListener(null);
    backView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;

    this.target = null;
  }
}
