package com.baidu.jmyapp.homedatasetting.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * All the data items the home page may show, and which of them are chosen.
 */
public class GetGeneralAllDataResponseBean extends BaseHairuoBean {

    public List<Item> data;

    public static class Item implements INonProguard {
        public String key;
        public String name;
        public boolean selected;
    }
}
