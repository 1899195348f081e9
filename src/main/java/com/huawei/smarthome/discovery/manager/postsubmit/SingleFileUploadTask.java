/*
 * Uploads one file, which PostType uses for a post's video, as a resumable subtask whose progress
 * covers 0 to getFullProgress on the post's scale. start takes one of three paths: it returns an
 * earlier result, rebuilds one from origin file info for an https path, or fetches upload
 * parameters from DiscoveryManager and runs a FileUploader. The FileUploader reports byte progress
 * back through onProgress, which scales it into this task's range and pushes changes to the
 * listener that start stored. The path, upload result and origin file list are persisted as JSON;
 * progress and the listener are not.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.ApiResult;
import cafebabe.FileUploader;
import cafebabe.IndexCallback;
import cafebabe.ProgressListener2;
import cafebabe.ProgressListener5;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;
import com.huawei.smarthome.discovery.bean.FileInfoBean;
import com.huawei.smarthome.discovery.bean.FileUploadResp;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class SingleFileUploadTask extends FileUploadTask implements ProgressListener5 {
    @JSONField(name = "filePath")
    private String mFilePath;

    @JSONField(name = "uploadResult")
    private AttachmentAccessInfo mUploadResult;

    /**
     * Volatile, so a write from the upload progress callback is visible to any thread reading
     * getCurrentProgress. It is not persisted, so a restored task starts at 0.
     */
    @JSONField(serialize = false)
    private volatile int mCurrentProgress;

    @JSONField(serialize = false)
    private IndexCallback mTaskListener;

    /**
     * Info on the post's existing files, used only to resolve an https path without uploading.
     */
    @JSONField(name = "originFileList")
    private List<FileInfoBean> mOriginFileList;

    /**
     * No-arg constructor for JSON deserialization; the fields are then filled through the
     * annotated setters.
     */
    public SingleFileUploadTask() {
        // empty
    }

    public SingleFileUploadTask(UploadTaskType uploadTaskType, int fullProgress, String filePath, List<FileInfoBean> originFileList) {
        // Starts at 0 of the scale; fullProgress is this task's share, for example 80 for a video.
        super(uploadTaskType, 0, fullProgress);
        this.mFilePath = filePath;
        this.mOriginFileList = originFileList;
    }

    @JSONField(serialize = false)
    @Override
    public int getCurrentProgress() {
        return mCurrentProgress;
    }

    @JSONField(serialize = false)
    public IndexCallback getTaskListener() {
        return mTaskListener;
    }

    @JSONField(name = "uploadResult")
    public AttachmentAccessInfo getUploadResult() {
        return mUploadResult;
    }

    @JSONField(serialize = false)
    @Override
    @NonNull
    public List<AttachmentAccessInfo> getAttachmentList() {
        // Empty until an upload or re-edit has stored a result, so an unfinished task contributes
        // no attachment.
        if (mUploadResult != null) {
            return Collections.singletonList(mUploadResult);
        }
        return Collections.emptyList();
    }

    @JSONField(serialize = false)
    public void setCurrentProgress(int currentProgress) {
        this.mCurrentProgress = currentProgress;
    }

    @JSONField(serialize = false)
    public void setTaskListener(IndexCallback taskListener) {
        this.mTaskListener = taskListener;
    }

    @JSONField(name = "uploadResult")
    public void setUploadResult(AttachmentAccessInfo uploadResult) {
        this.mUploadResult = uploadResult;
    }

    @JSONField(name = "filePath")
    public String getFilePath() {
        return mFilePath;
    }

    @JSONField(name = "filePath")
    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
    }

    @JSONField(name = "originFileList")
    public List<FileInfoBean> getOriginFileList() {
        return mOriginFileList;
    }

    @JSONField(name = "originFileList")
    public void setOriginFileList(List<FileInfoBean> originFileList) {
        this.mOriginFileList = originFileList;
    }

    @Override
    public ApiResult<Map<String, AttachmentAccessInfo>> start(ProgressListener2 callback) {
        // Stored first so that publishProgress and onProgress report to this call's callback,
        // including on the early returns.
        this.mTaskListener = callback;
        if (TextUtils.isEmpty(mFilePath)) {
            return new ApiResult<>(-1, "empty path", Collections.emptyMap());
        }
        // Already uploaded or resolved earlier: report success with the stored info keyed by the
        // path, without touching the network.
        if (mUploadResult != null) {
            Map<String, AttachmentAccessInfo> uploadInfoMap = new HashMap<>();
            uploadInfoMap.put(mFilePath, mUploadResult);
            return new ApiResult<>(0, "OK", uploadInfoMap);
        }
        if (!TextUtils.isEmpty(mFilePath) && mFilePath.startsWith("https")) {
            // 视频二次编辑任务，使用原有文件信息作为新草稿的信息
            return handReEditTask();
        }
        // 上传前先发布当前进度
        publishProgress();
        // Upload parameters are requested for this path and looked up by the same path string
        // below. A non-zero code is passed through as this call's error code.
        ApiResult<Map<String, FileUploadResp>> uploadParamsResult
                = DiscoveryManager.getFileUploadInfo(Collections.singletonList(mFilePath));
        if (uploadParamsResult.getErrorCode() != 0) {
            return new ApiResult<>(uploadParamsResult.getErrorCode(), "get upload params failed",
                    Collections.emptyMap());
        }
        Map<String, FileUploadResp> allFileUploadParams = uploadParamsResult.getResult();
        if (allFileUploadParams == null) {
            return new ApiResult<>(-1, "get upload params failed", Collections.emptyMap());
        }
        File file = new File(mFilePath);
        FileUploadResp uploadParams = allFileUploadParams.get(mFilePath);
        if (uploadParams == null) {
            return new ApiResult<>(-1, "Invalid file upload params", null);
        }
        // This task is the FileUploader's progress listener, so onProgress receives its byte
        // counts during the upload.
        ApiResult<AttachmentAccessInfo> uploadResult = new FileUploader(file, this, uploadParams).upload();
        // Stored only after the success check, so a later start returns it directly if it is non-null.
        if (uploadResult.getErrorCode() == 0 && uploadResult.getResult() != null) {
            mUploadResult = uploadResult.getResult();
            onFileUploadSuccess(callback);
        }
        // The map is returned even on failure, with the path mapped to whatever result the
        // uploader gave (possibly null), together with the uploader's code and message.
        Map<String, AttachmentAccessInfo> uploadInfoMap = new HashMap<>();
        uploadInfoMap.put(mFilePath, uploadResult.getResult());
        return new ApiResult<>(uploadResult.getErrorCode(), uploadResult.getMessage(), uploadInfoMap);
    }

    @NonNull
    private ApiResult<Map<String, AttachmentAccessInfo>> handReEditTask() {
        // Matches the first non-null origin entry whose URL equals the path; that entry must have
        // both a file id and a file name.
        if (mOriginFileList == null) {
            return new ApiResult<>(-1, "origin video file list empty", Collections.emptyMap());
        }
        Optional<FileInfoBean> originVideoOpt = mOriginFileList.stream().filter(fileBean -> fileBean != null
                && TextUtils.equals(fileBean.getUrl(), mFilePath)).findFirst();
        if (!originVideoOpt.isPresent()) {
            return new ApiResult<>(-1, "origin video file info not found", Collections.emptyMap());
        }
        FileInfoBean originFileInfoBean = originVideoOpt.get();
        if (TextUtils.isEmpty(originFileInfoBean.getFileId()) || TextUtils.isEmpty(originFileInfoBean.getFileName())) {
            return new ApiResult<>(-1, "origin video file info invalid", Collections.emptyMap());
        }
        Map<String, AttachmentAccessInfo> result = new HashMap<>();
        // Cached like an upload result, so the next start returns it at the earlier check.
        mUploadResult = new AttachmentAccessInfo(originFileInfoBean.getFileId(),
                originFileInfoBean.getFileName());
        result.put(mFilePath, mUploadResult);
        return new ApiResult<>(0, "OK", result);
    }

    /**
     * 文件上传完成时，上报进度 1/1
     *
     * @param callback 进度更新回调
     */
    private void onFileUploadSuccess(ProgressListener2 callback) {
        if (callback != null) {
            // Reports one of one files done as a completion signal, separate from the scaled
            // progress published by onProgress.
            int fullProgress = 1;
            int finishedFiles = 1;
            callback.onProgress(finishedFiles, fullProgress);
        }
    }

    private void publishProgress() {
        // Read into a local so that a setTaskListener(null) running between the null check and the
        // call cannot cause a null dereference.
        IndexCallback taskListenerCopy = this.mTaskListener;
        if (taskListenerCopy != null) {
            taskListenerCopy.onIndexSelected(mCurrentProgress);
        }
    }

    @Override
    public void onProgress(long current, long total) {
        // A zero total would divide by zero, so such callbacks are ignored.
        if (total == 0) {
            return;
        }
        // Scales bytes into this task's share using long arithmetic before the cast. For example,
        // with fullProgress 80, 50 of 200 bytes gives 20.
        int currentProgress = (int) (current * getFullProgress() / total);
        // Unchanged values are not republished, which keeps frequent byte callbacks from flooding
        // the listener.
        if (currentProgress == mCurrentProgress) {
            return;
        }
        mCurrentProgress = currentProgress;
        publishProgress();
    }
}
