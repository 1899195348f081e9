/*
 * Reports the outcome of a control command sent to many devices at once: a flag says whether every
 * device failed, and a list gives a Failed entry for each device that did fail, with its error
 * code, message and status code. fastjson maps each value to the key named in its annotations.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BatchControlResultEntity {
    /**
     * Null when the payload has no "failedList" key, so callers must check for null as well as for
     * an empty list.
     */
    @JSONField(name = "failedList")
    private List<Failed> mFailedList;

    /**
     * Primitive boolean, so it reads false when the key is absent; a missing flag therefore looks
     * the same as a partial or full success.
     */
    @JSONField(name = "allFailed")
    private boolean mIsAllFailed;

    @JSONField(name = "failedList")
    public List<Failed> getFailedList() {
        return mFailedList;
    }

    /**
     * The annotation keeps the key as "allFailed" whatever name the getIsAllFailed accessor would
     * otherwise suggest.
     */
    @JSONField(name = "allFailed")
    public boolean getIsAllFailed() {
        return mIsAllFailed;
    }

    @JSONField(name = "failedList")
    public void setFailedList(List<Failed> failedList) {
        mFailedList = failedList;
    }

    @JSONField(name = "allFailed")
    public void setIsAllFailed(boolean isAllFailed) {
        mIsAllFailed = isAllFailed;
    }

    /**
     * Failure record for one device; errorCode and statusCode are ints, so a missing key reads 0
     * and cannot be told apart from a real 0.
     */
    public static class Failed {

        @JSONField(name = "devId")
        private String mDevId;

        @JSONField(name = "errorCode")
        private int mErrorCode;

        @JSONField(name = "errorMsg")
        private String mErrorMsg;

        @JSONField(name = "statusCode")
        private int mStatusCode;

        @JSONField(name = "devId")
        public String getDevId() {
            return mDevId;
        }

        @JSONField(name = "errorCode")
        public int getErrorCode() {
            return mErrorCode;
        }

        @JSONField(name = "errorMsg")
        public String getErrorMsg() {
            return mErrorMsg;
        }

        @JSONField(name = "statusCode")
        public int getStatusCode() {
            return mStatusCode;
        }

        @JSONField(name = "devId")
        public void setDevId(String devId) {
            mDevId = devId;
        }

        @JSONField(name = "errorCode")
        public void setErrorCode(int errorCode) {
            mErrorCode = errorCode;
        }

        @JSONField(name = "errorMsg")
        public void setErrorMsg(String errorMsg) {
            mErrorMsg = errorMsg;
        }

        @JSONField(name = "statusCode")
        public void setStatusCode(int statusCode) {
            mStatusCode = statusCode;
        }
    }

}
