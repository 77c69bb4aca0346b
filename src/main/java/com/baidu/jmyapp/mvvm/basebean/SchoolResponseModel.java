/*
 * Generic envelope for a school API response: a status code, an optional error array and a typed
 * payload. Success means a status of exactly 200.
 */
package com.baidu.jmyapp.mvvm.basebean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

public class SchoolResponseModel<T> implements Serializable, INonProguard {

    public int status;
    public Error[] errors;
    public T data;

    public boolean isSuccess() {
        return status == 200;
    }

    /**
     * Only the first error's message is returned; an empty string, never null, when the array is
     * null or empty.
     */
    public String getErrorMsg() {
        if (errors != null && errors.length > 0) {
            return errors[0].message;
        }
        return "";
    }

    public static class Error implements Serializable, INonProguard{
        public long code;
        public String message;
    }
}
