/*
 * Edit page for the shop's basic info. The phone, consultation and notice sections start in edit
 * mode. The first two are filled from the contact info response, and the notice section from the
 * inform phone response; both requests go through the view model's lifecycleHelper. On submit,
 * every section is validated, their values are merged into one save request, and the page closes
 * after a successful save.
 */
package com.baidu.jmyapp.shopinfo;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.ShopInfoInitBinding;
import com.baidu.jmyapp.shopinfo.bean.CommonConsultVo;
import com.baidu.jmyapp.shopinfo.bean.GetContactInfoResponseBean;
import com.baidu.jmyapp.shopinfo.bean.GetInformPhoneResponseBean;
import com.baidu.jmyapp.shopinfo.bean.SaveOrUpdateContactInfoParams;
import com.baidu.jmyapp.shopinfo.bean.SaveOrUpdateContactInfoResponseBean;
import com.baidu.jmyapp.shopinfo.widget.ViewMode;

/**
 * 填写店铺基本信息 (route shop_fill): phones and service hours, online consultation, notice phones
 * and the address, saved together in one contact info call.
 */
public class ShopBasicInfoInitActivity extends BaseJmyActivity<ContactInfoViewModelFactory, ShopInfoInitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_info_init;
    }

    @Override
    public String getPageTitle() {
        return "店铺基本信息";
    }

    @Override
    protected void setupViews() {
        ContactInfoViewModel repository = viewModel.getRepository();
        binding.phoneAndServiceTimeView.setStatus(ViewMode.EDIT);
        binding.onlineConsultationView.setStatus(ViewMode.EDIT);
        // setMode only reaches rows made by a later setData, so it must run before the inform
        // phone response arrives.
        binding.informPhoneView.setMode(ViewMode.EDIT);
        binding.phoneAndServiceTimeView.loadAiPhoneList(repository.lifecycleHelper);
        binding.addressView.setModel(repository);
        // Both sections read the same contact info response and stay empty until it arrives.
        repository.lifecycleHelper.fetchContactInfo(new ActivityCallback<GetContactInfoResponseBean>() {
            @Override
            public void onSuccess(GetContactInfoResponseBean data) {
                binding.phoneAndServiceTimeView.setData(data);
                binding.onlineConsultationView.setData(data);
            }
        });
        repository.lifecycleHelper.getInformPhone(new ActivityCallback<GetInformPhoneResponseBean>() {
            @Override
            public void onSuccess(GetInformPhoneResponseBean data) {
                binding.informPhoneView.setData(data);
            }
        });
        binding.shopInfoSubmitButton.setOnClickListener(v -> submit());
    }

    /**
     * Checks every section, so each shows its errors at once, and saves only when all pass.
     */
    private void submit() {
        // Each check is called before the && so that every section runs its own check and shows
        // its errors even after an earlier one failed. With valid on the left, short-circuiting
        // would skip later checks. For example, if the phones and the address are both wrong, both
        // show their errors.
        boolean valid = binding.phoneAndServiceTimeView.isValid();
        valid = binding.onlineConsultationView.isValid() && valid;
        valid = binding.informPhoneView.isValid() && valid;
        valid = binding.addressView.validate() && valid;
        if (!valid) {
            return;
        }
        // The phone section supplies both sale phone sets; its data is cast to the contact bean.
        GetContactInfoResponseBean contact = (GetContactInfoResponseBean) binding.phoneAndServiceTimeView.getData();
        GetInformPhoneResponseBean inform = binding.informPhoneView.getData();
        SaveOrUpdateContactInfoParams params = new SaveOrUpdateContactInfoParams();
        params.beforeSalePhoneVo = contact.getBeforeSalePhoneVo();
        params.afterSalePhoneVo = contact.getAfterSalePhoneVo();
        params.commonConsultVo = (CommonConsultVo) binding.onlineConsultationView.getData();
        // The three informs come from the rows now on screen, each with the switch value it was
        // loaded with.
        params.orderInform = inform.getOrderInform();
        params.afterSaleInform = inform.getAfterSaleInform();
        params.stockInform = inform.getStockWarningInform();
        params.address = binding.addressView.getAddress();
        // finish is reached only from onSuccess, after the toast.
        viewModel.getRepository().saveOrUpdateContactInfo(params, new ActivityCallback<SaveOrUpdateContactInfoResponseBean>() {
            @Override
            public void onSuccess(SaveOrUpdateContactInfoResponseBean data) {
                Utils.showToast(ShopBasicInfoInitActivity.this, "保存成功");
                finish();
            }
        });
    }
}
