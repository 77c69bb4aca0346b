package com.baidu.jmyapp.message;

/**
 * The message categories of the message box; index is the category's tab on the message screen
 * and the type sent with the list and read requests.
 */
public enum MessageType {
    ORDER(0),
    FUNDS(1),
    GOODS(2),
    AFTER_SALE(3),
    FUNCTION(4),
    CLUE(5),
    MERCHANT(6),
    VIOLATION(7),
    COMMENT(8);

    public final int index;

    MessageType(int index) {
        this.index = index;
    }
}
