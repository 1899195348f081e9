/*
 * Collects log and event text and writes it to files. appendLog gathers short lines in a shared
 * in-memory buffer, and flushLogBuffer passes that buffer to the log file. The write helpers
 * encode text as UTF-8 and log failures through CrashLogger instead of throwing. findLogFile picks
 * the newest file of a given type in the event directory and deletes the oldest one once the
 * directory grows large. If no file can be reused, createLogFile builds a new path and, for event
 * and plugin files, queues a device-info header through EventReporter. The remaining helpers turn
 * key=value map text into JSON, read firmware versions from the database and mask strings.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * CrashReportUtil
 *
 */
public class CrashReportUtil {

    /**
     * 文件字符串拼接分隔符
     */
    public static final String LINE_SEPARATOR = System.lineSeparator();

    public static final String TAG = CrashReportUtil.class.getSimpleName();

    // 2M，100M
    private static final int FILE_LEN_2_M = 2 * 1024 * 1024;

    /**
     * Together with FILE_LEN_2_M this sets the cleanup threshold in pickLatestFile: 100 MB / 2 MB
     * = 50 directory entries.
     */
    private static final int FILE_LEN_100_M = 100 * 1024 * 1024;

    /**
     * Messages of this length or longer are left out of the buffer, but their line separator is
     * still added.
     */
    private static final int BUFF_LEN_1024 = 1024;

    /**
     * Texts up to this length are masked entirely as "**" by maskText.
     */
    private static final int SHORT_STRING_LENGTH = 2;

    /**
     * Texts up to this length keep one leading character in maskText; longer ones keep three at
     * each end.
     */
    private static final int MID_STRING_LENGTH = 8;

    private static final int LONG_STRING_LENGTH = 16;

    /**
     * Number of parts a well-formed key=value entry splits into.
     */
    private static final int DOUBLE = 2;

    /**
     * Serves both as the divisor for mid-length masking and as the count of characters kept at
     * each end of long texts.
     */
    private static final int THRICE = 3;

    /**
     * With type plugin, only names containing this word are selected; with any other type, names
     * containing it are skipped.
     */
    private static final String EVT_TYPE_PLUGIN = "plugin";

    private static final String EVT_TYPE_EVT = "evt";

    private static final String EVT_TYPE_RUN = "run";

    private static final String EVT_SEPARATOR = "_";

    /**
     * Every name built by createLogFile starts with this word followed by EVT_SEPARATOR.
     */
    private static final String EVT_IDENTIFY = "smarthome";

    private static final String KEY_VALUE_SEPARATOR = "=";

    public static final Object CACHE_LOCK = new Object();

    /**
     * Guards every read and replacement of logBuffer in appendLog and flushLogBuffer.
     */
    public static final Object BUFFER_LOCK = new Object();

    /**
     * 用于记录日志缓存结构低耗时解决方案
     */
    public static StringBuilder logBuffer = null;

    public static final Object ERRORCODE_LOCK = new Object();

    /**
     * Store written by putValue and read by hasValue; ConcurrentHashMap rejects null values.
     */
    public static ConcurrentHashMap<String, String> sKeyValues = new ConcurrentHashMap<>(10);

    /**
     * "_" plus the app version name, filled on first use by createLogFile and reused for every
     * later file name.
     */
    public static String sVersionSuffix = null;

    /**
     * "_" plus the UUID from AppInstallInfo, filled lazily in the same way as sVersionSuffix.
     */
    public static String sS1Suffix = null;

