/*
 * Runs one dialog of UmbrellaDialogManager as a full activity, built from the extras of the Intent
 * that started it. Each shown button, a cancelling back press and the final destroy post a Message
 * to the callback handler registered under the dialog's id. That handler is looked up anew on
 * every send, and the activity drops it from the manager only when it is destroyed for good.
 */
package com.baidu.commonlib.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.dialog.UmbrellaDialogCallbackHandler;
import com.baidu.commonlib.common.dialog.UmbrellaDialogManager;

/**
 * Hosts a dialog of UmbrellaDialogManager: shows the title, content and buttons it was started with
 * and reports a button click (by its place among the shown buttons), a cancel and the close to the
 * dialog's callback handler.
 */
public class UmbrellaDialogActivity extends Activity {

    /**
     * Key into UmbrellaDialogManager's handler registry. send and onDestroy both use it, so it
     * must be read before any button can be clicked.
     */
    private long dialogId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.umbrella_dialog_layout);
        Intent intent = getIntent();
        // A missing extra leaves -1 here.
        dialogId = intent.getLongExtra(UmbrellaDialogManager.KEY_DIALOG_ID, -1);
        // A tap outside does nothing, so the dialog ends only through a button or, when
        // cancelable, the back key.
        setFinishOnTouchOutside(false);

        TextView title = findViewById(R.id.umbrella_dialog_title);
        title.setText(intent.getStringExtra(UmbrellaDialogManager.KEY_DIALOG_TITLE));
        // The title shows unless the extra is explicitly false.
        title.setVisibility(intent.getBooleanExtra(UmbrellaDialogManager.KEY_DIALOG_TITLE_VISIBLE, true) ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.umbrella_dialog_content)).setText(intent.getStringExtra(UmbrellaDialogManager.KEY_DIALOG_CONTENT));

        LinearLayout buttons = findViewById(R.id.umbrella_dialog_buttons);
        String[] texts = intent.getStringArrayExtra(UmbrellaDialogManager.KEY_DIALOG_BTN_ARRAY);
        // A null array adds no buttons. The null check sits in the loop condition rather than
        // guarding the whole loop.
        for (int i = 0; texts != null && i < texts.length; i++) {
            // The button's place in the array is what the handler receives, e.g. the third text
            // reports 2.
            final int index = i;
            TextView button = (TextView) getLayoutInflater().inflate(R.layout.umbrella_dialog_button, buttons, false);
            button.setText(texts[i]);
            // The click is sent before finish, so the handler gets CLICK first and CLOSE later
            // from onDestroy.
            button.setOnClickListener(v -> {
                send(UmbrellaDialogCallbackHandler.CALLBACK_TYPE_CLICK, index);
                finish();
            });
            buttons.addView(button);
        }
    }

    /**
     * The message carries type as what, index as arg1 and 0 as arg2. Nothing is sent once no
     * handler is registered for dialogId, as after removeCallbackHandler.
     */
    private void send(int type, int index) {
        UmbrellaDialogCallbackHandler handler = UmbrellaDialogManager.getCallbackHandler(dialogId);
        if (handler != null) {
            handler.obtainMessage(type, index, 0).sendToTarget();
        }
    }

    @Override
    public void onBackPressed() {
        // When the dialog is not cancelable the back press is swallowed: super is not called and
        // nothing is sent.
        if (getIntent().getBooleanExtra(UmbrellaDialogManager.KEY_DIALOG_CANCELABLE, true)) {
            send(UmbrellaDialogCallbackHandler.CALLBACK_TYPE_CANCEL, 0);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // A rotation recreates the dialog, which keeps its handler.
        if (!isChangingConfigurations()) {
            // CLOSE is sent before the handler is removed, since send could no longer find it
            // afterwards.
            send(UmbrellaDialogCallbackHandler.CALLBACK_TYPE_CLOSE, 0);
            UmbrellaDialogManager.removeCallbackHandler(dialogId);
        }
        super.onDestroy();
    }
}
