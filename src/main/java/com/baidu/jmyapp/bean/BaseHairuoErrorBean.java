/*
 * Error response for Hairuo calls, holding redirect data and a list of errors of which only the
 * first entry is read.
 */
package com.baidu.jmyapp.bean;

import com.baidu.commonlib.INonProguard;

import java.util.List;

public class BaseHairuoErrorBean implements INonProguard {
    public boolean redirect;
    public String redirecturl;
    public List<Error> errors;

    public static class Error implements INonProguard {
        public String code;
        public String message;
    }

    /**
     * Returns an empty string rather than null when errors is null or empty; a present first entry
     * may still hold a null code.
     */
    public String getErrorCode() {
        if(errors != null && errors.size() > 0) {
            return errors.get(0).code;
        }
        return "";
    }

    public String getErrorMessage() {
        if(errors != null && errors.size() > 0) {
            return errors.get(0).message;
        }
        return "";
    }
}
