// Stand-in for com.github.jdsjlzx.view.LoadingFooter of LRecyclerView (not served).
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;

/**
 * Load-more footer of LRecyclerView: a spinner (id loading_progressbar) and a hint. Hidden in the
 * Normal state; in the NetWorkError state a tap on it calls the retry listener.
 */
public class LoadingFooter extends RelativeLayout implements ILoadMoreFooter {

    private State mState = State.Normal;
    private ProgressBar mProgressBar;
    private TextView mHintView;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private String noNetWorkHint = "网络不给力，点击重试";
    private OnNetWorkErrorListener mNetWorkErrorListener;

    public LoadingFooter(Context context) {
        super(context);
        init();
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());

        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, size / 2, 0, size / 2);
        RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.addRule(CENTER_IN_PARENT);
        addView(row, rowParams);

        mProgressBar = new ProgressBar(getContext());
        mProgressBar.setId(R.id.loading_progressbar);
        row.addView(mProgressBar, new LinearLayout.LayoutParams(size, size));
        mHintView = new TextView(getContext());
        mHintView.setTextColor(0xFF999999);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintParams.leftMargin = size / 2;
        row.addView(mHintView, hintParams);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mState == State.NetWorkError && mNetWorkErrorListener != null) {
                    mNetWorkErrorListener.reload();
                }
            }
        });
        setState(State.Normal);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public void setNoNetWorkHint(String hint) {
        noNetWorkHint = hint;
    }

    @Override
    public void setState(State state) {
        mState = state;
        switch (state) {
            case Loading:
                mProgressBar.setVisibility(VISIBLE);
                mHintView.setText(loadingHint);
                setVisibility(VISIBLE);
                break;
            case NoMore:
                mProgressBar.setVisibility(GONE);
                mHintView.setText(noMoreHint);
                setVisibility(VISIBLE);
                break;
            case NetWorkError:
                mProgressBar.setVisibility(GONE);
                mHintView.setText(noNetWorkHint);
                setVisibility(VISIBLE);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void setNetworkErrorViewClickListener(OnNetWorkErrorListener listener) {
        mNetWorkErrorListener = listener;
    }

    @Override
    public View getFootView() {
        return this;
    }
}
