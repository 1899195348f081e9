/*
 * Tracks one remote-log task through its open, collect, upload and close phases across several
 * devices. It merges per-device callbacks and per-phase result maps into combined SUCC, PART_SUCC,
 * FAIL or WAIT_WIFI outcomes. setCurrentCollectList registers each collecting device in two maps
 * keyed by device id, and the collect and upload callbacks fill those maps, so later phases depend
 * on that call coming first. Device id "0" is the local side, and its log file also receives the
 * logs of collect type 1. History rows are written through mDatabaseManager on mExecutor, and the
 * open state stays in mSharedPreferences until onTaskDone removes it.
 */
package com.huawei.plugin.remotelog.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.EmptyCheckUtils;
import cafebabe.LogUtil;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.bean.HistoryLogInfo;
import com.huawei.plugin.remotelog.bean.LogInfo;
import com.huawei.plugin.remotelog.params.TaskRecord;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 远程日志多场景数据管理
 *
 */
public class MultiTaskRecordManager extends TaskRecordAbstract {
    private static final String TAG = "MultiTaskRecordManager";

    private static final String COLON = ":";

    /**
     * Returned by getResultString for a null or empty map, so the log line still shows a value.
     */
    private static final String NULL_STRING = "null";

    private static final String SEMICOLON = ";";

    /**
     * 状态：等待Wifi
     */
    private static final int STATUS_WAIT_WIFI = 1;

    /**
     * 开启日志成功
     */
    private static final int OPEN_SUCC = 0;

    /**
     * 收集日志成功
     */
    private static final int COLLECT_SUCC = 0;

    /**
     * 上传日志成功
     */
    private static final int UPLOAD_SUCC = 0;

    /**
     * 结束日志成功
     */
    private static final int CLOSE_SUCC = 0;

    /**
     * 默认数量
     */
    private static final int DEFAULT_SIZE = 4;

    /**
     * 本端文件名
     */
    private String mSelfFileName;

    /**
     * 本端文件路径
     */
    private String mSelfFilePath;

    /**
     * Devices the open phase expects answers from; onMultiOpenDone walks this list, not the result
     * map, so a result for a device missing here is ignored.
     */
    private List<DeviceInfo> mToOpenDeviceList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * 已开启日志的设备列表
     */
    private List<DeviceInfo> mOpenedDeviceList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * 当前正在收集日志设备列表，开启日志后，将开启成功设备列表设置到此
     */
    private List<DeviceInfo> mCurrentCollectList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * 收集日志设备信息，key为deviceId
     */
    private Map<String, DeviceInfo> mCollectDeviceMap = new HashMap<>(DEFAULT_SIZE);

    /**
     * 收集日志信息,key为deviceId,有日志文件信息为收集成功
     */
    private Map<String, LogInfo> mCollectedLogMap = new HashMap<>(DEFAULT_SIZE);

    /**
     * 当前正在上传日志设备信息
     */
    private Map<String, String> mCurrentUploadMap = new HashMap<>(DEFAULT_SIZE);

    /**
     * 当前正在传日志列表
     */
    private List<DeviceInfo> mCurrentUploadList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * 成功列表,包括收集成功和上传成功的设备
     */
    private List<DeviceInfo> mSuccList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * 失败列表,收集失败或者上传失败的设备
     */
    private List<DeviceInfo> mFailList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * 当前正在上传日志成功的列表
     */
    private List<LogInfo> mCurrentSuccLogList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * 跨界日志列表
     */
    private List<LogInfo> mSpanLogList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * Devices behind collect type 1 logs, kept in step with mSpanLogList and written by
     * insertSpanLogInfo as the device list of the local history row.
     */
    private List<DeviceInfo> mSpanDeviceList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * 上传日志结果列表，key为deviceId, value为0成功
     */
    private Map<String, Integer> mUpLoadResultMap = new HashMap<>(DEFAULT_SIZE);

    /**
     * open result of self
     */
    private int mSelfOpenResult = -1;

    /**
     * 反馈次数
     */
    private int mFeedbackTimes;

