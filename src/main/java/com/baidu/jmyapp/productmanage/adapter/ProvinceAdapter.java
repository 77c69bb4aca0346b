/*
 * Shows the province column of the shop dialog and styles each row from two flags on its Data
 * item. isSelected marks the province being browsed, and isShopSelected marks a province holding
 * at least one selected optional shop. The adapter changes the Data objects and their shops lists
 * in place, and the provinces array has to be set through setProvinces before any method that
 * loops over it runs. Row clicks go to the dialog's OnProvinceClickListener.
 */
package com.baidu.jmyapp.productmanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.ShopDialogProvinceItemViewBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.productmanage.bean.GetApplyProductShopListResponseBean;
import com.baidu.jmyapp.productmanage.bean.GetApplyProductShopListResponseBean.Data;
import com.baidu.jmyapp.productmanage.widget.ShopListDialog;

import androidx.annotation.NonNull;

/**
 * 省份列表适配器
 */
public class ProvinceAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private Context context;
    private ShopListDialog.OnProvinceClickListener provinceClickListener;
    public Data[] provinces;

    public ProvinceAdapter(Context context) {
        this.context = context;
    }

    /**
     * 和门店列表数据同步，选择的省份选中
     */
    private void syncProvinceSelections(){
        // First clears each province's flag, then sets it again on the first selected optional
        // shop found. Each setProvinceShopSelected call searches linearly and calls
        // notifyDataSetChanged, so N provinces can mean up to 2N refreshes.
        for (Data province : provinces) {
            setProvinceShopSelected(province.provinceId, false);

            for (GetApplyProductShopListResponseBean.ApplyShopInfo selectedShop : province.shops) {
                // A selected shop with isOptional other than 1 does not count, so a province whose
                // only selected shops are non-optional stays unmarked.
                if (selectedShop.isSelected && selectedShop.isOptional == 1) { // 只看可以被勾选的门店
                    setProvinceShopSelected(province.provinceId, true);
                    break;
                }
            }
        }
    }

    /**
     * 设置省份门店数据
     */
    public void setProvinces(Data [] provinces) {
        // Holds the array reference as given; a null array leaves getItemCount at 0, but
        // syncProvinceSelections then loops over null.
        this.provinces = provinces;

        syncProvinceSelections(); // 和门店列表数据同步，选择的省份选中
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopDialogProvinceItemViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shop_dialog_province_item_view, parent, false);
        return new BindingViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        final Data province = provinces[position];
        ShopDialogProvinceItemViewBinding itemBinding = (ShopDialogProvinceItemViewBinding) holder.binding;
        itemBinding.provinceName.setText(province.provinceName);

        // The selected row gets its own background, a visible mark and fake bold text; every other
        // row is reset, because recycled views keep their old styling.
        if (province.isSelected) {
            itemBinding.provinceBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            itemBinding.markSelected.setVisibility(View.VISIBLE);
            itemBinding.provinceName.getPaint().setFakeBoldText(true);
        } else {
            itemBinding.provinceBg.setBackgroundColor(Color.parseColor("#F4F5F9"));
            itemBinding.markSelected.setVisibility(View.GONE);
            itemBinding.provinceName.getPaint().setFakeBoldText(false);
        }

        // The apply-failure color takes priority, so a failed province shows that color even when
        // it holds selected shops.
        if (province.isShopApplyFail) {
            itemBinding.provinceName.setTextColor(Color.parseColor("#FF1919"));
        } else if (province.isShopSelected){
            itemBinding.provinceName.setTextColor(Color.parseColor("#2D55FF"));
        } else {
            itemBinding.provinceName.setTextColor(Color.parseColor("#1F1F1F"));
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provinceClickListener != null) {
                    provinceClickListener.onProvinceClick(province);
                }
            }
        });
    }

    /**
     * 更新省份是否含有选中门店
     */
    public void setProvinceShopSelected(long provinceId, boolean isShopSelected) {
        // Only the first province with a matching id is updated; with no match nothing changes,
        // but the list is still refreshed.
        for (Data province : provinces) {
            if (province.provinceId == provinceId) { // 此遍历时间复杂度为O(N),看看是否可以优化
                province.isShopSelected = isShopSelected;
                break;
            }
        }

        // 刷新ui交互
        notifyDataSetChanged();
    }

    /**
     * 更新省份被选状态，只有指定的省份被选中
     */
    public void setSelectedProvince(long selectedId) {
        // Works as a single selection: every other province is cleared, and an id that matches
        // nothing leaves no province selected.
        for (int i = 0; i < provinces.length; i++) {
            if (provinces[i].provinceId == selectedId) {
                provinces[i].isSelected = true;
            } else {
                provinces[i].isSelected = false;
            }
        }

        // 刷新状态
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return provinces != null ? provinces.length : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow a province when the array is replaced
        // or reordered.
        return position;
    }

    public void setProvinceClickListener(ShopListDialog.OnProvinceClickListener listener) {
        this.provinceClickListener = listener;
    }

    /**
     * 选中指定省份里所有可选的门店，并选中该省份
     */
    public void selectAllShopsInProvince(long selectedId) {
        // Example: a province with shops [A optional, B not optional] ends as [全部选择 selected, A
        // selected, B unchanged], with the province marked and selected.
        boolean hasOptionalShop = false;

        for (Data province : provinces) {
            if (province.provinceId == selectedId) { // 此遍历时间复杂度为O(N),看看是否可以优化
                for (GetApplyProductShopListResponseBean.ApplyShopInfo shop : province.shops) {
                    // The "全部选择" row is skipped here and set separately below; non-optional shops
                    // keep their current state.
                    if (!shop.isAll && shop.isOptional == 1) {
                        shop.isSelected = true;
                        hasOptionalShop = true;
                    }
                }

                if (hasOptionalShop) {
                    // shops cannot be empty here, because hasOptionalShop is true only after at
                    // least one shop was seen. The added row is optional so that it behaves like
                    // the row ShopAdapter builds.
                    if (!province.shops.get(0).isAll) { // 需要手动添加“全部选择”选项
                        GetApplyProductShopListResponseBean.ApplyShopInfo applyShopInfo = new GetApplyProductShopListResponseBean.ApplyShopInfo();
                        applyShopInfo.isAll = true;
                        applyShopInfo.shopName = "全部选择";
                        applyShopInfo.isOptional = 1;
                        province.shops.add(0, applyShopInfo); // 添加到列表首位
                    }

                    province.shops.get(0).isSelected = true; // 设置“全部选择”选择状态
                }
            }
        }

        // With no optional shop, the province's shop flag is left as it was, but the province is
        // still made the selected one below.
        if (hasOptionalShop) {
            setProvinceShopSelected(selectedId, true);
        }

        // 选中该省份
        setSelectedProvince(selectedId);
    }
}
