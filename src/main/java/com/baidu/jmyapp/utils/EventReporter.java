/*
 * Maps navigation targets and UI states to statistics events and sends each one through
 * StatWrapper.onEvent with an event id and a Chinese description. Each report method that takes a
 * target URL walks its own if-else chain of containsPage checks against the marker constants at
 * the end of the class. The first marker found decides the event, and nothing is sent when none
 * matches. containsPage treats http links as plain text; for jmyapp links whose page parameter is
 * web, it searches the nested url parameter instead. The push and system-message methods also send
 * a catch-all event before the specific one.
 */
package com.baidu.jmyapp.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.commonlib.util.StatWrapper;

import java.util.List;

/**
 * 所有统计埋点统一入口，上报点击和页面进入
 */
public class EventReporter {

    /**
     * 首页-金刚区点击
     *
     * @param context
     * @param targetUrl
     */
    public static void reportKingKongEntrance(Context context, String targetUrl) {
        // Both stay null unless a branch matches, and the empty check at the end then suppresses
        // the report.
        String eventId = null;
        String eventDesc = null;
        // Branch order decides the event when a URL carries several markers: a link containing
        // both mobile/order/ and page=data_center reports only the order entrance.
        if (containsPage(orderPath, targetUrl)) {
            //进入订单
            eventId = "orderEntrance_kingKong";
            eventDesc = "订单入口-金刚区";
        } else if (containsPage(afterSalePath, targetUrl)) {
            //进入待处理售后
            eventId = "afterSaleEntrance_kingKong";
            eventDesc = "售后入口-金刚区";
        } else if (containsPage(afterSaleServicePath, targetUrl)) {
            //进入服务请求
            eventId = "serviceEntrance_kingKong";
            eventDesc = "服务请求入口-金刚区";
        } else if (containsPage(dataCenterPage, targetUrl)) {
            //进入数据中心
            eventId = "dataCenterEntrance_kingKong";
            eventDesc = "数据中心入口-金刚区";
        } else if (containsPage(useCouponPage, targetUrl)) {
            //进入券码核销
            eventId = "useCouponEntrance_kingKong";
            eventDesc = "券码核销入口-金刚区";
        } else if (containsPage(autoRefundPage, targetUrl)) {
            //进入极速退款
            eventId = "autoRefundEntrance_kingKong";
            eventDesc = "极速退款入口-金刚区";
        } else if (containsPage(productManagePage, targetUrl)) {
            //进入商品管理
            eventId = "product_kingKong";
            eventDesc = "商品-金刚区";
        } else if (containsPage(evaluateBadPage, targetUrl)) {
            //进入差评管理
            eventId = "evaluate_kingKong";
            eventDesc = "评价-金刚区";
        } else if (containsPage(clueMobilePage, targetUrl)) {
            //进入线索中心
            eventId = "clue_kingKong";
            eventDesc = "线索-金刚区";
        } else if (containsPage(capitalPath, targetUrl)) {
            //进入资产中心
            eventId = "capital_kingKong";
            eventDesc = "资产-金刚区";
        } else if (containsPage(productPath, targetUrl)) {
            //进入发布商品
            eventId = "product_edit_kingKong";
            // Reached only when no earlier marker matched. productPath has no trailing slash, so
            // any text starting with mobile/product matches here.
            eventDesc = "发布商品-金刚区";
        }
        // TextUtils.isEmpty is true for null, so no event is sent for a null or empty URL, for one
        // that matches no marker, or for one that starts with neither http nor jmyapp.
        if (!TextUtils.isEmpty(eventId)) {
            StatWrapper.onEvent(context, eventId, eventDesc);
        }
    }

    /**
     * 首页-数据提醒区域点击
     *
     * @param context
     * @param targetUrl
     */
    public static void reportDataNoticeEntrance(Context context, String targetUrl) {
        String eventId = null;
        String eventDesc = null;
        // The data notice area tracks only four destinations. evaluateAllPage maps to the
        // unreplied-comment event here, while the kingKong report checks evaluateBadPage instead.
        if (containsPage(orderPath, targetUrl)) {
            //进入订单
            eventId = "orderEntrance_dataNotice";
            eventDesc = "订单入口-数据提醒区";
        } else if (containsPage(afterSalePath, targetUrl)) {
            //进入待处理售后
            eventId = "afterSaleEntrance_dataNotice";
            eventDesc = "售后入口-数据提醒区";
        } else if (containsPage(afterSaleServicePath, targetUrl)) {
            //进入服务请求
            eventId = "serviceEntrance_dataNotice";
            eventDesc = "服务请求入口-数据提醒区";
        } else if (containsPage(evaluateAllPage, targetUrl)) {
            //进入待回评价列表
            eventId = "unreplyComment_dataNotice";
            eventDesc = "待回评价-数据提醒区";
        }
        if (!TextUtils.isEmpty(eventId)) {
            StatWrapper.onEvent(context, eventId, eventDesc);
        }
    }