    /**
     * 构造函数
     *
     * @param context 上下文context
     */
    public MultiTaskRecordManager(@NonNull Context context) {
        super(context);
    }

    /**
     * Formats a result map for logging as shortId:code; per entry in HashMap order, e.g. a single
     * entry with code 0 gives "<short id>:0;".
     */
    private String getResultString(Map<String, Integer> resultMap) {
        if (resultMap == null || resultMap.isEmpty()) {
            return NULL_STRING;
        }
        StringBuilder valueString = new StringBuilder(DEFAULT_SIZE);
        for (Map.Entry<String, Integer> resultEntry : resultMap.entrySet()) {
            valueString.append(Utils.getShortUuid(resultEntry.getKey()));
            valueString.append(COLON);
            valueString.append(resultEntry.getValue());
            valueString.append(SEMICOLON);
        }

        return valueString.toString();
    }

    private void insertLogInfo(LogInfo logInfo, DeviceInfo deviceInfo) {
        // The row is built and written on mExecutor, so the collect callback returns without
        // waiting on the database; mTransactionId is read when the task runs.
        mExecutor.execute(() -> {
            LogUtil.info(TAG, "insert logInfo");

            HistoryLogInfo historyLogInfo = new HistoryLogInfo(logInfo.getFileName(), mTransactionId);

            // collect successful
            historyLogInfo.setStatus(STATUS_WAIT_WIFI);
            // A new collect starts at zero feedback attempts; later status rows write
            // mFeedbackTimes instead.
            historyLogInfo.setFeedbackTimes(0);
            historyLogInfo.setFileSize(logInfo.getFileSizeString());
            historyLogInfo.setStatusTime(System.currentTimeMillis());
            // Only the collecting device is attached here; the local row gets the span devices
            // later through insertSpanLogInfo.
            List<DeviceInfo> deviceInfoList = new ArrayList<>(DEFAULT_SIZE);
            deviceInfoList.add(deviceInfo);
            historyLogInfo.setDeviceInfoList(deviceInfoList);
            historyLogInfo.setCaptureTime(System.currentTimeMillis());
            mDatabaseManager.insertLogInfo(historyLogInfo);
        });
    }

    /**
     * 跨界日志数据库内容更新
     */
    private void insertSpanLogInfo() {
        LogUtil.debug(TAG, "insert span device info to data");
        // Nothing is recorded unless span logs arrived and the "0" collect callback has set the
        // local file path and name.
        if (mSpanLogList.size() == 0 || EmptyCheckUtils.anyEmpty(mSelfFilePath, mSelfFileName)) {
            LogUtil.debug(TAG, "data is null");
            return;
        }
        // The span devices are attached to the local log's row, found by the file name stored for
        // device "0".
        LogInfo selfLogInfo = mCollectedLogMap.get("0");
        // 更新数据到数据库
        mExecutor.execute(() -> {
            // Loads the existing row and writes it back with the span device list in place of the
            // devices it held.
            HistoryLogInfo historyLogInfo = mDatabaseManager.getLogInfo(selfLogInfo.getFileName()).orElse(null);
            historyLogInfo.setDeviceInfoList(mSpanDeviceList);
            mDatabaseManager.insertLogInfo(historyLogInfo);
        });
    }

