// Stand-in for com.ctetin.expandabletextviewlibrary.ExpandableTextView of ExpandableTextView (not served).
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView that shows at most a few lines, ending in an ellipsis, until it is tapped; a tap
 * expands it to the whole text and the next tap collapses it again.
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_MAX_LINES = 4;

    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_MAX_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_MAX_LINES);
            }
        });
    }
}
