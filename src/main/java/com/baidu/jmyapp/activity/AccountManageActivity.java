/*
 * Shows the account management screen. Its one wired row opens WriteOffActivity. initView styles
 * the title bar before it binds that row.
 */
package com.baidu.jmyapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.AppBaseActivity;

public class AccountManageActivity extends AppBaseActivity {

    private View writeOffItem;


    /**
     * Sets a white title bar, a back button and a dark title colour. An empty or null title leaves
     * the bar unchanged.
     */
    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        setTitleText(title);
        setTitleBarBackground(R.color.color_white);
        setLeftButtonDrawable(R.mipmap.web_title_back);
        setLeftButtonVisibility(View.VISIBLE);
        setTitleColorId(R.color.color_1F1F1F);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_account_manage_layout;
    }

    @Override
    protected void initView() {
        setTitle("账号管理");
        writeOffItem = findViewById(R.id.write_off_item);
        // Starts WriteOffActivity with no extras, using this activity's base context.
        writeOffItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent webIntent = new Intent(AccountManageActivity.this.getBaseContext(), WriteOffActivity.class);
                startActivity(webIntent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
