package com.baidu.jmyapp.shopinfo.widget;

/**
 * Whether a shop info section is shown read-only or being edited.
 */
public enum ViewMode {
    /**
     * In VIEW the inform rows hide their delete buttons. In EDIT they show them.
     */
    VIEW,
    EDIT
}