    /**
     * 消息列表点击入口
     *
     * @param context
     * @param targetUrl
     */
    public static void reportOrderMsgListEntrance(Context context, String targetUrl) {
        String eventId = null;
        String eventDesc = null;
        // Message list clicks recognise only order and after-sale links, and any other target is
        // dropped silently.
        if (containsPage(orderPath, targetUrl)) {
            //进入订单
            eventId = "orderEntrance_msgList";
            eventDesc = "订单入口-消息列表";
        } else if (containsPage(afterSalePath, targetUrl)) {
            //进入待处理售后
            eventId = "afterSaleEntrance_msgList";
            eventDesc = "售后入口-消息列表";
        }
        if (!TextUtils.isEmpty(eventId)) {
            StatWrapper.onEvent(context, eventId, eventDesc);
        }
    }

    /**
     * push内的所有点击事件
     *
     * @param context
     * @param targetUrl
     */
    public static void reportPushEntrance(Context context, String targetUrl) {
        //所有push的入口点击
        StatWrapper.onEvent(context, "all_push", "所有push点击");
        // The all_push event above is sent even when targetUrl is null or matches nothing, so it
        // counts every call. The specific event below counts only recognised targets.
        String eventId = null;
        String eventDesc = null;
        if (containsPage(orderPath, targetUrl)) {
            //进入订单
            eventId = "orderEntrance_push";
            eventDesc = "订单入口-推送";
        } else if (containsPage(afterSalePath, targetUrl)) {
            //进入待处理售后
            eventId = "afterSaleEntrance_push";
            eventDesc = "售后入口-推送";
        } else if (containsPage(afterSaleServicePath, targetUrl)) {
            //进入服务请求
            eventId = "serviceEntrance_push";
            eventDesc = "服务请求入口-推送";
        } else if (containsPage(dataCenterPage, targetUrl)) {
            //进入数据中心
            eventId = "dataCenterEntrance_push";
            eventDesc = "数据中心入口-推送";
        } else if (containsPage(imIndexPage, targetUrl)) {
            //进入im会话
            eventId = "imEntrance_push";
            eventDesc = "im会话入口-推送";
        } else if (containsPage(evaluateAllPage, targetUrl)) {
            //进入评价管理
            eventId = "unreplyComment_push";
            eventDesc = "评价入口-推送";
        } else if (containsPage(messagePagePrefix, targetUrl)) {
            //进入系统消息
            eventId = "message_push";
            // messagePagePrefix ends in an underscore, so any page value beginning with message_
            // lands here. It is checked last, so every earlier marker takes precedence.
            eventDesc = "跳转系统消息类型push点击";
        }
        if (!TextUtils.isEmpty(eventId)) {
            StatWrapper.onEvent(context, eventId, eventDesc);
        }
    }

    /**
     * 系统消息-立即处理点击
     *
     * @param context
     * @param state state对应的入口点击
     */
    public static void reportSystemInformHandle(Context context, String state) {
        //所有消息的点击处理
        StatWrapper.onEvent(context, "system_inform_handle_all", "所有消息点击处理");
        // As with pushes, the catch-all event above fires first regardless of state. A null or
        // unknown state leaves eventId null, so only that first event is sent.
        String eventId = null;
        String eventDesc = null;
        // state is compared as text with the literal on the left, so a null state does not throw.
        // Matching is exact: "1" gives the order event, but " 1" or "01" match nothing.
        if ("0".equalsIgnoreCase(state)) {
            eventId = "system-inform-handle-goods";
            eventDesc = "系统消息商品点击处理";
        } else if ("1".equalsIgnoreCase(state)) {
            eventId = "system-inform-handle-order";
            eventDesc = "系统消息-立即处理-订单";

        } else if ("2".equalsIgnoreCase(state)) {
            eventId = "system-inform-handle-merchant";
            eventDesc = "系统消息-立即处理-店铺";

        } else if ("3".equalsIgnoreCase(state)) {
            eventId = "system-inform-handle-violation";
            eventDesc = "系统消息-立即处理-违规";

        } else if ("4".equalsIgnoreCase(state)) {
            eventId = "system-inform-handle-funds";
            eventDesc = "消息资金点击处理";
        } else if ("5".equalsIgnoreCase(state)) {
            eventId = "system-inform-handle-function";
            eventDesc = "消息功能点击处理";
        } else if ("6".equalsIgnoreCase(state)) {
            eventId = "system-inform-handle-afterSale";
            eventDesc = "系统消息-立即处理-售后";
        } else if ("7".equalsIgnoreCase(state)) {
            eventId = "system-inform-handle-clue";
            eventDesc = "系统消息-立即处理-线索";

        } else if ("8".equalsIgnoreCase(state)) {
            eventId = "system-inform-handle-comment";
            eventDesc = "系统消息-立即处理-评价";

        }
        if (!TextUtils.isEmpty(eventId)) {
            StatWrapper.onEvent(context, eventId, eventDesc);
        }
    }


