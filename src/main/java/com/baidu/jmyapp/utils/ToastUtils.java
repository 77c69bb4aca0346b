/*
 * Shows toasts: either a plain short system toast, or a centered custom toast inflated from
 * toast_custom_layout with an icon drawn above the message. The success variant uses a fixed white
 * success icon.
 */
package com.baidu.jmyapp.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.jmyapp.R;

public class ToastUtils {

    public static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastWithIcon(Context ctx, String msg, int resId){
        makeCustomToast(ctx,msg,resId, Toast.LENGTH_SHORT);
    }

    public static void showSuccessToast(Context ctx,String msg){
        showToastWithIcon(ctx, msg, R.drawable.icon_success_white);
    }

    private static void makeCustomToast(Context ctx,String msg,int resId,int duration){
        View layout = LayoutInflater.from(ctx).inflate(R.layout.toast_custom_layout,null);
        TextView textView = layout.findViewById(R.id.text_view);
        textView.setText(msg);
        // The drawable goes in the top slot, so the icon sits above the text, and a resId of 0
        // shows no icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(0,resId, 0, 0);
        Toast toast = new Toast(ctx);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }
}
