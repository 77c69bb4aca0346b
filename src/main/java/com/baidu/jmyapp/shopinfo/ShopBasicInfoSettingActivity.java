package com.baidu.jmyapp.shopinfo;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class ShopBasicInfoSettingActivity extends android.app.Activity {
}
