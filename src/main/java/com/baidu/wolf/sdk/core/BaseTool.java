package com.baidu.wolf.sdk.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * File helpers of the module loader: finding a stored module jar and hashing files.
 */
class BaseTool {

    /**
     * Finds the stored jar of a module in dir. Jars are named name_versioncode.jar; the one with
     * the highest version code is returned, or null when there is none.
     */
    static File getDexFile(File dir, String name) {
        // listFiles returns null when dir is missing or is not a directory.
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        File best = null;
        long bestVersion = -1;
        String prefix = name + "_";
        for (File f : files) {
            String fileName = f.getName();
            if (!f.isFile() || !fileName.startsWith(prefix) || !fileName.endsWith(".jar")) {
                continue;
            }
            // For example, maps_12.jar with name maps gives "12". For a_b_3.jar and name a, "b_3"
            // fails to parse and the file is skipped.
            String version = fileName.substring(prefix.length(), fileName.length() - ".jar".length());
            long v;
            try {
                // A negative version never beats the starting -1, so it is never chosen.
                v = Long.parseLong(version);
            } catch (NumberFormatException e) {
                continue;
            }
            // Equal versions keep the first file listed.
            if (v > bestVersion) {
                bestVersion = v;
                best = f;
            }
        }
        return best;
    }

    /**
     * MD5 of a file's content as lower-case hex; empty when the file cannot be read.
     */
    static String md5sum(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // & 0xff avoids sign extension, so each byte gives exactly two hex digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
