/*
 * Read-only page for the shop's saved basic info. It builds the three sections in code, sets the
 * phone and consultation sections to view mode, and shows all three in a RecyclerView, one item
 * per prebuilt view. Two requests then fill them: contact info feeds the first two sections, and
 * the inform phones feed the third, straight on the views.
 */
package com.baidu.jmyapp.shopinfo;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.ActivityShopBasicInfoSettingBinding;
import com.baidu.jmyapp.shopinfo.bean.GetContactInfoResponseBean;
import com.baidu.jmyapp.shopinfo.bean.GetInformPhoneResponseBean;
import com.baidu.jmyapp.shopinfo.widget.InformPhoneView;
import com.baidu.jmyapp.shopinfo.widget.OnlineConsultationView;
import com.baidu.jmyapp.shopinfo.widget.PhoneAndServiceTimeView;
import com.baidu.jmyapp.shopinfo.widget.ViewMode;

import java.util.Arrays;
import java.util.List;

/**
 * 店铺基本信息 (route shop_review): the saved phones and service hours, online consultation and
 * notice phones, read-only, one section under another.
 */
public class ShopBasicInfoSettingActivity extends BaseJmyActivity<ContactInfoViewModelFactory, ActivityShopBasicInfoSettingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_basic_info_setting;
    }

    @Override
    public String getPageTitle() {
        return "店铺基本信息";
    }

    @Override
    protected void setupViews() {
        final PhoneAndServiceTimeView phoneView = new PhoneAndServiceTimeView(this);
        final OnlineConsultationView consultationView = new OnlineConsultationView(this);
        // The inform section gets no mode call; it starts in VIEW, so its rows hide the delete
        // button.
        final InformPhoneView informView = new InformPhoneView(this);
        phoneView.setStatus(ViewMode.VIEW);
        consultationView.setStatus(ViewMode.VIEW);
        final List<View> sections = Arrays.asList(phoneView, consultationView, informView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View section = sections.get(viewType);
                // The views are built in code with no layout params, so these make each section
                // span the list's full width.
                section.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(section) {
                };
            }

            // Nothing to bind, because the sections hold their own content, which the fetch
            // callbacks set on the views directly.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return sections.size();
            }
        });
        // The same helper serves both requests, and their callbacks may arrive in either order.
        ShopContactRepository repository = viewModel.getRepository().lifecycleHelper;
        repository.fetchContactInfo(new ActivityCallback<GetContactInfoResponseBean>() {
            @Override
            public void onSuccess(GetContactInfoResponseBean data) {
                phoneView.setData(data);
                consultationView.setData(data);
            }
        });
        repository.getInformPhone(new ActivityCallback<GetInformPhoneResponseBean>() {
            @Override
            public void onSuccess(GetInformPhoneResponseBean data) {
                informView.setData(data);
            }
        });
    }
}
