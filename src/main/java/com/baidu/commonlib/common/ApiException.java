/*
 * Checked exception pairing a numeric error code with its own error text; the text is not passed
 * to Exception, so getMessage() returns null and callers must read getErrMessage().
 */
package com.baidu.commonlib.common;

public class ApiException extends Exception{

    private long code;
    private String errMessage;

    public ApiException(long code, String errMessage) {
        this.code = code;
        this.errMessage = errMessage;
    }

    public long getCode() {
        return code;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

}
