/*
 * Shows a bottom-sheet list of sale-consult solutions from which the user picks one phone plan.
 * Picking reports the entry to the registered listener and closes the dialog. The list comes
 * either from setConsults or from the repository given to the two-argument constructor. A
 * successful fetch replaces the adapter's list, and completion ends the recycler's refresh state.
 * markSelected flags the entry whose solutionId matches so its row shows a selected mark; it and
 * setConsults do nothing until setupContent has created the adapter.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.databinding.DialogAiPhoneItemLayoutBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.shopinfo.bean.GetAIPhoneResponseBean;
import com.baidu.jmyapp.shopinfo.bean.SaleConsult;
import com.baidu.jmyapp.shopinfo.ShopContactRepository;
import com.baidu.jmyapp.widget.BaseBottomDialog2;
import com.baidu.jmyapp.widget.XRecyclerView2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.baidu.jmyapp.network.ApiCallbacks;

import java.util.List;

public class AiPhoneSelectDialog extends BaseBottomDialog2 {

    private XRecyclerView2 recyclerView;

    private AiPhoneAdapter adapter;

    /**
     * Only the two-argument constructor sets this, so dialogs built with the other constructors
     * leave it null and requestAiPhoneList skips the fetch.
     */
    private ShopContactRepository shopInfoApi;

    public AiPhoneSelectDialog(@NonNull Context context, ShopContactRepository vo) {
        super(context);
        this.shopInfoApi = vo;

    }

    public AiPhoneSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AiPhoneSelectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public View createContentView() {
        // With a null parent, the layout root's XML layout params are not applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_ai_phone_select_layout, null);
    }

    @Override
    public void setupContent() {
        recyclerView = findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new AiPhoneAdapter();

        recyclerView.setAdapter(adapter);

        // With both gestures off, the user cannot pull to refresh or load more; the list changes
        // through setConsults or when the listener's onRefresh is invoked.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestAiPhoneList();
            }

            // There is no paging: each fetch result replaces the list instead of appending to it.
            @Override
            public void onLoadMore() {

            }
        });


    }

    /**
     * Does nothing without a repository. A non-null response replaces the adapter's data, possibly
     * with a null list, which shows as empty because getItemCount treats null as zero. Failure,
     * message and error callbacks are empty, so the current list stays as it was; onComplete ends
     * the refresh indicator.
     */
    private void requestAiPhoneList() {
        if (shopInfoApi != null) {
            shopInfoApi.fetchAIPhoneList(new ApiCallbacks.ResponseCallback<GetAIPhoneResponseBean>() {
                @Override
                public void onSuccess(GetAIPhoneResponseBean responseBean) {
                    if (responseBean != null) {
                        adapter.updateConsults(responseBean.getDataList());
                    }
                }

                @Override
                public void onComplete() {
                    recyclerView.refreshComplete();
                }

                @Override
                public void onProgress(int progress, long total) {

                }

                @Override
                public void onFailMessage(String message) {

                }

                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onBizError(BaseHairuoErrorBean errorBean) {

                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it appear on the next
     * rebind.
     */
    public void setConsults(List<SaleConsult> consultList) {
        if (adapter != null) {
            adapter.updateConsults(consultList);
        }
    }

    public SaleConsultSelectListener listener;

    public void setSelectListener(SaleConsultSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Sets localUsingSelected on every held entry, true only where solutionId matches; null clears
     * every mark. Example: given an entry with id 7, entries with ids 5, 7 and 9 become false,
     * true and false, and after the rebind only the middle row shows the mark.
     */
    public void markSelected(SaleConsult saleConsult) {
        if (adapter != null && adapter.consults != null) {
            for (SaleConsult consult: adapter.consults) {
                consult.localUsingSelected = (saleConsult != null && saleConsult.solutionId == consult.solutionId);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTitle() {
        return "选择智能电话";
    }

    /**
     * Binds each SaleConsult to a row and forwards taps to the dialog's listener; updateConsults
     * replaces the list as a whole.
     */
    private class AiPhoneAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        private List<SaleConsult> consults;

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            DialogAiPhoneItemLayoutBinding binding = (DialogAiPhoneItemLayoutBinding)holder.binding;

            final SaleConsult consult = consults.get(position);

            binding.title.setText(consult.solutionName);

            // A tap reports the bound consult and then dismisses, whether or not a listener is
            // set. Nothing here marks the row, so the choice is shown only after markSelected is
            // called.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 选中
                    if (listener != null) {
                        listener.onConsultSelected(consult);
                    }

                    dismiss();
                }
            });

            // localUsingSelected is a Boolean object; null counts as not selected, and the null
            // check keeps it from being unboxed.
            binding.markSelected.setSelected(consult.localUsingSelected != null && consult.localUsingSelected);

        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row to the list itself.
            DialogAiPhoneItemLayoutBinding binding = (DialogAiPhoneItemLayoutBinding) DataBindingUtil
                .inflate(getLayoutInflater(),
                    R.layout.dialog_ai_phone_item_layout,
                    parent,
                    false);

            return new BindingViewHolder(binding);
        }

        public void updateConsults(List<SaleConsult> list) {
            this.consults = list;

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list means zero rows, so the adapter can be attached before any data arrives.
            return consults != null? consults.size(): 0;
        }
    }

    public interface SaleConsultSelectListener {
        void onConsultSelected(SaleConsult consult);
    }




}
