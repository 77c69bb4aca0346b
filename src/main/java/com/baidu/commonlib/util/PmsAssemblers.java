/*
 * Collects Android runtime permission names through chained add calls for a later request. Each
 * getPmsAssemblers call starts a fresh empty list. Every add appends without checking for
 * duplicates, so calling addRES twice yields that permission twice.
 */
package com.baidu.commonlib.util;

import android.Manifest;

import java.util.ArrayList;

/**
 * 需要申请的权限都放在这里处理
 */




public class PmsAssemblers {

    private ArrayList<String> permissions;

    private PmsAssemblers(){
        permissions = new ArrayList<>();
    }


    public static PmsAssemblers getPmsAssemblers(){
        return new PmsAssemblers();
    }

    /**
     * 加入动态申请权限 READ_EXTERNAL_STORAGE
     */
    public PmsAssemblers addRES(){
        //存储权限组
        //read
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        return this;
    }

    /**
     * 加入动态申请权限 READ_PHONE_STATE
     */
    public PmsAssemblers addRPS(){
        //电话功能
        //read
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        return this;
    }

    /**
     * 加入动态申请权限 WRITE_EXTERNAL_STORAGE
     */
    public PmsAssemblers addWES(){
        //存储权限组
        //write
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return this;
    }





    public String[] toArray(){
        // Returns a new array copy, so later adds do not change it.
        return permissions.toArray(new String[permissions.size()]);
    }

    public ArrayList<String> toList() {
        // Returns the live backing list, so changes made through it show up in later toArray
        // calls.
        return permissions;
    }
}
