/*
 * Collects user-supplied context for crash reports: a user id, up to 64 custom key-value pairs
 * held in memory, and custom log lines persisted as a JSON array in a file under a caller-given
 * directory. The map and log setters first check CrashConfig's collection switch and only warn
 * when it is off, and their inputs are trimmed and cut to fixed lengths by proStr. The getters
 * turn the stored state back into DeviceInfoJson and WifiEventRecord lists for a report. All state
 * is static, so the lazily created singleton is only a handle onto it.
 */
package com.huawei.apm.crash.util;

import android.text.TextUtils;

import cafebabe.CrashConfig;
import cafebabe.CrashFileManager;
import cafebabe.DeviceInfoJson;
import cafebabe.ExceptionLogHelper;
import cafebabe.JsonBeanParser;
import cafebabe.LogFileUtils;
import cafebabe.WifiEventRecord;

import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomInfoMake {
    public static final int MAX_STATUSINFO_KEY_VALUE_SIZE = 1024;
    public static final int MAX_STATUSINFO_SIZE = 64;
    public static final int MAX_STATUS_LOG_LINE_SIZE = 4096;
    public static final int MAX_USERID_VALUE_SIZE = 1024;
    public static volatile CustomInfoMake instance;
    public static final AgentLog LOG = AgentLogManager.getAgentLog();
    /**
     * Insertion order is kept so keys come out in the order they were first set; the map is shared
     * across all callers, and access is guarded by locking on the map itself.
     */
    public static LinkedHashMap<String, String> customKeyValueInfoMap = new LinkedHashMap<>();
    public static String userId = "";

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * threads that skip the lock.
     */
    public static CustomInfoMake getInstance() {
        if (instance == null) {
            synchronized (CustomInfoMake.class) {
                if (instance == null) {
                    instance = new CustomInfoMake();
                }
            }
        }
        return instance;
    }

    /**
     * Null becomes "", otherwise the text is trimmed and then cut to maxLength: "  abcd " with
     * maxLength 2 gives "ab".
     */
    private String proStr(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        String value = text.trim();
        if (value.length() > maxLength) {
            return value.substring(0, maxLength);
        }
        return value;
    }

    private void setKeyValue(String key, String value) {
        synchronized (customKeyValueInfoMap) {
            customKeyValueInfoMap.put(key, value);
        }
    }

    /**
     * Stores the value as given, without the trimming or the 1024-character cap that
     * setLimitUserId applies.
     */
    public static void setUserId(String userId) {
        CustomInfoMake.userId = userId;
    }

    /**
     * Rewrites the whole log file on each call: the existing array is loaded, unparsable text is
     * replaced by an empty array, and once the stored text reaches 65536 characters the oldest
     * entry is removed as the new one is added, so the entry count stops growing. The new entry is
     * built by reflection from every declared field of a WifiEventRecord, so fields added to that
     * class appear in the file too; a field that cannot be read or put is logged and left out.
     */
    private void writeCustomLog(String path, String content, int level) {
        JSONArray fileJSONArray = new JSONArray();
        WifiEventRecord statusInfo = new WifiEventRecord();
        statusInfo.name = content;
        statusInfo.type = level;
        String originText = LogFileUtils.readCustomLog(path);
        if (!TextUtils.isEmpty(originText)) {
            try {
                fileJSONArray = new JSONArray(originText);
            } catch (JSONException e) {
                LOG.error(ExceptionLogHelper.newStringBuilder("origText trans to JSONArray failed. Cause: ")
                        .append(e.getMessage()).toString());
            }
            if (originText.length() >= 65536) {
                fileJSONArray.remove(0);
            }
        }
        JSONObject itemJson = new JSONObject();
        for (Field field : WifiEventRecord.class.getDeclaredFields()) {
            JsonBeanParser.makeAccessible(field);
            String name = field.getName();
            try {
                itemJson.put(name, field.get(statusInfo));
            } catch (IllegalAccessException e2) {
                AgentLogManager.getAgentLog().debug(ExceptionLogHelper.newStringBuilder("get been fieldValue failed. case:")
                        .append(e2.getMessage()).toString());
            } catch (JSONException e3) {
                AgentLogManager.getAgentLog().debug(ExceptionLogHelper.newStringBuilder("put key value to jsonObject failed. case:")
                        .append(e3.getMessage()).toString());
            }
        }
        fileJSONArray.put(itemJson);
        String s = fileJSONArray.toString();
        // The file is written only if ensureDirectory reports success; otherwise the new entry is
        // not saved.
        if (LogFileUtils.ensureDirectory(path)) {
            CrashFileManager.getInstance().writeFile(new File(path + "/custom.log.log"), s);
        }
    }

    /**
     * A new key is accepted only while fewer than 64 keys are stored, but an existing key can
     * still be overwritten at the cap; key and value are trimmed and cut to 1024 characters, and a
     * null value is stored as "".
     */
    public void setCustomKeyValueInfo(String key, String value) {
        if (!CrashConfig.getInstance().isCollectionEnabled()) {
            LOG.warn("crash collect status has been disabled, can not set crash custom log.");
        } else if (TextUtils.isEmpty(key)) {
            LOG.warn("custom key can not be empty.");
        } else if (customKeyValueInfoMap.size() < 64 || customKeyValueInfoMap.containsKey(key)) {
            setKeyValue(proStr(key, MAX_STATUSINFO_KEY_VALUE_SIZE), proStr(value, MAX_STATUSINFO_KEY_VALUE_SIZE));
        } else {
            LOG.warn("exceeded maximum number of custom key (64).");
        }
    }

    public void clearCustomKeyValues() {
        if (!CrashConfig.getInstance().isCollectionEnabled()) {
            LOG.warn("crash collect status has been disabled, can not set crash custom log.");
        } else {
            synchronized (customKeyValueInfoMap) {
                customKeyValueInfoMap.clear();
            }
        }
    }

    /**
     * The key is normalised with proStr so it matches the form in which setCustomKeyValueInfo
     * stored it.
     */
    public void clearCustomValueByKey(String key) {
        if (!CrashConfig.getInstance().isCollectionEnabled()) {
            LOG.warn("crash collect status has been disabled, can not set crash custom log.");
        } else if (TextUtils.isEmpty(key)) {
            LOG.warn("custom key can not be empty.");
        } else {
            synchronized (customKeyValueInfoMap) {
                customKeyValueInfoMap.remove(proStr(key, MAX_STATUSINFO_KEY_VALUE_SIZE));
            }
        }
    }

    /**
     * Content is trimmed and cut to 4096 characters and the level is clamped into 3..7, so level 1
     * is written as 3 and level 9 as 7.
     */
    public void setCustomLogInfo(String path, String content, int level) {
        if (!CrashConfig.getInstance().isCollectionEnabled()) {
            LOG.warn("crash collect status has been disabled, can not set crash custom log.");
        } else if (TextUtils.isEmpty(content)) {
            LOG.warn("custom key can not be empty.");
        } else {
            String mContent = proStr(content, MAX_STATUS_LOG_LINE_SIZE);
            if (level < 3) {
                level = 3;
            }
            if (level > 7) {
                level = 7;
            }
            writeCustomLog(path, mContent, level);
        }
    }

    public void setLimitUserId(String userId2) {
        setUserId(proStr(userId2, MAX_USERID_VALUE_SIZE));
    }

    /**
     * Copies the entries under the map lock in insertion order, so the caller gets a snapshot that
     * later edits do not change.
     */
    public List<DeviceInfoJson> getCustomKeyValueInfoList() {
        List<DeviceInfoJson> deviceInfoList = new ArrayList<>();
        synchronized (customKeyValueInfoMap) {
            for (Map.Entry<String, String> entry : customKeyValueInfoMap.entrySet()) {
                DeviceInfoJson deviceInfoJson = new DeviceInfoJson();
                deviceInfoJson.key = entry.getKey();
                deviceInfoJson.value = entry.getValue();
                deviceInfoList.add(deviceInfoJson);
            }
        }
        return deviceInfoList;
    }

    /**
     * Parses the same file that writeCustomLog produces; elements that are not JSON objects are
     * logged and skipped, beans that parse to null are dropped, and unparsable file text yields an
     * empty list.
     */
    public List<WifiEventRecord> getCustomLogInfo(String dir) {
        List<WifiEventRecord> statusInfoList = new ArrayList<>();
        String fileString = LogFileUtils.readCustomLog(dir);
        if (!TextUtils.isEmpty(fileString)) {
            try {
                JSONArray fileJSONArray = new JSONArray(fileString);
                statusInfoList = new ArrayList<>();
                for (int i = 0; i < fileJSONArray.length(); i++) {
                    try {
                        JSONObject jsonObject = fileJSONArray.getJSONObject(i);
                        Object bean = JsonBeanParser.parseBean(jsonObject, WifiEventRecord.class);
                        if (bean != null) {
                            statusInfoList.add((WifiEventRecord) bean);
                        }
                    } catch (JSONException e2) {
                        AgentLogManager.getAgentLog().debug(new StringBuilder()
                                .append("get jsonObject form jsonArray failed. case:")
                                .append(e2.getMessage()).toString());
                    }
                }
            } catch (JSONException e) {
                LOG.error(ExceptionLogHelper.newStringBuilder("origText trans to JSONArray failed. Cause: ")
                        .append(e.getMessage()).toString());
            }
        }
        return statusInfoList;
    }

    public String getUserId() {
        return userId;
    }
}