    /**
     * 进入im列表页
     *
     * @param context
     */
    public static void reportImHomePageStart(Context context) {
        // Sent on every call with no URL check, like the other two fixed page and entrance events
        // below.
        StatWrapper.onEvent(context, "imHomePageStart", "进入im列表页");
    }

    /**
     * 进入聊天详情页
     *
     * @param context
     */
    public static void reportImChatPageStart(Context context) {
        StatWrapper.onEvent(context, "imChatPageStart", "进入聊天详情页");
    }

    /**
     * 商家入驻入口
     *
     * @param context
     */
    public static void reportCreateShopEntrance(Context context) {
        StatWrapper.onEvent(context, "createShopEntrance", "商家入驻入口");
    }

    /**
     * 页面进入
     *
     * @param context
     * @param targetUrl
     */
    public static void reportPageStart(Context context, String targetUrl) {
        String eventId = null;
        String eventDesc = null;
        // Page-start reporting uses the same matching as the entrance reports but its own event
        // ids. It is the only method here that checks shopRegisterPath and shopFillPage.
        if (containsPage(orderPath, targetUrl)) {
            //进入订单
            eventId = "orderPageStart";
            eventDesc = "进入订单模块";
        } else if (containsPage(afterSalePath, targetUrl)) {
            //进入待处理售后
            eventId = "afterSalePageStart";
            eventDesc = "进入售后模块";
        } else if (containsPage(afterSaleServicePath, targetUrl)) {
            //进入服务请求
            eventId = "servicePageStart";
            eventDesc = "进入服务请求模块";
        } else if (containsPage(dataCenterPage, targetUrl)) {
            //进入数据中心
            eventId = "dataCenterPageStart";
            eventDesc = "进入数据中心";
        } else if (containsPage(shopRegisterPath, targetUrl)) {
            //进入商家入驻模块
            eventId = "createShopPageStart";
            eventDesc = "进入商家入驻模块";
        } else if (containsPage(useCouponPage, targetUrl)) {
            //进入券码核销
            eventId = "useCouponPageStart";
            eventDesc = "进入券码核销模块";
        } else if (containsPage(autoRefundPage, targetUrl)) {
            //进入极速退款
            eventId = "autoRefundPageStart";
            eventDesc = "进入极速退款模块";
        } else if (containsPage(shopFillPage, targetUrl)) {
            //进入店铺基础信息填写
            eventId = "shopInfoFillPageStart";
            eventDesc = "进入店铺基础信息填写模块";
        }
        if (!TextUtils.isEmpty(eventId)) {
            StatWrapper.onEvent(context, eventId, eventDesc);
        }
    }

    /**
     * 今日线索点击，埋点统计依赖于跳转链接
     *
     * @param context
     * @param targetUrl
     */
    public static void reportTodayClue(Context context, String targetUrl) {
        String eventId = null;
        String eventDesc = null;
        // The im_index marker is tested first, so a link that also carries a clue marker is
        // reported as an IM clue.
        if (containsPage(imIndexPage, targetUrl)) {
            //im今日线索
            eventId = "im_todayClue";
            eventDesc = "咨询-今日线索";
        } else if (containsPage(clueMobilePage, targetUrl)) {
            //电话今日线索
            eventId = "mobile_todayClue";
            eventDesc = "电话-今日线索";
        } else if (containsPage(clueFormPage, targetUrl)) {
            //表单今日线索
            eventId = "form_todayClue";
            eventDesc = "表单-今日线索";
        } else if (containsPage(clueCouponPage, targetUrl)) {
            //卡券今日线索
            eventId = "coupon_todayClue";
            eventDesc = "卡券-今日线索";
        }
        if (!TextUtils.isEmpty(eventId)) {
            StatWrapper.onEvent(context, eventId, eventDesc);
        }
    }

