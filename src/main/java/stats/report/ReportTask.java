/*
 * Builds and sends one statistics event as a Runnable: run checks the policy and package, fills a
 * JSON object keyed by numeric strings and passes its text to StatsReporter. The app version name
 * is looked up once and kept in the static ReportUtils.versionName for later tasks. Any error
 * drops the event silently.
 */
package stats.report;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import com.baidu.sofire.ac.F;

import java.util.Arrays;
import java.util.UUID;

import org.json.JSONObject;

import tracker.StatsReporter;

/**
 * 统计上报任务
 *
 */
public class ReportTask implements Runnable {

    public final ControlPolicy policy;
    public final int type;
    public final String pkgName;
    public final int eventId;
    public final long duration;
    public final long[] timings;
    public final Context context;
    public final String appKey;
    public final String appSecret;

    public ReportTask(ControlPolicy policy, int type, String pkgName, int eventId, long duration, long[] timings,
                      Context context, String appKey, String appSecret) {
        this.policy = policy;
        this.type = type;
        this.pkgName = pkgName;
        this.eventId = eventId;
        this.duration = duration;
        this.timings = timings;
        this.context = context;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    @Override
    public void run() {
        // Wraps the whole body, so JSON, package lookup or reporter failures never leave run.
        try {
            // Type 2 events are sent only under a strict policy: type 2 with strict false gives
            // needReport false and nothing is sent.
            boolean needReport = policy != null && policy.isReport
                    && (type != 2 || policy.strict);
            if (needReport && ReportUtils.isControlled(policy, pkgName)) {
                // A fresh random id per event, sent under key 7.
                String key = UUID.randomUUID().toString();
                JSONObject reportValue = new JSONObject();
                reportValue.put("1", String.valueOf(eventId));
                // Timestamp in whole seconds.
                reportValue.put("2", System.currentTimeMillis() / 1000L);
                if (policy.fromCache) {
                    reportValue.put("3", duration);
                    reportValue.put("11", Arrays.toString(timings));
                }
                reportValue.put("4", pkgName);
                // 缓存应用版本名
                if (TextUtils.isEmpty(ReportUtils.versionName)) {
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        ReportUtils.versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (Throwable e) {
                        ReportUtils.versionName = "";
                    }
                }
                String versionName = ReportUtils.versionName;
                reportValue.put("5", !TextUtils.isEmpty(versionName) ? versionName : "");
                reportValue.put("7", key);
                reportValue.put("10", F.getInstance().cp(context) ? 1 : 0);
                reportValue.put("12", ReportUtils.joinAppInfo(appKey, appSecret));
                reportValue.put("13", type);
                // Process info is added only for type 1 events while the reporter's
                // reportProcessInfo flag is on.
                if (StatsReporter.getInstance().reportProcessInfo && type == 1) {
                    reportValue.put("14", ReportUtils.getProcessInfo(Process.myPid()));
                }
                StatsReporter.getInstance().report(reportValue.toString());
            }
        } catch (Throwable e) {
            // ignore
        }
    }
}
