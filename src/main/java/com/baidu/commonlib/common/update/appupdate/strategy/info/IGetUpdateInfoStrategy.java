/*
 * Contract for fetching update info asynchronously: getUpdateInfo starts the work, and the
 * callback later receives one of the three status codes below with the parsed info, which the
 * default strategy leaves null on error.
 */
package com.baidu.commonlib.common.update.appupdate.strategy.info;

import com.baidu.commonlib.common.update.appupdate.bean.AppUpdateInfo;

/**
 * 获取升级信息的策略
 */
public interface IGetUpdateInfoStrategy {

    void getUpdateInfo(IGetUpdateInfoCallback getUpdateInfoCallback);

    int RESPONSE_CODE_HAS_UPDATE = 1;

    int RESPONSE_CODE_NO_UPDATE = 2;

    int RESPONSE_CODE_ERROR = 3;

    public static interface IGetUpdateInfoCallback {
        public void onGetUpdateInfoFinish(int status, AppUpdateInfo info);
    }
}
