/*
 * Holds one account entry with a ucid, a username and a checked flag behind getters and setters;
 * dateTime is a public field read and written directly.
 */
package com.baidu.commonlib.common.bean;

public class AccountItem {
    private long ucid;
    private String username;
    private boolean checked;

    public long dateTime;

    public boolean getChecked() {
        return checked;
    }

    public long getUcid() {
        return ucid;
    }

    public String getUsername() {
        return username;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setUcid(long ucid) {
        this.ucid = ucid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
