/*
 * Shows the user's profile screen: a login prompt when signed out, and otherwise the avatar, name,
 * phone, bank card status and a set of approval rows whose visibility comes from the server.
 * onCreateView binds the views, runs initdata, wires two row listeners and then runs initdata2.
 * onResume runs initdata again, so the header is refreshed each time the fragment returns to the
 * foreground. initdata calls getlevel only after the profile request succeeds, and each network
 * callback first checks getView() so it never touches views that onDestroyView has unbound. Taps
 * on the other rows reach onViewClicked through the binding class, and every action there requires
 * being logged in.
 */
package com.example.hz.getmoney.MineFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.hz.getmoney.Login.LoginActivity;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPIOld;
import com.example.hz.getmoney.MineFragment.API.checklevel;
import com.example.hz.getmoney.MineFragment.Bean.LevelBean;
import com.example.hz.getmoney.MineFragment.Bean.PeoPleBeanOld;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.DailiShenpiActivity;
import com.example.hz.getmoney.MineFragment.Fanfeishenpi.FanfeiShenpiActivity;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.CircularImage;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.utils.ToastUtil;
import com.hz.lib.utils.IntentUtils;

import top.onehundred.ppapi.APIListener;

/**
 * 个人中心界面
 */
public class MineFragment extends Fragment {


    // Views are bound by MineFragment_ViewBinding
    CircularImage mMineHeadimg;
    TextView mMineName;
    ImageView mMineGrade;
    TextView mDaiye;
    TextView mMinePhone;
    ImageView mSignIn;
    LinearLayout mMinePeople;
    LinearLayout mCall;
    LinearLayout mHezuo;
    LinearLayout mAboutUs;
    LinearLayout mSet;
    LinearLayout mMsgLin;
    TextView mNoLogin;
    LinearLayout mDFshenpiLin;
    LinearLayout mGZshenpiLin;
    TextView mFanfeiCount;
    LinearLayout mFanfeiLin;
    TextView mGZshenpiCountOld;
    LinearLayout mGZshenpiLinOld;
    TextView mDFshenpiCountJiu;
    LinearLayout mDFshenpiLinOld;
    TextView mDailiCount;
    LinearLayout mDailiLin;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, where unbinding
     * sets every view field above to null.
     */
    Unbinder unbinder;
    public PerpleMsgBean mBean;


    public MineFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Must run before initdata and the listener setup, because both read the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initdata();