    private void setUploadLogStatusWait() {
        // 当前待上传且已超时的日志
        List<HistoryLogInfo> unFinishedLogList = new ArrayList<>(DEFAULT_SIZE);
        // Only devices in the current upload are checked; a device with no collected log, or whose
        // log has not timed out, keeps its stored status.
        for (String deviceId : mCurrentUploadMap.keySet()) {
            LogInfo logInfo = mCollectedLogMap.getOrDefault(deviceId, null);
            if (logInfo == null || !logInfo.isTimeOut()) {
                continue;
            }

            // 超过保存时间，不再上传
            HistoryLogInfo historyLogInfo = new HistoryLogInfo(logInfo.getFileName(), mTransactionId);
            // Status 2 sits beside the wait-Wi-Fi status 1 written at collect time and the upload
            // results 3 and 4 written by onDeviceUploadDone.
            historyLogInfo.setStatus(2);
            unFinishedLogList.add(historyLogInfo);
        }
        if (unFinishedLogList.isEmpty()) {
            LogUtil.warn(TAG, "unFinishedLogList is empty");
            return;
        }
        mExecutor.execute(() -> {
            LogUtil.info(TAG, "update timeout log infos");
            for (HistoryLogInfo historyLogInfo : unFinishedLogList) {
                // mFeedbackTimes is read when the task runs, so the value stored is the one set
                // before that moment.
                historyLogInfo.setFeedbackTimes(mFeedbackTimes);
                mDatabaseManager.insertLogInfo(historyLogInfo);
            }
        });
    }

    private void updateDeviceStatus(Map<String, Integer> resultMap) {
        // Results for ids never registered by setCurrentCollectList are skipped and change
        // nothing.
        for (Map.Entry<String, Integer> resultEntry : resultMap.entrySet()) {
            if (!mCollectDeviceMap.containsKey(resultEntry.getKey())) {
                continue;
            }
            DeviceInfo deviceInfo = mCollectDeviceMap.get(resultEntry.getKey());
            // This is the same DeviceInfo object that setCurrentCollectList stored, so the status
            // is also visible through the collect, success and failure lists.
            deviceInfo.setDeviceStatus(resultEntry.getValue());
            mCollectDeviceMap.put(resultEntry.getKey(), deviceInfo);
        }
    }

    /**
     * 收集完成时，如果存在跨界日志，打包进本端日志文件
     */
    private void zipSpanLogToFile() {
        LogUtil.debug(TAG, "zip other log to zip");
        if (mSpanLogList.size() == 0 || EmptyCheckUtils.anyEmpty(mSelfFilePath, mSelfFileName)) {
            LogUtil.debug(TAG, "data is null");
            return;
        }
        // Each entry becomes a full path, e.g. path "/data/log" and name "a.zip" give
        // "/data/log/a.zip" where the separator is "/".
        String[] fileNames = new String[mSpanLogList.size()];
        for (int i = 0; i < mSpanLogList.size(); i++) {
            LogInfo logInfo = mSpanLogList.get(i);
            fileNames[i] = logInfo.getPathName() + File.separator + logInfo.getFileName();
        }
        // The span files go into the local log file that the "0" collect callback named.
        FeedbackLogUtils.addFileIntoZip(fileNames, mSelfFilePath, mSelfFileName);
    }

    /**
     * 获取当前收集日志设备列表
     *
     * @return 当前收集日志列表
     */
    public List<DeviceInfo> getCurrentCollectList() {
        // Returns the live list, so changes by callers affect this manager; the other list and map
        // getters below behave the same way.
        return mCurrentCollectList;
    }

    /**
     * 获取当前上传成功列表
     *
     * @return 当前上传成功列表
     */
    public List<LogInfo> getCurrentSuccLogList() {
        return mCurrentSuccLogList;
    }

    /**
     * 获取当前待上传列表
     *
     * @return 当前待上传列表
     */
    public List<DeviceInfo> getCurrentUploadList() {
        return mCurrentUploadList;
    }

    /**
     * 获取上传的日志列表
     *
     * @return 当前上传日志列表
     */
    public List<LogInfo> getCurrentUploadLogList() {
        // Includes only devices in the upload map that still have a collected log, in HashMap
        // order.
        List<LogInfo> logInfoList = new ArrayList<>(DEFAULT_SIZE);
        for (String key : mCurrentUploadMap.keySet()) {
            LogInfo logInfo = mCollectedLogMap.getOrDefault(key, null);
            if (logInfo == null) {
                continue;
            }
            logInfoList.add(logInfo);
        }
        return logInfoList;
    }

    /**
     * 获取当前上传列表
     *
     * @return 当前上传列表
     */
    public Map<String, String> getCurrentUploadMap() {
        return mCurrentUploadMap;
    }

