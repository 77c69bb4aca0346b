/*
 * Generic response holding a numeric status, a typed data payload and an array of errors, each
 * with a code and a message.
 */
package com.baidu.commonlib.common.bean;

import com.baidu.commonlib.INonProguard;

public class JmyBaseResponse<T> implements INonProguard {
    public long status;

    public T data;

    public JmyError[] errors;

    public static class JmyError implements INonProguard {

        public long code;
        public String message;

    }

    /**
     * Returns the first error's message, or the literal "error" when errors is null or empty; a
     * null message on the first entry comes back as null.
     */
    public String getDesc() {
        if (errors != null && errors.length > 0) {
            return errors[0].message;
        } else {
            return "error";
        }
    }


}
