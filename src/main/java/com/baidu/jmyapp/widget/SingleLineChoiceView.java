/*
 * Horizontal row of single-choice labels. Each child is inflated from itemLayoutId, and its label
 * is found by labelViewId; both ids come from attributes. Every item pairs a title with a Long id.
 * A click clears all labels, notifies the listener for the matching child with its position and
 * id, then selects the clicked label.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.wolf.sdk.common.util.DensityUtil;

import androidx.annotation.Nullable;

public class SingleLineChoiceView extends LinearLayout implements View.OnClickListener {

    int itemLayoutId =0;
    int labelViewId = 0;

    private Pair<String, Long>[] items;

    private OnItemSelectedListener itemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position, long id);
    }

    public SingleLineChoiceView(Context context) {
        this(context,null);
    }

    public SingleLineChoiceView(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SingleLineChoiceView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleLineChoiceView);
        // Both default to 0; with no item layout, setItems only stores the items.
        itemLayoutId = typedArray.getResourceId(0, 0);
        labelViewId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
    }

    public void setItems(String[] items) {
        if (items == null) {
            return;
        }

        this.items = new Pair[items.length];
        for (int i = 0; i < items.length; i++) {
            // Plain strings get id -1.
            this.items[i] = new Pair<>(items[i], -1L);
        }

        setItems(this.items);
    }

    public void setItems(Pair<String, Long>[] items) {
        this.items = items;
        // Returns after storing, leaving existing children untouched; a null array also leaves
        // them as they are.
        if (itemLayoutId == 0) {
            return;
        }

        if (this.items != null) {
            removeAllViews();
            for (int i = 0; i < this.items.length; i++) {
                View itemView = LinearLayout.inflate(getContext(), itemLayoutId, null);
                TextView itemTextView = itemView.findViewById(labelViewId);
                // A child is added only when its label view is found.
                if (itemTextView != null) {
                    itemTextView.setText(this.items[i].first);
                    itemTextView.setOnClickListener(this);
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // 7dp of right margin after each item, including the last.
                    layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 7);
                    // The first item starts selected without notifying the listener.
                    if (i == 0) {
                        itemTextView.setSelected(true);
                    }
                    addView(itemView, layoutParams);
                }
            }
            requestLayout();
        }
    }

    @Override
    public void onClick(View view) {
        // Every label is cleared and only the matching child triggers the listener; clicking an
        // already selected label notifies again.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView != null) {
                View labelView = childView.findViewById(labelViewId);
                if (labelView != null) {
                    labelView.setSelected(false);
                }

                if (itemSelectedListener != null && view == labelView) {
                    if (items != null) {
                        itemSelectedListener.onItemSelected(i, items[i].second);
                    } else {
                        itemSelectedListener.onItemSelected(i, -1);
                    }
                }
            }
        }

        // Done after the loop, so the clicked label ends up the only selected one.
        view.setSelected(true);
    }

    /**
     * Overload that takes an OnItemSelectedListener; it is separate from View's click listener.
     */
    public void setOnClickListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }
}
