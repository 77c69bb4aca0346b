/*
 * A vertical container that shows a pull-down refresh header above its content child and moves the
 * header by changing its top margin. onInterceptTouchEvent takes over a downward drag when the
 * content is at its top. onTouchEvent then feeds each move to handleMove, and on release
 * doRefreshing either starts a refresh or slides the header back. Scroller animations change the
 * margin frame by frame through computeScroll. After RefreshListener.onRefresh, the caller must
 * call finishRefresh on the main thread; it stores the finish time in shared preferences under the
 * account id plus tag, then hides the header again.
 */
package com.baidu.commonlib.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.baidu.commonlib.R;
import com.baidu.commonlib.util.AccountUtils;
import com.baidu.commonlib.util.DateUtil;
import com.baidu.commonlib.util.LogUtil;
import com.baidu.commonlib.util.SharedPreferenceUtils;

public class PullRefreshContainer extends LinearLayout {


    private static final String TAG = "PullRefreshContainer";
    private static final int DELAYED_TIME = 1000;
    /**
     * Fraction of the finger's travel applied to the header margin, so the header moves at 30% of
     * the drag.
     */
    private static final float SLID_COEFFICIENT = 0.3f;
    /**
     * Smallest downward move, in pixels between two events, that lets a drag be intercepted.
     */
    private static final float MIN_MOVE_DISTANCE = 5.0f;

    public interface RefreshListener {
        void onRefresh(PullRefreshContainer view);
    }

    private Context context;
    private RotateAnimation pullAnimation;
    private RotateAnimation releaseAnimation;
    private Status status = Status.NORMAL;//当前状态
    /**
     * Raw screen Y of the previous event, shared by onInterceptTouchEvent and onTouchEvent, so
     * each move is measured from the last event either handler saw.
     */
    private int lastY;
    private int refreshTopHeight = -67;//刷新头顶部向下移位的距离（dip，初始化时转换为px）
    private Scroller mScroller;
    private RefreshListener refreshListener;
    private String pullRefreshText;//下拉刷新的文字说明
    private String releaseRefreshText;//释放刷新的文字说明
    private String refreshingText;//正在刷新的文字说明
    private String refreshSuccess;//更新成功的文字提示
    private View mRefreshHeaderLayout;
    private ImageView mRefreshArrowImg;
    private ImageView mRefreshCircleImg;
    private TextView mRefreshHintText;
    private ProgressBar progressBar;
    private TextView mRefreshTimeText;
    private int mRefreshHeaderRes = R.layout.refresh_top_header;
    /**
     * True when a header layout other than the default was given; that header has a circle image,
     * shows a tick on success and cannot be dragged past margin 0.
     */
    private boolean mIsNewHeader = false;
    private String mRefreshTime;
    private String tag = "";//获取上次刷新时间时使用
    private boolean pullable = true;//是否可下拉刷新

    enum Status {
        NORMAL,
        PULL_TO_REFRESH,//下拉刷新
        RELEASE_TO_REFRESH,//释放刷新
        REFRESHING//刷新中
    }


    public PullRefreshContainer(Context context) {
        super(context);
        this.context = context;
        init(null, 0);
    }

