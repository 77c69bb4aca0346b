/*
 * Container for startup data, grouped into nested parts: client device and app details, shop name
 * and avatar, service status, the latest customer session, small-flow switches, and request header
 * values. Every field is public, and any part left unset stays null.
 */
package com.baidu.jmyapp.bean.home;

import com.baidu.commonlib.INonProguard;

public class InitDataBean implements INonProguard{

    public Client client;
    public Shop shop;
    public Service service;
    public Customer customer;
    public SmallFlow smallFlow;
    public Header header;

    /**
     * Describes the app and device the request comes from, all as strings.
     */
    public static class Client implements INonProguard {
        public String appName;
        public String appVersion;
        public String jsBridgeVersion;
        public String os;
        public String osVersion;
        public String phoneManuFacture;
        public String phoneModel;
    }

    public static class Shop implements INonProguard {
        public String name;
        public String avatar;
    }

    public static class Service implements INonProguard {
        public int status;
        public String avatar;
    }

    /**
     * Summary of one customer session: the unread count, the latest message and its type, online
     * and session status codes, and the customer ids.
     */
    public static class Customer implements INonProguard {
        public long unReadNum;
        public String latestMessageContent;
        public String nickName;
        public String latestMessageTime;
        public String avatar;
        public long sessionId;
        public int online;
        public int lastestMessageType;
        public int sessionStatus;
        public String encryptCostumerId;
        public String customerId;
        public String customerType;
    }

    /**
     * Plain int flags; their meaning is not set anywhere in this class.
     */
    public static class SmallFlow implements INonProguard {
        public int imSmallFlow;
        public int localSmallFlow;
    }

    /**
     * Values to be sent as request headers, including a token, a bduss, a device code and a cuid.
     */
    public static class Header implements INonProguard {
        public String ucbearerClientid;
        public String ucbearerUcid;
        public String passBduss;
        public String contentType;
        public String validate;
        public String ucbearerDevicecode;
        public String ucbearerToken;
        public String cuid;
    }
}
