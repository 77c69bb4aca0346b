/*
 * Single entry point for running an update check with the given flags.
 */
package com.baidu.commonlib.common.update.appupdate.manager;

public interface IUpdateStrategy {

    void update(boolean isAutoCheck, boolean isShowToast);

}
