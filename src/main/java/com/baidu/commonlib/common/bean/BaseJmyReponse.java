/*
 * Generic response holding a numeric status and a typed data payload.
 */
package com.baidu.commonlib.common.bean;

import com.baidu.commonlib.INonProguard;

public class BaseJmyReponse<T> implements INonProguard {

    public long status;

    public T data;

}
