package com.baidu.jmyapp.activity;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class PushSettingActivity extends android.app.Activity {
}
