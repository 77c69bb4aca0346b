/*
 * Lays out choice labels in rows of four, each row inflated from the item layout given in XML, and
 * keeps one label selected. An item's flat index is row times four plus column, and setItemSpan,
 * selectItem, setItemText and onClick each recompute it from child positions. Each bound label
 * routes clicks to onClick, which marks it selected and reports its index and its pair's Integer
 * to the ItemClickListener.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.wolf.sdk.common.util.DensityUtil;

import androidx.annotation.Nullable;

public class MultiLineChoiceView extends LinearLayout implements View.OnClickListener {

    public interface ItemClickListener {
        /**
         * index is the flat position. The second argument receives the item pair's second value,
         * which is -1 for items set from plain strings, or -1 when no items are stored.
         */
        void onItemClick(int index, int row);
    }

    /**
     * The row layout comes from the first styleable attribute; 0 means none was given, and
     * setItems then builds no rows. Its first four children are bound as the four columns.
     */
    int itemLayoutRes = 0;

    private Pair<String, Integer>[] items;
    private ItemClickListener listener;

    public MultiLineChoiceView(Context context) {
        this(context, null);
    }

    public MultiLineChoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineChoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.MultiLineChoiceView);
        itemLayoutRes = ty.getResourceId(0, 0);
        ty.recycle();
    }

    private Pair<String, Integer> getItem(int index) {
        // Returns null past the end, and bindItemView turns that into an invisible label that
        // still takes its space.
        if (items == null || index >= items.length) {
            return null;
        }

        return items[index];
    }

    private void bindItemView(View child, Pair<String, Integer> itemPair) {
        if (child instanceof TextView) {
            if (itemPair != null) {
                child.setVisibility(VISIBLE);
                child.setOnClickListener(this);
                ((TextView) child).setText(itemPair.first);
            } else {
                child.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 设置指定index内容的跨度,index标记后的item设置为不可见
     */
    public void setItemSpan(int index, int itemSpan) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Column width is the screen width less a 60 offset, split four ways. A 1080 px screen
        // with the offset converting to 180 px gives 225 px.
        int itemWidth = (screenWidth - DensityUtil.dip2px(getContext(), 60)) / 4;
        for (int j = 0; j < getChildCount(); j++) {
            ViewGroup container = (ViewGroup) getChildAt(j);
            if (container == null) {
                continue;
            }
            //一行4个item
            for (int i = 0; i < container.getChildCount(); i++) {
                View view = container.getChildAt(i);
                if (view == null){
                    continue;
                }
                if (j * 4 + i < index) {
                    // The cast requires row children to carry LinearLayout params; weight 0 lets
                    // the fixed width take effect.
                    LinearLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
                    params.weight = 0;
                    params.width = itemWidth;
                } else if (j * 4 + i == index) {
                    LinearLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
                    params.weight = 0;
                    // A spanning item covers its columns plus the 10 gaps between them: span 2
                    // with 225 px columns and a 30 px gap gives 480 px.
                    params.width = itemWidth * itemSpan + DensityUtil.dip2px(getContext(), 10) * (itemSpan - 1);
                } else if (j * 4 + i > index) {
                    // With a span, later items leave the layout to make room; without one they
                    // stay invisible but keep their space.
                    if (itemSpan > 1) {
                        view.setVisibility(GONE);
                    } else {
                        view.setVisibility(INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 选中指定位置的item
     */
    public void selectItem(int index, boolean click) {
        for (int j = 0; j < getChildCount(); j++) {
            ViewGroup container = (ViewGroup) getChildAt(j);
            if (container == null) {
                continue;
            }
            for (int i = 0; i < container.getChildCount(); i++) {
                View view = container.getChildAt(i);
                if (view == null) {
                    continue;
                }
                // An index with no matching child leaves every item deselected. With click set,
                // performClick runs onClick and so the listener.
                if (j * 4 + i == index) {
                    view.setSelected(true);
                    if (click) {
                        view.performClick();
                    }
                } else {
                    view.setSelected(false);
                }
            }
        }
    }

    public void setItemText(int index,String text){
        for (int j = 0; j < getChildCount(); j++) {
            ViewGroup container = (ViewGroup) getChildAt(j);
            if (container == null) {
                continue;
            }
            for (int i = 0; i < container.getChildCount(); i++) {
                View view = container.getChildAt(i);
                // break leaves only the current row; the outer loop still scans the rest.
                if (view instanceof TextView && j * 4 + i == index) {
                    ((TextView)view).setText(text);
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        for (int j = 0; j < getChildCount(); j++) {
            ViewGroup container = (ViewGroup) getChildAt(j);
            if (container == null) {
                continue;
            }

            for (int i = 0; i < container.getChildCount(); i++) {
                // Every child is deselected on the way and the clicked one is reselected, which
                // keeps a single selection.
                View view = container.getChildAt(i);
                if (view != null) {
                    view.setSelected(false);
                }

                if (v == view) {
                    v.setSelected(true);
                    if (listener != null) {
                        if (items != null) {
                            // The pair is looked up by the same flat index, so the rows must still
                            // match the stored items.
                            listener.onItemClick(j * 4 + i, items[j * 4 + i].second);
                        } else {
                            listener.onItemClick(j * 4 + i, -1);
                        }
                    }
                }
            }
        }
    }

    public void setItems(String[] items) {
        if (items == null) {
            return;
        }
        // Each string is wrapped with -1 as its Integer, and the rows are then built through the
        // pair overload.
        this.items = new Pair[items.length];
        for (int i = 0; i < items.length; i++) {
            this.items[i] = new Pair<String, Integer>(items[i], -1);
        }
        setItems(this.items);
    }

    /**
     * This overload takes an ItemClickListener and is separate from View's own setOnClickListener.
     */
    public void setOnClickListener(ItemClickListener l) {
        listener = l;
    }

    /**
     * Selects with click set, so the listener fires too.
     */
    public void setSelectedIndex(int index){
        selectItem(index,true);
    }

    public void setItems(Pair<String, Integer>[] items) {
        this.items = items;
        if (itemLayoutRes == 0) {
            //未正确配置布局
            return;
        }
        if (this.items == null) {
            return;
        }

        // Earlier rows are dropped, so each call rebuilds the whole grid; an empty array leaves no
        // rows.
        removeAllViews();

        // The row count rounds up: 10 items give 10 / 4 = 2 full rows plus one for the remainder
        // of 2, and slots 2 and 3 of that last row go invisible.
        int modlue = items.length % 4;
        int repeatedCount = items.length / 4;

        //确定行数
        if (modlue != 0) {
            repeatedCount += 1;
        }
        for (int i = 0; i < repeatedCount; i++) {
            ViewGroup container = (ViewGroup) inflate(getContext(), itemLayoutRes, null);
            bindItemView(container.getChildAt(0), getItem(i * 4));
            bindItemView(container.getChildAt(1), getItem(i * 4 + 1));
            bindItemView(container.getChildAt(2), getItem(i * 4 + 2));
            bindItemView(container.getChildAt(3), getItem(i * 4 + 3));

            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                //非第一行需要修改parames
                params.topMargin = DensityUtil.dip2px(getContext(), 10);
            }
            addView(container, params);
        }

        requestLayout();
    }
}
