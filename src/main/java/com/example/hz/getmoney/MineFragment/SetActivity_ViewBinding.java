/*
 * Butter Knife view binding for SetActivity. The constructor binds nine fields onto target and
 * sets click listeners on nine views, all routed to target.onViewClicked. Six views have both a
 * field and a listener. Three (version, Set_version, huancun) are fields only, and three
 * (set_zhuxiao, deal_text, deal_text2) have listeners only. unbind clears the fields, detaches
 * every listener, and throws if the binding was already released.
 */
package com.example.hz.getmoney.MineFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
   */
  protected T target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove its listener.
   * All of them are set to null afterwards.
   */
  private View setNumberView;

  private View setHuancunView;

  private View setTiaokuanView;

  private View quitUserView;

  private View showGerenView;

  private View showSanfangView;

  private View setZhuxiaoView;

  private View dealTextView;

  private View dealText2View;

  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description string if the id is missing, so the ids here must
    // match the layout exactly, including the capitalised Set_ prefix.
    view = Utils.findRequiredView(source, R.id.Set_number, "field 'mSetNumber' and method 'onViewClicked'");
    target.mSetNumber = Utils.castView(view, R.id.Set_number, "field 'mSetNumber'", LinearLayout.class);
    setNumberView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell clicks apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Set_huancun, "field 'mSetHuancun' and method 'onViewClicked'");
    target.mSetHuancun = Utils.castView(view, R.id.Set_huancun, "field 'mSetHuancun'", LinearLayout.class);
    setHuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Set_tiaokuan, "field 'mSetTiaokuan' and method 'onViewClicked'");
    target.mSetTiaokuan = Utils.castView(view, R.id.Set_tiaokuan, "field 'mSetTiaokuan'", LinearLayout.class);
    setTiaokuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound without a listener, so tapping them does nothing through this
    // binding.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    target.mSetVersion = Utils.findRequiredViewAsType(source, R.id.Set_version, "field 'mSetVersion'", LinearLayout.class);
    target.mHuancun = Utils.findRequiredViewAsType(source, R.id.huancun, "field 'mHuancun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quit_user, "field 'mQuitUser' and method 'onViewClicked'");
    target.mQuitUser = Utils.castView(view, R.id.quit_user, "field 'mQuitUser'", TextView.class);
    quitUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The show_geren and show_sanfang ids are bound to fields named mSetGeren and mSetSanfang.
    view = Utils.findRequiredView(source, R.id.show_geren, "field 'mSetGeren' and method 'onViewClicked'");
    target.mSetGeren = Utils.castView(view, R.id.show_geren, "field 'mSetGeren'", LinearLayout.class);
    showGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_sanfang, "field 'mSetSanfang' and method 'onViewClicked'");
    target.mSetSanfang = Utils.castView(view, R.id.show_sanfang, "field 'mSetSanfang'", LinearLayout.class);
    showSanfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because this view has no field on target. After
    // binding it is reachable only through setZhuxiaoView.
    view = Utils.findRequiredView(source, R.id.set_zhuxiao, "method 'onViewClicked'");
    setZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like set_zhuxiao, deal_text and deal_text2 get a listener but no target field.
    view = Utils.findRequiredView(source, R.id.deal_text, "method 'onViewClicked'");
    dealTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_text2, "method 'onViewClicked'");
    dealText2View = view;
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

    // Only the nine bound fields are cleared; the three listener-only views have no field on
    // target to clear.
    target.mSetNumber = null;
    target.mSetHuancun = null;
    target.mSetTiaokuan = null;
    target.mVersion = null;
    target.mSetVersion = null;
    target.mHuancun = null;
    target.mQuitUser = null;
    target.mSetGeren = null;
    target.mSetSanfang = null;

    // Each listener is removed before its reference is dropped. Every one of these references must
    // be non-null here, which holds because the constructor assigns all nine.
    setNumberView.setOnClickListener(null);
    setNumberView = null;
    setHuancunView.setOnClickListener(null);
    setHuancunView = null;
    setTiaokuanView.setOnClickListener(null);
    setTiaokuanView = null;
    quitUserView.setOnClickListener(null);
    quitUserView = null;
    showGerenView.setOnClickListener(null);
    showGerenView = null;
    showSanfangView.setOnClickListener(null);
    showSanfangView = null;
    setZhuxiaoView.setOnClickListener(null);
    setZhuxiaoView = null;
    dealTextView.setOnClickListener(null);
    dealTextView = null;
    dealText2View.setOnClickListener(null);
    dealText2View = null;

    // Cleared last, so any later unbind call throws at the null check above.
    this.target = null;
  }
}