    public PullRefreshContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs, 0);
    }

    public PullRefreshContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs, defStyle);
    }

    private void doRefreshing() {
        LayoutParams params = (LayoutParams) mRefreshHeaderLayout.getLayoutParams();
        // A margin of 0 or more means the header was pulled fully into view, so releasing starts a
        // refresh; otherwise the header slides back out of sight.
        if (params.topMargin >= 0) {
            status = Status.REFRESHING;
            refresh();
        } else {
            status = Status.NORMAL;
            resetHeader();
        }
    }

    private void handleMove(int move) {
        LayoutParams params = (LayoutParams) mRefreshHeaderLayout.getLayoutParams();
        // Example: a margin of -100 and a 20 px downward move give -100 + 6 = -94; the int cast
        // truncates toward zero.
        int topMargin = (int) (params.topMargin + move * SLID_COEFFICIENT);
        if (!mIsNewHeader) {
            params.topMargin = topMargin;
        } else {
            // The custom header stops at margin 0, so it cannot be dragged lower than fully shown.
            params.topMargin = topMargin <= 0 ? topMargin : 0;
        }
        if (mRefreshArrowImg.getVisibility() == GONE) {
            mRefreshArrowImg.setVisibility(VISIBLE);
        }
        if (mRefreshCircleImg != null && mRefreshCircleImg.getVisibility() != VISIBLE) {
            mRefreshCircleImg.setVisibility(VISIBLE);
        }
        if (progressBar.getVisibility() == VISIBLE) {
            progressBar.setVisibility(GONE);
        }
        mRefreshHeaderLayout.setLayoutParams(params);
        mRefreshHeaderLayout.invalidate();
        invalidate();

        // The status checks make each crossing of margin 0 start the arrow animation once, not on
        // every move.
        if (params.topMargin >= 0 && status != Status.RELEASE_TO_REFRESH) {//越过临界点，变成RELEASE_To_REFRESH
            status = Status.RELEASE_TO_REFRESH;
            mRefreshHintText.setText(releaseRefreshText);
            mRefreshArrowImg.clearAnimation();
            mRefreshArrowImg.startAnimation(releaseAnimation);
        } else if (params.topMargin < 0 && status != Status.PULL_TO_REFRESH) {//还在PULL_TO_REFRESH状态
            status = Status.PULL_TO_REFRESH;
            mRefreshHintText.setText(pullRefreshText);
            mRefreshArrowImg.clearAnimation();
            mRefreshArrowImg.startAnimation(pullAnimation);
        }
    }


    private void init(AttributeSet attrs, int defStyle) {
        pullable = true;
        // Pull turns the arrow from -180 back to 0 and release turns it to -180, each around its
        // center over 250 ms; fill-after keeps the final angle.
        pullAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        pullAnimation.setInterpolator(new LinearInterpolator());
        pullAnimation.setDuration(250);
        pullAnimation.setFillAfter(true);
        releaseAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        releaseAnimation.setInterpolator(new LinearInterpolator());
        releaseAnimation.setDuration(250);
        releaseAnimation.setFillAfter(true);
        // Converts the -67 dip default to pixels; at density 2.0 this gives (int)(-134 + 0.5) =
        // -133.
        refreshTopHeight = dip2px(context, refreshTopHeight);
        mScroller = new Scroller(context);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullRefreshContainer, defStyle, 0);
            mRefreshHeaderRes = typedArray.getResourceId(R.styleable.PullRefreshContainer_headerRes, R.layout.refresh_top_header);
            typedArray.recycle();
        }
        // Any header resource other than the default counts as the new header style.
        if (mRefreshHeaderRes != R.layout.refresh_top_header) {
            mIsNewHeader = true;
        }
        mRefreshHeaderLayout = LayoutInflater.from(context).inflate(mRefreshHeaderRes, null);
        mRefreshArrowImg = (ImageView) mRefreshHeaderLayout.findViewById(R.id.refresh_arrow);
        progressBar = (ProgressBar) mRefreshHeaderLayout.findViewById(R.id.progress);
        mRefreshHintText = (TextView) mRefreshHeaderLayout.findViewById(R.id.refresh_hint);
        mRefreshTimeText = (TextView) mRefreshHeaderLayout.findViewById(R.id.refresh_time);
        if (mIsNewHeader) {
            mRefreshCircleImg = (ImageView) mRefreshHeaderLayout.findViewById(R.id.refresh_circle);
        }
        // The header is exactly as tall as the hidden offset and its top margin is that offset, so
        // it starts fully above the container. Added first, it becomes child 0, and the content is
        // expected at index 1.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, -refreshTopHeight);
        layoutParams.topMargin = refreshTopHeight;
        layoutParams.gravity = Gravity.CENTER;
        addView(mRefreshHeaderLayout, layoutParams);
        pullRefreshText = context.getString(R.string.pull_to_refresh_pull_label);
        releaseRefreshText = context.getString(R.string.pull_to_refresh_release_label);
        refreshingText = context.getString(R.string.refreshing);
        refreshSuccess = context.getString(R.string.pull_refresh_header_success);
        mRefreshTime = "";
    }

    private boolean isScrollable() {
        // Returns true only when the second child is a ListView or ScrollView at its top; any
        // other content, or none, blocks pulling.
        if (getChildCount() > 1) {
            View child = getChildAt(1);
            if (child instanceof ListView) {
                ListView listView = (ListView) child;
                View topChildView = listView.getChildAt(0);
                // A ListView counts as at the top when its first item is showing and within 3 px
                // of the list padding. An empty list has no child 0 here and counts as at the top.
                return topChildView == null || (Math.abs(topChildView.getTop() - listView.getListPaddingTop()) < 3 && listView.getFirstVisiblePosition() == 0);
            } else if (child instanceof ScrollView) {
                ScrollView scrollView = (ScrollView) child;
                return scrollView.getScrollY() == 0;
            }
        }
        return false;
    }

    /**
     * 使用系统当前时间刷新
     */
    private void refreshTimeBySystem() {
        String time = DateUtil.toMinuteFormat();
        // The key joins the account id with tag, so each account and container tag keeps its own
        // last refresh time.
        SharedPreferenceUtils.saveSharedPreferencesValue(context,
                "last_refresh_time_for_umbrella", AccountUtils.getUcid(context) + tag, time);
        setRefreshTime(time);
    }

    /**
     * 重置下拉刷新头的位置
     */
    private void resetHeader() {
        LayoutParams layoutParams = (LayoutParams) mRefreshHeaderLayout.getLayoutParams();
        int top = layoutParams.topMargin;
        LogUtil.I(TAG, "resetHeader -->" + "reset header, top = " + top);
        // Scrolls from the current margin down to refreshTopHeight; for example, from 0 with an
        // offset of -133, the delta is -133.
        mScroller.startScroll(0, top, 0, refreshTopHeight - top);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int scrollerY = mScroller.getCurrY();
            LayoutParams layoutParams = (LayoutParams) mRefreshHeaderLayout.getLayoutParams();
            // Math.max keeps the header from going higher than fully hidden, even if the scroller
            // overshoots.
            layoutParams.topMargin = Math.max(scrollerY, refreshTopHeight);
            mRefreshHeaderLayout.setLayoutParams(layoutParams);
            // Each frame asks for another draw, which calls computeScroll again until the scroller
            // finishes.
            postInvalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception from normal dispatch is swallowed, and the event is reported as consumed.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

    public void finishRefresh() {
        LogUtil.I(TAG, "PullRefreshContainer------->finishRefresh()");
        // Called off the main thread, it returns at once and leaves the header shown with status
        // still REFRESHING.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            LogUtil.D(TAG, "finishRefresh function is not UI Thread!");
            return;
        }
        refreshTimeBySystem();
        progressBar.setVisibility(GONE);
        if (mIsNewHeader) {
            if (mRefreshArrowImg != null) {
                mRefreshArrowImg.setVisibility(VISIBLE);
                mRefreshArrowImg.setImageResource(R.drawable.refresh_header_tick);
            }
            if (mRefreshCircleImg != null) {
                mRefreshCircleImg.setVisibility(VISIBLE);
                mRefreshCircleImg.setImageResource(R.drawable.refresh_header_circle);
            }
            if (mRefreshHintText != null) {
                mRefreshHintText.setText(refreshSuccess);
            }
            // The new header keeps the tick and success text visible for DELAYED_TIME ms before
            // sliding away. It then restores the arrow and circle images for the next pull; the
            // Handler posts to the main thread checked above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetHeader();
                    if (mRefreshArrowImg != null) {
                        mRefreshArrowImg.setImageResource(R.drawable.refresh_header_arrow_down);
                    }
                    if (mRefreshCircleImg != null) {
                        mRefreshCircleImg.setImageResource(R.drawable.refresh_header_circle_hole);
                    }
                }
            }, DELAYED_TIME);
        } else {
            resetHeader();
        }
        // Status becomes NORMAL at once, even while the delayed reset is pending, so touches are
        // handled again during that second.
        status = Status.NORMAL;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int curY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                int move = curY - lastY;
                lastY = curY;
                // Intercepts only a downward move of more than 5 px while the content is at its
                // top and pulling is enabled; after that, the gesture's events go to onTouchEvent.
                if (move > MIN_MOVE_DISTANCE && isScrollable() && pullable) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While refreshing, touches are refused, so a drag cannot move the header away from its
        // refreshing position.
        if (status == Status.REFRESHING) {
            return false;
        }
        int curY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                int move = curY - lastY;
                lastY = curY;
                handleMove(move);
                break;
            case MotionEvent.ACTION_UP:
                doRefreshing();
                break;
        }
        // Returning true keeps the rest of the gesture coming to this container.
        return true;
    }

    /**
     * 刷新动作
     */
    public void refresh() {
        // Does nothing when pulling is disabled. The listener is called after the header starts
        // moving into view; refresh does not set status itself, and doRefreshing sets REFRESHING
        // before calling it.
        if (pullable) {
            LogUtil.I(TAG, "refresh ----->REFRESHING");
            refreshAction();
            if (refreshListener != null)
                refreshListener.onRefresh(this);
        }
    }

    public void refreshAction() {
        if (pullable) {
            LayoutParams layoutParams = (LayoutParams) mRefreshHeaderLayout.getLayoutParams();
            int top = layoutParams.topMargin;
            mRefreshArrowImg.clearAnimation();
            mRefreshArrowImg.setVisibility(GONE);
            if (mRefreshCircleImg != null) {
                mRefreshCircleImg.setVisibility(INVISIBLE);
            }
            progressBar.setVisibility(VISIBLE);
            mRefreshHintText.setText(refreshingText);
            // Scrolls the margin from its current value to 0, the fully shown position: from -133
            // the delta is +133, and from an overpull of 40 it is -40.
            mScroller.startScroll(0, top, 0, 0 - top);
            invalidate();
        }
    }

    public void setPullable(boolean pullable) {
        this.pullable = pullable;
    }

    public void setRefreshHeaderBackground(int valueId) {
        mRefreshHeaderLayout.setBackgroundResource(valueId);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 设置刷新时间
     */
    public void setRefreshTime(String time) {
        mRefreshTimeText.setVisibility(VISIBLE);
        mRefreshTimeText.setText("最后更新:" + time);
    }

    /**
     * Overloads View.setTag with a String, and a null tag is ignored. It reads the stored time for
     * this account and tag, and hides the time text when the lookup returns null.
     */
    public void setTag(String tag) {
        if (tag == null) {
            return;
        }
        this.tag = tag;
        mRefreshTime = SharedPreferenceUtils.getSharedPreferencesValue(context,
                "last_refresh_time_for_umbrella", AccountUtils.getUcid(context) + this.tag);
        if (mRefreshTime != null) {
            setRefreshTime(mRefreshTime);
        } else {
            mRefreshTimeText.setVisibility(GONE);
        }
    }

    /**
     * dip转为PX
     */
    public static int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel; for example, 3 dip at density
        // 1.5 gives (int)(4.5 + 0.5) = 5.
        return (int) (dipValue * density + 0.5f);
    }
}
