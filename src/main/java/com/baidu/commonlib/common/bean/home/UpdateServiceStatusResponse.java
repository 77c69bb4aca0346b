/*
 * Response carrying a list of error entries, each with a code and a message.
 */
package com.baidu.commonlib.common.bean.home;

import com.baidu.commonlib.INonProguard;

import java.util.List;

public class UpdateServiceStatusResponse implements INonProguard {
    public List<ErrorInfo> errorInfos;

    /**
     * True only when errorInfos is non-null and non-empty, so a missing list reads as no error.
     */
    public boolean hasError() {
        return errorInfos != null && errorInfos.size() > 0;
    }

    public static class ErrorInfo implements INonProguard {

        public long errorCode;
        public String errorMessage;

    }
}
