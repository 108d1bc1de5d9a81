/*
 * Returns the app's version name from the package manager, or an empty string when the lookup
 * throws.
 */
package com.hz.lib.utils;

import android.content.Context;

public class AppUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
