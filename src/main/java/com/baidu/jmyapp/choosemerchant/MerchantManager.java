package com.baidu.jmyapp.choosemerchant;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.Constants;
import com.baidu.jmyapp.home.bean.HomeItem;
import com.baidu.jmyapp.home.bean.InitResponseBean;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.home.bean.SubShop;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The merchant store of the signed-in account: the app info list (every merchant app the account
 * may open), the merchant it chose, and per merchant (by app key "appId_subAppId") the init
 * response, the chosen sub shop and the cached home items. The selection is kept per account, and
 * everything is saved as JSON in SharedPreferences, so it survives a restart; clear() forgets it.
 */
public class MerchantManager {

    /**
     * All accounts are saved as one JSON text under KEY_STATE in this preferences file; renaming
     * either name loses what was saved.
     */
    private static final String SP_NAME = "merchant_manager";
    private static final String KEY_STATE = "merchant_state";

    /**
     * Created eagerly, but nothing is read from disk until the first access through account().
     */
    private static final MerchantManager INSTANCE = new MerchantManager();

    private final Gson gson = new Gson();

    /**
     * Account key (UC: the UCID; pass: the pass uid) to what that account holds.
     */
    private Map<String, AccountState> accounts;

    /**
     * What one account holds; the maps are keyed by the merchant app key.
     */
    private static class AccountState {
        /**
         * Always a copy of the list given to setMerchantList, closed shops and null entries
         * included.
         */
        List<MerchantItem> merchants = new ArrayList<>();
        /**
         * App key of the chosen merchant, or null; setMerchantList clears it when no merchant in
         * the new list matches it.
         */
        String selectedKey;
        Map<String, InitResponseBean> initResponses = new HashMap<>();
        Map<String, SubShop> subShops = new HashMap<>();
        Map<String, Integer> subShopCounts = new HashMap<>();
        Map<String, List<HomeItem>> cachedItems = new HashMap<>();
    }

    /**
     * Wrapper that lets the whole account map be written and read back as one JSON object.
     */
    private static class State {
        Map<String, AccountState> accounts;
    }

    private MerchantManager() {
    }

    public static MerchantManager getInstance() {
        return INSTANCE;
    }

    // ---- flags of the current merchant ----

    /**
     * The account works under a main account: its init response names a son UCID other than the
     * merchant UCID.
     */
    public static boolean isSubAccount() {
        return getInstance().isSubMerchantAuth(getInstance().getCurrentMerchantId());
    }

    /**
     * A lite merchant sees the after-sale data without the refund detail metrics, the same rows a
     * sub account gets (AfterSaleOverviewBean), so its tabs follow the same rule.
     */
    public static boolean isLiteMerchant() {
        return isSubAccount();
    }

    /**
     * The current merchant is one of the service e-commerce apps (app id 269), which may create
     * products only after online trade is opened.
     */
    public static boolean isExperienceMerchant() {
        MerchantItem item = getInstance().getCurrentMerchant();
        // appId is turned into its decimal text, because the constant is compared as a String.
        return item != null && MerchantItem.SERVICE_E_COMMERCE.equals(String.valueOf(item.appId));
    }

    /**
     * The account has a chosen merchant that is in its app list.
     */
    public static boolean hasMerchant() {
        return getInstance().getCurrentMerchant() != null;
    }

    /**
     * Only an account that the init response marks as a new-version IM user gets the status list
     * menu; without an init response the fixed online/offline menu is used.
     */
    public static boolean useOldStateMenu() {
        InitResponseBean bean = getInstance().getInitResponse(getInstance().getCurrentMerchantId());
        return bean == null || bean.data == null || bean.data.imSmallFlow != Constants.IM_SMALL_FLOW_NEW;
    }

    /**
     * An account that the init response marks as a new local-platform user reports its status to
     * the IM service; the others report it to the consult service.
     */
    public static boolean useServiceStatus() {
        InitResponseBean bean = getInstance().getInitResponse(getInstance().getCurrentMerchantId());
        return bean != null && bean.data != null && bean.data.localSmallFlow == Constants.LOCAL_SMALL_FLOW_NEW;
    }

    // ---- the merchant list ----

    /**
     * Stores the app info list of the signed-in account (the getAppInfoList answer). A chosen
     * merchant that is no longer in the list is dropped.
     */
    public synchronized void setMerchantList(List<MerchantItem> merchants) {
        AccountState state = account();
        // A copy, so later changes to the caller's list do not reach the stored one; null stores
        // an empty list.
        state.merchants = merchants != null ? new ArrayList<>(merchants) : new ArrayList<MerchantItem>();
        // Matching ignores case, so a key that differs only in case stays chosen; a null or empty
        // key is always cleared here.
        if (findMerchant(state, state.selectedKey) == null) {
            state.selectedKey = null;
        }
        save();
    }

