/*
 * Binds the push notification settings layout to ActivityPushSubscribeBinding: a master push
 * switch row, start and end time rows, and a list of per-category message rows, most of them
 * SettingItemView. ViewDataBinding.mapBindings fills a 23-slot array using the id table. The
 * constructor casts 22 slots for the parent and keeps slot 0, the root ScrollView, in a private
 * field. There are no variables or observed fields, so the dirty-flag methods only record whether
 * a rebind is pending between invalidateAll and executeBindings.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class PushSettingBindingImpl extends ActivityPushSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the 22 ids gets a slot from 1 to 22; slot 0 is reserved for the root. Example:
        // after_sale_item gets slot 18, which becomes the first constructor argument, cast to
        // SettingItemView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.push_setting_item, 1);
        sViewsWithIds.put(R.id.push_setting_text_view, 2);
        sViewsWithIds.put(R.id.push_msg_setting_text, 3);
        sViewsWithIds.put(R.id.push_setting_text_ic, 4);
        sViewsWithIds.put(R.id.push_setting_status, 5);
        sViewsWithIds.put(R.id.push_setting_item_arrow, 6);
        sViewsWithIds.put(R.id.push_setting_items, 7);
        sViewsWithIds.put(R.id.msg_time_item, 8);
        sViewsWithIds.put(R.id.msg_time_setting_item, 9);
        sViewsWithIds.put(R.id.start_time_item, 10);
        sViewsWithIds.put(R.id.start_time_text, 11);
        sViewsWithIds.put(R.id.end_time_item, 12);
        sViewsWithIds.put(R.id.end_time_text, 13);
        sViewsWithIds.put(R.id.clue_msg_item, 14);
        sViewsWithIds.put(R.id.goods_msg_item, 15);
        sViewsWithIds.put(R.id.order_msg_item, 16);
        sViewsWithIds.put(R.id.comment_msg_item, 17);
        sViewsWithIds.put(R.id.after_sale_item, 18);
        sViewsWithIds.put(R.id.merchant_msg_item, 19);
        sViewsWithIds.put(R.id.violation_msg_item, 20);
        sViewsWithIds.put(R.id.funds_msg_item, 21);
        sViewsWithIds.put(R.id.function_msg_item, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public PushSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root plus 22 slots listed in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PushSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot numbers jump
        // around. Each cast must match the view type in the layout, or construction throws
        // ClassCastException, for example slot 4 as AppCompatImageView and slot 9 as LinearLayout.
        super(bindingComponent, root, 0
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[18]
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[14]
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[22]
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[21]
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[15]
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[19]
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.baidu.jmyapp.widget.SettingItemView) bindings[20]
            );
        // The layout's root element must be a ScrollView, or this cast fails.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapBindings has used it, before setRootTag stores this
        // binding there.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Moves the flag from all ones to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are observed, so this never reports a change.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; the settings views keep whatever state other
            // code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
