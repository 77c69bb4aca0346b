/*
 * Shows a product's applicable shops in a bottom dialog with two modes: a read-only list of the
 * product's current shop names, and an edit mode with a province list, a shop list and a search
 * box. setSelectedProduct fills the read-only list; the modify button switches to edit mode and
 * calls loadShops, which fetches provinces and shops by the product's category ids and pre-selects
 * the shops the product already uses. Selection state lives in the province objects held by
 * provinceAdapter, which the province, shop and search handlers all read and change. The apply
 * button gathers the selected shop ids and sends them through applyShops, which either locks the
 * failed shops and lists the failure reasons, or reports success and dismisses. setSelectedProduct
 * uses shopListAdapter, which initViews creates, so it must run after initViews.
 */
package com.baidu.jmyapp.productmanage.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.commonlib.util.DeviceAttribute;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.datacenter.DataCenterMetrics;
import com.baidu.jmyapp.productmanage.ProductRepository;
import com.baidu.jmyapp.productmanage.adapter.ProvinceAdapter;
import com.baidu.jmyapp.productmanage.adapter.SearchResultAdapter;
import com.baidu.jmyapp.productmanage.adapter.ShopAdapter;
import com.baidu.jmyapp.productmanage.bean.GetApplyProductShopListResponseBean;
import com.baidu.jmyapp.productmanage.bean.GetProductListResponseBean;
import com.baidu.jmyapp.productmanage.bean.GetProductListResponseBean.Product;
import com.baidu.jmyapp.productmanage.bean.ShopSearchResultBean;
import com.baidu.jmyapp.productmanage.bean.UpdateProductApplyShopListResponseBean;
import com.baidu.jmyapp.widget.BaseBottomDialog;
import com.baidu.jmyapp.widget.XRecyclerView2;

import com.baidu.jmyapp.network.ApiCallbacks.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog whose content comes from the layout named in getLayoutId; every view and listener
 * is wired in initViews.
 */
public class ShopListDialog extends BaseBottomDialog {

    //悬浮框展示地区list
    private XRecyclerView2 provinceRecycler;
    //悬浮框展示门店list
    private XRecyclerView2 shopRecycler;
    //悬浮框展示搜索结果
    private XRecyclerView2 searchRecycler;
    //地区适配器
    private ProvinceAdapter provinceAdapter;
    //门店适配器
    private ShopAdapter shopAdapter;
    //搜索适配器
    private SearchResultAdapter searchAdapter;
    //搜索框检索词
    private String keyword;
    //搜索框clear搜索词
    private View searchClearButton;
    //搜索框cancel
    private View searchCancelButton;
    //用户输入框
    private EditText searchEdit;

    /**
     * Repository for both network calls; when it is null, loadShops and applyShops return before
     * showing the spinner.
     */
    ProductRepository shopService;

    private ShopListAdapter shopListAdapter;

    Activity activity;

    /**
     * Fraction of the screen height used for the dialog window; on a 1920 px screen, initWindow
     * sets the height to 1152 px.
     */
    private final float heightRatio = 0.6F;

    /**
     * The only constructor that stores the repository and sizes the window through initWindow.
     */
    public ShopListDialog(@NonNull Activity context, ProductRepository shopService) {
        super(context);
        this.shopService = shopService;
        activity = context;
        initWindow();
    }

