/*
 * Puts eight views from the QuanyiDetailsActivity layout into its fields, including a WebView and
 * the custom TitleView, and clears them in unbind(). No click listeners are attached.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TitleView;

/**
 * Binds the views of the goods/right detail screen.
 */
public class QuanyiDetailsActivity_ViewBinding<T extends QuanyiDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each id must exist with a matching class. mCommitBtn is cast to Button here, while the confirm
   * screens bind their submit views as TextView.
   */
  public QuanyiDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.people, "field 'mPeople'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.commitBtn, "field 'mCommitBtn'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind(), since the first clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mJifen = null;
    target.mMoney = null;
    target.mName = null;
    target.mPeople = null;
    target.mWebView = null;
    target.mCommitBtn = null;
    target.mTitle = null;

    this.target = null;
  }
}
