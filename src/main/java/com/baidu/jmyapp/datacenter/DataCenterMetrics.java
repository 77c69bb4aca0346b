/*
 * Static lookup tables keyed by metric field names. DISPLAY_NAMES gives each metric its on-screen
 * label, and VALUE_TYPES tags the same metrics with a value kind. The ArrayLists fix which metrics
 * each board shows and in what order. DataDetailDialog walks detailColumns to build its rows and
 * labels them through getDisplayName. It uses productInfoFields to decide which values are shown
 * raw rather than number-formatted. All tables are filled once, during class initialization,
 * through anonymous-subclass initializer blocks.
 */
package com.baidu.jmyapp.datacenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DataCenterMetrics {

    /**
     * Keys are the field names used throughout the lists below. Lookups for display should go
     * through getDisplayName, which matches keys case-insensitively, not through get.
     */
    public static HashMap<String, String> DISPLAY_NAMES = new HashMap<String, String>() {{
        // 商品信息
        // 商品名称、商品ID、商品类目
        put("productName", "商品名称");
        put("productId", "商品ID");
        put("category", "商品类目");

        // 访问
        put("pv", "浏览量");
        put("uv", "访客数");
        put("h5Apt", "H5平均停留时长");
        put("smartProgramApt", "小程序平均停留时长");

        // 成交
        put("cr", "下单转化率");
        put("orderNum", "总订单数");
        put("orderAmount", "总订单金额");
        put("payCount", "支付订单数");
        put("payAmount", "支付订单金额");
        // orderCount and orderNum share one label. The order boards list orderCount, while
        // detailColumns lists orderNum.
        put("orderCount", "总订单数");
        put("orderUnitPrice", "客单价");

        // 推广
        put("adAmount", "广告消费");
        put("roi", "ROI");
        put("cpa", "CPA");

        //dsr
        put("productDsr","描述相符");
        put("serviceDsr","服务态度");
        put("logisticsDsr","物流质量");

        // 售后
        put("refundCnt", "退款订单数");
        put("refundMnt", "退款金额");
        put("onlyRefundCnt", "仅退款单量");
        put("productRefundCnt", "退货退款单量");
        put("complaintOrderCnt", "纠纷单量");
        put("monthDisputeRate", "投诉率");
        put("monthRefundRate", "退款率");
        put("twoMonthRefundRate", "品质退款率");
        put("monthProductRefundHour", "退货退款时长");
        put("monthRefundHour", "退款完结时长");

        //售后-商品评价
        put("evaluateCnt", "评价数");
        put("evaluateRate", "评价率");
        put("positiveCommentCnt", "好评数");
        put("positiveEvaluateRate", "好评率");
        put("negativeCommentCnt", "差评数");
        put("negativeEvaluateRate", "差评率");

        //物流
        put("feiHourDeliveryRate", "48h发货率");
        put("stwHourCollectRate", "72h揽收率");
        put("packageExceptionRate", "包裹异常率");
        put("shipOutRatio", "及时发货率");
        put("monthDeliveryPeriod", "平均到货时长");
    }};

    /**
     * Scans every entry with equalsIgnoreCase, so "PV" and "pv" both resolve to the same label,
     * and the cost grows with the map. A name with no entry comes back unchanged. For example, the
     * "date" column of the trend lists has no label entry. A null origin matches no key and
     * returns null.
     */
    public static String getDisplayName(String origin) {
        for (Map.Entry<String, String> entry : DISPLAY_NAMES.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(origin)) {
                return entry.getValue();
            }
        }

        return origin;
    }

    /**
     * Holds the same key set as DISPLAY_NAMES, each tagged with one TYPE_ constant. Plain get here
     * is case-sensitive, so callers must pass the exact field name.
     */
    public static HashMap<String, String> VALUE_TYPES = new HashMap<String, String>() {{
        put("productName", TYPE_STRING);
        put("productId", TYPE_LONG);
        put("category", TYPE_STRING);
        put("pv", TYPE_LONG);
        put("uv", TYPE_LONG);
        put("h5Apt", TYPE_DOUBLE);
        put("smartProgramApt", TYPE_DOUBLE);
        put("cr", TYPE_DOUBLE);
        put("orderNum", TYPE_LONG);
        put("orderAmount", TYPE_DOUBLE);
        put("payCount", TYPE_LONG);
        put("payAmount", TYPE_DOUBLE);
        put("orderCount", TYPE_LONG);
        put("orderUnitPrice", TYPE_DOUBLE);
        put("adAmount", TYPE_DOUBLE);
        // roi and cpa are the only entries tagged TYPE_PERCENTAGE. cr stays TYPE_DOUBLE even
        // though DataDetailDialog renders it as a percent.
        put("roi", TYPE_PERCENTAGE);
        put("cpa", TYPE_PERCENTAGE);
        //DSR
        put("productDsr",TYPE_DOUBLE);
        put("serviceDsr",TYPE_DOUBLE);
        put("logisticsDsr",TYPE_DOUBLE);

        put("refundCnt", TYPE_LONG);
        put("refundMnt", TYPE_DOUBLE);
        put("onlyRefundCnt", TYPE_LONG);
        put("productRefundCnt", TYPE_LONG);
        put("complaintOrderCnt", TYPE_LONG);
        put("monthDisputeRate", TYPE_DOUBLE);
        put("monthRefundRate", TYPE_DOUBLE);
        put("twoMonthRefundRate", TYPE_DOUBLE);
        put("monthProductRefundHour", TYPE_DOUBLE);
        put("monthRefundHour", TYPE_DOUBLE);

        put("evaluateCnt", TYPE_LONG);
        put("evaluateRate", TYPE_DOUBLE);
        put("positiveCommentCnt", TYPE_LONG);
        put("positiveEvaluateRate", TYPE_DOUBLE);
        put("negativeCommentCnt", TYPE_LONG);
        put("negativeEvaluateRate", TYPE_DOUBLE);

        put("feiHourDeliveryRate", TYPE_DOUBLE);
        put("stwHourCollectRate", TYPE_DOUBLE);
        put("packageExceptionRate", TYPE_DOUBLE);
        put("shipOutRatio", TYPE_DOUBLE);
        put("monthDeliveryPeriod", TYPE_DOUBLE);
    }};

    /**
     * These are compile-time constants and are inlined, so VALUE_TYPES above gets their values
     * even though it is declared first. If they stopped being constant expressions, VALUE_TYPES
     * would be filled with nulls during static initialization.
     */
    public static final String TYPE_DOUBLE = "DOUBLE";
    public static final String TYPE_LONG = "LONG";
    public static final String TYPE_STRING = "STRING";
    public static final String TYPE_PERCENTAGE = "PERCENTAGE";

    /**
     * Order here is the display order of the order overview.
     */
    public static ArrayList<String> orderMetrics = new ArrayList<String>() {{
        add("orderCount");
        add("orderAmount");
        add("orderUnitPrice");
        add("payCount");
        add("payAmount");
    }};

    /**
     * Same as orderMetrics with "date" prepended as the first column. The refund, evaluate and
     * delivery trend lists follow the same pattern.
     */
    public static ArrayList<String> orderTrendMetrics = new ArrayList<String>() {{
        add("date");
        add("orderCount");
        add("orderAmount");
        add("orderUnitPrice");
        add("payCount");
        add("payAmount");
    }};

    /**
     * Traffic has a trend list only; there is no matching overview list in this class.
     */
    public static ArrayList<String> trafficTrendMetrics = new ArrayList<String>() {{
        add("date");
        add("pv");
        add("uv");
        add("cr");
        add("h5Apt");
        add("smartProgramApt");
    }};

    /**
     * DSR has no trend counterpart, so it has no "date" column.
     */
    public static ArrayList<String> dsrMetrics = new ArrayList<String>() {{
        add("productDsr");
        add("serviceDsr");
        add("logisticsDsr");
    }};
    ////////////////////售后看板///////////////
    public static ArrayList<String> refundMetrics = new ArrayList<String>() {{
        add("refundCnt");
        add("refundMnt");
        add("onlyRefundCnt");
        add("productRefundCnt");
        add("complaintOrderCnt");
        add("monthDisputeRate");
        add("monthRefundRate");
        add("twoMonthRefundRate");
        add("monthProductRefundHour");
        add("monthRefundHour");
    }};

    public static ArrayList<String> refundTrendMetrics = new ArrayList<String>() {{
        add("date");
        add("refundCnt");
        add("refundMnt");
        add("onlyRefundCnt");
        add("productRefundCnt");
        add("complaintOrderCnt");
        add("monthDisputeRate");
        add("monthRefundRate");
        add("twoMonthRefundRate");
        add("monthProductRefundHour");
        add("monthRefundHour");
    }};

    /**
     * A four-metric subset of refundMetrics, kept in the same relative order.
     */
    public static ArrayList<String> refundDetailMetrics = new ArrayList<String>() {{
        add("productRefundCnt");
        add("complaintOrderCnt");
        add("monthDisputeRate");
        add("monthProductRefundHour");
    }};

    public static ArrayList<String> evaluateMetrics = new ArrayList<String>() {{
        add("evaluateCnt");
        add("evaluateRate");
        add("positiveCommentCnt");
        add("positiveEvaluateRate");
        add("negativeCommentCnt");
        add("negativeEvaluateRate");
    }};

    public static ArrayList<String> evaluateTrendMetrics = new ArrayList<String>() {{
        add("date");
        add("evaluateCnt");
        add("evaluateRate");
        add("positiveCommentCnt");
        add("positiveEvaluateRate");
        add("negativeCommentCnt");
        add("negativeEvaluateRate");
    }};

    //物流
    public static ArrayList<String> deliveryMetrics = new ArrayList<String>() {{
        add("feiHourDeliveryRate");
        add("stwHourCollectRate");
        add("packageExceptionRate");
        add("shipOutRatio");
        add("monthDeliveryPeriod");
    }};

    public static ArrayList<String> deliveryTrendMetrics = new ArrayList<String>() {{
        add("date");
        add("feiHourDeliveryRate");
        add("stwHourCollectRate");
        add("packageExceptionRate");
        add("shipOutRatio");
        add("monthDeliveryPeriod");
    }};

    /**
     * Row order of DataDetailDialog. It holds twelve columns, and smartProgramApt may be dropped
     * for some merchants.
     */
    public static ArrayList<String> detailColumns = new ArrayList<String>() {{
        add("productName");
        add("productId");
        add("category");
        add("pv");
        add("uv");
        add("cr");
        add("h5Apt");
        add("smartProgramApt");
        add("orderNum");
        add("orderAmount");
        add("payCount");
        add("payAmount");
    }};

    // detailColumns中格式无需转换的项目
    public static ArrayList<String> productInfoFields = new ArrayList<String>() {{
        add("productName");
        add("productId");
        add("category");
    }};
}
