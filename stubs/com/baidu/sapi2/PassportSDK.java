/*
 * Stand-in for the pass sign-in SDK's com.baidu.sapi2.PassportSDK (a vendor SDK that is not rebuilt
 * here): the entry to its web pages. Those pages (sign-in, account switch, signed-in web pages) run
 * the pass web sign-in, which cannot run in this build, so each call answers its listener with a
 * failure and leaves the held account (SapiAccountManager) as it was; only the sign-in page signs in
 * the account that the system property pass.account gives ("uid,name").
 */
package com.baidu.sapi2;

import com.baidu.sapi2.dto.SwitchAccountDTO;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;

public class PassportSDK {

    private static final PassportSDK INSTANCE = new PassportSDK();

    public static PassportSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the sign-in page: signs in the account of the system property pass.account ("uid,name")
     * as the session; without it the sign-in fails.
     */
    public void startLogin(WebAuthListener listener) {
        String[] given = System.getProperty("pass.account", "").split(",", 2);
        if (given.length < 2 || given[0].isEmpty()) {
            listener.onFailure(new WebAuthResult(WebAuthResult.ERROR_CODE_WEB_UNAVAILABLE,
                    "no pass account given (pass.account=uid,name)"));
            return;
        }
        SapiAccount account = new SapiAccount();
        account.uid = given[0];
        account.displayname = given[1];
        account.bduss = "stand-in-" + given[0];
        SapiAccountManager.getInstance().setSession(account);
        listener.onSuccess(new WebAuthResult(0, "ok"));
    }

    /**
     * Opens the account-switch page; on success the chosen account would become the session.
     */
    public void loadSwitchAccount(SwitchAccountDTO dto, WebAuthListener listener) {
        fail(listener);
    }

    /**
     * Signs the held pass account in to the web for the page at url, so that the page can then be
     * opened in a web view.
     */
    public void startWebAuth(String url, WebAuthListener listener) {
        fail(listener);
    }

    private static void fail(WebAuthListener listener) {
        if (listener != null) {
            listener.onFailure(new WebAuthResult(WebAuthResult.ERROR_CODE_WEB_UNAVAILABLE,
                    "pass web sign-in is not available"));
        }
    }
}
