/*
 * Keeps one shared settings object for the whole process. It stores a log server download address
 * in app-private shared preferences and keeps a download state number in memory only. getInstance
 * builds the object lazily under a lock. getLogUrl and saveLogUrl each open the same preferences
 * file and read or write one string key. When the context or preferences are missing, the read
 * returns an empty string and the write does nothing.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

public class AnalyticLogConfig {
    public static final Object lock = new Object();

    public static final String preferencesName = CollectorUtils.toPreferenceName("HI_ANALYTIC_LOG_URL");

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    public static volatile AnalyticLogConfig instance;

    /**
     * Not volatile, not synchronized and not persisted, so it starts at 0 again whenever the
     * process restarts.
     */
    public int downloadState;

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static AnalyticLogConfig getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AnalyticLogConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 获取保存的日志服务器下载地址
     *
     * @param context context
     * @return 日志服务器地址
     */
    public String getLogUrl(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("HI_ANALYTIC_LOG_URL", "");
    }

    /**
     * 获取下载状态
     *
     * @return 下载状态
     */
    public int getDownloadState() {
        return downloadState;
    }

    /**
     * 保存日志服务器下载地址
     *
     * @param context context
     * @param logUrl 日志服务器下载地址
     */
    public void saveLogUrl(Context context, String logUrl) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor == null) {
            return;
        }
        editor.putString("HI_ANALYTIC_LOG_URL", logUrl);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    /**
     * 设置下载状态
     *
     * @param state 下载状态
     */
    public void setDownloadState(int state) {
        this.downloadState = state;
    }
}
