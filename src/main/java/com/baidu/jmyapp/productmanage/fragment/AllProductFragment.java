/*
 * Builds the product list page for the ALL SPU state by overriding three BaseProductFragment
 * hooks: a row adapter, a list request and a scope value. The request filter and the scope both
 * return ProductSpuState.ALL, so change them together to keep them in step.
 */
package com.baidu.jmyapp.productmanage.fragment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.databinding.ItemProductListBinding;
import com.baidu.jmyapp.databinding.FragmentBaseProductManageBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.productmanage.ProductListAdapter;
import com.baidu.jmyapp.productmanage.ProductSpuState;
import com.baidu.jmyapp.productmanage.ProductViewModel;
import com.baidu.jmyapp.productmanage.bean.GetProductListRequest;
import com.baidu.jmyapp.productmanage.bean.GetProductListResponseBean;

public class AllProductFragment extends BaseProductFragment<ProductViewModel, FragmentBaseProductManageBinding> {

    @Override
    public ProductListAdapter createAdapter() {
        // getContext() returns null while the fragment is detached, so the adapter would then get
        // a null context.
        return new AllProductAdapter(getContext());
    }

    @Override
    public GetProductListRequest createListRequest() {
        // A fresh request is built on each call, so setting spuState never changes an earlier
        // request.
        GetProductListRequest request = new GetProductListRequest();
        request.spuState = ProductSpuState.ALL;
        return request;
    }

    @Override
    public ProductSpuState getListScope() {
        return ProductSpuState.ALL;
    }

    /**
     * Static nested class, so it holds no reference to the enclosing fragment.
     */
    private static class AllProductAdapter extends ProductListAdapter {

        public AllProductAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Base binding runs first; the cast below throws ClassCastException unless the
            // holder's binding is an ItemProductListBinding.
            super.onBindViewHolder(holder, position);

            ItemProductListBinding viewBinding = (ItemProductListBinding) holder.binding;
            GetProductListResponseBean.Product product = products.get(position);

        }
    }
}
