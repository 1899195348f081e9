/*
 * Keeps the log-collection switch in step between local preferences and a cloud customer-data
 * record stored under the key logcollection. A read returns any locally stored value at once, then
 * either pushes the local value to the cloud or fetches the cloud record, parses it and stores
 * what it finds. A write through setCloudLogCollectionStatus tries the cloud twice. Each success
 * saves the value in LogCollectionPrefs, and a second failure saves it locally and raises a
 * re-sync flag there. The nested types are the JSON shapes of that record.
 */
package com.huawei.smarthome.homeservice.localattr;

import android.text.TextUtils;

import cafebabe.HomeTabPositionChecker;
import cafebabe.RequestCallback2;
import cafebabe.CloudApiClient;
import cafebabe.Logger4;
import cafebabe.JsonUtils3;
import cafebabe.LogCollectionPrefs;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 云端开关状态
 */
public class CloudLogCollection {
    public static final String TAG = "CloudLogCollection";

    /**
     * 日志设置项
     */
    public static class LogCollections implements Serializable {
        private static final long serialVersionUID = -9077395181427601284L;

        /**
         * Page of customer-data entries as returned by the cloud; parseLogCollectionResponse scans
         * only customerDatas and does not look at hasMore.
         */
        @JSONField(name = "customerDatas")
        private List<LogCollectionModel> mCustomerDatas;

        @JSONField(name = "hasMore")
        private boolean mHasMore;

        public List<LogCollectionModel> getCustomerDatas() {
            return mCustomerDatas;
        }

        public boolean isHasMore() {
            return mHasMore;
        }

        public void setCustomerDatas(List<LogCollectionModel> customerDatas) {
            mCustomerDatas = customerDatas;
        }

        public void setHasMore(boolean hasMore) {
            mHasMore = hasMore;
        }
    }

    /**
     * 日志设置项
     */
    public static class LogCollectionModel implements Serializable {
        private static final long serialVersionUID = 936542844205439723L;

        @JSONField(name = "key")
        private String mKey;

        @JSONField(name = "value")
        private String mValue;

        public LogCollectionModel() {
        }

        public String getKey() {
            return mKey;
        }

        public String getValue() {
            return mValue;
        }

        public void setKey(String key) {
            mKey = key;
        }

        public void setValue(String value) {
            mValue = value;
        }
    }

    /**
     * 云端获取开关状态
     *
     * @param requestCallback 开关状态
     */
    public static void getCloudLogCollectionStatus(final RequestCallback2 requestCallback) {
        // A null callback returns before anything is read or sent, so no cloud sync happens
        // either.
        if (requestCallback == null) {
            return;
        }
        String logCollectionStatus = LogCollectionPrefs.getLogCollectionStatus();
        // A cached value is delivered immediately with code 0; on the fetch branch the callback
        // can then be called a second time with the cloud result.
        if (!TextUtils.isEmpty(logCollectionStatus)) {
            requestCallback.onRequestSuccess(0, logCollectionStatus);
        }
        // This branch makes no cloud read. It clears the re-sync flag and pushes the stored value,
        // so the callback hears only the cached value, or nothing if that was empty.
        if (LogCollectionPrefs.isLogCollectionAgreed()) {
            Logger4.infoWithFile(true, TAG, "getCloudLogCollectionStatus isRefreshLogCollectionStatus");
            LogCollectionPrefs.setIsAfreshLocalLogCollectionStatus(false);
            setCloudLogCollectionStatus(LogCollectionPrefs.getLogCollectionStatus());
        } else {
            CloudApiClient.getInstance().getCustomerData("logcollection",
                new RequestCallback2() {
                    @Override
                    public void onRequestFailure(int errorCode, Object errorMsg) {
                        getTag();
                        // The cloud error message is dropped; the caller gets the code with an
                        // empty message.
                        requestCallback.onRequestFailure(errorCode, "");
                    }

                    @Override
                    public void onRequestSuccess(int code, Object data) {
                        handleLogCollectionResponse(code, data, requestCallback);
                    }
                });
        }
    }

    public static void handleLogCollectionResponse(int code, Object data, RequestCallback2 requestCallback) {
        parseLogCollectionResponse(code, data, requestCallback);
    }

    public static void retryResetLogCollectionStatus(String status) {
        resetLogCollectionStatus(status);
    }

