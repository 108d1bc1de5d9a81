/*
 * Drives the home tab: onCreateView binds the views, fills figures and lists through initData and
 * wires click handlers, and onResume runs initData again, so the first display sends each request
 * twice. initData sends the user to login when nobody is signed in; otherwise it chains
 * HaveMoneyAPI into HowMoneyAPI for the figures and loads the message ticker, the mQiandao badge
 * and the bottom list in parallel. onStart checks for a missing signature, index_getMoney goes
 * through checkcard, guarded by code against repeat taps, and downLoad saves a URL to external
 * storage.
 */
package com.example.hz.getmoney.IndexFragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.example.hz.getmoney.IndexFragment.API.CheckQmAPI;
import com.example.hz.getmoney.IndexFragment.API.HaveMoneyAPI;
import com.example.hz.getmoney.IndexFragment.API.HowMoneyAPI;
import com.example.hz.getmoney.IndexFragment.API.IndexMsgAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.Index_tehui_API;
import com.example.hz.getmoney.IndexFragment.NewFunction.API.IsQiandaoAPI;
import com.example.hz.getmoney.IndexFragment.NewFunction.Activity.QiandaoActivity;
import com.example.hz.getmoney.IndexFragment.NewFunction.Adapter.IndexBottomAdapter;
import com.example.hz.getmoney.IndexFragment.NewFunction.Adapter.IndexTopAdapter;
import com.example.hz.getmoney.IndexFragment.NewFunction.Bean.IndexTehuiBean;
import com.example.hz.getmoney.IntegralFragment.Activity.WodeDingdanActivity;
import com.example.hz.getmoney.Login.LoginActivity;
import com.example.hz.getmoney.MineFragment.API.LookPeopleMsgAPI;
import com.example.hz.getmoney.MineFragment.Bean.PerpleMsgBean;
import com.example.hz.getmoney.MsgFragment.MsgAPI2;
import com.example.hz.getmoney.MsgFragment.MsgBean;
import com.example.hz.getmoney.R;
import com.example.hz.getmoney.Views.NoDoubleClickListener;
import com.example.hz.getmoney.Views.UpRollView;
import com.example.hz.getmoney.api.User;
import com.example.hz.getmoney.base.BaseFragment;
import com.example.hz.getmoney.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.onehundred.ppapi.APIListener;

public class IndexFragment extends BaseFragment {

    @BindView(R.id.index_money)
    TextView mIndexMoney;
    @BindView(R.id.index_getMoney)
    Button mIndexGetMoney;
    @BindView(R.id.Index_Lin_getMoney)
    LinearLayout mIndexLinGetMoney;
    @BindView(R.id.Index_Lin_inMoney)
    LinearLayout mIndexLinInMoney;
    Unbinder unbinder;
    @BindView(R.id.Index_Lin_card)
    LinearLayout mIndexLinCard;
    @BindView(R.id.money_benyue)
    TextView mMoneyBenyue;
    @BindView(R.id.money_benzhou)
    TextView mMoneyBenzhou;
    @BindView(R.id.money_zong)
    TextView mMoneyZong;
    @BindView(R.id.index_top_recycle)
    RecyclerView mIndexTopRecycle;
    @BindView(R.id.index_Bottom_recycle)
    RecyclerView mIndexBottomRecycle;
    @BindView(R.id.vf1)
    UpRollView mVf1;
    @BindView(R.id.dingdan)
    LinearLayout mDingdan;
    @BindView(R.id.qiandao)
    LinearLayout mQiandao;

    @BindView(R.id.qiandao_img)
    TextView mQiandaoImg;
    @BindView(R.id.test)
    TextView mTest;

    /**
     * Host callback stored by setClick.
     */
    Click click;
    /**
     * Guard for checkcard: "2" means a card check is in progress, and it is reset to "1" on
     * resume and when the check fails.
     */
    String code = "1";
    /**
     * Matched in onActivityResult; results for any other request code are ignored.
     */
    public int REQUEST_CODE_SCAN = 123;

