/*
 * Screen for editing the remaining stock of a product's SKUs, identified by the "spuId" intent
 * extra. On setup it requests the SKUs, and LoadSkusCallback builds the rows and fills the
 * original and current lists. Row listeners edit the current lists. A title tap sets every row to
 * one value. Leaving compares the current stock with the original and asks before discarding
 * edits. Submitting sends the current list for the active mode and returns the summed remaining
 * stock as the result.
 */
package com.baidu.jmyapp.productmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.ProductStockBinding;
import com.baidu.jmyapp.productmanage.bean.Package;
import com.baidu.jmyapp.productmanage.bean.Sku;
import com.baidu.jmyapp.productmanage.bean.Spec;
import com.baidu.jmyapp.productmanage.widget.ProductStockItem;
import com.baidu.jmyapp.utils.ToastUtils;
import com.baidu.jmyapp.widget.CommonDialog;
import com.baidu.jmyapp.widget.EditNumberDialog;

import java.util.List;

/*
 * 商品管理规格库存设置类
 */
public class ProductStockActivity extends BaseJmyActivity<SkuViewModel, ProductStockBinding> implements ProductStockItem.EditFocusListener {
    private static final String TAG = "ProductStockActivity";

    /**
     * The two modes match the two response shapes: a flat SKU list, or SKUs grouped into packages.
     */
    private static final int MODE_SKU = 0;     //sku模式，无需分包 直接获取sku即可
    private static final int MODE_PACKAGE = 1; //分包模式

    /**
     * Used as the Context for rows and dialogs created by this activity and its callbacks.
     */
    Context context = this;
    private String spuId;

    /**
     * Set by LoadSkusCallback; only the list pair for this mode is filled.
     */
    int mode = MODE_SKU;
    List<Sku> originalSkus;
    List<Sku> currentSkus;
    List<Package> originalPackages;
    List<Package> currentPackages;

    /**
     * Last row field that took focus; used to hide the keyboard before leaving or submitting.
     */
    private EditText focusedEditText;

    @Override
    public void onEditFocus(EditText editText) {
        focusedEditText = editText;
    }

