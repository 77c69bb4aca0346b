/*
 * Update center contract: init with a configuration, then run update with silence and auto-install
 * flags; debug mode is toggled separately.
 */
package com.baidu.commonlib.common.update.appupdate.strategy;

public interface CIAppUpdateCenter {
    boolean isUpdating();

    void init(CIAppUpdateConfiguration configuration);

    void update(boolean silence, boolean autoInstall);

    void setDebug(boolean debug);

    boolean isDebug();
}
