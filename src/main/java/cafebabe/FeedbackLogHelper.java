/*
 * Builds feedback log file paths and launches a fixed feedback Activity with an Intent filled from
 * a caller's Bundle. startFeedbackActivity checks the "feedback" feature switch and the arguments,
 * stores the application context in the shared static field, computes two zip paths and a log
 * write directory, and then fills an explicit Intent through putFeedbackExtras and starts it. Both
 * zip paths join the log directory with the device model, build display id, device identifier and
 * a timestamp, separated by underscores, so those parts have their own underscores replaced or
 * removed. Four methods check the feature switch and return "" or 1001 early when it is off.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Feedback Log Helper
 *
 */
public class FeedbackLogHelper {
    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = "jd4";

    /**
     * Static context shared by the whole process; it stays null until setApplicationcontext runs,
     * which startFeedbackActivity calls with the application context.
     */
    public static Context appContext = null;

    /**
     * get Device Identifier.
     *
     * @return Device Identifier
     */
    public static String getDeviceIdentifier() {
        // Upper-cases with Locale.ENGLISH so the result does not depend on the default locale,
        // then passes the device id to Sha256Util.sha256Base64.
        String identifier = Sha256Util.sha256Base64(getDeviceId().toUpperCase(Locale.ENGLISH));
        // Underscores are removed because the identifier becomes one underscore-separated field of
        // the zip file names.
        return identifier.replaceAll("_", "");
    }

    /**
     * build Feedback ZipPath.
     *
     * @param packageName    packageName
     * @param packageVersion test package version
     * @return zip Path
     */
    public static String buildFeedbackZipPath(String packageName, String packageVersion) {
        // With the feedback feature off, this logs and returns an empty string instead of a path.
        if (!CustCommUtil.isFeatureEnabled("feedback")) {
            LogUtil4.infoWithFile(true, TAG,
                    "current feature not support and return.");
            return "";
        }
        String deviceModel = getDeviceModel();
        String deviceBuildId = getBuildDisplayId();
        String deviceIdentify = getDeviceIdentifier();
        String currentTimeStr = getTimestamp();

        String logDirPath = getLogDirectory();
        StringBuilder zipFilePath = new StringBuilder(64);
        // Produces
        // <logDir>/<model>_<buildId>_<identifier>_<yyyyMMddHHmmss>_<packageName>_<packageVersion>_FeedbackUILOG.zip;
        // packageName and packageVersion are appended unchanged here, unlike in buildLogFilePath.
        zipFilePath.append(logDirPath).append(File.separator).append(deviceModel).append("_")
                .append(deviceBuildId).append("_").append(deviceIdentify).append("_")
                .append(currentTimeStr).append("_").append(packageName).append("_")
                .append(packageVersion).append("_").append("FeedbackUILOG.zip");
        return zipFilePath.toString();
    }

    /**
     * build Log File Path.
     *
     * @param packageName    package Name
     * @param packageVersion test packageVersion
     * @param appId          appId
     * @return log File Path
     */
    public static String buildLogFilePath(String packageName, String packageVersion, int appId) {
        if (!CustCommUtil.isFeatureEnabled("feedback")) {
            LogUtil4.infoWithFile(true, TAG,
                    "current feature not support and return.");
            return "";
        }
        String appVersion = packageVersion;
        // Falls back to the running app's version name only when packageVersion is null or empty.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = AppVersionHelper.getInstance()
                    .getAppVersionName(AppGlobals.getAppContext());
        }
        // Underscores become hyphens so the version cannot be mistaken for field separators; for
        // example "1_2" becomes "1-2", and package "my_pkg" later becomes "app-my-pkg".
        appVersion = appVersion.replace("_", "-");
        String deviceModel = getDeviceModel();
        String deviceBuildId = getBuildDisplayId();
        String deviceIdentify = getDeviceIdentifier();
        String currentTimeStr = getTimestamp();

