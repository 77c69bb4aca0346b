/*
 * Returns a new DefaultUpdateStrategy on every call; the strategy name argument is not used.
 */
package com.baidu.commonlib.common.update.appupdate.manager;

import com.baidu.commonlib.common.update.appupdate.core.AppUpdateConfiguration;

public class UpdateStrategyFactory {

    public static IUpdateStrategy getUpdateStratage(String strategyName,
                                                    AppUpdateConfiguration config) {
        IUpdateStrategy strategy = new DefaultUpdateStrategy(config);
        return strategy;
    }
}