    /**
     * The merchants of the account whose shop is open.
     */
    public synchronized List<MerchantItem> getMerchantList() {
        ArrayList<MerchantItem> list = new ArrayList<>();
        for (MerchantItem item : account().merchants) {
            // Closed entries stay stored and still count in getMaxMerchantCount, but are not
            // listed.
            if (item != null && item.isOpen()) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * How many merchant apps the account may have: all entries of its app info list.
     */
    public synchronized int getMaxMerchantCount() {
        // Counts closed and null entries too, so it can be larger than getMerchantList().size().
        return account().merchants.size();
    }

    public synchronized MerchantItem getMerchantItem(String key) {
        return findMerchant(account(), key);
    }

    public MerchantItem getMerchant(String key) {
        return getMerchantItem(key);
    }

    // ---- the chosen merchant ----

    /**
     * Chooses the merchant with this app key for the signed-in account.
     */
    public synchronized void setSelectedKey(String key) {
        // The key is not checked against the list; one that matches no merchant makes
        // hasMerchant() false until it changes.
        account().selectedKey = key;
        save();
    }

    /**
     * The app key of the merchant the signed-in account chose, or null.
     */
    public synchronized String getSelectedKey() {
        return account().selectedKey;
    }

    /**
     * These all return the chosen app key, not a numeric id; the UCID comes from getUcid().
     */
    public String getCurrentMerchantId() {
        return getSelectedKey();
    }

    public String getSelectedMerchantId() {
        return getSelectedKey();
    }

    public String getCurrentCuid() {
        return getSelectedKey();
    }

    public String getDefaultId() {
        return getSelectedKey();
    }

    public String getCurrentId() {
        return getSelectedKey();
    }

    public String getCurrentMerchantCode() {
        return getSelectedKey();
    }

    public String getCurrentMerchantUid() {
        return getSelectedKey();
    }

    public String getMerchantId() {
        return getSelectedKey();
    }

    /**
     * The app id of the chosen merchant, or "" without one.
     */
    public String getAppId() {
        MerchantItem item = getCurrentMerchant();
        return item != null ? String.valueOf(item.appId) : "";
    }

    private MerchantItem getCurrentMerchant() {
        return getMerchantItem(getSelectedKey());
    }

    // ---- init response ----

    /**
     * Stores the init answer of the merchant with this app key.
     */
    public synchronized void setInitResponse(String key, InitResponseBean bean) {
        // No key, nothing to store under: the call is ignored, as in the other setters below.
        if (key == null) {
            return;
        }
        account().initResponses.put(key, bean);
        save();
    }

    public synchronized InitResponseBean getInitResponse(String key) {
        if (key == null) {
            return null;
        }
        return account().initResponses.get(key);
    }

    /**
     * The merchant UCID from the init answer of the chosen merchant; 0 before it has come.
     */
    public long getUcid() {
        InitResponseBean bean = getInitResponse(getSelectedKey());
        return bean != null ? bean.getUcId() : 0L;
    }

    public long getUcId() {
        return getUcid();
    }

    /**
     * The operator's UCID from the init answer of the chosen merchant; 0 before it has come.
     */
    public long getSonUcId() {
        InitResponseBean bean = getInitResponse(getSelectedKey());
        return bean != null ? bean.getSonUcId() : 0L;
    }

    public long getCurrentAccountId() {
        return getUcid();
    }

    /**
     * The service id is the merchant UCID.
     */
    public long getServiceId() {
        return getUcid();
    }

    /**
     * A merchant whose init response names a son UCID other than its UCID is operated by a sub
     * account, under the main merchant's authorization.
     */
    public boolean isSubMerchantAuth(String key) {
        InitResponseBean bean = getInitResponse(key);
        // A son UCID of 0 counts as not given, so such an account is treated as a main account.
        return bean != null && bean.getSonUcId() != 0 && bean.getSonUcId() != bean.getUcId();
    }

    public boolean isMainAccount(String key) {
        // Also true when no init response is stored for the key.
        return !isSubMerchantAuth(key);
    }

    public boolean isMainMerchant(String key) {
        return isMainAccount(key);
    }

    // ---- sub shops ----

    /**
     * Chooses the sub shop (or the "all shops" entry) of the merchant with this app key.
     */
    public synchronized void setSubShop(String key, SubShop subShop) {
        if (key == null) {
            return;
        }
        account().subShops.put(key, subShop);
        save();
    }

    /**
     * Remembers how many sub shops the merchant with this app key has.
     */
    public synchronized void setSubShopCount(String key, int count) {
        if (key == null) {
            return;
        }
        account().subShopCounts.put(key, count);
        save();
    }

    public synchronized SubShop getSubShop(String key) {
        if (key == null) {
            return null;
        }
        return account().subShops.get(key);
    }

    public SubShop getSelectedSubShop(String key) {
        return getSubShop(key);
    }

    /**
     * The whole shop is chosen: no sub shop, or the "all shops" entry.
     */
    public boolean isMainShop(String key) {
        SubShop subShop = getSubShop(key);
        return subShop == null || subShop.isMainShop();
    }

    /**
     * The merchant has exactly one sub shop.
     */
    public synchronized boolean isSingleShop(String key) {
        if (key == null) {
            return false;
        }
        Integer count = account().subShopCounts.get(key);
        // An unknown count is never treated as a single shop.
        return count != null && count == 1;
    }

    // ---- home items ----

    /**
     * Stores the home data items the user arranged for the merchant with this app key.
     */
    public synchronized void setCachedItems(String key, List<HomeItem> items) {
        if (key == null) {
            return;
        }
        // A copy is stored; null stores no items, so getIds then returns null.
        account().cachedItems.put(key, items != null ? new ArrayList<>(items) : null);
        save();
    }

    public synchronized List<HomeItem> getCachedItems(String key) {
        if (key == null) {
            return null;
        }
        return account().cachedItems.get(key);
    }

    /**
     * The ids of the cached home items, in their order; null when none are cached.
     */
    public List<Long> getIds(String key) {
        List<HomeItem> items = getCachedItems(key);
        if (items == null || items.isEmpty()) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        for (HomeItem item : items) {
            if (item != null) {
                // Null entries are skipped, so the id list can be shorter than the cached list.
                ids.add(item.id);
            }
        }
        return ids;
    }

    /**
     * Forgets every account's merchants, choices and init answers, in memory and on disk.
     */
    public synchronized void clear() {
        // An empty map rather than null, so account() does not reload the old state from disk
        // before save() overwrites it.
        accounts = new HashMap<>();
        save();
    }

    // ---- internals ----

    private static MerchantItem findMerchant(AccountState state, String key) {
        // A null or empty key matches nothing, so a cleared selection gives no current merchant.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        for (MerchantItem item : state.merchants) {
            if (item != null && key.equalsIgnoreCase(item.getAppKey())) {
                return item;
            }
        }
        return null;
    }

    /**
     * The key of the signed-in account: the pass uid for a pass account, else the UCID.
     */
    private static String getAccountKey() {
        DataManager dataManager = DataManager.getInstance();
        if (dataManager.getContext() == null) {
            // Without a context, all state is kept under the account key "0".
            return "0";
        }
        if (DataManager.ACCOUNT_TYPE_PASS.equalsIgnoreCase(dataManager.getAccountType())) {
            SapiAccount session = SapiAccountManager.getInstance().getSession();
            if (session != null && !TextUtils.isEmpty(session.uid)) {
                // The prefix keeps a pass uid apart from a UCID with the same digits.
                return "pass_" + session.uid;
            }
        }
        // Also used for a pass account whose session has no uid.
        return String.valueOf(dataManager.getUCID());
    }

    private AccountState account() {
        // Runs under the caller's lock: every path to the map goes through a synchronized method.
        // A new account entry is written only by the next save().
        load();
        String key = getAccountKey();
        AccountState state = accounts.get(key);
        if (state == null) {
            state = new AccountState();
            accounts.put(key, state);
        }
        return state;
    }

    private void load() {
        if (accounts != null) {
            return;
        }
        // Set first, so a missing context, missing text or unreadable JSON leaves an empty map and
        // load() does not run again.
        accounts = new HashMap<>();
        SharedPreferences sp = getPreferences();
        if (sp == null) {
            return;
        }
        String json = sp.getString(KEY_STATE, null);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            State state = gson.fromJson(json, State.class);
            if (state != null && state.accounts != null) {
                accounts = state.accounts;
            }
        } catch (RuntimeException e) {
            // The unreadable text is removed, so it is not parsed again; the next save() writes
            // the current state.
            sp.edit().remove(KEY_STATE).apply();
        }
    }

    private void save() {
        SharedPreferences sp = getPreferences();
        // Without a context, changes stay in memory only.
        if (sp == null) {
            return;
        }
        State state = new State();
        state.accounts = accounts;
        // apply() writes in the background; until then the in-memory map is what every reader
        // sees.
        sp.edit().putString(KEY_STATE, gson.toJson(state)).apply();
    }

    private static SharedPreferences getPreferences() {
        Context context = DataManager.getInstance().getContext();
        return context != null ? context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE) : null;
    }
}
