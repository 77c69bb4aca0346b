package com.baidu.jmyapp.pushsubscribe.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * The push settings of this device: do-not-disturb and the switch of each message type.
 */
public class GetNewCuidConfigResponseBean extends BaseHairuoBean {

    /**
     * Null when the answer carries no data; check it before reading dndConfig or configList.
     */
    public Data data;

    public static class Data implements INonProguard {
        public DndConfig dndConfig;
        public Config[] configList;
    }

    public static class Config implements INonProguard {
        public int configType;
        public int configStatus;
    }
}
