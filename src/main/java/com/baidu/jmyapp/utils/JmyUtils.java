/*
 * Static helpers used across the app's screens: chart line-type lists, text and colour setters for
 * TextViews, date, number and bracket parsing, HTML stripping, web-view launching, and query
 * strings built from the current merchant state held in MerchantManager and DataManager. Logout in
 * logout2 fires a cuid-log switch and either a service-status or a consult-status request, then
 * clears merchant data, session data and cookies. Those requests read the current cuid and
 * merchant item synchronously, before MerchantManager is cleared a few lines later. Every network
 * call is an Rx chain subscribed on the io scheduler and observed on the Android main thread, and
 * its results are only logged. URL building and getSonUcId both fall back on the account type when
 * no init response is cached for the cuid.
 */
package com.baidu.jmyapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.bean.home.UpdateServiceStatusResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.common.widget.chart.bean.ChartLineData;
import com.baidu.commonlib.common.widget.chart.bean.RealTimeData;
import com.baidu.commonlib.common.widget.chart.constant.TendencyLineType;
import com.baidu.commonlib.util.DateUtil;
import com.baidu.commonlib.util.LogUtil;
import com.baidu.commonlib.util.StringUtils;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.activity.CommonWebViewActivity;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.bean.home.UpdateServiceStatusRequest;
import com.baidu.jmyapp.bean.im.UpdateConsultStatusRequestParams;
import com.baidu.jmyapp.bean.im.UpdateConsultStatusResponseBean;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.InitResponseBean;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.home.bean.SubShop;
import com.baidu.jmyapp.home.bean.SwitchCuidLogParamsBean;
import com.baidu.jmyapp.home.bean.SwitchCuidLogStatusResponseBean;
import com.baidu.jmyapp.network.ApiClient;
import com.baidu.jmyapp.widget.DialChooseDialog;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.google.gson.Gson;
import com.baidu.jmyapp.network.RequestParamsEncoder;
import homeapi.UpdateServiceStatusPresenter;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * @ClassName JmyUtils
 * @Deacription 辅助类
 */
public class JmyUtils {
    private static final String TAG = "JmyUtils";
    /**
     * The lazy [\s\S]*? lets a script body span line breaks and stop at the first closing tag, so
     * two script blocks are removed separately and the text between them is kept.
     */
    private static final String SCRIPT_REGEX = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    private static final String STYLE_REGEX = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    private static final String TAG_REGEX = "<[^>]+>";
    /**
     * Used with replaceAll, this removes every whitespace run, including single spaces between
     * words, so "a b" becomes "ab".
     */
    private static final String WHITESPACE_REGEX = "\\s*|\t|\r|\n";

    /**
     * 创建虚线折线
     *
     * @return
     */
    public static List<TendencyLineType> buildDottedLines(int[] mainColors) {
        // Only the array's length is read, so the list holds one dotted entry per colour whatever
        // the colour values are.
        List<TendencyLineType> lineTypeList = new ArrayList<>();
        for (int i = 0; i < mainColors.length; i++) {
            lineTypeList.add(TendencyLineType.STROKE_DOTTED_LINE);
        }
        return lineTypeList;
    }

    /**
     * 创建半实半虚折线
     *
     * @return
     */
    public static List<TendencyLineType> buildHalfStrokeDottedLines(int[] mainColors) {
        // Same as buildDottedLines but every entry is the half-solid, half-dotted type, one per
        // colour.
        List<TendencyLineType> lineTypeList = new ArrayList<>();
        for (int i = 0; i < mainColors.length; i++) {
            lineTypeList.add(TendencyLineType.HALF_STROKE_HALF_DOTTED_LINE);
        }
        return lineTypeList;
    }

    /**
     * 绘制实线
     *
     * @param mainColors 颜色列表
     * @return
     */
    public static List<TendencyLineType> buildStrokeLines(int[] mainColors) {
        // Unlike the other builders, colours equal to -1 are skipped, so {c1, -1, c2} yields two
        // STROKE_LINE entries and list positions no longer line up with colour indices.
        List<TendencyLineType> lineTypeList = new ArrayList<>();
        for (int i = 0; i < mainColors.length; i++) {
            if (mainColors[i] == -1) {
                //-1不绘制折线
                continue;
            }
            lineTypeList.add(TendencyLineType.STROKE_LINE);
        }
        return lineTypeList;
    }