        // A long press on the settings row opens TestActivity, while a normal tap on the same row
        // still reaches onViewClicked through the listener the binding sets.
        mSet.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(getContext(), TestActivity.class);
                startActivity(intent);
                return true;
            }
        });
        // These two rows get their listeners here because the binding stores them as plain fields
        // without a click handler.
        mFanfeiLin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), FanfeiShenpiActivity.class);
                startActivity(intent);
            }
        });
        mDailiLin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), DailiShenpiActivity.class);
                startActivity(intent);
            }
        });
        // Runs whether or not the user is logged in, and affects only the two older approval rows.
        initdata2();
        return view;
    }

    /**
     * Fetches the user record with the older GET request and maps its level string onto the two
     * older approval rows: "1" hides both, "2" shows only the GZ row, "3" shows only the DF row
     * and "4" shows both. For example, level "3" leaves mGZshenpiLinOld GONE and mDFshenpiLinOld
     * VISIBLE. Any other value, or a failed request, leaves their visibility as it was.
     */
    private void initdata2() {
        final LookPeopleMsgAPIOld api = new LookPeopleMsgAPIOld(getContext());
        api.userId = User.getInstance().userId;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // After onDestroyView the bound fields are null, so returning here keeps the
                // setVisibility calls below from dereferencing them.
                if (getView() == null) {
                    return;
                }
                // Only the first entry of the reply list is read.
                PeoPleBeanOld mBean = api.mList.get(0).appUser;
                switch (mBean.level) {
                    case "1":
                        mGZshenpiLinOld.setVisibility(View.GONE);
                        mDFshenpiLinOld.setVisibility(View.GONE);
                        break;
                    case "2":
                        mGZshenpiLinOld.setVisibility(View.VISIBLE);
                        mDFshenpiLinOld.setVisibility(View.GONE);
                        break;
                    case "3":
                        mGZshenpiLinOld.setVisibility(View.GONE);
                        mDFshenpiLinOld.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        mGZshenpiLinOld.setVisibility(View.VISIBLE);
                        mDFshenpiLinOld.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }


    /**
     * Switches the header between the logged-out and logged-in layouts. When logged in, it posts
     * the user id, fills the header from the reply's infoUserBank and only then calls getlevel, so
     * the newer approval rows are decided after the profile has loaded.
     */
    private void initdata() {
        if (!User.getInstance().isLogin()) {
            mMsgLin.setVisibility(View.GONE);
            mNoLogin.setVisibility(View.VISIBLE);
            // Logged out, the default avatar is loaded and the approval rows are hidden; name and
            // phone keep whatever they last showed.
            Glide.with(getContext()).load(R.mipmap.head_img).into(mMineHeadimg);
            mGZshenpiLin.setVisibility(View.GONE);
            mDFshenpiLin.setVisibility(View.GONE);
            mGZshenpiLinOld.setVisibility(View.GONE);
            mDFshenpiLinOld.setVisibility(View.GONE);
            mFanfeiLin.setVisibility(View.GONE);
            mDailiLin.setVisibility(View.GONE);
        } else {
            mMsgLin.setVisibility(View.VISIBLE);
            mNoLogin.setVisibility(View.GONE);
            final LookPeopleMsgAPI api = new LookPeopleMsgAPI(getContext());
            api.userId = User.getInstance().userId;
            api.doPost(new APIListener() {
                @Override
                public void onSuccess(String result) {
                    // The view may be gone (and its fields unbound) by the time the reply arrives.
                    if (getView() == null) {
                        return;
                    }
                    PerpleMsgBean mBean = api.mBean;
                    Glide.with(getContext()).load(mBean.infoUserBank.userAvatar).into(mMineHeadimg);
                    // A null sex leaves the icon unchanged; "1" loads the sex_nv image and any
                    // other value loads sex_nan.
                    if (mBean.infoUserBank.sex != null) {
                        if (mBean.infoUserBank.sex.equals("1")) {
                            Glide.with(getContext()).load(R.mipmap.sex_nv).into(mMineGrade);
                        } else {
                            Glide.with(getContext()).load(R.mipmap.sex_nan).into(mMineGrade);
                        }
                    }
                    mMineName.setText(mBean.infoUserBank.userName);
                    mMinePhone.setText(mBean.infoUserBank.mobile);
                    // The label depends only on whether account is null: null shows the not-bound
                    // text, and any other value, even an empty string, shows the bound text.
                    if (mBean.infoUserBank.account == null) {
                        mDaiye.setText("未绑定银行卡");
                    } else {
                        mDaiye.setText("已绑定银行卡");
                    }
                    getlevel();
                }

                @Override
                public void onFail(int errCode, String errMessage) {

                }
            });
        }
    }

    /**
     * Asks the server which of the four newer rows this user may see and parses the raw reply into
     * LevelBean with fastjson. Each row is first set GONE and then shown only if its flag is true:
     * isShowFK controls mDailiLin, isShowDF controls mDFshenpiLin, isShowGZ controls mGZshenpiLin
     * and isShowJG controls mFanfeiLin. For example, a reply with only isShowDF true leaves just
     * the DF row visible.
     */
    private void getlevel() {
        checklevel api = new checklevel(getContext());
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                Log.e("yan22", result);
                LevelBean bean = new LevelBean();
                bean = JSON.parseObject(result, LevelBean.class);
                mDailiLin.setVisibility(View.GONE);
                mDFshenpiLin.setVisibility(View.GONE);
                mGZshenpiLin.setVisibility(View.GONE);
                mFanfeiLin.setVisibility(View.GONE);
                if (bean.isShowFK) {
                    mDailiLin.setVisibility(View.VISIBLE);
                } else {
                    mDailiLin.setVisibility(View.GONE);
                }
                if (bean.isShowDF) {
                    mDFshenpiLin.setVisibility(View.VISIBLE);
                } else {
                    mDFshenpiLin.setVisibility(View.GONE);
                }
                if (bean.isShowGZ) {
                    mGZshenpiLin.setVisibility(View.VISIBLE);
                } else {
                    mGZshenpiLin.setVisibility(View.GONE);
                }
                if (bean.isShowJG) {
                    mFanfeiLin.setVisibility(View.VISIBLE);
                } else {
                    mFanfeiLin.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Unbinding here sets every view field to null, which is why the async callbacks check
     * getView() first; calling unbind a second time on the same binding would throw
     * IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Receives taps from every row the binding wires to it. When logged out, any such tap opens
     * the login screen with a toast instead of its own action. When logged in, the row id picks
     * the target: the newer approval rows open ShenpiActivity and the older ones open
     * ShenPiActivityOld, each with "1" for the GZ row and "2" for the DF row; ids without a case
     * do nothing.
     */
    public void onViewClicked(View view) {
        if (!User.getInstance().isLogin()) {
            LoginActivity.IntentTo(getContext());
            ToastUtil.Toastcenter(getContext(), "尚未登录,自动跳转登录");
        } else {
            switch (view.getId()) {
                case R.id.mine_people:
                    AlterMessageActivity.IntentTo(getContext());
                    break;
                case R.id.call:
                    IntentUtils.showPhoneCall(getContext(), "4001234567");
                    break;
                case R.id.aboutUs:
                    WebViewActivity.intentTo(getContext(), "关于我们", "https://www.lender.example/site/aboutUs.html");
                    break;
                case R.id.set:
                    SetActivity.IntentTo(getContext());
                    break;
                case R.id.DFshenpi_lin:
                    ShenpiActivity.IntentTo(getContext(), "2");
                    break;
                case R.id.GZshenpi_lin:
                    ShenpiActivity.IntentTo(getContext(), "1");
                    break;
                case R.id.GZshenpi_lin_old:
                    ShenPiActivityOld.IntentTo(getContext(), "1");
                    break;
                case R.id.DFshenpi_lin_old:
                    ShenPiActivityOld.IntentTo(getContext(), "2");
                    break;
            }
        }

    }

    /**
     * Rerunning initdata picks up a login, logout or profile change made on another screen.
     * initdata2 does not run again, so the older rows keep the level from onCreateView unless
     * initdata hides them because the user is logged out.
     */
    @Override
    public void onResume() {
        super.onResume();
        initdata();
    }

}