    /**
     * 解析云端返回的日志开关状态并回调
     */
    public static void parseLogCollectionResponse(int code, Object data, RequestCallback2 requestCallback) {
        // requestCallback is not null-checked here and is called on every path. Each miss (no
        // data, unparsable data, no customerDatas, no logcollection entry) still reports success
        // with an empty string, so callers cannot tell a miss from an empty value.
        if (data == null) {
            Logger4.warnWithFile(true, TAG, "response is null");
            requestCallback.onRequestSuccess(code, "");
            return;
        }
        // The response is parsed from its toString form, so data may be a JSON string or any
        // object whose string form is that JSON.
        LogCollections logCollections = JsonUtils3
                .parseObjectOfClass(data.toString(), LogCollections.class);
        if (logCollections == null) {
            Logger4.warnWithFile(true, TAG, "collections is null");
            requestCallback.onRequestSuccess(code, "");
            return;
        }
        List<LogCollectionModel> logCollectionDatas = logCollections.getCustomerDatas();
        if (logCollectionDatas == null) {
            Logger4.warnWithFile(true, TAG, "customerDatas is null");
            requestCallback.onRequestSuccess(code, "");
            return;
        }
        // Null entries are skipped, and the first entry keyed logcollection ends the scan; the
        // callback is told before the value is written to preferences.
        for (LogCollectionModel logCollectionModels : logCollectionDatas) {
            if (logCollectionModels == null) {
                continue;
            }
            if (TextUtils.equals(logCollectionModels.mKey, "logcollection")) {
                Logger4.infoWithFile(true, TAG, "getCloudLogCollectionStatus value = ", logCollectionModels.mValue);
                requestCallback.onRequestSuccess(code, logCollectionModels.mValue);
                LogCollectionPrefs.setLogCollectionStatus(logCollectionModels.mValue);
                return;
            }
        }
        requestCallback.onRequestSuccess(code, "");
    }

    /**
     * 设置云端开关状态
     *
     * @param isCollection 开关状态
     */
    public static void setCloudLogCollectionStatus(final String isCollection) {
        // First attempt; on failure the same value goes through resetLogCollectionStatus as a
        // second attempt.
        sendLogCollectionValue(isCollection, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object data) {
                LogCollectionPrefs.setLogCollectionStatus(isCollection);
                // Only the exact string "true" counts as on: "true" reports 1, while "TRUE", "1",
                // empty or null report 0 to the experience-switch event.
                boolean isChecked = TextUtils.equals("true", isCollection);
                Logger4.infoWithFile(true, getTag(), "setCloudLogCollectionStatus success isCollection:",
                        isCollection, ", isChecked:", isChecked);
                // The hub flag is read once and used both directly and to look up the product id,
                // so both values in the report come from the same flag.
                String currentHubFlag = HomeTabPositionChecker.getCurrentHomeHubFlag();
                BiReportEventUtil.reportUserExperienceSwitch(isChecked ? 1 : 0,
                        currentHubFlag, HomeTabPositionChecker.getCurrentProductId(currentHubFlag));
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorMsg) {
                retryResetLogCollectionStatus(isCollection);
            }
        });
    }

    /**
     * 重置开关状态
     *
     * @param isCollection 开关状态
     */
    public static void resetLogCollectionStatus(final String isCollection) {
        // Second attempt; unlike the first, success stores the value without sending the switch
        // report.
        uploadLogCollectionStatus(isCollection, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object data) {
                LogCollectionPrefs.setLogCollectionStatus(isCollection);
                Logger4.infoWithFile(true, getTag(),
                        "resetLogCollectionStatus success isCollection:", isCollection);
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorMsg) {
                Logger4.infoWithFile(true, getTag(),
                        "resetLogCollectionStatus fail isCollection:", isCollection);
                // After two failed uploads the value is kept locally and marked for a later push.
                cacheLogCollectionStatus(isCollection);
            }
        });
    }

    public static void cacheLogCollectionStatus(String isCollection) {
        setLocalLogCollectionStatus(isCollection);
    }

    /**
     * Builds the same logcollection record as sendLogCollectionValue but sets the fields directly;
     * with a null callback nothing is sent.
     */
    public static void uploadLogCollectionStatus(final String isCollection, final RequestCallback2 request) {
        if (request == null) {
            return;
        }
        LogCollectionModel model = new LogCollectionModel();
        model.mKey = "logcollection";
        model.mValue = isCollection;
        CloudApiClient.getInstance().updateCustomerData("logcollection", model, request);
    }

    /**
     * 设置本地状态，并将标志位设置为true，以便之后可以向云端重新设置
     *
     * @param isCollection 开关状态
     */
    public static void setLocalLogCollectionStatus(String isCollection) {
        LogCollectionPrefs.setLogCollectionStatus(isCollection);
        LogCollectionPrefs.setIsAfreshLocalLogCollectionStatus(true);
    }

    /**
     * 发送云端请求
     */
    public static void sendLogCollectionValue(String isCollectionValue, final RequestCallback2 requestCallback) {
        // With a null callback the request is skipped silently, so neither success nor failure
        // handling runs.
        if (requestCallback == null) {
            return;
        }
        LogCollectionModel logCollectionModel = new LogCollectionModel();
        logCollectionModel.setKey("logcollection");
        logCollectionModel.setValue(isCollectionValue);
        CloudApiClient.getInstance().updateCustomerData("logcollection",
                logCollectionModel, requestCallback);
    }

    /**
     * 需要重新同步时，将本地日志开关状态重新设置到云端
     */
    public static void refreshLogCollectionStatus() {
        // Does nothing unless isLogCollectionAgreed is true. The flag is cleared before the push,
        // and if both attempts fail, the cache step sets it again.
        if (LogCollectionPrefs.isLogCollectionAgreed()) {
            LogCollectionPrefs.setIsAfreshLocalLogCollectionStatus(false);
            setCloudLogCollectionStatus(LogCollectionPrefs.getLogCollectionStatus());
        }
    }

    public static String getTag() {
        return TAG;
    }
}
