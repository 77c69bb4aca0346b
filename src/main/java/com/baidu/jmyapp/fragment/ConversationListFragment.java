/*
 * Shows a pull-to-refresh list of chat sessions for one shop and service, queried as TYPE_ALL or
 * TYPE_MINE according to conversationType. setShopService stores the shop and service, sends a
 * request through GetSessionListPresenter and starts a silent poll; no request goes out while
 * shopId is 0 or serviceId is empty. Responses arrive through the NetCallBack methods, which stop
 * the refresh animation, fill the adapter, switch between list and empty view and report counts to
 * the ConversationLoadListener. For TYPE_ALL the unread total goes to the host HomeMainNewActivity
 * and is compared with the previous response to play a notification sound. Tapping a session opens
 * a web chat page.
 */
package com.baidu.jmyapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.bean.home.GetSessionListResponse;
import com.baidu.commonlib.common.bean.home.GetShopServiceInfoResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.common.widget.PullRefreshContainer;
import com.baidu.commonlib.common.widget.RecyclerViewNoBugLinearLayoutManager;
import com.baidu.commonlib.common.widget.recycler.BaseRecyclerListener;
import com.baidu.commonlib.common.widget.refresh.footer.BlackTextPtrFooter;
import com.baidu.commonlib.common.widget.refresh.header.BlackTextPtrHeader;
import com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView;
import com.baidu.commonlib.util.EmptyUtils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.activity.CommonWebViewActivity;
import com.baidu.jmyapp.activity.HomeMainNewActivity;
import com.baidu.jmyapp.adapter.ConversationListAdapter;
import com.baidu.jmyapp.base.AppBaseFragment;
import com.baidu.jmyapp.bean.home.GetSessionListRequest;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.SubShop;
import com.baidu.jmyapp.utils.EventReporter;
import com.baidu.jmyapp.utils.JmyUtils;
import com.tencent.mmkv.MMKV;

import androidx.annotation.Nullable;