    public static String formatPercent(String str) {
        // The percentage text comes from StringUtils.getNoDecimalPointPercent and is prefixed with
        // ">".
        return ">" + StringUtils.getNoDecimalPointPercent(str);
    }

    public static String formatMonthDay(String dateStr) {
        try {
            // Input must be compact yyyyMMdd; the output pattern drops zero padding, so a
            // month-day part of "0105" is printed as "1月5日".
            return new SimpleDateFormat("M月d日").format(new SimpleDateFormat("yyyyMMdd").parse(dateStr));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null or malformed input that parse rejects, is swallowed
            // and shown as "--".
            return "--";
        }
    }

    /**
     * 判断是否需要强制退出
     *
     * @param api
     * @return
     */
    public static boolean isForceExitBiz(String api) {
        LogUtil.D(TAG, "isForceExitBiz: " + api);
        // This is a substring test, not equality, so any api text that merely contains one of the
        // three codes forces exit; null or empty never does.
        return !TextUtils.isEmpty(api)
                && (api.contains("5_1") || api.contains("5_2") || api.contains("100012_1"));
    }

    public static void logout2(final Context context) {
        // With callService false, the ids passed here are ignored and only the default "0" params
        // object is sent.
        switchCuidLogStatus(0, 0, 0, 0, false);
        // Exactly one of the two status endpoints is called, depending on
        // MerchantManager.useServiceStatus().
        if (MerchantManager.useServiceStatus()) {
            updateServiceStatus();
        } else {
            updateConsultStatus();
        }
        // Clearing happens after the requests above are built, because those builders look up the
        // current cuid and merchant item synchronously.
        MerchantManager.getInstance().clear();
        DataManager.getInstance().logout();
        CookieManager.getInstance().removeAllCookie();
    }

    public static void openWebView(Context context, String url) {
        openWebViewWithTitleBar(context, url, true);
    }