    /**
     * Leaves shopService null and skips initWindow, so both network methods return at once and
     * toastYOffset stays 0.
     */
    public ShopListDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
    }

    protected ShopListDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_shop_list;
    }

    /**
     * 在窗口上初始化各个组件
     */
    @Override
    public void initViews() {
        // These fields are read by every listener below, so they must be found before any listener
        // is attached.
        searchClearButton = findViewById(R.id.shop_search_clean);
        searchCancelButton = findViewById(R.id.shop_search_cancel);
        searchEdit = findViewById(R.id.shop_search_edit);
        provinceRecycler = findViewById(R.id.recycler_view_province);
        shopRecycler = findViewById(R.id.recycler_view_shop);
        searchRecycler = findViewById(R.id.recycler_view_search_result);

        // Clearing keeps the search panel open, so the empty-result text is shown in place of the
        // old results.
        searchClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.getText().clear();
                searchAdapter.clearResults();
                findViewById(R.id.empty_text_view).setVisibility(View.VISIBLE);
            }
        });
        // Cancel leaves search entirely: the panel and empty text are hidden, and clearSearch
        // drops focus and the keyboard.
        searchCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.getText().clear();
                searchAdapter.clearResults();
                findViewById(R.id.empty_text_view).setVisibility(View.GONE);
                findViewById(R.id.shop_search_view).setVisibility(View.GONE);
                clearSearch();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // DONE only closes the input and runs no search; the panel stays as it was.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearSearch();
                    return true;
                }
                // SEARCH matches the keyword against the provinces already loaded in
                // provinceAdapter; no request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<ShopSearchResultBean> searchResult = searchShops(v.getText().toString());
                    if (searchResult.size() > 0) {
                        findViewById(R.id.empty_text_view).setVisibility(View.GONE);
                        searchAdapter.setResults(searchResult);
                    } else {
                        searchAdapter.clearResults();
                        findViewById(R.id.empty_text_view).setVisibility(View.VISIBLE);
                    }

                    // clearSearch hides both buttons and drops focus, so the cancel button is
                    // shown again to give the user a way out of the result panel.
                    clearSearch();
                    searchCancelButton.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The latest text is kept so the focus handler can decide whether to keep the
                // panel open after focus is lost.
                keyword = s.toString();
                searchClearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the search panel, shows cancel, shows clear only if text
                // exists, and logs a stat event.
                if (hasFocus) {
                    if (searchEdit.length() > 0) {
                        searchClearButton.setVisibility(View.VISIBLE);
                    }
                    searchCancelButton.setVisibility(View.VISIBLE);
                    findViewById(R.id.shop_search_view).setVisibility(View.VISIBLE);
                    StatWrapper.onEvent(getContext(), "product-modApplyShop-search", "修改适用店铺-搜索框点击");
                } else {
                    // When focus is lost with a keyword present, for example after searching a
                    // city name, the panel and its results stay visible.
                    if (TextUtils.isEmpty(keyword)) {
                        searchCancelButton.setVisibility(View.GONE);
                        findViewById(R.id.shop_search_view).setVisibility(View.GONE);
                    }
                    searchClearButton.setVisibility(View.GONE);
                }
            }
        });

        // Clicking a province marks it selected and loads its shops into the right-hand list.
        provinceAdapter = new ProvinceAdapter(getContext());
        provinceAdapter.setProvinceClickListener(new OnProvinceClickListener() {
            @Override
            public void onProvinceClick(GetApplyProductShopListResponseBean.Data data) {
                if (data == null) {
                    return;
                }
                provinceAdapter.setSelectedProvince(data.provinceId);
                shopAdapter.setShops(data.provinceId, data.shops);
                shopAdapter.notifyDataSetChanged();
            }
        });
        provinceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        provinceRecycler.setAdapter(provinceAdapter);
        provinceRecycler.setLoadingMoreEnabled(false);
        provinceRecycler.setPullRefreshEnabled(false);

        shopAdapter = new ShopAdapter(getContext());
        // Clicks on shops with isOptional 0 are ignored; markFailedShops sets that value on shops
        // that failed to apply, which locks them.
        shopAdapter.setItemClickListener(new OnShopClickListener() {
            @Override
            public void onShopClick(GetApplyProductShopListResponseBean.ApplyShopInfo info) {
                if (info == null) {
                    return;
                }
                if (info.isOptional == 0) {
                    // 非选项，点击无效
                    return;
                }
                shopAdapter.toggleShopSelection(info.shopId);
            }
        });
        // Forwards each check change reported by shopAdapter to provinceAdapter, keeping the
        // province state in step with the shop checks.
        shopAdapter.setSelectionListener(new OnShopCheckedListener() {
            @Override
            public void onShopChecked(long id, boolean selected) {
                provinceAdapter.setProvinceShopSelected(id, selected);
            }
        });
        shopRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        shopRecycler.setAdapter(shopAdapter);
        shopRecycler.setLoadingMoreEnabled(false);
        shopRecycler.setPullRefreshEnabled(false);

        searchAdapter = new SearchResultAdapter(getContext());
        searchAdapter.setItemClickListener(new OnSearchResultClickListener() {
            @Override
            public void onSearchResultClick(ShopSearchResultBean searchRs) {
                searchEdit.getText().clear();
                searchAdapter.clearResults();
                findViewById(R.id.empty_text_view).setVisibility(View.VISIBLE);

                clearSearch();
                findViewById(R.id.shop_search_view).setVisibility(View.GONE);
                if (searchRs == null) {
                    return;
                }

                // Provinces are matched by id in the loaded array; if no id matches, the shop list
                // keeps its previous content.
                GetApplyProductShopListResponseBean.Data[] provinces = provinceAdapter.provinces;
                if (searchRs.isProvince) {
                    provinceAdapter.setSelectedProvince(searchRs.provinceId);
                    for (GetApplyProductShopListResponseBean.Data province : provinces) {
                        if (province.provinceId == searchRs.provinceId) {
                            shopAdapter.setShops(searchRs.provinceId, province.shops);
                            break;
                        }
                    }
                } else if (searchRs.isShop) {
                    // A shop result selects its province, shows that province's shops, and then
                    // checks the chosen shop.
                    provinceAdapter.setSelectedProvince(searchRs.provinceId);
                    for (GetApplyProductShopListResponseBean.Data province : provinces) {
                        if (province.provinceId == searchRs.provinceId) {
                            shopAdapter.setShops(searchRs.provinceId, province.shops);
                            break;
                        }
                    }
                    shopAdapter.updateShopSelection(searchRs.shopId, true);

                    boolean isTrue = shopAdapter.shopList.get(0).isSelected;
                    if (isTrue) {
                        provinceAdapter.setProvinceShopSelected(searchRs.provinceId, true);
                    } else {
                        provinceAdapter.setProvinceShopSelected(searchRs.provinceId, false);
                    }

                    // Looks up the chosen shop's row; if it is not found, index stays 0 and the
                    // list scrolls to the top.
                    int size = shopAdapter.shopList.size();
                    int index = 0;
                    for (int i = 0; i < size; i++) {
                        if (shopAdapter.shopList.get(i).shopId == searchRs.shopId) {
                            index = i;
                            break;
                        }
                    }
                    // With offset 0, a shop found at position 4 is scrolled so that its row sits
                    // at the top edge of the list.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) shopRecycler.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        });
        searchRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        searchRecycler.setAdapter(searchAdapter);
        searchRecycler.setLoadingMoreEnabled(false);
        searchRecycler.setPullRefreshEnabled(false);


        // The close button only dismisses; no selection is sent.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopListDialog.this.dismiss();
            }
        });

        // Read-only list of the product's current shop names, filled by setSelectedProduct.
        ListView listView = (ListView) findViewById(R.id.shop_list_view);
        shopListAdapter = new ShopListAdapter(getContext());
        listView.setAdapter(shopListAdapter);

        // Switches to edit mode: the read-only list and bottom buttons are hidden, the edit panel
        // is shown and retitled, then shops are loaded.
        findViewById(R.id.mod_apply_shop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.shop_list_view).setVisibility(View.GONE);
                findViewById(R.id.bottom_btn_view).setVisibility(View.GONE);
                findViewById(R.id.shop_apply_view).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.shop_dialog_title)).setText("修改适用店铺");
                loadShops();
                StatWrapper.onEvent(getContext(), "product-applyShop-modApplyShop", "查看适用店铺-修改适用店铺点击");
            }
        });

        // An empty selection shows a toast and sends nothing; the stat event is logged in both
        // cases.
        findViewById(R.id.shop_apply_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> selectedShopIds = getSelectedShopIds();
                if (selectedShopIds.size() == 0) {
                    Utils.showToastYOffSet(getContext(), "请至少选择一个店铺", toastYOffset);
                } else {
                    applyShops(selectedShopIds);
                }
                StatWrapper.onEvent(getContext(), "product-modApplyShop-ok", "修改适用店铺-确定点击");
            }
        });
    }

    /**
     * Row model for the read-only list; only the shop name is kept.
     */
    private static class ShopItem {
        public String shopName;
    }

    /**
     * Returns null for a null product, which the adapter shows as zero rows; a product without
     * applyShopList gives an empty list.
     */
    private List<ShopItem> buildShopItems(GetProductListResponseBean.Product product) {
        if (product == null) {
            return null;
        }

        List<ShopItem> list = new ArrayList<>();
        if (null != product.applyShopList) {
            for (GetProductListResponseBean.ApplyShopInfo shopInfo : product.applyShopList) {
                ShopItem item = new ShopItem();
                item.shopName = shopInfo.name;
                list.add(item);
            }
        }

        return list;
    }

    /**
     * ListView adapter for the read-only shop names, reusing rows through a ViewHolder stored in
     * each row's tag.
     */
    private static class ShopListAdapter extends BaseAdapter {
        private final Context context;

        private List<ShopItem> items;

        public ShopListAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<ShopItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so the ListView stays empty instead of failing.
            return null != items ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null != items ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when there is no recycled view; the holder kept in the tag
            // saves a findViewById on later binds.
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_product_shop_list_item, null);

                ViewHolder holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();
            ShopItem item = (ShopItem) getItem(position);

            // The raw shop name goes through DataCenterMetrics.getDisplayName before it is shown.
            holder.nameView.setText(DataCenterMetrics.getDisplayName(item.shopName));

            return convertView;
        }
    }

    /**
     * Caches the name TextView of one inflated row.
     */
    public static class ViewHolder {
        private TextView nameView;
    }

    /**
     * Product being edited; it supplies the applied shops, the category ids and the spuId, and
     * both network methods return if it is null.
     */
    Product selectedProduct;

    /**
     * A null product or one with no shops shows the empty view in place of the list.
     */
    public void setSelectedProduct(Product product) {
        shopListAdapter.setItems(buildShopItems(product));
        if (shopListAdapter.items == null || shopListAdapter.items.size() == 0) {
            findViewById(R.id.empty_shop_view).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.empty_shop_view).setVisibility(View.GONE);
        }
        this.selectedProduct = product;
    }

    /**
     * Shows or hides the bottom button bar that holds the modify button.
     */
    public void setBottomButtonsVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.bottom_btn_view).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.bottom_btn_view).setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the province and shop tree for the product's categories; onComplete is the only
     * callback here that hides the spinner, and the other callbacks do nothing.
     */
    private void loadShops() {
        if (shopService == null || selectedProduct == null) {
            return;
        }

        showLoading();
        long[] categoryIds = toCategoryIds(selectedProduct);
        shopService.getApplyProductShopList(categoryIds, new ResponseCallback<GetApplyProductShopListResponseBean>() {
            @Override
            public void onSuccess(GetApplyProductShopListResponseBean response) {
                // A null or empty response leaves both lists as they were.
                if (response == null || response.isEmpty()) {
                    return;
                }

                // Shops the product already uses are pre-checked before the data reaches the
                // adapters.
                response = markSelectedShops(response);
                provinceRecycler.setVisibility(View.VISIBLE);
                provinceAdapter.setProvinces(response.data);
                // The first province is selected by default and its shops fill the right-hand
                // list.
                provinceAdapter.setSelectedProvince(response.data[0].provinceId);
                shopAdapter.setShops(response.data[0].provinceId, response.data[0].shops);
            }

            @Override
            public void onProgress(int i, long l) {

            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onMessage(String s) {

            }

            @Override
            public void onFailMessage(String s) {

            }

            @Override
            public void onBizError(BaseHairuoErrorBean error) {

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Sends the chosen shop ids with the product's spuId and category ids; the outcome depends on
     * failNum in the response.
     */
    private void applyShops(List<Long> shopIds) {
        if (shopService == null || selectedProduct == null) {
            return;
        }

        showLoading();
        long[] categoryIds = toCategoryIds(selectedProduct);
        shopService.updateProductApplyShopList(selectedProduct.spuId, shopIds, categoryIds,
                new ResponseCallback<UpdateProductApplyShopListResponseBean>() {
                    @Override
                    public void onSuccess(UpdateProductApplyShopListResponseBean response) {
                        if (response == null || response.isEmpty()) {
                            return;
                        }

                        long numFail = response.data.failNum;
                        ViewGroup headView = (ViewGroup) findViewById(R.id.shop_warning_header_view);
                        if (numFail > 0) {
                            // Old reason rows are removed first, so repeated applies do not stack
                            // warnings.
                            headView.removeAllViews();
                            headView.setVisibility(View.VISIBLE);
                            int idx = 0;
                            // 最多展示三种失败原因
                            for (String reason : distinctFailReasons(response.data.failShopList)) {
                                FailReasonItem item = new FailReasonItem(getContext());
                                // With failures [A, A, B, C, D], the rows read "有2个A", "有1个B" and
                                // "有1个C"; D is not shown because the loop stops at three rows.
                                item.setFailReason("有" + countFailReason(reason, response.data.failShopList) + "个" + reason);
                                headView.addView(item);
                                if (++idx == 3) {
                                    break;
                                }
                            }

                            // Failed shops are unchecked and locked, and the dialog stays open so
                            // the user can apply again.
                            markFailedShops(response.data.failShopList);
                        } else {
                            // No failures: the warning header is hidden, a toast is shown, the
                            // listener is notified, and the dialog is dismissed.
                            findViewById(R.id.shop_warning_header_view).setVisibility(View.GONE);
                            Utils.showToastYOffSet(getContext(), "修改适用店铺成功", toastYOffset);
                            if (applyListener != null) {
                                applyListener.onApplied();
                            }
                            ShopListDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onProgress(int i, long l) {

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onMessage(String s) {

                    }

                    @Override
                    public void onFailMessage(String s) {

                    }

                    @Override
                    public void onBizError(BaseHairuoErrorBean error) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Counts the failed shops whose reason equals the given one; reasons are compared with equals,
     * so each FailShop reason must be non-null.
     */
    private int countFailReason(String reason, List<UpdateProductApplyShopListResponseBean.FailShop> failList) {
        int count = 0;
        for (UpdateProductApplyShopListResponseBean.FailShop fail : failList) {
            if (fail.reason.equals(reason)) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Collects the reasons in order of first appearance without repeats; for example, [A, B, A, C]
     * gives [A, B, C].
     */
    private List<String> distinctFailReasons(List<UpdateProductApplyShopListResponseBean.FailShop> failList) {
        List<String> result = new ArrayList<>();
        for (UpdateProductApplyShopListResponseBean.FailShop fail : failList) {
            if (!result.contains(fail.reason)) {
                result.add(fail.reason);
            }
        }

        return result;
    }

    /**
     * Marks every loaded shop whose id matches a failed subShopId as not optional, unchecked and
     * failed, then sets a failure flag on each province.
     */
    private void markFailedShops(List<UpdateProductApplyShopListResponseBean.FailShop> failList) {
        if (failList == null || failList.size() == 0) {
            return;
        }

        List<Long> subShopId = new ArrayList<>();
        for (UpdateProductApplyShopListResponseBean.FailShop fail : failList) {
            subShopId.add(fail.subShopId);
        }

        for (GetApplyProductShopListResponseBean.Data data : provinceAdapter.provinces) {
            boolean inFailList = false;
            for (GetApplyProductShopListResponseBean.ApplyShopInfo shop : data.shops) {
                if (subShopId.contains(shop.shopId)) {
                    shop.isOptional = 0;
                    shop.isSelected = false;
                    shop.isShopApplyFail = true;
                    inFailList = true;
                }
            }

            // Set to true only if at least one of this province's shops failed; otherwise it is
            // reset to false on each call.
            data.isShopApplyFail = inFailList;
        }

        // Passing the same array back refreshes both lists with the new flags, and the view moves
        // back to the first province.
        provinceAdapter.setProvinces(provinceAdapter.provinces);
        provinceAdapter.setSelectedProvince(provinceAdapter.provinces[0].provinceId);
        shopAdapter.setShops(provinceAdapter.provinces[0].provinceId, provinceAdapter.provinces[0].shops);
    }

    /**
     * Only provinces flagged isShopSelected add ids; before any data is loaded, the result is
     * empty and the apply button shows the toast.
     */
    private List<Long> getSelectedShopIds() {
        List<Long> result = new ArrayList<>();
        if (provinceAdapter == null || provinceAdapter.provinces == null || provinceAdapter.provinces.length == 0) {
            return result;
        }

        for (GetApplyProductShopListResponseBean.Data data : provinceAdapter.provinces) {
            if (data.isShopSelected) {
                result.addAll(collectSelectedShopIds(data));
            }
        }

        return result;
    }

    private List<Long> collectSelectedShopIds(GetApplyProductShopListResponseBean.Data data) {
        List<Long> result = new ArrayList<>();
        for (GetApplyProductShopListResponseBean.ApplyShopInfo shop : data.shops) {
            // Entries flagged isAll are skipped, so only individual shop ids are sent.
            if (shop.isSelected && !shop.isAll) {
                result.add(shop.shopId);
            }
        }

        return result;
    }

    // 将商品当前已适用且可选的店铺标记为选中
    private GetApplyProductShopListResponseBean markSelectedShops(GetApplyProductShopListResponseBean response) {
        // Ids of the shops the product currently uses, taken from selectedProduct.
        List<Long> shopIds = new ArrayList<>();
        if (selectedProduct != null && selectedProduct.applyShopList != null) {
            for (GetProductListResponseBean.ApplyShopInfo info : selectedProduct.applyShopList) {
                shopIds.add(info.shopId);
            }
        }

        for (GetApplyProductShopListResponseBean.Data data : response.data) {
            for (GetApplyProductShopListResponseBean.ApplyShopInfo shop : data.shops) {
                // Only optional shops (isOptional 1) are pre-checked, so a currently used shop
                // that is no longer optional stays unchecked.
                if (shopIds.contains(shop.shopId) && shop.isOptional == 1) {
                    shop.isSelected = true;
                }
            }
        }

        return response;
    }

    /**
     * Copies the category ids in order; for example, categories with ids 11 and 22 give {11, 22},
     * and a missing or empty category gives an empty array.
     */
    private long[] toCategoryIds(Product product) {
        long[] categoryIds = new long[0];
        if (product != null && product.category != null && product.category.length > 0) {
            categoryIds = new long[product.category.length];
            int idx = 0;
            for (GetProductListResponseBean.Category category : product.category) {
                categoryIds[idx++] = category.id;
            }
        }

        return categoryIds;
    }

    /**
     * Vertical toast offset set by initWindow; it stays 0 if initWindow never ran.
     */
    private int toastYOffset;

    /**
     * Sizes the window to heightRatio of the screen height and works out the toast offset from the
     * same height.
     */
    private void initWindow() {
        int screenHeight = DeviceAttribute.getScreenHeightIntPx();
        Window window = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = (int) (screenHeight * heightRatio);
        if (window != null) {
            window.setAttributes(lp);
        }

        // Integer division runs first: a 1920 px screen gives 1920 / 10 * 2 = 384.
        toastYOffset = screenHeight / 10 * 2;
    }

    /**
     * Called only when an apply finishes with no failures, just before the dialog dismisses.
     */
    public interface OnApplyListener {
        void onApplied();
    }

    private OnApplyListener applyListener;

    public void setApplyListener(OnApplyListener l) {
        applyListener = l;
    }

    /**
     * Loads a new enter animation on each call and shows the loading overlay.
     */
    private void showLoading() {
        Animation mLoadingInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_enter);
        findViewById(R.id.shop_loading).setAnimation(mLoadingInAnim);
        findViewById(R.id.shop_loading).setVisibility(View.VISIBLE);
    }

    /**
     * Plays the exit animation while hiding the loading overlay.
     */
    private void hideLoading() {
        Animation mLoadingOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_exit);
        findViewById(R.id.shop_loading).setAnimation(mLoadingOutAnim);
        findViewById(R.id.shop_loading).setVisibility(View.GONE);
    }

    /**
     * Resets only the buttons, focus and keyboard; callers decide whether the panel and its
     * results stay visible.
     */
    private void clearSearch() {
        searchClearButton.setVisibility(View.GONE);
        searchCancelButton.setVisibility(View.GONE);
        searchEdit.clearFocus();
        hideKeyboard(searchEdit);
    }

    private void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * A null field is ignored; otherwise the keyboard is hidden using the field's window token.
     */
    private void hideKeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Matches by substring against the loaded data; each province's own entry comes before its
     * shops, and an empty keyword or no data gives an empty list.
     */
    private List<ShopSearchResultBean> searchShops(String keyword) {
        List<ShopSearchResultBean> result = new ArrayList<>();
        if (provinceAdapter == null || provinceAdapter.provinces == null || provinceAdapter.provinces.length == 0 || TextUtils.isEmpty(keyword)) {
            return result;
        }

        for (GetApplyProductShopListResponseBean.Data data : provinceAdapter.provinces) {
            if (data.provinceName.contains(keyword)) {
                ShopSearchResultBean searchResultBean = new ShopSearchResultBean();
                searchResultBean.isProvince = true;
                searchResultBean.isShop = false;
                searchResultBean.provinceId = data.provinceId;
                searchResultBean.name = data.provinceName;
                searchResultBean.keyWord = keyword;
                result.add(searchResultBean);
            }
            for (GetApplyProductShopListResponseBean.ApplyShopInfo shop : data.shops) {
                // isAll entries are not offered as shop results; for example, "东" can match both
                // the province "广东" and its shop "东门店".
                if (shop.shopName.contains(keyword) && !shop.isAll) {
                    ShopSearchResultBean searchResultBean = new ShopSearchResultBean();
                    searchResultBean.isProvince = false;
                    searchResultBean.isShop = true;
                    searchResultBean.shopId = shop.shopId;
                    searchResultBean.provinceId = data.provinceId;
                    searchResultBean.name = shop.shopName;
                    searchResultBean.keyWord = keyword;
                    result.add(searchResultBean);
                }
            }
        }
        return result;
    }

    /**
     * Callback interfaces that the adapters use to report clicks and check changes back to this
     * dialog.
     */
    public interface OnProvinceClickListener {
        void onProvinceClick(GetApplyProductShopListResponseBean.Data data);
    }

    public interface OnShopClickListener {
        void onShopClick(GetApplyProductShopListResponseBean.ApplyShopInfo shop);
    }

    public interface OnShopCheckedListener {
        void onShopChecked(long id, boolean selected);
    }

    public interface OnSearchResultClickListener {
        void onSearchResultClick(ShopSearchResultBean searchResult);
    }
}
