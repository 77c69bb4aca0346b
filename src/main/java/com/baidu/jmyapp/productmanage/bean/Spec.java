/*
 * Serializable option name and value pair, used in the specification arrays of both Sku and
 * Package.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

public class Spec implements Serializable, INonProguard {
    // optionName: 规格选项名称
    // value: 选项值
    public String value;
    public String optionName;
}
