/*
 * Concrete binding for activity_mine that finds the layout's views once and hands them to
 * MineActivityBinding. The public constructor asks mapBindings to fill a 13-slot array: slot 0
 * holds the ScrollView root and slots 1 to 12 hold the views listed in sViewsWithIds. The private
 * constructor then casts each slot into the parent's fields. No variables or observed fields are
 * bound, so the dirty flag only records whether a binding pass is still pending.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class MineActivityBindingImpl extends MineActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array. For example, R.id.feedback_btn goes to slot
        // 9, which is later cast to MineListItem and passed as feedbackBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_avatar, 1);
        sViewsWithIds.put(R.id.mine_name, 2);
        sViewsWithIds.put(R.id.mine_user_id, 3);
        sViewsWithIds.put(R.id.mine_shop_info_view, 4);
        sViewsWithIds.put(R.id.system_msg_sub_btn, 5);
        sViewsWithIds.put(R.id.account_manage_btn, 6);
        sViewsWithIds.put(R.id.about_privacy_user_page_item, 7);
        sViewsWithIds.put(R.id.about_privacy_third_page_item, 8);
        sViewsWithIds.put(R.id.feedback_btn, 9);
        sViewsWithIds.put(R.id.about_jmy_btn, 10);
        sViewsWithIds.put(R.id.change_account_btn, 11);
        sViewsWithIds.put(R.id.logout_btn, 12);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;

    public MineActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count fits onFieldChange, which never reports a change. The
        // arguments follow the parent's parameter order, not slot order, so slot 10 comes first.
        super(bindingComponent, root, 0
            , (com.baidu.jmyapp.mine.widget.MineListItem) bindings[10]
            , (com.baidu.jmyapp.mine.widget.MineListItem) bindings[8]
            , (com.baidu.jmyapp.mine.widget.MineListItem) bindings[7]
            , (com.baidu.jmyapp.mine.widget.MineListItem) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.baidu.jmyapp.mine.widget.MineListItem) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.baidu.jmyapp.widget.CircleAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.baidu.jmyapp.mine.widget.MineListItem) bindings[5]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root view so it can be looked up from that view later.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pass as pending. The lock keeps this write from interleaving with the
                // reads and resets in hasPendingBindings and executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // The field starts with every bit set, so a pass is pending from construction. This
            // pass updates no view and only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
