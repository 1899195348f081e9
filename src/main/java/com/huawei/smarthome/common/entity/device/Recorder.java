/*
 * Holds one recording's name, file path, duration value, number and upload flag. The JSON key for
 * each is set by fastjson annotations on the field and on both accessors. Each setter returns the
 * same instance, so several can be chained in one expression.
 */
package com.huawei.smarthome.common.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 录音实体类
 *
 */
public class Recorder implements Serializable {
    private static final long serialVersionUID = -8441788119798953023L;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "filePath")
    private String mFilePath;

    @JSONField(name = "time")
    private float mTime;

    @JSONField(name = "recorderNum")
    private String mRecorderNum;

    /**
     * Serialized under the key "upLoadState". The getter is isUploadState and the setter is
     * setIsUploadState, so both accessors carry the same annotation to keep fastjson reading and
     * writing this one key.
     */
    @JSONField(name = "upLoadState")
    private boolean mIsUploadState;

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public Recorder setName(String mName) {
        this.mName = mName;
        return this;
    }

    @JSONField(name = "filePath")
    public String getFilePath() {
        return mFilePath;
    }

    @JSONField(name = "filePath")
    public Recorder setFilePath(String mFilePath) {
        this.mFilePath = mFilePath;
        return this;
    }

    @JSONField(name = "time")
    public float getTime() {
        return mTime;
    }

    @JSONField(name = "time")
    public Recorder setTime(float mTime) {
        this.mTime = mTime;
        return this;
    }

    @JSONField(name = "recorderNum")
    public String getRecorderNum() {
        return mRecorderNum;
    }

    @JSONField(name = "recorderNum")
    public Recorder setRecorderNum(String mRecorderNum) {
        this.mRecorderNum = mRecorderNum;
        return this;
    }

    @JSONField(name = "upLoadState")
    public boolean isUploadState() {
        return mIsUploadState;
    }

    @JSONField(name = "upLoadState")
    public Recorder setIsUploadState(boolean mIsUploadState) {
        this.mIsUploadState = mIsUploadState;
        return this;
    }
}