    /**
     * get current size of the upload file
     *
     * @return the size of current upload file(including the file of local device)
     */
    public int getCurrentUploadSize() {
        // Sums the int file sizes of the logs in the current upload map, skipping devices whose
        // log is missing; an empty map gives 0.
        int currentUploadSize = 0;
        for (String key : mCurrentUploadMap.keySet()) {
            LogInfo logInfo = mCollectedLogMap.getOrDefault(key, null);
            if (logInfo == null) {
                continue;
            }
            currentUploadSize += logInfo.getFileSize();
        }
        return currentUploadSize;
    }

    /**
     * get size of the local log file
     *
     * @return the size of the local log file, 0 if there is none
     */
    public int getCurrentUploadSizeLocal() {
        LogUtil.info(TAG, "getCurrentUploadSizeLocal");
        int localUploadFileSize = 0;
        // Returns 0 when no log is stored under key "00".
        LogInfo logInfo = mCollectedLogMap.getOrDefault("00", null);
        if (logInfo != null) {
            localUploadFileSize = logInfo.getFileSize();
        }
        return localUploadFileSize;
    }

    /**
     * 获取错误列表
     *
     * @return 错误列表
     */
    public List<DeviceInfo> getFailList() {
        return mFailList;
    }

    public List<DeviceInfo> getOpenedDeviceList() {
        return mOpenedDeviceList;
    }

    /**
     * 获取本端文件名称
     *
     * @return 本端文件名称
     */
    public String getSelfFileName() {
        return mSelfFileName;
    }

    /**
     * 获取本端文件路径
     *
     * @return 本端文件路径
     */
    public String getSelfFilePath() {
        return mSelfFilePath;
    }

    /**
     * get result of open operator of self
     *
     * @return OPEN_SUCC: open successful, non-OPEN_SUCC: open fail
     */
    public int getSelfOpenResult() {
        // -1 until onMultiOpenDone sees a "0" or "00" entry; after that it holds that entry's raw
        // open code.
        return mSelfOpenResult;
    }

    /**
     * 获取成功列表
     *
     * @return 成功列表
     */
    public List<DeviceInfo> getSuccList() {
        return mSuccList;
    }

    public List<DeviceInfo> getToOpenDeviceList() {
        return mToOpenDeviceList;
    }

    /**
     * 获取上传结果列表
     *
     * @return 上传结果列表
     */
    public Map<String, Integer> getUpLoadResultMap() {
        return mUpLoadResultMap;
    }

    /**
     * 单场景收集完成回调
     *
     * @param logInfo  当前收集日志信息
     * @param deviceId 设备ID
     * @param result   收集结果
     */
    public void onDeviceCollectDone(LogInfo logInfo, String deviceId, int result) {
        LogUtil.info(TAG, "onDeviceCollectDone, uuid is: " + Utils.getShortUuid(deviceId) + ", result is: " + result);
        // 收集成功
        if (result != COLLECT_SUCC || !mCollectedLogMap.containsKey(deviceId) || !mCollectDeviceMap.containsKey(deviceId)) {
            // Failed results and ids not registered by setCurrentCollectList stop here, leaving
            // the entry null, so onMultiCollectDone counts the device as failed.
            return;
        }
        String fileName = logInfo.getFileName();
        // An empty file name is handled like a failed collect for the same reason.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // 本端文件信息
        if ("0".equals(deviceId)) {
            // Remembers where the local log lives, so span logs can be added into it and its row
            // updated when the collect phase ends.
            mSelfFilePath = logInfo.getPathName();
            mSelfFileName = fileName;
        }
        DeviceInfo deviceInfo = mCollectDeviceMap.get(deviceId);
        logInfo.setDeviceInfo(deviceInfo);
        // A non-null entry here is what every later phase counts as a successful collect.
        mCollectedLogMap.put(deviceId, logInfo);
        // Collect type 1 logs get no history row of their own and wait for zipSpanLogToFile and
        // insertSpanLogInfo; every other type gets a row at once.
        if (logInfo.getCollectType() == 1) {
            // 跨界添加栓选跨界数据
            mSpanLogList.add(logInfo);
            mSpanDeviceList.add(deviceInfo);
        } else {
            // 收集非跨界信息，更新数据库
            insertLogInfo(logInfo, deviceInfo);
        }
    }

