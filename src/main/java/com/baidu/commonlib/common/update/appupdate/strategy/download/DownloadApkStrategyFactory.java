/*
 * Factory for download strategies: for every strategy name it returns a new
 * DefaultDownloadApkStrategy built from the configuration.
 */
package com.baidu.commonlib.common.update.appupdate.strategy.download;

import com.baidu.commonlib.common.update.appupdate.core.AppUpdateConfiguration;

public class DownloadApkStrategyFactory {
	public static IDownloadApkStrategy getDownloadApkStratage(String strategyName, AppUpdateConfiguration configuration){
		return new DefaultDownloadApkStrategy(configuration);
	}
}
