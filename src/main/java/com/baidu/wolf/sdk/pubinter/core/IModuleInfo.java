/*
 * Exposes a module's numeric id and version code as two getters.
 */
package com.baidu.wolf.sdk.pubinter.core;

/**
 * 模块信息
 */
public interface IModuleInfo {

    public int getModuleId();

    public int getVersionCode();

}