    /**
     * 单设备上传完成回调
     *
     * @param deviceId 设备ID
     * @param result   上传完成状态
     * @param needDelete 为1时不更新数据库
     */
    public void onDeviceUploadDone(String deviceId, int result, int needDelete) {
        LogUtil.info(TAG, "onDeviceUploadDone, uuid is: " + Utils.getShortUuid(deviceId) + ", result is: " + result);
        // The result is recorded even for ids with no collected log, so getUpLoadResultMap can
        // list devices that return below.
        mUpLoadResultMap.put(deviceId, result);
        LogInfo logInfo = mCollectedLogMap.getOrDefault(deviceId, null);
        if (logInfo == null) {
            LogUtil.error(TAG, "not contain this uuid");
            return;
        }
        if (mCollectDeviceMap.containsKey(deviceId)) {
            DeviceInfo deviceInfo = mCollectDeviceMap.get(deviceId);
            deviceInfo.setDeviceStatus(result);
            mCollectDeviceMap.put(deviceId, deviceInfo);
        }
        // 更新上传日志表数据
        boolean uploadResult = result == UPLOAD_SUCC;
        // This flag, not the result map, decides success or failure for the device in
        // onMultiUploadDone.
        logInfo.setUploaded(uploadResult);
        // With needDelete 1 only the in-memory state changes; no history row is written.
        if (needDelete == 1) {
            return;
        }
        mExecutor.execute(() -> {
            LogUtil.info(TAG, "update logInfo");
            HistoryLogInfo historyLogInfo = new HistoryLogInfo(logInfo.getFileName(), mTransactionId);
            // History status 3 for success, 4 for any other code.
            historyLogInfo.setStatus(uploadResult ? 3 : 4);
            historyLogInfo.setFeedbackTimes(mFeedbackTimes);
            mDatabaseManager.insertLogInfo(historyLogInfo);
        });
    }

    /**
     * 结束日志完成回调
     *
     * @param resultMap 结束日志结果列表
     * @return 合并数据处理结束日志结果
     */
    public TaskRecord.CloseResult onMultiCloseDone(@NonNull Map<String, Integer> resultMap) {
        LogUtil.info(TAG, "onMultiCloseDone: " + getResultString(resultMap));

        // No reports at all count as success.
        if (resultMap.isEmpty()) {
            return TaskRecord.CloseResult.SUCC;
        }
        int successNumber = 0;
        for (Map.Entry<String, Integer> entry : resultMap.entrySet()) {
            if (entry.getValue() == CLOSE_SUCC) {
                successNumber++;
            }
        }
        // e.g. {A:0, B:0} gives SUCC, {A:2, B:3} gives FAIL and {A:0, B:3} gives PART_SUCC.
        if (successNumber == resultMap.size()) {
            return TaskRecord.CloseResult.SUCC;
        }
        if (successNumber == 0) {
            return TaskRecord.CloseResult.FAIL;
        }
        return TaskRecord.CloseResult.PART_SUCC;
    }

