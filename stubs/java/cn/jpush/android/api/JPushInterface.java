// Stand-in for the push service SDK (not rebuilt): it only remembers what the app asked of it.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static boolean initialized;
    public static String alias;

    /**
     * This only sets a flag and logs, whereas the real SDK starts the push service.
     */
    public static void init(Context context) {
        initialized = true;
        Log.i("JPush", "push stand-in initialised");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        Log.i("JPush", "alias " + sequence + ": " + alias);
    }
}
