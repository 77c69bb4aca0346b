/*
 * Always returns a DefaultInstallApkStrategy for the configuration; the strategy name is not used.
 */
package com.baidu.commonlib.common.update.appupdate.strategy.install;

import com.baidu.commonlib.common.update.appupdate.core.AppUpdateConfiguration;

public class InstallApkStrategyFactory {

    public static IInstallApkStrategy getInstallApkStratage(String strategy, AppUpdateConfiguration configuration) {
        return new DefaultInstallApkStrategy(configuration);
    }

}
