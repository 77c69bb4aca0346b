/*
 * Message type codes 0 to 3: account, web, app and content warnings.
 */
package com.baidu.commonlib.common;

public class MessageConstant {

    public static final int ACCOUNT_WARNING_MSG_TYPE = 0;
    public static final int WEB_WARNING_MSG_TYPE = 1;
    public static final int APP_WARNING_MSG_TYPE = 2;
    public static final int CONTENT_WARNING_MSG_TYPE = 3;
}
