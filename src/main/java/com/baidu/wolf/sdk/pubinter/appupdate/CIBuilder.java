package com.baidu.wolf.sdk.pubinter.appupdate;

import java.util.Map;

/**
 * 版本更新配置器
 * 
 *
 */
public interface CIBuilder {
	
	/**
	 * 设置API Key
	 * 分配的，请对应
	 * @param key
	 */
	public void setAppKey(String key);
	
	/**
	 * 设置产品号ID
	 * 分配的，请对应
	 * @param productId
	 */
	public void setProductId(int productId);
	
	/**
	 * 设置渠道关键字
	 * 苹果应用市场：AppStore，Android应用市场：GooglePlay
	 * @param channelKey
	 */
	public void setChannelKey(String channelKey);
	

	/**
	 * 增加升级包Filter
	 * @param filterName
	 * @param filterValue
	 */
	public void addFilter(String filterName, String filterValue);

	
	/**
	 * 创建更新对象
	 * @return
	 */
	public CIAppUpdateConfiguration build();
	
	/**
	 * 设置更新的类型：
	 * versionCode = CIAppUpdateConfiguration.UPDATE_CHECK_TYPE_VERSION_CODE
	 * versionName = CIAppUpdateConfiguration.UPDATE_CHECK_TYPE_VERSION_NAME
	 * @param type
	 */
	public void setUpdateType(int type);

	/**
	 * 将配置的Filter集合设置进去
	 * @param filterSet
	 */
	public void addFilterSet(Map<String, String> filterSet);

	/**
	 * 设置升级对话框回调
	 * @param iDialogController
	 */
	public void setDialogController(IDialogController iDialogController);

	/**
	 * 设置完成监听器
	 * @param onUpdateCompleteListener
	 */
	void setOnUpdateCompleteListener(OnUpdateCompleteListener onUpdateCompleteListener);

	/**
	 * 设置控制器，通知降级
	 * @param controller
	 */
	void setAppController(IAppController controller);

	/**
	 * 设置资源相关的，图标，应用名称，等
	 * @param notificationRes
	 */
	void setNotificationResource(INotificationRes notificationRes);
	/**
	 * 设置指定apk所在目录
	 * @param filePath
	 */
	void setApkFilePath(String filePath);

	/**
	 * 设置通知控制器，是否要显示通知栏
	 * @param notificationController
	 */
	void setNotificationController(INotificationController notificationController);

	/**
	 * 对话框样式控制
	 * 如果你需要去修改对话框样式（图标、标题、颜色、文案等等），则实现该接口
	 * 不传则使用默认的配置
	 * @param dialogStyleProvider
	 */
	void setDialogStyleProvider(IDialogStyleProvider dialogStyleProvider);
}
