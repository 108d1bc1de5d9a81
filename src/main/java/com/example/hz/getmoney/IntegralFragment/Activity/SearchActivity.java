/*
 * Search screen with two tabs, rights and goods, each showing a list fragment filtered by the text
 * in the edit field. onCreate shows the rights list for the current, empty text. The Enter key
 * rebuilds the fragment for the selected tab, and selecting a tab does the same. The clean button
 * empties the text, selects the first tab and reloads the rights list. Every refresh replaces
 * R.id.fragment with a new fragment instance, so no list state carries over between searches.
 */
package com.example.hz.getmoney.IntegralFragment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.IntegralFragment.Fragment.AllHaowuListFragment;
import com.example.hz.getmoney.IntegralFragment.Fragment.AllQuanyiListFragment;
import com.example.hz.getmoney.R;

/**
 * 搜索
 */

public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @BindView(R.id.clean)
    TextView mClean;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.fragment)
    FrameLayout mFragment;

    public static void IntentTo(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Runs before any tab exists, with the field still empty, so the first list is the
        // unfiltered rights list.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllQuanyiListFragment(mEdittext.getText().toString())).commit();
        mEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The key action is not checked, so the key-down and key-up of Enter each replace
                // the fragment; returning false leaves the key to the EditText as well.
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    if(mTablayout.getSelectedTabPosition()==0){
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllQuanyiListFragment(mEdittext.getText().toString())).commit();
                    }else{
                        // The goods list gets "2" as its first argument and the query as its
                        // second.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllHaowuListFragment("2",mEdittext.getText().toString())).commit();
                    }
                }
                return false;
            }
        });
        // Tabs are added here before the listener; adding the first tab selects it with no
        // listener attached, so the fragment from onCreate is not replaced.
        initview();
    }

    private void initview() {
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.addTab(mTablayout.newTab());
        mTablayout.getTabAt(0).setText("权益类");
        mTablayout.getTabAt(1).setText("好物类");
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the rights tab and position 1 is the goods tab, in the order
                // initview adds them.
                if(tab.getPosition()==0){
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllQuanyiListFragment(mEdittext.getText().toString())).commit();
                }else if(tab.getPosition()==1){
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllHaowuListFragment("2",mEdittext.getText().toString())).commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting does nothing, so searching again on the same tab needs Enter.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick({R.id.back, R.id.clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clean:
                //清除搜索
                mEdittext.setText("");
                // If the goods tab was selected, this fires onTabSelected, which loads the rights
                // list, and the next line replaces it again; if tab 0 was already selected, only
                // the next line runs.
                mTablayout.getTabAt(0).select();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AllQuanyiListFragment(mEdittext.getText().toString())).commit();

                break;
        }
    }
}
