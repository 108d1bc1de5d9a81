/*
 * Opens the dialer with the number filled in, without placing the call. The new-task flag lets a
 * non-activity Context start it.
 */
package com.hz.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
    /** 打开拨号界面 */
    public static void showPhoneCall(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
