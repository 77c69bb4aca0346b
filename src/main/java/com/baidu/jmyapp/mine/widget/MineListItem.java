package com.baidu.jmyapp.mine.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A row of the mine page: an icon (a local drawable or a shop logo URL) followed by a title.
 */
public class MineListItem extends LinearLayout {

    private ImageView imageView;
    private TextView textView;

    public MineListItem(Context context) {
        super(context);
        initView();
    }

    public MineListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = Utils.dp2px(getContext(), 16);
        setPadding(padding, padding, padding, padding);

        int iconSize = Utils.dp2px(getContext(), 20);
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(iconSize, iconSize));

        textView = new TextView(getContext());
        textView.setTextColor(Color.parseColor("#FF1F1F1F"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setSingleLine(true);
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        textParams.leftMargin = Utils.dp2px(getContext(), 12);
        addView(textView, textParams);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Loads a logo URL; an empty or failing URL shows the default merchant avatar.
     */
    public void setImage(String url) {
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_default_merchant_avatar)
                        .error(R.drawable.icon_default_merchant_avatar))
                .into(imageView);
    }
}
