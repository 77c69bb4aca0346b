/*
 * Data holder for one sales consultation contact, before-sale or after-sale. It can hold a chat
 * tool, a phone solution and a real phone number, plus a local-only flag.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

/**
 * 咨询电话
 * 售前/售后
 */
public class SaleConsult implements INonProguard,Cloneable {

    public ImTool imTool;
    public String imlpUrl;


    public Integer phoneSolutionType;//电话缺省方案
    public Integer realPhoneType; //电话真实类型类型电话真实类型类型
    public String realPhoneNum;//电话真实号码

    public String solutionName; //随机电话方案名
    public long solutionId;

    public String solutionType;
    public String useridInBase64;

    public Boolean localUsingSelected = false;// 只用于本地判断请求接口所传参数

    @Override
    @NotNull
    @NonNull
    protected SaleConsult clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone and the original share the same imTool
        // object.
        SaleConsult clone = (SaleConsult) super.clone();
        return clone;
    }
}
