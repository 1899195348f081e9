/*
 * Groups the JSON shapes used to exchange device attach data. AttachInfoEntity pairs a package
 * name with a map of AttachInfo records, RequestEntity carries a list of device ids, and
 * ResponseEntity reports a domain with separate lists of subscribed and unsubscribed Response
 * items, each pairing a device id with an operation time. Every key is pinned by a JSONField name
 * on both the field and its accessors, so renaming a key means changing both places. Setters store
 * the given maps and lists as they are and getters return those same references, with no
 * validation or copying.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

public class AttachInfoEntity {

    /**
     * String-keyed map of attach records; it stays null until a setter or the parser fills it, so
     * callers must check it before iterating.
     */
    @JSONField(name = "attachInfo")
    private Map<String, AttachInfo> mAttachInfo;

    @JSONField(name = "packageName")
    private String mPackageName;

    @JSONField(name = "attachInfo")
    public Map<String, AttachInfo> getAttachInfo() {
        return mAttachInfo;
    }

    @JSONField(name = "packageName")
    public String getPackageName() {
        return mPackageName;
    }

    @JSONField(name = "attachInfo")
    public void setAttachInfo(Map<String, AttachInfo> attachInfo) {
        mAttachInfo = attachInfo;
    }

    @JSONField(name = "packageName")
    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    /**
     * One per-device result entry; operationTime is a long and reads 0 when the key is missing.
     */
    public static class Response {
        @JSONField(name = "devId")
        private String mDeviceId;

        @JSONField(name = "operationTime")
        private long mOperationTime;

        @JSONField(name = "devId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "operationTime")
        public long getOperationTime() {
            return mOperationTime;
        }

        @JSONField(name = "devId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        @JSONField(name = "operationTime")
        public void setOperationTime(long operationTime) {
            mOperationTime = operationTime;
        }
    }

    /**
     * Result of a subscribe or unsubscribe call: the two lists are filled independently, so either
     * one may be null or empty while the other holds entries.
     */
    public static class ResponseEntity {
        @JSONField(name = "domain")
        private String mDomain;

        @JSONField(name = "subscribedResult")
        private List<Response> mSubscribedResponse;

        @JSONField(name = "unSubscribedResult")
        private List<Response> mUnsubscribedResponse;

        @JSONField(name = "domain")
        public String getDomain() {
            return mDomain;
        }

        @JSONField(name = "subscribedResult")
        public List<Response> getSubscribedResponse() {
            return mSubscribedResponse;
        }

        @JSONField(name = "unSubscribedResult")
        public List<Response> getUnsubscribedResponse() {
            return mUnsubscribedResponse;
        }

        @JSONField(name = "domain")
        public void setDomain(String domain) {
            mDomain = domain;
        }

        @JSONField(name = "subscribedResult")
        public void setSubscribedResponse(List<Response> subscribedResponse) {
            mSubscribedResponse = subscribedResponse;
        }

        @JSONField(name = "unSubscribedResult")
        public void setUnsubscribedResponse(List<Response> unsubscribedResponse) {
            mUnsubscribedResponse = unsubscribedResponse;
        }
    }

    /**
     * Request body listing the device ids to act on.
     */
    public static class RequestEntity {
        /**
         * Left package-private rather than private, so classes in this package can also reach the
         * list directly without the accessors.
         */
        @JSONField(name = "devIds")
        List<String> mDeviceIds;

        @JSONField(name = "devIds")
        public List<String> getDeviceIds() {
            return mDeviceIds;
        }

        @JSONField(name = "devIds")
        public void setDeviceIds(List<String> deviceIds) {
            mDeviceIds = deviceIds;
        }
    }

    /**
     * Attach state of one device; registryTime, attachState and timeStamp are primitives, so each
     * reads 0 when its key is absent.
     */
    public static class AttachInfo {
        @JSONField(name = "registryTime")
        private long mRegistryTime;

        @JSONField(name = "deviceId")
        private String mDeviceId;

        @JSONField(name = "attachState")
        private int mAttachState;

        @JSONField(name = "timeStamp")
        private long mTimeStamp;

        /**
         * Declaring the three-argument constructor removes Java's implicit default one, so this
         * explicit no-argument form is the only way to build an empty instance, for example during
         * deserialization.
         */
        public AttachInfo() {
            super();
        }

        /**
         * Leaves registryTime at 0; callers that need it must call setRegistryTime afterwards.
         */
        public AttachInfo(String deviceId, int attachState, long timeStamp) {
            mDeviceId = deviceId;
            mAttachState = attachState;
            mTimeStamp = timeStamp;
        }

        @JSONField(name = "attachState")
        public int getAttachState() {
            return mAttachState;
        }

        @JSONField(name = "deviceId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "registryTime")
        public long getRegistryTime() {
            return mRegistryTime;
        }

        @JSONField(name = "timeStamp")
        public long getTimeStamp() {
            return mTimeStamp;
        }

        @JSONField(name = "attachState")
        public void setAttachState(int attachState) {
            mAttachState = attachState;
        }

        @JSONField(name = "deviceId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        @JSONField(name = "registryTime")
        public void setRegistryTime(long registryTime) {
            mRegistryTime = registryTime;
        }

        @JSONField(name = "timeStamp")
        public void setTimeStamp(long timeStamp) {
            mTimeStamp = timeStamp;
        }
    }

}
