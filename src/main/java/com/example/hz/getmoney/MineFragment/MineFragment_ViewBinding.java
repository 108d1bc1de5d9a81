/*
 * Connects MineFragment's view fields to the views in its layout and routes row taps back to the
 * fragment. The constructor looks up each view by id, casts it to the field's type and stores it
 * on the target. Nine of the rows also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and those views are kept in private fields so their listeners can be
 * removed later. unbind undoes both steps, and it may be called only once, after the constructor;
 * MineFragment calls it from onDestroyView.
 */
package com.example.hz.getmoney.MineFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.CircularImage;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value here is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these nine fields holds one view that received a click listener, so that unbind can
   * detach it.
   */
  private View view2131296675;

  private View view2131296387;

  private View view2131296538;

  private View view2131296290;

  private View view2131296837;

  private View view2131296262;

  private View view2131296267;

  private View view2131296268;

  private View view2131296263;

  /**
   * Every lookup is required: if the layout lacks one of these ids, or the view has a different
   * type, ButterKnife's Utils throws, and the quoted description names the field in the message.
   */
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into its field, remembered for unbind and
    // then given its listener.
    View view;
    target.mMineHeadimg = Utils.findRequiredViewAsType(source, R.id.mine_headimg, "field 'mMineHeadimg'", CircularImage.class);
    target.mMineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mMineName'", TextView.class);
    target.mMineGrade = Utils.findRequiredViewAsType(source, R.id.mine_grade, "field 'mMineGrade'", ImageView.class);
    target.mDaiye = Utils.findRequiredViewAsType(source, R.id.daiye, "field 'mDaiye'", TextView.class);
    target.mMinePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'mMinePhone'", TextView.class);
    target.mSignIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'mSignIn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_people, "field 'mMinePeople' and method 'onViewClicked'");
    target.mMinePeople = Utils.castView(view, R.id.mine_people, "field 'mMinePeople'", LinearLayout.class);
    view2131296675 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'mCall' and method 'onViewClicked'");
    target.mCall = Utils.castView(view, R.id.call, "field 'mCall'", LinearLayout.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hezuo, "field 'mHezuo' and method 'onViewClicked'");
    target.mHezuo = Utils.castView(view, R.id.hezuo, "field 'mHezuo'", LinearLayout.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs, "field 'mAboutUs' and method 'onViewClicked'");
    target.mAboutUs = Utils.castView(view, R.id.aboutUs, "field 'mAboutUs'", LinearLayout.class);
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment also gives this settings row a long-click listener; a View keeps its click and
    // long-click listeners in separate slots, so setting one does not replace the other.
    view = Utils.findRequiredView(source, R.id.set, "field 'mSet' and method 'onViewClicked'");
    target.mSet = Utils.castView(view, R.id.set, "field 'mSet'", LinearLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMsgLin = Utils.findRequiredViewAsType(source, R.id.msg_lin, "field 'mMsgLin'", LinearLayout.class);
    target.mNoLogin = Utils.findRequiredViewAsType(source, R.id.noLogin, "field 'mNoLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.DFshenpi_lin, "field 'mDFshenpiLin' and method 'onViewClicked'");
    target.mDFshenpiLin = Utils.castView(view, R.id.DFshenpi_lin, "field 'mDFshenpiLin'", LinearLayout.class);
    view2131296262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.GZshenpi_lin, "field 'mGZshenpiLin' and method 'onViewClicked'");
    target.mGZshenpiLin = Utils.castView(view, R.id.GZshenpi_lin, "field 'mGZshenpiLin'", LinearLayout.class);
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain lookups get no listener here: the count text views are only held, and mFanfeiLin
    // receives its click listener in MineFragment.onCreateView.
    target.mFanfeiCount = Utils.findRequiredViewAsType(source, R.id.fanfei_count, "field 'mFanfeiCount'", TextView.class);
    target.mFanfeiLin = Utils.findRequiredViewAsType(source, R.id.fanfei_lin, "field 'mFanfeiLin'", LinearLayout.class);
    target.mGZshenpiCountOld = Utils.findRequiredViewAsType(source, R.id.GZshenpi_count_old, "field 'mGZshenpiCountOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.GZshenpi_lin_old, "field 'mGZshenpiLinOld' and method 'onViewClicked'");
    target.mGZshenpiLinOld = Utils.castView(view, R.id.GZshenpi_lin_old, "field 'mGZshenpiLinOld'", LinearLayout.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDFshenpiCountJiu = Utils.findRequiredViewAsType(source, R.id.DFshenpi_count_jiu, "field 'mDFshenpiCountJiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.DFshenpi_lin_old, "field 'mDFshenpiLinOld' and method 'onViewClicked'");
    target.mDFshenpiLinOld = Utils.castView(view, R.id.DFshenpi_lin_old, "field 'mDFshenpiLinOld'", LinearLayout.class);
    view2131296263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDailiCount = Utils.findRequiredViewAsType(source, R.id.daili_count, "field 'mDailiCount'", TextView.class);
    // Like mFanfeiLin, this row is stored without a listener, and the fragment sets its tap
    // handler.
    target.mDailiLin = Utils.findRequiredViewAsType(source, R.id.daili_lin, "field 'mDailiLin'", LinearLayout.class);
  }

  /**
   * Clears the target's fields first, then the listeners on the kept views, then target itself. A
   * second call finds target null and throws IllegalStateException before changing anything.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMineHeadimg = null;
    target.mMineName = null;
    target.mMineGrade = null;
    target.mDaiye = null;
    target.mMinePhone = null;
    target.mSignIn = null;
    target.mMinePeople = null;
    target.mCall = null;
    target.mHezuo = null;
    target.mAboutUs = null;
    target.mSet = null;
    target.mMsgLin = null;
    target.mNoLogin = null;
    target.mDFshenpiLin = null;
    target.mGZshenpiLin = null;
    target.mFanfeiCount = null;
    target.mFanfeiLin = null;
    target.mGZshenpiCountOld = null;
    target.mGZshenpiLinOld = null;
    target.mDFshenpiCountJiu = null;
    target.mDFshenpiLinOld = null;
    target.mDailiCount = null;
    target.mDailiLin = null;

    // Each kept view loses its listener before its reference is dropped; nulling only the field
    // would leave the listener attached to the view, and through it the fragment it captured.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296263.setOnClickListener(null);
    view2131296263 = null;

    // Done last, so the guard at the top trips only after everything above has been cleared.
    this.target = null;
  }
}
