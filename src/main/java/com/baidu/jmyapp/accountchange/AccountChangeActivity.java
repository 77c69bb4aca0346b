package com.baidu.jmyapp.accountchange;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class AccountChangeActivity extends android.app.Activity {
}
