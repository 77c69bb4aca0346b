/*
 * Supplies the colors, style ids, drawable and icon resources that the update dialog is drawn
 * with.
 */
package com.baidu.commonlib.common.update.appupdate.strategy;

/**
 * 配置更新弹框样式相关属性
 */
public interface IDialogStyleProvider {
    int getTitleBackgroundColor();

    int getTitleStyle();

    int getContentBackgroundColor();

    int getContentStyle();

    int getDividerColor();

    int getButtonStyle();

    int getButtonBackgroundColor();

    int getButtonBackgroudDrawable();//背景button可以是颜色，也可以是图片，返回颜色为负数

    int getIconRes();
}