    /**
     * 多场景收集日志完成回调
     *
     * @param resultMap 多场景收集日志结果
     * @return 合并数据处理收集结果
     */
    public TaskRecord.CollectResult onMultiCollectDone(@NonNull Map<String, Integer> resultMap) {
        LogUtil.info(TAG, "onMultiCollectDone: " + getResultString(resultMap));
        // The success and failure lists are shared by all phases, so they are cleared before this
        // phase fills them again.
        mSuccList.clear();
        mFailList.clear();
        // Span logs are zipped into the local file and its row updated before statuses and lists
        // change; both steps return early when there are no span logs or no local file.
        zipSpanLogToFile();
        insertSpanLogInfo();
        // Reported codes become device statuses, but success below comes from whether a log was
        // stored, not from these codes.
        updateDeviceStatus(resultMap);

        // Each registered collect device lands in exactly one list; e.g. devices 0, A and B with
        // logs stored for 0 and A give PART_SUCC, and no logs give FAIL.
        for (Map.Entry<String, DeviceInfo> deviceInfoEntry : mCollectDeviceMap.entrySet()) {
            String deviceId = deviceInfoEntry.getKey();
            DeviceInfo deviceInfo = deviceInfoEntry.getValue();
            LogInfo logInfo = mCollectedLogMap.getOrDefault(deviceId, null);
            if (logInfo != null) {
                mSuccList.add(deviceInfo);
            } else {
                mFailList.add(deviceInfo);
            }
        }
        if (mSuccList.isEmpty()) {
            return TaskRecord.CollectResult.FAIL;
        }
        if (mFailList.isEmpty()) {
            return TaskRecord.CollectResult.SUCC;
        }
        return TaskRecord.CollectResult.PART_SUCC;
    }

    /**
     * 多场景开启日志完成回调
     *
     * @param resultMap 多场景开启日志结果
     * @return 合并数据处理开启结果
     */
    public TaskRecord.OpenResult onMultiOpenDone(@NonNull Map<String, Integer> resultMap) {
        LogUtil.info(TAG, "onMultiOpenDone: " + getResultString(resultMap));
        mSuccList.clear();
        mFailList.clear();
        mOpenedDeviceList.clear();
        // Upload results from an earlier round are dropped here.
        mUpLoadResultMap.clear();

        // 本端开启成功才算开启成功
        boolean anyOtherDeviceSucc = false;

        // JSON strings of opened devices, persisted below; a set, so identical entries collapse
        // into one.
        Set<String> openDeviceInfos = new HashSet<>(DEFAULT_SIZE);

        for (DeviceInfo deviceInfo : mToOpenDeviceList) {
            String deviceId = deviceInfo.getDeviceId();
            // Devices with no reported result join neither list, which also keeps mSuccList
            // smaller than mToOpenDeviceList.
            if (!resultMap.containsKey(deviceId)) {
                continue;
            }
            int status = resultMap.get(deviceId);
            // Both "0" and "00" count as the local side; anyOtherDeviceSucc is set only here, so
            // success on other devices alone still yields FAIL.
            if ("0".equals(deviceId) || "00".equals(deviceId)) {
                mSelfOpenResult = status;
                if (status == OPEN_SUCC) {
                    anyOtherDeviceSucc = true;
                }
            }
            // The device status is stored whether or not the open succeeded.
            deviceInfo.setDeviceStatus(status);
            if (status == OPEN_SUCC) {
                // 分别加入成功列表
                mSuccList.add(deviceInfo);
                openDeviceInfos.add(deviceInfo.getJSONObject().toString());
                // 加入已开启列表
                mOpenedDeviceList.add(deviceInfo);
            } else {
                // 加入失败列表
                mFailList.add(deviceInfo);
            }
        }

        // e.g. list 0, A, B with {0:0, A:0, B:5} gives PART_SUCC, while {0:1, A:0} gives FAIL and
        // persists nothing.
        if (!anyOtherDeviceSucc) {
            return TaskRecord.OpenResult.FAIL;
        }
        // All four keys are committed together by the single apply below; onTaskDone removes the
        // same keys.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("transactionId", mTransactionId);
        editor.putLong("endTime", mEndTime);
        editor.putString("url", mServerUrl);
        editor.putStringSet("deviceInfos", openDeviceInfos).apply();
        // Full success needs every listed device to be reported and opened.
        if (mToOpenDeviceList.size() == mSuccList.size()) {
            return TaskRecord.OpenResult.SUCC;
        }
        return TaskRecord.OpenResult.PART_SUCC;
    }

