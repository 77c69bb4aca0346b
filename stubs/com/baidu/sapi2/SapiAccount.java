/*
 * Stand-in for the pass sign-in SDK's account com.baidu.sapi2.SapiAccount (a vendor SDK that is not
 * rebuilt here): the signed-in pass account.
 */
package com.baidu.sapi2;

public class SapiAccount {

    public String uid;
    public String displayname;
    public String bduss;
}
