/*
 * Request payload built from a CommonConsultVo; any other argument leaves commonConsultVo null.
 * localUsingSelected is cleared on the caller's own object, not on a copy.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class OnlineConsultationParams extends BaseHairuoParams {
    public CommonConsultVo commonConsultVo;

    public OnlineConsultationParams(Object srcObj) {
        if (srcObj instanceof  CommonConsultVo){
            this.commonConsultVo = (CommonConsultVo) srcObj;
            if(this.commonConsultVo.consult != null)
                this.commonConsultVo.consult.localUsingSelected = null;
        }

    }
}
