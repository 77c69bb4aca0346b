/*
 * Abstract per-item state for text search: the display name, per-character pinyin candidates, and
 * a boolean dye array marking which name characters matched. A subclass allocates the dye array in
 * initSearchDye; until then bleach, getSearchDyeNum, isSearchDye and setSearchDye cannot work, and
 * isInitSearchDye reports whether the array exists. TextSearcher writes dye positions during a
 * search, reads them to order results and to color text, and bleaches them before the next search.
 */
package com.baidu.wolf.sdk.compound.search;

/**
 * 搜索对象的基类
 * 用于提供文本搜索的基本功能
 *
 */
public abstract class BaseSearchModel {
    
    /**
     * Indexed by position in the trimmed name; true marks a character matched by the current key.
     */
    protected boolean isDye[];
    /**
     * Set by any setSearchDye call, even one storing false, and cleared only by bleach or
     * setSearchHaveDyed(false).
     */
    protected boolean isHaveDyed;
    protected char[][] namePinyin;
    protected String mSearchName;
    protected String mSearchIndex;
    protected int nameLength;
    
    /**
     * 
     * @param SearchDyeNum 需要染色的显示控件的位数
     */
    public abstract void initSearchDye(int SearchDyeNum);
    
    /**
     * 去掉染色
     */
    public void bleach(){
        for(int i=0;i<isDye.length;i++){
            isDye[i]=false;
        }
        isHaveDyed=false;
    }
    
    /**
     * 获取姓名的拼音
     * @return
     */
    public char[][] getNamePinyin() {
        return namePinyin;
    }
    
    public boolean[] getSearchDye(){
        // Returns the live array, so writes through it change this model's dye state without
        // updating isHaveDyed.
        return isDye;
    }
    
    /**
     * 
     * @return 需要染色的显示控件位数
     */
    public int getSearchDyeNum(){
        return isDye.length;
    }
    
    /**
     * 获取索引值
     * @return
     */
    public String getSearchIndex() {
        return mSearchIndex;
    }

    /**
     * 获取姓名
     * @return
     */
    public String getSearchName() {
        return mSearchName;
    }
    
    /**
     * 
     * @return 搜索姓名的长度
     */
    public int getSearchsNameLength() {
        return nameLength;
    }
    
    /**
     * 判断是否有染色
     * @return
     */
    public boolean isHaveSearchDyed(){
        return isHaveDyed;
    }
    
    /**
     * 判断是否初始化了搜索的染色数据
     * @return
     */
    public boolean isInitSearchDye(){
        if(isDye==null)
            return false;
        else return true;
    }
    
    /**
     * 判断搜索对象的某一位是否被染色
     * @param index 控件位置
     * @return
     */
    public boolean isSearchDye(int index){
        return isDye[index];
    }
    
    /**
     * 设置姓名的拼音
     * @param namePinyin
     */
    public void setNamePinyin(char[][] namePinyin) {
        this.namePinyin = namePinyin;
    }
    
    /**
     * 设置搜索对象的某一位的染色状态
     * @param index 控件位置
     * @param _isDye
     */
    public void setSearchDye(int index,boolean _isDye){
        isDye[index]=_isDye;
        setSearchHaveDyed(true);
    }
    
    /**
     * 设置是否有染色
     * @param isHaveDyed
     */
    public void setSearchHaveDyed(boolean isHaveDyed){
        this.isHaveDyed=isHaveDyed;
    }
    
    /**
     * 设置索引值
     * 
     * @param mSearchIndex
     */
    public void setSearchIndex(String mSearchIndex) {
        this.mSearchIndex = mSearchIndex;
    }
    
    /**
     * 设置搜索的姓名
     * 
     * @param searchName
     */
    public void setSearchName(String searchName) {
        this.mSearchName = searchName;
    }
    
    /**
     * 设置搜索姓名的长度
     * 
     * @param SearchNameLenght
     */
    public void setSearchNameLength(int SearchNameLenght) {
        nameLength = SearchNameLenght;
    }
    
}
