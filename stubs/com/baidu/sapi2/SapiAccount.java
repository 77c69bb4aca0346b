/*
 * Stand-in for the pass sign-in SDK's account com.baidu.sapi2.SapiAccount (a vendor SDK that is not
 * rebuilt here): the signed-in pass account.
 */
package com.baidu.sapi2;

public class SapiAccount {

    public String uid;
    public String displayname;
    public String bduss;
    /**
     * The account's picture: its key on the portrait host, or a full address.
     */
    public String portrait;

    /**
     * The full address of the account's picture; null when the account has none.
     */
    public String getCompletePortrait() {
        if (portrait == null || portrait.isEmpty()) {
            return null;
        }
        if (portrait.startsWith("http://") || portrait.startsWith("https://")) {
            return portrait;
        }
        return "https://portrait.example/" + portrait;
    }
}
