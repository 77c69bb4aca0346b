/*
 * Stand-in for the security SDK's entry point com.baidu.sofire.ac.FH (a vendor service that is not
 * rebuilt here): the app tells it of the privacy consent; with no SDK behind it, nothing follows.
 */
package com.baidu.sofire.ac;

import android.content.Context;

public class FH {

    public static void setAgreePolicy(Context context, boolean agree) {
    }
}
