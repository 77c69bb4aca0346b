/*
 * Fragment base that calls lazyLoad at most once per instance, the first time its view exists
 * while it is visible. Visibility comes from setUserVisibleHint or onHiddenChanged, and view
 * readiness from onViewCreated. Each of the three calls tryLazyLoad, so the order in which they
 * arrive does not matter.
 */
package com.baidu.jmyapp.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.mvvm.BaseViewModel;

public abstract class LazyLoadFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseMVVMFragment<VM, VDB> {


    private boolean visible = false; // 即将可见boolean
    private boolean viewCreated = false; // view是否已经创建
    private boolean firstLoad = true; // 是否初次加载数据

    public abstract void lazyLoad();

    /**
     * 尝试加载数据
     * 当 visible == true && viewCreated == true && firstLoad == true 时才初始化数据
     */
    private void tryLazyLoad() {
        // For example, if the hint arrives true before the view exists, the check fails on
        // viewCreated and onViewCreated then starts the load. firstLoad is cleared before lazyLoad
        // runs, so a reentrant call cannot load again.
        if (visible && viewCreated && firstLoad) {
            firstLoad = false;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment hidden by a show or hide transaction counts as not visible.
        visible = !hidden;
        tryLazyLoad();
    }

    @Override
    public void onViewCreated(View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Paging adapters that report visibility through this hint drive the same check.
        visible = isVisibleToUser;
        tryLazyLoad();
    }
}
