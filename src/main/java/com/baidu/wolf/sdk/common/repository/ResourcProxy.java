package com.baidu.wolf.sdk.common.repository;

import android.content.Context;

import com.baidu.wolf.sdk.pri.common.repository.ResourcProxyPri;

/**
 * 对资源获取进行封装。
 */
public class ResourcProxy {

    private static final String TAG = "Res";

    /**
     * No instances; all access goes through the static methods.
     */
    private ResourcProxy() {
    }

    /**
     * 获取资源id，类似 Resources#getIdentifier(String, String, String)。
     * 
     * @param ctx
     *            上下文。
     * @param name
     *            资源名称。
     * @param defType
     *            资源类型。
     * @return 资源id。
     */
    public static int getIdentifier(Context ctx, String name, String defType) {
        // Delegates unchanged to ResourcProxyPri; the arguments and the returned id pass through
        // as given.
        return ResourcProxyPri.getIdentifier(ctx, name, defType);
    }

    /**
     * 获取资源内部使用的id。
     * 
     * @param ctx
     *            上下文。
     * @param name
     *            资源名称。
     * @param defType
     *            资源类型。
     * @return 资源id。
     */
    public static int getResource(Context ctx, String name, String defType) {
        // Kept separate from getIdentifier because ResourcProxyPri resolves the internal id by its
        // own rules, so the two results need not match.
        return ResourcProxyPri.getResource(ctx, name, defType);
    }

}
