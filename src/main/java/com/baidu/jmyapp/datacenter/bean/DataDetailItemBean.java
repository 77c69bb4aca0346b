/*
 * Wraps one detail row map and looks up its values by key, ignoring case.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;

import java.util.Map;

public class DataDetailItemBean implements INonProguard{
   public Map<String, String> item;

   /**
    * Scans entries in iteration order and returns the value of the first key that matches ignoring
    * case. "--" is returned only when item is null or no key matches, so a matching key with a
    * null value returns null.
    */
   public String getValueByKey(String key) {
       if (item != null) {
           for (Map.Entry<String, String> entry : item.entrySet()) {
               if (entry.getKey().equalsIgnoreCase(key)) {
                   return entry.getValue();
               }
           }
       }
       return "--";
   }

    public String getProductName() {
        return getValueByKey("productName");
    }

    public String getProductID() {
        return getValueByKey("productId");
    }
}
