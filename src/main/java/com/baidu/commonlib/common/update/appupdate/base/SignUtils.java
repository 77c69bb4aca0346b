package com.baidu.commonlib.common.update.appupdate.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Signing certificates of a downloaded apk and of the installed app, each given as the MD5 of the
 * certificate's encoded form (lower-case hex), so the two can be compared as strings. A failure is
 * returned as a fixed message instead of a fingerprint.
 */
public class SignUtils {

    /**
     * The two failure messages differ, so a failed installed lookup never equals a failed apk read
     * when the results are compared.
     */
    public static final String UNINSTALLED_SIG_EXCEPTION = "Get Uninstalled APK Sig Exception";
    public static final String INSTALLED_SIG_EXCEPTION = "Get Installed APK Sig Exception";

    public static String getUnInstalledApkSignature(File apkFile) {
        return getUnInstalledApkSignature(apkFile.getAbsolutePath());
    }

    /**
     * Reads the apk as a signed jar: every entry outside META-INF must verify and be signed by the
     * same certificate; otherwise the exception message is returned.
     */
    public static String getUnInstalledApkSignature(String apkPath) {
        JarFile jarFile = null;
        try {
            // verify=true makes the jar check each entry against the signature files while it is
            // read.
            jarFile = new JarFile(apkPath, true);
            Certificate signer = null;
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                // META-INF holds the signature files themselves, which carry no certificates of
                // their own.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // The certificates are known only once the entry has been read to its end.
                InputStream in = jarFile.getInputStream(entry);
                while (in.read(buffer) != -1) {
                }
                in.close();
                Certificate[] certs = entry.getCertificates();
                if (certs == null || certs.length == 0) {
                    // A single unsigned entry fails the whole apk.
                    return UNINSTALLED_SIG_EXCEPTION;
                }
                if (signer == null) {
                    signer = certs[0];
                } else if (!Arrays.equals(signer.getEncoded(), certs[0].getEncoded())) {
                    return UNINSTALLED_SIG_EXCEPTION;
                }
            }
            // An apk with no entries outside META-INF has no signer and fails.
            if (signer == null) {
                return UNINSTALLED_SIG_EXCEPTION;
            }
            return md5Hex(signer.getEncoded());
        } catch (Exception e) {
            e.printStackTrace();
            return UNINSTALLED_SIG_EXCEPTION;
        } finally {
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String getInstalledApkSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            // Only the first signature is used. It is hashed in the same format as md5Hex, so the
            // two results compare as strings.
            return md5Hex(info.signatures[0].toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            return INSTALLED_SIG_EXCEPTION;
        }
    }

    private static String md5Hex(byte[] data) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest(data)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