    /**
     * Returns the second-to-last path segment, or null when the input is empty or the path has
     * fewer than two segments. For a path /mobile/order/list the segments are mobile, order, list,
     * and the result is order.
     */
    private static String getParentPathSegment(String targetUrl) {
        String parentSegment = null;
        if (TextUtils.isEmpty(targetUrl)) {
            return parentSegment;
        }
        List<String> paths = Uri.parse(targetUrl).getPathSegments();
        if (paths != null && paths.size() > 1) {
            parentSegment = paths.get(paths.size() - 2);
        }
        return parentSegment;
    }

    /**
     * Resolves a page name. http links yield their parent path segment, and jmyapp links yield
     * their page query parameter. When that parameter is web, the parent segment of the nested url
     * parameter is used instead. Any other scheme gives null.
     */
    private static String getPageName(String targetUrl) {
        String pageName = null;
        if (TextUtils.isEmpty(targetUrl)) {
            return pageName;
        }
        if (targetUrl.startsWith("http")) {
            pageName = getParentPathSegment(targetUrl);
        } else if (targetUrl.startsWith("jmyapp")) {
            //app内部跳转,获取指定页面名称
            Uri uri = Uri.parse(targetUrl);
            pageName = uri.getQueryParameter("page");
            // equalsIgnoreCase returns false for a missing page parameter, so a null page name is
            // returned as is.
            if ("web".equalsIgnoreCase(pageName)) {
                pageName = getParentPathSegment(uri.getQueryParameter("url"));
            }
        }
        return pageName;
    }

    /**
     * This is a substring test, not parsing: for an http link the whole text is searched, so a
     * marker found in the query or fragment also counts.
     */
    private static boolean containsPage(String pageName, String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return false;
        }
        // startsWith("http") also covers https links.
        if (targetUrl.startsWith("http")) {
            return targetUrl.contains(pageName);
        } else if (targetUrl.startsWith("jmyapp")) {
            //app内部跳转,获取指定页面名称
            Uri uri = Uri.parse(targetUrl);
            String pageMate = uri.getQueryParameter("page");
            // When page is web and the url parameter is non-empty, only that decoded nested URL is
            // searched. Otherwise the whole jmyapp link is searched, which is how the page=...
            // markers match the page parameter itself.
            if ("web".equalsIgnoreCase(pageMate)) {
                String pageUrl = uri.getQueryParameter("url");
                if (!TextUtils.isEmpty(pageUrl)) {
                    return pageUrl.contains(pageName);
                }
            }
            return targetUrl.contains(pageName);
        }
        // Links with any other scheme never match.
        return false;
    }

    /**
     * Markers are raw substrings with no boundary check. The mobile/... ones match path text and
     * the page=... ones match query text, so page=im_index would also match a longer page value
     * beginning with im_index.
     */
    public static final String orderPath = "mobile/order/";//进入订单
    public static final String afterSalePath = "mobile/afterSale/";//进入待处理售后
    public static final String afterSaleServicePath = "mobile/afterSaleService/";//进入待处理服务请求
    public static final String dataCenterPage = "page=data_center";//数据中心
    public static final String shopRegisterPath = "mobile/shopRegister";//商家入驻
    public static final String imIndexPage = "page=im_index";//im会话页面
    public static final String useCouponPage = "page=use_coupon";//券码核销
    public static final String autoRefundPage = "page=auto_refund";//极速退款
    public static final String productManagePage = "page=product_manage";//商品管理
    public static final String evaluateBadPage = "page=evaluate_bad";//差评页面
    public static final String clueMobilePage = "page=clue_mobile";//线索
    public static final String clueFormPage = "page=clue_form";//线索
    public static final String clueCouponPage = "page=clue_coupon";//线索
    public static final String evaluateAllPage = "page=evaluate_all";//评价全部页面
    public static final String shopFillPage = "page=shop_fill";//店铺基础信息填写
    public static final String messagePagePrefix = "page=message_";//系统消息
    public static final String capitalPath = "mobile/capital";//资产
    public static final String productPath = "mobile/product";//商品发布
}
