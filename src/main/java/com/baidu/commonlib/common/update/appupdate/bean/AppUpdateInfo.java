/*
 * Carries an update check result: whether an update exists, the new version's code, name,
 * description and force flag, and the package size, URL and MD5.
 */
package com.baidu.commonlib.common.update.appupdate.bean;

public class AppUpdateInfo {
    public boolean                       hasUpdate;
    /**
     * Both parts are created with the outer object, so they are never null after construction. As
     * non-static inner classes, each one belongs to its enclosing AppUpdateInfo.
     */
    public VersionInfo versionInfo = new VersionInfo();
    public AppInfo     appInfo     = new AppInfo();

    public class VersionInfo {

        public int     versionCode;
        public String  versionName;
        public String  description;
        public boolean isForce;
    }

    public class AppInfo {

        public long   size;
        public String updateUrl;
        public String md5;
    }

}
