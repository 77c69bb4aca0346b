package com.baidu.jmyapp.autorefund;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class AutoRefundActivity extends android.app.Activity {
}
