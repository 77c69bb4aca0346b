/*
 * Stock listener for a SKU row inside a package: it writes the entered remaining stock into the
 * shared Sku and recomputes that SKU's total stock.
 */
package com.baidu.jmyapp.productmanage;

import com.baidu.jmyapp.productmanage.bean.Sku;
import com.baidu.jmyapp.productmanage.widget.ProductStockItem;

class PackageSkuStockListener implements ProductStockItem.StockUpdateListener {
    final LoadSkusCallback loadCallback;
    final Sku sku;

    PackageSkuStockListener(LoadSkusCallback callback, Sku sku) {
        this.loadCallback = callback;
        this.sku = sku;
    }

    @Override
    public void onStockUpdate(long newStock) {
        sku.restStock = newStock;
        // Total stock is recomputed because hasStockChanged compares stock, not restStock; for
        // example, restStock 5, sales 3 and lockedStock 2 give stock 10.
        sku.stock = sku.restStock + sku.sales + sku.lockedStock;
    }
}
