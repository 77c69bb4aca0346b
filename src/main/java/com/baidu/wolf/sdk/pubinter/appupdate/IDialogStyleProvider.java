package com.baidu.wolf.sdk.pubinter.appupdate;

/**
 * 更换对话框样式接口
 */

public interface IDialogStyleProvider {
    /**
     * 在这里返回icon drawable id
     * @return
     */
    int getIconRes();

    /**
     * 在这里返回标题栏背景图，以及实际高度
     * 如果不需要背景，提供一个背景颜色值
     * @return
     */
    int getTitleBackgroundColor();

    /**
     * 返回标题栏样式，包括字体、大小、和背景图
     * 请通过 @ViewUtil.getViewStyle 方法来获取
     *  new ViewUtil.ViewStyle(color,size,bgDrawleId);
     * @return
     */
    int getTitleStyle();
    /**
     * 返回内容栏样式
     * 请通过 @ViewUtil.getViewStyle 方法来获取
     *  new ViewUtil.ViewStyle(color,size,bgDrawleId);
     * @return
     */
    int getContentStyle();

    /**
     * 返回按钮栏背景色
     * @return
     */
    int getButtonBackgroundColor();
    /**
     * 返回确定按钮的样式
     * 请通过 @ViewUtil.getViewStyle 方法来获取
     * @return
     */
    int getButtonStyle();

    /**
     *  取得按钮的背景图资源
     *  传 -1 则用默认的颜色和背景
     * @return
     */
    int getButtonBackgroudDrawable();

    /**
     * 返回分割线
     * @return
     */
    int getDividerColor();

    /**
     * 返回内容背景色
     * @return
     */
    int getContentBackgroundColor();
}
