/*
 * Displays a package name in an inflated layout. Every constructor inflates through initView,
 * which then calls the empty onViewInflated hook, which a subclass can override for extra setup
 * once the child views exist.
 */
package com.baidu.jmyapp.productmanage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;

public class ProductPackageItem extends RelativeLayout {

    private TextView packageNameText;

    private Context context;

    public ProductPackageItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ProductPackageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ProductPackageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.product_stock_package_layout, this);
        packageNameText = (TextView) findViewById(R.id.product_package_name_text);

        // Runs after findViewById, so an override already sees packageNameText assigned.
        onViewInflated();
    }

    /**
     * Called from the constructor, so a subclass override runs before that subclass's own field
     * initializers have run.
     */
    public void onViewInflated() {
    }

    public void setPackageText(String packageName) {
        // Null when the layout lacks the id; the name is then dropped.
        if (packageNameText != null) {
            packageNameText.setText(packageName);
        }
    }

}
