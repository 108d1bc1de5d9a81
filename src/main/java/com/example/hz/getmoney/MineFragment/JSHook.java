/*
 * Exposes methods that page JavaScript in a WebView can call. The share calls and sharePic store a
 * title, content, image address and link in fields, Qrcode shows the passed text as a toast, and
 * shareAPP, which is not exposed to JavaScript, replaces an unusable link with a default.
 */
package com.example.hz.getmoney.MineFragment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class JSHook {
    public Context context;
    private Activity activity;
    /**
     * Empty defaults, so shareAPP treats a link that was never set as empty.
     */
    private String title="";
    private String content="";
    private String image_url="";
    private String url="";
    public JSHook(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @JavascriptInterface
    public void share(String title, String content, String image_url, String url){
        Log.e("flag","share:"+title+","+content+","+image_url+","+url);
        Log.e("flag","title:"+title);
        Log.e("flag","content:"+content);
        Log.e("flag","image_url:"+image_url);
        Log.e("yan","shoudaole");
        this.title = title;
        this.content = content;
        this.image_url = image_url;
        this.url = url;
        Log.e("yan",""+url);

    }
    /**
     * js调用分享app
     */
    @JavascriptInterface
    public void share(){
        // The no-argument form fills every field with fixed values instead of values from the
        // page.
        title="示例店铺";
        content="示例店铺";
        image_url="http://img.zcool.cn/community/010f87596f13e6a8012193a363df45.jpg@1280w_1l_2o_100sh.jpg";
        url="http://m.shop.example/";
    }

    @JavascriptInterface
    public void Qrcode(String code) {
        Toast.makeText(activity,code,Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void sharePic(String url) {
        // Only the link is replaced; the title, content and image keep their earlier values.
        this.url=url;
        Log.e("yan",""+url);


    }



    public void shareAPP() {
        if("".equals(url)||"null".equals(url)||" null".equals(url)||url==null){
            url="http://m.shop.example/index.html?channelOrderId=0";
        }else if(!url.startsWith("http")){
            Log.d("flag","url__"+url);
            url="http://m.shop.example/index.html?channelOrderId=0";
        }
    }
}
