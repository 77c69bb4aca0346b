package com.baidu.jmyapp.comment.widget;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class FilterDialog extends android.app.Activity {
}
