/*
 * Shows a list of text entries as a vertical marquee: each valid entry becomes one child view, and
 * the flipper cycles through them on a timer. Layout attributes are read once in the constructor
 * and set the flip interval and an optional animation duration. setData filters the beans, hands
 * them to a MarqueeAdapter and rebuilds the children from it, flipping only when more than one
 * bean was passed. Item clicks reported by the adapter are forwarded to the registered
 * OnMarqueeItemClickListener.
 */
package com.baidu.commonlib.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.adapter.MarqueeAdapter;
import com.baidu.commonlib.common.bean.ScrollViewBean;

import java.util.ArrayList;
import java.util.List;

public class VerticalScrollView extends ViewFlipper implements MarqueeAdapter.OnItemClickListener{

    /**
     * Milliseconds between flips, passed to setFlipInterval; the vsl_sleepTime attribute overrides
     * the 3000 default.
     */
    private int interval = 3000;
    private int animDuration = 500;
    /**
     * While false, the in and out animations keep the durations from their resource files and
     * animDuration is not applied.
     */
    private boolean isSetAnimDuration = false;

    private boolean isFlip = true;

    private MarqueeAdapter mAdapter;

    private OnMarqueeItemClickListener listener;

    // 过滤显示无效数据
    private List<ScrollViewBean> filterData(List<ScrollViewBean> beans) {
        List<ScrollViewBean> data = new ArrayList<>();
        if(beans != null && beans.size() > 0) {
            for (ScrollViewBean bean : beans) {
                // A bean is kept only if it is non-null and has non-empty content; null or empty
                // input yields an empty list, not null.
                if(bean != null && !TextUtils.isEmpty(bean.content)) {
                    data.add(bean);
                }
            }
        }
        return data;
    }

    /**
     * 初始化一些配置,如动画时长,动画等
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.VerticalScrollLayoutView);
        animDuration = typedArray.getInt(R.styleable.VerticalScrollLayoutView_vsl_animDuration, animDuration);
        // A custom duration is opt-in: without vsl_isCusDuration, the vsl_animDuration value is
        // read but never used.
        isSetAnimDuration = typedArray.getBoolean(R.styleable.VerticalScrollLayoutView_vsl_isCusDuration, false);
        interval = typedArray.getInt(R.styleable.VerticalScrollLayoutView_vsl_sleepTime, interval);
        typedArray.recycle();
    }

    private void setAnimation() {
        // 设置滚动间隔
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(getContext(),R.anim.anim_scroll_in);
        Animation animOut = AnimationUtils.loadAnimation(getContext(),R.anim.anim_scroll_out);

        if(isSetAnimDuration) {
            animIn.setDuration(animDuration);
            animOut.setDuration(animDuration);
        }
        setInAnimation(animIn);
        setOutAnimation(animOut);
    }

    private void setupChildren() {
        // With no adapter or no items, this returns before removeAllViews, so the children already
        // shown stay in place.
        if(mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        removeAllViews();
        for(int i = 0; i < mAdapter.getCount(); i++) {
            View view = mAdapter.getView(i,null,this);
            if(view != null) {
                addView(view);
            }
        }
        if(isFlip) {
            startFlipping();
        }
    }

    public void setOnMarqueeItemClickListener(OnMarqueeItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position, View view, ScrollViewBean scrollViewBean) {
        if(listener != null) {
            listener.onMarqueeItemClick(position,view,scrollViewBean);
        }
    }

    public VerticalScrollView(Context context){
        this(context,null);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * 设置数据
     * @param beans
     */
    public void setData(List<ScrollViewBean> beans) {
        // A null or empty list is ignored, and the current children and flipping state are left as
        // they are. The one-or-many choice below counts the raw list, before filterData drops
        // invalid beans.
        if(beans != null && beans.size() != 0) {
            if(beans.size() <= 1) {
                isFlip = false;
                stopFlipping();
                clearAnimation();
            }else {
                isFlip = true;
                setAnimation();
            }
            // The adapter is built once and registers this view for item clicks; later calls only
            // hand it new filtered data.
            if(mAdapter == null) {
                mAdapter = new MarqueeAdapter(filterData(beans),getContext());
                mAdapter.setOnItemClickListener(this);
                mAdapter.notifyDataSetChanged();
            }else{
                mAdapter.setData(filterData(beans));
            }
            // Runs after isFlip is decided, so setupChildren knows whether to start the flipper.
            setupChildren();
        }
    }

    public interface OnMarqueeItemClickListener{
        void onMarqueeItemClick(int position, View view, ScrollViewBean scrollViewBean);
    }

}
