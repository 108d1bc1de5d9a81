/*
 * Inflates view_panel_item into itself and keeps its name and icon views. setPrize fills them,
 * getPrizeName reads the name back from the text view, and setFocus switches between two
 * background colors and the selected state.
 */
package com.example.hz.getmoney.IntegralFragment.choujiang;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.hz.getmoney.R;

/**
 * One prize cell of LuckyMonkeyPanelView: the prize's icon and name; the focused cell is lit.
 */
public class PanelItemView extends FrameLayout implements ItemView {
    private final TextView mName;
    private final ImageView mImg;

    public PanelItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_panel_item, this);
        mName = findViewById(R.id.name);
        mImg = findViewById(R.id.img);
        // Every cell starts unlit; LuckyMonkeyPanelView then lights cell 0.
        setFocus(false);
    }

    public void setPrize(String name, String icon) {
        mName.setText(name);
        Glide.with(getContext()).load(icon).into(mImg);
    }

    public String getPrizeName() {
        return mName.getText().toString();
    }

    @Override
    public void setFocus(boolean focus) {
        setBackgroundColor(focus ? Color.parseColor("#FFD84A") : Color.parseColor("#FFF6E0"));
        // The selected state follows focus, so state-list resources in the inflated layout can
        // react to it.
        setSelected(focus);
    }
}
