/*
 * Response type that declares no fields.
 */
package com.baidu.commonlib.common.bean.home;

import com.baidu.commonlib.INonProguard;

public class LeaveSessionResponse implements INonProguard {
}
