/*
 * Defines string constants for the data center pages, a page position and a date; every value is a
 * distinct literal, so no two keys can collide.
 */
package com.baidu.jmyapp.datacenter;

public class DataCenterKeys {
    public static final String PAGE_FROM = "data_center_page_from";
    public static final String PAGE_ORDER = "data_center_page_order";
    public static final String PAGE_GOODS = "data_center_page_goods";
    public static final String PAGE_EXPRESS = "data_center_page_express";
    public static final String PAGE_EVALUATE = "data_center_page_evaluate";
    public static final String PAGE_AFTER_SALE = "data_center_page_after_sale";
    public static final String PAGE_DSR = "data_center_page_dsr";

    public static final String PAGE_POSITION = "data_center_page_position";
    public static final String DATE = "date_center_date";
}
