package com.baidu.ucopen.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts sent with the UC sign-in requests.
 */
public class SystemInfoUtil {

    /**
     * A stable id of this device (the Android id); empty when it cannot be read.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The first IPv4 address of an active network interface other than loopback; empty when
     * there is none.
     */
    public static String getIPAddress(Context context) {
        try {
            // getNetworkInterfaces returns null when no interface is found. Collections.list then
            // throws, and the catch yields empty.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 addresses are skipped, so a device with only IPv6 gives empty.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The operating system and its version, e.g. "Android 15".
     */
    public static String getOs() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
