/*
 * Runs one caller-supplied invocation while timing its stages, with optional fallback caching.
 * invoke writes stage durations into a nine-slot array and calls the invocation directly when
 * there is no context or the policy does not control the key. Otherwise it may return data from
 * the fallback source instead of calling, or store the fresh result there. The fields hold
 * per-call state and are overwritten by every invoke.
 */
package stats.report;

import android.content.Context;

import cache.FallbackSource;

import runtime.AppRuntime;
import runtime.AppState;

/**
 * 支持进行缓存降级等
 *
 * @param <T> 返回值类型
 */
public class TimedInvoker<T> {

    public StackTraceElement[] stack;

    public final String key;

    public boolean cacheEnabled = false;

    public Invocation<T> invocation;

    public FallbackSource<T> fallback;

    public ControlPolicy policy;

    public TimedInvoker(String key) {
        this.key = key;
    }

    /**
     * @param fallbackable 是否启用降级缓存
     */
    public final T invoke(StackTraceElement[] depth, boolean fallbackable, ControlPolicy policy,
                          Invocation<T> timedLog) {
        this.stack = depth;
        this.cacheEnabled = fallbackable;
        this.invocation = timedLog;
        this.policy = policy;
        // fillTimings runs first, so invoke's later writes replace whatever it put in slots 1 to
        // 8; slot 0 is never written here, and slot 7 always times the call itself.
        long[] timeLogs = new long[9];
        timedLog.fillTimings(timeLogs);
        long start = System.currentTimeMillis();
        AppState appState = AppRuntime.getInstance().getAppState();
        Context context = AppRuntime.getInstance().getContext();
        // Without an application context the call runs directly, with no policy check or caching.
        if (context == null) {
            timeLogs[1] = System.currentTimeMillis() - start;
            try {
                return invocation.call();
            } finally {
                timeLogs[7] = System.currentTimeMillis() - start;
            }
        }
        long checkStart = System.currentTimeMillis();
        timeLogs[1] = checkStart - start;
        // policy is dereferenced here, so it must be non-null; state 0 or an uncontrolled key
        // skips fallback and caching.
        boolean needReport = policy.state != 0 && ReportUtils.isControlled(policy, key);
        if (!needReport) {
            long directCallStart = System.currentTimeMillis();
            timeLogs[2] = directCallStart - checkStart;
            try {
                return invocation.call();
            } finally {
                timeLogs[7] = System.currentTimeMillis() - directCallStart;
            }
        }

        // 执行降级逻辑
        long fallStart = System.currentTimeMillis();
        timeLogs[2] = fallStart - checkStart;

        // 缓存数据源
        FallbackSource<T> fallbackSource = this.fallback;

        long fallInfoStart = System.currentTimeMillis();
        timeLogs[3] = fallInfoStart - fallStart;
        long fallTime = System.currentTimeMillis();
        timeLogs[4] = fallTime - fallInfoStart;

        // 满足降级条件时直接返回降级数据
        boolean enableFallback = appState.fallbackEnabled && fallbackable
                && (fallbackSource != null ? !fallbackSource.canInvoke() : false);
        if (enableFallback) {
            long fallGet = System.currentTimeMillis();
            timeLogs[5] = fallGet - fallTime;
            if (fallbackSource != null) {
                return fallbackSource.get();
            }
            return null;
        }

        long callStart = System.currentTimeMillis();
        timeLogs[5] = callStart - fallTime;

        long callExecutor = System.currentTimeMillis();
        timeLogs[6] = callExecutor - callStart;
        T t;
        try {
            t = invocation.call();
        } catch (Throwable e) {
            long errTime = System.currentTimeMillis();
            timeLogs[7] = errTime - callExecutor;
            // 执行失败则缓存空值
            if (appState.fallbackEnabled && fallbackable) {
                if (fallbackSource != null) {
                    fallbackSource.put(null);
                }
            }
            timeLogs[8] = System.currentTimeMillis() - errTime;
            throw e;
        }
        long saveStart = System.currentTimeMillis();
        timeLogs[7] = saveStart - callExecutor;
        // 执行成功则缓存
        if (appState.fallbackEnabled && fallbackable) {
            if (fallbackSource != null) {
                fallbackSource.put(t);
            }
        }
        timeLogs[8] = System.currentTimeMillis() - saveStart;
        return t;
    }

    /**
     * Implemented by callers: fillTimings is called once before call, and call supplies the value
     * invoke returns.
     */
    public interface Invocation<V> {
        /**
         * 执行实际业务函数
         *
         * @return invoke data
         */
        V call();

        /**
         * 自定义耗时信息
         */
        void fillTimings(long[] sections);
    }
}
