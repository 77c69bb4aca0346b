/*
 * Builds a row for editing one SKU's remaining stock, with a label, a number field and an optional
 * divider. Tapping anywhere on the row focuses the field and opens the keyboard. Each edit is
 * parsed into a long and reported through StockUpdateListener, and focus changes swap the default
 * value with an empty field. Constructors inflate the layout and wire listeners through initView,
 * so the setters work right after construction.
 */
package com.baidu.jmyapp.productmanage.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;

public class ProductStockItem extends RelativeLayout {

    private View stockItemView;
    private TextView skuText;
    private EditText stockEdit;
    private View dividerView;

    /**
     * Optional; when null no focus callback is made.
     */
    private EditFocusListener editFocusListener;

    /**
     * Optional; when null the text watcher skips parsing.
     */
    private StockUpdateListener stockUpdateListener;

    private int maxStock = 9999999;

    /**
     * Shown when the field is left empty and cleared on focus; compared as text, so "0" matches
     * but "00" does not.
     */
    private int defaultStock = 0;

    /**
     * Kept because the row click casts it to BaseJmyActivity to show the keyboard, so this view
     * must be created with such an activity as its context.
     */
    private Context context;

    public ProductStockItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ProductStockItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ProductStockItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.product_stock_item_layout, this);
        stockItemView = findViewById(R.id.product_stock_item_view);
        skuText = (TextView) findViewById(R.id.product_sku_item_text);
        stockEdit = (EditText) findViewById(R.id.product_stock_edit);
        dividerView = findViewById(R.id.product_stock_divider);

        // Must follow the findViewById calls, since the listeners are attached to those views.
        bindListeners();

    }

    public void bindListeners() {
        stockItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted so focus and selection run after the current click has been handled.
                stockEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        // 除了输入框本身之外的其余部分都统一了点击事件
                        if (!stockEdit.hasFocus()) {
                            // Requesting focus fires the focus listener below first, which may
                            // clear a default "0" before the caret is placed.
                            stockEdit.requestFocus();
                            ((BaseJmyActivity) context).showKeyboard(stockEdit);
                            // Read after requestFocus so it reflects any clearing: a cleared "0"
                            // gives 0, while "25" gives 2.
                            int len = stockEdit.getText().length();
                            stockEdit.setSelection(len);
                        }
                    }
                });
            }
        });

        stockEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (stockUpdateListener != null) {
                    long restStock = 0L;
                    if (s != null && !TextUtils.isEmpty(s.toString())) {
                        try {
                            // Text that does not parse as a long, such as "-" alone or more than
                            // 19 digits, leaves restStock at 0, and 0 is still reported.
                            restStock = Long.parseLong(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stockUpdateListener.onStockUpdate(restStock);
                    } else {
                        // Empty text reports 0, the same value as the default.
                        stockUpdateListener.onStockUpdate(0);
                    }
                }
            }
        });

        stockEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Clears the field only when it holds exactly the default, so "0" becomes
                    // empty while "10" is kept and the user can type without deleting first.
                    if (String.valueOf(defaultStock).equals(stockEdit.getText().toString())) {
                        stockEdit.setText("");
                    }

                    // A caret at 0 with no selection is moved to the end after posting; textLength
                    // is captured now, after any clearing, so it is 0 for a cleared field.
                    int selectStart = stockEdit.getSelectionStart();
                    int selectEnd = stockEdit.getSelectionEnd();
                    final int textLength = stockEdit.getText().length();

                    if (selectStart == 0 && selectEnd == 0) {
                        stockEdit.post(new Runnable() {
                            @Override
                            public void run() {
                                stockEdit.setSelection(textLength);
                            }
                        });
                    }

                    if (editFocusListener != null){
                        // Receives the field itself, so a caller can, for example, scroll it into
                        // view.
                        editFocusListener.onEditFocus(stockEdit);
                    }
                } else {
                    // Restoring the default here also fires the text watcher, so the stock
                    // listener receives 0.
                    if (TextUtils.isEmpty(stockEdit.getText())) {
                        stockEdit.setText(String.valueOf(defaultStock));
                    }
                }
            }
        });
    }

    public void setDividerVisible(boolean shown) {
        if (shown) {
            dividerView.setVisibility(VISIBLE);
        } else {
            // GONE removes the divider from layout rather than only hiding it.
            dividerView.setVisibility(GONE);
        }
    }

    public void setEditFocusListener(EditFocusListener editFocusListener){
        this.editFocusListener = editFocusListener;
    }

    public void setRestStockText(String stockText) {
        if (stockEdit != null) {
            // setText also fires the text watcher, so a listener set earlier receives the parsed
            // value of this text.
            stockEdit.setText(stockText);
        }
    }

    public void setSpecText(String specText) {
        if (skuText != null) {
            skuText.setText(specText);
        }
    }

    public void setStockUpdateListener(StockUpdateListener stockUpdateListener) {
        this.stockUpdateListener = stockUpdateListener;
    }

    /**
     * Receives the parsed stock after each text change; 0 for empty or unparsable text.
     */
    public interface StockUpdateListener {
        void onStockUpdate(long stock);
    }

    /**
     * Notified with the field each time it gains focus.
     */
    public interface EditFocusListener{
        void onEditFocus(EditText editText);
    }

}
