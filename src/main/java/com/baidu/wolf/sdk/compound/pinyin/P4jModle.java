package com.baidu.wolf.sdk.compound.pinyin;

/**
 * Holds the pinyin of one text as a character array per position, plus a separate first-letter
 * string.
 */
public class P4jModle{


    private String firstCharcPinyin;
    /**
     * Row i lists the characters that position i of the text may be matched against.
     */
    private char[][] pinyinArray;
    
    public P4jModle() {
        
    }
    
    public  P4jModle(String firstCharcPinyin,char[][] pinyinArray){
        this.setFirstCharcPinyin(firstCharcPinyin);
        this.setPinyinArray(pinyinArray);
    }

    /**
     * @return the firstCharcPinyin
     */
    public String getFirstCharcPinyin() {
        return firstCharcPinyin;
    }

    /**
     * @return the pinyinArray
     */
    public char[][] getPinyinArray() {
        return pinyinArray;
    }

    /**
     * @param firstCharcPinyin the firstCharcPinyin to set
     */
    public void setFirstCharcPinyin(String firstCharcPinyin) {
        this.firstCharcPinyin = firstCharcPinyin;
    }

    /**
     * @param pinyinArray the pinyinArray to set
     */
    public void setPinyinArray(char[][] pinyinArray) {
        this.pinyinArray = pinyinArray;
    }
}
