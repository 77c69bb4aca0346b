/*
 * Shows a popup with a transparent background, inflated from a layout and anchored to a given
 * view. The constructor builds the window and inflates the content once. show places it 78dp above
 * the drop-down position, and a tap on the layout's background view or outside the window closes
 * it.
 */
package com.baidu.jmyapp.autorefund.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;

public class AgreeCheckPopup {
    private View contentView;
    private View anchorView;

    private PopupWindow popupWindow;

    public AgreeCheckPopup(View anchorView) {
        popupWindow = new PopupWindow(anchorView.getContext());
        // The transparent drawable gives the window a background without covering the inflated
        // layout's own look; outside touches are enabled alongside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.auto_fund_agree_check_pop_layout, null);
        popupWindow.setContentView(contentView);

        // Taps on the background view close the popup through the same guarded dismiss.
        contentView.findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        this.anchorView = anchorView;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void show() {
        try {
            // dp2px of 0 gives 0, so there is no horizontal shift; the vertical offset is minus
            // 78dp in pixels, for example -234 at 3x density, which lifts the popup up over the
            // anchor.
            int hOffset = Utils.dp2px(anchorView.getContext(), 0)*-1;
            int vOffset = Utils.dp2px(anchorView.getContext(), 78)*-1;
            // Keeps a second show call from re-showing a window that is already visible.
            if (!popupWindow.isShowing()) {
                popupWindow.showAsDropDown(anchorView,hOffset,vOffset);
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so show never throws to its caller.
            e.printStackTrace();
        }
    }

}
