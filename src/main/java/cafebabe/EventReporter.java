/*
 * Collects event log lines in two in-memory buffers, one for plugin events and one for everything
 * else, and writes them to log files in batches. Report methods check the LogUploadManager3
 * feature switch, then appendAndSchedule adds the message and a line separator and schedules a
 * flush, at once when the buffer has reached 131072 characters or the message contains 980000007,
 * otherwise after 6000 ms. A flush appends the text to the file from CrashReportUtil.findLogFile
 * and resets the buffer to null. Every buffer access happens under the one static lock. Other
 * methods send BI events through CloudReporter.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 事件上报
 */
public class EventReporter {
    public static final String TAG = "j24";
    /**
     * Null means nothing is pending; it is created with capacity 1024 on the first append and set
     * back to null by a successful flush.
     */
    public static volatile StringBuilder evtBuffer;
    public static volatile StringBuilder pluginBuffer;
    /**
     * Guards both buffers; isBufferFull re-enters it from appendAndSchedule, which Java's
     * reentrant monitors allow.
     */
    public static final Object lock = new Object();

    public static void flushByType(String type) {
        flushType(type);
    }

    /**
     * 上报事件
     *
     * @param msg json string
     */
    public static void reportEvent(String msg) {
        // With the feature off the message is discarded, not kept for later.
        if (!LogUploadManager3.getInstance().isFeatureEnable()) {
            return;
        }

        appendAndSchedule(msg, "evt");
    }

    public static void report(String msg) {
        reportEvent(msg);
    }

