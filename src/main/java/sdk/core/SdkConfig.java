/*
 * Holds compile-time build constants for the SDK: a release build with debugging off, SDK code 5
 * and version name 1.1.4.
 */
package sdk.core;

public final class SdkConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.baidu.ucopen";

    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final int SDK_CODE = 5;

    public static final String VERSION_NAME = "1.1.4";
}
