/*
 * Wires a ShenpiDetailsActivity to its layout. The constructor looks up each view by id in source
 * and stores it in a field of target, and it hooks the two action buttons to target.onViewClicked.
 * unbind reverses this by nulling every field and removing both listeners. It may run only once,
 * and after it target's view fields are null.
 */
package com.example.hz.getmoney.MineFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;

public class ShenpiDetailsActivity_ViewBinding<T extends ShenpiDetailsActivity> implements Unbinder {
  /**
   * Held until unbind, which sets it to null as the mark that bindings are gone.
   */
  protected T target;

  /**
   * Keeps the btn_tongguo view so unbind can remove its click listener.
   */
  private View view2131296382;

  /**
   * Keeps the btn_jujue view for the same reason.
   */
  private View view2131296379;

  public ShenpiDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from source or the view has another type. A layout mismatch therefore fails here at
    // bind time.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mFileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'mFileName'", TextView.class);
    target.mPeopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'mPeopleNumber'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mDFMoney = Utils.findRequiredViewAsType(source, R.id.DF_money, "field 'mDFMoney'", TextView.class);
    target.mDFLin = Utils.findRequiredViewAsType(source, R.id.DF_lin, "field 'mDFLin'", LinearLayout.class);
    target.mQKMoney = Utils.findRequiredViewAsType(source, R.id.QK_money, "field 'mQKMoney'", TextView.class);
    // The button is found as a plain view first so the same reference can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.btn_tongguo, "field 'mBtnTongguo' and method 'onViewClicked'");
    target.mBtnTongguo = Utils.castView(view, R.id.btn_tongguo, "field 'mBtnTongguo'", Button.class);
    view2131296382 = view;
    // The debouncing listener drops a click that follows too closely on one just handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons forward to the same onViewClicked, which receives the clicked view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.btn_jujue, "field 'mBtnJujue' and method 'onViewClicked'");
    target.mBtnJujue = Utils.castView(view, R.id.btn_jujue, "field 'mBtnJujue'", Button.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWeiLIN = Utils.findRequiredViewAsType(source, R.id.wei_LIN, "field 'mWeiLIN'", LinearLayout.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mYiLIN = Utils.findRequiredViewAsType(source, R.id.yi_LIN, "field 'mYiLIN'", LinearLayout.class);
    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
    target.mLishi = Utils.findRequiredViewAsType(source, R.id.lishi, "field 'mLishi'", LinearLayout.class);
    target.mFaxinPeople = Utils.findRequiredViewAsType(source, R.id.faxin_people, "field 'mFaxinPeople'", LinearLayout.class);
    target.mFaxinMoney = Utils.findRequiredViewAsType(source, R.id.faxin_money, "field 'mFaxinMoney'", LinearLayout.class);
    target.mFujian = Utils.findRequiredViewAsType(source, R.id.fujian, "field 'mFujian'", TextView.class);
    target.mFujianLin = Utils.findRequiredViewAsType(source, R.id.fujian_lin, "field 'mFujianLin'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of touching an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mDate = null;
    target.mName = null;
    target.mFileName = null;
    target.mPeopleNumber = null;
    target.mMoney = null;
    target.mDFMoney = null;
    target.mDFLin = null;
    target.mQKMoney = null;
    target.mBtnTongguo = null;
    target.mBtnJujue = null;
    target.mWeiLIN = null;
    target.mType = null;
    target.mRecycleView = null;
    target.mYiLIN = null;
    target.mTitleview = null;
    target.mLishi = null;
    target.mFaxinPeople = null;
    target.mFaxinMoney = null;
    target.mFujian = null;
    target.mFujianLin = null;
    target.mTitle = null;

    // Listeners are removed before the references are dropped, so the buttons stop holding the
    // anonymous listeners that keep target reachable.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;

    this.target = null;
  }
}
