package com.baidu.jmyapp.homedatasetting;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class HomeDataEditActivity extends android.app.Activity {
}
