/*
 * Adds no requests or state to RequestManager.
 */
package com.baidu.jmyapp.datacenter;

import com.baidu.jmyapp.mvvm.RequestManager;

public class DataCenterStubRepository extends RequestManager {
}
