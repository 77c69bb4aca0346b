/*
 * Entry point that returns the shared update center and a fresh configuration builder, typed only
 * by their strategy interfaces.
 */
package com.baidu.commonlib.common.update.appupdate.core;

import android.content.Context;

import com.baidu.commonlib.common.update.appupdate.strategy.CIAppUpdateCenter;
import com.baidu.commonlib.common.update.appupdate.strategy.CIBuilder;

public class AppUpdateModule {

    public CIAppUpdateCenter getAppUpdateCenter() {
        return AppUpdateCenter.getInstance();
    }

    public CIBuilder getBuilder(Context context) {
        return new AppUpdateConfiguration.Builder(context);
    }
}
