/*
 * One marquee item; MarqueeAdapter shows its content and hides the row when content is empty.
 */
package com.baidu.commonlib.common.bean;

public class ScrollViewBean {
    public String prefixTitle;
    public String content;
    public int reportType;
}
