/*
 * Drives the home screen that shows the current shop's conversation lists and the service agent's
 * status. Setup registers two receivers, builds five presenters and sends a first init-shop
 * request. Its success stores the service ids and calls refreshHomeAndSubPage, which gives shopId
 * and serviceId to both list fragments and requests shop info and the current status; those
 * callbacks redraw the status indicator and tip banners. Shop or account broadcasts rerun this
 * path, and a timer started on each resume re-queries the status every ten seconds. The fields
 * shopId, serviceId, optServiceId, curStatus and mServiceStatusList are shared by every callback
 * and are read whenever a request is built.
 */
package com.baidu.jmyapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.android.common.util.DeviceId;
import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.bean.ServiceStatusBean;
import com.baidu.commonlib.common.bean.home.GetServiceStatusResponse;
import com.baidu.commonlib.common.bean.home.GetShopServiceInfoResponse;
import com.baidu.commonlib.common.bean.home.InitShopResponse;
import com.baidu.commonlib.common.bean.home.SetServiceCuidSwitchResponse;
import com.baidu.commonlib.common.bean.home.UpdateServiceStatusResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.LogUtil;
import com.baidu.commonlib.util.PermissionUtils;
import com.baidu.commonlib.util.SharedPreferenceUtils;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.AppBaseActivity;
import com.baidu.jmyapp.bean.home.GetServiceStatusRequest;
import com.baidu.jmyapp.bean.home.GetShopServiceInfoRequest;
import com.baidu.jmyapp.bean.home.InitShopRequest;
import com.baidu.jmyapp.bean.home.SetServiceCuidSwitchRequest;
import com.baidu.jmyapp.bean.home.UpdateServiceStatusRequest;
import com.baidu.jmyapp.bean.im.GetConsultRequestParams;
import com.baidu.jmyapp.bean.im.GetConsultResponseBean;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.fragment.ConversationListFragment;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.home.bean.SubShop;
import com.baidu.jmyapp.network.ApiClient;
import com.baidu.jmyapp.utils.EventReporter;
import com.baidu.jmyapp.utils.JmyUtils;
import com.baidu.jmyapp.widget.BottomConfirmDialog;
import com.baidu.jmyapp.widget.CommonDialog;
import com.baidu.jmyapp.widget.ExitConfirmDialog;
import com.baidu.jmyapp.widget.ServiceStatusListDialog;
import com.baidu.jmyapp.widget.StatusChooseDialog;
import com.google.gson.Gson;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.baidu.jmyapp.fragment.ConversationType;

import homeapi.GetServiceStatusPresenter;
import homeapi.GetShopServiceInfoPresenter;
import homeapi.InitShopPresenter;
import homeapi.SetServiceCuidSwitchPresenter;
import homeapi.UpdateServiceStatusPresenter;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import com.baidu.jmyapp.network.RequestParamsEncoder;

/**
 * Besides handling clicks, it receives each fragment's load result through onLoadComplete so the
 * header counters match the current-conversation list.
 */
public class HomeMainNewActivity extends AppBaseActivity implements View.OnClickListener, ConversationListFragment.ConversationLoadListener {

    private static final String TAG = HomeMainNewActivity.class.getSimpleName();

    /**
     * Delay before the first status poll in timeLoop, in milliseconds.
     */
    private static final int DELAY = 10 * 1000;

    /**
     * Gap between later status polls, so polls fall at 10 s, 20 s, 30 s and so on after each
     * resume.
     */
    private static final int PERIOD = 10 * 1000;

    private AccountChangeReceiver accountChangeReceiver;
    private ShopChangeReceiver shopChangeReceiver;
    private View closeNotifyBtn;
    private View closeLoginTipBtn;
    private View statusView;
    private View tipWrapView;
    private View checkNotifyView;
    private View goNotifySettingBtn;
    private View loginTipView;
    private View goLoginBtn;
    private View userStatusIcon;
    private View aboutBtn;
    private TextView statusText;
    private TextView servedNumText;
    private TextView curConversationNumText;
    private TextView waitNumText;
    private TextView currentConversationRadioBtn;
    private TextView historyConversationRadioBtn;
    private View currentConversationRadioView;
    private View historyConversationRadioView;
    private View curConversationBtnSelect;
    private View hisConversationBtnSelect;
    private FragmentManager fragmentManager;
    private ConversationListFragment curConversationListFragment;
    private ConversationListFragment hisConversationListFragment;
    /**
     * Maps each tab view id to its fragment so onClick can show the fragment whose key equals the
     * clicked view's id and hide the other.
     */
    private SparseArrayCompat<ConversationListFragment> conversationListMap;
    private GetShopServiceInfoPresenter getShopServiceInfoPresenter;
    private InitShopPresenter initShopPresenter;
    private GetServiceStatusPresenter getServiceStatusPresenter;
    private UpdateServiceStatusPresenter updateServiceStatusPresenter;
    private SetServiceCuidSwitchPresenter setServiceCuidSwitchPresenter;
    /**
     * Zero means no shop has been resolved; refreshHomeAndSubPage does nothing while it is zero.
     */
    private long shopId = 0;
    /**
     * Empty until the init-shop reply arrives; the refresh, the timer poll and the dialogs skip
     * their requests while it is empty.
     */
    private String serviceId = "";
    private String optServiceId = "";
    private String optUserId = "";
    /**
     * Holds the interval subscription from timeLoop; each call disposes the previous one, and
     * onDestroy disposes the last.
     */
    private Disposable disposable;
    StatusChooseDialog serviceStatusDialog;
    /**
     * Status list sent by the server in the init reply; when it is non-empty and the old menu is
     * not forced, it chooses the newer picker dialog and the status colour.
     */
    private List<ServiceStatusBean> mServiceStatusList;
    private ServiceStatusListDialog mServiceStatusListDialog;
    ExitConfirmDialog exitConfirmDialog;
    CommonDialog offlineConfirmDialog;
    private BottomConfirmDialog appMigrateDialog;

