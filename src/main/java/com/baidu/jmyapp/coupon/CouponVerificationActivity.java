package com.baidu.jmyapp.coupon;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class CouponVerificationActivity extends android.app.Activity {
}
