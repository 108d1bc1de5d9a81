/*
 * Connects ten views in a ProtocolActivity layout to the activity's single onViewClicked(View)
 * handler, and stores the first six in the activity's TextView fields. The constructor looks up
 * each view in source and keeps it in a private field. It then attaches a debouncing click
 * listener to it. unbind() reverses this: it nulls the activity fields, detaches every listener
 * and drops the target. All ten views call one handler, so the activity must tell them apart by
 * the View it receives.
 */
package com.example.hz.getmoney.IndexFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class ProtocolActivity_ViewBinding<T extends ProtocolActivity> implements Unbinder {
  protected T target;
  /**
   * Each clickable view is also kept here, apart from the activity's field. This lets unbind()
   * remove its listener, even for the four views that have no activity field.
   */
  private View xieyiView;
  private View xieyi2View;
  private View xieyi3View;
  private View xieyi4View;
  private View xieyi5View;
  private View xieyi6View;
  private View xieyi7View;
  private View xieyi8View;
  private View xieyi9View;
  private View xieyi10View;

  /**
   * Every lookup is required. If source lacks one of the ids, the lookup throws and the activity
   * is left only partly bound, so every id must stay in the layout.
   */
  public ProtocolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'mXieyi' and method 'onViewClicked'");
    // castView also throws if the view found is not a TextView, so changing the widget type in the
    // layout means changing this class too.
    target.mXieyi = Utils.castView(view, R.id.xieyi, "field 'mXieyi'", TextView.class);
    xieyiView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending. Quick double taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi2, "field 'mXieyi2' and method 'onViewClicked'");
    target.mXieyi2 = Utils.castView(view, R.id.xieyi2, "field 'mXieyi2'", TextView.class);
    xieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi3, "field 'mXieyi3' and method 'onViewClicked'");
    target.mXieyi3 = Utils.castView(view, R.id.xieyi3, "field 'mXieyi3'", TextView.class);
    xieyi3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi4, "field 'mXieyi4' and method 'onViewClicked'");
    target.mXieyi4 = Utils.castView(view, R.id.xieyi4, "field 'mXieyi4'", TextView.class);
    xieyi4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi5, "field 'mXieyi5' and method 'onViewClicked'");
    target.mXieyi5 = Utils.castView(view, R.id.xieyi5, "field 'mXieyi5'", TextView.class);
    xieyi5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi6, "field 'mXieyi6' and method 'onViewClicked'");
    target.mXieyi6 = Utils.castView(view, R.id.xieyi6, "field 'mXieyi6'", TextView.class);
    xieyi6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound only for clicks. The activity has no field for them, so
    // only the private field keeps the reference.
    view = Utils.findRequiredView(source, R.id.xieyi7, "method 'onViewClicked'");
    xieyi7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi8, "method 'onViewClicked'");
    xieyi8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi9, "method 'onViewClicked'");
    xieyi9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi10, "method 'onViewClicked'");
    xieyi10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check catch a second unbind() call. That
    // call throws instead of failing later on a null view.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXieyi = null;
    target.mXieyi2 = null;
    target.mXieyi3 = null;
    target.mXieyi4 = null;
    target.mXieyi5 = null;
    target.mXieyi6 = null;

    // Removing each listener releases the anonymous class, which holds target, from the view.
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    xieyi2View.setOnClickListener(null);
    xieyi2View = null;
    xieyi3View.setOnClickListener(null);
    xieyi3View = null;
    xieyi4View.setOnClickListener(null);
    xieyi4View = null;
    xieyi5View.setOnClickListener(null);
    xieyi5View = null;
    xieyi6View.setOnClickListener(null);
    xieyi6View = null;
    xieyi7View.setOnClickListener(null);
    xieyi7View = null;
    xieyi8View.setOnClickListener(null);
    xieyi8View = null;
    xieyi9View.setOnClickListener(null);
    xieyi9View = null;
    xieyi10View.setOnClickListener(null);
    xieyi10View = null;

    // Nulled last, so a repeated unbind() hits the check above.
    this.target = null;
  }
}
