/*
 * Connects the FanfeiDetails view fields to the inflated layout and later disconnects them. The
 * constructor looks up each id in source and assigns the typed view directly to the target's
 * package-visible field. unbind nulls the same fields so the activity no longer holds the views,
 * and it may run once per binding.
 */
package com.example.hz.getmoney.GetMoneyFragment.Activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.yanListview;

public class FanfeiDetails_ViewBinding<T extends FanfeiDetails> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public FanfeiDetails_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. Each id
    // here must therefore exist in the layout FanfeiDetails sets, with the listed class. The
    // quoted text names the field in that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mYuqihao = Utils.findRequiredViewAsType(source, R.id.yuqihao, "field 'mYuqihao'", TextView.class);
    target.mYujishijian = Utils.findRequiredViewAsType(source, R.id.yujishijian, "field 'mYujishijian'", TextView.class);
    target.mYujirenshu = Utils.findRequiredViewAsType(source, R.id.yujirenshu, "field 'mYujirenshu'", TextView.class);
    target.mZhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'mZhuangtai'", TextView.class);
    target.mZaizhi = Utils.findRequiredViewAsType(source, R.id.zaizhi, "field 'mZaizhi'", TextView.class);
    target.mLizhi = Utils.findRequiredViewAsType(source, R.id.lizhi, "field 'mLizhi'", TextView.class);
    target.mYifandaozhang = Utils.findRequiredViewAsType(source, R.id.yifandaozhang, "field 'mYifandaozhang'", TextView.class);
    target.mFanfeizongji = Utils.findRequiredViewAsType(source, R.id.fanfeizongji, "field 'mFanfeizongji'", TextView.class);
    target.mLizhizhongzhi = Utils.findRequiredViewAsType(source, R.id.lizhizhongzhi, "field 'mLizhizhongzhi'", TextView.class);
    target.mJinxingzhong = Utils.findRequiredViewAsType(source, R.id.jinxingzhong, "field 'mJinxingzhong'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", yanListview.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mName = null;
    target.mYuqihao = null;
    target.mYujishijian = null;
    target.mYujirenshu = null;
    target.mZhuangtai = null;
    target.mZaizhi = null;
    target.mLizhi = null;
    target.mYifandaozhang = null;
    target.mFanfeizongji = null;
    target.mLizhizhongzhi = null;
    target.mJinxingzhong = null;
    target.mAppBarLayout = null;
    target.mRecycleView = null;

    // Clearing target is what lets the check above catch repeated calls.
    this.target = null;
  }
}
