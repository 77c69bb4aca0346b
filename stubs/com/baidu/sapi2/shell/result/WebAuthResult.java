/*
 * Stand-in for the pass sign-in SDK's com.baidu.sapi2.shell.result.WebAuthResult (a vendor SDK that
 * is not rebuilt here): the code and message of a pass web sign-in.
 */
package com.baidu.sapi2.shell.result;

public class WebAuthResult {

    /**
     * The pass web pages cannot be run in this build.
     */
    public static final int ERROR_CODE_WEB_UNAVAILABLE = -1;

    private int resultCode;
    private String resultMsg;

    public WebAuthResult() {
    }

    public WebAuthResult(int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString() {
        return "WebAuthResult{resultCode=" + resultCode + ", resultMsg='" + resultMsg + "'}";
    }
}
