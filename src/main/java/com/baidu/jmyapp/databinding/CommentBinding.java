package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binding for R.layout.activity_comment: the search bar (type switch, input box, clear and cancel,
 * filter button, mask) over the tabbed comment pages. Field names are the ones CommentActivity
 * uses: countText is the search type, recyclerView the clear button, titleText the cancel text,
 * viewPagerTab the filter button and dividerView the mask.
 */
public abstract class CommentBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView recyclerView;

    @NonNull
    public final ImageView viewPagerTab;

    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final FrameLayout containerLayout;

    /**
     * A plain View, shown and hidden as the mask.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final DispatchEventViewPager viewPager;

    @NonNull
    public final SmartTabLayout tabLayout;

    /**
     * recyclerView and viewPagerTab are both ImageView, and titleText and countText are both
     * TextView. Swapping either pair still compiles but wires the wrong view.
     */
    protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, ImageView recyclerView, ImageView viewPagerTab, EditText commentEdit, FrameLayout containerLayout, View dividerView, TextView countText, DispatchEventViewPager viewPager, SmartTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.viewPagerTab = viewPagerTab;
        this.commentEdit = commentEdit;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.countText = countText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; the default binding component
        // is used.
        return (CommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentBinding bind(@NonNull View view) {
        // view must have been inflated from activity_comment.
        return (CommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comment);
    }
}
