/*
 * Butter Knife view binding for AlterMessageActivity. The constructor finds each view by id in
 * source, casts it to the field's type, stores it on target, and attaches click listeners to three
 * of the views. Every click goes to target.onViewClicked, which has to tell the views apart by the
 * view it receives. unbind reverses all of this and may be called only once.
 */
package com.example.hz.getmoney.MineFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.Views.CircularImage;
import com.example.hz.getmoney.R;

public class AlterMessageActivity_ViewBinding<T extends AlterMessageActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Clickable views are also kept in these private fields, separate from the target fields, so
   * that unbind can remove their listeners.
   */
  private View msgImgView;

  private View msgBtnView;

  private View updateSexView;

  public AlterMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so
    // renaming an id in the XML breaks binding when the activity binds.
    view = Utils.findRequiredView(source, R.id.msg_img, "field 'mMsgImg' and method 'onViewClicked'");
    target.mMsgImg = Utils.castView(view, R.id.msg_img, "field 'mMsgImg'", CircularImage.class);
    msgImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMsgName = Utils.findRequiredViewAsType(source, R.id.msg_name, "field 'mMsgName'", EditText.class);
    target.mMsgBirthday = Utils.findRequiredViewAsType(source, R.id.msg_birthday, "field 'mMsgBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_btn, "field 'mMsgBtn' and method 'onViewClicked'");
    target.mMsgBtn = Utils.castView(view, R.id.msg_btn, "field 'mMsgBtn'", Button.class);
    msgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_sex, "field 'mUpdateSex' and method 'onViewClicked'");
    target.mUpdateSex = Utils.castView(view, R.id.update_sex, "field 'mUpdateSex'", TextView.class);
    updateSexView = view;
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

    target.mMsgImg = null;
    target.mMsgName = null;
    target.mMsgBirthday = null;
    target.mMsgBtn = null;
    target.mUpdateSex = null;

    // The listeners hold the target, so removing them stops released views from calling back into
    // the activity after unbinding.
    msgImgView.setOnClickListener(null);
    msgImgView = null;
    msgBtnView.setOnClickListener(null);
    msgBtnView = null;
    updateSexView.setOnClickListener(null);
    updateSexView = null;

    this.target = null;
  }
}
