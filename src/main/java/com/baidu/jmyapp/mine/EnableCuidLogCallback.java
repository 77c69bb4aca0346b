/*
 * Receives the result of the request that turns the CUID log switch on (flag "1") from
 * MineActivity. The qualified activity.super() call binds it to that activity, and success only
 * writes a debug log.
 */
package com.baidu.jmyapp.mine;

import android.util.Log;

import com.baidu.jmyapp.databinding.MineActivityBinding;
import com.baidu.jmyapp.home.bean.SwitchCuidLogStatusResponseBean;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;

class EnableCuidLogCallback extends BaseMVVMActivity<MineViewModelFactory, MineActivityBinding>.ActivityCallback<SwitchCuidLogStatusResponseBean> {

    EnableCuidLogCallback(MineActivity activity) {
        activity.super();
    }

    @Override
    public void onSuccess(SwitchCuidLogStatusResponseBean res) {
        Log.d(MineActivity.TAG, "switchCuidLogStatus succuess");
    }
}
