/*
 * Adds phone-number search state beside the inherited name state: the number, a boolean dye array
 * for its digits, and a flag saying whether any digit is marked. NumberSearcher sets and reads
 * these marks, and the subclass must allocate the array through initSearchPhoneDye before any dye
 * method is used. clone lets DadaMagician copy items so text and number searches run on separate
 * objects.
 */
package com.baidu.wolf.sdk.compound.search;

/**
 * 支持汉字和数字搜索的对象
 * 用于提供搜索的基本功能
 *
 */
public abstract class SearchModel extends BaseSearchModel implements Cloneable{
    
    protected boolean mSearchPhoneDye[];
    protected int mSearchPhoneLength;
    protected String mSearchPhoneNum;
    /**
     * Set by any setPhoneDye call, even one storing false, and cleared by bleachPhone.
     */
    protected boolean isSearchPhoneHaveDyed;
    
    /**
     * 
     * @param SearchPhoneDyeNum 需要染色的显示控件的位数
     */
    public abstract void initSearchPhoneDye(int SearchPhoneDyeNum);
    
    /**
     * 去掉染色
     */
    public void bleachPhone(){
        for(int i=0;i<mSearchPhoneDye.length;i++){
            mSearchPhoneDye[i]=false;
        }
        isSearchPhoneHaveDyed=false;
    }
    
    /**
     * 
     * @return 需要染色的显示控件位数
     */
    public int getPhoneDyeNum(){
        return mSearchPhoneDye.length;
    }
    
    public boolean[] getSearchPhoneDye(){
        // Hands out the live array, so writes through it bypass the dyed flag.
        return mSearchPhoneDye;
    }
    
    /**
     * 
     * @return 搜索手机号的长度
     */
    public int getSearchPhoneLength() {
        return mSearchPhoneLength;
    }
    
    /**
     * 获取搜索的电话
     * @return
     */
    public String getSearchPhoneNum() {
        return mSearchPhoneNum;
    }
    
    /**
     * 判断是否初始化了电话号码搜索的染色数据
     * 
     * @return
     */
    public boolean isInitPhoneDye(){
        if(mSearchPhoneDye==null)
            return false;
        else return true;
    }
    
    /**
     * 判断搜索对象的某一位是否被染色
     * @param index 控件位置
     * @return
     */
    public boolean isPhoneDye(int index){
        return mSearchPhoneDye[index];
    }
    
    /**
     * 判断是否搜索电话是否有染色
     * @return
     */
    public boolean isSearchPhoneHaveDyed(){
        return isSearchPhoneHaveDyed;
    }
    
    /**
     * 设置搜索电话对象的某一位的染色状态
     * @param index 控件位置
     * @param _isDye
     */
    public void setPhoneDye(int index,boolean _isDye){
        mSearchPhoneDye[index]=_isDye;
        setSearchHavePhoneDyed(true);
    }
    
    /**
     * 设置是否搜索电话染色
     * @param isSearchPhoneHaveDyed
     */
    public void setSearchHavePhoneDyed(boolean isSearchPhoneHaveDyed){
        this.isSearchPhoneHaveDyed=isSearchPhoneHaveDyed;
    }
    
    /**
     * 设置搜索电话的位数
     * 
     * @param SearchPhoneLenght
     */
    public void setSearchPhoneLength(int SearchPhoneLenght) {
        this.mSearchPhoneLength = SearchPhoneLenght;
    }
    
    /**
     * 设置搜索的手机号
     * 
     * @param SearchPhoneNum
     */
    public void setSearchPhoneNum(String SearchPhoneNum) {
        this.mSearchPhoneNum = SearchPhoneNum;
    }

    @Override
    protected SearchModel clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares mSearchPhoneDye and the
            // inherited isDye and namePinyin arrays with this object while its two dyed flags are
            // independent.
            return (SearchModel)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
