/*
 * Receives the result of the request that turns the CUID log switch off (flag "0") from
 * MineActivity. The qualified activity.super() call binds it to that activity, and success only
 * writes a debug log.
 */
package com.baidu.jmyapp.mine;

import android.util.Log;

import com.baidu.jmyapp.databinding.MineActivityBinding;
import com.baidu.jmyapp.home.bean.SwitchCuidLogStatusResponseBean;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;

class DisableCuidLogCallback extends BaseMVVMActivity<MineViewModelFactory, MineActivityBinding>.ActivityCallback<SwitchCuidLogStatusResponseBean> {

    DisableCuidLogCallback(MineActivity activity) {
        activity.super();
    }

    @Override
    public void onSuccess(SwitchCuidLogStatusResponseBean res) {
        Log.d(MineActivity.TAG, "switchCuidLogStatus succuess");
    }
}
