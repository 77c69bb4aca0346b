/*
 * Paints the default merchant avatar under the RecyclerView's items, one copy for each adapter
 * item. The copies stack in a column 20dp from the left edge, with 20dp gaps between them.
 * setOffset shifts the whole column up by that many pixels, and onDraw reads the offset again on
 * each pass.
 */
package com.baidu.jmyapp.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.ConstantFunctions;
import com.baidu.jmyapp.R;

public class AvatarDecoration extends RecyclerView.ItemDecoration {
    private Drawable avatar;
    /**
     * Offset in pixels, subtracted from the first avatar's top edge.
     */
    private int offset;

    public AvatarDecoration(Context context) {
        avatar = context.getDrawable(R.drawable.icon_default_merchant_avatar);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = ConstantFunctions.dp2px(parent.getContext(), 20f, false);
        ConstantFunctions.dp2px(parent.getContext(), 140f, false);
        // The first avatar starts 20dp down, minus offset. With 20dp = 40px and offset 100, top =
        // -60.
        int top = left - offset;
        // Requires an adapter to be set; a null adapter makes this call throw.
        int adapterCount = parent.getAdapter().getItemCount();

        for (int i = 0; i < adapterCount; i++) {
            // Bounds span the avatar's own width from 20dp in. Items are drawn even when
            // off-screen, because the loop covers every adapter item.
            avatar.setBounds(left, top, left + avatar.getIntrinsicWidth(), top + avatar.getIntrinsicHeight());
            avatar.draw(c);
            // Each step moves down by the avatar's height plus the same 20dp gap. With a 40px gap
            // and an 80px avatar, the tops go -60, 60, 180.
            top = top + avatar.getIntrinsicHeight() + left;
        }
    }
}