    /**
     * 多场景上传结束回调
     *
     * @param resultMap 多场景上传结果
     * @return 合并数据上传结果
     */
    public TaskRecord.UploadResult onMultiUploadDone(@NonNull Map<String, Integer> resultMap) {
        LogUtil.info(TAG, "onMultiUploadDone: " + getResultString(resultMap));
        mSuccList.clear();
        mFailList.clear();
        mCurrentSuccLogList.clear();
        updateDeviceStatus(resultMap);

        // Walks every registered collect device, not only those in resultMap, so a device uploaded
        // in an earlier round still counts through its uploaded flag; devices without a log join
        // neither list.
        for (Map.Entry<String, DeviceInfo> deviceInfoEntry : mCollectDeviceMap.entrySet()) {
            String deviceId = deviceInfoEntry.getKey();
            DeviceInfo deviceInfo = deviceInfoEntry.getValue();
            LogInfo logInfo = mCollectedLogMap.getOrDefault(deviceId, null);
            if (logInfo == null) {
                continue;
            }
            // 添加到失败列表
            if (!logInfo.isUploaded()) {
                mFailList.add(deviceInfo);
                continue;
            }
            mSuccList.add(deviceInfo);
            // Only logs uploaded in this round go into mCurrentSuccLogList.
            if (resultMap.containsKey(deviceId)) {
                mCurrentSuccLogList.add(logInfo);
            }
        }

        /*
         判断结果:
          1. 全部为等待wifi,返回等待wifi
          2. 成功列表为空,返回失败
          3. 失败列表为空,返回成功
          4. 其他情况,返回部分成功
         */
        boolean waitWifi = !resultMap.isEmpty();
        // WAIT_WIFI needs a non-empty map whose codes all equal STATUS_WAIT_WIFI; e.g. {A:1, B:1}
        // gives WAIT_WIFI, while {A:1, B:0} goes on to the list checks.
        for (int status : resultMap.values()) {
            if (status != STATUS_WAIT_WIFI) {
                waitWifi = false;
                break;
            }
        }
        if (waitWifi) {
            return TaskRecord.UploadResult.WAIT_WIFI;
        }
        if (mSuccList.isEmpty()) {
            return TaskRecord.UploadResult.FAIL;
        }
        if (mFailList.isEmpty()) {
            return TaskRecord.UploadResult.SUCC;
        }
        return TaskRecord.UploadResult.PART_SUCC;
    }

    /**
     * 多场景上传超时回调
     */
    public void onMultiUploadTimeout() {
        LogUtil.info(TAG, "onMultiUploadTimeout");
        // A timeout and a wait for Wi-Fi take the same path: timed-out logs in the current upload
        // are written with status 2.
        setUploadLogStatusWait();
    }

    /**
     * 多场景等待wifi回调
     */
    public void onMultiUploadWaitWifi() {
        LogUtil.info(TAG, "onMultiUploadWaitWifi");
        setUploadLogStatusWait();
    }

