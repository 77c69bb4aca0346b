/*
 * Session list response with a waiting count, a consumer count and a list of serializable
 * sessions, each holding consumer, shop, latest-message and unread-count details.
 */
package com.baidu.commonlib.common.bean.home;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;
import java.util.List;

public class GetSessionListResponse implements Serializable,INonProguard{
    public long waitNum;
    public long consumerNum;
    public List<Session> sessionList;
    public static class Session implements Serializable,INonProguard {
        /**
         * Session fixes its serialVersionUID at 1, while the outer class relies on the default the
         * runtime computes from its structure.
         */
        private static final long serialVersionUID = 1L;
        public long sessionId;
        public String avatar;
        public String costumerId;
        public int isBlack;
        public String latestMessageContent;
        public String latestMessageTime;
        public int latestMessageType;
        public String nickName;
        public long shopId;
        public String shopName;
        public int sessionStatus;
        public long unReadNum;
        public String shopLogo;
        public String encryptCostumerId;
        public String costumerType;
    }
}
