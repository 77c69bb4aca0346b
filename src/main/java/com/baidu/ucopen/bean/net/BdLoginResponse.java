/*
 * Login result holding the username and ucid, made Parcelable so it can travel as an intent extra,
 * as UCLoginActivity does when it finishes.
 */
package com.baidu.ucopen.bean.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.ucopen.INoProguard;

/**
 * 登录成功的response
 */
public class BdLoginResponse implements INoProguard, Parcelable {

    public String username;
    public long ucid;

    public BdLoginResponse() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, string then long; changing one
     * order without the other corrupts both fields.
     */
    public BdLoginResponse(Parcel in) {
        username = in.readString();
        ucid = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeLong(ucid);
    }

    public static final Creator<BdLoginResponse> CREATOR = new Creator<BdLoginResponse>() {
        @Override
        public BdLoginResponse createFromParcel(Parcel in) {
            return new BdLoginResponse(in);
        }

        @Override
        public BdLoginResponse[] newArray(int size) {
            return new BdLoginResponse[size];
        }
    };
}
