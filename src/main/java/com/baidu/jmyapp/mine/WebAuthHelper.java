package com.baidu.jmyapp.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.jmyapp.activity.CommonWebViewActivity;
import com.baidu.sapi2.PassportSDK;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;

/**
 * Opens the privacy pages of "mine": the list of personal information collected (for a pass or a UC
 * account) and the list of information shared with third parties.
 */
public class WebAuthHelper {

    public static final String COLLECTED_INFO_URL = "https://privacy.example/collected-info";
    public static final String COLLECTED_INFO_UC_URL = "https://privacy.example/collected-info/uc";
    public static final String SHARED_INFO_URL = "https://privacy.example/shared-info";

    /**
     * For a pass account: the held account is first signed in to the web for the page, then the
     * page opens. Without a held account the callback gets onPassNotInit and nothing opens.
     */
    public static void openCollectedInfoPage(final Activity activity, final WebAuthCallback callback) {
        if (SapiAccountManager.getInstance().getSession() == null) {
            callback.onPassNotInit();
            return;
        }
        PassportSDK.getInstance().startWebAuth(COLLECTED_INFO_URL, new WebAuthListener() {
            @Override
            public void onSuccess(WebAuthResult result) {
                openPage(activity, COLLECTED_INFO_URL);
                callback.onLoginSuccess(result);
            }

            @Override
            public void onFailure(WebAuthResult result) {
                callback.onLoginFail(result);
            }
        });
    }

    /**
     * For a UC account: the page takes the account and the client it is signed in on as
     * parameters (appid, clientid, ucid, token, deviceid, clientip).
     */
    public static void openCollectedInfoPageForUc(Activity activity, int appId, int clientId, long ucid,
                                                  String token, String deviceId, String clientIp) {
        String url = Uri.parse(COLLECTED_INFO_UC_URL).buildUpon()
                .appendQueryParameter("appid", String.valueOf(appId))
                .appendQueryParameter("clientid", String.valueOf(clientId))
                .appendQueryParameter("ucid", String.valueOf(ucid))
                .appendQueryParameter("token", token == null ? "" : token)
                .appendQueryParameter("deviceid", deviceId == null ? "" : deviceId)
                .appendQueryParameter("clientip", clientIp == null ? "" : clientIp)
                .build().toString();
        openPage(activity, url);
    }

    /**
     * The same page for every account; the context may be the application's.
     */
    public static void openSharedInfoPage(Context context) {
        openPage(context, SHARED_INFO_URL);
    }

    private static void openPage(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(CommonWebViewActivity.URL_TAG, url);
        intent.putExtra(CommonWebViewActivity.SHOW_TITLE_BAR_TAG, true);
        intent.putExtra(CommonWebViewActivity.SUPPORT_CAMERA_TAG, false);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
