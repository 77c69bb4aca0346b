/*
 * Holds the one string that DemoItemBinder shows in a list row.
 */
package com.baidu.jmyapp.mvvmdemo;

public class DemoItem {

    public String text;

}
