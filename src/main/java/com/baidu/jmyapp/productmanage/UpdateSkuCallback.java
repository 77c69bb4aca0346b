/*
 * Handles the result of the flat SKU stock update. On success it shows a toast and returns the
 * summed remaining stock of currentSkus as "total_stock" with RESULT_OK, then finishes the
 * activity. A business error shows the first error message. onComplete dismisses the loading
 * indicator shown by submitStockChanges.
 */
package com.baidu.jmyapp.productmanage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.databinding.ProductStockBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.productmanage.bean.UpdateStockResponseBean;
import com.baidu.jmyapp.utils.ToastUtils;

/**
 * 更新sku回调
 */
class UpdateSkuCallback extends BaseMVVMActivity<SkuViewModel, ProductStockBinding>.ActivityCallback<UpdateStockResponseBean> {

    final ProductStockActivity owner;

    UpdateSkuCallback(ProductStockActivity owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(UpdateStockResponseBean data) {
        ToastUtils.showSuccessToast(owner.context, "修改成功");
        Intent intent = new Intent();
        // The sum uses restStock across currentSkus, which already holds every row's edited value.
        intent.putExtra("total_stock", owner.sumSkuStock(owner.currentSkus));
        owner.setResult(Activity.RESULT_OK, intent);
        owner.finish();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        owner.dismissLoading();
    }

    @Override
    public void onBizError(BaseHairuoErrorBean errorBean) {
        // Shows only the first non-empty error message; the activity stays open, so the user can
        // correct the values and submit again.
        if (errorBean != null) {
            if (errorBean.errors.size() > 0) {
                if (!TextUtils.isEmpty(errorBean.errors.get(0).message)) {
                    Utils.showToast(owner.context, errorBean.errors.get(0).message);
                }
            }
        }
    }

}
