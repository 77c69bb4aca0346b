/*
 * Style provider whose nine getters all return 0 for button, content, divider, icon and title
 * styling, so a subclass overrides only the values it needs. An instance can be given to
 * Builder.setDialogStyleProvider, and AppUpdateCenter.init forwards it to DialogBuilder.
 */
package com.baidu.commonlib.common.update.appupdate.core;

import com.baidu.commonlib.common.update.appupdate.strategy.IDialogStyleProvider;

public class DialogStyleProviderAdapter implements IDialogStyleProvider {

    @Override
    public int getButtonBackgroudDrawable() {
        return 0;
    }

    @Override
    public int getButtonBackgroundColor() {
        return 0;
    }

    @Override
    public int getButtonStyle() {
        return 0;
    }

    @Override
    public int getContentBackgroundColor() {
        return 0;
    }

    @Override
    public int getContentStyle() {
        return 0;
    }

    @Override
    public int getDividerColor() {
        return 0;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public int getTitleBackgroundColor() {
        return 0;
    }

    @Override
    public int getTitleStyle() {
        return 0;
    }
}
