package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binds shop_dialog_shop_item_view. It has no variables, and the root is a FrameLayout kept
 * privately.
 */
public class ShopDialogShopItemViewBindingImpl extends ShopDialogShopItemViewBinding {
    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.province_bg, 1);
        sViewsWithIds.put(R.id.shop_name, 2);
        sViewsWithIds.put(R.id.shop_select_radio, 3);
    }
    // views
    @NonNull
    private final FrameLayout root;

    /**
     * All bits set until W() in the constructor.
     */
    private long dirtyFlags = -1L;

    public ShopDialogShopItemViewBindingImpl(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull View root) {
        // 4 equals one root slot plus three ids.
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopDialogShopItemViewBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        // Slot 0 must be a FrameLayout for this cast to succeed.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        M0(root);
        W();
    }

    @Override
    public boolean U() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void W() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        A0();
    }

    @Override
    public boolean f1(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean b0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void o() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
