/*
 * Holds the reporting control settings read by ReportTask and TimedInvoker: state and isReport
 * switch reporting on or off, the package lists hold names parsed from JSON arrays, and strict and
 * fromCache shape what a report contains. disabled() builds the all-off policy.
 */
package stats.report;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 控制策略
 *
 */
public class ControlPolicy {

    /**
     * 一天的分钟
     */
    public static final long ONE_DAY_MINUTES = TimeUnit.DAYS.toMinutes(1);

    public static final int ZERO = 0;

    /**
     * Defaults to 1; TimedInvoker skips its policy path when this is 0.
     */
    public int state = 1;

    public ArrayList<String> controlPkgList;

    public ArrayList<String> extraPkgList;

    public ArrayList<String> blackPkgList;

    /**
     * ReportTask sends nothing while this is false.
     */
    public boolean isReport = true;

    public boolean onlyForeground = true;

    /**
     * 严格上传模式
     */
    public boolean strict = false;

    /**
     * When true, ReportTask adds the duration and the timing array to the report.
     */
    public boolean fromCache = false;

    /**
     * 缓存时间间隔
     */
    public long cacheInterval = 0;

    /**
     * 是否上报堆栈，默认 false
     */
    public boolean isReportStack = false;

    /**
     * 上报堆栈的包名列表
     */
    public ArrayList<String> reportStackPkgList;

    public ArrayList<String> stackMd5List;

    /**
     * 禁用状态的控制内容
     */
    public static ControlPolicy disabled() {
        // State 0 stops TimedInvoker's policy path and isReport false stops ReportTask; all lists
        // stay null.
        ControlPolicy policy = new ControlPolicy();
        policy.isReport = false;
        policy.state = 0;
        return policy;
    }

    /**
     * Returns null, not an empty list, for a null array, so a missing field stays distinguishable;
     * each element is read with optString, so non-string elements become their string form.
     */
    public static ArrayList<String> parsePkgList(JSONArray array) {
        if (array == null) {
            return null;
        }
        ArrayList<String> buffer = new ArrayList<>();
        for (int i = 0, length = array.length(); i < length; i++) {
            buffer.add(array.optString(i));
        }
        return buffer;
    }

    @Override
    public String toString() {
        // Leaves out extraPkgList, strict and fromCache.
        return "ControlPolicy{" +
                "state=" + state +
                ", controlPkgList=" + controlPkgList +
                ", blackPkgList=" + blackPkgList +
                ", onlyForeground=" + onlyForeground +
                ", cacheInterval=" + cacheInterval +
                ", isReportStack=" + isReportStack +
                ", reportStackPkgList=" + reportStackPkgList +
                ", stackMd5List=" + stackMd5List +
                ", isReport=" + isReport +
                '}';
    }
}
