// Stand-in for com.jcodecraeer.xrecyclerview.ArrowRefreshHeader of XRecyclerView (not served).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;

/**
 * Pull-down header of {@link XRecyclerView}: an arrow (a spinner while refreshing) and a state
 * text. Its visible height follows the pull; mMeasuredHeight is how far it must be pulled to
 * refresh and how much of it shows while refreshing.
 */
public class ArrowRefreshHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;

    public int mMeasuredHeight;

    private int mState = STATE_NORMAL;
    private ImageView mArrowImageView;
    private SimpleViewSwitcher mProgressBar;
    private TextView mStatusTextView;

    public ArrowRefreshHeader(Context context) {
        super(context);
        initView();
    }

    public ArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        mMeasuredHeight = dp(60);
        RelativeLayout content = new RelativeLayout(getContext());
        content.setId(R.id.listview_header_content);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mMeasuredHeight));

        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        content.addView(row, rowParams);

        FrameLayout icon = new FrameLayout(getContext());
        row.addView(icon, new LayoutParams(dp(24), dp(24)));
        mArrowImageView = new ImageView(getContext());
        mArrowImageView.setId(R.id.listview_header_arrow);
        mArrowImageView.setImageResource(R.drawable.refresh_header_arrow_down);
        icon.addView(mArrowImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mProgressBar = new SimpleViewSwitcher(getContext());
        mProgressBar.setId(R.id.listview_header_progressbar);
        mProgressBar.setView(new ProgressBar(getContext()));
        mProgressBar.setVisibility(View.INVISIBLE);
        icon.addView(mProgressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mStatusTextView = new TextView(getContext());
        mStatusTextView.setTextColor(0xFF999999);
        mStatusTextView.setTextSize(14);
        mStatusTextView.setText("下拉刷新");
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(10);
        row.addView(mStatusTextView, textParams);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        if (state == mState) {
            return;
        }
        if (state == STATE_REFRESHING) {
            mArrowImageView.setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mStatusTextView.setText("正在刷新...");
            setVisibleHeight(mMeasuredHeight);
        } else {
            mArrowImageView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
            mArrowImageView.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
            mStatusTextView.setText(state == STATE_RELEASE_TO_REFRESH ? "释放立即刷新" : "下拉刷新");
        }
        mState = state;
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(height, 0);
        setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        return getLayoutParams().height;
    }

    /**
     * Follows a pull by delta pixels; past mMeasuredHeight a release will refresh.
     */
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(getVisibleHeight() + (int) delta);
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * Called when the finger lifts; returns true when that starts a refresh.
     */
    public boolean releaseAction() {
        boolean startsRefresh = false;
        if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            startsRefresh = true;
        }
        if (mState == STATE_REFRESHING) {
            setVisibleHeight(mMeasuredHeight);
        } else {
            setVisibleHeight(0);
            setState(STATE_NORMAL);
        }
        return startsRefresh;
    }

    /**
     * Hides the header at once and goes straight back to STATE_NORMAL. XRecyclerView's own header
     * first shows a done state and then collapses with an animation after a short delay.
     */
    public void refreshComplete() {
        setState(STATE_NORMAL);
        setVisibleHeight(0);
    }
}
