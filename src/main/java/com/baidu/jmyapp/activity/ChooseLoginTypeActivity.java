package com.baidu.jmyapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.util.AccountUtils;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.utils.JmyUtils;
import com.baidu.sapi2.PassportSDK;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;
import com.baidu.ucopen.ENV;
import com.baidu.ucopen.UcOpenSdk;
import com.baidu.ucopen.bean.config.UCConfig;
import com.baidu.ucopen.bean.net.BdLoginResponse;

import sdk.core.UcSdk;

/**
 * The sign-in choice: a UC account (the UC sign-in page) or a pass account (the pass SDK). The
 * signed-in account is held by DataManager, and the app goes on to the main tabs.
 */
public class ChooseLoginTypeActivity extends Activity {

    /**
     * Request code of the UC sign-in page. onActivityResult acts only on results that carry this
     * code.
     */
    private static final int REQUEST_UC_LOGIN = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_login_type);
        findViewById(R.id.uc_login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUcLogin(ChooseLoginTypeActivity.this, REQUEST_UC_LOGIN);
            }
        });
        findViewById(R.id.pass_login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pass SDK answers through this listener, not through onActivityResult. On
                // success the PASS account type is stored before leaving, so the main tabs no
                // longer see ACCOUNT_TYPE_NONE.
                PassportSDK.getInstance().startLogin(new WebAuthListener() {
                    @Override
                    public void onSuccess(WebAuthResult result) {
                        DataManager.getInstance().setAccountType(DataManager.ACCOUNT_TYPE_PASS);
                        loginFinished();
                    }

                    @Override
                    public void onFailure(WebAuthResult result) {
                        // On failure this screen stays open and shows the SDK's message.
                        Utils.showToast(ChooseLoginTypeActivity.this, result.getResultMsg());
                    }
                });
            }
        });
    }

    /**
     * Sets up the UC SDK for this app (appid 513, clientid 0xCA) and, when the system property
     * jmyapp.backend is set, points it at that server.
     */
    public static void initUcSdk(Context context) {
        UCConfig config = new UCConfig();
        config.appid = 513;
        config.clientid = 0xCA;
        UcSdk.getInstance().init(context, config);
        // A trailing slash is cut off before use, e.g. "host/api/" becomes "host/api". Only one
        // slash is removed, so "host/api//" becomes "host/api/".
        String backend = System.getProperty("jmyapp.backend");
        if (backend != null) {
            UcSdk.getInstance().setEnv(ENV.OFFLINE, backend.replaceAll("/$", ""));
        }
    }

    /**
     * Opens the UC sign-in page for a result.
     */
    public static void startUcLogin(Activity activity, int requestCode) {
        // The SDK is set up again on every call, so the page never opens on an unconfigured SDK.
        initUcSdk(activity);
        UcSdk.getInstance().startLogin(activity, requestCode);
    }

    /**
     * Holds the UC account that the sign-in page gave back (or one signed in before): saved among
     * the signed-in accounts, with its UC token as the session. False when there is none, or when
     * the UC SDK holds no token for it (its login data was refused).
     */
    public static boolean holdUcAccount(BdLoginResponse response) {
        if (response == null) {
            return false;
        }
        // This method can run without startUcLogin having run first, so the SDK is set up here as
        // well.
        initUcSdk(DataManager.getInstance().getContext());
        String token = UcOpenSdk.getUcToken(response.ucid);
        // Without a token nothing is saved, and the account type stays as it was.
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        AccountUtils.saveLoginData(response);
        DataManager.getInstance().setAccountType(DataManager.ACCOUNT_TYPE_UC);
        DataManager.getInstance().setSessionID(token);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any answer with data and a response that has a UC token
        // counts as signed in. An answer without data does nothing.
        if (requestCode == REQUEST_UC_LOGIN && data != null
                && holdUcAccount((BdLoginResponse) data.getParcelableExtra("key_uc_login_activity_result"))) {
            loginFinished();
        }
    }

    private void loginFinished() {
        JmyUtils.openMainTab(this);
        finish();
    }
}
