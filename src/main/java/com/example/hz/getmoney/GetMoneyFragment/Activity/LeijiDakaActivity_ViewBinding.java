/*
 * Connects LeijiDakaActivity's annotated fields to views under the given root. The constructor
 * looks up and casts each view by ID and puts a click listener on the back image that calls
 * onViewClicked. unbind clears the fields and that listener, and may run only once.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class LeijiDakaActivity_ViewBinding<T extends LeijiDakaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can take the click listener off the back image.
   */
  private View view2131296341;

  @UiThread
  public LeijiDakaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the ID is missing from the layout or the view has another type,
    // so a mismatched layout fails at bind time.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mJinxingzhongImg = Utils.findRequiredViewAsType(source, R.id.jinxingzhong_img, "field 'mJinxingzhongImg'", ImageView.class);
    target.mJinxingzhong = Utils.findRequiredViewAsType(source, R.id.jinxingzhong, "field 'mJinxingzhong'", LinearLayout.class);
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
    // One lookup serves both the mBack field and its click handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296341 = view;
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
    // A cleared target marks the binding as used up, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTablayout = null;
    target.mJinxingzhongImg = null;
    target.mJinxingzhong = null;
    target.mFragment = null;
    target.mSearch = null;
    target.mBack = null;

    view2131296341.setOnClickListener(null);
    view2131296341 = null;

    this.target = null;
  }
}
