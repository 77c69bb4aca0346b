package com.baidu.jmyapp.pushsubscribe.bean;

/**
 * Answer to a push setting save; only the status matters. SaveDndConfigCallback reads it as the
 * cuid-config answer, which has the same shape.
 */
public class SaveDndConfigResponseBean extends SaveCuidConfigResponseBean {
}
