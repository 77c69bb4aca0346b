/*
 * A password input row that inflates its own layout once its XML children are finished, then wraps
 * an EditText with a clear button and a show/hide toggle. onFinishInflate inflates the layout,
 * initWidget finds the views and starts the field masked, and addListener attaches the handlers.
 * The handlers and setStatus all use the view fields that initWidget fills, so they only work
 * after inflation. isOpenEye is shared by the eye handler and setStatus, and status decides which
 * of the two buttons is shown.
 */
package com.baidu.commonlib.common.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.commonlib.R;

public class LoginEditTextWithDelPass extends LinearLayout {

    /*显示密码可视化按钮*/
    public static final int STATUS_PASS = 1;

    /*隐藏密码可视化按钮，显示删除按钮*/
    public static final int STATUS_PASS_DISABLE = 2;

    /**
     * False means the text is masked and the closed-eye icon shows; it starts false to match the
     * masked input type set in initWidget.
     */
    private boolean isOpenEye;


    /**
     * 删除密码图标
     */
    public RelativeLayout pwdBt;

    /*显示编辑框*/
    public EditText mEditText;

    private ImageView eyeImg;

    /**
     * 密码可视化
     */
    public RelativeLayout pwdEye;

    /**
     * Holds the last value passed to setStatus; it is 0, which matches neither constant, until
     * setStatus is called.
     */
    private int status;

    public LoginEditTextWithDelPass(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener() {
        pwdBt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.setText("");
                pwdBt.setVisibility(View.GONE);
            }
        });

        // The clear button follows focus only: it shows when the field gains focus with text in
        // it, and typing alone does not show or hide it.
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !"".equals(mEditText.getText().toString())) {
                    RelativeLayout bt = pwdBt;
                    if (bt != null) {
                        bt.setVisibility(View.VISIBLE);
                    }
                } else {
                    RelativeLayout bt = pwdBt;
                    if (bt != null) {
                        bt.setVisibility(View.GONE);
                    }
                }
            }
        });

        pwdEye.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //眼睛图标：open是睁开，close是闭上
                if (isOpenEye) {
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // Example: with isOpenEye false, a click makes the text plain, flips the flag to
                // true and shows the open-eye icon.
                isOpenEye = !isOpenEye;
                eyeImg.setImageResource(isOpenEye ? R.drawable.login_eye_open : R.drawable.login_eye_close);
                // Changing the input type moves the cursor, so it is put back at the end of the
                // text, or at 0 when the field is empty.
                mEditText.setSelection(TextUtils.isEmpty(mEditText.getText()) ? 0 : mEditText.getText().length());
            }
        });
    }

    public int getStatus() {
        return this.status;
    }

    public void initWidget() {
        pwdEye = (RelativeLayout) findViewById(R.id.login_edit_text_eye);
        pwdBt = (RelativeLayout) findViewById(R.id.login_edit_text_bt_pass);
        eyeImg = (ImageView) findViewById(R.id.login_pass_eye);
        mEditText = (EditText) findViewById(R.id.login_edit_text_ext);
        mEditText.setHint(R.string.accountPassword);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.login_edit_text_view_with_del_pass, this);
        initWidget();
        // initWidget must run before addListener, because the listeners use the view fields it
        // assigns.
        addListener();
    }

    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case STATUS_PASS:
                pwdEye.setVisibility(View.VISIBLE);
                break;
            case STATUS_PASS_DISABLE:
                // Puts the field and eye state back to masked and closed, the same as the initial
                // state, before hiding the eye button.
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isOpenEye = false;
                eyeImg.setImageResource(R.drawable.login_eye_close);
                pwdBt.setVisibility(VISIBLE);
                pwdEye.setVisibility(GONE);
                break;
            // Any value other than the two constants is stored but changes no view.
            default:
                break;
        }
    }
}
