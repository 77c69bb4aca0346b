/*
 * Shows shop search results as clickable rows whose text is built by HighLightKeyWordUtil from
 * each result's name and keyword. The list is held by reference: setResults swaps it, while
 * addResults and clearResults change that same list in place. Each of them refreshes the whole
 * view. Row clicks go to the dialog's OnSearchResultClickListener with the clicked result.
 */
package com.baidu.jmyapp.productmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.HighLightKeyWordUtil;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.ShopDialogSearchItemBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.productmanage.bean.ShopSearchResultBean;
import com.baidu.jmyapp.productmanage.widget.ShopListDialog;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 搜索结果列表适配器
 */
public class SearchResultAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private Context context;
    private ShopListDialog.OnSearchResultClickListener itemClickListener;
    public List<ShopSearchResultBean> results;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置搜索结果list
     */
    public void setResults(List<ShopSearchResultBean> results) {
        // null is accepted and shows an empty list. The caller's list object itself becomes the
        // backing list.
        this.results = results;
        notifyDataSetChanged();
    }

    /**
     * 添加搜索结果项到list，老项在list的前面
     */
    public void addResults(List<ShopSearchResultBean> addList) {
        // Nothing is added until setResults has given a non-null list; a null addList is ignored.
        // The held list must support addAll.
        if (addList == null || results == null) {
            return;
        }

        // New items go after the existing ones, so earlier results keep their positions.
        results.addAll(addList);

        notifyDataSetChanged();
    }

    /**
     * 清空搜索结果list
     */
    public void clearResults() {
        if (results == null) {
            return;
        }

        // Clears in place, so the list passed to setResults is emptied as well.
        results.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置item点击监听
     */
    public void setItemClickListener(ShopListDialog.OnSearchResultClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopDialogSearchItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shop_dialog_search_item_view, parent, false);
        return new BindingViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ShopSearchResultBean result = results.get(position);
        ShopDialogSearchItemBinding itemBinding = (ShopDialogSearchItemBinding) holder.binding;

        // The highlight color is fixed for every row.
        SpannableString spanStr = HighLightKeyWordUtil.getHighLightKeyWord(Color.parseColor("#2D55FF"), result.name, result.keyWord);
        itemBinding.searchResult.setText(spanStr);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound result is captured per row, so a click reports the item shown in that
                // row at bind time.
                if (itemClickListener != null) {
                    itemClickListener.onSearchResultClick(result);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }
}
