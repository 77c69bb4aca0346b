/*
 * Builds the home feed as one MultiTypeAdapter list whose items are the card beans themselves.
 * setupViews registers one view binder per bean class, creates empty beans and shows them;
 * loadData then sends five repository requests whose callbacks fill the beans and rebuild the list
 * through showItems. A tap on the title opens the merchant picker, and switching merchant fetches
 * that merchant's init data, stores it in MerchantManager and reopens the main tabs. The right
 * button picks a sub shop, which is stored, broadcast locally and followed by a full reload.
 */
package com.baidu.jmyapp.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.commonlib.common.update.AppUpdateController;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.choosemerchant.ChooseMerchantActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.ActivityHomeBinding;
import com.baidu.jmyapp.home.bean.DataReminderBean;
import com.baidu.jmyapp.home.bean.DataReminderResponseBean;
import com.baidu.jmyapp.home.bean.InitResponseBean;
import com.baidu.jmyapp.home.bean.KingkongBean;
import com.baidu.jmyapp.home.bean.KingkongResponseBean;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.home.bean.OverviewBean;
import com.baidu.jmyapp.home.bean.OverviewResponseBean;
import com.baidu.jmyapp.home.bean.ShopNoticeListResponseBean;
import com.baidu.jmyapp.home.bean.SubShop;
import com.baidu.jmyapp.home.clue.GetClueDataResponseBean;
import com.baidu.jmyapp.home.viewbinder.DataReminderViewBinder;
import com.baidu.jmyapp.home.viewbinder.KingkongViewBinder;
import com.baidu.jmyapp.home.viewbinder.NoticeViewBinder;
import com.baidu.jmyapp.home.viewbinder.OverviewViewBinder;
import com.baidu.jmyapp.home.widget.MerchantSelectPopup;
import com.baidu.jmyapp.home.widget.SubShopSelectPopup;
import com.baidu.jmyapp.receiver.BroadcastActions;
import com.baidu.jmyapp.utils.JmyUtils;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: the king-kong entries, the shop notices, today's figures with the leads, and the
 * data reminders of the chosen merchant. The title switches the merchant, the right button the
 * sub shop.
 */
public class HomeActivity extends BaseJmyActivity<HomeViewModelFactory, ActivityHomeBinding> {

    /**
     * onActivityResult matches this code; a result with it and RESULT_OK resets the overview card
     * and reloads.
     */
    private static final int REQUEST_DATA_EDIT = 1002;

    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * showItems clears and refills this list in a fixed order: king-kong, notices if any,
     * overview, reminders.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * The callbacks change these beans' fields in place, and showItems puts the same objects back
     * in the list, so the list always holds the current beans.
     */
    private KingkongBean kingkongBean;
    private ShopNoticeListResponseBean noticeBean;
    private OverviewBean overviewBean;
    private DataReminderBean dataReminderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public String getPageTitle() {
        // Falls back to an empty title when no merchant item is stored under the selected key.
        MerchantItem merchant = MerchantManager.getInstance().getMerchantItem(MerchantManager.getInstance().getSelectedKey());
        return merchant != null ? merchant.getShopName() : "";
    }

    @Override
    public boolean isBackHidden() {
        return true;
    }

    @Override
    protected void onRightButtonCreated(TextView button) {
        button.setText(R.string.home_sub_shop);
        button.setVisibility(View.VISIBLE);
        // A tap on the title opens the merchant picker, while taps on the right button go to
        // onRightBtnClicked.
        getTitleView().setOnClickListener(v -> showMerchantSelect());
    }

