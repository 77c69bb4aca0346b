package com.baidu.commonlib.common.bean;

import com.baidu.commonlib.INonProguard;

import java.util.List;

/**
 * Header of a response envelope: overall status and description, plus the list of failures.
 */
public class ResHeader implements INonProguard {
    public String desc;
    public int status;
    public List<Failure> failures;

    /**
     * The code of the first failure, or defaultCode when there is none.
     */
    public long getFailureCode(int defaultCode) {
        // Only the first failure is looked at. Later failures never affect the code.
        if (failures == null || failures.isEmpty() || failures.get(0) == null) {
            return defaultCode;
        }
        return failures.get(0).code;
    }

    /**
     * The message of the first failure, or the header's description when there is none.
     */
    public String getFailureDesc() {
        // A first failure without a message falls back to the header's desc, not to a later
        // failure.
        if (failures == null || failures.isEmpty() || failures.get(0) == null
                || failures.get(0).message == null) {
            return desc;
        }
        return failures.get(0).message;
    }

    public static class Failure implements INonProguard {
        public long code;
        public String message;
        public String position;
        public String content;
    }
}
