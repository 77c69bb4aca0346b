/*
 * Compile-time build flags: the build task name and an online switch.
 */
package com.baidu.commonlib.android.builder;

import java.io.Serializable;

public class BuildConstants implements Serializable {

    public static final String GRADLE_TASK = "debug";
    public static final boolean IS_ONLINE = true;

}
