/*
 * Handles one product-list response for a BaseProductFragment by writing straight into that
 * fragment's package-private fields: the adapter rows, the empty text, the recycler view's no-more
 * flag and its refresh state. On errors it runs the base handling and then the fragment's retry
 * setup.
 */
package com.baidu.jmyapp.productmanage.fragment;

import android.view.View;

import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.databinding.FragmentBaseProductManageBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.productmanage.ProductSpuState;
import com.baidu.jmyapp.productmanage.ProductViewModel;
import com.baidu.jmyapp.productmanage.bean.GetProductListResponseBean;

/***
 * 商品列表请求回调
 */
class ProductListCallback<VM extends ProductViewModel, VDB extends FragmentBaseProductManageBinding>
        extends BaseMVVMFragment<VM, VDB>.FragmentCallback<GetProductListResponseBean> {

    final BaseProductFragment<VM, VDB> fragment;

    ProductListCallback(BaseProductFragment<VM, VDB> fragment) {
        // FragmentCallback is an inner class of BaseMVVMFragment, so this qualified super call
        // binds the callback to the given fragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GetProductListResponseBean responseBean) {
        // Only a refresh (index 0) clears rows and toggles the empty text; an empty load-more page
        // leaves the existing rows and their visibility alone.
        if (fragment.listRequest.isRefresh()) {
            fragment.productAdapter.clearProducts();
            if (responseBean == null || responseBean.isEmpty()) {
                fragment.binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                // 隐藏空白页
                fragment.binding.emptyText.setVisibility(View.GONE);
            }
        }
        if (responseBean != null && !responseBean.isEmpty()) {
            if (fragment.getListScope() == ProductSpuState.ALL) {
                fragment.totalCount = responseBean.data.totalNum;
            }
            fragment.productAdapter.addProducts(responseBean.data.list);
            int pageSize = 20;
            // The no-more flag is set when getTotalNum() is below the page size: 13 ends
            // load-more, while 20 or more keeps it available.
            fragment.binding.recyclerView.setNoMore(responseBean.getTotalNum() < pageSize);
        } else {
            // An empty page, as after exactly one full page, is the last one too.
            fragment.binding.recyclerView.setNoMore(true);
        }
        fragment.binding.recyclerView.refreshComplete(20);
    }

    @Override
    public void onBizError(BaseHairuoErrorBean errorBean) {
        super.onBizError(errorBean);
        fragment.showLoadError();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.showLoadError();
    }
}
