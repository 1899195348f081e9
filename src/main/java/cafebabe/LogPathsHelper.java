/*
 * Builds the list of log-upload entries, each a LogPathsBean pairing a zip file path with the
 * directory it collects. Most directories hang off the app's external file path. Some are made by
 * replacing the app's package name inside the app's own Log directory with another package, so
 * they reach a sibling package's directory only when that path contains the package name. After
 * the fixed entries, category-specific entries are added from two shared-preference keys, and both
 * keys are then reset to "". Those extra entries therefore appear only on the first build after a
 * selection is stored.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.iotlogupload.openapi.bean.LogPathsBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志上传路径配置工具类
 */
public class LogPathsHelper {
    public static final String TAG = "gx";

    /**
     * 构建日志上传路径参数实体类
     *
     * @param context 上下文
     * @return 日志上传路径参数
     */
    public static List<LogPathsBean> buildLogPaths(Context context) {
        // The package name serves two purposes: it prefixes most zip names, and it is the text
        // replaced to build other packages' paths.
        String appPackageName = AppGlobals.getPackageName();
        List<LogPathsBean> logPaths = new ArrayList<>(0);

        // app-Log
        String streamZipLogPath = SecurityUtils2.getAppExternalFilePath() + File.separator + "Log";
        // streamZipLogPath ("<external>/Log") is the base for the local-service, MeeTime, feedback
        // and replaced paths. With package "com.x.app", the zip is
        // "<external>/Log/com.x.app_log.zip".
        String streamZipPath = streamZipLogPath + File.separator + appPackageName + "_log.zip";
        logPaths.add(new LogPathsBean(streamZipPath, streamZipLogPath));

        // app-for local service
        String localServiceLogPath = streamZipLogPath + File.separator + appPackageName;
        String localServiceZipPath = localServiceLogPath + File.separator + appPackageName + "_local_service_log.zip";
        logPaths.add(new LogPathsBean(localServiceZipPath, localServiceLogPath));

        // framework-for remote service
        String remoteServiceLogPath = streamZipLogPath.replace(
                appPackageName, "com.huawei.hilink.framework")
                + File.separator + "com.huawei.hilink.framework";
        // String.replace swaps every occurrence of the package name in the Log path, then the
        // framework package is appended again as a subdirectory. If the name does not occur, the
        // result sits under the app's own Log directory.
        String remoteServiceZipPath = remoteServiceLogPath
                + File.separator + "com.huawei.hilink.framework_remote_service_log.zip";
        logPaths.add(new LogPathsBean(remoteServiceZipPath, remoteServiceLogPath));

        // controlCenter
        String controlCenterLogPath = streamZipLogPath.replace(
                appPackageName, "com.huawei.controlcenter")
                + File.separator + "com.huawei.controlcenter";
        // This uses the same replace-then-append pattern as the framework entry, with the
        // control-center package.
        String controlCenterZipPath = controlCenterLogPath
                + File.separator + "com.huawei.controlcenter_log.zip";
        logPaths.add(new LogPathsBean(controlCenterZipPath, controlCenterLogPath));

        // framework fgc
        String remoteServiceFgcPath = SecurityUtils2.getAppExternalFilePath().replace(
                appPackageName, "com.huawei.hilink.framework") + File.separator + "fgc";
        // The fgc directory is derived from the external root, not the Log directory, and gets no
        // second package subdirectory.
        String remoteServiceFgcLogPath = remoteServiceFgcPath
                + File.separator + "com.huawei.hilink.framework_fgc_log.zip";
        logPaths.add(new LogPathsBean(remoteServiceFgcLogPath, remoteServiceFgcPath));

        // hdpartner
        String hdcoveHdpartnerLogPath = SecurityUtils2.getAppExternalFilePath()
                + File.separator + "hdpartner";
        String hdcoveHdpartnerPath = hdcoveHdpartnerLogPath + File.separator
                + appPackageName + "_hdpartner_log.zip";
        logPaths.add(new LogPathsBean(hdcoveHdpartnerPath, hdcoveHdpartnerLogPath));

        // speaker
        String aiSdkLogPath = SecurityUtils2.getAppExternalFilePath() + File.separator + "speaker";
        String aiSdkLogPathPath = aiSdkLogPath + File.separator
                + appPackageName + "_speaker_log.zip";
        // Only this entry and the HRS one below set a log suffix. The speaker entry uses ".zip"
        // and HRS uses ".txt".
        logPaths.add(new LogPathsBean(aiSdkLogPathPath, aiSdkLogPath).setLogSuffix(".zip"));

        // meeTime-HRS(后缀名为txt)
        String meeTime = "com.huawei.smarthome.meetime";
        String hrsBaseLogPath = streamZipLogPath + File.separator + meeTime;
        String hrsLogPath = hrsBaseLogPath + File.separator + "hrslog";
        // MeeTime gets two entries. One zips the whole MeeTime directory, which also holds the
        // hrslog subdirectory. The other zips only hrslog, with its own zip inside it.
        String hrsLogZiPath = hrsBaseLogPath + File.separator + meeTime + "_log.zip";
        String hrsZiPath = hrsLogPath + File.separator + "hrslog_log.zip";
        logPaths.add(new LogPathsBean(hrsLogZiPath, hrsBaseLogPath));
        logPaths.add(new LogPathsBean(hrsZiPath, hrsLogPath).setLogSuffix(".txt"));

        // hicar
        String hicarLogPath = streamZipLogPath.replace(appPackageName, "com.huawei.hicar");
        // Unlike the framework and control-center entries, the HiCar directory is the replaced Log
        // path itself, with no extra package subdirectory appended.
        String hicarZipPath = hicarLogPath + File.separator + "com.huawei.hicar_log.zip";
        logPaths.add(new LogPathsBean(hicarZipPath, hicarLogPath));

        // 设备日志
        String pluginLogPath = SecurityUtils2.getAppExternalFilePath() + File.separator + "DeviceLog";
        String pluginZipPath = pluginLogPath + File.separator + appPackageName + "_device_log.zip";
        logPaths.add(new LogPathsBean(pluginZipPath, pluginLogPath));
        // The nested "Feedback/feedback" part uses a literal "/" rather than File.separator.
        String feedbackLogPath = streamZipLogPath + File.separator + "Feedback/feedback";
        String feedbackZipPath = feedbackLogPath + File.separator + appPackageName + "_feedback_log.zip";
        logPaths.add(new LogPathsBean(feedbackZipPath, feedbackLogPath));

        // 需要单独处理的各品类的日志路径
        addDeviceTypeLogs(context, appPackageName, logPaths);
        // The list order is the order of the add calls, with the category-specific entries last.
        return logPaths;
    }

