/*
 * Parameters for a consult-status update. The base constructor first fills the app and shop ids
 * from the current merchant. This constructor then replaces item with a subclass that also carries
 * the status-change fields. The outer shopId and the item's shopId are separate values, and only
 * the item's comes from the caller.
 */
package com.baidu.jmyapp.bean.im;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * 更新用户咨询状态的参数
 */
public class UpdateConsultStatusRequestParams extends BaseHairuoParams {

    public UpdateConsultStatusRequestParams(long shopId, String serviceId, long optId, int serviceStatus, int operateType, int terminalType) {
        // Runs after the implicit super() call, so the default Item built there is discarded; the
        // new Item's own super constructor still sets osType, appType, appVersion and
        // appVersionCode.
        item = new Item(shopId, serviceId, optId, serviceStatus, operateType, terminalType);
    }

    /**
     * Fields are private, with getters and setters, unlike the public fields of the base Item.
     */
    public static class Item extends BaseHairuoParams.Item {
        private int operateType;
        private long optId;
        private String serviceId;
        private int serviceStatus;
        private long shopId;
        private int terminalType;

        public Item(long shopId, String serviceId, long optId, int serviceStatus, int operateType, int terminalType) {
            this.shopId = shopId;
            this.serviceId = serviceId;
            this.optId = optId;
            this.serviceStatus = serviceStatus;
            this.operateType = operateType;
            this.terminalType = terminalType;
        }

        public int getOperateType() {
            return operateType;
        }

        public long getOptId() {
            return optId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public long getShopId() {
            return shopId;
        }

        public int getTerminalType() {
            return terminalType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public void setOptId(long optId) {
            this.optId = optId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public void setTerminalType(int terminalType) {
            this.terminalType = terminalType;
        }
    }
}
