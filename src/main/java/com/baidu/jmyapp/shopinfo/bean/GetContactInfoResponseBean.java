/*
 * Contact-info response whose getters return the before-sale, after-sale and common consult parts,
 * or null when data is missing. clone builds a copy in which data and both phone Vo objects,
 * together with their consults, are separate objects, so an editable copy can be changed while the
 * original is kept.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

/**
 * 联系方式-获取联系方式接口
 */
public class GetContactInfoResponseBean extends BaseHairuoBean implements Cloneable {

    public Data data;

    public BeforeSalePhoneVo getBeforeSalePhoneVo() {
        return data != null ? data.beforeSalePhoneVo : null;
    }

    public AfterSalePhoneVo getAfterSalePhoneVo() {
        return data != null ? data.afterSalePhoneVo : null;
    }

    public CommonConsultVo getCommonConsultVo() {
        return data != null ? data.commonConsultVo : null;
    }

    public static class Data implements INonProguard,Cloneable {
        public BeforeSalePhoneVo beforeSalePhoneVo;
        public AfterSalePhoneVo afterSalePhoneVo;
        public DxdConsultVo dxdConsultVo;
        public CommonConsultVo commonConsultVo;

        @Override
        @NotNull
        @NonNull
        protected Data clone() throws CloneNotSupportedException {
            // dxdConsultVo and commonConsultVo are not cloned below, so the copy shares those two
            // objects with the original.
            Data news = (Data) super.clone();
            if (beforeSalePhoneVo != null) {
                news.beforeSalePhoneVo = beforeSalePhoneVo.clone();
            }

            if (afterSalePhoneVo != null) {
                news.afterSalePhoneVo = afterSalePhoneVo.clone();
            }
            return news;
        }
    }

    @Override
    @NotNull
    @NonNull
    public GetContactInfoResponseBean clone() throws CloneNotSupportedException {
        // Cloning data as well keeps the copy's phone settings separate from this bean; a null
        // data stays null in the copy.
        GetContactInfoResponseBean news = (GetContactInfoResponseBean) super.clone();
        if(data != null){
            news.data = data.clone();
        }
        return news;
    }
}
