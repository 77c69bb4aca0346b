/*
 * Integer action ids 1 to 8 for service requests, a holder pairing a service with a method name,
 * and a shared list of action ids.
 */
package com.baidu.commonlib.common;

import java.util.ArrayList;

public class TrackerConstants {

    public static final int ACTION_INIT_SHOP_REQUEST = 1;

    public static final int ACTION_UPDATE_SERVICE_STATUS_REQUEST = 2;

    public static final int ACTION_GET_SHOP_SERVICE_INFO_REQUEST = 3;

    public static final int ACTION_GET_SERVICE_STATUS_REQUEST = 4;

    public static final int ACTION_GET_SESSION_LIST_REQUEST = 5;

    public static final int ACTION_SET_SERVICE_CUID_SWITCH_REQUEST = 6;

    public static final int GET_CONSULT_STATISTIC_INFO_REQUEST = 7;

    public static final int ACTION_LEAVE_SESSION_REQUEST = 8;


    /**
     * Holds a service and method name pair; with no setters, the fields are set only by the
     * constructor.
     */
    public static class ServiceMethod {
        private String service;
        private String method;

        public ServiceMethod(String service, String method) {
            this.service = service;
            this.method = method;
        }

        public String getMethod() {
            return method;
        }

        public String getService() {
            return service;
        }
    }

    /**
     * Starts empty. final fixes only the reference, so any caller can add or remove ids and every
     * reader sees the change.
     */
    public static final ArrayList<Integer> CUSTOME_CONNECTION_TIME_OUT_REQUESTS = new ArrayList<>();
}
