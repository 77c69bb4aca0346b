package com.baidu.jmyapp.homedatasetting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.ActivityHomeDataEditBinding;
import com.baidu.jmyapp.home.HomeViewModelFactory;
import com.baidu.jmyapp.home.bean.HomeItem;
import com.baidu.jmyapp.homedatasetting.bean.GetGeneralAllDataResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses which of today's figures the home page shows, for the current merchant. Saving stores
 * the chosen items in MerchantManager, which the home overview and its request read.
 */
public class HomeDataEditActivity extends BaseJmyActivity<HomeViewModelFactory, ActivityHomeDataEditBinding> {

    private final List<GetGeneralAllDataResponseBean.Item> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_data_edit;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.home_data_edit_title);
    }

    @Override
    protected void onRightButtonCreated(TextView button) {
        button.setText(R.string.home_data_edit_save);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GetGeneralAllDataResponseBean.Item item = items.get(position);
                CheckedTextView view = (CheckedTextView) holder.itemView;
                view.setText(item.compName);
                view.setChecked(item.selected);
                view.setOnClickListener(v -> {
                    item.selected = !item.selected;
                    view.setChecked(item.selected);
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        viewModel.getRepository().getGeneralAllData(new ActivityCallback<GetGeneralAllDataResponseBean>() {
            @Override
            public void onSuccess(GetGeneralAllDataResponseBean data) {
                items.clear();
                if (data.data != null) {
                    items.addAll(data.data);
                }
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRightBtnClicked(View v) {
        List<HomeItem> chosen = new ArrayList<>();
        for (GetGeneralAllDataResponseBean.Item item : items) {
            if (item.selected) {
                HomeItem homeItem = new HomeItem();
                homeItem.id = item.id;
                homeItem.compName = item.compName;
                chosen.add(homeItem);
            }
        }
        MerchantManager.getInstance().setCachedItems(MerchantManager.getInstance().getSelectedKey(), chosen);
        setResult(RESULT_OK);
        finish();
    }
}
