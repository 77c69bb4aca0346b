/*
 * Contract whose only member supplies an application Context.
 */
package com.baidu.commonlib.common.iview;

import android.content.Context;

public interface IPushMessagesService {
    public Context getApplicationContext();
}
