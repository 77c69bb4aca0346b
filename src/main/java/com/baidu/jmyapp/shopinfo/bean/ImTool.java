/*
 * Plain data holder for a private-chat tool entry: ids and names for its group and site.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

/**
 * 私聊工具实体
 */
public class ImTool implements INonProguard {
    public String id;
    public String groupId;
    public String groupName; // IM工具组名称
    public String siteId;
    public String siteName; // 网站框名称
}
