/*
 * Connects CheckVerityActivity's four view fields to layout views by id, and routes clicks on the
 * verify and submit buttons to its onViewClicked. The constructor must run before those fields are
 * read. unbind clears the fields and the listeners, and may run only once.
 */
package com.example.hz.getmoney.MineFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class CheckVerityActivity_ViewBinding<T extends CheckVerityActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131296966;

    private View view2131296285;

    public CheckVerityActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type, naming the quoted field in
        // the message.
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        target.mVerify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onViewClicked'");
        target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", Button.class);
        view2131296966 = view;
        // The debouncing listener filters rapid repeat clicks before calling the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, R.id.Submit, "field 'mSubmit'", Button.class);
        view2131296285 = view;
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
        // Calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPhone = null;
        target.mVerify = null;
        target.mVerifyBtn = null;
        target.mSubmit = null;

        // Removing the listeners stops the views from holding onto the activity.
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
        view2131296285.setOnClickListener(null);
        view2131296285 = null;

        this.target = null;
    }
}
