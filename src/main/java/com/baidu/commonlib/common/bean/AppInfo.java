package com.baidu.commonlib.common.bean;

import java.io.Serializable;

/**
 * An application as the app center describes it (filled from its JSON); LocalAppInfo wraps it and
 * finds it by uid.
 */
public class AppInfo implements Serializable {
    /**
     * Fixed, so serialized instances stay readable when fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String uid;

    public String getUid() {
        return uid;
    }
}
