/*
 * Binds the IndexFragment's layout views to its fields, wires four of those views to its
 * onViewClicked(View) handler, and undoes both in unbind. The constructor finds each view by id
 * inside the source view, casts it, and stores it on the target. The clickable views are also kept
 * in their own fields so unbind can detach their listeners. unbind may run only once; after it,
 * target is null.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.UpRollView;

public class IndexFragment_ViewBinding<T extends IndexFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Each of these four fields holds one clickable view so unbind can remove its listener after the
   * target's fields are cleared.
   */
  private View view2131296571;

  private View view2131296270;

  private View view2131296272;

  private View view2131296271;

  public IndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that includes the given description
    // when the id is absent or the view has another type, so a layout without this view fails at
    // bind time rather than later.
    target.mIndexMoney = Utils.findRequiredViewAsType(source, R.id.index_money, "field 'mIndexMoney'", TextView.class);
    View view;
    // The view is found once, then cast and given a listener separately, because the same view
    // serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.index_getMoney, "field 'mIndexGetMoney' and method 'onViewClicked'");
    target.mIndexGetMoney = Utils.castView(view, R.id.index_getMoney, "field 'mIndexGetMoney'", Button.class);
    view2131296571 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-arms, so a quick
    // double tap reaches onViewClicked once. The clicked view is passed on so the single handler
    // can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoneyBenzhou = Utils.findRequiredViewAsType(source, R.id.money_benzhou, "field 'mMoneyBenzhou'", TextView.class);
    target.mMoneyBenyue = Utils.findRequiredViewAsType(source, R.id.money_benyue, "field 'mMoneyBenyue'", TextView.class);
    target.mMoneyZong = Utils.findRequiredViewAsType(source, R.id.money_zong, "field 'mMoneyZong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Index_Lin_card, "field 'mIndexLinCard' and method 'onViewClicked'");
    target.mIndexLinCard = Utils.castView(view, R.id.Index_Lin_card, "field 'mIndexLinCard'", LinearLayout.class);
    view2131296270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Index_Lin_inMoney, "field 'mIndexLinInMoney' and method 'onViewClicked'");
    target.mIndexLinInMoney = Utils.castView(view, R.id.Index_Lin_inMoney, "field 'mIndexLinInMoney'", LinearLayout.class);
    view2131296272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Index_Lin_getMoney, "field 'mIndexLinGetMoney' and method 'onViewClicked'");
    target.mIndexLinGetMoney = Utils.castView(view, R.id.Index_Lin_getMoney, "field 'mIndexLinGetMoney'", LinearLayout.class);
    view2131296271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are fields only and get no listeners.
    target.mIndexTopRecycle = Utils.findRequiredViewAsType(source, R.id.index_top_recycle, "field 'mIndexTopRecycle'", RecyclerView.class);
    target.mIndexBottomRecycle = Utils.findRequiredViewAsType(source, R.id.index_bottom_recycle, "field 'mIndexBottomRecycle'", RecyclerView.class);
    target.mTest = Utils.findRequiredViewAsType(source, R.id.test, "field 'mTest'", TextView.class);
    target.mQiandao = Utils.findRequiredViewAsType(source, R.id.qiandao, "field 'mQiandao'", LinearLayout.class);
    target.mDingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'mDingdan'", LinearLayout.class);
    target.mQiandaoImg = Utils.findRequiredViewAsType(source, R.id.qiandao_img, "field 'mQiandaoImg'", TextView.class);
    target.mVf1 = Utils.findRequiredViewAsType(source, R.id.vf1, "field 'mVf1'", UpRollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call arrives here with target null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndexMoney = null;
    target.mIndexGetMoney = null;
    target.mMoneyBenzhou = null;
    target.mMoneyBenyue = null;
    target.mMoneyZong = null;
    target.mIndexLinCard = null;
    target.mIndexLinInMoney = null;
    target.mIndexLinGetMoney = null;
    target.mIndexTopRecycle = null;
    target.mIndexBottomRecycle = null;
    target.mTest = null;
    target.mQiandao = null;
    target.mDingdan = null;
    target.mQiandaoImg = null;
    target.mVf1 = null;

    // Removing the listeners stops the views from referencing the target through the anonymous
    // listener classes.
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296270.setOnClickListener(null);
    view2131296270 = null;
    view2131296272.setOnClickListener(null);
    view2131296272 = null;
    view2131296271.setOnClickListener(null);
    view2131296271 = null;

    // Cleared last so the check at the top rejects any later unbind.
    this.target = null;
  }
}
