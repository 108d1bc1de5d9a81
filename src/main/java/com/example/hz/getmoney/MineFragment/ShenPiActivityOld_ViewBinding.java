/*
 * Binds ShenPiActivityOld's layout: the container frame and the title view are only stored into
 * fields. The two tab texts are stored and also given a click listener that calls onViewClicked
 * with the clicked view. unbind nulls the fields, detaches both listeners and clears target, and
 * calling it twice throws IllegalStateException.
 */
package com.example.hz.getmoney.MineFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.Views.TitleView;
import com.example.hz.getmoney.R;

public class ShenPiActivityOld_ViewBinding<T extends ShenPiActivityOld> implements Unbinder {
  protected T target;

  private View daishenpiView;

  private View yishenpiView;

  public ShenPiActivityOld_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has a different type, so a
    // broken layout fails when binding runs.
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.daishenpi, "field 'mDaishenpi' and method 'onViewClicked'");
    target.mDaishenpi = Utils.castView(view, R.id.daishenpi, "field 'mDaishenpi'", TextView.class);
    daishenpiView = view;
    // Both tabs route to the same onViewClicked. The view passed in is the only thing that
    // distinguishes the two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yishenpi, "field 'mYishenpi' and method 'onViewClicked'");
    target.mYishenpi = Utils.castView(view, R.id.yishenpi, "field 'mYishenpi'", TextView.class);
    yishenpiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFragment = null;
    target.mDaishenpi = null;
    target.mYishenpi = null;
    target.mTitleview = null;

    // Detaching the listeners stops these views from referring back to the activity captured
    // inside the listeners.
    daishenpiView.setOnClickListener(null);
    daishenpiView = null;
    yishenpiView.setOnClickListener(null);
    yishenpiView = null;

    this.target = null;
  }
}
