/*
 * Handles the response to the SKU load request. It fills the owning activity's footer with one
 * editable stock row per SKU, either as a flat list or grouped under package title rows. It also
 * stores two deep copies of the data on the activity: an original that stays as loaded and a
 * current copy that the row listeners edit. The activity later compares the two to detect edits
 * and submits the current copy. onComplete shows the content container and dismisses the loading
 * indicator.
 */
package com.baidu.jmyapp.productmanage;

import android.view.View;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.databinding.ProductStockBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.productmanage.bean.GetProductSkusResponseBean;
import com.baidu.jmyapp.productmanage.bean.Package;
import com.baidu.jmyapp.productmanage.bean.Sku;
import com.baidu.jmyapp.productmanage.widget.ProductPackageItem;
import com.baidu.jmyapp.productmanage.widget.ProductStockItem;

import java.io.IOException;

/**
 * 获取商品的sku的回调
 */
class LoadSkusCallback extends BaseMVVMActivity<SkuViewModel, ProductStockBinding>.ActivityCallback<GetProductSkusResponseBean> {
    /**
     * Activity whose mode, list fields and footer this callback fills.
     */
    final ProductStockActivity owner;

    LoadSkusCallback(ProductStockActivity owner) {
        // ActivityCallback is an inner class of BaseMVVMActivity, so the qualified owner.super()
        // call binds this callback to the given activity instance.
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(GetProductSkusResponseBean data) {
        if (data.isEmpty()) {
            return;
        }
        // Clears rows left from an earlier load, so a repeated response does not duplicate them.
        owner.binding.footer.removeAllViews();
        if (data.data.skus != null && data.data.skus.size() > 0) {
            // Mode tells hasStockChanged and submitStockChanges which pair of lists to use.
            owner.mode = 0; // sku模式
            try {
                // Two separate copies are needed: row edits go into currentSkus while originalSkus
                // keeps the loaded values, so sharing one list would hide every edit from the
                // comparison.
                owner.originalSkus = Utils.deepCopy(data.data.skus);
                owner.currentSkus = Utils.deepCopy(data.data.skus);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // If copying failed, a list can stay null, and no rows are built.
            if (owner.currentSkus == null || owner.originalSkus == null) {
                return;
            }

            ProductStockItem last = null;

            // Each row's listener holds the Sku object from currentSkus, so an edit in a row
            // changes that list directly.
            for (final Sku sku : owner.currentSkus) {
                last = new ProductStockItem(owner.context);
                last.setEditFocusListener(owner);
                last.setSpecText(owner.specsToText(sku.specifications));
                last.setRestStockText(sku.restStock + "");
                owner.binding.footer.addView(last);
                last.setStockUpdateListener(new SkuStockListener(this,sku));
            }

            // last cannot be null here because the list has at least one element; this hides the
            // divider under the final row.
            last.setDividerVisible(false);

        } else if (data.data.packages != null && data.data.packages.size() > 0) {
            //获取分包成功
            owner.mode = 1; // 分包模式
            try {
                owner.originalPackages = Utils.deepCopy(data.data.packages);
                owner.currentPackages = Utils.deepCopy(data.data.packages);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            if (owner.currentPackages == null || owner.originalPackages == null) {
                return;
            }
            // Each package gets a title row followed by one stock row for each of its SKUs.
            for (final Package aPackage : owner.currentPackages) {
                ProductPackageItem title = new ProductPackageItem(owner.context);
                title.setPackageText(aPackage.name);
                owner.binding.footer.addView(title);
                ProductStockItem last = null;
                for (final Sku sku : aPackage.skus) {
                    last = new ProductStockItem(owner.context);
                    last.setEditFocusListener(owner);
                    last.setSpecText(owner.specsToText(sku.specifications));
                    last.setRestStockText(sku.restStock + "");
                    owner.binding.footer.addView(last);
                    last.setStockUpdateListener(new PackageSkuStockListener(this,sku));
                }
                // A package with no SKUs leaves last null, so the divider call is guarded.
                if (last != null) {
                    last.setDividerVisible(false);
                }

                //结构规整一下 skuPackageId和skuList一并给
                aPackage.skuList = aPackage.skus;
                // These fields are set only on currentPackages, which is the list that
                // updateStockWithPackages receives.
                aPackage.skuPackageId = aPackage.id;
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Reveals the content and ends the "加载中" loading state that setupViews started.
        owner.binding.container.setVisibility(View.VISIBLE);
        owner.dismissLoading();
    }
}
