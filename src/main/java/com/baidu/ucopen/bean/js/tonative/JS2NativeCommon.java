/*
 * Message from the page to native: type picks one of three events, and ucid names the user when
 * the page sends one.
 */
package com.baidu.ucopen.bean.js.tonative;

import com.baidu.ucopen.INoProguard;

public class JS2NativeCommon implements INoProguard {

    public static final int TYPE_LOGIN_SUCCESS = 1;//登录成功
    public static final int TYPE_REGISTER_SUCCESS = 2;//注册成功
    public static final int TYPE_FIND_BACK_PASSWORD_SUCCESS = 3; //找回密码成功

    /**
     * Boxed so that a field missing from the page's JSON stays null and can be told apart from
     * zero.
     */
    public Integer type;
    public Long ucid;
}
