/*
 * Abstract base for product list fragments: it loads pages of products into a pull-to-refresh list
 * and runs the per-item actions (delete, put online, take offline, withdraw, change stock, choose
 * shops, edit). lazyLoad builds the request from the subclass and calls reloadList, which triggers
 * the refresh listener. A refresh sets the request index to 0, while load-more sets it to the
 * adapter's item count. Each fetch copies the host activity's search keyword into the request and
 * hands a ProductListCallback to the view model's repository, and that callback fills the adapter.
 * Many steps cast getActivity() to ProductManageActivity, so the fragment expects that host.
 */
package com.baidu.jmyapp.productmanage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.commonlib.util.DoubleClickUtils;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.databinding.FragmentBaseProductManageBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.pagerouter.PageRouter;
import com.baidu.jmyapp.productmanage.OnlineStatus;
import com.baidu.jmyapp.productmanage.ProductListAdapter;
import com.baidu.jmyapp.productmanage.ProductManageActivity;
import com.baidu.jmyapp.productmanage.ProductRepository;
import com.baidu.jmyapp.productmanage.ProductSpuState;
import com.baidu.jmyapp.productmanage.ProductStockActivity;
import com.baidu.jmyapp.productmanage.ProductViewModel;
import com.baidu.jmyapp.productmanage.bean.CancelAuditResponseBean;
import com.baidu.jmyapp.productmanage.bean.CheckSpuInCouponOrPromotionResponseBean;
import com.baidu.jmyapp.productmanage.bean.DeleteProductResponseBean;
import com.baidu.jmyapp.productmanage.bean.GetProductListRequest;
import com.baidu.jmyapp.productmanage.bean.GetProductListResponseBean;
import com.baidu.jmyapp.productmanage.bean.ModOnlineStatusResponseBean;
import com.baidu.jmyapp.productmanage.widget.ShopListDialog;
import com.baidu.jmyapp.utils.JmyUtils;
import com.baidu.jmyapp.utils.ToastUtils;
import com.baidu.jmyapp.widget.CommonDialog;
import com.baidu.wolf.sdk.common.util.DensityUtil;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.ArrowRefreshHeader;
import com.github.jdsjlzx.view.LoadingFooter;
import com.github.jdsjlzx.view.SimpleViewSwitcher;

import androidx.annotation.Nullable;

import com.baidu.jmyapp.network.ApiCallbacks.ResponseCallback;

import java.util.Objects;

/***
 * 商品列表父类
 */
public abstract class BaseProductFragment<VM extends ProductViewModel, VDB extends FragmentBaseProductManageBinding> extends LazyLoadFragment<VM, VDB> {

    /**
     * Request code passed to startActivityForResult when opening the stock page, and the only
     * request code onActivityResult acts on.
     */
    public static final int STOCK_REQUEST_CODE = 1000;
    /**
     * Created by the subclass in setupViews. ProductListCallback clears and appends rows here, and
     * a successful delete removes a row directly.
     */
    ProductListAdapter productAdapter;
    /**
     * Kept so reloadList can collapse the header to zero height before it starts a new refresh.
     */
    private TextRefreshHeader refreshHeader;
    /**
     * One shared, mutable request object, built in lazyLoad and null before then. Its index and
     * name are overwritten before every fetch, and ProductListCallback reads isRefresh() from it.
     */
    GetProductListRequest listRequest;
    // 仅在全部商品范围下记录总数
    long totalCount = 0;

    // 改库存时需要
    private String selectedSpuId;

    /**
     * Holds the server's totalNum from the latest non-empty page, not the number of loaded rows.
     * It stays 0 until a page arrives for the ALL scope.
     */
    public long getTotalCount() {
        return totalCount;
    }

    /**
     * Called once per lazyLoad; the object it returns is then reused and mutated for every page.
     */
    public abstract GetProductListRequest createListRequest();

