package stats.report;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

/**
 * Helpers of the stats reporting: policy matching and the app/process details put into a report.
 */
public class ReportUtils {

    /**
     * The app's version name, read once by the first report and then reused.
     */
    public static String versionName;

    /**
     * Whether a package or call key falls under the policy: a key on the black list never does; with
     * no control list every other key does; otherwise the key must be on the control or extra list.
     */
    public static boolean isControlled(ControlPolicy policy, String key) {
        if (policy == null || key == null) {
            return false;
        }
        // The black list wins over both the control and extra lists.
        if (contains(policy.blackPkgList, key)) {
            return false;
        }
        // A null control list admits every key not black-listed. An empty one admits only keys on
        // the extra list.
        if (policy.controlPkgList == null) {
            return true;
        }
        return contains(policy.controlPkgList, key) || contains(policy.extraPkgList, key);
    }

    private static boolean contains(List<String> list, String key) {
        if (list == null) {
            return false;
        }
        for (String item : list) {
            // Matches the key itself or any dotted child of it. For example, com.a matches com.a.b
            // but not com.ab.
            if (item != null && (key.equals(item) || key.startsWith(item + "."))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The app key and secret joined into one field of the report.
     */
    public static String joinAppInfo(String appKey, String appSecret) {
        // Null parts become empty, so the separator is always present. For example, key k with no
        // secret gives "k|".
        return (appKey == null ? "" : appKey) + "|" + (appSecret == null ? "" : appSecret);
    }

    /**
     * "pid:process name", the name read from /proc; just the pid when it cannot be read.
     */
    public static String getProcessInfo(int pid) {
        String name = "";
        InputStream in = null;
        try {
            in = new FileInputStream("/proc/" + pid + "/cmdline");
            // Only the first 256 bytes are read, so a longer name is cut off.
            byte[] buffer = new byte[256];
            int len = in.read(buffer);
            if (len > 0) {
                int end = 0;
                // cmdline separates arguments with NUL bytes; only the first one, the process
                // name, is kept.
                while (end < len && buffer[end] != 0) {
                    end++;
                }
                name = new String(buffer, 0, end, "UTF-8").trim();
            }
        } catch (Throwable e) {
            // the name stays empty
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                }
            }
        }
        // For example, "1234:main", or just "1234" when the name is empty.
        return name.length() > 0 ? pid + ":" + name : String.valueOf(pid);
    }
}
