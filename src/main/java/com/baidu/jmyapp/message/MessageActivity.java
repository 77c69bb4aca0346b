package com.baidu.jmyapp.message;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class MessageActivity extends android.app.Activity {
    public void updateUnreadCount(int index, int count) {
    }
}
