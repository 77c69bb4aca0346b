/*
 * Loading dialog built through a nested Builder. The Builder collects the message, whether to show
 * it, and the two cancel flags. create then inflates the loading layout, fills or hides its
 * message view, and applies the flags to a new dialog themed with LoadingDialogStyle.
 */
package com.baidu.jmyapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.jmyapp.R;

/**
 * 加载中弹窗
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        /**
         * Defaults: the message is shown, but it stays null until setMessage is called, and the
         * dialog is neither cancelable nor canceled on outside touch.
         */
        private boolean showMessage = true;
        private String message;
        private boolean cancelable = false;
        private boolean canceledOnTouchOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean canceledOnTouchOutside){
            this.cancelable = canceledOnTouchOutside;
            return this;
        }

        public Builder setMessage(String message){
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean show){
            this.showMessage = show;
            return this;
        }

        public LoadingDialog create() {

            // Inflated with no parent; setContentView below attaches it to the dialog.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

            LoadingDialog dialog = new LoadingDialog(context, R.style.LoadingDialogStyle);

            TextView msgTv = view.findViewById(R.id.loading_message);
            if(showMessage){
                msgTv.setText(message);
            } else {
                msgTv.setVisibility(View.GONE);
            }
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }

}