import homeapi.GetSessionListPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConversationListFragment extends AppBaseFragment implements BaseRecyclerListener<GetSessionListResponse.Session>, NetCallBack<GetSessionListResponse> {
    private Context context;

    private ConversationLoadListener loadListener;

    public interface ConversationLoadListener {
        /**
         * Called on each successful response that is not suppressed, with the number of sessions
         * received, the response's waitNum and consumerNum, and this list's type.
         */
        void onLoadComplete(int loadedConvCount, long waitingCount, long interactionCount, int conversationType);
    }

    /**
     * Sent as the request's queryType; TYPE_ALL also turns on the sound and unread tracking.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_MINE = 1;

    private MPtrRecyclerView listView;

    private GetSessionListPresenter presenter;

    private long shopId;
    private String serviceId;

    private Disposable pollDisposable;
    /**
     * The first poll tick comes 3000 ms after startPolling, then one every 3000 ms.
     */
    private static final int POLL_INTERVAL_MS = 3000;
    private static final int INITIAL_DELAY_MS = 3000;

    private ConversationListAdapter adapter;

    private int sessionCount;

    private List<GetSessionListResponse.Session> sessions;

    private int conversationType;

    /**
     * Once showEmptyWithIconRes sets this false, successful responses are ignored and failures
     * skip the hint, until setInitialized(false) sets it back to true.
     */
    private boolean showEmptyOnError = true;

    /**
     * 0 turns off pull-to-refresh and makes poll ticks do nothing; any other value enables both.
     */
    private int refreshMode = 0;

    private static final String TAG = "ConversationListFragment";


    /**
     * Pull-down and pull-up run the same request, each skipped once the fragment is destroyed.
     */
    private PtrDefaultHandler2 ptrHandler = new PtrDefaultHandler2() {

        @Override
        public void onLoadMoreBegin(PtrFrameLayout frame) {
            if (isFragmentDestroy()) {
                return;
            }
            ensurePresenter();
            loadConversations();
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            if (isFragmentDestroy()) {
                return;
            }
            ensurePresenter();
            loadConversations();
        }
    };


    private boolean isSameSession(GetSessionListResponse.Session session) {
        // A session counts as seen only if lastSessions has one with the same sessionId and an
        // equal latestMessageTime, so a new message in an existing session makes it unseen.
        // Callers reach this only after lastSessions is non-empty.
        for (GetSessionListResponse.Session cacheSession : lastSessions) {
            if (cacheSession.sessionId == session.sessionId && cacheSession.latestMessageTime.equals(session.latestMessageTime)) {
                return true;
            }
        }
        return false;
    }

    /**
     * soundLoaded turns true only when SoundPool reports load status 0; until then playNotifySound
     * does nothing.
     */
    private boolean soundLoaded = false;
    private SoundPool soundPool;
    private int soundId;

    private void initSoundPool() {
        // One stream on the music stream type, using the Builder from Lollipop on and the older
        // constructor below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0) {
                    soundLoaded = true;
                }
            }
        });
        soundId = soundPool.load(context, R.raw.chat_notify, 1);
    }


    /**
     * False until setShopService or setPollingEnabled(true); poll ticks return early while it is
     * false.
     */
    private boolean pollingEnabled = false;

    private void handleIntent() {
        if (getActivity() == null) {
            return;
        }
        getActivity().getIntent();
    }

    private List<GetSessionListResponse.Session> lastSessions;

    private void playNotifySound() {
        // Plays once at full volume on both channels with no loop and normal rate, only for
        // TYPE_ALL and after loading finished.
        if (soundLoaded && conversationType == TYPE_ALL) {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }

    private void refreshList() {
        if (isFragmentDestroy()) {
            return;
        }
        // Asks the list for a visible refresh and jumps to the first row; nothing happens once the
        // fragment is destroyed.
        listView.postRefreshAction();
        listView.scrollToPosition(0);
    }

    /**
     * 重新加载列表, 但不showloading
     */
    private void refreshListSilently() {
        if (isFragmentDestroy()) {
            return;
        }
        listView.postRefreshActionNoAnim();
    }

    /**
     * Builds the query from the stored shop and service and the shared optServiceId. Without a
     * presenter it only creates one and sends nothing on this call; with one, a zero shopId field
     * or empty serviceId stops it before sending.
     */
    private void loadConversations() {
        GetSessionListRequest request = new GetSessionListRequest();
        request.shopId = shopId;
        final String merchantId = MerchantManager.getInstance().getCurrentMerchantId();
        SubShop subShop = MerchantManager.getInstance().getSubShop(merchantId);
        boolean isMainMerchant = MerchantManager.getInstance().isMainAccount(merchantId);
        // The request then carries a null shopId, while the stored field still gates the send
        // below.
        if ((subShop != null && subShop.isMainShop()) || isMainMerchant) { //主账号和总店
            request.shopId = null;
        }
        request.serviceId = serviceId;
        request.optServiceId = DataManager.getInstance().optServiceId;
        request.queryType = conversationType;
        if (presenter != null) {
            if (shopId == 0 || TextUtils.isEmpty(serviceId)) {
                return;
            }
            presenter.sendRequest(request, getPageSize());
        } else {
            ensurePresenter();
        }
    }

    private void startPolling() {
        // Any running poll is disposed first, so repeated calls from setShopService and
        // onHiddenChanged keep a single poll.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        // Ticks are observed on the main thread, so the silent refresh touches views there.
        pollDisposable = Observable.interval(INITIAL_DELAY_MS, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(@NonNull Long aLong) throws Exception {
                        return aLong + 1;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tick) throws Exception {
                        if (refreshMode == 0 || !pollingEnabled) { // 不支持刷新或对用户不可见时
                            return;
                        }
                        refreshListSilently();
                    }
                });
    }

    private void ensurePresenter() {
        // The presenter is created only while attached; if detached it stays null and
        // loadConversations sends nothing.
        if (isAdded() && presenter == null) {
            presenter = new GetSessionListPresenter(this);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poll so no tick arrives after destroy.
        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Both branches call refreshCompleteDelay; becoming visible also restarts the poll,
        // replacing the old one, while hiding leaves the poll ticking, gated by pollingEnabled and
        // refreshMode.
        if (!hidden) {
            listView.refreshCompleteDelay();
            startPolling();
        } else {
            listView.refreshCompleteDelay();
        }
    }

    private GetShopServiceInfoResponse.ShopInfo getShopInfo2(long shopId) {
        // Returns null when the host is not HomeMainNewActivity, and a tap then keeps the
        // session's own logo and name.
        if (getActivity() instanceof HomeMainNewActivity) {
            return ((HomeMainNewActivity) getActivity()).getShopInfo(shopId);
        }
        return null;
    }


    private void updateUnreadCount(List<GetSessionListResponse.Session> sessions) {
        // Sums unReadNum over the sessions, giving 0 for a null list; the host is cast to
        // HomeMainNewActivity, which receives the total.
        long unreadNum = 0;
        HomeMainNewActivity activity = (HomeMainNewActivity) getActivity();
        if (sessions != null) {
            for (GetSessionListResponse.Session session : sessions) {
                unreadNum += session.unReadNum;
            }
        }
        activity.updateUnreadNum(unreadNum);
        onConversationListChanged(sessions, unreadNum);
    }

    /**
     * 缓存未读消息, 以确定是否是新的或更新的消息, 以确定是否是新消息.
     */
    private void onConversationListChanged(List<GetSessionListResponse.Session> currentSessions, long totalUnreadNum) {
        if (currentSessions == null || currentSessions.size() == 0) {
            lastSessions = new ArrayList<>();
            return;
        }
        // With no unread messages the snapshot is updated silently, so a list with nothing unread
        // never triggers a sound.
        if (totalUnreadNum == 0) {
            lastSessions = new ArrayList<>();
            lastSessions.addAll(currentSessions);
            return;
        }
        // With unread messages and no earlier snapshot, or more sessions than before, the sound
        // plays without comparing entries.
        if (lastSessions == null || lastSessions.size() == 0) {
            lastSessions = new ArrayList<>();
            lastSessions.addAll(currentSessions);
            playNotifySound();
            return;
        }
        if (currentSessions.size() > lastSessions.size()) {
            lastSessions = new ArrayList<>();
            lastSessions.addAll(currentSessions);
            playNotifySound();
            return;
        }

        // Otherwise each session is checked; for example two unchanged sessions and one whose
        // latestMessageTime moved give one miss and one sound, and break limits it to one sound
        // per response.
        for (GetSessionListResponse.Session session : currentSessions) {
            if (!isSameSession(session)) {
                playNotifySound();
                break;
            }
        }
        // The snapshot is copied into a new list so later changes to the response list do not
        // alter it.
        lastSessions = new ArrayList<>();
        lastSessions.addAll(currentSessions);
    }

    public void setConversationType(int type) {
        this.conversationType = type;
    }

    public void setLoadListener(ConversationLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Touches listView, so it must run after initView.
     */
    public void setRefreshMode(int mode) {
        refreshMode = mode;
        if (mode == 0) {
            listView.setMode(PtrFrameLayout.Mode.NONE);
        } else {
            listView.setMode(PtrFrameLayout.Mode.REFRESH);
        }
    }

    /**
     * 重新设置店铺和服务
     */
    public void setShopService(long shopId, String service) {
        // The values are stored and polling is enabled even when invalid; a zero shopId or empty
        // service then stops here. Otherwise ensurePresenter runs before loadConversations so the
        // request goes out now rather than only creating the presenter.
        this.shopId = shopId;
        this.serviceId = service;
        pollingEnabled = true;

        if (shopId == 0 || TextUtils.isEmpty(service)) {
            return;
        }

        refreshList();
        ensurePresenter();
        loadConversations();
        startPolling();
    }

    /**
     * Marks the list as set up for the current account or not: an uninitialized list sends
     * nothing until setShopService gives it the new shop and service, and shows answers again.
     */
    public void setInitialized(boolean initialized) {
        if (!initialized) {
            shopId = 0;
            serviceId = null;
            showEmptyOnError = true;
        }
    }

    /**
     * 设置聊天是否可见
     */
    public void setPollingEnabled(boolean pollingEnable) {
        this.pollingEnabled = pollingEnable;
    }


    @Override
    protected int intiLayout() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void initView() {
        // conversationType must be set before this runs, since the sound pool is created here only
        // for TYPE_ALL.
        context = getContext();

        if (conversationType == TYPE_ALL) {
            initSoundPool();
        }
        View view = getContentView();

        adapter = new ConversationListAdapter(context);
        // sessions may still be null here; the adapter gets the list from the first response.
        adapter.setModels(sessions);
        adapter.setListener(this);
        listView = view.findViewById(R.id.conversation_list_view);
        listView.setMode(PtrFrameLayout.Mode.REFRESH);
        // The layout manager is built with the shared context from DataManager rather than the
        // fragment's.
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(DataManager.getInstance().getContext()));
        listView.setPtrHeaderViewHandler(new BlackTextPtrHeader(context));
        listView.setPtrFooterViewHandler(new BlackTextPtrFooter(context));
        listView.setAdapter(adapter);
        listView.setPtrHandler(ptrHandler);
        refreshList();
    }

    /**
     * 表示是否支持空页面
     */
    @Override
    protected EmptyMode supportEmpty() {
        return EmptyMode.NO;
    }

    @Override
    protected void initData() {
        // Refreshes only when a shop and service are already known; otherwise setShopService
        // starts the first load.
        if (shopId == 0 || TextUtils.isEmpty(serviceId)) {
            return;
        }
        refreshList();
    }

    @Override
    public void onRecyclerItemClick(GetSessionListResponse.Session session) {
        Uri.Builder builder = null;
        // An integer stored in MMKV under im_small_flow_tag, 0 by default, picks which of two base
        // pages the chat URL uses.
        int toggle = MMKV.defaultMMKV().decodeInt("im_small_flow_tag", 0);
        if (toggle == 0) {
            builder = Uri.parse("https://im.example/platform/index.html").buildUpon();
        } else {
            builder = Uri.parse("https://store.example/quark/platform/index.html").buildUpon();
        }
        // Customer, shop, service, session and operator ids go in as query parameters for the web
        // page.
        builder.appendQueryParameter("customerid", session.costumerId);
        builder.appendQueryParameter("shopid", String.valueOf(session.shopId));
        builder.appendQueryParameter("serviceid", serviceId);
        builder.appendQueryParameter("sessionid", String.valueOf(session.sessionId));
        builder.appendQueryParameter("optId", String.valueOf(JmyUtils.getSonUcId()));
        builder.appendQueryParameter("optServiceId", DataManager.getInstance().optServiceId);
        String url = builder.toString();
        GetShopServiceInfoResponse.ShopInfo shopInfo = getShopInfo2(session.shopId);
        // The session is given the host's shop logo and name before it is put in the intent as an
        // extra.
        if (shopInfo != null) {
            session.shopLogo = shopInfo.logo;
            session.shopName = shopInfo.name;
        }
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setClass(context, CommonWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("session", session);
            intent.putExtra("conversationType", conversationType);
            context.startActivity(intent);
        }
        // The start event is reported after every tap.
        EventReporter.reportImChatPageStart(context);
    }

    private int getPageSize() {
        // Fixed page size of 5, passed with each request.
        return 5;
    }

    @Override
    protected void finishEmptyRefresh() {
    }

    @Override
    protected void onEmptyRefresh(PullRefreshContainer pullContainer) {

    }

    @Override
    public void onTitleAttach() {

    }

    @Override
    public void showEmpty() {
        listView.showEmpty();
    }

    @Override
    public void showEmptyWithHint(String hint) {
        listView.showEmpty(hint);
    }

    public void showEmptyWithIcon(String hint, Drawable drawable) {
        listView.showEmpty(hint, drawable);
    }

    public void showEmptyWithAction(String tip, Drawable drawable, String actTitle, String actIntent) {
        listView.showEmpty(tip, drawable, actTitle, actIntent);
    }

    public void showEmptyWithIconRes(String hint, int resID) {
        // Turns off later data display until setInitialized(false) resets the flag.
        showEmptyOnError = false;
        listView.showEmpty(hint, this.getResources().getDrawable(resID));
    }

    @Override
    protected void hideEmpty() {
        listView.showList();
    }

    @Override
    public void onReceivedData(GetSessionListResponse loginResponse) {

        // The refresh animation is stopped first so it ends even when the fragment is detached or
        // the response is ignored.
        completeRefresh();
        if (!isAdded()) {
            return;
        }
        if (!showEmptyOnError) {
            return;
        }
        // The field now holds the response's own list, which the adapter also shows and which a
        // later failure clears.
        sessions = loginResponse.sessionList;
        sessionCount = sessions == null ? 0 : sessions.size();
        if (loadListener != null) {
            loadListener.onLoadComplete(sessionCount, loginResponse.waitNum, loginResponse.consumerNum, conversationType);
        }
        if (sessions == null || sessions.size() == 0) {
            showEmptyWithHint(getString(R.string.no_conversation_text));
        } else {
            hideEmpty();
        }

        if (adapter != null) {
            adapter.setModels(sessions);
            adapter.notifyDataSetChanged();
        }

        // Unread counting and the sound apply only to TYPE_ALL.
        if (conversationType == TYPE_ALL) {
            updateUnreadCount(sessions);
        }
    }

    public void completeRefresh() {
        if (isFragmentDestroy()) {
            return;
        }
        listView.postRefreshComplete();
    }

    @Override
    public void onReceivedDataFailed(long errno) {
        completeRefresh();
        if (!isAdded()) {
            return;
        }
        // The held list is cleared in place and shown, so rows from an earlier response disappear
        // on failure.
        if (adapter != null && sessions != null) {
            sessions.clear();
            adapter.setModels(sessions);
            adapter.notifyDataSetChanged();
        }
        // Error 1001 shows the no-valid-shop view and returns before the showEmptyOnError check,
        // so it appears even when that flag is off.
        if (errno == 1001L) {
            showEmptyWithIcon(getString(R.string.no_valid_shop_text),
                    getResources().getDrawable(R.mipmap.icon_no_valid_shop));
            return;
        }
        if (!showEmptyOnError) {
            return;
        }
        if (EmptyUtils.isEmpty(sessions)) {
            showEmptyWithHint(getString(R.string.no_conversation_text));
        } else {
            hideEmpty();
        }
    }

}
