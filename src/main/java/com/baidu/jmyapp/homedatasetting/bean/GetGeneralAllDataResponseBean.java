package com.baidu.jmyapp.homedatasetting.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;
import com.baidu.jmyapp.home.bean.HomeItem;

import java.util.List;

/**
 * All the data items the home page may show, and which of them are chosen.
 */
public class GetGeneralAllDataResponseBean extends BaseHairuoBean {

    public List<Item> data;

    public static class Item extends HomeItem {
        public boolean selected;
    }
}
