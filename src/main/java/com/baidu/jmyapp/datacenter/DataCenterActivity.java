package com.baidu.jmyapp.datacenter;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class DataCenterActivity extends android.app.Activity {
}
