/*
 * Writes feedback text into timestamped log files under a per-case directory of the app's log
 * path, and builds a masked device-info JSON object for such reports. writeFeedbackLog holds the
 * shared lock while it creates the directory, writes one file and then prunes the oldest one, so
 * concurrent writers in this process never interleave these steps.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * 反馈日志工具类
 *
 */
public class FeedbackLogUtil {
    public static final String TAG = "ud4";

    /**
     * Class-wide monitor shared by every writeFeedbackLog call, whatever directory it targets.
     */
    public static final Object lock = new Object();

    /**
     * Deletes at most one entry per call, and only when the directory holds more than five. File
     * sorts by pathname, and names made of 14-digit yyyyMMddHHmmss timestamps compare as strings
     * in time order, so index 0 is the oldest; with six files one is removed, leaving five.
     */
    public static void trimOldFeedbackLogs(File logPathFile) {
        File[] filesList = logPathFile.listFiles();
        if (filesList != null && filesList.length > 5) {
            Arrays.sort(filesList);

            // 比设置的日志文件的个数大，删除创建时间最旧的。
            File delFile;
            try {
                delFile = new File(filesList[0].getCanonicalPath());
            } catch (IOException exception) {
                LogUtil4.warnWithFile(true, TAG, "delete feedback log file failed");
                return;
            }
            if (delFile.exists() && !delFile.delete()) {
                LogUtil4.warnWithFile(true, TAG, "delete feedback log file failed");
            }
        }
    }

    public static String getTimestamp() {
        // Second resolution in the default time zone: two writes to the same directory within one
        // second get the same name, and the later one overwrites the earlier.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
    }

    public static String getFirmwareVersion(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return "";
        }
        String firmwareVersion = deviceEntity.getDeviceInfo().getFirmwareVersion();
        // Falls back to the software version when the firmware version is null or empty; that
        // fallback may itself be empty.
        return TextUtils.isEmpty(firmwareVersion) ? deviceEntity.getDeviceInfo().getSoftwareVersion() : firmwareVersion;
    }

    public static JSONObject buildDeviceInfoJson(String vlinkId, AiLifeDeviceEntity device) {
        JSONObject deviceInfo = new JSONObject();
        // uid is left out for a null or empty id, and a null device leaves out the other keys, so
        // the result can be an empty object.
        if (!TextUtils.isEmpty(vlinkId)) {
            deviceInfo.put("uid", PrivacyMaskUtil.maskSensitive(vlinkId));
        }

        if (device != null) {
            deviceInfo.put("deviceName", PrivacyMaskUtil.maskSensitive(device.getDeviceName()));
            deviceInfo.put("roomName", PrivacyMaskUtil.maskLegacy(device.getRoomName()));
            deviceInfo.put("deviceId", PrivacyMaskUtil.maskSensitive(device.getDeviceId()));
            deviceInfo.put("sn", PrivacyMaskUtil.maskCode(device.getSn()));
            deviceInfo.put("firmwareVersion", FeedbackLogUtil.getFirmwareVersion(device));
        }

        return deviceInfo;
    }

    public static void writeFeedbackLog(String dirName, String text) {
        String timestamp;
        synchronized (lock) {
            String caseFilePath = LogUtil4.getLogFilePath() + File.separator + "Feedback" + File.separator +
                dirName + File.separator;
            File file = new File(caseFilePath);
            // A failed mkdirs is only logged; the write below then normally fails and is logged by
            // writeToFile.
            if (!file.exists() && !file.mkdirs()) {
                LogUtil4.errorWithFile(true, TAG, "make Feedback dir failed", dirName);
            }
            timestamp = getTimestamp();

            writeToFile(caseFilePath + timestamp + ".log", text);
            trimOldFeedbackLogs(file);
        }
    }

    public static void writeToFile(String path, String text) {
        // Empty text creates no file, though writeFeedbackLog still runs the trim afterwards.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(text)) {
            return;
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(path);
            outputStream.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "feedback log write failed");
        } finally {
            IoUtils2.closeOutputStream(outputStream);
        }
    }

}
