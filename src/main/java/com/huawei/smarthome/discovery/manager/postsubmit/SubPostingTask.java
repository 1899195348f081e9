/*
 * Base for the steps of a post submission. Each step records its kind and the part of the overall
 * progress it owns, as startProgress and fullProgress, all persisted under fixed JSON names.
 * Subclasses report their live progress through getCurrentProgress, which is kept out of the JSON.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import com.alibaba.fastjson.annotation.JSONField;

public abstract class SubPostingTask {
    public enum UploadTaskType {
        /**
         * 上传视频
         */
        UPLOAD_VIDEO,

        /**
         * 上传图片
         */
        UPLOAD_IMAGES,

        /**
         * 最终提交
         */
        SUBMIT_POST,
    }

    @JSONField(name = "startProgress")
    private int mStartProgress;

    /**
     * The share of the whole scale this step covers; SingleFileUploadTask scales byte progress
     * into 0 to fullProgress.
     */
    @JSONField(name = "fullProgress")
    private int mFullProgress;

    @JSONField(name = "uploadTaskType")
    private UploadTaskType mUploadTaskType;

    /**
     * No-arg constructor for JSON deserialization.
     */
    public SubPostingTask() {
        // empty
    }

    public SubPostingTask(UploadTaskType uploadTaskType, int startProgress, int fullProgress) {
        this.mUploadTaskType = uploadTaskType;
        this.mStartProgress = startProgress;
        this.mFullProgress = fullProgress;
    }

    @JSONField(name = "startProgress")
    public int getStartProgress() {
        return mStartProgress;
    }

    @JSONField(name = "fullProgress")
    public int getFullProgress() {
        return mFullProgress;
    }

    @JSONField(name = "uploadTaskType")
    public UploadTaskType getUploadTaskType() {
        return mUploadTaskType;
    }

    @JSONField(name = "startProgress")
    public void setStartProgress(int startProgress) {
        this.mStartProgress = startProgress;
    }

    @JSONField(name = "fullProgress")
    public void setFullProgress(int fullProgress) {
        this.mFullProgress = fullProgress;
    }

    @JSONField(name = "uploadTaskType")
    public void setUploadTaskType(UploadTaskType uploadTaskType) {
        this.mUploadTaskType = uploadTaskType;
    }

    @JSONField(serialize = false)
    public abstract int getCurrentProgress();
}
