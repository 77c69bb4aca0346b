/*
 * Declares the two update check type constants, values 1 and 2.
 */
package com.baidu.commonlib.common.update.appupdate.strategy;

//对外开放配置接口
public interface CIAppUpdateConfiguration {
    int UPDATE_CHECK_TYPE_VERSION_CODE = 1;
    int UPDATE_CHECK_TYPE_VERSION_NAME = 2;
}
