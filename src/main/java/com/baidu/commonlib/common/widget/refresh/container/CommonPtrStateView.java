/*
 * Builds a centred horizontal row of a hidden spinner and one text line, coloured from the two
 * resource ids a subclass supplies, and switches them between four texts fixed by the subclass
 * constructor as the pull-to-refresh library reports state changes. The view is built entirely
 * inside the constructor, so the subclass colour getters run before any subclass field is assigned
 * and must return constants. Each callback sets both the spinner visibility and the text, so the
 * row never depends on which state came before.
 */
package com.baidu.commonlib.common.widget.refresh.container;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The header and footer of {@link MPtrFrameLayout}: a spinner and one line of text that follows the
 * refresh or load-more state, with the texts the side gives. Subclasses pick the background and the
 * text/icon colour.
 */
abstract class CommonPtrStateView extends LinearLayout implements PtrUIHandler {

    /**
     * Idle text shows at rest and while the pull is short of the refresh offset, release text once
     * past it, busy text during the refresh and done text after it ends.
     */
    private final String idleText;
    private final String releaseText;
    private final String busyText;
    private final String doneText;
    private ProgressBar progressBar;
    private TextView textView;

    CommonPtrStateView(Context context, AttributeSet attrs, int defStyleAttr,
                       String idleText, String releaseText, String busyText, String doneText) {
        // The texts are assigned before initView because initView ends with onUIReset, which reads
        // idleText.
        super(context, attrs, defStyleAttr);
        this.idleText = idleText;
        this.releaseText = releaseText;
        this.busyText = busyText;
        this.doneText = doneText;
        initView(context);
    }

    /**
     * Called from the constructor through initView, so an override cannot rely on the subclass's
     * own instance fields.
     */
    protected abstract int getHeaderLayoutBgColorId();

    protected abstract int getHeaderTextViewColorId();

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 15dp converted to pixels, for example 30px at density 2, used as top and bottom padding;
        // half of it becomes the spinner's right margin.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setBackgroundColor(ContextCompat.getColor(context, getHeaderLayoutBgColorId()));
        int color = ContextCompat.getColor(context, getHeaderTextViewColorId());

        // Side of the square spinner: 18dp, for example 36px at density 2.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        LayoutParams barParams = new LayoutParams(size, size);
        barParams.rightMargin = padding / 2;
        // GONE rather than INVISIBLE, so the spinner takes no space and the text alone stays
        // centred until a refresh starts.
        progressBar.setVisibility(View.GONE);
        addView(progressBar, barParams);

        textView = new TextView(context);
        textView.setTextColor(color);
        textView.setTextSize(13);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // No frame exists yet, so null is passed; the reset code does not use the frame.
        onUIReset(null);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText(idleText);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText(idleText);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(busyText);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText(doneText);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only while the finger is down in the prepare status does the text flip between release
        // and idle, for example past the offset it reads the release text and dragging back
        // restores the idle text; after release, the begin or reset callbacks take over.
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            textView.setText(indicator.isOverOffsetToRefresh() ? releaseText : idleText);
        }
    }
}
