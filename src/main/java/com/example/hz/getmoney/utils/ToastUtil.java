/*
 * Shows short centered toasts through one shared Toast, created on the first call and reused, so a
 * new message replaces the visible text instead of queueing another toast.
 */
package com.example.hz.getmoney.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast = null;

    public static void Toastcenter(Context context, String message) {
        if(context == null){
            return;
        }
        if(toast == null){
            // The first caller's context stays held by the static toast; later calls only check
            // their context for null.
            toast = Toast.makeText(context,message,Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
        }else{
            toast.setText(message);
        }
        toast.show();
    }


}