    @Override
    public void onBack(View v) {
        // bindListeners sets setBackHandled(true), so this method decides whether to leave.
        super.onBack(v);
        if (focusedEditText != null) {
            hideKeyboard(focusedEditText);
        }
        //没有请求到数据，直接返回
        if (originalSkus == null && originalPackages == null) {
            onBackPressed();
            return;
        }

        //有请求到的数据
        if (hasStockChanged()) {
            showExitConfirmDialog();
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // spuId is read first so that it is already set when setup code reaches loadSkus.
        readSpuIdFromIntent();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupViews() {
        bindListeners();
        showLoading("加载中", false);
        loadSkus();
    }

    private void loadSkus() {
        // With no spuId no request is made; the loading indicator shown in setupViews then stays
        // up.
        if (!TextUtils.isEmpty(spuId)) {
            ((SkuRepository) viewModel.getRepository()).getProductSkus(spuId, new LoadSkusCallback(this));
        }
    }

    /**
     * Joins the spec values with "/", so values "Red" and "XL" give "Red/XL/", which is trimmed to
     * "Red/XL".
     */
    final String specsToText(Spec[] specs) {
        StringBuilder specText = new StringBuilder();
        if (specs == null || specs.length == 0) {
            return "";
        }

        for (Spec spec : specs) {
            specText.append(spec.value).append("/");
        }

        if (specText.toString().endsWith("/")) {
            return specText.substring(0, specText.length() - 1);
        } else {
            return "";
        }

    }

    private void showExitConfirmDialog() {
        final CommonDialog dialog = new CommonDialog(context);
        dialog
            .setMessage("库存修改未保存，确认退出？")
            .setSingleButton(false)
            .setListener(new CommonDialog.OnDialogButtonListener() {
                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                }

                @Override
                public void onPositiveClick() {
                    // Confirming leaves without saving; the edited lists are dropped with the
                    // activity.
                    ProductStockActivity.this.onBackPressed();
                    dialog.dismiss();
                }
            })
            .show();
    }

    /**
     * Adds up restStock, not the total stock, across every SKU of every package.
     */
    final int sumPackageStock(List<Package> packages) {
        int stock = 0;
        if (packages != null && packages.size() > 0) {
            for (Package aPackage : packages) {
                for (Sku sku : aPackage.skus) {
                    stock += sku.restStock;
                }
            }
        }
        return stock;
    }

    /**
     * Adds up restStock of each SKU; a null or empty list gives 0.
     */
    final int sumSkuStock(List<Sku> skus) {
        int stock = 0;
        if (skus != null && skus.size() > 0) {
            for (Sku sku : skus) {
                stock += sku.restStock;
            }
        }
        return stock;
    }

    private void bindListeners() {
        setBackHandled(true);
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-element array holds the value the dialog reports, because the anonymous
                // listeners cannot assign a local variable.
                final long[] newStock = {0};
                final EditNumberDialog dialog = new EditNumberDialog(context);
                dialog.setTitleText("批量设置")
                    .setMessage("设置后您的所有库存均会被更改")
                    .setSpec("库存")
                    .setRange(0, 999999)
                    .setSingleButton(false)
                    .setOnNumberChangedListener(new EditNumberDialog.OnNumberChangedListener() {
                        @Override
                        public void onNumberChanged(long newNumber) {
                            newStock[0] = newNumber;
                        }
                    })
                    .setListener(new EditNumberDialog.OnEditDialogButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            // Only ProductStockItem children are updated, so package title rows in
                            // the footer are skipped.
                            int count = binding.footer.getChildCount();
                            for (int i = 0; i < count; i++) {
                                if (binding.footer.getChildAt(i) != null && binding.footer.getChildAt(i) instanceof ProductStockItem) {
                                    ((ProductStockItem) binding.footer.getChildAt(i)).setRestStockText(String.valueOf(newStock[0]));
                                }
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                        }
                    })
                    .show();
            }
        });

        binding.subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (focusedEditText != null) {
                    hideKeyboard(focusedEditText);
                }
                // The keyboard is hidden first so the field loses focus before the request or
                // finish.
                submitStockChanges();
            }
        });
    }

    /**
     * Compares stock by index between the original and current copies. Both copies come from the
     * same response, so their sizes match.
     */
    private boolean hasStockChanged() {
        if (mode == MODE_SKU) {
            if (originalSkus != null && currentSkus != null) {
                int count = originalSkus.size();
                for (int i = 0; i < count; i++) {
                    if (originalSkus.get(i).stock != currentSkus.get(i).stock) {
                        return true;
                    }
                }
            }
        } else if (mode == MODE_PACKAGE) {
            if (originalPackages != null && currentPackages != null) {
                int packageCount = originalPackages.size();
                for (int i = 0; i < packageCount; i++) {
                    // Package SKU arrays are compared by the same position in both copies.
                    int skuCount = originalPackages.get(i).skus.length;
                    for (int j = 0; j < skuCount; j++) {
                        if (originalPackages.get(i).skus[j].stock != currentPackages.get(i).skus[j].stock) {
                            return true;
                        }
                    }
                }
            } else {
                // In package mode with no lists loaded, this check itself leaves the screen.
                onBackPressed();
            }
        }
        return false;
    }

    @Override
    public String getPageTitle() {
        return "库存设置";
    }

    @Override
    public boolean isBackHidden() {
        // The title bar and back button stay visible because onBack carries the unsaved-change
        // check.
        return false;
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_stock;
    }

    private void readSpuIdFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // An empty extra leaves spuId null, which makes loadSkus skip the request.
            String spuId = intent.getStringExtra("spuId");
            if (!TextUtils.isEmpty(spuId)) {
                this.spuId = spuId;
            }
        }
    }

    private void submitStockChanges() {
        // With no edits, no request is sent: the success toast is shown and the screen closes with
        // no result set.
        if (hasStockChanged()) {
            showLoading("修改中", false);
            if (mode == MODE_SKU) {
                ((SkuRepository) viewModel.getRepository()).updateStockWithSkus(spuId, currentSkus, new UpdateSkuCallback(this));
            } else if (mode == MODE_PACKAGE) {
                ((SkuRepository) viewModel.getRepository()).updateStockWithPackages(spuId, currentPackages, new UpdatePackageCallback(this));
            }
        } else {
            ToastUtils.showSuccessToast(context, "修改成功");
            finish();
        }
    }


}
