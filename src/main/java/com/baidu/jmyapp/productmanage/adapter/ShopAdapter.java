/*
 * Shows one province's shops, identified by selectedId, with a "全部选择" row always held at index 0
 * of shopList. updateAllItemState derives that row from the other rows: it is optional only when
 * some shop is optional, and selected only when every optional shop is selected. A click on the
 * all row toggles every optional shop here. A click on any other row is only passed to
 * OnShopClickListener, which is expected to change selection through toggleShopSelection or
 * updateShopSelection. After either kind of click, OnShopCheckedListener gets selectedId and
 * whether any optional shop is now selected.
 */
package com.baidu.jmyapp.productmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.ShopDialogShopItemViewBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.productmanage.bean.GetApplyProductShopListResponseBean;
import com.baidu.jmyapp.productmanage.widget.ShopListDialog;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 门店列表适配器
 */
public class ShopAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private Context context;
    /**
     * The province id that is reported back to OnShopCheckedListener on every click.
     */
    public long selectedId;
    private ShopListDialog.OnShopCheckedListener selectionListener;
    private ShopListDialog.OnShopClickListener itemClickListener;
    /**
     * The caller's list, changed in place: the all row is inserted into it and selection flags are
     * written to its items.
     */
    public List<GetApplyProductShopListResponseBean.ApplyShopInfo> shopList;

    public ShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * 指定门店列表里是否有可选的门店
     */
    private boolean hasOptionalShop(List<GetApplyProductShopListResponseBean.ApplyShopInfo> shopList) {
        // Returns true as soon as one shop has isOptional == 1; an empty list gives false.
        if (shopList.size() == 0) {
            return false;
        }
        for (int i = 0; i < shopList.size(); i++) { // 此遍历时间复杂度为O(N),看看是否可以优化
            if (shopList.get(i).isOptional == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * 门店列表里是否有已选中的可选门店
     */
    public boolean hasSelectedOptionalShop() {
        // The scan includes the all row at index 0, which only counts when it is optional and
        // selected, and that happens only when every optional shop is selected too.
        if (shopList.size() == 0) {
            return false;
        }
        for (int i = 0; i < shopList.size(); i++) { // 此遍历时间复杂度为O(N),看看是否可以优化
            if (shopList.get(i).isSelected && shopList.get(i).isOptional == 1) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final GetApplyProductShopListResponseBean.ApplyShopInfo shop = shopList.get(position);
        ShopDialogShopItemViewBinding itemBinding = (ShopDialogShopItemViewBinding) holder.binding;
        itemBinding.shopName.setText(shop.shopName);

        // Optional shops show a selected or selectable icon. All other shops get the disabled
        // icon, and their text color reports an apply failure.
        if (shop.isOptional == 1) { // 可选中的门店
            if (shop.isSelected) {
                itemBinding.selectRadio.setImageDrawable(context.getDrawable(R.drawable.dialog_shop_item_selected_ic));
                itemBinding.shopName.setTextColor(Color.parseColor("#2D55FF"));
                itemBinding.shopName.getPaint().setFakeBoldText(true);
            } else {
                itemBinding.selectRadio.setImageDrawable(context.getDrawable(R.drawable.dialog_shop_item_selectable_ic));
                itemBinding.shopName.setTextColor(Color.parseColor("#1F1F1F"));
                itemBinding.shopName.getPaint().setFakeBoldText(false);
            }
        } else { // 按钮置灰
            itemBinding.selectRadio.setImageDrawable(context.getDrawable(R.drawable.dialog_shop_item_disable_ic));
            if (shop.isShopApplyFail) { // 门店资质不过，字体红色表示
                itemBinding.shopName.setTextColor(Color.parseColor("#FF1919"));
            } else {
                itemBinding.shopName.setTextColor(Color.parseColor("#B8B8B8"));
            }

            itemBinding.shopName.getPaint().setFakeBoldText(false);
        }

        // The all row toggles everything itself, while ordinary rows pass their click on to the
        // listener.
        if (shop.isAll) {
            // 全部选择
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The inner loop variable hides the captured shop, so the assignments after
                    // each loop act on the all row. Shops that are not optional keep their state
                    // in both branches.
                    if (shop.isSelected) { // 全部未选中
                        for (GetApplyProductShopListResponseBean.ApplyShopInfo shop: shopList) {
                            if (shop.isOptional == 1) { // 可选的门店反选
                                shop.isSelected = false;
                            }
                        }

                        shop.isSelected = false;
                    } else {
                        for (GetApplyProductShopListResponseBean.ApplyShopInfo shop: shopList) {
                            if (shop.isOptional == 1) { // 可选的全选
                                shop.isSelected = true;
                            }
                        }

                        shop.isSelected = true;
                    }

                    // Reports whether any optional shop remains selected, so deselecting all sends
                    // false and selecting all sends true.
                    if (selectionListener != null) {
                        if (hasSelectedOptionalShop()) {
                            selectionListener.onShopChecked(selectedId, true);
                        } else {
                            selectionListener.onShopChecked(selectedId, false);
                        }
                    }

                    // Refreshes every row, because the change touches every optional shop.
                    notifyDataSetChanged(); // 刷新ui交互
                }
            });
        } else {
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs before the check below, so the result reflects any selection change the
                    // click listener makes.
                    if (itemClickListener != null) {
                        itemClickListener.onShopClick(shop);
                    }

                    if (selectionListener != null) {
                        if (hasSelectedOptionalShop()) {
                            selectionListener.onShopChecked(selectedId, true);
                        } else {
                            selectionListener.onShopChecked(selectedId, false);
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopDialogShopItemViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shop_dialog_shop_item_view, parent, false);
        return new BindingViewHolder(itemBinding);
    }

    /**
     * 处理门店item点击交互
     */
    public void toggleShopSelection(long shopId){
        // 修改当前门店选择状态
        for (int i = 0; i < shopList.size(); i++) {
            // Flips only the first shop with a matching id and does not check isOptional.
            if (shopList.get(i).shopId == shopId) { // 此遍历时间复杂度为O(N),看看是否可以优化
                shopList.get(i).isSelected = !shopList.get(i).isSelected;
                break;
            }
        }

        // Keeps the all row in step with the new selection and refreshes the list.
        updateAllItemState(); // 根据门店列表里面是否有选择的状态，设置全部选择状态
    }

    @Override
    public int getItemCount() {
        return shopList != null ? shopList.size() : 0;
    }

    /**
     * 设置商品门店数据列表
     */
    public void setShops(long selectedId, List<GetApplyProductShopListResponseBean.ApplyShopInfo> shops) {
        // null or empty input is ignored, and the previous list and selectedId stay in place.
        if (shops == null || shops.size() == 0) {
            return ;
        }

        this.selectedId = selectedId;

        shopList = shops;

        // A list that already starts with an all row is left as it is, so passing the same list
        // again does not add a second one.
        if (!shops.get(0).isAll) { // 需要手动添加“全部”选项
            GetApplyProductShopListResponseBean.ApplyShopInfo applyShopInfo = new GetApplyProductShopListResponseBean.ApplyShopInfo();
            applyShopInfo.isAll = true;
            applyShopInfo.shopName = "全部选择";

            // Example: [A not optional, B not optional] gets an all row with isOptional 0, which
            // then binds with the disabled icon.
            if (hasOptionalShop(shops)) { // 看看门店列表是否有可选的
                applyShopInfo.isOptional = 1;
            } else {
                applyShopInfo.isOptional = 0;
            }

            shopList.add(0, applyShopInfo);
        }

        updateAllItemState();
    }

    public void setSelectionListener(ShopListDialog.OnShopCheckedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setItemClickListener(ShopListDialog.OnShopClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 更新指定门店的选择状态
     */
    public void updateShopSelection(long selectedId, boolean isMatch) {
        for (int i = 0; i < shopList.size(); i++) {
            if (shopList.get(i).shopId == selectedId) {
                // Example: an optional shop with isMatch true becomes selected; the same shop with
                // isMatch false, or a non-optional shop, becomes unselected.
                if (shopList.get(i).isOptional == 1 && isMatch) { // 只有可选的门店才能被选中
                    shopList.get(i).isSelected = true;
                } else {
                    shopList.get(i).isSelected = false;
                }
                break;
            }
        }

        updateAllItemState(); // 根据门店列表里面是否有选择的状态，设置全部选择状态
    }

    /**
     * 根据门店列表是否有选择的门店，设置全选栏选择状态
     */
    public void updateAllItemState() {
        // needSelect starts true and is cleared by any unselected optional shop. Example: [all, A
        // optional selected, B optional unselected, C not optional] gives an all row that is
        // optional but unselected.
        boolean needSelect = true;
        boolean hasOptionalShop = false;

        // Relies on index 0 being the all row, which setShops guarantees for a non-empty list.
        for (int i = 1; i < shopList.size(); i++) { // 从1开始，下标0是“全部”
            if (shopList.get(i).isOptional == 1) { // 有可选的门店
                hasOptionalShop = true;
                if (!shopList.get(i).isSelected) {
                    needSelect = false;
                }
            }
        }

        // With no optional shop, the all row is forced unselected and not optional, so it shows as
        // disabled.
        if (hasOptionalShop) {
            shopList.get(0).isSelected = needSelect;
            shopList.get(0).isOptional = 1;
        } else {
            shopList.get(0).isSelected = false;
            shopList.get(0).isOptional = 0;
        }

        // 刷新ui交互
        notifyDataSetChanged();
    }
}
