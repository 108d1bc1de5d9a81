/*
 * Connects QiandaoActivity's view fields to its layout and later releases them. The constructor
 * looks up each of the 34 ids in the source view, checks its type and stores it in the matching
 * field of the target; unbind nulls all 34 and then drops the target. The ids here and the fields
 * in QiandaoActivity must stay in step: a field added there with no line here stays null, and an
 * id removed from the layout makes construction fail.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction.Activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.TestScrollView;

/**
 * T extends QiandaoActivity, so the same binder also fills these fields on subclasses.
 */
public class QiandaoActivity_ViewBinding<T extends QiandaoActivity> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * source must already contain the inflated activity layout; each findRequiredViewAsType throws
     * IllegalStateException naming the quoted field if its id is missing or the view has another
     * type.
     */
    public QiandaoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in declaration order, so the first missing id stops the constructor and
        // leaves the later fields null.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", TestScrollView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mQiandaoBtn = Utils.findRequiredViewAsType(source, R.id.qiandao_btn, "field 'mQiandaoBtn'", Button.class);
        target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
        target.mJifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'mJifen'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mYiImg = Utils.findRequiredViewAsType(source, R.id.yi_img, "field 'mYiImg'", ImageView.class);
        target.mYiName = Utils.findRequiredViewAsType(source, R.id.yi_name, "field 'mYiName'", TextView.class);
        target.mErImg = Utils.findRequiredViewAsType(source, R.id.er_img, "field 'mErImg'", ImageView.class);
        target.mErName = Utils.findRequiredViewAsType(source, R.id.er_name, "field 'mErName'", TextView.class);
        target.mSanImg = Utils.findRequiredViewAsType(source, R.id.san_img, "field 'mSanImg'", ImageView.class);
        target.mSanName = Utils.findRequiredViewAsType(source, R.id.san_name, "field 'mSanName'", TextView.class);
        target.mSiImg = Utils.findRequiredViewAsType(source, R.id.si_img, "field 'mSiImg'", ImageView.class);
        target.mSiName = Utils.findRequiredViewAsType(source, R.id.si_name, "field 'mSiName'", TextView.class);
        target.mWuImg = Utils.findRequiredViewAsType(source, R.id.wu_img, "field 'mWuImg'", ImageView.class);
        target.mWuName = Utils.findRequiredViewAsType(source, R.id.wu_name, "field 'mWuName'", TextView.class);
        target.mLiuImg = Utils.findRequiredViewAsType(source, R.id.liu_img, "field 'mLiuImg'", ImageView.class);
        target.mLiuName = Utils.findRequiredViewAsType(source, R.id.liu_name, "field 'mLiuName'", TextView.class);
        target.mQiName = Utils.findRequiredViewAsType(source, R.id.qi_name, "field 'mQiName'", TextView.class);
        target.mQiImg = Utils.findRequiredViewAsType(source, R.id.qi_img, "field 'mQiImg'", ImageView.class);
        // R.id names are case-sensitive and these mix cases, for example yi_LIN but si_lin, so
        // each must match the layout exactly.
        target.mYiLIN = Utils.findRequiredViewAsType(source, R.id.yi_LIN, "field 'mYiLIN'", LinearLayout.class);
        target.mErLIN = Utils.findRequiredViewAsType(source, R.id.er_LIN, "field 'mErLIN'", LinearLayout.class);
        target.mSanLIN = Utils.findRequiredViewAsType(source, R.id.san_LIN, "field 'mSanLIN'", LinearLayout.class);
        target.mSiLin = Utils.findRequiredViewAsType(source, R.id.si_lin, "field 'mSiLin'", LinearLayout.class);
        target.mWuLIN = Utils.findRequiredViewAsType(source, R.id.wu_LIN, "field 'mWuLIN'", LinearLayout.class);
        target.mLiuLin = Utils.findRequiredViewAsType(source, R.id.liu_lin, "field 'mLiuLin'", LinearLayout.class);
        target.mQiLin = Utils.findRequiredViewAsType(source, R.id.qi_lin, "field 'mQiLin'", LinearLayout.class);
        target.mYiTitle = Utils.findRequiredViewAsType(source, R.id.yi_title, "field 'mYiTitle'", TextView.class);
        target.mErTitle = Utils.findRequiredViewAsType(source, R.id.er_title, "field 'mErTitle'", TextView.class);
        target.mSanTitle = Utils.findRequiredViewAsType(source, R.id.san_title, "field 'mSanTitle'", TextView.class);
        target.mSiTitle = Utils.findRequiredViewAsType(source, R.id.si_title, "field 'mSiTitle'", TextView.class);
        target.mWuTitle = Utils.findRequiredViewAsType(source, R.id.wu_title, "field 'mWuTitle'", TextView.class);
        target.mLiuTitle = Utils.findRequiredViewAsType(source, R.id.liu_title, "field 'mLiuTitle'", TextView.class);
        target.mQiTitle = Utils.findRequiredViewAsType(source, R.id.qi_title, "field 'mQiTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the activity's references to the views; any later use of these
        // fields in QiandaoActivity throws NullPointerException.
        target.mScrollView = null;
        target.mToolbar = null;
        target.mQiandaoBtn = null;
        target.mDay = null;
        target.mJifen = null;
        target.mBack = null;
        target.mYiImg = null;
        target.mYiName = null;
        target.mErImg = null;
        target.mErName = null;
        target.mSanImg = null;
        target.mSanName = null;
        target.mSiImg = null;
        target.mSiName = null;
        target.mWuImg = null;
        target.mWuName = null;
        target.mLiuImg = null;
        target.mLiuName = null;
        target.mQiName = null;
        target.mQiImg = null;
        target.mYiLIN = null;
        target.mErLIN = null;
        target.mSanLIN = null;
        target.mSiLin = null;
        target.mWuLIN = null;
        target.mLiuLin = null;
        target.mQiLin = null;
        target.mYiTitle = null;
        target.mErTitle = null;
        target.mSanTitle = null;
        target.mSiTitle = null;
        target.mWuTitle = null;
        target.mLiuTitle = null;
        target.mQiTitle = null;

        // Clearing target last is what makes a repeated unbind fail at the check above.
        this.target = null;
    }
}
