/*
 * Response to the page carrying status, msg and a data payload of any type.
 */
package com.baidu.ucopen.bean.js;

/**
 * 发送给js的对象，必须继承[BaseToJSBean]
 */
public class Genericity2JS<T> extends BaseToJSBean {
    public T data;
}
