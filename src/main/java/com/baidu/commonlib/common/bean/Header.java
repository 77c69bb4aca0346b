/*
 * Credential header with username, password and token strings; account_type starts at 10 unless
 * overwritten, and toString prints all four fields.
 */
package com.baidu.commonlib.common.bean;

import com.baidu.commonlib.INonProguard;

public class Header implements INonProguard {
    public String password;
    public String token;
    public String username;
    public int account_type = 10;

    @Override
    public String toString() {
        return "Header [password=" + password + ", token=" + token + ", username=" + username + "], account_type=" + account_type;
    }
}
