/*
 * Renders a list of products in a RecyclerView, one data-bound row per product. Each row gets
 * action buttons and an optional "more" popup, chosen from the product's shelf flag (onShelf), its
 * state code (spuState), its scene and service labels, and the current merchant in
 * MerchantManager. Callers fill the list through addProducts and clearProducts, and both trigger a
 * full rebind. onBindViewHolder decides which actions a row offers. Every button and the popup
 * entry report their ACTION_* code and product to the single OnActionClickListener set by
 * setOnActionClickListener. The class is abstract, so callers create a subclass.
 */
package com.baidu.jmyapp.productmanage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.ItemProductListBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.productmanage.bean.GetProductListResponseBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * These codes are passed to OnActionClickListener.onAction. ACTION_DELETE (0) and
     * ACTION_APPLY_SHOP (2) also serve as the popup codes that showActionPopup checks by literal
     * value, so renumbering them changes the popup label.
     */
    public static final int ACTION_DELETE = 0;      // 删除
    public static final int ACTION_REVOKE = 1;      // 撤回
    public static final int ACTION_APPLY_SHOP = 2;  // 适用店铺
    public static final int ACTION_EDIT_STOCK = 3;  // 改库存
    public static final int ACTION_EDIT = 4;        // 编辑
    public static final int ACTION_OFFLINE = 5;     // 下架
    public static final int ACTION_ONLINE = 6;      // 上架

    /**
     * These values are compared with product.spuState in onBindViewHolder, and values 1 to 3 are
     * also compared with product.scene in isRemovable. There are no 8 or 9, and any spuState
     * without a case gets an empty button row.
     */
    private static final int SPU_STATE_1 = 1;
    private static final int SPU_STATE_2 = 2;
    private static final int SPU_STATE_3 = 3;

    private static final int SPU_STATE_4 = 4;

    private static final int SPU_STATE_5 = 5;
    private static final int SPU_STATE_6 = 6;

    private static final int SPU_STATE_7 = 7;

    private static final int SPU_STATE_10 = 10;

    /**
     * This is the single receiver for button and popup clicks. It may be null, and then clicks are
     * ignored.
     */
    private OnActionClickListener actionListener;

    /**
     * onBindViewHolder reads this backing list by position. It is public, so code that mutates it
     * directly must call notifyDataSetChanged itself.
     */
    public List<GetProductListResponseBean.Product> products = new ArrayList<>();
    private Context context;
    private RequestOptions glideOptions;
    /**
     * Holds the most recently created popup. Each showActionPopup call replaces it, so
     * dismissPopup only reaches the latest one.
     */
    private PopupWindow actionPopup;

    /**
     * This flag is ANDed into removable in onBindViewHolder. When it is false, no Edit buttons
     * appear, and the Delete or Apply Shop choice moves from the popup into the inline row.
     */
    private boolean enableEdit = true;

    public ProductListAdapter(Context context) {
        this.context = context;

        // These options are shared by every thumbnail load: 9 dp rounded corners, high priority,
        // and disk caching of both the source and the transformed image.
        glideOptions = new RequestOptions()
                .transform(new RoundedCorners(Utils.dp2px(context, 9)))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Appends a page instead of replacing the list. A null list is ignored and causes no rebind.
     */
    public void addProducts(List<GetProductListResponseBean.Product> list) {
        if (list != null) {
            products.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and rebinds, which leaves no rows. Call it before loading a fresh first
     * page so old items are not kept.
     */
    public void clearProducts() {
        products.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds one button for the horizontal action row: 83 dp wide, full height, with a 7 dp start
     * margin. An action outside 0 to 6 gets no text but still reports its code on click.
     */
    private TextView createActionButton(final int action, final GetProductListResponseBean.Product product) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.btn_view_white_bg_3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(context, 83), ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMarginStart(Utils.dp2px(context, 7));
        button.setLayoutParams(params);
        button.setTextColor(Color.parseColor("#1F1F1F"));
        button.setTextSize(13);

        switch (action) {
            case ACTION_DELETE:
                button.setText("删除");
                break;
            case ACTION_REVOKE:
                button.setText("撤回");
                break;
            case ACTION_APPLY_SHOP:
                button.setText("适用店铺");
                break;
            case ACTION_EDIT_STOCK:
                button.setText("改库存");
                break;
            case ACTION_EDIT:
                button.setText("编辑");
                break;
            case ACTION_OFFLINE:
                button.setText("下架");
                break;
            case ACTION_ONLINE:
                button.setText("上架");
                break;
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the button is clicked, so a listener set after binding
                // still receives the click.
                if (product != null && actionListener != null) {
                    actionListener.onAction(action, product);
                }
            }
        });

        return button;
    }

    /**
     * Products whose scene is 1, 2 or 3 are never removable. Any other scene is removable unless
     * one of its service labels has either of the two listed ids. For example, scene 4 with no
     * labels gives true, and scene 4 with a label matching either id gives false. product must be
     * non-null.
     */
    private boolean isRemovable(GetProductListResponseBean.Product product) {
        if (SPU_STATE_1 != product.scene
                && SPU_STATE_2 != product.scene
                && SPU_STATE_3 != product.scene) {
            GetProductListResponseBean.ServiceLabels[] serviceLabels = product.serviceLabels;
            if (serviceLabels != null && serviceLabels.length > 0) {
                for (GetProductListResponseBean.ServiceLabels element : serviceLabels) {
                    if (6385881L == element.id || 6385880L == element.id) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Starts from isRemovable and also clears the result when type is 2 and sendExchangeCode is 1.
     * For example, a removable product with type 2 and sendExchangeCode 0 stays true. Only the
     * state 1 branch of onBindViewHolder uses this, for Edit Stock and the popup choice.
     */
    private boolean isActionAllowed(GetProductListResponseBean.Product product) {
        boolean removable = isRemovable(product);
        if (2 == product.type && 1 == product.sendExchangeCode) {
            removable = false;
        }
        return removable;
    }

    /**
     * Returns true only when all of these hold: MerchantManager knows the current merchant, the
     * merchant is not a sub-merchant authorization, its id matches none of the three listed ids
     * (ignoring case), and product is non-null. The result gates every Apply Shop button.
     */
    private boolean canOperateOnCurrentShop(GetProductListResponseBean.Product product) {
        String merchantId = MerchantManager.getInstance().getCurrentMerchantId();
        boolean isSubMerchantAuth = MerchantManager.getInstance().isSubMerchantAuth(merchantId);
        boolean canOperate = MerchantManager.getInstance().getMerchant(merchantId) != null && !isSubMerchantAuth
                && !"5_1".equalsIgnoreCase(merchantId)
                && !"5_2".equalsIgnoreCase(merchantId)
                && !"100012_1".equalsIgnoreCase(merchantId);
        return canOperate && product != null;
    }

    @Override
    public int getItemCount() {
        // Guards against callers setting the public list to null.
        return products != null ? products.size() : 0;
    }

    /**
     * Fills one row in order: image, texts, state colour, action buttons, then the popup trigger.
     * The lint locale warning is suppressed because the formats below use the default locale.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder holder, final int position) {
        // onCreateViewHolder always inflates item_product_list, so this cast holds for every row.
        ItemProductListBinding binding = (ItemProductListBinding) holder.binding;
        // A null entry skips all binding, so that recycled row keeps whatever the previous product
        // put into it.
        if (!products.isEmpty() && products.get(position) != null) {
            final GetProductListResponseBean.Product product = products.get(position);
            // A null or empty thumbnail URL loads the bundled default image instead, so a recycled
            // row does not keep another product's picture.
            if (!TextUtils.isEmpty(product.thumbnail)) {
                Glide.with(context).load(product.thumbnail)
                        .apply(glideOptions)
                        .into(binding.iconImage);
            } else {
                Glide.with(context).load(R.drawable.default_avatar)
                        .apply(glideOptions)
                        .into(binding.iconImage);
            }
            binding.firstTextView.setText(product.name);
            binding.titleText.setText(product.getStateName());
            // 销售量、库存
            binding.thirdTextView.setText(String.format("销量 %d", product.realSale));
            // Both counts go through %d, so realSale and restStock must be integral types or
            // String.format throws.
            binding.contentText.setText(String.format("库存 %d", product.restStock));
            // price goes through %s, so it shows exactly as its string form, for example ￥12.5.
            binding.secondTextView.setText(String.format("￥%s", product.price));

            // getStateName must not return null, or this chain throws. A state name not listed
            // here keeps whatever text colour the recycled view last had.
            if (product.getStateName().equals("已上架")) {
                binding.titleText.setTextColor(Color.parseColor("#2D55FF"));
            } else if (product.getStateName().equals("已下架")) {
                binding.titleText.setTextColor(Color.parseColor("#858585"));
            } else if (product.getStateName().equals("审核中")) {
                binding.titleText.setTextColor(Color.parseColor("#FD771E"));
            } else if (product.getStateName().equals("审核拒绝")) {
                binding.titleText.setTextColor(Color.parseColor("#FF274B"));
            } else if (product.getStateName().equals("审核通过")) {
                binding.titleText.setTextColor(Color.parseColor("#2D55FF"));
            } else if (product.getStateName().equals("草稿")) {
                binding.titleText.setTextColor(Color.parseColor("#FD771E"));
            }

            // Stays 0 (Delete) unless the state 1 branch picks Apply Shop. It is only used when
            // showButton ends up 1.
            int showPopActionType = 0;// 更多弹窗中的操作：0 删除，2 适用店铺
            int showButton = 0; // 是否显示更多操作入口

            // These flags are computed once per bind. removable drives the Edit buttons,
            // allowApplyShop drives the state 1 Edit Stock button and popup, and
            // canOperateOnCurrentShop drives the Apply Shop buttons. allowApplyShop is true while
            // removable is false only when enableEdit is false.
            boolean removable = isRemovable(product) && enableEdit;
            boolean allowApplyShop = isActionAllowed(product);
            boolean canOperateOnCurrentShop = canOperateOnCurrentShop(product);

            // A recycled row still holds the previous product's buttons, so it is emptied before
            // new ones are added. An onShelf other than 0 or 1, or an unlisted spuState, leaves
            // the row empty.
            binding.firstLinearLayout.removeAllViews();
            // onShelf 0 and onShelf 1 pick different button sets for the same spuState. For
            // example, state 7 offers Delete when onShelf is 0 but Offline when it is 1.
            if (product.onShelf == 0) {
                switch (product.spuState) {
                    case SPU_STATE_1: {
                        // When both flags hold, Apply Shop moves into the popup, and that path
                        // offers it regardless of canOperateOnCurrentShop. With both true, the row
                        // shows Edit Stock, Edit and Offline, and the popup offers Apply Shop.
                        // With allowApplyShop true and removable false, the row shows Apply Shop
                        // (if the shop permits), Edit Stock and Offline.
                        if (!allowApplyShop || !removable) {
                            if (canOperateOnCurrentShop) {
                                // 适用店铺
                                binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                            }
                            showButton = 0;
                        } else {
                            showPopActionType = ACTION_APPLY_SHOP;//2适用店铺
                            showButton = 1;
                        }

                        if (allowApplyShop) {
                            // 改库存
                            binding.firstLinearLayout.addView(createActionButton(ACTION_EDIT_STOCK, product));
                        }
                        if (removable) {
                            // 编辑
                            binding.firstLinearLayout.addView(createActionButton(ACTION_EDIT, product));
                        }
                        // 下架
                        binding.firstLinearLayout.addView(createActionButton(ACTION_OFFLINE, product));
                        break;
                    }

                    case SPU_STATE_2:
                    case SPU_STATE_6:
                    {
                        // Delete goes into the popup only when the product is removable and the
                        // shop can operate; otherwise it is inline. Online is always added for
                        // these two states.
                        if (!removable || !canOperateOnCurrentShop) {
                            // 删除
                            binding.firstLinearLayout.addView(createActionButton(ACTION_DELETE, product));
                        } else {
                            showPopActionType = ACTION_DELETE;//0删除
                            showButton = 1;
                        }

                        if (canOperateOnCurrentShop) {
                            // 适用店铺
                            binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                        }

                        if (removable) {
                            // 编辑
                            binding.firstLinearLayout.addView(createActionButton(ACTION_EDIT, product));
                        }
                        // 上架
                        binding.firstLinearLayout.addView(createActionButton(ACTION_ONLINE, product));
                        break;
                    }

                    // States 3 and 4 with onShelf 0 always show Delete inline and never enable the
                    // popup.
                    case SPU_STATE_3:
                    case SPU_STATE_4:
                    {
                        // 删除
                        binding.firstLinearLayout.addView(createActionButton(ACTION_DELETE, product));

                        if (canOperateOnCurrentShop) {
                            // 适用店铺
                            binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                        }
                        if (removable) {
                            // 编辑
                            binding.firstLinearLayout.addView(createActionButton(ACTION_EDIT, product));
                        }
                        break;
                    }

                    // State 5 offers only Revoke and, if permitted, Apply Shop. It has no Edit and
                    // no shelf action.
                    case SPU_STATE_5: {
                        // 撤回
                        binding.firstLinearLayout.addView(createActionButton(ACTION_REVOKE, product));
                        if (canOperateOnCurrentShop) {
                            // 适用店铺
                            binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                        }
                        break;
                    }

                    case SPU_STATE_7: {
                        // 删除
                        binding.firstLinearLayout.addView(createActionButton(ACTION_DELETE, product));

                        if (canOperateOnCurrentShop) {
                            // 适用店铺
                            binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                        }
                        if (removable) {
                            // 编辑
                            binding.firstLinearLayout.addView(createActionButton(ACTION_EDIT, product));
                        }
                        break;
                    }

                    // Apart from state 1, this is the only onShelf 0 state whose row ends with
                    // Offline.
                    case SPU_STATE_10: {
                        if (canOperateOnCurrentShop) {
                            // 适用店铺
                            binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                        }
                        if (removable) {
                            // 编辑
                            binding.firstLinearLayout.addView(createActionButton(ACTION_EDIT, product));
                        }
                        // 下架
                        binding.firstLinearLayout.addView(createActionButton(ACTION_OFFLINE, product));
                        break;
                    }
                }
            } else if (product.onShelf == 1) {
                // With onShelf 1, every listed state ends with Offline, and the popup stays hidden
                // because showButton remains 0. States 1, 2 and 10 get no buttons here.
                switch (product.spuState) {
                    case SPU_STATE_7: {
                        if (canOperateOnCurrentShop) {
                            // 适用店铺
                            binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                        }

                        if (removable) {
                            // 编辑
                            binding.firstLinearLayout.addView(createActionButton(ACTION_EDIT, product));
                        }
                        // 下架
                        binding.firstLinearLayout.addView(createActionButton(ACTION_OFFLINE, product));
                        break;
                    }
                    case SPU_STATE_3:
                    case SPU_STATE_4:
                    {
                        if (canOperateOnCurrentShop) {
                            // 适用店铺
                            binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                        }

                        if (removable) {
                            // 编辑
                            binding.firstLinearLayout.addView(createActionButton(ACTION_EDIT, product));
                        }

                        // 下架
                        binding.firstLinearLayout.addView(createActionButton(ACTION_OFFLINE, product));
                        break;
                    }
                    case SPU_STATE_6: {
                        if (canOperateOnCurrentShop) {
                            // 适用店铺
                            binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                        }

                        if (removable) {
                            // 编辑
                            binding.firstLinearLayout.addView(createActionButton(ACTION_EDIT, product));
                        }

                        // 下架
                        binding.firstLinearLayout.addView(createActionButton(ACTION_OFFLINE, product));
                        break;
                    }
                    case SPU_STATE_5: {
                        if (canOperateOnCurrentShop) {
                            // 适用店铺
                            binding.firstLinearLayout.addView(createActionButton(ACTION_APPLY_SHOP, product));
                        }
                        // 撤回
                        binding.firstLinearLayout.addView(createActionButton(ACTION_REVOKE, product));
                        // 下架
                        binding.firstLinearLayout.addView(createActionButton(ACTION_OFFLINE, product));
                        break;
                    }
                }
            }

            // The anonymous listener needs an effectively final copy. The listener is set on every
            // bind, even when the trigger is hidden, which replaces the one left by the row's
            // previous product.
            final int finalShowPopActionType = showPopActionType;
            binding.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View anchor) {
                    showActionPopup(anchor, finalShowPopActionType, product);
                }
            });

            // Only states 1, 2 and 6 under onShelf 0 can set showButton, so the "more" trigger is
            // hidden in every other case.
            if (showButton != 0) {
                binding.relativeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.relativeLayout.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemProductListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product_list, parent, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Builds a new one-entry popup under the anchor each time the "more" trigger is tapped. action
     * should be 0 (Delete) or 2 (Apply Shop). Any other value keeps whatever text the layout gives
     * action_1 but still reports that code on click.
     */
    private void showActionPopup(View anchor, final int action, final GetProductListResponseBean.Product product) {
        Context context = anchor.getContext();
        // Inflated with a null parent because the PopupWindow supplies the window, so the root's
        // XML layout params are not applied.
        View contentView = LayoutInflater.from(context).inflate(R.layout.product_action_select_layout, null);
        TextView btn = contentView.findViewById(R.id.action_1);
        if (action == 0) {
            btn.setText("删除");
        } else if (action == 2) {
            btn.setText("适用店铺");
        }
        // Nothing here closes the popup. It stays open after the tap unless the listener calls
        // dismissPopup or the user touches outside.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (product != null && actionListener != null) {
                    actionListener.onAction(action, product);
                }
            }
        });

        actionPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus, a transparent background and outside-touch handling together let a tap outside
        // the popup, or Back, close it.
        actionPopup.setFocusable(true);
        actionPopup.setBackgroundDrawable(new ColorDrawable(0));
        actionPopup.setOutsideTouchable(true);
        actionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // The popup was just created, so isShowing is false here. Any exception from
        // showAsDropDown is printed, and then the popup is not shown. The offsets move it 20 dp
        // left and 6 dp up from just below the anchor's start edge.
        try {
            if (!actionPopup.isShowing()) {
                int offsetX = Utils.dp2px(anchor.getContext(), -20);
                int offsetY = Utils.dp2px(anchor.getContext(), -6);
                actionPopup.showAsDropDown(anchor, offsetX, offsetY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no popup was shown or it is already closed. Only the latest popup is
     * tracked.
     */
    public void dismissPopup() {
        if (actionPopup != null && actionPopup.isShowing()) {
            actionPopup.dismiss();
        }
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        actionListener = listener;
    }

    /**
     * Receives the ACTION_* code and the product of the tapped row button or popup entry.
     */
    public interface OnActionClickListener {
        void onAction(int action, GetProductListResponseBean.Product product);
    }

}
