/*
 * Base for shop-info sections. Each subclass supplies a layout and setup, keeps its section model
 * in data, and reports its edited model and validity. Construction inflates the layout, then calls
 * initView. refreshData replays the stored model through setData, and setStatus stores the view
 * mode before calling onStatusChanged.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 模块的父类，每个model的基类，统一维护数据一些变更
 *
 */
public abstract class BaseShopBasicInfoView extends FrameLayout {
    protected Object data; // 单个模块模型
    public ViewMode status;

    public BaseShopBasicInfoView(@NonNull Context context) {
        this(context, null);
    }

    public BaseShopBasicInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseShopBasicInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // initView runs inside this constructor, before the subclass's own field initializers, so
        // it must not rely on them.
        inflate(getContext(), getLayoutResource(), this);

        initView();
    }

    protected abstract void initView();

    protected abstract int getLayoutResource();

    public void setData(Object data) {
        this.data = data;
    }

    public abstract Object getData();

    public abstract boolean isValid();

    public void refreshData() {
        // Passes the same model back through setData, so an overriding setData redraws the
        // section.
        setData(this.data);
    }

    protected void onStatusChanged(ViewMode status) {
    }

    public void setStatus(ViewMode status) {
        this.status = status;
        onStatusChanged(status);
    }

}
