/*
 * Generic response whose body wraps a list of results. Each result has its own status, message,
 * typed data and a field-error object carrying an opId.
 */
package com.baidu.commonlib.common.bean;

import com.baidu.commonlib.INonProguard;

import java.util.List;

public class UnionBaseResponse<T> implements INonProguard {

    public ResHeader header;

    public DrData<T> body;

    public static class DrData<T> implements INonProguard {
        public List<UnionData<T>> data;
    }

    public static class UnionData<T> implements INonProguard {
        public long status;
        public String msg;
        public T data;
        public FiledErrorData fieldErrors;
    }

    public static class FiledErrorData implements INonProguard {
        public String opId;
    }
}
