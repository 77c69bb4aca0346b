/*
 * Response holding a single integer service status code.
 */
package com.baidu.commonlib.common.bean.home;

import com.baidu.commonlib.INonProguard;

public class GetServiceStatusResponse implements INonProguard {

    public int serviceStatus;
}
