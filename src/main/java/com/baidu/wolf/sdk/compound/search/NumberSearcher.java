/*
 * Finds items whose phone number contains the key as a contiguous run, marks the matched digit
 * positions in each item's phone dye array, and can render those marks as colored spans. search
 * remembers the last normalized key in a static field shared by every caller; when the new key
 * extends it, only the previous result list is scanned. Results are ordered by earliest matched
 * position, and dyeItem maps those positions back onto the displayed number.
 */
package com.baidu.wolf.sdk.compound.search;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.baidu.wolf.sdk.compound.pinyin.P4jUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 此类提供满足通用搜索的数字搜索功能 搜索对象需要继承{@link SearchModel}
 */
public class NumberSearcher<T extends SearchModel> {

    public static final int MAX_LENGTH = 20;

    /**
     * Last normalized key seen by search, shared across all lists and callers; only the
     * synchronized search writes it.
     */
    private static String preKey;

    /**
     * 去除数组的染色
     * 
     * @param list
     */
    public static <T extends SearchModel> void bleachList(ArrayList<T> list) {
        if (list == null || list.size() == 0)
            return;
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            T model = it.next();
            if (model.isSearchPhoneHaveDyed())
                model.bleachPhone();
        }
    }

    /**
     * 染色
     * 
     * @param model
     * @param dyeColor 染色的颜色
     * @return
     */
    public static <T extends SearchModel> SpannableStringBuilder dyeItem(T model, int dyeColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(model.getSearchPhoneNum());
        if (!model.isInitPhoneDye() || !model.isSearchPhoneHaveDyed()) {
            return builder;
        }
        // Advances only on non-space characters, so dye index k colors the k-th non-space
        // character; for "138 1234" with index 3 dyed, the span covers the '1' at string index 4.
        int currentSearchPhoneNamePosition = 0;
        for (int i = 0; i < model.getSearchPhoneNum().length()
                && currentSearchPhoneNamePosition < model.getPhoneDyeNum(); i++) {
            if (model.getSearchPhoneNum().charAt(i) != ' ' && model.getSearchPhoneNum().charAt(i) != '　') {
                if (model.isPhoneDye(currentSearchPhoneNamePosition)) {
                    builder.setSpan(new ForegroundColorSpan(dyeColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    builder.delete(i, i);
                }
                currentSearchPhoneNamePosition++;
            }
        }
        return builder;
    }

    /**
     * 搜索功能
     * 
     * @param key 关键字
     * @param list 原始需要搜索的对象
     * @param preList 上次搜索之后剩下的数据
     * @return
     */
    @SuppressLint("DefaultLocale")
    public synchronized static <T extends SearchModel> ArrayList<T> search(String key, ArrayList<T> list, ArrayList<T> preList) {
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        // 成为空格的情况没有数据，或者进行了新的搜索的话，直接还原
        if (preList != null && preList.size() != 0) {
            // Old results are cleared first so marks from the previous key cannot leak into
            // ordering or coloring.
            bleachList(preList);
        }
        if (key.equals("")) {
            // Returns the caller's own list, not a copy.
            return list;
        } 
        // 最终搜索结果
        ArrayList<T> resultModels = new ArrayList<>();
        // 最新的关键字
        final String currentKey = P4jUtils.qbChange(P4jUtils.nameTrim(key.toLowerCase()));
        // 相似的进行过滤,上次的关键字是这次的子集
        ArrayList<T> continueSearchModels;
        // Example: previous key "13", new key "138"; any number containing "138" also contains
        // "13", so only the earlier survivors need scanning.
        if (preKey != null && currentKey.startsWith(preKey) && preList != null && (preList.size() != 0)) {
            continueSearchModels = new ArrayList<>(preList);
        } else {
            continueSearchModels = new ArrayList<>(list);
        }

        preKey = currentKey;
        for (T searchModel : continueSearchModels) {
            if (searchModel.getSearchPhoneNum() == null) {
                continue;
            }
            String searchPhoneNum = P4jUtils.nameTrim(searchModel.getSearchPhoneNum());
            // 判断每一位都满足才可以
            boolean isNumberHaveDyed = false;
            // 初始偏移量
            for (int j = 0; j + currentKey.length() <= searchPhoneNum.length() && !isNumberHaveDyed; j++) {
                int currentSearchPhonePositon = j;// 电话号码的游标
                for (int w = 0; w < currentKey.length(); w++) {
                    // 是否相当
                    boolean isSame = false;

                    // Positions index the trimmed number, so the phone dye array must be at least
                    // as long as that number.
                    if (currentKey.charAt(w) == searchPhoneNum.charAt(currentSearchPhonePositon)) {
                        // 染色
                        searchModel.setPhoneDye(currentSearchPhonePositon, true);
                        isSame = true;
                    }

                    // 判断是否匹配
                    if (isSame) {
                        // 如果配到最后一位，说明配置成功
                        if (w == currentKey.length() - 1) {
                            resultModels.add(searchModel);
                            isNumberHaveDyed = true;
                        }
                        currentSearchPhonePositon++;
                    } else {
                        if (searchModel.isSearchPhoneHaveDyed()) {
                            // A mismatch clears this offset's partial marks before the next offset
                            // is tried.
                            searchModel.bleachPhone();
                        }
                        break;
                    }
                }
            }
        }

        ArrayList<T> updateModels = new ArrayList<>();
        // 按照染色的顺序排序
        int orderDyeIndex = 0;
        // Pass k moves each result whose dye at position k is set, so a number matched from
        // position 0 precedes one matched from position 2.
        while (resultModels.size() != 0) {
            for (final Iterator<T> it = resultModels.iterator(); it.hasNext();) {
                T currentSeachModel = it.next();
                if (orderDyeIndex < currentSeachModel.getPhoneDyeNum()
                        && currentSeachModel.isPhoneDye(orderDyeIndex)) {
                    updateModels.add(currentSeachModel);
                    it.remove();
                }
            }
            orderDyeIndex++;
        }

        return updateModels;
    }

    /**
     * 设置搜索信息
     * @param model 搜索的对象，继承{@link SearchModel}对象
     * @param dyeNum 需要染色的子控件个数
     */
    public static <T extends SearchModel> void setSearchInfotoItem(T model,int dyeNum) {
        // The subclass's initSearchPhoneDye must provide the phone dye array that search and
        // dyeItem index.
        model.initSearchPhoneDye(dyeNum);
    }
}
