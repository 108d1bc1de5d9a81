/*
 * Resolves server hosts. Release builds always get fixed values. Debug builds read overrides from
 * the "setting" preferences, so the host can be changed while the app runs. setHostname updates
 * both the cached value and the stored one.
 */
package com.example.hz.getmoney.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.hz.getmoney.BuildConfig;

import org.xutils.x;

public class UrlUtils {

    /**
     * Cache of the default debug host, read from preferences once; after that only setHostname
     * changes it, so preference edits made elsewhere are not picked up.
     */
    private static String M_HOSTNAME;

    public static String getHostname() {
        if(!BuildConfig.DEBUG){
            return getReleaseHostname();
        }

        if(M_HOSTNAME == null){
            SharedPreferences sp = x.app().getSharedPreferences("setting", Context.MODE_PRIVATE);
            M_HOSTNAME = sp.getString("hostname", getDebugHostname());
        }
        return M_HOSTNAME;
    }

    /** A fixed host that a debug build can move with the "setting" preference under key. */
    public static String getHostname(String key, String url) {
        if (!BuildConfig.DEBUG) {
            return url;
        }
        return x.app().getSharedPreferences("setting", Context.MODE_PRIVATE).getString(key, url);
    }

    public static void setHostname(String hostname) {
        M_HOSTNAME = hostname;

        SharedPreferences sp = x.app().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // commit writes synchronously, so the new host is stored before the call returns.
        sp.edit().putString("hostname", hostname).commit();
    }

    public static String getDebugHostname() {
        return "http://paysite.example:81";
    }

    public static String getReleaseHostname() {
        return "https://paysite.example:81";
    }
}
