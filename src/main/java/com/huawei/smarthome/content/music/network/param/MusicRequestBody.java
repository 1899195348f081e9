/*
 * Models a JSON request envelope made of an outer apiKey and a Param that carries its own apiKey,
 * clientVersion, bearer, uuid and a typed parameter block. The type variable T, bounded by
 * Parameter, fixes the type of the parameter slot, so a subclass of Parameter can add fields while
 * the envelope keeps its shape. fastjson takes the key names from the JSONField annotations on the
 * fields and accessors.
 */
package com.huawei.smarthome.content.music.network.param;

import com.alibaba.fastjson.annotation.JSONField;

public class MusicRequestBody<T extends MusicRequestBody.Parameter> {
    @JSONField(name = "apiKey")
    private String mApiKey;
    /**
     * Shares the type variable T with the envelope, so the parameter type is fixed when the body
     * is declared.
     */
    @JSONField(name = "param")
    private Param<T> mParam;

    @JSONField(name = "apiKey")
    public String getApiKey() {
        return mApiKey;
    }

    @JSONField(name = "apiKey")
    public void setApiKey(String apiKey) {
        mApiKey = apiKey;
    }

    @JSONField(name = "param")
    public Param<T> getParam() {
        return mParam;
    }

    @JSONField(name = "param")
    public void setParam(Param<T> param) {
        mParam = param;
    }

    /**
     * Nested subclass param
     */
    public static class Param<T extends Parameter> {
        /**
         * Separate from the outer apiKey; nothing shown copies one value into the other, so each
         * must be set on its own.
         */
        @JSONField(name = "apiKey")
        private String mApiKey;
        @JSONField(name = "clientVersion")
        private String mClientVersion;
        @JSONField(name = "bearer")
        private String mBearer;
        @JSONField(name = "uuid")
        private String mUuid;
        /**
         * Serialised under "parameter" with the runtime fields of T, so fields added by a subclass
         * appear in the JSON as well.
         */
        @JSONField(name = "parameter")
        private T mParameter;

        @JSONField(name = "apiKey")
        public String getApiKey() {
            return mApiKey;
        }

        @JSONField(name = "apiKey")
        public void setApiKey(String apiKey) {
            mApiKey = apiKey;
        }

        @JSONField(name = "clientVersion")
        public String getClientVersion() {
            return mClientVersion;
        }

        @JSONField(name = "clientVersion")
        public void setClientVersion(String clientVersion) {
            mClientVersion = clientVersion;
        }

        @JSONField(name = "bearer")
        public String getBearer() {
            return mBearer;
        }

        @JSONField(name = "bearer")
        public void setBearer(String bearer) {
            mBearer = bearer;
        }

        @JSONField(name = "uuid")
        public String getUuid() {
            return mUuid;
        }

        @JSONField(name = "uuid")
        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        @JSONField(name = "parameter")
        public T getParameter() {
            return mParameter;
        }

        @JSONField(name = "parameter")
        public void setParameter(T parameter) {
            mParameter = parameter;
        }
    }

    /**
     * Nested subclass parameter
     */
    public static class Parameter {
        /**
         * Defaults to 1, so a new Parameter sends "capability":1 unless it is changed.
         */
        @JSONField(name = "capability")
        private int mCapability = 1;
        /**
         * limit and start both default to 0 and are sent unchanged unless a caller sets them.
         */
        @JSONField(name = "limit")
        private int mLimit = 0;
        @JSONField(name = "start")
        private int mStart = 0;
        /**
         * Both "more" flags default to true and self defaults to false, so a new Parameter asks
         * for further results from both sides.
         */
        @JSONField(name = "hasMoreHuawei")
        private boolean mIsMoreHuawei = true;
        @JSONField(name = "hasMoreKuGou")
        private boolean mIsMoreKuGou = true;
        @JSONField(name = "self")
        private boolean mIsSelf = false;

        @JSONField(name = "capability")
        public int getCapability() {
            return mCapability;
        }

        @JSONField(name = "limit")
        public int getLimit() {
            return mLimit;
        }

        @JSONField(name = "start")
        public int getStart() {
            return mStart;
        }

        /**
         * Without the annotation, the getter name isMoreHuawei would yield the key "moreHuawei"
         * instead of "hasMoreHuawei".
         */
        @JSONField(name = "hasMoreHuawei")
        public boolean isMoreHuawei() {
            return mIsMoreHuawei;
        }

        @JSONField(name = "hasMoreKuGou")
        public boolean isMoreKuGou() {
            return mIsMoreKuGou;
        }

        @JSONField(name = "self")
        public boolean isSelf() {
            return mIsSelf;
        }

        @JSONField(name = "capability")
        public void setCapability(int capability) {
            mCapability = capability;
        }

        @JSONField(name = "limit")
        public void setLimit(int limit) {
            mLimit = limit;
        }

        @JSONField(name = "start")
        public void setStart(int start) {
            mStart = start;
        }

        /**
         * The setter name setMoreHuawei would also map to "moreHuawei", so the annotation is
         * needed on both accessors to keep the key consistent.
         */
        @JSONField(name = "hasMoreHuawei")
        public void setMoreHuawei(boolean isMoreHuawei) {
            mIsMoreHuawei = isMoreHuawei;
        }

        @JSONField(name = "hasMoreKuGou")
        public void setMoreKuGou(boolean isMoreKuGou) {
            mIsMoreKuGou = isMoreKuGou;
        }

        /**
         * The annotation keeps the JSON key "self" for the boolean field mIsSelf.
         */
        @JSONField(name = "self")
        public void setSelf(boolean isSelf) {
            mIsSelf = isSelf;
        }
    }
}
