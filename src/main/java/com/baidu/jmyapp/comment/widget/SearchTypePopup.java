/*
 * Shows a drop-down under an anchor view with one text row per SearchType value, the row equal to
 * the current type in a different colour. The PopupWindow and its container are built once in the
 * constructor. Each show call rebuilds the rows from SearchType.values(), marks the anchor
 * selected and drops the popup down from it. A tapped row closes the popup and then hands its type
 * to the listener set by setOnSelectListener, if there is one. Nothing in this class clears the
 * anchor's selected state.
 */
package com.baidu.jmyapp.comment.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.comment.constant.SearchType;

/**
 * Drop-down under the search type switch of the comment page: one row per search type, the
 * current one highlighted; picking a row reports it and closes the popup.
 */
public class SearchTypePopup {

    /**
     * Receives the SearchType that the tapped row was built from.
     */
    public interface OnSearchTypeSelectedListener {
        void onSearchTypeSelected(SearchType type);
    }

    /**
     * The popup drops down from this view, and it supplies the Context for rows and dp
     * conversions; its selected state is set on every show.
     */
    private final View anchorView;
    private final PopupWindow popupWindow;
    /**
     * The popup's only content view; its child rows are replaced on every show.
     */
    private final LinearLayout container;
    /**
     * May stay null; a tap then only closes the popup.
     */
    private OnSearchTypeSelectedListener selectListener;

    public SearchTypePopup(View anchorView) {
        this.anchorView = anchorView;
        Context context = anchorView.getContext();
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The 4dp corner radius is converted to pixels for this screen, but the stroke width of 1
        // is in raw pixels.
        background.setCornerRadius(Utils.dp2px(context, 4));
        background.setStroke(1, Color.parseColor("#FFE5E5E5"));
        container.setBackground(background);

        // Wrap content in both directions, so the popup sizes to its widest row.
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take the back key, and outside-touchable lets a tap
        // outside close it; the transparent drawable keeps only the container's rounded card
        // visible.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnSelectListener(OnSearchTypeSelectedListener listener) {
        this.selectListener = listener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    /**
     * Rebuilds the rows so the given current type is highlighted, then shows them under the anchor.
     */
    public void show(SearchType current) {
        Context context = anchorView.getContext();
        // Removes the previous show's rows so rows don't pile up; the current type is marked by
        // rebuilding the rows, not by recolouring them.
        container.removeAllViews();
        // Padding of 16dp horizontally and 10dp vertically, converted to pixels once per show.
        int horizontal = Utils.dp2px(context, 16);
        int vertical = Utils.dp2px(context, 10);
        // One row per enum constant in declaration order, so a new constant adds a row with no
        // change here.
        for (final SearchType type : SearchType.values()) {
            TextView row = new TextView(context);
            row.setText(type.text);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(horizontal, vertical, horizontal, vertical);
            // Compared by identity; with a null current, every row gets the plain colour.
            row.setTextColor(type == current ? Color.parseColor("#FF2D55FF") : Color.parseColor("#FF1F1F1F"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the selection is reported to the listener.
                    popupWindow.dismiss();
                    if (selectListener != null) {
                        selectListener.onSearchTypeSelected(type);
                    }
                }
            });
            // MATCH_PARENT width makes every row as wide as the widest, so the whole width of each
            // row is tappable.
            container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Marks the anchor selected while the popup opens.
        anchorView.setSelected(true);
        popupWindow.showAsDropDown(anchorView);
    }
}