    public static void openWebViewWithTitleBar(Context context, String url, boolean showTitleBar) {
        // An empty or null url shows a toast on the application context and nothing is opened.
        if (TextUtils.isEmpty(url)) {
            Utils.showToast(context.getApplicationContext(), "跳转链接为空");
            return;
        }
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK; an Activity stays in its current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, CommonWebViewActivity.class);
        // Both web-view launchers pass the address and the title-bar switch under the same two
        // extra keys.
        intent.putExtra("url", url);
        intent.putExtra("showTitleBar", showTitleBar);
        context.startActivity(intent);
    }

    public static void openWebViewForResult(Activity activity, int requestCode, String url,
            boolean showTitleBar) {
        // Same empty-url guard as openWebViewWithTitleBar; an Activity is required because the
        // result comes back to its onActivityResult with requestCode.
        if (TextUtils.isEmpty(url)) {
            Utils.showToast(activity.getApplicationContext(), "跳转链接为空");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showTitleBar", showTitleBar);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void updateServiceStatus() {
        // Both callbacks only log, so a failed status update has no visible effect.
        NetCallBack<UpdateServiceStatusResponse> callBack = new NetCallBack<UpdateServiceStatusResponse>() {
            @Override
            public void onReceivedData(UpdateServiceStatusResponse data) {
                LogUtil.D(TAG, "updateServiceStatusPresenter onReceivedData");

            }

            @Override
            public void onReceivedDataFailed(long errorcode) {
                LogUtil.D(TAG, "updateServiceStatusPresenter onReceivedDataFailed");
            }
        };
        UpdateServiceStatusPresenter updateServiceStatusPresenter = new UpdateServiceStatusPresenter(
                callBack);
        String cuid = MerchantManager.getInstance().getCurrentCuid();
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(cuid);
        // With no merchant item for the current cuid, no request is sent and the presenter is
        // simply discarded.
        if (merchantItem != null) {
            UpdateServiceStatusRequest servicestatusRequest = new UpdateServiceStatusRequest();
            servicestatusRequest.shopId = merchantItem.getShopId();
            servicestatusRequest.serviceId = DataManager.getInstance().serviceId;
            servicestatusRequest.optServiceId = DataManager.getInstance().optServiceId;
            // Status and operate type are sent as fixed zeros; shop and service ids come from the
            // merchant item and DataManager.
            servicestatusRequest.serviceStatus = 0;
            servicestatusRequest.operateType = 0;
            updateServiceStatusPresenter.sendRequest(servicestatusRequest, 2);
        }
    }

    /**
     * Gives the ListView a fixed height equal to all rows plus dividers, so it displays every row
     * without scrolling itself.
     */
    public static void fixListViewHeight(ListView listView) {
        // 如果没有设置数据适配器，则ListView没有子项，返回。
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter there are no rows to measure, and the layout params stay untouched.
        if (listAdapter == null) {
            return;
        }

        // 计算子项View 的高度
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Each row is built fresh with a null convertView, so the cost grows with the adapter
            // count and no recycled views are reused.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs of size 0, so each row reports its natural
            // wrap-content height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count - 1: three rows of 100px with a 2px divider
        // give 300 + 2 * 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * 列表状态颜色
     *
     * @param tv
     */
    public static void setStatusTextColor(TextView tv, boolean hasNoticeInfo, int status,
            Context context) {
        // A null TextView is ignored; a null context falls back to the DataManager context.
        if (tv == null) {
            return;
        }
        if (context == null) {
            context = DataManager.getInstance().getContext();
        }
        int colorid = R.color.color_F13A50;
        // A notice overrides the status and always gives color_F13A50, whatever the status value
        // is.
        if (hasNoticeInfo) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_F13A50));
            return;
        } else {

            // Mapping: 0 gives color_4FCB43, 1 gives color_f5a623, 2 and 3 give color_F13A50, and
            // any other value gives color_ff000000.
            switch (status) {
                case 0:
                    colorid = R.color.color_4FCB43;
                    break;
                case 1:
                    colorid = R.color.color_f5a623;
                    break;
                case 2:
                case 3:
                    colorid = R.color.color_F13A50;
                    break;
                default:
                    colorid = R.color.color_ff000000;

            }
        }

        tv.setTextColor(ContextCompat.getColor(context, colorid));
        return;
    }

    public static void setTextOrDefault(TextView tv, String text) {

        if (tv == null) {
            return;
        }
        // Both null and empty text are shown as "--".
        if (TextUtils.isEmpty(text)) {
            text = "--";
        }
        tv.setText(text);
    }

    public static void setTextOrNoData(TextView tv, String text, Context context) {

        if (tv == null) {
            return;
        }
        // The literal string "null" counts as missing too, which catches values built by
        // concatenating a null reference; context is only dereferenced in this no-data branch.
        if (TextUtils.isEmpty(text) || "null".equals(text)) {
            tv.setText(context.getString(R.string.no_data));
        } else {
            tv.setText(text);
        }
    }

    /**
     * 设置增长下降颜色
     *
     * @param tv
     * @param value
     */
    public static void setTendencyTextColor(TextView tv, double value) {
        // Positive maps to 2 (color_F13A50), negative to 1 (color_4FCB43), and zero or NaN to -1,
        // the default color_ff333333.
        setTrendTextColor(tv, trendSign(value));
    }

    /**
     * 设置同比，环比颜色，增长红色，下降绿色，其他基础色
     *
     * @param tv
     * @param value
     */
    public static void setTrendTextColor(TextView tv, int value) {
        if (tv == null) {
            return;
        }
        // Colours are resolved through the DataManager context rather than the TextView's own
        // context; codes other than 1 and 2 keep color_ff333333.
        int color = ContextCompat.getColor(DataManager.getInstance().getContext(),
                R.color.color_ff333333);
        switch (value) {
            case 2:
                color = ContextCompat
                        .getColor(DataManager.getInstance().getContext(), R.color.color_F13A50);
                break;
            case 1:
                color = ContextCompat
                        .getColor(DataManager.getInstance().getContext(), R.color.color_4FCB43);
                break;
        }
        tv.setTextColor(color);
    }

    public static void showPhoneDialog(Context context, String phone) {
        DialChooseDialog dialog = new DialChooseDialog(context);
        dialog.getWindow().setWindowAnimations(R.style.dialog_bootm_up_anim);
        dialog.setPhoneNumber(phone);
        dialog.setListener(new DialChooseDialog.DialChooseListener() {
            @Override
            public void onSelected(int index) {
                // Index 0 dials without dismissing the dialog, index 2 dismisses it, and any other
                // index, such as 1, does nothing here.
                switch (index) {
                    case 0:
                        //call phone
                        Utils.dialPhoneNum(context, phone);
                        break;
                    case 2:
                        dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public static void switchCuidLogStatus(long appId, long subAppId, long shopId, long serviceId,
            boolean callService) {
        Bundle bundle = new Bundle();
        BaseHairuoParams params = new SwitchCuidLogParamsBean("0");

        // Ids are copied into both the top-level params and the nested item only when callService
        // is true; the instanceof check keeps the cast from failing if the item has another type.
        if (callService) {
            params.appId = appId;
            params.subAppId = subAppId;
            params.shopId = shopId;
            if (params.item instanceof SwitchCuidLogParamsBean.Item) {
                ((SwitchCuidLogParamsBean.Item) params.item).serviceId = serviceId + "";
                ((SwitchCuidLogParamsBean.Item) params.item).appId = appId;
                ((SwitchCuidLogParamsBean.Item) params.item).subAppId = subAppId;
                ((SwitchCuidLogParamsBean.Item) params.item).shopId = shopId;
            }
        }
        bundle.putString("path", "litchi-b/GET/LitchiCuidInfoService/switchCuidLogStatus");
        // The service path and the Gson JSON of params travel together in one Bundle, which
        // RequestParamsEncoder turns into the request body.
        bundle.putString("params", new Gson().toJson(params));
        ApiClient.getKaidianClient().getKaidianService()
                .switchCuidLog(RequestParamsEncoder.encode(bundle)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> onSwitchCuidResponse(response),
                        error -> onSwitchCuidError(error));

    }

    public static String formatDate(String dateStr, String originPattern, String expectPattern) {
        // Empty input shows "--", but a missing pattern or an unparseable date returns the input
        // unchanged, so callers may get raw text back.
        if (TextUtils.isEmpty(dateStr)) {
            return "--";
        }
        if (TextUtils.isEmpty(originPattern) || TextUtils.isEmpty(expectPattern)) {
            return dateStr;
        }
        Date date = DateUtil.strToDate(dateStr, originPattern);
        if (date == null) {
            return dateStr;
        }
        // For example, "yyyyMMdd" to "yyyy-MM-dd" reformats an eight-digit string into a dashed
        // one.
        return DateUtil.dateToString(date, expectPattern);
    }

    public static void updateConsultStatus() {
        String cuid = MerchantManager.getInstance().getCurrentCuid();
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(cuid);
        long ucID = MerchantManager.getInstance().getUcId();
        // The son uc id is turned into a string by concatenation because the request params take
        // it as text.
        String sonUcId = MerchantManager.getInstance().getSonUcId() + "";
        LogUtil.D(TAG, "updateConsultStatus: " + merchantItem + ucID + sonUcId);
        // With no merchant item for the current cuid, nothing is sent.
        if (null != merchantItem) {
            try {
                // Besides the shop id and the two uc ids, the status fields are fixed at 0, 0 and
                // 2.
                UpdateConsultStatusRequestParams params = new UpdateConsultStatusRequestParams(
                        merchantItem.getShopId(), sonUcId,
                        ucID, 0,
                        0,
                        2);

                Bundle bundle = new Bundle();
                bundle.putString("path", "litchi-b/GET/LitchiConsultService/updateConsultServiceStatus");
                bundle.putString("params", new Gson().toJson(params));
                ApiClient.getKaidianClient().getKaidianService()
                        .updateConsultServiceStatus(
                                RequestParamsEncoder.encode(bundle)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The stream may emit either a success bean or an error bean; any
                                // other object type is silently ignored.
                                if (o instanceof UpdateConsultStatusResponseBean) {
                                    LogUtil.D(TAG,
                                            "updateConsultStatus: " + ((UpdateConsultStatusResponseBean) o).status);
                                } else if (o instanceof BaseHairuoErrorBean) {
                                    BaseHairuoErrorBean hairuoErrorBean = (BaseHairuoErrorBean) o;
                                    LogUtil.D(TAG,
                                            "updateConsultStatus: HairuoError " + hairuoErrorBean.getErrorCode()
                                                    + hairuoErrorBean.getErrorMessage());
                                }
                            }
                        }, error -> onUpdateConsultError(error));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shortcut that builds the parameters for whichever cuid MerchantManager currently has
     * selected.
     */
    public static String appendMerchantParams(String url) {
        String cuid = MerchantManager.getInstance().getCurrentCuid();
        return appendMerchantParamsForShop(url, cuid);
    }

    public static String appendMerchantParamsForShop(String url, String cuid) {
        // Null or empty urls come back unchanged, with no parameters added.
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        StringBuilder newUrL = new StringBuilder(url);
        // Every parameter is appended with a leading "&", so "page" becomes "page?&appId=..." and
        // an existing query simply gets the new pairs added after it.
        if (!url.contains("?")) {
            newUrL.append("?");
        }
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(cuid);
        SubShop subShop = MerchantManager.getInstance().getSubShop(cuid);
        boolean isSingleShop = MerchantManager.getInstance().isSingleShop(cuid);

        // Shop identifiers are added only when a merchant item exists for the cuid; subShopId and
        // singleShop are added only for a sub-shop that is not the main shop.
        if (merchantItem != null) {
            newUrL.append("&appId=").append(merchantItem.appId);
            newUrL.append("&subAppId=").append(merchantItem.subAppId);
            newUrL.append("&shopId=").append(merchantItem.getShopId());

            if (subShop != null && !subShop.isMainShop()) {
                newUrL.append("&subShopId=").append(subShop.subShopId);
                newUrL.append("&singleShop=").append((isSingleShop) ? "1" : "0");
            }
        }

        // passId is added only for a pass-type account that also has a live session.
        if ("account_type_pass".equalsIgnoreCase(DataManager.getInstance().getAccountType())) {
            SapiAccount sapiAccount = SapiAccountManager.getInstance().getSession();
            if (sapiAccount != null) {
                newUrL.append("&passId=").append(sapiAccount.uid);
            }
        }

        // Cached init data wins; otherwise pass accounts send 0, uc accounts send the UCID for
        // both ids, and any other account type sends -1, so a uc account with UCID 42 gets
        // "&ucId=42&optId=42".
        InitResponseBean initResponseBean = MerchantManager.getInstance().getInitResponse(cuid);
        long ucId = 0;
        long optId = 0;
        if (initResponseBean != null) {
            ucId = initResponseBean.getUcId();
            optId = initResponseBean.getSonUcId();
        } else {
            if ("account_type_pass".equalsIgnoreCase(DataManager.getInstance().getAccountType())) {
                ucId = 0;
                optId = 0;
            } else if ("account_type_uc".equalsIgnoreCase(DataManager.getInstance().getAccountType())) {
                ucId = DataManager.getInstance().getUCID();
                optId = DataManager.getInstance().getUCID();
            } else {
                ucId = -1;
                optId = -1;
            }
        }
        // ucId and optId are always appended, even when no merchant item was found.
        newUrL.append("&ucId=").append(ucId).append("&optId=").append(optId);

        return newUrL.toString();
    }

    public static String appendParamsWithTitle(String url, boolean showTitle) {
        String cuid = MerchantManager.getInstance().getCurrentCuid();
        // The suffix is added only when showTitle is false, giving "&showTitle=false" after the
        // merchant parameters.
        return appendMerchantParamsForShop(url, cuid) + ((showTitle) ? "" : ("&showTitle=" + false));
    }


    public static void openMainTab(Activity activity) {
        Intent intent = new Intent(activity, MainTabActivity.class);
        intent.putExtra("existMainTabActivity", true);
        // No NEW_TASK flag is set here, which is why an Activity is required rather than any
        // Context.
        activity.startActivity(intent);
    }

    public static String stripHtml(String content) {
        // Null or empty content is returned as is.
        if (TextUtils.isEmpty(content)) {
            return content;
        }

        Pattern p_script = Pattern
                .compile(SCRIPT_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(content);
        // Script and style blocks are removed with their bodies first; the generic tag pass alone
        // would strip only the tags and leave code as visible text.
        content = m_script.replaceAll(""); // 过滤script标签

        Pattern p_style = Pattern
                .compile(STYLE_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(content);
        content = m_style.replaceAll(""); // 过滤style标签

        Pattern p_html = Pattern.compile(TAG_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(content);
        content = m_html.replaceAll(""); // 过滤html标签

        // The last pass removes all whitespace, so "<p>Hi <b>there</b></p>" ends as "Hithere";
        // HTML entities are not decoded.
        content = Pattern.compile(WHITESPACE_REGEX, Pattern.CASE_INSENSITIVE)
                .matcher(content).replaceAll("");
        return content.trim(); // 返回文本字符串
    }

    private static Integer getJsonInt(JSONObject jsonObject, String key) {
        // Returns null when the object is null, the key is empty or absent, or the value can't be
        // read as an int; org.json also accepts numeric strings such as "5".
        if (jsonObject != null && !TextUtils.isEmpty(key) && jsonObject.has(key)) {
            try {
                return jsonObject.getInt(key);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private static Boolean getJsonBoolean(JSONObject jsonObject, String key) {
        // Same null rules as getJsonInt; org.json also accepts the strings "true" and "false"
        // here.
        if (jsonObject != null && !TextUtils.isEmpty(key) && jsonObject.has(key)) {
            try {
                return jsonObject.getBoolean(key);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private static String getJsonString(JSONObject jsonObject, String key) {
        // Same null rules as getJsonInt; values that aren't strings are given back in their string
        // form by org.json.
        if (jsonObject != null && !TextUtils.isEmpty(key) && jsonObject.has(key)) {
            try {
                return jsonObject.getString(key);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * The declared Exception matches the Rx Consumer signature, so this can be passed straight to
     * subscribe; unknown response types are ignored.
     */
    private static void onSwitchCuidResponse(Object resObj) throws Exception {
        if (resObj instanceof SwitchCuidLogStatusResponseBean) {
            LogUtil.D(TAG, "switchCuidOut: success ");
        } else if (resObj instanceof BaseHairuoErrorBean) {
            BaseHairuoErrorBean hairuoErrorBean = (BaseHairuoErrorBean) resObj;
            LogUtil.D(TAG,
                    "switchCuidOut: HairuoError " + hairuoErrorBean.getErrorCode()
                            + hairuoErrorBean.getErrorMessage());
        }
    }

    private static void onSwitchCuidError(Throwable throwable) throws Exception {
        // Logged at error level, whereas consult-status failures in onUpdateConsultError are only
        // logged at debug level.
        LogUtil.E(TAG, "switchCuidOut: " + throwable);
    }


    private static void onUpdateConsultError(Throwable throwable) throws Exception {
        LogUtil.D(TAG, "updateConsultStatus: " + throwable);
    }

    /**
     * 根据数值返回趋势：正数2，负数1，其他-1
     *
     * @param value
     * @return
     */
    private static int trendSign(double value) {
        // NaN and both zeros fail both comparisons and fall through to -1.
        if (value > 0) {
            return 2;
        } else if (value < 0) {
            return 1;
        }
        return -1;
    }

    /**
     * 字符串转Double，失败返回0
     *
     * @param value
     */
    private static double parseDoubleSafe(String value) {
        double result = 0.00;
        // Empty input returns 0 without logging; unparseable text also gives 0, after printing the
        // stack trace.
        if (TextUtils.isEmpty(value)) {
            return 0.00;
        }

        try {
            result = Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }


    private static String formatTwoDecimals(double value) {
        // Uses the default locale, so the decimal separator can be a comma: 1.5 prints as "1,50"
        // in a German locale.
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    public static double parseDouble(String value) {
        try {
            // Unlike parseDoubleSafe there is no empty check, so null or "" throws and is caught,
            // giving 0.0 with a stack trace.
            return Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0d;
    }


    private static String auditStatusText(int status) {
        // Status codes 0 to 3 map to fixed labels; anything else stays "--".
        String text = "--";
        switch (status) {
            case 0:
                text = "已通过";
                break;
            case 1:
                text = "审核中";
                break;
            case 2:
                text = "审核拒绝";
                break;
            case 3:
                text = "已删除";
                break;
            default:
                break;
        }
        return text;
    }

    private static String serviceTypeName(int type) {
        // Only 0 and 1 have names; any other type shows "--".
        String text = "--";
        switch (type) {
            case 0:
                text = "SDK";
                break;
            case 1:
                text = "API";
                break;
            default:
                break;
        }
        return text;
    }

    private static String buildPlatformLabel(int platform, int os) {
        // The os prefix and platform suffix are chosen independently: os 2 with platform 1 gives
        // "Android-手机", an unknown os with platform 0 gives "-全部", and both unknown give "".
        String style = "";
        if (os == 1) {
            style = "IOS";
        } else if (os == 2) {
            style = "Android";
        }
        switch (platform) {
            case 0:
                style += "-全部";
                break;
            case 1:
                style += "-手机";
                break;
            case 2:
                style += "-平板";
                break;
            default:
                break;
        }
        return style;
    }

    /**
     * 返回括号前面的字符串
     *
     * @param value
     * @return
     */
    private static String extractBeforeParen(String value) {
        String result = null;

        if (TextUtils.isEmpty(value)) {
            return null;
        }

        int leftIndex = value.contains("(") ? value.indexOf("(") : -1;
        // Requiring the index to be above 0 rejects a bracket at the start: "ab(c)" gives "ab",
        // while "(x)" and text with no bracket give null.
        if (leftIndex > 0) {
            result = value.substring(0, leftIndex);
        }
        return result;
    }


    /**
     * 返回括号里面的字符串
     *
     * @param value
     * @return
     */
    private static String extractInParen(String value) {
        String result = null;

        if (TextUtils.isEmpty(value)) {
            return null;
        }

        // Uses the first "(" and the first ")": "a(b)c(d)" gives "b", "a)b(c)" gives null because
        // the first ")" comes first, and "()" gives "".
        if (value.contains("(") && value.contains(")")
                && value.indexOf("(") < value.indexOf(")")) {
            result = value.substring(value.indexOf("(") + 1, value.indexOf(")"));
        }
        return result;
    }

    public static List<String> extractInParenList(List<String> values) {
        List<String> result = null;

        // Null or empty input returns null, but input with no matching entries returns an empty
        // list.
        if (values == null || values.size() == 0) {
            return result;
        }

        result = new ArrayList<>();

        for (int i = 0; i < values.size(); i++) {
            String value = values.get(i);
            if (TextUtils.isEmpty(value)) {
                continue;
            }

            // Entries that are empty, lack an ordered bracket pair, or have empty brackets are
            // skipped: ["a(b)", "c", "d()"] gives ["b"].
            if (value.contains("(") && value.contains(")")
                    && value.indexOf("(") < value.indexOf(")")) {
                value = value.substring(value.indexOf("(") + 1, value.indexOf(")"));
            } else {
                continue;
            }

            if (TextUtils.isEmpty(value)) {
                continue;
            }

            result.add(value);
        }

        return result;
    }

    public static List<String> extractBeforeParenList(List<String> values) {
        List<String> result = null;

        if (values == null || values.size() == 0) {
            return result;
        }

        result = new ArrayList<>();

        for (int i = 0; i < values.size(); i++) {
            String value = values.get(i);
            if (TextUtils.isEmpty(value)) {
                continue;
            }

            // Entries whose first "(" is at index 0 or missing are skipped: ["ab(c)", "(x)", "y"]
            // gives ["ab"].
            if (value.contains("(") && value.indexOf("(") > 0) {
                value = value.substring(0, value.indexOf("("));
            } else {
                continue;
            }

            if (TextUtils.isEmpty(value)) {
                continue;
            }

            result.add(value);
        }

        return result;
    }

    private static List<String> distinctNonEmpty(List<String> values) {
        if (values == null || values.size() == 0) {
            // Null or empty input is returned as the same reference; otherwise a new list is
            // built.
            return values;
        }

        // LinkedHashSet keeps first-occurrence order while dropping duplicates, so ["b", "a", "",
        // "b"] becomes ["b", "a"].
        LinkedHashSet<String> hashSet = new LinkedHashSet<>();
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            hashSet.add(value);
        }

        values = new ArrayList<>();
        for (String value : hashSet) {
            values.add(value);
        }

        return values;
    }

    /**
     * 获取startDate到endDate之间所有的时间（包含起始时间）
     *
     * @param startDate
     * @param endDate
     * @param pattern
     * @return
     */
    private static List<String> getDateRange(String startDate, String endDate, String pattern) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return null;
        }
        // A missing pattern defaults to yyyyMMdd; a parse failure on either end returns null.
        pattern = (TextUtils.isEmpty(pattern)) ? "yyyyMMdd" : pattern;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        Date a, b;
        try {
            a = sdf.parse(startDate);
            b = sdf.parse(endDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        List<String> list = new ArrayList<>();
        list.add(sdf.format(a));
        Calendar cd = Calendar.getInstance();
        cd.setTime(a);

        Calendar cb = Calendar.getInstance();
        cb.setTime(b);

        // Steps one day while the end is still after the current date, so both ends are included:
        // two days apart give three entries, and a start after the end gives just the start.
        while (b.after(cd.getTime())) {
            cd.add(Calendar.DATE, 1);
            list.add(sdf.format(cd.getTime()));
        }

        return list;
    }

    /**
     * 返回map中最后遍历到的key对应的值
     *
     * @param map
     * @return
     */
    private static List<Integer> lastValue(Map<String, List<Integer>> map) {
        List<Integer> value = null;
        if (map == null || map.size() == 0) {
            return value;
        }
        Set<String> keys = map.keySet();
        // The result depends on the map's iteration order: insertion order for a LinkedHashMap,
        // unspecified for a HashMap.
        for (String key : keys) {
            value = map.get(key);
        }
        return value;
    }

    /**
     * 创建对应日期数据的空折线数据
     *
     * @param maxDate
     * @return
     */
    public static ChartLineData createChartData(String maxDate) {
        if (TextUtils.isEmpty(maxDate)) {
            return null;
        }

        ChartLineData chartLineData = ChartLineData.getNewInstance();
        // The single x value comes from DateUtil.getFormatNextDay with an offset of -1 from
        // maxDate.
        String xAxis = DateUtil.getFormatNextDay(maxDate, -1);

        RealTimeData realTimeData = new RealTimeData();

        // The chart gets exactly one point with value 0.0, so an empty range still draws an axis
        // entry.
        realTimeData.setData(0.0);
        realTimeData.setTime(xAxis);
        chartLineData.getData().add(realTimeData);
        return chartLineData;
    }

    /***
     * 获取绝对值
     *
     * @param value
     */
    public static String absoluteValueString(String value) {
        String data = "";
        // Empty input or a lone "-" returns an empty string.
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("-")) {
            return data;
        }
        // Non-numeric text throws NumberFormatException to the caller; the result uses Double's
        // string form, so "-5" becomes "5.0".
        double realData = Double.parseDouble(value);
        realData = Math.abs(realData);
        data = realData + "";

        return data;
    }

    public static long getSonUcId() {
        String cuid = MerchantManager.getInstance().getCurrentCuid();
        InitResponseBean initResponseBean = MerchantManager.getInstance().getInitResponse(cuid);
        long optId = 0;
        // Uses the same fallback as the optId in appendMerchantParamsForShop, except that account
        // types other than pass and uc give 0 here instead of -1.
        if (initResponseBean != null) {
            optId = initResponseBean.getSonUcId();
        } else {
            if ("account_type_pass".equalsIgnoreCase(DataManager.getInstance().getAccountType())) {
                optId = 0;
            } else if ("account_type_uc".equalsIgnoreCase(DataManager.getInstance().getAccountType())) {
                optId = DataManager.getInstance().getUCID();
            }
        }
        return optId;
    }

}
