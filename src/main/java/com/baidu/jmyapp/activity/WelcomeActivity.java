package com.baidu.jmyapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;

/**
 * The launcher, also opened by a push click with the push url as data. On a first run it asks
 * for the privacy consent (AgreeActivity); then it goes on to the sign-in choice, or to the
 * main tabs when an account is already held, handing the push url on.
 */
public class WelcomeActivity extends Activity {

    /**
     * Request code of the consent screen. Results with other codes are ignored.
     */
    private static final int REQUEST_AGREE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if (Utils.checkPrivacyAgree(this)) {
            goOn();
        } else {
            startActivityForResult(new Intent(this, AgreeActivity.class), REQUEST_AGREE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_AGREE) {
            return;
        }
        // AgreeActivity stores the consent before it finishes; without it the app ends here.
        if (Utils.checkPrivacyAgree(this)) {
            goOn();
        } else {
            finish();
        }
    }

    private void goOn() {
        Intent intent = new Intent();
        // The sign-in choice does not get the push url. Only an already held account passes it on
        // to the tabs.
        if (DataManager.ACCOUNT_TYPE_NONE.equals(DataManager.getInstance().getAccountType())) {
            intent.setClass(this, ChooseLoginTypeActivity.class);
        } else {
            intent.setClass(this, MainTabActivity.class);
            intent.setData(getIntent().getData());
        }
        startActivity(intent);
        // Finishing keeps the launcher out of the back stack.
        finish();
    }
}
