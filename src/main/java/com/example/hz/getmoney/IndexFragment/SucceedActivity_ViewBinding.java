/*
 * Puts SucceedActivity's getList and goGet TextViews into its fields and sends clicks on both to
 * its single onViewClicked(View). unbind() clears the fields, detaches both listeners and drops
 * the target, and it throws if called twice.
 */
package com.example.hz.getmoney.IndexFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class SucceedActivity_ViewBinding<T extends SucceedActivity> implements Unbinder {
  protected T target;

  private View getListView;

  private View goGetView;

  /**
   * Both ids must be present and both views must be TextViews. Otherwise construction throws
   * partway, with the field named in the message.
   */
  public SucceedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.getList, "field 'mGetList' and method 'onViewClicked'");
    target.mGetList = Utils.castView(view, R.id.getList, "field 'mGetList'", TextView.class);
    getListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goGet, "field 'mGoGet' and method 'onViewClicked'");
    target.mGoGet = Utils.castView(view, R.id.goGet, "field 'mGoGet'", TextView.class);
    goGetView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGetList = null;
    target.mGoGet = null;

    // Detaching the listeners releases the anonymous classes that hold target, and nulling the
    // private fields drops the views themselves.
    getListView.setOnClickListener(null);
    getListView = null;
    goGetView.setOnClickListener(null);
    goGetView = null;

    this.target = null;
  }
}
