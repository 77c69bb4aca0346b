/*
 * Region tree for province, city and district pickers: level0 is the province list, and level1 and
 * level2 map a parent code to its child list. The getters return null when data or the map is
 * missing or the code passed in has no entry.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;
import java.util.Map;

/**
 * 查询省市区
 */
public class GetAllRegionListResponseBean extends BaseHairuoBean {

    public Data data;


    /**
     * 获取市 list
     */
    public List<Region> getCityList(String provinceCode) {
        if (data != null && data.level1 != null){
            return data.level1.get(provinceCode);
        }

        return null;
    }

    /**
     * 获取省list
     */
    public List<Region> getProvinceList() {
        return data != null ? data.level0 : null;
    }

    /**
     * 获取镇or县 list
     */
    public List<Region> getTownOrCountyList(String areaCode) {
        if (data != null && data.level2 != null){
            return data.level2.get(areaCode);
        }

        return null;
    }
    public boolean isEmpty(){
        // True if any of the three levels is null or empty; for example, a tree with provinces and
        // cities but an empty level2 still counts as empty.
        return data == null || data.level0 == null || data.level0.size() == 0
            || data.level1 == null || data.level1.size() == 0
            || data.level2 == null || data.level2.size() == 0;
    }

    public static class Data implements INonProguard {
        public List<Region> level0;//省list
        public Map<String, List<Region>> level1;
        public Map<String, List<Region>> level2;

    }
}
