package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.apm.crash.APMCrash;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;

/**
 * Crash collection stays off until configureCollection has run at least once.
 */
public class CrashReportManager {
    public static final String TAG = "yu";
    public static volatile boolean collectionEnabled = false;

    /**
     * Calls before configuration are ignored, so the user choice is applied later from stored
     * preferences instead.
     */
    public static void setLogCollectionEnabled(boolean z) {
        if (!collectionEnabled) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "enableLogCollection ", Boolean.valueOf(z));
        APMCrash.getInstance().enableCrashCollectionByUser(z);
    }

    public static void initFromConfig(Context context) {
        if (context == null) {
            return;
        }
        String logUrl = AnalyticLogConfig.getInstance().getLogUrl(context);
        if (!TextUtils.isEmpty(logUrl)) {
            configureCollectionAsync(logUrl);
        }
    }

    public static void initInSubProcess(Context context) {
        if (context == null) {
            return;
        }
        APMCrash.getInstance().initCrashInAnotherProcess(context);
    }

    /**
     * Configuration runs off the main thread, so the enabled flag flips asynchronously after this
     * returns.
     */
    public static void configureCollectionAsync(String str) {
        ThreadPoolUtils2.runOffMainThread(() -> CrashReportManager.configureCollection(str));
    }

    /**
     * Without a privacy sign collection is forced off; with one, only the stored string "true"
     * enables it.
     */
    public static void configureCollection(String str) {
        APMCrash.getInstance().setCollectionUrl(str, true, true);
        APMCrash.getInstance().setUserId(LogFileManager.getOrCreateUuid());
        collectionEnabled = true;
        if (PrivacyConfirmUtil.checkPrivacySign()) {
            boolean equals = TextUtils.equals("true", LogCollectionPrefs.getLogCollectionStatus());
            LogUtil4.infoWithFile(true, TAG, "APM LOG report enable ", Boolean.valueOf(equals));
            APMCrash.getInstance().enableCrashCollectionByUser(equals);
            return;
        }
        APMCrash.getInstance().enableCrashCollectionByUser(false);
    }
}
