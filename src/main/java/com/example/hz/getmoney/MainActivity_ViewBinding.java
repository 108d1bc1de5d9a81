/*
 * Looks up MainActivity's bottom bar and container views in its inflated layout, stores them in
 * the activity's fields, and makes the five LinearLayout tabs send their clicks to
 * target.onViewClicked. Each clickable view is also kept in a private field so that unbind can
 * detach its listener. unbind then nulls every field it set, and it can run only once per binding.
 */
package com.example.hz.getmoney;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the ll_index listener; the four fields below do the same for
   * ll_msg, ll_mine, ll_fanfei and ll_jifen.
   */
  private View view2131296655;

  private View view2131296658;

  private View view2131296657;

  private View view2131296654;

  private View view2131296656;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching field before
    // the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws an IllegalStateException that quotes the description string if
    // the id is missing from source or the view is of another type. A layout lacking any of these
    // ids therefore fails here instead of leaving a null field.
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'mIvIndex'", ImageView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    // Clickable views are fetched untyped first so the same View can be both cast into the field
    // and given the listener. The description also names the method, so a missing id points at
    // both.
    view = Utils.findRequiredView(source, R.id.ll_index, "field 'mLlIndex' and method 'onViewClicked'");
    target.mLlIndex = Utils.castView(view, R.id.ll_index, "field 'mLlIndex'", LinearLayout.class);
    view2131296655 = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on a later main-thread
    // pass, so a fast double tap reaches onViewClicked once. All five tabs share that one handler,
    // which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'mLlMsg' and method 'onViewClicked'");
    target.mLlMsg = Utils.castView(view, R.id.ll_msg, "field 'mLlMsg'", LinearLayout.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'mLlMine' and method 'onViewClicked'");
    target.mLlMine = Utils.castView(view, R.id.ll_mine, "field 'mLlMine'", LinearLayout.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlBottom gets no listener, so it is not among the views unbind detaches.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mIvFanfei = Utils.findRequiredViewAsType(source, R.id.iv_fanfei, "field 'mIvFanfei'", ImageView.class);
    target.mTvFanfei = Utils.findRequiredViewAsType(source, R.id.tv_fanfei, "field 'mTvFanfei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fanfei, "field 'mLlFanfei' and method 'onViewClicked'");
    target.mLlFanfei = Utils.castView(view, R.id.ll_fanfei, "field 'mLlFanfei'", LinearLayout.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvJifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'mIvJifen'", ImageView.class);
    target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'mLlJifen' and method 'onViewClicked'");
    target.mLlJifen = Utils.castView(view, R.id.ll_jifen, "field 'mLlJifen'", LinearLayout.class);
    view2131296656 = view;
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
    // Guards against a second call, which would otherwise reach the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlContainer = null;
    target.mIvIndex = null;
    target.mTvIndex = null;
    target.mLlIndex = null;
    target.mIvMsg = null;
    target.mTvMsg = null;
    target.mLlMsg = null;
    target.mIvMine = null;
    target.mTvMine = null;
    target.mLlMine = null;
    target.mLlBottom = null;
    target.mIvFanfei = null;
    target.mTvFanfei = null;
    target.mLlFanfei = null;
    target.mIvJifen = null;
    target.mTvJifen = null;
    target.mLlJifen = null;

    // Removing each listener drops the anonymous listener's reference to target, so these views no
    // longer keep the activity reachable through it.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;

    this.target = null;
  }
}
