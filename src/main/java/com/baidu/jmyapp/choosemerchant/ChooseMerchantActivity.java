/*
 * Loads the account's merchant apps once at setup, stores the whole list in MerchantManager, and
 * shows each app as an opened or unopened row. A MultiTypeAdapter keyed by bean class picks the
 * row kind, and this activity is the click listener for both kinds. An unopened merchant leads to
 * the shop registration page. An opened one triggers an init request; on success, the answer and
 * the selected key are stored and the main tabs are restarted with this intent's data.
 */
package com.baidu.jmyapp.choosemerchant;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.choosemerchant.bean.MerchantInfoResponseBean;
import com.baidu.jmyapp.choosemerchant.bean.MerchantOpenedBean;
import com.baidu.jmyapp.choosemerchant.bean.MerchantUnOpenedBean;
import com.baidu.jmyapp.choosemerchant.viewbinder.MerchantOpenedViewBinder;
import com.baidu.jmyapp.choosemerchant.viewbinder.MerchantUnOpenedViewBinder;
import com.baidu.jmyapp.choosemerchant.viewbinder.OnMerchantClickListener;
import com.baidu.jmyapp.databinding.ActivityChooseMerchantBinding;
import com.baidu.jmyapp.home.HomeViewModelFactory;
import com.baidu.jmyapp.home.bean.InitResponseBean;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.pagerouter.PageRouter;
import com.baidu.jmyapp.utils.JmyUtils;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant choice after sign-in (and from the home page's "add merchant"): the account's
 * merchant apps, opened shops to enter and the others to open. Entering one fetches its init
 * answer, makes it the merchant MerchantManager holds and opens the main tabs.
 */
public class ChooseMerchantActivity extends BaseJmyActivity<HomeViewModelFactory, ActivityChooseMerchantBinding>
        implements OnMerchantClickListener {

    /**
     * One adapter serves both row kinds. The bean class of each item decides which registered
     * binder draws it.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_merchant;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.choose_merchant_title);
    }

    @Override
    protected void setupViews() {
        adapter.register(MerchantOpenedBean.class, new MerchantOpenedViewBinder(this, this));
        adapter.register(MerchantUnOpenedBean.class, new MerchantUnOpenedViewBinder(this, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The loading view shown here and for the init request is dismissed in each callback's
        // onComplete.
        showLoading(null, false);
        viewModel.getRepository().merchantRepository.getAppInfoList(new ActivityCallback<MerchantInfoResponseBean>() {
            @Override
            public void onSuccess(MerchantInfoResponseBean data) {
                showMerchants(data);
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    private void showMerchants(MerchantInfoResponseBean data) {
        // The list is stored before the empty check, so an empty answer also replaces whatever
        // list the manager held before.
        MerchantManager.getInstance().setMerchantList(data.getMerchantList());
        if (data.isEmpty()) {
            binding.recyclerView.showEmpty(getString(R.string.choose_merchant_empty));
            return;
        }
        List<Object> items = new ArrayList<>();
        for (MerchantItem item : data.getMerchantList()) {
            // isOpen picks the bean class, and through it the binder and the click behaviour of
            // the row.
            items.add(item.isOpen() ? new MerchantOpenedBean(item) : new MerchantUnOpenedBean(item));
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        binding.recyclerView.showList();
    }

    @Override
    public void onMerchantClick(MerchantItem item) {
        if (!item.isOpen()) {
            // An unopened merchant goes to the registration web page with merchant params
            // appended. No init request is made and no merchant is selected.
            JmyUtils.openWebViewWithTitleBar(this, JmyUtils.appendMerchantParams(PageRouter.shopRegisterUrl), true);
            return;
        }
        showLoading(null, false);
        viewModel.getRepository().getInitData(item.appId, item.subAppId, new ActivityCallback<InitResponseBean>() {
            @Override
            public void onSuccess(InitResponseBean bean) {
                // Both the init answer and the selected key use getAppKey, so the stored answer is
                // found under the key that becomes selected.
                MerchantManager.getInstance().setInitResponse(item.getAppKey(), bean);
                MerchantManager.getInstance().setSelectedKey(item.getAppKey());
                Intent intent = new Intent(ChooseMerchantActivity.this, MainTabActivity.class);
                // This extra makes an already running MainTabActivity recreate its tabs in
                // onNewIntent instead of only routing, so every tab reloads for the new merchant.
                // The copied data carries any pending route along.
                intent.putExtra("existMainTabActivity", true);
                intent.setData(getIntent().getData());
                startActivity(intent);
                finish();
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }
}
