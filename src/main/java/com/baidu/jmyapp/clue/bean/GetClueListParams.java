/*
 * Builds the request for one page of the clue-list query, with a default window running from 89
 * days ago through today. The constructor asks for a fixed set of fields and adds shop filters
 * from the merchant currently selected in MerchantManager. Each fragment then sets solutionType
 * and may append more fields, and the caller sets pageNo. The filters are taken once, at
 * construction, so a params object built before the merchant changes keeps filtering on the old
 * shop.
 */
package com.baidu.jmyapp.clue.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.home.bean.SubShop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 线索列表查询参数（海若）
 */
public class GetClueListParams extends BaseHairuoParams {
    /**
     * Must stay equal to the literal 10 in GetClueListResponseBean.hasNoMore, which uses it to
     * detect the last page.
     */
    public static final int PAGE_SIZE = 10;
    public int solutionType; // 查询的线索方案类型
    public String startTime;
    public String endTime;
    public int    pageNo;
    public int    pageSize;
    public int    requestSourceType = 4; // 请求来源类型
    public List<String> fields;
    public List<Predicate> predicates;

    public GetClueListParams() {
        // 默认获取过去90天的线索
        String[] dates = getTimeRange("yyyy-MM-dd");
        // Padding both ends with whole-day times makes the range include all of the first day and
        // all of today.
        startTime = dates[0] + " 00:00:00";
        endTime = dates[1] + " 23:59:59";
        pageSize = PAGE_SIZE;

        fields = new ArrayList<>();
        fields.add("solutionName"); // 线索来源 描述
        fields.add("clueId"); // 线索ID
        fields.add("cluePhoneNumber"); // 电话号码
        fields.add("clueDate"); // 线索时间
        fields.add("shopId");
        fields.add("subShopId");

        predicates = new ArrayList<>();
        // If no merchant item is found, no predicates are added and the query carries no shop
        // filter at all.
        String shopMerchantId = MerchantManager.getInstance().getSelectedMerchantId();
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(shopMerchantId);
        SubShop subShop = MerchantManager.getInstance().getSubShop(shopMerchantId);
        boolean isMainShop = MerchantManager.getInstance().isMainShop(shopMerchantId);
        if (merchantItem != null) {
            long shopId = merchantItem.getShopId();
            Predicate predicate = new Predicate();
            predicate.field = "shopId";
            predicate.op = "in";
            predicate.values = new ArrayList<>();
            predicate.values.add(shopId);
            predicates.add(predicate);

            // The sub-shop filter is added only when a specific non-main sub-shop is selected.
            // Otherwise the shopId filter alone covers every sub-shop.
            if (!isMainShop && subShop != null && !subShop.isMainShop()) {
                // 选中普通子门店时，再按子门店过滤
                long subShopId = subShop.subShopId;
                Predicate subShopDis = new Predicate();
                subShopDis.field = "subShopId";
                subShopDis.op = "in";
                subShopDis.values = new ArrayList<>();
                subShopDis.values.add(subShopId);
                predicates.add(subShopDis);
            }
        }

    }

    public static String[] getTimeRange(String formatPattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar current = Calendar.getInstance();
        current.setFirstDayOfWeek(Calendar.MONDAY);
        // Going back 89 days from today and including today gives 90 calendar days.
        int dayRanges = 89;

        String[] dates = new String[2];
        calendar.add(Calendar.DAY_OF_YEAR, -dayRanges);
        // Adding 0 leaves current at the present time, so the end date is today.
        current.add(Calendar.DAY_OF_YEAR, 0);
        SimpleDateFormat resMonth = new SimpleDateFormat(formatPattern);
        dates[0] = resMonth.format(calendar.getTime());
        dates[1] = resMonth.format(current.getTime());
        return dates;
    }

    public boolean isRefresh() {
        // pageNo starts at 0, so this stays false until the caller sets the first page to 1.
        return pageNo == 1;
    }

    /**
     * One filter condition sent with the query. The constructor only ever uses op "in" with a list
     * of ids.
     */
    public static class Predicate implements INonProguard {
        public String field;
        public String op;
        public List<Long> values;
    }

}
