/*
 * Models one history log record: transaction id, file name, status, status time, file size,
 * capture time, feedback count and the devices involved. It converts to and from a JSON string
 * whose devices entry is an array of DeviceInfo objects. It keeps the device data in two forms,
 * the raw array text in mDeivces and the parsed mDeviceInfoList, and both setDeivces and
 * setDeviceInfoList update them.
 */
package com.huawei.plugin.remotelog.bean;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史日志信息实体类
 */
public class HistoryLogInfo {
    /**
     * 状态更新时间
     */
    private static final String STATUS_TIME = "statusTime";

    /**
     * 文件大小
     */
    private static final String FILE_SIZE = "fileSize";

    /**
     * 捕获时间
     */
    private static final String CAPTURE_TIME = "capture_time";

    /**
     * 反馈状态
     */
    private static final String STATUS = "status";

    /**
     * 文件日志名称
     */
    private static final String FILE_NAME = "fileName";

    /**
     * 反馈次数
     */
    private static final String TIMES = "times";

    /**
     * 反馈流水号
     */
    private static final String TRANSACTION_ID = "transactionId";

    /**
     * 反馈设备
     */
    private static final String DEVICES = "devices";

    /**
     * 空串
     */
    private static final String EMPTY_STRING = "";

    /**
     * 默认大小
     */
    private static final int DEFAULT_SIZE = 4;

    private static final String TAG = "HistoryLogInfo";

    /**
     * 反馈流水号
     */
    private String mTransactionId;

    /**
     * 反馈文件路径
     */
    private String mFileName;

    /**
     * 反馈状态
     */
    private int mStatus;

    /**
     * 反馈状态更新时间
     */
    private long mStatusTime;

    /**
     * 压缩日志文件大小
     */
    private String mFileSize;

    /**
     * 捕获时间
     */
    private long mCaptureTime;

    /**
     * 反馈次数
     */
    private int mFeedbackTimes;

    /**
     * 反馈设备原始数据json
     */
    private String mDeivces = EMPTY_STRING;

    /**
     * 反馈设备信息列表
     */
    private List<DeviceInfo> mDeviceInfoList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * Both arguments are stored as given. The other fields stay at zero or null until they are
     * set.
     */
    public HistoryLogInfo(@NonNull String fileName, @NonNull String transactionId) {
        this.mFileName = fileName;
        this.mTransactionId = transactionId;
    }

    /**
     * 获取一个HistoryLogInfo对象
     *
     * @param jsonStr 日志数据json格式字符串
     * @return optional HistoryLogInfo
     */
    public static Optional<HistoryLogInfo> getInstance(String jsonStr) {
        // Every key is required. getString, getInt, getLong and getJSONArray throw on a missing or
        // mistyped value, which gives an empty Optional rather than a partial record. An empty
        // transactionId or fileName also gives an empty result.
        if (TextUtils.isEmpty(jsonStr)) {
            return Optional.empty();
        }
        try {
            JSONObject obj = new JSONObject(jsonStr);
            String transationId = obj.getString(TRANSACTION_ID);
            String fileName = obj.getString(FILE_NAME);
            if (TextUtils.isEmpty(transationId) || TextUtils.isEmpty(fileName)) {
                return Optional.empty();
            }
            HistoryLogInfo historyLogInfo = new HistoryLogInfo(fileName, transationId);
            historyLogInfo.setStatus(obj.getInt(STATUS));
            historyLogInfo.setStatusTime(obj.getLong(STATUS_TIME));
            historyLogInfo.setFileSize(obj.getString(FILE_SIZE));
            historyLogInfo.setCaptureTime(obj.getLong(CAPTURE_TIME));
            historyLogInfo.setFeedbackTimes(obj.getInt(TIMES));
            // The devices array is turned back into text, and setDeivces parses it again to fill
            // mDeviceInfoList.
            historyLogInfo.setDeivces(obj.getJSONArray(DEVICES).toString());
            return Optional.of(historyLogInfo);
        } catch (JSONException e) {
            Log.e(TAG, "getInstance error");
            return Optional.empty();
        }
    }