    /**
     * Reads "selectDeviceType" and "selectBetaDeviceConfig", adds printer (A09), door-lock (A0B)
     * and plugin entries from them, and then resets both keys to "". A second call with no new
     * selection adds none of these entries.
     */
    public static void addDeviceTypeLogs(Context context, String appPackageName, List<LogPathsBean> logPaths) {
        String mCurrentDeviceType = SharedPrefsHelper2.getString(context, "selectDeviceType", "");
        if (TextUtils.equals(mCurrentDeviceType, "A09")) {
            String printerLogPath = SecurityUtils2.getAppExternalFilePath() + File.separator + "printer";
            String printerZipPath = printerLogPath + File.separator + appPackageName + "_printer_log.zip";
            logPaths.add(new LogPathsBean(printerZipPath, printerLogPath));
        }

        // 门锁日志
        addDoorLockLogs(appPackageName, logPaths, mCurrentDeviceType);

        // 处理 beta 插件日志路径
        String device = SharedPrefsHelper2.getString(context, "selectBetaDeviceConfig", "");
        // Plugin entries need both a device type and a beta config. The dedicated printer and
        // door-lock types are filtered out inside addPluginLogs.
        addPluginLogs(appPackageName, logPaths, mCurrentDeviceType, device);

        // 设置配网选择的品类和beta设备类型为空
        SharedPrefsHelper2.putString(context, "selectDeviceType", "");
        // 清除选择的beta设备
        SharedPrefsHelper2.putString(context, "selectBetaDeviceConfig", "");
    }

    /**
     * Only type "A0B" adds an entry. Its zip is named "<package>_gatelock_log.zip" inside
     * "<external>/doorLock".
     */
    public static void addDoorLockLogs(String appPackageName, List<LogPathsBean> logPaths, String deviceType) {
        // 门锁日志
        if (TextUtils.equals(deviceType, "A0B")) {
            String doorLockLogPath = SecurityUtils2.getAppExternalFilePath() + File.separator + "doorLock";
            String doorLockPath = doorLockLogPath + File.separator
                    + appPackageName + "_gatelock_log.zip";
            logPaths.add(new LogPathsBean(doorLockPath, doorLockLogPath));
        }
    }

    /**
     * The method returns early when either value is empty or the type is A0B or A09, so those two
     * categories are never added twice. Each relative path from ZoneSpaceParser becomes
     * "<external>/<path>", with its own "<package>_plugin_log.zip". The zip names repeat, but each
     * sits in a different directory. An empty path list adds nothing.
     */
    public static void addPluginLogs(String appPackageName, List<LogPathsBean> logPaths, String deviceType,
        String device) {
        // 添加插件日志路径，门锁和打印机已单独处理
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(device)
                || TextUtils.equals(deviceType, "A0B")
                || TextUtils.equals(deviceType, "A09")) {
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "handleCommonPluginLogs");
        List<String> filesPaths = ZoneSpaceParser.getLogPaths(device);
        for (String path : filesPaths) {
            String logPath = SecurityUtils2.getAppExternalFilePath() + File.separator + path;
            String zipPath = logPath + File.separator + appPackageName + "_plugin_log.zip";
            logPaths.add(new LogPathsBean(zipPath, logPath));
        }
    }
}