        String logDirPath = getLogDirectory();
        String appName = "app-" + packageName;
        appName = appName.replace("_", "-");
        StringBuilder zipFilePath = new StringBuilder(64);
        // Ends with _<appId>.zip, so appId 7, version "1-2" and package "my_pkg" give
        // ..._app-my-pkg_1-2_7.zip.
        zipFilePath.append(logDirPath).append(File.separator).append(deviceModel).append("_")
                .append(deviceBuildId).append("_").append(deviceIdentify).append("_")
                .append(currentTimeStr).append("_").append(appName).append("_").append(appVersion).append("_").append(appId)
                .append(".zip");
        return zipFilePath.toString();
    }

    public static String getLogDirectory() {
        // The directory is <external files path>/phoneservice; it is created when absent, and ""
        // is returned if mkdirs fails.
        String sdCardPath = SecurityUtils2.getAppExternalFilePath();
        StringBuilder logDirPath = new StringBuilder(64);
        logDirPath.append(sdCardPath).append(File.separator).append("phoneservice");
        File logDir = new File(logDirPath.toString());
        if (!logDir.exists() && !logDir.mkdirs()) {
            LogUtil4.error(TAG, "create logsdcardpath failed.");
            return "";
        }

        return logDirPath.toString();
    }

    public static String getDeviceModel() {
        return Build.MODEL.replace("_", "-");
    }

    public static String getTimestamp() {
        // A new SimpleDateFormat on each call avoids sharing a non-thread-safe formatter;
        // Locale.US keeps the digits ASCII, and the default time zone applies, giving 14 digits
        // from year down to second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Date now = new Date();
        return dateFormat.format(now);
    }

    public static String getBuildDisplayId() {
        // The vendor-specific property is tried first and ro.build.display.id is the fallback; if
        // both are empty, "" is returned.
        String buildDisplayId = HuaweiSystemUtils.getProperty("ro.huawei.build.display.id", "");
        if (TextUtils.isEmpty(buildDisplayId)) {
            buildDisplayId = HuaweiSystemUtils.getProperty("ro.build.display.id", "");
        }
        if (TextUtils.isEmpty(buildDisplayId)) {
            return "";
        }
        return buildDisplayId.replace("_", "-");
    }

    public static Context getApplicationcontext() {
        return appContext;
    }

    public static String getDeviceId() {
        if (!CustCommUtil.isFeatureEnabled("feedback")) {
            LogUtil4.infoWithFile(true, TAG,
                    "current feature not support and return.");
            return "";
        }
        String deviceId = UdidUtils.getUdid();
        // UDIDs longer than 20 characters are cut to their first 20, and shorter ones pass through
        // unchanged.
        final int maxlen = 20;
        if (deviceId.length() > maxlen) {
            deviceId = deviceId.substring(0, maxlen);
        }
        return deviceId;
    }

    /**
     * startFeedbackActivity
     *
     * @param context  context
     * @param params   params
     * @param pageFrom pageFrom
     * @return StartFeedbackActivityErrorCode
     */
    public static int startFeedbackActivity(Context context, Bundle params, String pageFrom) {
        // Returns 1001 for a disabled feature, a null context or bundle, or invalid params, and
        // returns 0 once a launch is attempted, even when the Activity is not found, because that
        // exception is only logged.
        if (!CustCommUtil.isFeatureEnabled("feedback")) {
            LogUtil4.infoWithFile(true, TAG,
                    "current feature not support and return.");
            return 1001;
        }
        if (context == null || params == null) {
            return 1001;
        }

        // This is stored before the parameter checks, so the shared context is set even when the
        // call then fails with 1001.
        setApplicationcontext(context.getApplicationContext());

        BundleReader bundleReader = new BundleReader(params);
        // -1 is the default for an absent appId, and it is the value validateParams rejects.
        int appId = bundleReader.getInt("appId", -1);
        String questionType = bundleReader.getString("questionType");
        String packageName = bundleReader.getString("packageName");
        String packageVersion = bundleReader.getString("packageVersion");
        // validateParams returns true for invalid input, so true here means abort.
        if (validateParams(appId, questionType, packageName, packageVersion)) {
            return 1001;
        }
        // 反馈日志的压缩包路径
        String feedbackUiDataFilePathZIP = buildFeedbackZipPath(packageName, packageVersion);
        // 本地日志的压缩包路径
        String logfilePath = buildLogFilePath(packageName, packageVersion, appId);
        // The write directory is the app-private files dir plus "feedbacklogs", separate from the
        // external directory used by both zip paths.
        String logWritePath = context.getFilesDir().getPath() + File.separator + "feedbacklogs";

        Intent feedbackIntent = new Intent();
        // NEW_TASK allows a start from a non-Activity context such as the application context;
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance and clears the Activities above
        // it.
        feedbackIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);

        feedbackIntent.putExtra("appId", appId);
        feedbackIntent.putExtra("questionType", questionType);
        feedbackIntent.putExtra("logfilePath", logfilePath);
        feedbackIntent.putExtra("logwritePath", logWritePath);
        feedbackIntent.putExtra("FeedbackUIDataFilePathZIP", feedbackUiDataFilePathZIP);
        feedbackIntent.putExtra("packageName", packageName);
        feedbackIntent.putExtra("packageVersion", packageVersion);

        String historyInfo = bundleReader.getString("historyInfo");
        // historyInfo is attached only when non-empty, while autoFillErrorInfo is attached even
        // when empty or null.
        if (!TextUtils.isEmpty(historyInfo)) {
            feedbackIntent.putExtra("historyInfo", historyInfo);
        }
        feedbackIntent.putExtra("autoFillErrorInfo", bundleReader.getString("autoFillErrorInfo"));
        // 标识反馈入口来源
        feedbackIntent.putExtra("page_from", pageFrom);
        // This also sets the explicit target class and package, so it must run before
        // startActivity.
        putFeedbackExtras(feedbackIntent, bundleReader, context);
        try {
            // The intent is handed to ActivityInstrumentation before the actual launch.
            ActivityInstrumentation.instrumentStartActivity(feedbackIntent);
            context.startActivity(feedbackIntent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, " activity not found!");
        }
        return 0;
    }

    /**
     * Returns true, after logging an error, when appId is -1 or any of the three strings is null
     * or empty.
     */
    public static boolean validateParams(int appId, String questionType, String packageName, String packageVersion) {
        if (appId == -1 || TextUtils.isEmpty(questionType)
                || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(packageVersion)) {
            LogUtil4.errorWithFile(true, TAG, "para is wrong!");
            return true;
        }
        return false;
    }

    public static void putFeedbackExtras(Intent feedbackIntent, BundleReader bundleReader, Context context) {
        // A null argument makes this a no-op, which leaves the intent without these extras and
        // without an explicit target.
        if (feedbackIntent == null || bundleReader == null || context == null) {
            return;
        }
        Serializable serializableLocalDevices = bundleReader.getSerializable("localDevices");
        Serializable serializableMyFeedbackDevice = bundleReader.getSerializable("myFeedbackDevice");
        List<?> localDevices = null;
        // The instanceof checks leave a value of the wrong type as null instead of failing on a
        // cast.
        if (serializableLocalDevices instanceof List<?>) {
            localDevices = (List<?>) serializableLocalDevices;
        }
        AiLifeDeviceEntity myFeedbackDevices = null;
        if (serializableMyFeedbackDevice instanceof AiLifeDeviceEntity) {
            myFeedbackDevices = (AiLifeDeviceEntity) serializableMyFeedbackDevice;
        }

        // A non-empty device list goes to internal storage as JSON and not into the intent;
        // otherwise the stored value is cleared to "" and the single myFeedbackDevice, if present,
        // travels as an intent extra.
        if (localDevices != null && !localDevices.isEmpty()) {
            DataBaseApi.setInternalStorage("localDevices",
                    FastJsonUtils2.serializeToJson(localDevices));
        } else {
            DataBaseApi.setInternalStorage("localDevices", "");
            if (myFeedbackDevices != null) {
                feedbackIntent.putExtra("myFeedbackDevice", myFeedbackDevices);
            }
        }
        feedbackIntent.putExtra("1stIssueType", bundleReader.getString("1stIssueType"));
        feedbackIntent.putExtra("2stIssueType", bundleReader.getString("2stIssueType"));
        feedbackIntent.putExtra("knowledgeId", bundleReader.getString("knowledgeId"));
        // Both boolean flags default to false when absent from the bundle.
        feedbackIntent.putExtra("isShowFeedRouterView", bundleReader.getBoolean("isShowFeedRouterView", false));

        feedbackIntent.putExtra("offlineFeedback",
                bundleReader.getBoolean("offlineFeedback", false));
        feedbackIntent.setClassName(context, "com.huawei.smarthome.local.feedback.ui.FeedbackActivity");
        feedbackIntent.setPackage("com.huawei.smarthome");
    }

    public static void setApplicationcontext(Context applicationcontext) {
        appContext = applicationcontext;
    }
}
