/*
 * Dispatches in-app route strings to screens. route() sends http-prefixed links straight to a web
 * view and ignores anything not under routeBaseUri; otherwise it reads the page query parameter.
 * The value "web" opens the nested url parameter in a web view, and a key found in pageClassMap
 * starts that Activity with the whole URI as its data. routeWithShopIdCheck() is the guarded
 * entry: it stops unless a merchant with non-zero ucId and sonUcId is loaded and not force-exited,
 * then forwards to route() only when any shopId matches the current shop. buildRouteUri() creates
 * the strings route() accepts.
 */
package com.baidu.jmyapp.pagerouter;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.commonlib.util.LogUtil;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.autorefund.AutoRefundActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.clue.ClueActivity;
import com.baidu.jmyapp.comment.CommentActivity;
import com.baidu.jmyapp.coupon.CouponVerificationActivity;
import com.baidu.jmyapp.datacenter.DataCenterActivity;
import com.baidu.jmyapp.home.bean.InitResponseBean;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.message.MessageActivity;
import com.baidu.jmyapp.productmanage.ProductManageActivity;
import com.baidu.jmyapp.shopinfo.ShopBasicInfoInitActivity;
import com.baidu.jmyapp.shopinfo.ShopBasicInfoSettingActivity;
import com.baidu.jmyapp.utils.JmyUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PageRouter2 {

    private static final String TAG = "PageRouter";

    //当前App支持的路由的前缀
    public static final String routeBaseUri = "jmyapp://baidu.com/path";

    //IM列表
    public static final String imIndexPage = "im_index";

    //首页工作台
    public static final String homePage = "home_index";

    //线索联系方式页面
    public static final String cluePage = "clue_mobile";

    //数据中心
    public static final String dataCenterPage = "data_center";

    //优惠券核销
    public static final String useCouponPage = "use_coupon";

    //自动退款
    public static final String autoRefundPage = "auto_refund";

    /**
     * Prefix test for external links; it also matches "https" and is compared case-sensitively
     * against the raw string.
     */
    public static final String httpScheme = "http";

    /**
     * Page value meaning "open the url parameter in a web view"; it is matched ignoring case and
     * is not a key of pageClassMap.
     */
    public static final String webPage = "web";

    //参数对应的页面Map
    public static final Map<String, Object> pageClassMap = new HashMap<String, Object>() {
        {
            //首页
            put(PageRouter2.homePage, MainTabActivity.class);
            //IM消息
            put(PageRouter2.imIndexPage, MainTabActivity.class);
            // ***************资金消息列表  *******************************
            put("message_funds", MessageActivity.class);
            // ***************商品消息列表  *******************************
            put("message_goods", MessageActivity.class);
            // ***************售后消息列表  *******************************
            put("message_after_sale", MessageActivity.class);
            // ***************功能消息列表  *******************************
            put("message_function", MessageActivity.class);
            // ***************线索消息列表  *******************************
            put("message_clue", MessageActivity.class);
            // ***************商家消息列表  *******************************
            put("message_merchant", MessageActivity.class);
            // ***************违规消息列表  *******************************
            put("message_violation", MessageActivity.class);
            // ***************评价消息列表  *******************************
            put("message_comment", MessageActivity.class);
            // ***************订单消息列表  *******************************
            put("message_order", MessageActivity.class);
            //数据中心
            put(PageRouter2.dataCenterPage, DataCenterActivity.class);
            //优惠券核销
            put(PageRouter2.useCouponPage, CouponVerificationActivity.class);
            //自动退款
            put(PageRouter2.autoRefundPage, AutoRefundActivity.class);
            //商品管理
            put("product_manage", ProductManageActivity.class);
            //评价管理
            put("evaluate_bad", CommentActivity.class);//差评
            // Several evaluate_* keys share CommentActivity; the page value in the intent data is
            // what tells them apart.
            put("evaluate_middle", CommentActivity.class);//中评
            put("evaluate_good", CommentActivity.class);//好评
            put("evaluate_all", CommentActivity.class);//全部
            //线索管理
            put(PageRouter2.cluePage, ClueActivity.class);
            // The three clue keys all open ClueActivity, distinguished only by the page value in
            // the intent data.
            put("clue_form", ClueActivity.class);
            put("clue_coupon", ClueActivity.class);
            //店铺资料
            put("shop_fill", ShopBasicInfoInitActivity.class);
            put("shop_review", ShopBasicInfoSettingActivity.class);
        }
    };

    /**
     * For "data_center" this yields routeBaseUri + "?page=data_center". The page is appended
     * without encoding, so an & or ? inside it would change the query that route() later reads.
     */
    public static String buildRouteUri(String page) {
        return routeBaseUri + "?page=" + page;
    }

    /**
     * Does nothing for a null or empty url, for a URI that is neither http-prefixed nor under
     * routeBaseUri, or for a page value with no handler.
     */
    public static void route(Context context, String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The URI is parsed up front because both the external-link branch and the in-app branch
        // read query parameters from it.
        Uri uri = Uri.parse(url);//jmyapp://baidu.com/path?page=${page}&url=${web_url}
        LogUtil.D(TAG, "route: " + uri);

        if (url.startsWith(httpScheme)) {
            //外链
            String showTitle = uri.getQueryParameter("showTitle");
            // The title bar stays unless showTitle equals "false" ignoring case. For example,
            // showTitle=FALSE hides it, while showTitle=0 or a missing parameter keeps it.
            boolean noTitle = "false".equalsIgnoreCase(showTitle);
            JmyUtils.openWebViewWithTitleBar(context, JmyUtils.appendMerchantParams(url), !noTitle);
            return;
        } else if (!url.startsWith(routeBaseUri)) {
            return;
        }

        String page = uri.getQueryParameter("page");
        Object pageData = pageClassMap.get(page);

        //这里如果路由的是webview,走处理逻辑，如果路由的是页面，直接跳页面即可
        if (webPage.equalsIgnoreCase(page)) {
            //"jmyapp://baidu.com/path?page=web&url=${http_url}"
            String userPage = uri.getQueryParameter("url");
            // A web route without a url parameter opens nothing.
            if (TextUtils.isEmpty(userPage)) {
                return;
            }

            // showTitle is read from the nested address, not the route URI, so it only takes
            // effect when it sits inside the url parameter's value.
            String showTitle = Uri.parse(userPage).getQueryParameter("showTitle");
            boolean noTitle = "false".equalsIgnoreCase(showTitle);
            JmyUtils.openWebViewWithTitleBar(context, JmyUtils.appendMerchantParams(userPage), !noTitle);
        } else if (pageData instanceof Class) {
            Intent intent = new Intent();
            intent.setClass(context, (Class) pageData);
            // The full route URI travels as intent data, so an Activity shared by several keys,
            // such as MessageActivity, receives the page value that selected it.
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    /**
     * 根据URL中的店铺ID与当前的店铺ID进行对比，不一致的话，提示！
     */
    public static void routeWithShopIdCheck(Context context, Uri uri) {

        LogUtil.D(TAG, "routeWithShopIdCheck: " + uri);

        // A null URI is dropped before toString() would be called on it.
        if (uri == null) {
            return;
        }

        String url = uri.toString();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        //获取当前已选的商家
        String merchantId = MerchantManager.getInstance().getCurrentMerchantId();

        InitResponseBean bean = MerchantManager.getInstance().getInitResponse(merchantId);

        // Routing stops silently while the current merchant is flagged by isForceExitBiz, before
        // any shop comparison.
        if (JmyUtils.isForceExitBiz(merchantId)) {
            //当前正处于商户隔离的状态！
            return;
        }

        // A missing init response counts as 0 for both ids, so the next test ends routing when no
        // merchant data is loaded.
        long uc = bean != null ? bean.getUcId() : 0;
        long sonUc = bean != null ? bean.getSonUcId() : 0;

        if (uc == 0 || sonUc == 0) {
            return;
        }
        //当前的merchantBean
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(MerchantManager.getInstance().getCurrentMerchantId());
        // A missing merchant item gives 0, so a URL carrying shopId=123 is compared against "0"
        // and refused with a toast.
        long currentShopId = merchantItem != null ? merchantItem.getShopId() : 0;

        //URL中参数的shopId
        String urlData = uri.getQueryParameter("shopId");

        // url中包含shopId参数
        if (!TextUtils.isEmpty(urlData)) {

            // 当前shopId不存在，或者与路由中的shopId不一致
            if (TextUtils.isEmpty(String.valueOf(currentShopId)) || !urlData.equals(String.valueOf(currentShopId))) {
                // On a mismatch the user only sees a toast; no page is opened.
                Utils.showToast(context, "当前店铺信息与待跳转页面信息不一致");
            } else {
                route(context, url);//数据一致，可以进行跳转
            }

        } else {
            //url中包含shopId的参数，只是参数为空的情况
            Set<String> queryNames = uri.getQueryParameterNames();
            // getQueryParameter returns "" for "shopId=" with no value, which lands here. An empty
            // shopId is refused, while a URI with no shopId at all routes normally.
            if (null != queryNames && queryNames.contains("shopId")) {
                Utils.showToast(context, "当前店铺信息与待跳转页面信息不一致");
                return;
            }
            // URIs that carry no shopId skip the shop check entirely.
            route(context, url);
        }
    }

    /**
     * Switches MainTabActivity to the named tab, either directly when the context is a TabActivity
     * or through the calling Activity's parent. A failed cast or a null parent is caught and only
     * printed.
     */
    private static void switchTab(Context context, String tab) {
        try {
            if (context instanceof TabActivity) {
                ((MainTabActivity) context).setCurrentTab(tab);
            } else if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ((MainTabActivity) activity.getParent()).setCurrentTab(tab);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
