/*
 * Generic response pairing a ResHeader with a typed body payload.
 */
package com.baidu.commonlib.common.bean;

import com.baidu.commonlib.INonProguard;

public class BaseResponse<T> implements INonProguard {

    public ResHeader header;

    public T body;
}
