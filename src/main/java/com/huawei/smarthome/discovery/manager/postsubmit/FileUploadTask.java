/*
 * Abstract base for the upload steps of a post submission; it only forwards the task type and the
 * current and full progress to SubPostingTask. Subclasses implement start, which uploads and
 * returns a map to attachment info, and getAttachmentList, which is kept out of JSON and must not
 * return null.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import androidx.annotation.NonNull;

import cafebabe.ProgressListener2;
import cafebabe.ApiResult;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;

import java.util.List;
import java.util.Map;

/**
 * 文件上传任务
 */
public abstract class FileUploadTask extends SubPostingTask {
    public FileUploadTask() {
        super();
    }

    /**
     * 返回结果
     *
     * @return 用于投稿的附件信息
     */
    @NonNull
    @JSONField(serialize = false)
    public abstract List<AttachmentAccessInfo> getAttachmentList();

    /**
     * 开始任务
     *
     * @param listener 进度通知监听
     * @return 文件ID信息
     */
    public abstract ApiResult<Map<String, AttachmentAccessInfo>> start(ProgressListener2 listener);

    /**
     * 文件上传基类构造方法
     *
     * @param uploadTaskType 上传任务类型
     * @param currentProgress 当前进度
     * @param fullProgress 全部进度
     */
    public FileUploadTask(UploadTaskType uploadTaskType, int currentProgress,
                          int fullProgress) {
        super(uploadTaskType, currentProgress, fullProgress);
    }
}
