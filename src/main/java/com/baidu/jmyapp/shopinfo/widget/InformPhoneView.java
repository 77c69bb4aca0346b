package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.shopinfo.bean.GetInformPhoneResponseBean;
import com.baidu.jmyapp.shopinfo.bean.Inform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Section of the shop info page that holds the SMS notice phone rows (InformItemView), one under
 * another.
 */
public class InformPhoneView extends LinearLayout {

    private GetInformPhoneResponseBean data = new GetInformPhoneResponseBean();
    private ViewMode mode = ViewMode.VIEW;

    public InformPhoneView(@NonNull Context context) {
        this(context, null);
    }

    public InformPhoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformPhoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Applies to the rows that the next setData makes.
     */
    public void setMode(ViewMode mode) {
        this.mode = mode;
    }

    /**
     * One row for each phone of the order, after-sale and stock informs; an inform without phones
     * gets one empty row.
     */
    public void setData(GetInformPhoneResponseBean data) {
        this.data = data;
        // This replaces every row, including ones the user edited or added.
        removeAllViews();
        addRows(InformConstants.InformType.ORDER, data.getOrderInform());
        addRows(InformConstants.InformType.AFTER_SALE, data.getAfterSaleInform());
        addRows(InformConstants.InformType.STOCK_WARNING, data.getStockWarningInform());
    }

    private void addRows(InformConstants.InformType type, Inform inform) {
        // A null inform, a null list and an empty list each give one empty row. Unless something
        // is typed into it, getData sends that row back as an empty phone.
        List<String> phones = inform != null && inform.phone != null && !inform.phone.isEmpty()
                ? inform.phone : Collections.singletonList("");
        for (String phone : phones) {
            InformItemView item = new InformItemView(getContext());
            item.setInformType(type);
            item.setPhone(phone);
            // The mode is read when the row is made. A later setMode leaves existing rows as they
            // are.
            item.setMode(mode);
            item.setDeleteVisibility(mode == ViewMode.VIEW ? GONE : VISIBLE);
            // Deleting removes the row view itself, so its phone drops out of both isValid and
            // getData.
            item.setOnDeleteClickListener(this::removeView);
            addView(item);
        }
    }

    /**
     * Checks every row, so each wrong number shows its error at once.
     */
    public boolean isValid() {
        boolean valid = true;
        for (int i = 0; i < getChildCount(); i++) {
            // The row check comes before the && so every row is checked even after one has failed.
            valid = ((InformItemView) getChildAt(i)).isPhoneValid() && valid;
        }
        return valid;
    }

    /**
     * The informs with the phones of the rows; each keeps the switch it was loaded with.
     */
    public GetInformPhoneResponseBean getData() {
        GetInformPhoneResponseBean bean = new GetInformPhoneResponseBean();
        bean.setOrderInform(collect(InformConstants.InformType.ORDER, data.getOrderInform()));
        bean.setAfterSaleInform(collect(InformConstants.InformType.AFTER_SALE, data.getAfterSaleInform()));
        bean.setStockInform(collect(InformConstants.InformType.STOCK_WARNING, data.getStockWarningInform()));
        return bean;
    }

    private Inform collect(InformConstants.InformType type, Inform loaded) {
        Inform inform = new Inform();
        // The switch is carried over from the loaded data. A missing inform gets 0.
        inform.switcher = loaded != null ? loaded.switcher : 0;
        inform.phone = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            InformItemView item = (InformItemView) getChildAt(i);
            // Rows are picked by inform type, not by position. Each list keeps the on-screen order
            // of its rows.
            if (item.getInformType() == type) {
                inform.phone.add(item.getPhone());
            }
        }
        return inform;
    }
}
