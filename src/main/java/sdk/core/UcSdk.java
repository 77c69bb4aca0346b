/*
 * Keeps the process-wide login SDK singleton: init stores the application context and config once,
 * and the later calls read them. Tokens are kept under the key uc_token_ followed by the uid, in
 * TokenStore or shared preferences depending on useEncryptedStorage. validateUser and logoutUser
 * forward to TokenService and relay its result to an optional callback, with logout blanking the
 * stored token on success. setEnv rewrites the global URLPaths endpoints for an environment, and
 * startLogin opens UCLoginActivity for a result.
 */
package sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.ucopen.ENV;
import com.baidu.ucopen.bean.config.UCConfig;
import com.baidu.ucopen.bean.net.CommonResponse;
import com.baidu.ucopen.constant.URLPaths;
import com.baidu.ucopen.i.BdCheckValidateCallBack;
import com.baidu.ucopen.i.BdUcObjectCallBack;
import com.baidu.ucopen.ui.UCLoginActivity;
import com.baidu.ucopen.util.SharePreferencesUtil;
import com.baidu.ucopen.util.SystemInfoUtil;

import api.request.TokenService;

import com.baidu.ucopen.net.ApiCallback;

import solnotec.TokenStore;
import solnotec.UcLog;
import solnotec.UcToken;

/**
 * SDK 核心类
 *
 */
public class UcSdk {

    /**
     * Published by double-checked locking in getInstance; volatile makes other threads see a fully
     * constructed instance.
     */
    public static volatile UcSdk instance;

    /**
     * Static, so it guards init for the whole process; once true, every later init call is
     * ignored, even one with a different config.
     */
    public static volatile boolean initialized;

    public volatile Context context;

    public volatile UCConfig config;

    public volatile ENV env = ENV.ONLINE;

    public volatile boolean useEncryptedStorage = false;

    /**
     * Used inside the anonymous callbacks to read the current context field.
     */
    public static Context getContext(UcSdk ucSdk) {
        return ucSdk.context;
    }

    public static UcSdk getInstance() {
        if (instance == null) {
            synchronized (UcSdk.class) {
                if (instance == null) {
                    instance = new UcSdk();
                }
            }
        }
        return instance;
    }

    public int getAppId() {
        // Returns 0 until init or setConfig supplies a config.
        return config == null ? 0 : config.appid;
    }

    public int getClientId() {
        return config == null ? 0 : config.clientid;
    }

    public UCConfig getConfig() {
        return config;
    }

    /**
     * Writes an empty string rather than removing the key, and only in the store selected by
     * useEncryptedStorage at call time; an entry in the other store is left untouched.
     */
    public void clearToken(long uid) {
        if (useEncryptedStorage) {
            TokenStore.getStore(context).put("uc_token_" + uid, "");
        } else {
            SharePreferencesUtil.putString(context, "uc_token_" + uid, "");
        }
    }

    /**
     * Fails at once with code 1000 when init has not run; the null checks make the callback
     * optional.
     */
    public void validateUser(long uid, final BdCheckValidateCallBack callback) {
        if (context == null) {
            if (callback != null) {
                callback.onFailure(1000, new Exception("Context is null"));
            }
            return;
        }
        TokenService.validate(context, uid, new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                if (callback == null) {
                    return;
                }
                callback.onSuccess();
            }

            @Override
            public void onFailure(int errNo, Exception e) {
                if (callback != null) {
                    callback.onFailure(errNo, e);
                }
            }
        });
    }

    /**
     * Unlike validateUser, a missing context returns silently without invoking the callback.
     */
    public void logoutUser(final long uid, final BdUcObjectCallBack<CommonResponse> callback) {
        if (context == null) {
            return;
        }
        TokenService.logout(context, uid, new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // When the context is null at response time, no token is cleared and the callback
                // is not invoked.
                if (getContext(UcSdk.this) == null) {
                    return;
                }
                // The local token is blanked only after the server reports success, so a failed
                // logout keeps it.
                clearToken(uid);
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int errNo, Exception e) {
                if (getContext(UcSdk.this) == null) {
                    return;
                }
                if (callback != null) {
                    callback.onFailure(errNo, e);
                }
            }
        });
    }

    /**
     * Does nothing for a null, destroyed or finishing activity; the result returns to that
     * activity's onActivityResult with requestCode.
     */
    public void startLogin(Activity context, int requestCode) {
        if (context == null || context.isDestroyed() || context.isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, UCLoginActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Synchronized so two first calls racing cannot both pass the initialized check; a null
     * context returns before the flag is set, so a later call can still initialize.
     */
    public synchronized void init(Context context, UCConfig config) {
        if (context == null) {
            return;
        }
        if (initialized) {
            UcLog.debug("SDK已经初始化过，不需要再初始化");
            return;
        }
        initialized = true;
        // Stores the application context, not the passed one, so the singleton does not hold on to
        // an activity.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    /**
     * Changes static URLPaths fields, so every later request in the process uses the new
     * endpoints; ONLINE and DEBUG_ONLINE share endpoints, and url is read only for OFFLINE.
     */
    public void setEnv(ENV env, String url) {
        this.env = env;
        switch (env) {
            case ONLINE:
            case DEBUG_ONLINE:
                URLPaths.URL_APP_API = "https://login.example/api/App.php";
                URLPaths.URL_APP_LOGIN = "https://login.example/hybrid/login?clienttype=android";
                break;
            case PRE_ONLINE:
                URLPaths.URL_APP_API = "https://login.example/api/App.php?env=preonline";
                URLPaths.URL_APP_LOGIN = "https://login.example/hybrid/login?clienttype=android&env=preonline";
                break;
            case OFFLINE:
                // A null or empty url falls back to the test host, giving that host plus
                // /api/App.php as the API endpoint.
                if (TextUtils.isEmpty(url)) {
                    url = "https://login-test.example";
                }
                URLPaths.URL_APP_API = url + "/api/App.php";
                URLPaths.URL_APP_LOGIN = url + "/hybrid/login?clienttype=android";
                break;
        }
    }

    public synchronized void setConfig(UCConfig config) {
        this.config = config;
    }

    /**
     * Returns an empty string before init.
     */
    public String getIpAddress() {
        return context == null ? "" : SystemInfoUtil.getIPAddress(context);
    }

    /**
     * Any exception while reading the token is printed and an empty string is returned instead.
     */
    public String getSessionToken(long uid) {
        try {
            return UcToken.getToken(uid, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
