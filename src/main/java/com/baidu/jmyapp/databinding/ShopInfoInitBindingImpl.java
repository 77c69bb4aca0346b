/*
 * Maps a root RelativeLayout and seven identified children into an eight-slot array, then hands
 * them to ShopInfoInitBinding's constructor in that class's parameter order. It has no variables
 * or observed fields. After the constructor's invalidateAll, the only binding work is
 * executeBindings clearing the dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.view.View;

import com.baidu.jmyapp.R;

public class ShopInfoInitBindingImpl extends ShopInfoInitBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shop_info_scroll_view, 1);
        sViewsWithIds.put(R.id.phone_and_service_time_view, 2);
        sViewsWithIds.put(R.id.online_consultation_view, 3);
        sViewsWithIds.put(R.id.inform_phone_view, 4);
        sViewsWithIds.put(R.id.address_view, 5);
        sViewsWithIds.put(R.id.shop_info_bottom_view, 6);
        sViewsWithIds.put(R.id.shop_info_submit_btn, 7);
    }
    private long mDirtyFlags = -1L;

    public ShopInfoInitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopInfoInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: address_view is slot 5 but the first argument,
        // while shop_info_scroll_view, slot 1, is the seventh; bindings[0], the root, goes in as
        // rootLayout.
        super(bindingComponent, root, 0
            , (com.baidu.jmyapp.shopinfo.widget.AddressModifyView) bindings[5]
            , (com.baidu.jmyapp.shopinfo.widget.InformPhoneView) bindings[4]
            , (com.baidu.jmyapp.shopinfo.widget.OnlineConsultationView) bindings[3]
            , (com.baidu.jmyapp.shopinfo.widget.PhoneAndServiceTimeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout is the superclass field just set from slot 0, so this clears the root's own
        // tag before setRootTag records the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the widgets' content is not set here.
            mDirtyFlags = 0;
        }
    }
}
