package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Maps a FrameLayout root holding a SmartRefreshLayout and a RecyclerView. The views go to the
 * superclass in the order RecyclerView, then SmartRefreshLayout.
 */
public class RefreshRecyclerViewBindingImpl extends ActivityHomeBinding {
    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final FrameLayout root;

    /**
     * Starts fully dirty until W() runs.
     */
    private long dirtyFlags = -1L;

    public RefreshRecyclerViewBindingImpl(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull View root) {
        // 3 is one root slot plus two ids. Keep it in step with the map.
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerViewBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        // Slot 0 must be a FrameLayout, or construction throws.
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
