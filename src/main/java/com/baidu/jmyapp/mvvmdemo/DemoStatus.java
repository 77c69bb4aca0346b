/*
 * Plain holder for a label, a count and a timestamp value.
 */
package com.baidu.jmyapp.mvvmdemo;

public class DemoStatus {

    public String label;
    public int count;
    public long timestamp;

}
