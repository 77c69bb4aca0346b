/*
 * Serializable result handed to MessagePushListener, holding a status, an error code, an error
 * message and text, and the push system type; setExceptionToErrorContent fills the error text from
 * a throwable's stack trace.
 */
package com.baidu.wolf.sdk.pubinter.push;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;

/**
 * 推送的返回对象
 */
public class Response implements Serializable {
    private static final long serialVersionUID = 1280782189073959382L;

    /**
     * Stays -1 until setStatus is called, while errorCode starts at 0 and errorMsg at null.
     */
    private int status = -1;    // 返回的状态值
    private int errorCode = 0; // Response返回的错误代码
    private String errorMsg = null; // Response返回的错误描述
    private String errorContent; // Response返回的错误实体内容（如异常轨迹等）

    private int pushSystemType; // 推送使用的系统类别

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorContent() {
        return errorContent;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getPushSystemType() {
        return pushSystemType;
    }

    public int getStatus() {
        return status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorContent(String errorContent) {
        this.errorContent = errorContent;
    }

    public void setErrorMsg(String msg) {
        this.errorMsg = msg;
    }

    /**
     * 将异常转换为错误信息
     */
    public void setExceptionToErrorContent(Throwable exception) {
        // Prints the full stack trace into an in-memory buffer, then decodes those bytes with the
        // platform default charset; a null exception throws NullPointerException here.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        exception.printStackTrace(new PrintStream(baos));
        this.errorContent = new String(baos.toByteArray());
    }

    public void setPushSystemType(int pushSystemType) {
        this.pushSystemType = pushSystemType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Status is not part of this text.
        return "BaseResponse [errorCode=" + errorCode + ", errorMsg="
                + errorMsg + ", errorContent=" + errorContent
                + "pushSystemType" + pushSystemType + "]";
    }

}
