package com.baidu.jmyapp.comment.reply;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class CommentReplyActivity extends android.app.Activity {
}