    /**
     * Last error code from a failed init request; only that failure handler assigns it, so it
     * keeps its value after a later successful init.
     */
    private long statusCode;
    /**
     * Error code that the init failure handler treats as a closed shop; it also stops the
     * permission check from replacing the closed-shop message.
     */
    private static final int STATUS_CODE_MERCHANT_CLOSED = 1001;

    /**
     * Starts at 0 and is updated from status replies and by both updateStatusUI paths;
     * changeTipWrap treats 1 as online.
     */
    private int curStatus = 0;

    /**
     * Does a linear search of shopInfoList, which the shop-info reply fills; it returns null
     * before that reply, when no entry matches, and it skips null entries.
     */
    public GetShopServiceInfoResponse.ShopInfo getShopInfo(long targetShopId) {
        if (shopInfoList != null) {
            for (GetShopServiceInfoResponse.ShopInfo shopInfo : shopInfoList) {
                if (shopInfo != null) {
                    if (shopInfo.shopId == targetShopId) {
                        return shopInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Replaced on every shop-info reply, with null if the reply carries no list.
     */
    public List<GetShopServiceInfoResponse.ShopInfo> shopInfoList;

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Turns off the action bar before the base class receives the content view.
        setShowActionBar(false);
        super.setContentView(view, params);
    }

    @Override
    public int intiLayout() {
        // Supplies the layout that the base activity inflates.
        return R.layout.activity_main_new;
    }

    /**
     * Runs the one-time setup: both receivers are registered here and released in onDestroy, and
     * the first init-shop request is sent before the other presenters exist; those presenters are
     * only used by later callbacks.
     */
    @Override
    public void initData() {
        accountChangeReceiver = new AccountChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.baidu.jmyapp.receiver.account.change.success");
        // The account receiver is registered with the context, while the shop receiver below uses
        // LocalBroadcastManager and so only hears broadcasts sent inside this process; onDestroy
        // unregisters each through its matching manager.
        registerReceiver(accountChangeReceiver, filter);

        shopChangeReceiver = new ShopChangeReceiver();
        IntentFilter shopFilter = new IntentFilter();
        shopFilter.addAction("com.baidu.jmyapp.receiver.shop.change.success");
        LocalBroadcastManager.getInstance(this).registerReceiver(shopChangeReceiver, shopFilter);

        initShopPresenter = new InitShopPresenter(new NetCallBack<InitShopResponse>() {
            @Override
            public void onReceivedDataFailed(long errorCode) {
                LogUtil.D(TAG, "initShopPresenter onReceivedDataFailed" + errorCode);
                // Stops the pull-to-refresh indicator so a failed init does not leave the list
                // spinning.
                if (curConversationListFragment != null) {
                    curConversationListFragment.completeRefresh();
                }
                statusCode = errorCode;
                String errorMsg = getString(R.string.no_conversation_text);
                // A closed shop replaces both lists with an empty state that has an icon and a
                // link, instead of a plain hint.
                if (errorCode == STATUS_CODE_MERCHANT_CLOSED) {//闭店了
                    if (curConversationListFragment != null) {
                        curConversationListFragment.showEmptyWithAction(getString(R.string.no_valid_shop_text), getResources().getDrawable(R.mipmap.icon_no_valid_shop),
                                getString(R.string.no_valid_shop_link_text), getString(R.string.no_valid_shop_link));
                        curConversationListFragment.completeRefresh();
                    }

                    if (hisConversationListFragment != null) {
                        hisConversationListFragment.showEmptyWithAction(getString(R.string.no_valid_shop_text), getResources().getDrawable(R.mipmap.icon_no_valid_shop),
                                getString(R.string.no_valid_shop_link_text), getString(R.string.no_valid_shop_link));
                        hisConversationListFragment.completeRefresh();
                    }
                } else {
                    // Other codes pick a fixed message, and unknown codes keep the no-conversation
                    // default; for example, code 1007 takes its case message and both lists show
                    // it as the empty hint.
                    switch ((int) errorCode) {
                        case 2001:
                            errorMsg = "系统未知错误";
                            break;
                        case 2002:
                            errorMsg = "操作失败";
                            break;
                        case 1002:
                            errorMsg = "身份验证失败";
                            break;
                        case 1003:
                            errorMsg = "无操作权限";
                            break;
                        case 1004:
                            errorMsg = "重复请求";
                            break;
                        case 1005:
                            errorMsg = "版本不支持";
                            break;
                        case 1006:
                            errorMsg = "查询不到指定资源";
                            break;
                        case 1007:
                            errorMsg = "参数错误";
                            break;
                        default:
                            break;
                    }

                    if (curConversationListFragment != null) {
                        curConversationListFragment.showEmptyWithHint(errorMsg);
                    }
                    if (hisConversationListFragment != null) {
                        hisConversationListFragment.showEmptyWithHint(errorMsg);
                    }
                }
            }

            @Override
            public void onReceivedData(InitShopResponse response) {
                LogUtil.D(TAG, "initShopPresenter onReceivedData");
                if (response != null) {
                    // The shop id comes from the local merchant selection through getShopId, not
                    // from the response.
                    shopId = getShopId();
                    serviceId = response.serviceId;
                    optServiceId = response.optServiceId;
                    mServiceStatusList = response.serviceStatusList;

                    // The ids are also published on the shared DataManager instance, next to the
                    // local fields.
                    DataManager.getInstance().serviceId = response.serviceId;
                    DataManager.getInstance().optServiceId = response.optServiceId;
                    // The refresh goes ahead only if getShopId found a non-zero id and the reply
                    // carried a non-empty serviceId.
                    refreshHomeAndSubPage();
                }
            }
        });

        InitShopRequest request = new InitShopRequest();
        // Each presenter is given its own request code: 1 init, 2 status update, 3 shop info, 4
        // status query, 6 device switch.
        initShopPresenter.sendRequest(request, 1);

        // On any successful reply, including a null one or one that reports errors, a fresh status
        // query follows, so the indicator shows the server's state even when a change was
        // rejected; a transport failure is only logged.
        updateServiceStatusPresenter = new UpdateServiceStatusPresenter(new NetCallBack<UpdateServiceStatusResponse>() {
            @Override
            public void onReceivedDataFailed(long errorCode) {
                LogUtil.D(TAG, "updateServiceStatusPresenter onReceivedDataFailed");
            }

            @Override
            public void onReceivedData(UpdateServiceStatusResponse response) {
                LogUtil.D(TAG, "updateServiceStatusPresenter onReceivedData");
                if (response != null && response.hasError()) {
                    // Only the first reported error is shown, and only when it has a message.
                    UpdateServiceStatusResponse.ErrorInfo errorInfo = response.errorInfos.get(0);

                    if (errorInfo != null && !TextUtils.isEmpty(errorInfo.errorMessage)) {
                        Utils.showToast(HomeMainNewActivity.this, errorInfo.errorMessage);
                    }
                }

                GetServiceStatusRequest request = new GetServiceStatusRequest();
                request.shopId = shopId;
                request.serviceId = serviceId;
                request.optServiceId = optServiceId;
                getServiceStatusPresenter.sendRequest(request, 4);
            }
        });

        // Stores the shop logo, redraws the status from the embedded service info and keeps the
        // shop list for getShopInfo.
        getShopServiceInfoPresenter = new GetShopServiceInfoPresenter(new NetCallBack<GetShopServiceInfoResponse>() {
            @Override
            public void onReceivedDataFailed(long errorCode) {
                LogUtil.D(TAG, "getShopServiceInfoPresenter onReceivedDataFailed");
            }

            @Override
            public void onReceivedData(GetShopServiceInfoResponse response) {
                LogUtil.D(TAG, "getShopServiceInfoPresenter onReceivedData");
                if (response != null && response.shopInfo != null) {
                    DataManager.getInstance().shopLogo = response.shopInfo.logo;
                }

                if (response != null && response.serviceInfo != null) {
                    DataManager.getInstance().serviceStatus = response.serviceInfo.serviceStatus;
                    // curStatus is set before updateStatusUI, which may overwrite it, for example
                    // with 0 when the old logic meets an unknown code.
                    curStatus = response.serviceInfo.serviceStatus;
                    updateStatusUI(curStatus);
                    changeTipWrap(curStatus);
                }

                if (response != null) {
                    shopInfoList = response.shopInfoList;
                }
            }
        });

        // This query is sent by the refresh, by every timer tick and after every status update
        // reply.
        getServiceStatusPresenter = new GetServiceStatusPresenter(new NetCallBack<GetServiceStatusResponse>() {
            @Override
            public void onReceivedDataFailed(long errorCode) {
                LogUtil.D(TAG, "getServiceStatusPresenter onReceivedDataFailed");
            }

            @Override
            public void onReceivedData(GetServiceStatusResponse response) {
                LogUtil.D(TAG, "getServiceStatusPresenter onReceivedData");
                if (response != null) {
                    DataManager.getInstance().serviceStatus = response.serviceStatus;
                    curStatus = response.serviceStatus;
                    updateStatusUI(response.serviceStatus);
                    changeTipWrap(response.serviceStatus);

                    // The fragments get curStatus as updateStatusUI left it, not the raw reply;
                    // for example, a reply of 5 with no status list makes the old logic set
                    // curStatus to 0, so the fragments get 0 while changeTipWrap above still saw
                    // 5.
                    if (curConversationListFragment != null) {
                        curConversationListFragment.setRefreshMode(curStatus);
                    }

                    if (hisConversationListFragment != null) {
                        hisConversationListFragment.setRefreshMode(curStatus);
                    }

                }

            }
        });

        // Replies to the device switch are only logged in both cases.
        setServiceCuidSwitchPresenter = new SetServiceCuidSwitchPresenter(new NetCallBack<SetServiceCuidSwitchResponse>() {
            @Override
            public void onReceivedDataFailed(long errorCode) {
                LogUtil.D(TAG, "setServiceCuidSwitchPresenter onReceivedDataFailed");
            }

            @Override
            public void onReceivedData(SetServiceCuidSwitchResponse response) {
                LogUtil.D(TAG, "setServiceCuidSwitchPresenter onReceivedData");
            }
        });
    }

    /**
     * Created during construction, so it posts to the main thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Polls every 500 ms until the merchant manager reports a non-zero account id, then sends the
     * init request again; removeCallbacks also drops any other pending copy, so two quick account
     * changes lead to a single init request.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (MerchantManager.getInstance().getCurrentAccountId() != 0) {
                InitShopRequest request = new InitShopRequest();
                initShopPresenter.sendRequest(request, 1);
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Binds the header and tip views and adds both conversation fragments in a single transaction.
     */
    @Override
    public void initView() {
        statusText = findViewById(R.id.status_text);
        statusView = findViewById(R.id.status_view);
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleServiceStatusBox();
            }
        });
        userStatusIcon = findViewById(R.id.user_status_ic);
        servedNumText = findViewById(R.id.served_num_text);
        curConversationNumText = findViewById(R.id.cur_conversation_num_text);
        waitNumText = findViewById(R.id.queue_num_text);
        aboutBtn = findViewById(R.id.about_btn);
        aboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imIntent = new Intent(getBaseContext(), AboutActivity.class);
                startActivity(imIntent);
            }
        });
        checkNotifyView = findViewById(R.id.notify_check_view);
        goNotifySettingBtn = findViewById(R.id.btn_main_notify_setting);
        closeNotifyBtn = findViewById(R.id.ic_main_notify_close);
        closeNotifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceUtils.saveSharedPreferencesValue(DataManager.getInstance().getContext(),
                        "need_check_notify_first_time", "false");
                checkNotifyView.setVisibility(View.GONE);
                boolean loginState = SharedPreferenceUtils.getBooleanSharedPreferencesValue(DataManager.getInstance().getContext(),
                        "login_tip_switch", false);
                // Once the notify check is dismissed, the wrapper stays only if the status is not
                // 1 and the stored login tip switch is true.
                tipWrapView.setVisibility((curStatus != 1 && loginState) ? View.VISIBLE : View.GONE);
            }
        });
        goNotifySettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.goToNotifySetting(HomeMainNewActivity.this);
            }
        });
        tipWrapView = findViewById(R.id.tip_wrap);

        loginTipView = findViewById(R.id.login_in_view);
        goLoginBtn = findViewById(R.id.btn_main_go_login);
        closeLoginTipBtn = findViewById(R.id.ic_main_login_tip_close);
        closeLoginTipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceUtils.saveSharedPreferencesValue(DataManager.getInstance().getContext(),
                        "login_tip_switch", "false");
                // Passing 1 runs the online branch of changeTipWrap, which hides the login tip;
                // curStatus itself is left unchanged.
                changeTipWrap(1);
            }
        });
        goLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleServiceStatusBox();
            }
        });

        currentConversationRadioBtn = findViewById(R.id.cur_conversation_rb);
        historyConversationRadioBtn = findViewById(R.id.his_conversation_rb);
        currentConversationRadioView = findViewById(R.id.cur_conversation_view);
        historyConversationRadioView = findViewById(R.id.his_conversation_view);
        currentConversationRadioView.setOnClickListener(this);
        historyConversationRadioView.setOnClickListener(this);
        curConversationBtnSelect = findViewById(R.id.cur_conversation_rb_select);
        hisConversationBtnSelect = findViewById(R.id.his_conversation_rb_select);
        curConversationBtnSelect.setVisibility(View.VISIBLE);
        hisConversationBtnSelect.setVisibility(View.GONE);
        // Type 0 is the current list and type 1 the history list; both share one container.
        conversationListMap = new SparseArrayCompat<>();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        curConversationListFragment = new ConversationListFragment();
        curConversationListFragment.setLoadListener(this);
        curConversationListFragment.setConversationType(0);
        conversationListMap.put(R.id.cur_conversation_view, curConversationListFragment);
        transaction.add(R.id.layout_conversation_list, curConversationListFragment);
        hisConversationListFragment = new ConversationListFragment();
        hisConversationListFragment.setLoadListener(this);
        hisConversationListFragment.setConversationType(1);
        conversationListMap.put(R.id.his_conversation_view, hisConversationListFragment);
        transaction.add(R.id.layout_conversation_list, hisConversationListFragment);
        // History starts hidden, which matches the selection markers set just above, so only the
        // current list is visible at first.
        transaction.hide(hisConversationListFragment);
        transaction.commit();
    }

    /**
     * Restyles the two tab labels, then shows the fragment keyed by the clicked view and hides the
     * other in one transaction.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cur_conversation_view) {
            curConversationBtnSelect.setVisibility(View.VISIBLE);
            hisConversationBtnSelect.setVisibility(View.GONE);
            // The selected tab gets the darker colour and bold type, and the other gets the
            // lighter colour and normal type.
            currentConversationRadioBtn.setTextColor(Color.parseColor("#1F1F1F"));
            curConversationNumText.setTextColor(Color.parseColor("#1F1F1F"));
            currentConversationRadioBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            curConversationNumText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            historyConversationRadioBtn.setTextColor(Color.parseColor("#525252"));
            historyConversationRadioBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (view.getId() == R.id.his_conversation_view) {
            curConversationBtnSelect.setVisibility(View.GONE);
            hisConversationBtnSelect.setVisibility(View.VISIBLE);
            currentConversationRadioBtn.setTextColor(Color.parseColor("#525252"));
            curConversationNumText.setTextColor(Color.parseColor("#525252"));
            currentConversationRadioBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            curConversationNumText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            historyConversationRadioBtn.setTextColor(Color.parseColor("#1F1F1F"));
            historyConversationRadioBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Goes over every entry so the fragment that was visible before is hidden in the same
        // commit.
        for (int i = 0; i < conversationListMap.size(); i++) {
            if (conversationListMap.keyAt(i) == view.getId()) {
                transaction.show(conversationListMap.valueAt(i));
            } else {
                transaction.hide(conversationListMap.valueAt(i));
            }
        }
        transaction.commit();
    }

    /**
     * Disposes the poll timer, unregisters both receivers and removes any pending account runnable
     * so it cannot send an init request after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable _disposable = this.disposable;
        if (_disposable != null) {
            _disposable.dispose();
        }
        unregisterReceiver(accountChangeReceiver);
        handler.removeCallbacks(runnable);

        if (shopChangeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shopChangeReceiver);
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * Only the current-conversation list updates the header; an unread count of 3 shows as "(3)",
     * and 0 or less shows nothing.
     */
    @Override
    public void onLoadComplete(int unreadCount, long queueNum, long servedNum, int type) {
        if (type == ConversationType.CURRENT.getValue()) {
            waitNumText.setText(String.valueOf(queueNum));
            servedNumText.setText(String.valueOf(servedNum));
            curConversationNumText.setText(unreadCount > 0 ? String.format("(%d)", unreadCount) : "");
        }
    }

    /**
     * Stores the new intent so later getIntent calls see it rather than the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
    }

    /**
     * Picks up the newly selected shop and refreshes with the serviceId already held, without a
     * new init request.
     */
    private class ShopChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            shopId = getShopId();
            refreshHomeAndSubPage();
        }
    }

    /**
     * Marks both lists as uninitialized, then waits 500 ms before the runnable begins polling for
     * the new account id and sends a new init request.
     */
    private class AccountChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (curConversationListFragment != null) {
                curConversationListFragment.setInitialized(false);
            }
            if (hisConversationListFragment != null) {
                hisConversationListFragment.setInitialized(false);
            }
            handler.postDelayed(runnable, 500);
        }
    }

    /**
     * Shows the login tip when the status is anything but online (1), and the notify check only
     * when online with system notifications disabled; tipWrap stays visible unless online with
     * the notify check hidden, so it is visible whenever the status is not 1.
     */
    private void changeTipWrap(long status) {
        boolean notifyEnabled = Utils.checkNotifySetting();
        boolean isOnline = (status == 1);
        // Worked cases: status 1 with notifications on hides all three views; status 1 with
        // notifications off shows the notify check and the wrapper; status 0 shows the login tip
        // and the wrapper and hides the notify check.
        loginTipView.setVisibility(isOnline ? View.GONE : View.VISIBLE);
        int notifyVisibility = (isOnline && !notifyEnabled) ? View.VISIBLE : View.GONE;
        checkNotifyView.setVisibility(notifyVisibility);
        tipWrapView.setVisibility((isOnline && notifyVisibility != View.VISIBLE) ? View.GONE : View.VISIBLE);
    }

    /**
     * Resolves the id from the current merchant: the merchant's own shop id by default, or the
     * selected sub shop's id when the merchant is not the main shop and that sub shop is not a
     * main shop. It also writes the result into the shopId field.
     */
    private long getShopId() {
        String merchantUid = MerchantManager.getInstance().getCurrentMerchantUid();

        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(merchantUid);
        SubShop selectedSubShop = MerchantManager.getInstance().getSelectedSubShop(merchantUid);
        boolean isMainShop = MerchantManager.getInstance().isMainShop(merchantUid);
        // Keeps the previous shopId when no merchant is found
        if (merchantItem != null) {
            shopId = merchantItem.getShopId();
            if (!isMainShop) {
                if (selectedSubShop != null && !selectedSubShop.isMainShop()) {
                    shopId = selectedSubShop.subShopId;
                }
            }
        }
        return shopId;
    }

    /**
     * Does nothing until both a shop id and a service id exist; otherwise it points both fragments
     * at that shop and service and requests shop info and status.
     */
    private void refreshHomeAndSubPage() {
        if (0 == shopId || TextUtils.isEmpty(serviceId)) {
            return;
        }

        if (curConversationListFragment != null) {
            curConversationListFragment.setShopService(shopId, serviceId);
        }

        if (hisConversationListFragment != null) {
            hisConversationListFragment.setShopService(shopId, serviceId);
        }

        GetShopServiceInfoRequest getShopServiceInfoRequest = new GetShopServiceInfoRequest();
        getShopServiceInfoRequest.shopId = shopId;
        getShopServiceInfoRequest.serviceId = serviceId;
        getShopServiceInfoRequest.optServiceId = optServiceId;
        getShopServiceInfoPresenter.sendRequest(getShopServiceInfoRequest, 3);

        GetServiceStatusRequest getServiceStatusRequest = new GetServiceStatusRequest();
        getServiceStatusRequest.shopId = shopId;
        getServiceStatusRequest.serviceId = serviceId;
        getServiceStatusRequest.optServiceId = optServiceId;
        getServiceStatusPresenter.sendRequest(getServiceStatusRequest, 4);

        // The push flag is consumed on the first refresh after a push launch, so only that refresh
        // sends the automatic status update; every other refresh returns here.
        if (DataManager.getInstance().startFromPush) {
            DataManager.getInstance().startFromPush = false;
        } else {
            return;
        }

        // The automatic update sends status 1 with operateType 0, while updates chosen in the
        // dialogs use operateType 1.
        if (updateServiceStatusPresenter != null && !TextUtils.isEmpty(serviceId)) {
            UpdateServiceStatusRequest updateServiceStatusRequest = new UpdateServiceStatusRequest();
            updateServiceStatusRequest.shopId = shopId;
            updateServiceStatusRequest.serviceId = serviceId;
            updateServiceStatusRequest.optServiceId = optServiceId;
            updateServiceStatusRequest.serviceStatus = 1;//上线
            updateServiceStatusRequest.operateType = 0;
            updateServiceStatusPresenter.sendRequest(updateServiceStatusRequest, 2);//2为请求updateServiceStatus
        }

    }

    /**
     * Sent on every resume; it posts the encoded path and JSON params on an IO thread and handles
     * the reply on the main thread, and errors are ignored.
     */
    private void sendGetConsultRequest() {
        GetConsultRequestParams getConsultRequestParams = new GetConsultRequestParams();

        Bundle bundleParams = new Bundle();
        bundleParams.putString("path", "litchi-b/GET/PlatCompService/getConsult");
        bundleParams.putString("params", new Gson().toJson(getConsultRequestParams));
        ApiClient.getKaidianClient().getKaidianService().postRequest(RequestParamsEncoder.encode(bundleParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object result) throws Exception {
                        // Replies of any other type are ignored.
                        if ((result instanceof GetConsultResponseBean)) {
                            // Skipped while the last init failure was the closed-shop code, so the
                            // closed-shop empty state is not replaced by the permission message.
                            if (statusCode != STATUS_CODE_MERCHANT_CLOSED) {
                                boolean hasCSPermission = ((GetConsultResponseBean) result).hasPermission();
                                if (!hasCSPermission) {
                                    if (curConversationListFragment != null) {
                                        curConversationListFragment.showEmptyWithIconRes("暂无客服功能权限，请联系管理员在PC端配置", R.drawable.ic_lock_2);
                                        curConversationListFragment.completeRefresh();
                                    }

                                    if (hisConversationListFragment != null) {
                                        hisConversationListFragment.showEmptyWithIconRes("暂无客服功能权限，请联系管理员在PC端配置", R.drawable.ic_lock_2);
                                        hisConversationListFragment.completeRefresh();
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Disposing first keeps repeated resumes from stacking timers; the mapped tick value is not
     * used, and each tick only triggers a status query.
     */
    private void timeLoop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = Observable.interval(DELAY, PERIOD, TimeUnit.MILLISECONDS)
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(@NotNull Long aLong) throws Exception {
                        return aLong + 1;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Ticks before the init reply are skipped because serviceId is still
                        // empty.
                        if (!TextUtils.isEmpty(serviceId)) {
                            GetServiceStatusRequest getServiceStatusRequest = new GetServiceStatusRequest();
                            getServiceStatusRequest.shopId = shopId;
                            getServiceStatusRequest.serviceId = serviceId;
                            getServiceStatusRequest.optServiceId = optServiceId;
                            getServiceStatusPresenter.sendRequest(getServiceStatusRequest, 4);
                        }
                    }
                });
    }

    /**
     * Reports this device's id with the given switch state; the account-switch path sends "0".
     */
    private void setServiceCuidSwitch(String state) {
        SetServiceCuidSwitchRequest setServiceCuidSwitchRequest = new SetServiceCuidSwitchRequest();
        setServiceCuidSwitchRequest.serviceId = serviceId;
        setServiceCuidSwitchRequest.cuid = DeviceId.getCUID(DataManager.getInstance().getContext());
        setServiceCuidSwitchRequest.status = state;
        setServiceCuidSwitchRequest.os = "1";
        setServiceCuidSwitchPresenter.sendRequest(setServiceCuidSwitchRequest, 6);
    }

    /**
     * Choice 0 turns the device switch off, logs out and opens the login-type screen; other
     * choices only close the dialog.
     */
    private void showExitConfirmDialog() {
        exitConfirmDialog = new ExitConfirmDialog(HomeMainNewActivity.this);
        exitConfirmDialog.setListener(new ExitConfirmDialog.ExitChooseListener() {
            @Override
            public void onSelected(int id) {
                //切换账号
                if (0 == id) {
                    if (setServiceCuidSwitchPresenter != null) {
                        setServiceCuidSwitch("0");
                    }
                    JmyUtils.logout2(getBaseContext());
                    Intent intent = new Intent(getBaseContext(), ChooseLoginTypeActivity.class);
                    startActivity(intent);
                }
            }
        });
        exitConfirmDialog.show();
    }

    /**
     * The request captures shopId and the service ids when the dialog opens; the positive button
     * sends status 0 with operateType 1 only if both ids are present, and both buttons dismiss the
     * dialog.
     */
    private void showOfflineConfirmDialog() {
        final UpdateServiceStatusRequest updateServiceStatusRequest = new UpdateServiceStatusRequest();
        updateServiceStatusRequest.shopId = shopId;
        updateServiceStatusRequest.serviceId = serviceId;
        updateServiceStatusRequest.optServiceId = optServiceId;

        offlineConfirmDialog = new CommonDialog(HomeMainNewActivity.this);
        offlineConfirmDialog.setTitleText(getString(R.string.offline_title_confirm_dialog));
        offlineConfirmDialog.setMessage(getString(R.string.offline_message_confirm_dialog));
        offlineConfirmDialog.setListener(new CommonDialog.OnDialogButtonListener() {
            @Override
            public void onNegativeClick() {
                offlineConfirmDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                if (shopId != 0 && !TextUtils.isEmpty(serviceId)) {
                    updateServiceStatusRequest.serviceStatus = 0;//下线
                    updateServiceStatusRequest.operateType = 1;
                    updateServiceStatusPresenter.sendRequest(updateServiceStatusRequest, 2);//2为请求updateServiceStatus
                }
                offlineConfirmDialog.dismiss();
            }
        });

        offlineConfirmDialog.show();
    }

    /**
     * Choice 0 goes online, 1 goes offline and 2 opens the exit dialog; choice 1 sends the update
     * directly under the old menu and asks for confirmation otherwise.
     */
    private void showOldStatusDialog() {
        final UpdateServiceStatusRequest updateServiceStatusRequest = new UpdateServiceStatusRequest();
        updateServiceStatusRequest.shopId = shopId;
        updateServiceStatusRequest.serviceId = serviceId;
        updateServiceStatusRequest.optServiceId = optServiceId;

        // The dialog is told which menu style to render alongside the current status.
        boolean useNewStateMenu = !MerchantManager.useOldStateMenu();

        serviceStatusDialog = new StatusChooseDialog(HomeMainNewActivity.this);
        serviceStatusDialog.updateStatus(curStatus, useNewStateMenu);
        serviceStatusDialog.setListener(new StatusChooseDialog.StatusChooseListener() {
            @Override
            public void onSelected(int id) {
                switch (id) {
                    //上线
                    case 0:
                        if (shopId != 0 && !TextUtils.isEmpty(serviceId)) {
                            updateServiceStatusRequest.serviceStatus = 1;//上线
                            updateServiceStatusRequest.operateType = 1;
                            updateServiceStatusPresenter.sendRequest(updateServiceStatusRequest, 2);//2为请求updateServiceStatus
                        }
                        break;
                    //离开
                    case 1:
                        if (MerchantManager.useOldStateMenu()) {
                            if (shopId != 0 && !TextUtils.isEmpty(serviceId)) {
                                updateServiceStatusRequest.serviceStatus = 0;//下线
                                updateServiceStatusRequest.operateType = 1;
                                updateServiceStatusPresenter.sendRequest(updateServiceStatusRequest, 2);//2为请求updateServiceStatus
                            }
                        } else {
                            showOfflineConfirmDialog();
                        }
                        break;
                    //切换账号
                    case 2:
                        showExitConfirmDialog();
                        break;
                    default:
                        break;
                }
            }
        });

        serviceStatusDialog.show();
    }

    /**
     * Offline (0) goes through the confirm dialog, and any other code from the server list is sent
     * directly; nothing is sent while the shop or service id is missing.
     */
    public void showNewServiceStatusDialog() {
        final UpdateServiceStatusRequest updateServiceStatusRequest = new UpdateServiceStatusRequest();
        updateServiceStatusRequest.shopId = shopId;
        updateServiceStatusRequest.serviceId = serviceId;
        updateServiceStatusRequest.optServiceId = optServiceId;

        mServiceStatusListDialog = new ServiceStatusListDialog(HomeMainNewActivity.this);
        mServiceStatusListDialog.setListener(new ServiceStatusListDialog.StatusListListener() {
            @Override
            public void onSelected(int serviceStatus) {
                LogUtil.D(TAG, "onSelected: " + serviceStatus);
                if (shopId != 0 && !TextUtils.isEmpty(serviceId)) {
                    //下线
                    if (serviceStatus == 0) {
                        showOfflineConfirmDialog();
                    } else {
                        updateServiceStatusRequest.serviceStatus = serviceStatus;
                        updateServiceStatusRequest.operateType = 1;
                        updateServiceStatusPresenter.sendRequest(updateServiceStatusRequest, 2);//2为请求updateServiceStatus
                    }
                }

            }
        });
        // The dialog receives the server list together with the current status.
        mServiceStatusListDialog.showStatuses(mServiceStatusList, curStatus);
    }

    /**
     * Uses the newer picker only when the server sent a non-empty status list and the old menu is
     * not forced; otherwise it uses the old picker.
     */
    private void toggleServiceStatusBox() {
        boolean useOldStateMenu = MerchantManager.useOldStateMenu();
        LogUtil.D(TAG, "toggleServiceStatusBox: old dialog " + (mServiceStatusList == null || mServiceStatusList.size() == 0) + useOldStateMenu);
        if (mServiceStatusList != null && mServiceStatusList.size() > 0 && !useOldStateMenu) {
            showNewServiceStatusDialog();
        } else {
            showOldStatusDialog();
        }

    }

    /**
     * Looks for the list entry whose code equals the status, paints the indicator with that
     * entry's colour and text and stores the status; with no list, a forced old menu or no match,
     * it falls back to the old two-state logic.
     */
    private void updateStatusUI(int serviceStatus) {
        boolean useOldStateMenu = MerchantManager.useOldStateMenu();
        if (mServiceStatusList == null || mServiceStatusList.size() <= 0 || useOldStateMenu) {
            LogUtil.D(TAG, "updateStatusUI: mServiceStatusList is empty show old status biz local " + useOldStateMenu);
            updateStatusUIByOldLogic(serviceStatus);
            return;
        }

        ServiceStatusBean targetData = null;
        for (int i = 0; i < mServiceStatusList.size(); i++) {
            ServiceStatusBean data = mServiceStatusList.get(i);
            if (serviceStatus == data.getCode()) {
                targetData = data;
                break;
            }
        }
        LogUtil.D(TAG, "updateStatusUI: target status data " + targetData);
        if (targetData != null) {
            userStatusIcon.setBackgroundResource(R.drawable.circle_dynamic);
            // The cast requires circle_dynamic to inflate as a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) userStatusIcon.getBackground();
            if (drawable != null) {
                int defColor = getResources().getColor(R.color.color_B8B8B8);
                // A colour string that does not parse keeps the grey resource colour.
                try {
                    defColor = Color.parseColor(targetData.getColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                drawable.setColor(defColor);
            }
            statusText.setText(targetData.getDesc());
            curStatus = serviceStatus;
        } else {
            updateStatusUIByOldLogic(serviceStatus);
        }
    }


    /**
     * Only 1 counts as online; 0 and every other value show offline and store 0. The parameter
     * shadows the field, so the field is written through this.
     */
    private void updateStatusUIByOldLogic(int curStatus) {
        LogUtil.D(TAG, "updateStatusUIByOldLogic: " + curStatus);
        if (curStatus == 0) {
            userStatusIcon.setBackgroundResource(R.drawable.circle_offline);
            statusText.setText("离线");
            this.curStatus = 0;
        } else if (1 == curStatus) {
            userStatusIcon.setBackgroundResource(R.drawable.circle_online);
            statusText.setText("在线");
            this.curStatus = 1;
        } else {
            userStatusIcon.setBackgroundResource(R.drawable.circle_offline);
            statusText.setText("离线");
            this.curStatus = 0;
        }
    }

    /**
     * Shown only when DataManager asks for it; the dialog is built once and reused, and it is not
     * shown again while already on screen.
     */
    public void showAppMigrationDialogIfNeed() {
        boolean result = DataManager.getInstance().isNeedShowAppMigrate();
        LogUtil.D(TAG, "showAppMigrationDialogIfNeed: " + result);
        if (!result) {
            return;
        }
        if (appMigrateDialog == null) {
            appMigrateDialog = new BottomConfirmDialog(this);
            appMigrateDialog.setOnPositiveClickListener(new BottomConfirmDialog.OnPositiveClickListener() {
                @Override
                public void onPositiveClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://download.example/migrate/open.html?from=home");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            });
        }
        if (!appMigrateDialog.isShowing()) {
            appMigrateDialog.showHighlighted(getString(R.string.app_migrate_tips_home), getString(R.string.app_name_merchant), getString(R.string.app_migrate_confirm));
        }
    }

    /**
     * Requires the activity to be hosted by a MainTabActivity parent; the cast fails otherwise.
     */
    public void updateUnreadNum(long num) {
        ((MainTabActivity) getParent()).setMessageCount(num);
    }

    /**
     * Delegates the check, and the request if needed, to PermissionUtils, which reports through
     * the given result.
     */
    public void applyPermissions(String[] permissions,  @NonNull PermissionUtils.IPermissionsResult result) {
        PermissionUtils.getInstance().chekPermissions(this, permissions, result);
    }

    /**
     * Forwards the results so PermissionUtils can answer the callback passed to applyPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Each resume refreshes the tips from the stored status, restarts the poll timer, reports the
     * page start and rechecks the service permission.
     */
    @Override
    protected void onResume() {
        super.onResume();
        changeTipWrap(curStatus);
        timeLoop();
        EventReporter.reportImHomePageStart(this);
        sendGetConsultRequest();
    }

    /**
     * Both title bar buttons finish the activity after the base handling.
     */
    @Override
    public void onTitleBarLeftButtonClick(View v) {
        super.onTitleBarLeftButtonClick(v);
        finish();
    }

    @Override
    public void onTitleBarRightButtonClick(View v) {
        super.onTitleBarRightButtonClick(v);
        finish();
    }

}