    /**
     * ProductListCallback updates totalCount only when this returns ProductSpuState.ALL.
     */
    public abstract ProductSpuState getListScope();

    /**
     * Called once in setupViews, before setupItemActions attaches the action listener to the
     * result.
     */
    public abstract ProductListAdapter createAdapter();

    /**
     * Ends any pending refresh state, jumps to the top, collapses the header, then calls
     * refresh(), which fires the OnRefreshListener, resets the index to 0 and fetches again. It
     * relies on refreshHeader having been set by setupViews. Successful status changes, shop
     * changes, lazyLoad and keyword changes all reload through this method.
     */
    public void reloadList() {
        binding.recyclerView.refreshComplete(20);
        binding.recyclerView.scrollToPosition(0);
        refreshHeader.setVisibleHeight(0);
        binding.recyclerView.refresh();
    }

    /**
     * 展示空白页
     */
    protected void showEmptyView() {
        // Only shows the empty text. ProductListCallback shows and hides emptyText itself.
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * 网络加载出错
     **/
    final void showLoadError() {
        // Called by ProductListCallback on business or network errors. The retry listener re-sends
        // listRequest unchanged, so a failed load-more retries the same offset rather than
        // starting over.
        binding.recyclerView.refreshComplete(20);
        binding.recyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                // 网络异常，点击重试
                requestProductList();
            }
        });
    }

    /**
     * Ignores a null activity and rapid repeat taps. The dialog gets the repository so it can
     * apply shop choices itself. Its bottom buttons are hidden when spuState is 5. A successful
     * apply reloads the list from the start.
     */
    private void showProductMenu(Activity activity, GetProductListResponseBean.Product product) {
        if (activity != null && !DoubleClickUtils.isFastDoubleClick()) {
            ShopListDialog shopDialog = new ShopListDialog(activity, this.viewModel.getRepository());
            shopDialog.getWindow().setWindowAnimations(R.style.dialog_bootm_up_anim);
            shopDialog.setSelectedProduct(product);
            shopDialog.setBottomButtonsVisible(product.spuState != 5);
            shopDialog.setApplyListener(new ShopListDialog.OnApplyListener() {
                @Override
                public void onApplied() {
                    reloadList();
                }
            });
            shopDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_product_manage;
    }

    /**
     * The adapter must exist before setupItemActions runs, because that method sets its listener;
     * it is then wrapped in LRecyclerViewAdapter so the list can add header and footer views.
     */
    @Override
    protected void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Index 0 marks this as a refresh, which ProductListCallback uses to clear old
                // rows.
                listRequest.index = 0;
                requestProductList();
            }
        });
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next request starts at the count of loaded rows: with 40 products shown,
                // index becomes 40. productAdapter is the inner adapter, so the wrapper's header
                // and footer are not counted.
                int index = productAdapter.getItemCount();
                listRequest.index = index;
                requestProductList();
            }
        });

        // The text-only header replaces the library's default arrow header.
        refreshHeader = new TextRefreshHeader(getContext());
        binding.recyclerView.setRefreshHeader(refreshHeader);
        productAdapter = createAdapter();
        setupItemActions();
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(productAdapter));

        LoadingFooter loadingFooter = new TextLoadingFooter(getContext());
        binding.recyclerView.setLoadMoreFooter(loadingFooter, true);
    }

    @Override
    public void lazyLoad() {
        // A fresh request is built on each lazy load, so earlier index and name values are dropped
        // before the first refresh.
        listRequest = createListRequest();
        reloadList();
    }

    /**
     * 根据关键字和页数请求某状态的商品列表
     */
    private void requestProductList() {
        // Copying the keyword on every fetch makes refreshes and load-more pages use the current
        // search. Under any other host activity, name keeps whatever value it already had.
        if (getActivity() instanceof ProductManageActivity) {
            listRequest.name = (((ProductManageActivity) getActivity()).searchKeyword);
        }
        // A new callback is created per request and bound to this fragment, so it writes results
        // into this fragment's adapter and views.
        this.viewModel.getRepository().getProductList(listRequest, new ProductListCallback(BaseProductFragment.this));
    }

    /**
     * 下拉刷新的头部，隐藏箭头和进度
     */
    private static class TextRefreshHeader extends ArrowRefreshHeader {

        /**
         * Each constructor runs initHeaderViews after super, because the views it looks up come
         * from the parent's inflated layout.
         */
        public TextRefreshHeader(Context context, AttributeSet attrs) {
            super(context, attrs);
            initHeaderViews();
        }

        /**
         * Blanks out the arrow and replaces the progress view with an empty View so only text
         * shows. The content height and the field mMeasuredHeight are both set to 48dp, so the
         * pull distance matches the shorter header.
         */
        private void initHeaderViews() {
            ImageView imageView = findViewById(R.id.listview_header_arrow);
            imageView.setImageResource(R.drawable.transparent_shape);

            SimpleViewSwitcher switcher = findViewById(R.id.listview_header_progressbar);
            switcher.setView(new View(getContext()));

            findViewById(R.id.listview_header_content).getLayoutParams().height = DensityUtil.dip2px(getContext(), 48);
            mMeasuredHeight = DensityUtil.dip2px(getContext(), 48);
        }

        /**
         * Constructor used by setupViews.
         */
        public TextRefreshHeader(Context context) {
            super(context);
            initHeaderViews();
        }
    }

    /**
     * 加载更多和加载失败的提示
     */
    private static class TextLoadingFooter extends LoadingFooter {

        /**
         * Every constructor calls initHints after super so all three hint texts are set whichever
         * constructor is used.
         */
        public TextLoadingFooter(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            initHints();
        }

        public TextLoadingFooter(Context context, AttributeSet attrs) {
            super(context, attrs);
            initHints();
        }

        public TextLoadingFooter(Context context) {
            super(context);
            initHints();
        }

        private void initHints() {
            setLoadingHint("加载中...");
            setNoMoreHint("没有更多了");
            setNoNetWorkHint("网络不给力，请重试");
        }

        /**
         * After the parent applies the state, the progress bar is hidden while loading so only the
         * loading text shows. The lookup is null-checked and skipped when the view is absent.
         */
        @Override
        public void setState(State state) {
            super.setState(state);

            if (state == State.Loading) {
                View loadingView = findViewById(R.id.loading_progressbar);
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A single CommonDialog serves every confirmation and error message. Each use sets a new
     * message, title, button mode and listener before show(). The adapter reports an action code;
     * codes 0 to 6 each start one action and then log a stat event, and any other code does
     * nothing.
     */
    private void setupItemActions() {
        final CommonDialog
            dialog = new CommonDialog(getContext());
        productAdapter.setOnActionClickListener(new ProductListAdapter.OnActionClickListener() {
            @Override
            public void onAction(int action, GetProductListResponseBean.Product product) {
                switch (action) {
                    case 0:
                        // 删除商品
                        confirmDelete(product);
                        StatWrapper.onEvent(getContext(),
                            "product-del","商品列表-删除");
                        break;
                    case 6:
                        // 上架商品
                        confirmOnline(product);
                        StatWrapper.onEvent(getContext(),
                            "product-online","商品列表-上架");
                        break;
                    case 5:
                        // 下架商品
                        confirmOffline(product);
                        StatWrapper.onEvent(getContext(),
                            "product-offline","商品列表-下架");
                        break;
                    case 3:
                        // 改库存
                        openStockPage(product);
                        StatWrapper.onEvent(getContext(),
                            "product-update-stock","商品列表-改库存");
                        break;
                    case 1:
                        // 撤回商品
                        confirmCancelAudit(product);
                        StatWrapper.onEvent(getContext(),
                            "product-recall","商品列表-撤回");
                        break;
                    case 2:
                        // 选择适用店铺
                        showMenu(product);
                        StatWrapper.onEvent(getContext(),
                            "product-applyShop","商品列表-适用店铺点击");
                        break;
                    case 4:
                        // 编辑商品
                        editProduct(product);
                        StatWrapper.onEvent(getContext(),
                            "product-edit","商品列表-编辑");
                        break;
                    default:
                        break;
                }

            }

            // On confirm, the delete request is sent and the confirm dialog closes at once.
            // Success removes the row locally without refetching. A business error with a
            // non-empty first message reuses the same dialog in single-button mode; other errors
            // show no dialog. The loading indicator closes in onComplete.
            private void confirmDelete(GetProductListResponseBean.Product product) {
                dialog.setMessage(
                    "删除商品将导致商品生成的商品详情页失效，如正在广告推广中则会导致广告推广失效，删除商品后将无法召回，确定要删除该商品吗？").setTitleText(
                    "删除商品").setSingleButton(false).setListener(new CommonDialog.OnDialogButtonListener() {

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        ((ProductManageActivity) getActivity()).showLoading("删除中", false);
                        viewModel.getRepository().deleteProduct(product.spuId,
                            new BaseMVVMFragment<VM, VDB>.FragmentCallback<DeleteProductResponseBean>() {

                                @Override
                                public void onSuccess(DeleteProductResponseBean responseBean) {
                                    ToastUtils.showSuccessToast(getContext(), "删除成功");
                                    // Only this row is removed and the list redrawn; no new page
                                    // is requested.
                                    productAdapter.products.remove(product);
                                    productAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    ((ProductManageActivity) getActivity()).dismissLoading();
                                }

                                @Override
                                public void onBizError(BaseHairuoErrorBean errorBean) {
                                    if (errorBean != null && errorBean.errors.size() > 0
                                        && !TextUtils.isEmpty(errorBean.errors.get(0).message)) {
                                        dialog.setMessage(errorBean.errors.get(0).message)
                                            .setTitleText("删除失败").setListener(
                                            new CommonDialog.OnDialogButtonListener() {

                                                @Override
                                                public void onNegativeClick() {
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onPositiveClick() {
                                                    dialog.dismiss();
                                                }
                                            }).setSingleButton(true).show();
                                    }
                                }
                            });
                        // Dismissed right after the request is issued, not when it finishes, which
                        // leaves the shared dialog free for onBizError to show again.
                        dialog.dismiss();
                    }
                }).show();
            }

            // No confirmation step: the request starts as soon as the action is tapped. Success
            // reloads the list from index 0 so the rows show the new status.
            private void confirmOnline(GetProductListResponseBean.Product product) {
                ((ProductManageActivity) getActivity()).showLoading("上架中", false);
                viewModel.getRepository()
                    .modOnlineStatus(product.spuId, OnlineStatus.ONLINE,
                        new BaseMVVMFragment<VM, VDB>.FragmentCallback<ModOnlineStatusResponseBean>() {

                            @Override
                            public void onSuccess(ModOnlineStatusResponseBean responseBean) {
                                ToastUtils.showSuccessToast(getContext(), "上架成功");
                                reloadList();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                ((ProductManageActivity) getActivity()).dismissLoading();
                            }

                            @Override
                            public void onBizError(BaseHairuoErrorBean errorBean) {
                                if (errorBean != null && errorBean.errors.size() > 0
                                    && !TextUtils.isEmpty(errorBean.errors.get(0).message)) {
                                    dialog.setMessage(errorBean.errors.get(0).message)
                                        .setTitleText("上架失败")
                                        .setListener(new CommonDialog.OnDialogButtonListener() {

                                            @Override
                                            public void onNegativeClick() {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onPositiveClick() {
                                                dialog.dismiss();
                                            }
                                        }).setSingleButton(true).show();
                                }
                            }
                        });
            }

            // Same flow as delete, but it sets the status to OFFLINE and reloads the list on
            // success.
            private void confirmOffline(GetProductListResponseBean.Product product) {
                dialog.setMessage(
                    "下架商品会导致商品关联的H5页面失效、如正在广告推广中会导致推广无效；同时店铺中将不会再展示该商品，确认下架此商品？").setTitleText(
                    "下架商品").setSingleButton(false).setListener(new CommonDialog.OnDialogButtonListener() {

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        ((ProductManageActivity) getActivity()).showLoading("下架中", false);
                        viewModel.getRepository()
                            .modOnlineStatus(product.spuId, OnlineStatus.OFFLINE,
                                new BaseMVVMFragment<VM, VDB>.FragmentCallback<ModOnlineStatusResponseBean>() {

                                    @Override
                                    public void onSuccess(ModOnlineStatusResponseBean responseBean) {
                                        ToastUtils.showSuccessToast(getContext(), "下架成功");
                                        reloadList();
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        ((ProductManageActivity) getActivity()).dismissLoading();
                                    }

                                    @Override
                                    public void onBizError(BaseHairuoErrorBean errorBean) {
                                        if (errorBean != null && errorBean.errors.size() > 0
                                            && !TextUtils.isEmpty(errorBean.errors.get(0).message)) {
                                            dialog.setMessage(errorBean.errors.get(0).message)
                                                .setListener(
                                                    new CommonDialog.OnDialogButtonListener() {

                                                        @Override
                                                        public void onNegativeClick() {
                                                            dialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onPositiveClick() {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                .setTitleText("下架失败")
                                                .setSingleButton(true)
                                                .show();
                                        }
                                    }
                                });
                        dialog.dismiss();
                    }
                }).show();
            }

            // The host activity decides whether editing may proceed. Only in its allowed callback
            // does the promotion check and then the edit page run.
            private void editProduct(GetProductListResponseBean.Product product) {
                // 允许创建后先检查商品再编辑
                ((ProductManageActivity) getActivity()).checkAndCreateProduct(new ProductManageActivity.CreateCallback() {
                    @Override
                    public void onCreateAllowed() {
                        checkSpuThenEdit(product);
                    }
                });
            }

            private void showMenu(GetProductListResponseBean.Product product) {
                showProductMenu(getActivity(), product);
            }

            // On confirm, the request to withdraw the product from review is sent, and the list
            // reloads on success. Business errors follow the same shared-dialog handling as
            // delete.
            private void confirmCancelAudit(GetProductListResponseBean.Product product) {
                dialog.setMessage("撤回商品后会变更为草稿状态,确认撤回商品？").setTitleText("撤回商品")
                    .setSingleButton(false).setListener(new CommonDialog.OnDialogButtonListener() {

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        ((ProductManageActivity) getActivity()).showLoading("撤回中", false);
                        viewModel.getRepository().cancelAudit(product.spuId,
                            new BaseMVVMFragment<VM, VDB>.FragmentCallback<CancelAuditResponseBean>() {

                                @Override
                                public void onSuccess(CancelAuditResponseBean responseBean) {
                                    ToastUtils.showSuccessToast(getContext(), "撤回成功");
                                    reloadList();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    ((ProductManageActivity) getActivity()).dismissLoading();
                                }

                                @Override
                                public void onBizError(BaseHairuoErrorBean errorBean) {
                                    if (errorBean != null && errorBean.errors.size() > 0
                                        && !TextUtils.isEmpty(errorBean.errors.get(0).message)) {
                                        dialog.setMessage(errorBean.errors.get(0).message)
                                            .setListener(
                                                new CommonDialog.OnDialogButtonListener() {

                                                    @Override
                                                    public void onNegativeClick() {
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onPositiveClick() {
                                                        dialog.dismiss();
                                                    }
                                                }).setTitleText("撤回失败").setSingleButton(true).show();
                                    }
                                }
                            });
                        dialog.dismiss();
                    }
                }).show();
            }

            // The stock page returns only a total, so the spuId is stored here for
            // onActivityResult to find which row to update.
            private void openStockPage(GetProductListResponseBean.Product product) {
                selectedSpuId = product.spuId;
                Intent intent = new Intent();
                intent.setClass(getContext(), ProductStockActivity.class);
                intent.putExtra("spuId", product.spuId);
                startActivityForResult(intent, STOCK_REQUEST_CODE);
            }
        });
    }

    /**
     * A null product does nothing. Otherwise the repository, cast to ProductRepository, is asked
     * whether the spu is in a coupon or promotion. A true data value shows a notice and stops; any
     * other successful answer opens the detail page. Failures are ignored apart from closing the
     * loading indicator.
     */
    private void checkSpuThenEdit(GetProductListResponseBean.Product product) {
        if (product == null) {
            return;
        }
        ((ProductManageActivity) getActivity()).showLoading("请稍后", false);
        ((ProductRepository) this.viewModel.getRepository())
                .checkSpuInCouponOrPromotion(product.spuId, new ResponseCallback<CheckSpuInCouponOrPromotionResponseBean>() {
            @Override
            public void onMessage(String s) {
            }

            @Override
            public void onFailMessage(String s) {

            }

            @Override
            public void onSuccess(CheckSpuInCouponOrPromotionResponseBean responseBean) {
                // A null response opens nothing; onComplete still closes the loading indicator.
                if (responseBean == null) {
                    return;
                }

                if (responseBean.data) {
                    // 商品参与营销活动中，不可编辑
                    CommonDialog dialog = new CommonDialog(getContext());
                    // A new dialog is made here rather than the shared one from setupItemActions,
                    // so it carries none of that dialog's previous settings.
                    dialog.setMessage("商品正在参加活动中，不可编辑。").setTitleText("").setSingleButton(true).setPositiveText("我知道了").setListener(new CommonDialog.OnDialogButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                        }
                    }).setSingleButton(true).show();
                    return;
                }

                openProductDetail(getContext(), product);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onBizError(BaseHairuoErrorBean baseHairuoErrorBean) {
            }

            // The only place this flow closes the loading indicator shown at its start.
            @Override
            public void onComplete() {
                ((ProductManageActivity) getActivity()).dismissLoading();
            }

            @Override
            public void onProgress(int i, long l) {
            }
        });
    }

    /**
     * Adds the spuId as a query parameter, so spuId "42" gives productUrl + "?spuId=42". The
     * merchant parameters are appended to that URL before the web view opens it with a title bar.
     */
    private void openProductDetail(Context context, GetProductListResponseBean.Product product) {
        String url = PageRouter.productUrl + "?spuId=" + product.spuId;
        JmyUtils.openWebViewWithTitleBar(context, JmyUtils.appendMerchantParams(url), false);
    }


    /**
     * Acts only on a RESULT_OK return from the stock page. It sets restStock on the first row
     * whose spuId equals selectedSpuId, then redraws. total_stock defaults to 0 if absent, and the
     * redraw happens even when no row matches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == STOCK_REQUEST_CODE) {
            int totalStock = data.getIntExtra("total_stock", 0);
            if (productAdapter != null && productAdapter.products != null && productAdapter.products.size() > 0) {
                for (GetProductListResponseBean.Product product : productAdapter.products) {
                    if (product.spuId.equals(selectedSpuId)) {
                        product.restStock = totalStock;
                        break;
                    }
                }
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Acts only after lazyLoad has created listRequest. It reloads only when the stored search
     * name differs from the host's current keyword; Objects.equals handles nulls. For example,
     * "shoe" against "bag" reloads, while null against null does not. Under another host the
     * keyword counts as null, so any stored name causes a reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && listRequest != null) {
            String keyword = getActivity() instanceof ProductManageActivity ?
                ((ProductManageActivity) getActivity()).searchKeyword : null;
            if (!Objects.equals(listRequest.name, keyword)) {
                reloadList();
            }
        }
    }

}
