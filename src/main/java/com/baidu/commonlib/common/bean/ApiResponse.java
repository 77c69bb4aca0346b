/*
 * Response holding a list of Data entries, each carrying its payload as a string in responseData.
 */
package com.baidu.commonlib.common.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;
import java.util.List;

public class ApiResponse implements Serializable, INonProguard {

    public List<Data> data;

    public static class Data implements INonProguard {
        public String responseData;
    }
}
