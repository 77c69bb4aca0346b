/*
 * Base activity for screens shown as dialogs: it hides the support action bar, makes the status
 * bar translucent with dark text, and plays the fast fade pair both when it opens and when finish
 * closes it.
 */
package com.baidu.jmyapp.widget.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.utils.StatusBarUtil;

import androidx.annotation.Nullable;

/**
 * Dialog的基础Activity
 */
public class BaseActivityDialog extends AppCompatActivity {
  public BaseActivityDialog() {
    super();
  }

  @Override
  protected void onCreate(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
    // Set before super.onCreate so the fade pair applies to the transition that opened this
    // activity.
    overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out);
    super.onCreate(savedInstanceState);
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }
    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.setStatusBarDarkText(this, true);
  }

  @Override
  public void finish() {
    super.finish();
    // 关闭的时候，淡出效果
    overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out);
  }
}
