/*
 * Finds items whose name contains a contiguous run matching the key, where each key character may
 * equal the name character itself or any letter in that position's pinyin array. Matches are
 * marked in the item's name dye array, results are ordered by earliest matched position, and
 * dyeItem turns the marks into colored spans. setPinyinIntoItem must run first, after the search
 * name is set, because search indexes the pinyin and dye arrays it installs. A static previous-key
 * field lets a longer key search only the prior results.
 */
package com.baidu.wolf.sdk.compound.search;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.baidu.wolf.sdk.compound.pinyin.P4jModle;
import com.baidu.wolf.sdk.compound.pinyin.P4jUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 此类提供满足通用搜索的汉字文本搜索功能 搜索对象需要继承{@link SearchModel}
 */
public class TextSearcher<T extends BaseSearchModel> {

    public static final int MAX_LENGTH = 20;

    /**
     * Separate from NumberSearcher's field, so the combined mode tracks text and number narrowing
     * independently.
     */
    private static String preKey;

    /**
     * 去除数组的染色
     * 
     * @param list
     */
    public static <T extends BaseSearchModel> void bleachList(ArrayList<T> list) {
        if (list == null || list.size() == 0)
            return;
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            T model = it.next();
            if (model.isHaveSearchDyed())
                model.bleach();
        }
    }

    /**
     * 染色
     * 
     * @param model
     * @param dyeColor 染色的颜色
     * @return
     */
    public static <T extends BaseSearchModel> SpannableStringBuilder dyeItem(T model, int dyeColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(model.getSearchName());
        if (!model.isInitSearchDye() || !model.isHaveSearchDyed()) {
            return builder;
        }
        // Advances only on characters that are neither an ordinary nor an ideographic space, so
        // dye index k colors the k-th such character of the shown name.
        int currentSearchNamePosition = 0;
        for (int i = 0; i < model.getSearchName().length()
                && currentSearchNamePosition < model.getSearchDyeNum(); i++) {
            if (model.getSearchName().charAt(i) != ' '&&model.getSearchName().charAt(i) != '　') {
                if (model.isSearchDye(currentSearchNamePosition)) {
                    builder.setSpan(new ForegroundColorSpan(dyeColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    builder.delete(i, i);
                }
                currentSearchNamePosition++;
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
    public synchronized static <T extends BaseSearchModel> ArrayList<T> search(String key, ArrayList<T> list,
            ArrayList<T> preList) {
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        // 成为空格的情况没有数据，或者进行了新的搜索的话，直接还原
        if (preList != null && preList.size() != 0) {
            bleachList(preList);
        }
        if (key.equals("")) {
            // Returns the caller's own list after the old results were bleached.
            return list;
        } 
        // 最终搜索结果
        ArrayList<T> resultModels = new ArrayList<>();
        // 最新的关键字
        final String currentKey = P4jUtils.qbChange(P4jUtils.nameTrim(key.toLowerCase()));
        // 相似的进行过滤,上次的关键字是这次的子集
        ArrayList<T> continueSearchModels;
        // Narrowing holds because any name matching a key also matches each prefix of that key.
        if (preKey != null && currentKey.startsWith(preKey) && preList != null && (preList.size() != 0)) {
            continueSearchModels = new ArrayList<>(preList);
        } else {
            continueSearchModels = new ArrayList<>(list);
        }

        preKey = currentKey;
        for (T searchModel : continueSearchModels) {
            if (searchModel.getSearchName() == null) {
                continue;
            }
            String searchName = P4jUtils.nameTrim(searchModel.getSearchName());
            char[][] namePinyin = searchModel.getNamePinyin();
            // 判断每一位都满足才可以
            boolean isChineseHaveDyed = false;
            // 初始偏移量
            for (int j = 0; j + currentKey.length() <= searchName.length() && !isChineseHaveDyed; j++) {
                // Each key character must match the next consecutive name position; if
                // namePinyin[0] holds 'z' and namePinyin[1] holds 's', key "zs" dyes positions 0
                // and 1 at offset 0.
                for (int w = 0, currentSearchPosition = j; w < currentKey.length(); w++) {
                    // 是否相当
                    boolean isSame = false;
                    // namePinyin needs an entry for every trimmed-name position, and the dye array
                    // must cover the same positions.
                    for (int arrayPositon = 0, pinyinArrayPositonSize = namePinyin[currentSearchPosition].length; arrayPositon < pinyinArrayPositonSize; arrayPositon++) {
                        if (currentKey.charAt(w) == namePinyin[currentSearchPosition][arrayPositon]) {
                            // 染色
                            searchModel.setSearchDye(currentSearchPosition, true);
                            isSame = true;
                            break;
                        }
                    }
                    // A direct character match counts too, so the key may mix pinyin letters and
                    // the name's own characters.
                    if (currentKey.charAt(w) == searchName.charAt(currentSearchPosition)) {
                        isSame = true;
                        // 中文染色
                        searchModel.setSearchDye(currentSearchPosition, true);
                    }

                    // 判断是否匹配
                    if (isSame) {
                        // 如果配到最后一位，说明配置成功
                        if (w == currentKey.length() - 1) {
                            resultModels.add(searchModel);
                            isChineseHaveDyed = true;
                        }
                        currentSearchPosition++;
                    } else {
                        // Clears this offset's partial marks so only the winning run stays dyed.
                        if (searchModel.isHaveSearchDyed()) {
                            searchModel.bleach();
                        }
                        break;
                    }
                }
            }
        }

        ArrayList<T> updateModels = new ArrayList<>();
        // 排序按照染色的顺序
        int orderDyeIndex = 0;
        // Pass k takes results with position k dyed, so a name matched from its first character
        // comes before one matched from its third.
        while (resultModels.size() != 0) {
            for (final Iterator<T> it = resultModels.iterator(); it.hasNext();) {
                T currentResultModels = it.next();
                if (orderDyeIndex < currentResultModels.getSearchDyeNum()
                        && currentResultModels.isSearchDye(orderDyeIndex)) {
                    updateModels.add(currentResultModels);
                    it.remove();
                }
            }
            orderDyeIndex++;
        }

        return updateModels;
    }

    /**
     * 设置搜索信息
     * 
     * @param model 一般是继承{@link SearchModel}对象来使用
     * @param name 需要搜索的文本
     * @param dyeNum 需要染色的子控件个数
     */
    public static <T extends BaseSearchModel> void setPinyinIntoItem(T model, String name, int dyeNum) {
        P4jModle modle = new P4jModle();
        // With no name, the pinyin comes from P4jUtils.getPinyin on the trimmed search name;
        // otherwise name goes through string2Array and the cached P4jModle keeps a null
        // firstCharcPinyin. Either way setSearchName must come first, since the cache key is the
        // trimmed search name.
        if (name == null) {
            // 转化为拼音
            modle = P4jUtils.getPinyin(P4jUtils.nameTrim(model.getSearchName()));
        } else {
            modle.setPinyinArray(P4jUtils.string2Array(name));
        }
        // 设置姓名的汉字拼音
        model.setNamePinyin(modle.getPinyinArray());
        // 放入缓存
        P4jUtils.insertFriendsCache(P4jUtils.nameTrim(model.getSearchName()), modle);
        // 初始化染色的个数
        model.initSearchDye(dyeNum);
    }
}
