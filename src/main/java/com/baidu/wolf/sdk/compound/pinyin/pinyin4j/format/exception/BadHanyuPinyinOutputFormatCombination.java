/*
 * Checked exception that carries only a message string and adds no state beyond Exception.
 */
package com.baidu.wolf.sdk.compound.pinyin.pinyin4j.format.exception;

public class BadHanyuPinyinOutputFormatCombination extends Exception{

    private static final long serialVersionUID = -8500822088036526862L;

    public BadHanyuPinyinOutputFormatCombination(String message)
    {
        super(message);
    }
}
