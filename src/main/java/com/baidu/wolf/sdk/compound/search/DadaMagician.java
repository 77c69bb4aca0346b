/*
 * Dispatches search, coloring and setup to TextSearcher or NumberSearcher according to a
 * SearchType. For the combined mode, search runs both searchers on separate clone lists, so each
 * searcher's marks and bleaching stay on its own copies, then concatenates the text hits ahead of
 * the number hits. Items should first be prepared with setSeachInfotoItem using the same type,
 * because the searchers read the pinyin and dye arrays it installs.
 */
package com.baidu.wolf.sdk.compound.search;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 此类提供满足通用搜索的搜索功能 搜索对象需要继承{@link SearchModel}
 */
public class DadaMagician {

    public enum SearchType{
        
        /** 匹配汉字拼音搜索,注意，搜索对象必须续继承文本搜索对象 */
        TEXT,
        
        /** 匹配数字搜索,注意，搜索对象必须续继承数字搜索对象 */
        NUMBER,
        
        /** 可以同时匹配文本搜索,注意，搜索对象必须续继承文本搜索对象和数字搜索对象 */
        TEXT_NUMBER
        
    }
    
    /**
     * 复制数组
     * 
     * @param copiedList
     * @param list
     */
    @SuppressWarnings("unchecked")
    private static <T extends SearchModel> void copyColletion(Collection<T> copiedList, Collection<T> list) {
        // Appends a clone of each source element to the target in iteration order; SearchModel's
        // own clone uses Object.clone, so those copies share their dye arrays with the originals.
        Iterator<T> currentElement = (Iterator<T>)copiedList.iterator();
        while(currentElement.hasNext()) {
            while(currentElement.hasNext()) {
                list.add((T)currentElement.next().clone());
            }
        }
    }
    
    /**
     * 染色
     * 
     * @param type
     * @param model
     * @param dyeColor 染色的颜色
     * @return
     */
    public static <T extends SearchModel> SpannableStringBuilder dyeItem(SearchType type,T model,int dyeColor){
        SpannableStringBuilder builder;
        switch (type) {
            case TEXT:
                builder = TextSearcher.dyeItem(model, dyeColor);
                break;
            case NUMBER:
                builder = NumberSearcher.dyeItem(model, dyeColor);
                break;
            // TEXT_NUMBER also lands here, so the combined mode yields an empty builder rather
            // than merging both colorings.
            default:
                builder = new SpannableStringBuilder();
                break;
        }
        return builder;
    }
    
    /**
     * 搜索功能
     * 
     * @param type 搜索的类型
     * @param key 关键字
     * @param list 原始需要搜索的对象
     * @param preList 上次搜索之后剩下的数据
     * @return
     */
    public synchronized static <T extends SearchModel> ArrayList<T> search(SearchType type, String key, ArrayList<T> list, ArrayList<T> preList){
        if(type == null){
           throw new RuntimeException("SearchType must be not null");
        }
        switch (type) {
            case TEXT:
                return TextSearcher.search(key, list, preList);
            case NUMBER:
                return NumberSearcher.search(key, list, preList);
            case TEXT_NUMBER:
                ArrayList<T> updateModels = new ArrayList<T>();
                if ((list == null || list.size() == 0)) {
                    return updateModels;
                }
                // 普通文本处理
                ArrayList<T> textList = new ArrayList<T>();
                // Left null when no previous list was given, so the searchers fall back to
                // scanning the full list.
                ArrayList<T> preList1 = preList == null ? null : new ArrayList<T>();
                // 数字搜索
                ArrayList<T> updatePhoneModels = new ArrayList<T>();
                ArrayList<T> preList2 = preList == null ? null : new ArrayList<T>();
                
                copyColletion(list, textList);
                copyColletion(list, updatePhoneModels);
                if (preList != null) {
                    copyColletion(preList, preList2);
                    copyColletion(preList, preList1);
                }
                ArrayList<T> mResUpdateModels;
                
                // Results are the clones, not elements of the caller's list, so identity
                // comparisons against the original list do not match.
                mResUpdateModels = new ArrayList<T>(TextSearcher.search(key, textList, preList1));
                
                // 过滤掉电话已有染色的文本搜索结果
                for (int i = 0; i < mResUpdateModels.size(); i++) {
                    // Drops a text hit whose clone also carries the phone dyed flag; the i--
                    // re-checks the element that remove shifted into slot i.
                    if (mResUpdateModels.get(i).isSearchPhoneHaveDyed()) {
                        mResUpdateModels.remove(i);
                        i--;
                    }
                }
                updateModels.addAll(mResUpdateModels);
                
                mResUpdateModels = new ArrayList<T>(NumberSearcher.search(key, updatePhoneModels, preList2));
                // 如果已经存在汉字的染色则过滤搜索手机的结果
                for (int i = 0; i < mResUpdateModels.size(); i++) {
                    // Likewise drops number hits that carry the name dyed flag. Example: text hits
                    // [A, B] and number hits [C] give [A, B, C].
                    if (mResUpdateModels.get(i).isHaveSearchDyed()) {
                        mResUpdateModels.remove(i);
                        i--;
                    }
                }
                updateModels.addAll(mResUpdateModels);
                
                return updateModels;
            default:
                return new ArrayList<T>();
        }
        
    }
    
    /**
     * 设置搜索信息
     * @param type  搜索的的类型
     * @param model 搜索的对象，继承{@link SearchModel}对象
     * @param name 如果是文本搜索，传递需要搜索的姓名，否则可以传递null
     * @param dyeNum 需要染色的子控件个数
     */
    public static <T extends SearchModel> void setSeachInfotoItem(SearchType type,T model,String name,int dyeNum){
        // TEXT_NUMBER and the default branch both prepare pinyin and phone dye state, with dyeNum
        // sizing both dye arrays.
        switch (type) {
            case TEXT:
                TextSearcher.setPinyinIntoItem(model, name,dyeNum);
                break;
            case NUMBER:
                NumberSearcher.setSearchInfotoItem(model,dyeNum);
                break;
            case TEXT_NUMBER:
                TextSearcher.setPinyinIntoItem(model, name,dyeNum);
                NumberSearcher.setSearchInfotoItem(model,dyeNum);
                break;
            default:
                TextSearcher.setPinyinIntoItem(model, name,dyeNum);
                NumberSearcher.setSearchInfotoItem(model,dyeNum);
                break;
        }
    }
    
}
