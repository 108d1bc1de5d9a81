/*
 * Binds the splash screen's pager and circle indicator views onto a SplashActivity and later
 * clears them. The constructor looks up each view by id in the source view and throws if one is
 * missing or of another type. unbind nulls both fields and the target, so a second unbind throws.
 */
package com.example.hz.getmoney.welcome;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.viewpagerindicator.CirclePageIndicator;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vpSplash = Utils.findRequiredViewAsType(source, R.id.vp_splash, "field 'vpSplash'", ViewPager.class);
    target.vtIndicator = Utils.findRequiredViewAsType(source, R.id.vt_indicator, "field 'vtIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpSplash = null;
    target.vtIndicator = null;

    this.target = null;
  }
}
