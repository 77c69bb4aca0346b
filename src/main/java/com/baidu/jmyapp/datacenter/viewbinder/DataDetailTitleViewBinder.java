/*
 * Supplies the header row of the detail list by inflating a fixed layout. Binding does nothing
 * with the bean, so the row shows exactly what the layout defines, whatever the item.
 */
package com.baidu.jmyapp.datacenter.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.DataCenterDataDetailTitleLayoutBinding;
import com.baidu.jmyapp.datacenter.bean.DataDetailTitleBean;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.drakeet.multitype.ItemViewBinder;

public class DataDetailTitleViewBinder extends ItemViewBinder<DataDetailTitleBean, BindingViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, DataDetailTitleBean item) {

    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        DataCenterDataDetailTitleLayoutBinding binding
                = DataBindingUtil.inflate(inflater, R.layout.data_center_data_detail_title_layout, parent, false);
        return new BindingViewHolder(binding);
    }
}