    /**
     * 当前任务结束回调
     */
    @Override
    public void onTaskDone() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Removes the keys written by onMultiOpenDone, applying each removal through the same
        // editor.
        editor.remove("transactionId").apply();
        editor.remove("endTime").apply();
        editor.remove("deviceInfos").apply();
        editor.remove("url").apply();
    }

    /**
     * 设置当前收集日志设备列表
     *
     * @param collectList 收集日志列表
     */
    public void setCurrentCollectList(@NonNull List<DeviceInfo> collectList) {
        // Keeps the caller's list itself, not a copy.
        mCurrentCollectList = collectList;
        for (DeviceInfo deviceInfo : collectList) {
            // A null value marks the device as expected but not yet collected, and it clears any
            // log stored earlier for the same id; ids from earlier calls stay in both maps.
            mCollectedLogMap.put(deviceInfo.getDeviceId(), null);
            mCollectDeviceMap.put(deviceInfo.getDeviceId(), deviceInfo);
        }
    }

    @Override
    public void setCurrentTask(@Nullable TaskRecord.LogTask logTask) {
        // The superclass records the task first; the extra work then depends on which phase
        // starts.
        super.setCurrentTask(logTask);
        if (logTask == TaskRecord.LogTask.UPLOAD) {
            mCurrentSuccLogList.clear();
        } else if (logTask == TaskRecord.LogTask.CLOSE) {
            // On close, the captured log names from FeedbackLogUtils go to the database on
            // mExecutor; an empty list schedules nothing.
            List<String> captLogsList = FeedbackLogUtils.getCaptLogsList();
            if (!captLogsList.isEmpty()) {
                mExecutor.execute(() -> {
                    LogUtil.info(TAG, "database clean info");
                    mDatabaseManager.onLogFilesDeleted(captLogsList);
                });
            }
        }
    }

    /**
     * 设置上传日志设备列表
     *
     * @param uploadList 上传日志设备列表
     */
    public void setCurrentUploadList(@NonNull List<DeviceInfo> uploadList) {
        mCurrentUploadList.clear();
        // Copies the entries, unlike setCurrentCollectList, which keeps the caller's list.
        mCurrentUploadList.addAll(uploadList);

        // 重新初始化上传列表
        mCurrentUploadMap.clear();
        // Results from the previous upload round are cleared.
        mUpLoadResultMap.clear();
        for (DeviceInfo deviceInfo : uploadList) {
            String deviceId = deviceInfo.getDeviceId();
            LogInfo logInfo = mCollectedLogMap.getOrDefault(deviceId, null);
            // Devices with no collected log stay in the upload list but get no map entry, so the
            // size and log queries skip them.
            if (logInfo == null) {
                continue;
            }
            mCurrentUploadMap.put(deviceId, logInfo.getFileName());
        }
    }

    public void setFeedbackTimes(int feedbackTimes) {
        // Queued history updates read this when they run, not when they were queued.
        mFeedbackTimes = feedbackTimes;
    }

    public void setOpenedDeviceList(@NonNull List<DeviceInfo> list) {
        // Keeps the caller's list, which onMultiOpenDone later clears and refills.
        mOpenedDeviceList = list;
    }

    public void setToOpenDeviceList(@NonNull List<DeviceInfo> list) {
        // Keeps the caller's list; onMultiOpenDone reads it and sets each entry's device status.
        mToOpenDeviceList = list;
    }

    public void updateSelfFileInfo(int fileSize) {
        // Only the local log stored under "0" is updated; without it nothing happens.
        LogInfo logInfo = mCollectedLogMap.getOrDefault("0", null);
        if (logInfo == null) {
            return;
        }
        logInfo.setFileSize(fileSize);
        mExecutor.execute(() -> {
            LogUtil.info(TAG, "update selfFile logInfo");
            // Writes a row holding only the file name, transaction id and new size.
            HistoryLogInfo historyLogInfo = new HistoryLogInfo(logInfo.getFileName(), mTransactionId);
            historyLogInfo.setFileSize(logInfo.getFileSizeString());
            mDatabaseManager.insertLogInfo(historyLogInfo);
        });
    }

    public void updateSuccFailList(TaskRecord.LogTask logTask) {
        LogUtil.info(TAG, "updateSuccFailList type:" + logTask);
        // Without an earlier success list nothing is rebuilt.
        if (mSuccList.size() == 0) {
            LogUtil.error(TAG, "mSuccList is empty");
            return;
        }
        Map<String, Integer> updateMap = new HashMap<>();
        for (DeviceInfo deviceInfo : mSuccList) {
            // Success-list devices start at -1, then every registered collect id is overwritten
            // with 0 below, so -1 is left only for success-list devices outside mCollectedLogMap.
            updateMap.put(deviceInfo.getDeviceId(), -1);
        }

        for (String uuid : mCollectedLogMap.keySet()) {
            updateMap.put(uuid, 0);
        }
        // Reruns the collect aggregation, which rebuilds the success and failure lists from the
        // stored logs and also repeats the span zip and span row update; logTask is only logged.
        TaskRecord.CollectResult ret = onMultiCollectDone(updateMap);
        LogUtil.info(TAG, "updateSuccFailList ret:" + ret);
    }
}
