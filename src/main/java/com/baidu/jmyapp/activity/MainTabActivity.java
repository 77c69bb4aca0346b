package com.baidu.jmyapp.activity;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class MainTabActivity extends android.app.TabActivity {
    public void setCurrentTab(String tab) {
        getTabHost().setCurrentTabByTag(tab);
    }

    public void setMessageCount(long count) {
    }
}
