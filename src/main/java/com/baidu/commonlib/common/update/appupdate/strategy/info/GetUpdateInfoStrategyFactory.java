/*
 * Always builds a DefaultGetUpdateInfoStrategy from the configuration; the strategy name passed in
 * is ignored.
 */
package com.baidu.commonlib.common.update.appupdate.strategy.info;

import com.baidu.commonlib.common.update.appupdate.core.AppUpdateConfiguration;

public class GetUpdateInfoStrategyFactory {

    public static IGetUpdateInfoStrategy getUpdateInfoStratage(String strategy, AppUpdateConfiguration configuration) {
        return new DefaultGetUpdateInfoStrategy(configuration);
    }
}
