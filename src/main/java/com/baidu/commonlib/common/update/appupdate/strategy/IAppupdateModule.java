/*
 * Supplies an update center and a Context-based builder, typed by a separate SDK package's
 * interfaces.
 */
package com.baidu.commonlib.common.update.appupdate.strategy;

import android.content.Context;

public interface IAppupdateModule {
    com.baidu.wolf.sdk.pubinter.appupdate.CIAppUpdateCenter getAppUpdateCenter();

    com.baidu.wolf.sdk.pubinter.appupdate.CIBuilder getBuilder(Context context);
}
