/*
 * Application entry point: it stores itself in a static context and initialises the xUtils x
 * helper at startup, before any activity runs.
 */
package com.example.hz.getmoney;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

public class MyApplication extends Application {
    public static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        // User、PrefsManager、UrlUtils 通过 x.app() 取 Context，启动时就要初始化
        x.Ext.init(this);
    }
}