    @Override
    protected void setupViews() {
        // Each class registered here must be the exact class of an item put in the list, or the
        // adapter has no binder for that item.
        adapter.register(KingkongBean.class, new KingkongViewBinder());
        adapter.register(ShopNoticeListResponseBean.class, new NoticeViewBinder());
        adapter.register(OverviewBean.class, new OverviewViewBinder());
        adapter.register(DataReminderBean.class, new DataReminderViewBinder());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> loadData());
        // The beans exist before the first showItems, so the king-kong, overview and reminder
        // cards appear at once, empty, while loadData runs; noticeBean stays null, so the notice
        // card stays hidden until notices arrive.
        kingkongBean = new KingkongBean();
        overviewBean = new OverviewBean();
        dataReminderBean = new DataReminderBean();
        showItems();
        loadData();
        // The home page asks for a newer version of the app once it opens.
        AppUpdateController.checkBySilence();
    }

    private void showItems() {
        items.clear();
        items.add(kingkongBean);
        // The notice card is shown only once a non-empty notice answer has arrived; a null or
        // empty answer leaves it out.
        if (noticeBean != null && !noticeBean.isEmpty()) {
            items.add(noticeBean);
        }
        items.add(overviewBean);
        items.add(dataReminderBean);
        adapter.setItems(items);
        // Every callback ends here and redraws the whole list, because the adapter gets no finer
        // change events.
        adapter.notifyDataSetChanged();
    }

    private void loadData() {
        HomeViewModel repository = viewModel.getRepository();
        // The five requests run independently and each success calls showItems, so the cards fill
        // in whatever order the answers arrive.
        repository.getKingkongData(new ActivityCallback<KingkongResponseBean>() {
            @Override
            public void onSuccess(KingkongResponseBean data) {
                if (data.data != null && !data.data.isEmpty()) {
                    kingkongBean.kingkongs = data.data;
                } else {
                    // A missing or empty list from the server falls back to the bean's default
                    // king-kong entries.
                    kingkongBean.updateDefaultKingkong();
                }
                showItems();
            }
        });
        repository.getShopNoticeList(new ActivityCallback<ShopNoticeListResponseBean>() {
            @Override
            public void onSuccess(ShopNoticeListResponseBean data) {
                noticeBean = data;
                showItems();
            }
        });
        repository.getGeneralData(new ActivityCallback<OverviewResponseBean>() {
            @Override
            public void onSuccess(OverviewResponseBean data) {
                if (data.data != null) {
                    overviewBean.items = new ArrayList<>(data.data);
                    // The copy gives the bean its own list, and the flag marks the items as new
                    // for the overview card's binder; a null answer leaves the previous items and
                    // flag as they were.
                    overviewBean.needUpdate = true;
                }
                showItems();
            }

            @Override
            public void onComplete() {
                // Only this request ends the pull-to-refresh, so the spinner stops when the
                // overview answer completes, whatever the state of the other four requests.
                binding.refreshLayout.finishRefresh();
            }
        });
        repository.getClueData(new ActivityCallback<GetClueDataResponseBean>() {
            @Override
            public void onSuccess(GetClueDataResponseBean data) {
                // Assigned even when data.data is null, so a lead answer with no data replaces the
                // previous lead figures.
                overviewBean.clueItems = data.data;
                overviewBean.clueNeedUpdate = true;
                showItems();
            }
        });
        repository.getTopData(new ActivityCallback<DataReminderResponseBean>() {
            @Override
            public void onSuccess(DataReminderResponseBean data) {
                if (data.data != null) {
                    // A null list keeps the reminders already shown.
                    dataReminderBean.items = data.data;
                }
                showItems();
            }
        });
    }

    private void showMerchantSelect() {
        MerchantSelectPopup popup = new MerchantSelectPopup(getTitleView());
        List<MerchantItem> merchants = MerchantManager.getInstance().getMerchantList();
        popup.setData(merchants, MerchantManager.getInstance().getSelectedKey());
        popup.setAddMerchantClickListener(v -> startActivity(new Intent(this, ChooseMerchantActivity.class)));
        popup.setOnItemClickListener((parent, view, position, id) -> switchMerchant(popup.getMerchant(position)));
        popup.show();
    }

    /**
     * Fetches the init answer of the chosen merchant, holds it as the current one and opens the
     * main tabs anew.
     */
    private void switchMerchant(MerchantItem item) {
        // Choosing the merchant that is already selected, or a null entry, returns early, so no
        // init request is sent.
        if (item == null || item.getAppKey().equals(MerchantManager.getInstance().getSelectedKey())) {
            return;
        }
        viewModel.getRepository().getInitData(item.appId, item.subAppId, new ActivityCallback<InitResponseBean>() {
            @Override
            public void onSuccess(InitResponseBean bean) {
                // The init answer is stored under the new key before the selection moves to it, so
                // anything that reads the selected merchant after the switch finds its init data;
                // openMainTab then rebuilds the tabs.
                MerchantManager.getInstance().setInitResponse(item.getAppKey(), bean);
                MerchantManager.getInstance().setSelectedKey(item.getAppKey());
                JmyUtils.openMainTab(HomeActivity.this);
            }
        });
    }

    @Override
    public void onRightBtnClicked(View v) {
        String key = MerchantManager.getInstance().getSelectedKey();
        SubShopSelectPopup popup = new SubShopSelectPopup(v, viewModel.getRepository());
        // The key is taken once, when the popup opens, and is passed on to chooseSubShop, so the
        // choice is stored under the merchant that was selected at that moment.
        popup.setData(key, MerchantManager.getInstance().getSelectedSubShop(key));
        popup.setListener(subShop -> {
            popup.dismiss();
            chooseSubShop(key, subShop);
        });
        popup.show();
    }

    private void chooseSubShop(String key, SubShop subShop) {
        // The sub shop is stored before SHOP_CHANGE_ACTION goes out, so local receivers that react
        // to the broadcast read the new choice, and loadData then refreshes this page's cards for
        // it.
        MerchantManager.getInstance().setSubShop(key, subShop);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(BroadcastActions.SHOP_CHANGE_ACTION));
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DATA_EDIT && resultCode == RESULT_OK) {
            // The edit page stored the chosen items; the overview starts from them.
            overviewBean = new OverviewBean();
            // The fresh bean has no items or lead figures, so the overview card shows empty until
            // loadData refills it.
            showItems();
            loadData();
        }
    }
}