    /**
     * Replaced by the server's message list each time getbanner succeeds.
     */
    List<MsgBean.Msg> mMList = new ArrayList<>();
    /**
     * Ticker lines built from mMList, one per message, shown two to a view.
     */
    String[] mDatas;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        // Binds before initData, which writes to the bound views straight away.
        ButterKnife.bind(this, view);
        initData();
        initclick();
        mTest.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
            }
        });

        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Asked on every start; only a reply body of exactly "1" shows the signature dialog, and
        // failures are ignored.
        CheckQmAPI api = new CheckQmAPI(getContext());
         api.doPost(new APIListener() {
             @Override
             public void onSuccess(String result) {
                  if (result.equals("1")){
                      showdialog();
                  }
             }
             @Override
             public void onFail(int errCode, String errMessage) {

             }
         });
    }
  /**
   * Returns when the fragment is no longer attached, since the reply can arrive after it leaves;
   * the dialog is not cancelable, so back or an outside tap cannot close it and its only button
   * opens QianMing2Activity.
   */
  private  void  showdialog(){
      if (getContext() == null) {
          return;
      }
      AlertDialog alertDialog = new AlertDialog.Builder(getContext())
              .setTitle("提示")
              .setMessage("检测到您未上传签名 ,为确保您的账户安全, 请立即去签名!")
              .setPositiveButton("去签名", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      dialog.dismiss();
                      Intent intent =new Intent(getContext(),QianMing2Activity.class);
                      startActivity(intent);

                  }
              })
              .create();
      alertDialog.setCancelable(false);
      alertDialog.show();
  }

    /**
     * Opens QiandaoActivity from mQiandao and WodeDingdanActivity from mDingdan.
     */
    private void initclick() {
        mQiandao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                  QiandaoActivity.IntentTo(getContext());
            }
        });
        mDingdan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent  intent= new Intent(getContext(), WodeDingdanActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Sets a five-column grid with an IndexTopAdapter built without data, then starts getbanner,
     * which fills the mVf1 ticker rather than this grid.
     */
    private void initTopRecycle() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        mIndexTopRecycle.setLayoutManager(manager);
        IndexTopAdapter adapter = new IndexTopAdapter();
        mIndexTopRecycle.setAdapter(adapter);
        getbanner();
    }

    /**
     * Fetches the first page of messages, turns each into one ticker line, then packs the lines
     * two per rolling view.
     */
    private void getbanner() {
        MsgAPI2 api = new MsgAPI2(getActivity(), "1");
        api.userId = User.getInstance().userId;
        api.page = "1";
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The answer can come after another tab has replaced this one.
                if (getContext() == null) {
                    return;
                }
                MsgBean bean = JSON.parseObject(result, MsgBean.class);
                mMList = bean.appMessageList;
                List<String> mlst = new ArrayList<>();
                for (int i = 0; i < mMList.size(); i++) {
                    // Type "1" gives a fixed title plus companyName; type "5" and every other type
                    // use details when it is non-empty, otherwise a fixed title of their own plus
                    // companyName.
                    if (mMList.get(i).msgType.equals("1")) {
                        mlst.add("收益到账通知-" + mMList.get(i).companyName);
                    } else if (mMList.get(i).msgType.equals("5")) {
                        if (mMList.get(i).details.equals("")) {
                            mlst.add("返费目标达成通知-" + mMList.get(i).companyName);
                        } else {
                            mlst.add(mMList.get(i).details);
                        }
                    } else {
                        if (mMList.get(i).details.equals("")) {
                            mlst.add("返费到账通知-" + mMList.get(i).companyName);
                        } else {
                            mlst.add(mMList.get(i).details);
                        }
                    }
                }
                mDatas = mlst.toArray(new String[mlst.size()]);
                //下面代码是将新闻封装成view
                List<View> views = new ArrayList<>();
                // Steps two lines at a time: with 5 lines, i is 0, 2 and 4, giving three views,
                // and the last hides tv2 because there is no sixth line; with no lines, mVf1 gets
                // an empty list.
                for (int i = 0; i < mDatas.length; i += 2) {
                    View v = View.inflate(getContext(), R.layout.item_vf1, null);
                    TextView tv1 = v.findViewById(R.id.tv1);
                    TextView tv2 = v.findViewById(R.id.tv2);
                    tv1.setText("·  " + mDatas[i]);
                    if (mDatas.length > i + 1) {
                        tv2.setText("·  " + mDatas[i + 1]);
                    } else {
                        tv2.setVisibility(View.GONE);
                    }
                    views.add(v);
                }

                // The views go to mVf1 in order, one per pair of lines.
                mVf1.setViews(views);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }


    private void initMsg() {

        IndexMsgAPI api = new IndexMsgAPI(getContext());
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result).getJSONObject("messageLog");
                    String msg  = json.getString("details");
                    String start =  json.getString("startTime") ;
                    String end =  json.getString("endTime") ;
                    if (json!=null){
                        AlertDialog.Builder normalDialog = new AlertDialog.Builder(getContext());
                        normalDialog.setTitle("提示");
                        normalDialog.setMessage(msg+"\n开始时间:"+start+"\n结束时间"+end);
                        normalDialog.setNegativeButton("知道了",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                            }
                        });
                        normalDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    private void initRX() {

        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            ToastUtil.Toastcenter(getContext(), "应用未授权,无法操作");
                        }
                    }
                });
    }

    public void setClick(Click click) {
        this.click = click;
    }

    private void initData() {


        // Resets the four figures to "0" on every call, so they show zero until HowMoneyAPI
        // answers and stay zero if it fails.
        String yue = "0";
        String zhou = "0";
        String yueshouru = "0";
        String zong = "0";
        mIndexMoney.setText(yue);
        mMoneyBenyue.setText(yueshouru);
        mMoneyBenzhou.setText(zhou);
        mMoneyZong.setText(zong);

        // Without a login this opens LoginActivity, finishes the host activity and returns before
        // any figures or lists are requested.
        if (!User.getInstance().isLogin()) {
            LoginActivity.IntentTo(getContext());
            getActivity().finish();
            return;
        }

        // userId is set on HaveMoneyAPI only; HowMoneyAPI gets no user id here.
        HaveMoneyAPI api = new HaveMoneyAPI(getContext());
           api.userId = User.getInstance().userId;
        // The HaveMoneyAPI reply is not read; its success only starts HowMoneyAPI, so if it fails
        // the figures stay at zero.
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {

                HowMoneyAPI api1 = new HowMoneyAPI(getContext());
                api1.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // All four keys are read before any view is set, so one missing key
                            // throws and the caught JSONException leaves every figure at "0"; only
                            // the remaining balance gets the " ¥ " prefix.
                            JSONObject jsonObject = new JSONObject(result);
                            String yue= jsonObject.getString("remainIncome");
                            String zhou= jsonObject.getString("weekIncome");
                            String yueshouru= jsonObject.getString("monthIncome");
                            String zong= jsonObject.getString("totalIncode");
                            mIndexMoney.setText(" ¥ " + yue);
                            mMoneyBenyue.setText(  yueshouru);
                            mMoneyBenzhou.setText( zhou);
                            mMoneyZong.setText(zong);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                    }
                });

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

        // These start at once, without waiting for the figures.
        initTopRecycle();
        qiandao();
        tehui();
    }

    /**
     * Parses the reply as a JSON array of IndexTehuiBean and shows it in a horizontal list; the
     * layout manager and a new IndexBottomAdapter are set only on success, so each resume rebuilds
     * the adapter and a failure leaves the list as it was.
     */
    private void tehui() {
        Index_tehui_API api = new Index_tehui_API(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("yan", result);
                List<IndexTehuiBean> mlist = new ArrayList<>();
                mlist = JSON.parseArray(result, IndexTehuiBean.class);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mIndexBottomRecycle.setLayoutManager(linearLayoutManager);
                IndexBottomAdapter bottomAdapter = new IndexBottomAdapter(mlist, getContext());
                mIndexBottomRecycle.setAdapter(bottomAdapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void qiandao() {
        // A queryLoginState of "0" shows mQiandaoImg; any other value makes it INVISIBLE, which
        // keeps its space in the layout, and a parse error leaves it unchanged.
        IsQiandaoAPI api = new IsQiandaoAPI(getContext(), "1");
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String isqiandao = jsonObject.getString("queryLoginState");
                    if (isqiandao.equals("0")) {
                        mQiandaoImg.setVisibility(View.VISIBLE);
                    } else {
                        mQiandaoImg.setVisibility(View.INVISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    @OnClick({R.id.index_getMoney, R.id.Index_Lin_getMoney, R.id.Index_Lin_inMoney, R.id.Index_Lin_card})
    public void onViewClicked(View view) {
        // Unlike initData, this opens LoginActivity without finishing the host.
        if (!User.getInstance().isLogin()) {
            LoginActivity.IntentTo(getContext());
            return;
        }
        switch (view.getId()) {
            // Only index_getMoney goes through checkcard; the other three open their screens
            // directly.
            case R.id.index_getMoney:
                checkcard();
                break;
            case R.id.Index_Lin_getMoney:
                GetListActivity.IntentTo(getContext());
                break;
            case R.id.Index_Lin_inMoney:
                InMoneyListActivity.IntenntTo(getContext());
                break;
            case R.id.Index_Lin_card:
                MoneyCardActivity.IntentTo(getContext());
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all figures and lists on each resume, and code returns to "1" so checkcard
        // accepts a tap again.
        initData();
        code = "1";
    }

    private void checkcard() {
        // Drops repeated taps while a check is running; the flag is reset in onResume and when the
        // check fails, so after a check that opened a screen a second tap has no effect until the
        // fragment resumes.
        if (code.equals("2"))
            return;
        code = "2";
        // The API parses its reply into api.mBean, which the success callback reads instead of
        // result.
        LookPeopleMsgAPI api = new LookPeopleMsgAPI(getContext());
        api.userId = User.getInstance().userId;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                PerpleMsgBean mBean = api.mBean;
                // Checked in order: a null or empty account opens AddCardActivity, an account with
                // a null passwordPay opens PayPassActivity, and only with both present does
                // GetMoneyActivity open.
                if (mBean.infoUserBank.account == null) {
                    AddCardActivity.IntentTo(getContext());
                    return;
                } else if (mBean.infoUserBank.account.equals("")) {
                    AddCardActivity.IntentTo(getContext());
                    return;
                } else if (mBean.infoUserBank.passwordPay == null) {
                    PayPassActivity.IntentTo(getContext());
                    return;
                }
                GetMoneyActivity.IntentTo(getContext());
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failed check frees the guard at once, so the user can tap again after seeing
                // the server's message.
                code = "1";
                showCommitDialog("提示", errMessage);
            }
        });
    }


    /**
     * One-method callback a host can register through setClick.
     */
    public interface Click {
        public void click();
    }


    /**
     * 文件下载
     */
    public static void downLoad(String path, String FileName) {
        // Runs on a new thread, so the call returns at once and the caller is never told whether
        // the file arrived; every exception is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    // Five-second read and connect timeouts.
                    con.setReadTimeout(5 * 1000);
                    con.setConnectTimeout(5 * 1000);
                    // Charset here is a plain request header; the body is copied as raw bytes, so
                    // it does not change what is saved.
                    con.setRequestProperty("Charset", "UTF-8");
                    con.setRequestMethod("GET");
                    // Only a 200 answer writes a file; any other status ends quietly.
                    if (con.getResponseCode() == 200) {
                        InputStream is = con.getInputStream();//获取输入流
                        FileOutputStream fileOutputStream = null;//文件输出流
                        try {
                            if (is != null) {
                                FileUtils fileUtils = new FileUtils();
                                // FileUtils creates the shidoe folder if needed; opening the
                                // stream creates the file or truncates an existing one of the same
                                // name.
                                fileOutputStream = new FileOutputStream(fileUtils.createFile(FileName));
                                byte[] buf = new byte[1024];
                                int ch = -1;
                                // Copies up to 1024 bytes per read until read returns -1 at end of
                                // stream, writing only the ch bytes actually read.
                                while ((ch = is.read(buf)) != -1) {
                                    fileOutputStream.write(buf, 0, ch);
                                }
                            }
                            if (fileOutputStream != null) {
                                fileOutputStream.flush();
                            }
                        } finally {
                            // Closes the file, the input stream and the connection even when the
                            // copy throws; the exception then reaches the outer catch.
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                            if (is != null) {
                                is.close();
                            }
                            con.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }).start();
    }


    /**
     * 文件工具类
     */

    public static class FileUtils {
        /**
         * A folder named shidoe under the external storage root, computed when each FileUtils is
         * built.
         */
        private String path = Environment.getExternalStorageDirectory().toString() + "/shidoe";

        public FileUtils() {
            // Creates the folder and any missing parent folders when it does not exist yet.
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();

            }

        }

        /**
         * Only builds the File path; nothing is written to disk until a stream opens it.
         */
        public File createFile(String FileName) {

            File file = new File(path, FileName);
            return file;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN) {
            // Shows the codedContent extra as a toast; a null intent is ignored.
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
