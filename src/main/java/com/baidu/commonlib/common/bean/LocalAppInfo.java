/*
 * Wraps an AppInfo with local flags, a bitmap icon left out of serialization and a default
 * drawable id. findFromList finds a wrapper by its AppInfo uid. copyLocalParameter copies the five
 * flags dirty, ready, newApp, forcedUpdate and hasUpdate from another wrapper, leaving appInfo,
 * the icon and the resource id unchanged.
 */
package com.baidu.commonlib.common.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import java.io.Serializable;
import java.util.List;

/**
 * 封装AppInfo的应用信息对象在本地数据中的属性.
 *
 */
public class LocalAppInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling,
     * as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -8709562362064230285L;

    public AppInfo appInfo;
    /**
     * 脏数据，应用中心更新应用，那么本地安装数据和服务端数据不匹配，则此字段为true
     */
    public boolean dirty = false;
    /**
     * {@link #appInfo} 是否准备好，即初始化完成
     */
    public boolean ready = false;
    /**
     * 是否新安装的应用
     */
    public boolean newApp = false;
    /**
     * 是否强制更新
     */
    public boolean forcedUpdate = false;
    /**
     * 是否有升级
     */
    public boolean hasUpdate = false;

    /**
     * app图标
     */
    public transient Bitmap bitmapIcon;

    /**
     * 本地icon资源id
     */
    @DrawableRes
    public int defualtResId;

    /**
     * A null appInfo is not rejected: the NullPointerException is thrown and caught at once, its
     * stack trace is printed, and the field is then set to null.
     */
    public LocalAppInfo(AppInfo appInfo) {
        if (appInfo == null)
            try {
                throw new NullPointerException();
            } catch (Exception e) {
                e.printStackTrace();
            }
        this.appInfo = appInfo;
    }

    /**
     * Returns the first entry whose AppInfo uid equals uid. Returns null for a null list, a null
     * or empty uid, or no match, and skips entries whose appInfo is null.
     */
    public static LocalAppInfo findFromList(List<LocalAppInfo> list,
                                            String uid) {
        if (list == null)
            return null;
        if (TextUtils.isEmpty(uid))
            return null;
        for (LocalAppInfo laf : list) {
            if (laf.appInfo != null) {
                if (uid.equals(laf.appInfo.getUid())) {
                    return laf;
                }
            }
        }
        return null;
    }

    /**
     * other must be non-null, or this throws a NullPointerException.
     */
    public void copyLocalParameter(LocalAppInfo other) {
        this.dirty = other.dirty;
        this.ready = other.ready;
        this.newApp = other.newApp;
        this.forcedUpdate = other.forcedUpdate;
        this.hasUpdate = other.hasUpdate;
    }

}