    /**
     * 上报事件类型
     *
     * @param type 事件类型
     */
    public static void report(int type) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("type", String.valueOf(type));
        // Produces a JSON object whose keys keep insertion order: type, then happentime.
        reportEvent(new JSONObject(addHappenTime(data)).toString());
    }

    /**
     * 上报事件
     *
     * @param msg json string
     */
    public static void reportEventTrace(String msg) {
        if (!LogUploadManager3.getInstance().isFeatureEnable()) {
            return;
        }

        appendAndSchedule(msg, "evt");
    }

    /**
     * 上报设备事件
     *
     * @param needUpload 是否上送网管
     * @param baseEvent 事件基类
     */
    public static void reportDeviceEvent(boolean needUpload, BaseEvent baseEvent) {
        if (!LogUploadManager3.getInstance().isFeatureEnable()) {
            return;
        }
        if (baseEvent == null) {
            return;
        }
        // When needUpload is false nothing is buffered; the event name itself is used as the JSON
        // line.
        if (needUpload) {
            String eventJsonStr = baseEvent.getEventName();
            if (!TextUtils.isEmpty(eventJsonStr)) {
                appendAndSchedule(eventJsonStr, "evt");
            }
        }
    }

    public static void flushType(String type) {
        // Any type other than plugin, including null, flushes the evt buffer.
        if (TextUtils.equals("plugin", type)) {
            flushPluginBuffer();
        } else {
            flushEvtBuffer();
        }
    }

    public static void flushEvtBuffer() {
        synchronized (lock) {
            if (evtBuffer != null) {
                File evtLog = CrashReportUtil.findLogFile("evt");
                String msg = evtBuffer.toString();
                // The buffer is cleared only when a log file is found, so text stays pending until
                // a later flush succeeds. The file write runs while the lock is held, so
                // concurrent appends wait for it.
                if (evtLog != null) {
                    evtBuffer = null;
                    CrashReportUtil.writeNormalizedText(evtLog, msg, true);
                }
            }
        }
    }

    public static void flushPluginBuffer() {
        synchronized (lock) {
            if (pluginBuffer != null) {
                File pluginLog = CrashReportUtil.findLogFile("plugin");
                String msg = pluginBuffer.toString();
                if (pluginLog != null) {
                    pluginBuffer = null;
                    CrashReportUtil.writeNormalizedText(pluginLog, msg, true);
                }
            }
        }
    }

    public static String toFlagString(int v) {
        // Only 1 maps to "1"; every other value, such as 2 or -1, maps to "0".
        if (v == 1) {
            return String.valueOf(1);
        }
        return String.valueOf(0);
    }

    public static LinkedHashMap<String, String> addHappenTime(LinkedHashMap<String, String> data) {
        // Adds the key to the caller's map and returns that same map; the value is local time with
        // milliseconds, 17 digits.
        data.put("happentime", new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(System.currentTimeMillis()));
        return data;
    }

    public static void appendBuffer(String msg, String type) {
        synchronized (lock) {
            // Empty message or type is ignored. New text is inserted at the front with no
            // separator, so the latest message comes first, unlike appendAndSchedule.
            if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(type)) {
                return;
            }
            if (TextUtils.equals("plugin", type)) {
                if (pluginBuffer == null) {
                    pluginBuffer = new StringBuilder(msg);
                } else {
                    pluginBuffer.insert(0, msg);
                }
            } else {
                if (evtBuffer == null) {
                    evtBuffer = new StringBuilder(msg);
                } else {
                    evtBuffer.insert(0, msg);
                }
            }
        }
    }

    public static boolean isBufferFull(String type) {
        synchronized (lock) {
            if (TextUtils.equals("plugin", type)) {
                if (pluginBuffer != null) {
                    // The limit counts characters, not bytes, and an absent buffer is never full.
                    return pluginBuffer.length() >= 131072;
                }
            } else {
                if (evtBuffer != null) {
                    return evtBuffer.length() >= 131072;
                }
            }

            return false;
        }
    }

    /**
     * 插件事件上报
     *
     * @param msg json string
     */
    public static void reportPluginEvent(String msg) {
        if (!LogUploadManager3.getInstance().isFeatureEnable()) {
            return;
        }

        appendAndSchedule(msg, "plugin");
    }

    public static void appendAndSchedule(String msg, String type) {
        synchronized (lock) {
            // Only null returns early; an empty message still gets a separator and a scheduled
            // flush.
            if (null == msg) {
                return;
            }

            if (TextUtils.equals("plugin", type)) {
                if (pluginBuffer == null) {
                    pluginBuffer = new StringBuilder(1024);
                }
                // Messages of 10,485,760 characters or more are dropped, yet the separator is
                // still added.
                if (msg.length() < 10 * 1024 * 1024) {
                    pluginBuffer.append(msg);
                }
                if (CrashReportUtil.LINE_SEPARATOR.length() < 10 * 1024 * 1024) {
                    pluginBuffer.append(CrashReportUtil.LINE_SEPARATOR);
                }
            } else if (TextUtils.equals("evt", type)) {
                if (evtBuffer == null) {
                    evtBuffer = new StringBuilder(1024);
                }
                if (msg.length() < 10 * 1024 * 1024) {
                    evtBuffer.append(msg);
                }
                if (CrashReportUtil.LINE_SEPARATOR.length() < 10 * 1024 * 1024) {
                    evtBuffer.append(CrashReportUtil.LINE_SEPARATOR);
                }
            }

            boolean isContainRebootEvent = msg.contains("980000007");
            boolean isBufferFull = isBufferFull(type);
            boolean isUrgent = isBufferFull || isContainRebootEvent;

            // 缓冲区已满或含重启事件时立即写入，否则延时写入
            long delay = isUrgent ? 0 : 6000;
            // Each call schedules its own task, so bursts of messages queue several flushes; a
            // flush finding a null buffer does nothing.
            TaskScheduler.getInstance().schedule(delay, new TaskScheduler.Task() {
                @Override
                public void run() {
                    flushByType(type);
                }
            });
        }
    }

    public static void flushAll() {
        synchronized (lock) {
            // Schedules an immediate flush of the evt buffer only.
            TaskScheduler.getInstance().schedule(0, new TaskScheduler.Task() {
                @Override
                public void run() {
                    flushEvtBuffer();
                }
            });
        }
    }

    /**
     * 上送接口结果至bi
     *
     * @param data map数据传输
     */
    public static void reportAllDevicesUpgradeToBi(LinkedHashMap<String, String> data) {
        LogUtil4.infoWithFile(true, TAG, "reportAllDevicesUpdateToBi data");
        CloudReporter.getInstance(AppGlobals.getAppContext()).trackBiEvent("key_device_upgrade_detect", 1, addHappenTime(data));
    }

    /**
     * 上报AutoUpdateToBi
     * @param data map数据传输
     */
    public static void reportAutoUpdateToBi(LinkedHashMap<String, String> data) {
        LogUtil4.infoWithFile(true, TAG, "reportAutoUpdateToBi data");
        CloudReporter.getInstance(AppGlobals.getAppContext()).trackBiEvent("key_device_autoupdate_switch", 1, addHappenTime(data));
    }

    /**
     * 上报自动更新状态
     * @param flag 自动更新状态 1->true 0->false
     */
    public static void reportAutoUpdateSwitch(int flag) {
        // Nothing is sent unless BI reporting is enabled.
        if (CustCommUtil.isBiReportEnabled()) {
            LinkedHashMap<String, String> data = new LinkedHashMap<>(1);
            data.put("isOpen", toFlagString(flag));
            reportAutoUpdateToBi(data);
        }
    }

    /**
     * 上报bi数据，包含安装id
     *
     * @param data map数据传输
     */
    public static void reportWithInstallUuid(LinkedHashMap<String, String> data) {
        // Sent when collection is enabled or the reporter is already initialized; the install uuid
        // is set on each call before reporting.
        if (CustCommUtil.isCollectorEnabled() || CloudReporter.isInitialized()) {
            CloudReporter collectorManager = CloudReporter.getInstance(AppGlobals.getAppContext());
            collectorManager.setAppInstallUuid(LogFileManager.getAppInstallUuid());
            collectorManager.reportCrashInfo(data);
        }
    }

    /**
     * 上送设备升级结果至bi
     *
     * @param record 升级记录
     */
    public static void reportDeviceUpgradeResult(ForwardingRecord record) {
        if (record == null || !LogUploadManager3.getInstance().isFeatureEnable()) {
            return;
        }

        // Records not marked to save logs are skipped.
        if (!record.isIsSaveLog()) {
            return;
        }

        String now = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(System.currentTimeMillis());
        Map<String, Object> eventExtJsonRoot = new HashMap<>(10);
        eventExtJsonRoot.put("eventid", "980000005");
        eventExtJsonRoot.put("uuid", record.getUuid() != null ? record.getUuid() : "");
        eventExtJsonRoot.put("etype", "statics");
        eventExtJsonRoot.put("happentime", now);
        LinkedHashMap<String, String> data = new LinkedHashMap<>(10);
        data.put("devtypeid", record.getDeviceTypeId());
        // The device id is masked before it is sent or logged.
        data.put("devid", StringUtils3.maskValue(record.getDeviceId()));
        data.put("updateresult", String.valueOf(record.getUpdateResult()));
        data.put("failedreason", String.valueOf(record.getFailedReason()));
        data.put("currdevfwv", record.getCurrentDeviceFirmwareVersion());
        data.put("targetdevfwv", record.getTargetDeviceFirmwareVersion());
        // The same data map goes both to the crash-info report and, wrapped as param beside the
        // 980000005 event fields, into the evt buffer.
        reportWithInstallUuid(data);
        JSONObject dataJSON = new JSONObject(data);
        eventExtJsonRoot.put("param", dataJSON);
        JSONObject eventExtJson = new JSONObject(eventExtJsonRoot);
        String msg = eventExtJson.toString();
        appendAndSchedule(msg, "evt");
    }
}
