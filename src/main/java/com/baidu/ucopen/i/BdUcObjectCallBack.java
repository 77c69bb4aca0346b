/*
 * Generic callback: onSuccess gets the typed response, onFailure a status code and error.
 */
package com.baidu.ucopen.i;

import com.baidu.ucopen.INoProguard;

/**
 * 带返回对象的回调
 */
public interface BdUcObjectCallBack<T> extends INoProguard {

    void onSuccess(T response);

    void onFailure(int statusCode, Exception error);
}
