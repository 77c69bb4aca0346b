// Stand-in for com.jcodecraeer.xrecyclerview.LoadingMoreFooter of XRecyclerView (not served).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Load-more footer of {@link XRecyclerView}: child 0 is the spinner switcher, child 1 the hint
 * text. Shown while loading and when there is no more, hidden otherwise.
 */
public class LoadingMoreFooter extends LinearLayout {

    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private SimpleViewSwitcher progressCon;
    private TextView mText;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";

    public LoadingMoreFooter(Context context) {
        super(context);
        initView();
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        progressCon = new SimpleViewSwitcher(getContext());
        progressCon.setView(new ProgressBar(getContext()));
        addView(progressCon, new LayoutParams(size, size));

        mText = new TextView(getContext());
        mText.setTextColor(0xFF999999);
        mText.setText(loadingHint);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = size / 2;
        addView(mText, textParams);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                progressCon.setVisibility(View.VISIBLE);
                mText.setText(loadingHint);
                setVisibility(View.VISIBLE);
                break;
            case STATE_NOMORE:
                progressCon.setVisibility(View.GONE);
                mText.setText(noMoreHint);
                setVisibility(View.VISIBLE);
                break;
            default:
                mText.setText(loadingHint);
                setVisibility(View.GONE);
                break;
        }
    }
}
