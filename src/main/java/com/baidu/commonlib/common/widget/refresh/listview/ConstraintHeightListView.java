/*
 * ListView that can cap its own height. The constructor reads an optional maxHeight dimension from
 * XML into mMaxHeight. onMeasure then rewrites the incoming height spec through
 * getScreenMeasureSpec before the normal ListView measure, so the list is measured against the
 * smaller of the parent's offer and the cap.
 */
package com.baidu.commonlib.common.widget.refresh.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.baidu.commonlib.R;

public class ConstraintHeightListView extends ListView {

    /**
     * 最大高度，-1代表不做处理
     */
    private float mMaxHeight = -1f;


    public ConstraintHeightListView(Context context) {
        this(context, null);
    }


    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ConstraintHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //加载自定义的属性
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ConstraintHeightListView, 0, defStyleAttr);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);

            if (attr == R.styleable.ConstraintHeightListView_maxHeight) {
                // With the attribute present but unreadable, -1 turns the cap off, as without it.
                mMaxHeight = a.getDimension(attr, -1f);
            }
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = getScreenMeasureSpec(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 根据max重新确定的measure
     */
    private int getScreenMeasureSpec(int screenMeasureSpec) {
        //得到OnMeasure 具体大小
        int screenSize = View.MeasureSpec.getSize(screenMeasureSpec);
        // Example: a cap of 300.7 with 800 offered gives AT_MOST 300, while a cap of 900 with 800
        // offered keeps the original spec, mode included. An UNSPECIFIED spec of size 0 is also
        // kept for any positive cap, so no cap applies there.
        return (mMaxHeight > screenSize || mMaxHeight <= -1) ? screenMeasureSpec : View.MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue(), View.MeasureSpec.AT_MOST);
    }
}
