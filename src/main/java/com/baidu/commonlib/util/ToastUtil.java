/*
 * Shows Android toast messages from a string or a string resource, short or long, through one
 * shared Toast. The first call creates that Toast with its context; later calls only change its
 * text and duration and show it again.
 */
package com.baidu.commonlib.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Created on first use and never cleared, so every later call reuses this instance.
     */
    private static Toast toast;

    public static void showToast(Context context, int res_id) {
        showToast(context, res_id, false);
    }

    public static void showToast(Context context, int res_id, boolean isLongTime) {
        try{
            if(toast == null) {
                toast = Toast.makeText(context, res_id, isLongTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            } else {
                toast.setText(res_id);
                toast.setDuration(isLongTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            }

            toast.show();
        } catch(Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String message) {
        showToast(context, message, false);
    }

    public static void showToast(Context context, String message, boolean isLongTime) {
        if(toast == null) {
            toast = Toast.makeText(context, message, isLongTime ? Toast.LENGTH_LONG : Toast
                    .LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(isLongTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }

        toast.show();
    }

    /**
     * duration goes straight to the Toast, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG; unlike the boolean resource overload, a bad res_id is not caught here.
     */
    public static void showToastDuration(Context context, int res_id, int duration) {
        if(toast == null) {
            toast = Toast.makeText(context, res_id, duration);
        } else {
            toast.setText(res_id);
            toast.setDuration(duration);
        }

        toast.show();
    }

}