    /**
     * 追加缓存日志信息，降低耗时
     *
     * @param msg msg
     */
    public static void appendLog(String msg) {
        // Null or empty messages add nothing, not even a line separator.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        synchronized (BUFFER_LOCK) {
            // The buffer is null at first and again after each flush, so the first append after a
            // flush creates it.
            if (logBuffer == null) {
                logBuffer = new StringBuilder(1024);
            }
            // Longer messages are dropped, but the separator below is still appended, so an empty
            // line takes their place.
            if (msg.length() < BUFF_LEN_1024) {
                logBuffer.append(msg);
            }
            logBuffer.append(LINE_SEPARATOR);
        }
    }

    /**
     * 同步内存日志到日志文件
     */
    public static void flushLogBuffer() {
        String cacheMsg;
        synchronized (BUFFER_LOCK) {
            if (logBuffer == null) {
                return;
            }
            // The snapshot and the reset happen under the lock, so no append can fall between
            // them; the slower file write then runs outside the lock.
            cacheMsg = logBuffer.toString();
            logBuffer = null;
        }
        // The buffer is already cleared at this point, so when no log file is available the
        // snapshot is not written anywhere.
        File logFile = Logger4.getLogFile();
        if (logFile != null) {
            writeText(logFile, cacheMsg, true);
        }
    }

    /**
     * Encodes the text as UTF-8 and passes it to writeBytesSafely; a null file or null content
     * writes nothing, and isAppend chooses between appending and replacing.
     */
    public static void writeText(File file, String content, boolean isAppend) {
        if (file == null || content == null) {
            return;
        }
        byte[] data = null;
        try {
            // Every Java platform supports UTF-8, so the catch is not expected to run; if it did,
            // data would stay null and nothing would be written.
            data = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            CrashLogger.error(TAG, "write file failed");
        }
        if (data != null) {
            writeBytesSafely(file, data, isAppend);
        }
    }

    /**
     * 健壮性写文件接口
     *
     * @param file     file
     * @param data     data
     * @param isAppend 是否追加写入
     */
    public static void writeBytesSafely(File file, byte[] data, boolean isAppend) {
        // Errors from opening, writing or flushing are logged and swallowed, so callers get no
        // signal that the write failed.
        FileOutputStream fos = null;
        try {
            fos = FileUtils5.openOutputStream(file, isAppend);
            fos.write(data);
            fos.flush();
        } catch (IllegalArgumentException | IOException exception) {
            CrashLogger.error(TAG, "write file failed");
        } finally {
            // fos stays null if opening threw; otherwise the close in finally releases the handle
            // even after a failed write.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException exception) {
                    CrashLogger.error(TAG, "write file failed");
                }
            }
        }
    }

    /**
     * Applies NFKC normalization before encoding, which folds compatibility characters (a
     * full-width "Ａ" becomes "A"), then writes through writeBytes.
     */
    public static void writeNormalizedText(File file, String content, boolean isAppend) {
        if (file == null || content == null) {
            return;
        }
        byte[] data = null;
        try {
            data = Normalizer.normalize(content, Normalizer.Form.NFKC).getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            CrashLogger.error(TAG, "write file failed");
        }
        if (data != null) {
            writeBytes(file, data, isAppend);
        }
    }

    /**
     * Same steps as writeBytesSafely; the two differ only in the message logged when closing
     * fails.
     */
    public static void writeBytes(File file, byte[] data, boolean isAppend) {
        FileOutputStream fos = null;
        try {
            fos = FileUtils5.openOutputStream(file, isAppend);
            fos.write(data);
            fos.flush();
        } catch (IllegalArgumentException | IOException exception) {
            CrashLogger.error(TAG, "write file failed");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException exception) {
                    CrashLogger.error(TAG, "close stream failed");
                }
            }
        }
    }

    /**
     * 转换成Json格式化数据
     *
     * @param data 参数集合
     * @return Json格式字符串
     */
    public static String toJsonString(Map<String, Object> data) {
        // Relies on Map.toString giving "{k1=v1, k2=v2}": the braces are stripped, formatKeyValues
        // rewrites the inside, and the braces are put back. For example, {S1=abc, appversion=1.0}
        // becomes {"S1":"abc","appversion":"1.0"}.
        try {
            // An empty result makes createLogFile fall back to JSONObject.
            if (data == null || data.isEmpty()) {
                return "";
            }
            String srcMsg = data.toString();
            // A single-entry map has no comma, so formatKeyValues returns "" and the result is
            // "{}".
            if (srcMsg.startsWith("{") && srcMsg.endsWith("}")) {
                return "{" + formatKeyValues(srcMsg.substring(1, srcMsg.length() - 1)) + "}";
            }
            return srcMsg;
        } catch (IndexOutOfBoundsException error) {
            CrashLogger.warn(true, TAG, "Conversion exception");
            return "";
        }
    }

    /**
     * True only for a non-empty key whose stored value is also non-empty.
     */
    public static boolean hasValue(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        String value = sKeyValues.get(key);
        return !TextUtils.isEmpty(value);
    }

    /**
     * 将S1字段置前，拼接有效关键字段
     *
     * @param keyField key
     * @return 关键字段
     */
    public static String formatKeyValues(String keyField) {
        // Input without a comma, such as a lone entry, yields an empty string rather than that
        // entry.
        if (TextUtils.isEmpty(keyField) || !keyField.contains(",")) {
            return "";
        }
        // Entries are split on every comma, so keys and values are expected to contain none.
        String[] keyValues = keyField.split(",");
        StringBuilder stringBuilder = new StringBuilder(16);
        // The S1 entry is written first, with its own trailing comma.
        appendS1Pair(keyValues, stringBuilder);
        int paramsSize = 0;
        for (int index = 0; keyValues.length > 0 && index < keyValues.length; index++) {
            String keyValue = keyValues[index];
            if (TextUtils.isEmpty(keyValue) || keyValue.contains("S1=")) {
                // 空字段不插入，S1已在前面拼接
                continue;
            }
            String[] splitValues = keyValue.split(KEY_VALUE_SEPARATOR);
            // Exactly one '=' gives two parts, and spaces are removed from both: " appversion=1.0"
            // becomes "appversion":"1.0".
            if (splitValues.length == DOUBLE) {
                // 采用json方式加key
                stringBuilder.append("\"" + splitValues[0].replaceAll(" ", "") + "\"");
                stringBuilder.append(":");
                stringBuilder.append("\"" + splitValues[1].replaceAll(" ", "") + "\"");
            } else {
                // Other shapes are written unquoted with '=' turned into ':'; for example, "k="
                // splits into one part and becomes k:.
                stringBuilder.append(keyValue.replace(KEY_VALUE_SEPARATOR, ":").trim());
            }
            paramsSize += 1;
            // Compares the count of non-S1 entries with the total minus one, which assumes exactly
            // one S1 entry. With entries S1, a and b, a comma follows a but not b.
            if (paramsSize != keyValues.length - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * appendS1Pair
     *
     * @param keyValues keyValues
     * @param sb        sb
     */
    public static void appendS1Pair(String[] keyValues, StringBuilder sb) {
        // Writes each entry containing S1= in the same quoted key:value form as formatKeyValues,
        // each followed by a comma.
        for (int i = 0; keyValues.length > 0 && i < keyValues.length; i++) {
            String eachKeyValue = keyValues[i];
            if (TextUtils.isEmpty(eachKeyValue)) {
                continue;
            }
            if (eachKeyValue.contains("S1=")) {
                String[] keyValue = eachKeyValue.split(KEY_VALUE_SEPARATOR);
                if (keyValue.length == DOUBLE) {
                    sb.append("\"" + keyValue[0].replaceAll(" ", "") + "\"");
                    sb.append(":");
                    sb.append("\"" + keyValue[1].replaceAll(" ", "") + "\"");
                } else {
                    sb.append(eachKeyValue.replace(KEY_VALUE_SEPARATOR, ":").trim());
                }
                sb.append(",");
            }
        }
    }

    /**
     * Empty or null keys are ignored; a null value reaches ConcurrentHashMap.put, which throws
     * NullPointerException.
     */
    public static void putValue(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        sKeyValues.put(key, value);
    }

    /**
     * findLogFile
     *
     * @param type type
     * @return find file
     */
    public static File findLogFile(final String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        // The event directory is created on first use; if it is missing and cannot be made, null
        // is returned.
        File fileDir = new File(AppInstallInfo.getEventFilePath());

        if (!fileDir.exists() && !fileDir.mkdirs()) {
            return null;
        }
        // A one-element array, so the anonymous filter can change it. It ends up holding the
        // number of names the filter saw, matching or not, which pickLatestFile uses as the
        // directory size.
        final int[] fileSize = {0};

        File[] listFiles = fileDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                fileSize[0]++;
                if (TextUtils.isEmpty(name)) {
                    return false;
                }
                // Plugin file names also contain "evt" (smarthome_plugin_evt_...), so this check
                // keeps them out of searches for any other type.
                if (!TextUtils.equals(EVT_TYPE_PLUGIN, type) && name.contains(EVT_TYPE_PLUGIN)) {
                    return false;
                }
                if (name.contains(type)) {
                    return true;
                }
                return false;
            }
        });
        // listFiles returns null when the directory cannot be read.
        if (listFiles == null) {
            return null;
        }

        // Null here means none matched, the newest file is full, or EventFileCache holds it.
        File file = pickLatestFile(listFiles, fileSize);
        // 如果没有，则走新建流程；
        if (file == null && PrivacyConfirmUtil.checkPrivacySign()) {
            // A new path is built only when checkPrivacySign returns true; otherwise null is
            // returned.
            file = createLogFile(type);
        }
        return file;
    }

    public static File pickLatestFile(File[] fileList, int[] fileSize) {
        // An empty listing gives null, so the caller builds a new file.
        if (fileList.length < 1) {
            return null;
        }
        // 按修改时间降序排列
        List<File> sortedList = Arrays.asList(fileList);
        // Arrays.asList is a view of the array, so sorting also reorders fileList; afterwards
        // index 0 holds the newest file.
        Collections.sort(sortedList, (o1, o2) -> compareByLastModified(o1, o2));

        // Cleanup runs when the directory held 50 or more entries (50 × 2 MB reaches 100 MB) and
        // at least two files matched. Only the oldest matching file is deleted per call, and it
        // stays in the list.
        if (fileSize.length > 0 && sortedList.size() > 1 && (fileSize[0] * FILE_LEN_2_M) >= FILE_LEN_100_M) {
            deleteLastFile(sortedList);
        }
        File file = (File) CollectionUtil.getOrNull(sortedList, 0);
        // The newest file is reused only while it is under 2 MB and EventFileCache does not report
        // it.
        if (file == null || file.length() >= FILE_LEN_2_M || EventFileCache.getInstance().containsEventFile(file)) {
            return null;
        }
        return file;
    }

    /**
     * 删除文件
     *
     * @param sortedList 文件列表
     */
    public static void deleteLastFile(List<File> sortedList) {
        // Callers must pass a non-empty list; pickLatestFile calls this only with two or more
        // files. After the descending sort, the last element is the oldest file.
        try {
            File lastFile = sortedList.get(sortedList.size() - 1);
            if (lastFile != null) {
                lastFile.delete();
            }
        } catch (SecurityException securityException) {
            CrashLogger.warn(true, TAG, "delete file exception");
        }
    }

    /**
     * compareByLastModified 降序
     *
     * @param o1 o1
     * @param o2 o2
     * @return 比较结果
     */
    public static int compareByLastModified(File o1, File o2) {
        // 当文件为空时，返回负数
        if (o1 == null) {
            // A null first argument sorts ahead of the other file.
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        // The arguments are swapped so that newer files come first: a file modified at 200 sorts
        // before one modified at 100.
        return Long.compare(o2.lastModified(), o1.lastModified());
    }

    /**
     * 创建日志文件名
     *
     * @param type type
     * @return 创建文件成功
     */
    public static File createLogFile(final String type) {
        // Both suffixes are computed once per process and kept for all later names.
        if (sVersionSuffix == null) {
            sVersionSuffix = new StringBuffer(EVT_SEPARATOR).append(AppInstallInfo.getAppVersionName()).toString();
        }
        if (sS1Suffix == null) {
            sS1Suffix = new StringBuffer(EVT_SEPARATOR).append(AppInstallInfo.getOrCreateUuid()).toString();
        }

        StringBuffer buf = new StringBuffer(100);
        // The directory path is joined with no separator added, so it needs to end with one.
        buf.append(AppInstallInfo.getEventFilePath());
        String evtFile = null;
        if (TextUtils.equals(EVT_TYPE_RUN, type)) {
            // Run files are named smarthome_null_run_<version>_<uuid>_@<millis>.log; for example,
            // version 1.0 and uuid u give smarthome_null_run_1.0_u_@<millis>.log.
            evtFile = buf.append(EVT_IDENTIFY).append(EVT_SEPARATOR).append("null").append(EVT_SEPARATOR).append(
                    EVT_TYPE_RUN).append(sVersionSuffix).append(sS1Suffix).append(EVT_SEPARATOR).append("@").append(
                    System.currentTimeMillis()).append(".log").toString();
        } else if (TextUtils.equals(EVT_TYPE_EVT, type) || TextUtils.equals(EVT_TYPE_PLUGIN, type)) {
            // Event files get smarthome_null_evt_ and plugin files get smarthome_plugin_evt_, with
            // the same tail as run files.
            buf.append(EVT_IDENTIFY);
            if (TextUtils.equals(EVT_TYPE_PLUGIN, type)) {
                buf.append(EVT_SEPARATOR).append(EVT_TYPE_PLUGIN);
            } else {
                buf.append(EVT_SEPARATOR).append("null");
            }
            evtFile = buf.append(EVT_SEPARATOR).append(EVT_TYPE_EVT).append(sVersionSuffix).append(sS1Suffix).append(
                    EVT_SEPARATOR).append("@").append(System.currentTimeMillis()).append(".log").toString();

            // Each new event or plugin file gets a device-info header line, passed to
            // EventReporter.appendBuffer under the same type.
            Map<String, Object> deviceInfoMap = buildDeviceInfo();
            StringBuffer sb = null;
            String reportMsg = toJsonString(deviceInfoMap);
            // buildDeviceInfo always fills several keys, so the formatted text is normally used
            // and JSONObject is only the fallback.
            if (TextUtils.isEmpty(reportMsg)) {
                JSONObject jsonObject = new JSONObject(deviceInfoMap);
                sb = new StringBuffer(jsonObject.toString());

                sb.append(LINE_SEPARATOR);
            } else {
                sb = new StringBuffer(reportMsg);
                sb.append(LINE_SEPARATOR);
            }
            EventReporter.appendBuffer(sb.toString(), type);
        }

        // Any other type gets null. Only a File object for the path is returned; nothing is
        // created on disk here.
        return evtFile != null ? new File(evtFile) : null;
    }

    public static Map<String, Object> buildDeviceInfo() {
        // TreeMap keeps the keys sorted; uppercase "S1" sorts before the lowercase keys, so it
        // leads the text form.
        Map<String, Object> mapInfo = new TreeMap<String, Object>();
        mapInfo.put("phone_manufacturer", android.os.Build.BRAND);
        mapInfo.put("phonetype", android.os.Build.MODEL);
        mapInfo.put("ostype", "android");
        mapInfo.put("osversion", android.os.Build.VERSION.RELEASE);
        mapInfo.put("emuiversion", OsVersionUtils.getEmuiHosVersion());
        mapInfo.put("romversion", OsVersionUtils.getRomVersion());
        mapInfo.put("appversion", AppInstallInfo.getAppVersionName());
        mapInfo.put("S1", AppInstallInfo.getOrCreateUuid());
        // Account id and nickname are masked first and added only when the masked result is
        // non-empty.
        String accountId = StringUtils3.maskValue(DataBaseApi.getInternalStorage("last_id"));
        if (!TextUtils.isEmpty(accountId)) {
            mapInfo.put("userId", accountId);
        }
        String nickName = StringUtils3.maskValue(DataBaseApi.getHwNickName());
        if (!TextUtils.isEmpty(nickName)) {
            mapInfo.put("nickname", nickName);
        }
        return mapInfo;
    }

    /**
     * 获取当前时间
     */
    public static String getCurrentTime() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // result is 17 digits from year to milliseconds, with no separators.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
        String dateString = formatter.format(System.currentTimeMillis()); // 设置日期对象的时间 到 字符串
        return dateString;
    }

    /**
     * 获取设备固件版本
     *
     * @param deviceId deviceId
     * @return String
     */
    public static String getFirmwareVersion3(String deviceId) {
        // Empty ids, devices with no stored row and rows without nested device info all give an
        // empty string.
        if (StringUtil3.isEmpty(deviceId)) {
            return "";
        }
        String firmVersion = "";
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable != null) {
            AiLifeDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(
                    deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
                firmVersion = deviceEntity.getDeviceInfo().getFirmwareVersion();
            }
        }
        return firmVersion;
    }

    /**
     * 获取ErrorCode
     *
     * @param statsRecord 统计记录
     * @return String
     */
    public static String getErrorCode(EventLogInfo statsRecord) {
        // A null record gives an empty string.
        synchronized (ERRORCODE_LOCK) {
            return statsRecord == null ? "" : statsRecord.getErrorCode();
        }
    }

    public static String maskText(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        int textLen = value.length();
        // Two characters or fewer always become "**".
        if (textLen <= SHORT_STRING_LENGTH) {
            return "**";
        }
        if (textLen <= MID_STRING_LENGTH) {
            // Keeps the first character and len/3 - 1 trailing ones: length 6 gives a****f for
            // abcdef, and length 3 gives a** for abc.
            return maskString(value, 1, (textLen / THRICE) - 1);
        }
        // Longer texts keep three characters at each end: abcdefghij becomes abc****hij.
        return maskString(value, THRICE, THRICE);
    }

    public static String maskString(String oriStr, int start, int end) {
        if (TextUtils.isEmpty(oriStr)) {
            return oriStr;
        }
        int length = oriStr.length();
        // Negative counts, or counts that would leave nothing hidden (length 6 with start 3 and
        // end 3), give "***".
        if ((start < 0) || (end < 0) || (length <= (start + end))) {
            return "***";
        }
        StringBuilder sb = new StringBuilder(oriStr);
        StringBuilder stars = new StringBuilder(LONG_STRING_LENGTH);
        for (int i = 0; i < length - start - end; i++) {
            stars.append("*");
        }
        // The replaced range runs from start to length - end, exactly as many characters as the
        // stars built above.
        sb.replace(start, length - end, stars.toString());
        return sb.toString();
    }
}
