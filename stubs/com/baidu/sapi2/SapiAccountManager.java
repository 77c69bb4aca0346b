/*
 * Stand-in for the pass sign-in SDK's com.baidu.sapi2.SapiAccountManager (a vendor SDK that is not
 * rebuilt here): it holds the signed-in pass account, which the sign-in (or a test) sets with
 * setSession, and gives its BDUSS to the network layer.
 */
package com.baidu.sapi2;

public class SapiAccountManager {

    private static final SapiAccountManager INSTANCE = new SapiAccountManager();

    private volatile SapiAccount session;

    public static SapiAccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * The signed-in account, or null when no pass account is signed in.
     */
    public SapiAccount getSession() {
        return session;
    }

    /**
     * One value of the signed-in account by key ("bduss", "uid", "displayname"); null when no pass
     * account is signed in or the key is unknown.
     */
    public String getSession(String key) {
        SapiAccount account = session;
        if (account == null) {
            return null;
        }
        switch (key) {
            case "bduss":
                return account.bduss;
            case "uid":
                return account.uid;
            case "displayname":
                return account.displayname;
            default:
                return null;
        }
    }

    /**
     * Signs the account in; null signs out.
     */
    public void setSession(SapiAccount account) {
        session = account;
    }
}
