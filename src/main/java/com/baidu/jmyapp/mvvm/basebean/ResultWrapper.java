package com.baidu.jmyapp.mvvm.basebean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

/**
 * Envelope of the console host's JSON answers: a status code and the typed payload in data.
 */
public class ResultWrapper<T> implements Serializable, INonProguard {

    /**
     * The field names are the JSON keys, so renaming one loses that value when the answer is
     * parsed.
     */
    public int status;
    public T data;
}
