/*
 * Ties three views of WelcomeActivity's layout to its fields. The constructor looks each view up
 * by id and type and throws on a mismatch. unbind may be called once; it nulls the fields and the
 * target.
 */
package com.example.hz.getmoney.welcome;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

/**
 * Binds the welcome image, the countdown text and the skip frame into the activity's fields.
 */
public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.flSkip = Utils.findRequiredViewAsType(source, R.id.fl_skip, "field 'flSkip'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the exception reports the second call instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivWelcome = null;
    target.tvCount = null;
    target.flSkip = null;

    this.target = null;
  }
}
