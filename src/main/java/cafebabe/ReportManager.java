package cafebabe;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;

/**
 * 上报管理器，单例.
 *
 */

public class ReportManager {

    /**
     * Read without the lock in getInstance, so it must stay volatile for the double-checked
     * locking to publish a fully constructed instance.
     */
    public static volatile ReportManager sReportManager;

    /**
     * 同步锁
     */
    public static final Object LOCK = new Object();

    /**
     * 构造方法
     *
     * @param applicationContext 上下文
     */
    public ReportManager(@NonNull Context applicationContext) {
        // Runs once per created instance; getInstance makes that once per process unless the
        // constructor is called directly.
        CollectorUtils.init(applicationContext);
    }

    /**
     * 获取上报管理器实例
     *
     * @param applicationContext 上下文
     * @return {@link ReportManager}
     */
    public static ReportManager getInstance(@NonNull Context applicationContext) {
        if (sReportManager == null) {
            synchronized (LOCK) {
                // Second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (sReportManager == null) {
                    sReportManager = new ReportManager(applicationContext);
                }
            }
        }
        return sReportManager;
    }

    /**
     * 上报事件
     *
     * @param level 级别
     * @param biKey 业务key
     * @param map map数据
     */
    public void reportEvent(int level, String biKey, LinkedHashMap<String, String> map) {
        if (biKey == null || map == null) {
            return;
        }

        // Reporting is silently dropped until CollectorUtils has a report instance, so events sent
        // before that setup are lost, not queued.
        if (CollectorUtils.getReportInstance() == null) {
            return;
        }

        CollectorUtils.log("on event bi_key--> " + biKey + ", dataType-->" + level + ", sendEvent--> " + map
            .toString());
        CollectorUtils.getReportInstance().onEvent(level, biKey, map);
    }

    /**
     * 以dataType为0上报事件
     *
     * @param biKey 业务key
     * @param map map数据
     */
    public void reportDefaultEvent(String biKey, LinkedHashMap<String, String> map) {
        // Unlike reportEvent, this wrapper and the other Default variants check the enable switch;
        // calling reportEvent directly bypasses it.
        if (CollectorUtils.isReportSwitchOn()) {
            reportEvent(0, biKey, map);
        }
    }

    /**
     * 上报pause事件
     *
     * @param activity 活动实例
     * @param map 上传的数据
     */
    public void reportActivityPause(Activity activity, LinkedHashMap<String, String> map) {
        if (activity == null || CollectorUtils.getReportInstance() == null) {
            return;
        }

        // A null map is still passed on to onPause; it only skips the log line.
        if (map != null) {
            CollectorUtils.log("onPause " + activity.getClass().getSimpleName() + ", sendEvent--> " + map
                .toString());
        }

        if (CollectorUtils.isReportSwitchOn()) {
            CollectorUtils.getReportInstance().onPause(activity, map);
        }
    }

    /**
     * 上报事件，每次立马上报
     *
     * @param level 级别
     * @param biCode 业务码
     * @param map map数据
     */
    public void reportEventNow(int level, String biCode, LinkedHashMap<String, String> map) {
        if (biCode == null || map == null) {
            return;
        }

        if (CollectorUtils.getReportInstance() == null) {
            return;
        }

        CollectorUtils.log("on report bi_key--> " + biCode + ", dataType-->" + level + ", sendEvent--> " + map
            .toString());
        CollectorUtils.getReportInstance().onEvent(level, biCode, map);
        // Flush right after queuing, so this level's pending events go out now instead of waiting
        // for the normal batch.
        CollectorUtils.getReportInstance().onReport(level);
    }

    /**
     * 以dataType为0上报事件，每次立马上报
     *
     * @param biCode 业务码
     * @param map 上传的数据
     */
    public void reportDefaultEventNow(String biCode, LinkedHashMap<String, String> map) {
        if (CollectorUtils.isReportSwitchOn()) {
            reportEventNow(0, biCode, map);
        }
    }

    /**
     * 上报resume事件
     *
     * @param activity 活动实例
     * @param map 上传的数据
     */
    public void reportActivityResume(Activity activity, LinkedHashMap<String, String> map) {
        if (activity == null || CollectorUtils.getReportInstance() == null) {
            return;
        }

        if (map != null) {
            CollectorUtils
                    .log("onResume " + activity.getClass().getSimpleName() + ", sendEvent--> " + map.toString());
        }

        if (CollectorUtils.isReportSwitchOn()) {
            CollectorUtils.getReportInstance().onResume(activity, map);
        }
    }
}
