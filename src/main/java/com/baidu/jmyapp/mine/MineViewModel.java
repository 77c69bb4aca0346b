/*
 * Serves as the request repository for the Mine page and holds a HomeViewModel that carries the
 * CUID log switch requests. Overriding setResultLiveData hands the same LiveData to that nested
 * model, so its results reach the same observer.
 */
package com.baidu.jmyapp.mine;

import androidx.lifecycle.MutableLiveData;

import com.baidu.jmyapp.home.HomeViewModel;
import com.baidu.jmyapp.mvvm.RequestManager;

public class MineViewModel extends RequestManager {
    public final HomeViewModel cuidLogViewModel = new HomeViewModel();

    @Override
    public void setResultLiveData(MutableLiveData resultLiveData) {
        super.setResultLiveData(resultLiveData);
        // Without this forwarding, results from cuidLogViewModel requests would not reach the
        // LiveData set on this repository.
        cuidLogViewModel.setResultLiveData(resultLiveData);
    }
}
