/*
 * A compound view for one SMS notification phone entry: a title with an optional star, a phone
 * edit box, a tips line, an error line and a delete control. Every constructor calls init, which
 * inflates the layout and leaves the row read-only. setInformType picks the title and tips text
 * from the type's code, and setMode switches between read-only and editable, showing tips only for
 * types other than UNI. isPhoneValid checks the entered number and shows or hides the error line,
 * and delete clicks go to the registered listener.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.utils.PhoneNumberUtils;

public class InformItemView extends RelativeLayout {

    private Context context;
    private TextViewWithStar titleView;
    private TextView tipsView;
    private TextView errorView;
    private View deleteView;

    private EditText phoneEdit;

    /**
     * Defaults to UNI, so calling setMode before setInformType hides the tips line.
     */
    private InformConstants.InformType informType = InformConstants.InformType.UNI;

    public interface OnDeleteClickListener {
        void onDeleteClick(InformItemView view);
    }

    private OnDeleteClickListener deleteClickListener;

    public InformItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public InformItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public InformItemView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        this.context = context;
        init();
    }


    /**
     * Must run before any setter, because every setter uses the child views found here. The
     * starting state matches setMode(VIEW).
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.shop_phone_inform_item_layout, this);
        titleView = (TextViewWithStar) findViewById(R.id.inform_notice_title);
        phoneEdit = (EditText) findViewById(R.id.inform_notice_edit);
        deleteView = (View) findViewById(R.id.inform_delete);
        errorView = (TextView) findViewById(R.id.inform_notice_error);
        tipsView = (TextView) findViewById(R.id.inform_notice_tips);
        titleView.setStarVisible(false);
        phoneEdit.setEnabled(false);
        errorView.setVisibility(GONE);
        tipsView.setVisibility(GONE);

        // Runs after the read-only defaults are applied, so an override sees the child views
        // already found.
        resetViews();
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, delete clicks are ignored.
                if (deleteClickListener != null) {
                    deleteClickListener.onDeleteClick(InformItemView.this);
                }
            }
        });
    }


    // Empty hook called at the end of view setup.
    public void resetViews() {

    }


    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    public void setDeleteVisibility(int visibility) {
        deleteView.setVisibility(visibility);
    }

    public void setTipsVisibility(int visibility) {
        tipsView.setVisibility(visibility);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setPhone(String phone) {
        phoneEdit.setText(phone);
    }

    public String getPhone() {
        return phoneEdit.getText().toString();
    }

    /**
     * Empty or null text hides the tips line, but non-empty text does not show it. setMode or
     * setTipsVisibility controls that.
     */
    public void setTips(String tips) {
        tipsView.setText(tips);
        if (TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(GONE);
        }
    }

    public void setError(String error) {
        errorView.setText(error);
    }

    public void setErrorVisibility(int visibility) {
        errorView.setVisibility(visibility);
    }

    /**
     * Checks the current text with PhoneNumberUtils. On failure it sets a fixed error message and
     * shows the error line. On success it only hides the line and keeps the earlier text.
     */
    public boolean isPhoneValid() {
        String phone = phoneEdit.getText().toString();
        boolean isValid = PhoneNumberUtils.isPhoneNumber(phone);
        if (!isValid) {
            errorView.setText("请输入正确的手机号码");
        }
        errorView.setVisibility(isValid ? GONE : VISIBLE);
        return isValid;
    }

    /**
     * Works on any TextView passed in, not only this row's children.
     */
    public void showMessage(TextView view, String message) {
        view.setText(message);
        view.setVisibility(VISIBLE);
    }

    public InformConstants.InformType getInformType() {
        return informType;
    }

    public void setInformType(InformConstants.InformType informType) {

        this.informType = informType;

        // Types are matched by code. A type matching none of the four codes keeps the previous
        // title and tips. For ORDER, the tips text is set but stays hidden until setMode makes the
        // row editable.
        if (informType.code == InformConstants.InformType.UNI.code) {
            setTitle("统一提示手机号");
            setTips("");

        } else if (informType.code == InformConstants.InformType.ORDER.code) {
            setTitle("订单提示");
            setTips("当有用户提交订单时，会发送短信提醒");

        } else if (informType.code == InformConstants.InformType.AFTER_SALE.code) {
            setTitle("售后提示");
            setTips("当有用户提交售后申请时，会发送短信提醒");

        } else if (informType.code == InformConstants.InformType.STOCK_WARNING.code) {
            setTitle("库存警报");
            setTips("低库存时会短信提醒补货");
        }

    }

    /**
     * Any mode other than VIEW is treated as editable. Both branches hide the error line, which
     * clears any earlier validation result.
     */
    public void setMode(ViewMode mode) {
        if (mode == ViewMode.VIEW) {
            titleView.setStarVisible(false);
            phoneEdit.setEnabled(false);
            errorView.setVisibility(GONE);
            tipsView.setVisibility(GONE);
        } else {
            titleView.setStarVisible(true);
            phoneEdit.setEnabled(true);
            errorView.setVisibility(GONE);
            // Compares by reference, unlike setInformType, which compares codes.
            if (informType == InformConstants.InformType.UNI) {
                tipsView.setVisibility(GONE);
            } else {
                tipsView.setVisibility(VISIBLE);
            }
        }
    }
}