    public long getCaptureTime() {
        return mCaptureTime;
    }

    /**
     * 获取设备原始json数据
     *
     * @return deiviceInfo json
     */
    public String getDeivces() {
        return mDeivces;
    }

    public List<DeviceInfo> getDeviceInfoList() {
        return mDeviceInfoList;
    }

    public int getFeedbackTimes() {
        return mFeedbackTimes;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFileSize() {
        return mFileSize;
    }

    /**
     * 获取json格式字符串
     *
     * @return object json
     */
    public String getJsonString() {
        // Devices are written from mDeviceInfoList, not from the mDeivces text, so each device in
        // the output carries only type, name and id.
        JSONObject obj = new JSONObject();
        try {
            obj.put(TRANSACTION_ID, mTransactionId);
            obj.put(FILE_NAME, mFileName);
            JSONArray array = new JSONArray();
            if (mDeviceInfoList != null) {
                for (DeviceInfo info : mDeviceInfoList) {
                    array.put(info.getJSONObject());
                }
            }
            obj.put(DEVICES, array);
            obj.put(STATUS, mStatus);
            obj.put(STATUS_TIME, mStatusTime);
            obj.put(FILE_SIZE, mFileSize);
            obj.put(CAPTURE_TIME, mCaptureTime);
            obj.put(TIMES, mFeedbackTimes);
            return obj.toString();
        } catch (JSONException e) {
            Log.e(TAG, "toString error");
        }
        // If a JSONException occurs, the fields put so far are still returned as a string.
        return obj.toString();
    }

    public int getStatus() {
        return mStatus;
    }

    public long getStatusTime() {
        return mStatusTime;
    }

    public String getTransactionId() {
        return mTransactionId;
    }

    public void setCaptureTime(long captureTime) {
        mCaptureTime = captureTime;
    }

    /**
     * 设置设备信息原始json
     *
     * @param devices 设备json
     */
    public void setDeivces(String devices) {
        // Empty or null input is ignored with a warning, and both device fields stay as they were.
        if (TextUtils.isEmpty(devices)) {
            Log.w(TAG, "devices is null");
            return;
        }
        // The raw text is stored before parsing. If it is not a valid array, mDeivces keeps it and
        // mDeviceInfoList is unchanged. If parsing succeeds, setDeviceInfoList replaces this text
        // with a re-serialized form.
        mDeivces = devices;
        try {
            JSONArray array = new JSONArray(devices);
            int size = array.length();
            List<DeviceInfo> deviceInfos = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // An entry that is not a JSON object throws and ends the loop, so none of the
                // parsed devices are applied.
                DeviceInfo.getInstance(array.getJSONObject(i))
                    .ifPresent(deviceInfos::add);
            }
            setDeviceInfoList(deviceInfos);
        } catch (JSONException e) {
            Log.e(TAG, "parse devices json fail");
        }
    }

    public void setDeviceInfoList(List<DeviceInfo> deviceInfoList) {
        if (deviceInfoList == null) {
            Log.e(TAG, "deviceInfoList is null");
            return;
        }
        // The given devices are appended after any of them already present are dropped. DeviceInfo
        // does not override equals, so only the same objects are dropped and earlier devices stay.
        mDeviceInfoList.removeAll(deviceInfoList);
        mDeviceInfoList.addAll(deviceInfoList);
        // mDeivces is rebuilt from the passed list alone. For example, setting [A] and then [B]
        // leaves the list as [A, B] but the text holds B only.
        JSONArray array = new JSONArray();
        for (DeviceInfo info : deviceInfoList) {
            array.put(info.getJSONObject());
        }
        mDeivces = array.toString();
    }

    public void setFeedbackTimes(int feedbackTimes) {
        mFeedbackTimes = feedbackTimes;
    }

    public void setFileSize(String fileSize) {
        mFileSize = fileSize;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setStatusTime(long statusTime) {
        mStatusTime = statusTime;
    }
}
