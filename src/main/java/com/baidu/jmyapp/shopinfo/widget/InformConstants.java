package com.baidu.jmyapp.shopinfo.widget;

/**
 * Constants of the SMS notice phone settings.
 */
public class InformConstants {

    /**
     * The kinds of SMS notice; code identifies the kind.
     */
    public enum InformType {
        /**
         * The rows of InformPhoneView use only ORDER, AFTER_SALE and STOCK_WARNING.
         */
        UNI(0),
        ORDER(1),
        AFTER_SALE(2),
        STOCK_WARNING(3);

        public final int code;

        InformType(int code) {
            this.code = code;
        }
    }
}
