package com.baidu.commonlib.common.update.appupdate.strategy;

import android.app.Activity;

/**
 * 更新管家不依赖任何app运行的参数（如账号UCID），需要app端提供
 *
 */
public interface IAppController {

    /**
     * 由app端主动调起弹框，需要提供主activity
     */
    Activity getDialogActivity();

    /**
     * 有更新需要app退出的时候，app自己来决定怎么退出，退出用的方法需要在app层来实现
     */
    void closeApp();

    /**
     * 获取用户UCID的方法。推荐做法是app在application初始化阶段获取，存放到一个变量，缺省值为0。然后暴露这个变量
     *
     * @return uid 有效数值，如果返回值为0，说明尚未获取到uid，此时只能进行正式渠道包检测。
     */
    long getUCID();
}
