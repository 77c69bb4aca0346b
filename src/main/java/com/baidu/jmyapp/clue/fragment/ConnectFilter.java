/*
 * Filter choices for connection status, with values 1, 2 and 3.
 */
package com.baidu.jmyapp.clue.fragment;

public enum ConnectFilter {
    ALL(1),
    CONNECTED(2),
    NOT_CONNECTED(3);

    public int value;

    ConnectFilter(int value) {
        this.value = value;
    }

}
