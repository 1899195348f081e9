/*
 * Uploads the images of a post one at a time and records, per path or URL, the attachment info
 * that the post request needs. start skips entries already in the result map and copies https
 * entries from the original file list. It fetches upload parameters for the rest from
 * DiscoveryManager and hands them to executeUpload, which stops at the first file that still fails
 * after three tries. The image list, original file list and result map are stored as JSON, so a
 * restored task uploads only the missing files. Progress combines the finished files with the
 * running share of the file being uploaded.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.CommonUtils2;
import cafebabe.FileUploader;
import cafebabe.ProgressListener2;
import cafebabe.LogUtil4;
import cafebabe.ApiResult;
import cafebabe.IndexCallback;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;
import com.huawei.smarthome.discovery.bean.FileInfoBean;
import com.huawei.smarthome.discovery.bean.FileUploadResp;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 图片上传任务
 */
public class ImageUploadTask extends FileUploadTask {
    private static final String TAG = "ImageUploadTask";

    private static final int MAX_RETRY_TIMES = 3;

    /**
     * Not serialized; held only while this task object lives.
     */
    @JSONField(serialize = false)
    private IndexCallback mTaskListener;

    /**
     * 文件列表
     */
    @JSONField(name = "imageFiles")
    private List<String> mImageFiles;

    /**
     * 文件信息列表
     */
    @JSONField(name = "originFileList")
    private List<FileInfoBean> mOriginFileList;

    /**
     * 结果 key:文件路径或地址 value:文件信息
     */
    @JSONField(name = "resultMap")
    private Map<String, AttachmentAccessInfo> mResultMap = new HashMap<>();

    /**
     * Share of fullProgress reached by the file now uploading, in the same units as
     * getCurrentProgress. It is reset to 0 before each file and after each success, when that file
     * counts as finished instead.
     */
    @JSONField(serialize = false)
    private int mCurrentUploadProgress = 0;

    public ImageUploadTask() {
        super();
    }

    public ImageUploadTask(int fullProgress, List<String> fileList, List<FileInfoBean> originFileList) {
        super(UploadTaskType.UPLOAD_IMAGES, 0, fullProgress);
        mImageFiles = fileList;
        mOriginFileList = originFileList;
    }

    @NonNull
    private ApiResult<Map<String, AttachmentAccessInfo>> executeUpload(ProgressListener2 listener,
                                                                       List<String> fileList, Map<String, FileUploadResp> fileUploadInfos) {
        ApiResult<Map<String, AttachmentAccessInfo>> uploadResult = new ApiResult<>();
        // Files run in order. The map copy returned at the end holds every file finished so far,
        // including those from earlier runs, even when a later file fails.
        for (String imagePath : fileList) {
            mCurrentUploadProgress = 0;
            ApiResult<AttachmentAccessInfo> singleUploadResult = uploadSingleFile(listener, fileUploadInfos,
                new File(imagePath), imagePath);
            if (singleUploadResult.getErrorCode() != 0) {
                // upload failed
                uploadResult.setErrorCode(singleUploadResult.getErrorCode());
                uploadResult.setMessage(singleUploadResult.getMessage());
                break;
            }
            // success
            mCurrentUploadProgress = 0;
            mResultMap.put(imagePath, singleUploadResult.getResult());
            onProgress(listener);
            // Both counts come from the result map and the full image list, so files uploaded in
            // earlier runs and re-edited entries are included.
            onFileUploadSuccess(listener, mResultMap.size(), mImageFiles.size());
        }
        uploadResult.setResult(new HashMap<>(mResultMap));
        return uploadResult;
    }

    private void handleReEditTask(String fileUrl) {
        // Takes the first original entry with the same URL, skipping nulls in the list. Nothing is
        // stored when no entry matches or when its file id or name is empty.
        Optional<FileInfoBean> fileInfoBeanOptional = mOriginFileList.stream()
            .filter(f -> f != null && TextUtils.equals(f.getUrl(), fileUrl))
            .findFirst();
        if (!fileInfoBeanOptional.isPresent()) {
            LogUtil4.warn(true, TAG, "origin image file info not found");
            return;
        }
        FileInfoBean item = fileInfoBeanOptional.get();
        if (TextUtils.isEmpty(item.getFileId()) || TextUtils.isEmpty(item.getFileName())) {
            LogUtil4.warn(true, TAG, "origin image file info invalid");
            return;
        }
        AttachmentAccessInfo fileInfo = new AttachmentAccessInfo(item.getFileId(), item.getFileName());
        mResultMap.put(fileUrl, fileInfo);
    }

    private void onFileUploadSuccess(ProgressListener2 listener, int successNumber, int allFileUploadNumber) {
        if (listener != null) {
            listener.onProgress(successNumber, allFileUploadNumber);
        }
    }

    private void onProgress(IndexCallback taskListener) {
        if (taskListener != null) {
            taskListener.onIndexSelected(getCurrentProgress());
        }
    }

    @NonNull
    private ApiResult<AttachmentAccessInfo> uploadSingleFile(IndexCallback taskListener,
                                                             Map<String, FileUploadResp> fileUploadInfos, File file, String imagePath) {
        FileUploadResp fileUploadParams = fileUploadInfos.get(imagePath);
        if (fileUploadParams == null) {
            return new ApiResult<>(-1, "Invalid file upload params", null);
        }
        ApiResult<AttachmentAccessInfo> fileUploadResult = null;
        // A fresh FileUploader is made for each of up to three attempts; the result of the last
        // attempt is returned, success or not.
        for (int i = 0; i < MAX_RETRY_TIMES; ++i) {
            fileUploadResult = new FileUploader(file,
                (uploadFileSizes, totalFileSize) -> {
                    // A zero total would divide by zero below, so such callbacks are ignored.
                    if (totalFileSize == 0) {
                        // file is empty
                        return;
                    }
                    // This is the file's share of fullProgress, multiplied before dividing to keep
                    // precision. For 500 of 1000 bytes, fullProgress 60 and 3 images: 500 * 60 / 3
                    // / 1000 = 10. The listener is called only when this integer value changes.
                    int percent = (int) (uploadFileSizes * getFullProgress() / mImageFiles.size() / totalFileSize);
                    if (percent != mCurrentUploadProgress) {
                        mCurrentUploadProgress = percent;
                        onProgress(taskListener);
                    }
                }, fileUploadParams).upload();
            if (fileUploadResult.getErrorCode() == 0) {
                break;
            }
        }
        return fileUploadResult;
    }

    @NonNull
    @Override
    @JSONField(serialize = false)
    public List<AttachmentAccessInfo> getAttachmentList() {
        // One entry is produced for each non-empty path, in image list order, looked up in the
        // result map.
        if (CommonUtils2.isListEmpty(mImageFiles)) {
            return Collections.emptyList();
        }
        List<AttachmentAccessInfo> result = new ArrayList<>();
        for (String imageFile : mImageFiles) {
            if (TextUtils.isEmpty(imageFile)) {
                // filePath empty
                continue;
            }
            result.add(mResultMap.get(imageFile));
        }
        return result;
    }

    @Override
    @JSONField(serialize = false)
    public int getCurrentProgress() {
        if (CommonUtils2.isListEmpty(mImageFiles)) {
            // no files
            return getFullProgress();
        }
        // For fullProgress 60 and 3 images with 1 finished and the running file at 10: 1 * 60 / 3
        // = 20, plus 10, gives 30. Empty paths count toward the total but can never finish.
        final int totalNumber = mImageFiles.size();
        int finishNumber = 0;
        for (String imageFile : mImageFiles) {
            if (TextUtils.isEmpty(imageFile)) {
                // empty file path
                continue;
            }
            AttachmentAccessInfo accessInfo = mResultMap.get(imageFile);
            if (accessInfo == null) {
                // upload unfinished
                continue;
            }
            finishNumber++;
        }
        int imageFilePercent = finishNumber * getFullProgress() / totalNumber;
        return imageFilePercent + mCurrentUploadProgress;
    }

    @JSONField(serialize = false)
    public int getCurrentUploadProgress() {
        return mCurrentUploadProgress;
    }

    @JSONField(name = "imageFiles")
    public List<String> getImageFiles() {
        return mImageFiles;
    }

    @JSONField(name = "originFileList")
    public List<FileInfoBean> getOriginFileList() {
        return mOriginFileList;
    }

    @JSONField(name = "resultMap")
    public Map<String, AttachmentAccessInfo> getResultMap() {
        return mResultMap;
    }

    @JSONField(serialize = false)
    public IndexCallback getTaskListener() {
        return mTaskListener;
    }

    @JSONField(serialize = false)
    public void setCurrentUploadProgress(int currentUploadProgress) {
        this.mCurrentUploadProgress = currentUploadProgress;
    }

    @JSONField(name = "imageFiles")
    public void setImageFiles(List<String> imageFiles) {
        this.mImageFiles = imageFiles;
    }

    @JSONField(name = "originFileList")
    public void setOriginFileList(List<FileInfoBean> originFileList) {
        this.mOriginFileList = originFileList;
    }

    @JSONField(name = "resultMap")
    public void setResultMap(Map<String, AttachmentAccessInfo> resultMap) {
        this.mResultMap = resultMap;
    }

    @JSONField(serialize = false)
    public void setTaskListener(IndexCallback taskListener) {
        this.mTaskListener = taskListener;
    }

    @Override
    public ApiResult<Map<String, AttachmentAccessInfo>> start(ProgressListener2 listener) {
        // Error code 10 is returned for an empty image list and for any empty path; for an empty
        // path the scan stops before anything is fetched.
        if (CommonUtils2.isListEmpty(mImageFiles)) {
            LogUtil4.warn(true, TAG, "start fail, invalid fileList");
            return new ApiResult<>(10, "invalid fileList", Collections.emptyMap());
        }
        // Reports the current progress once before any work, so a resumed task shows its restored
        // state right away.
        onProgress(listener);
        List<String> filePathList = new ArrayList<>();
        // A task restored from JSON may have a null map, so it is recreated here.
        if (mResultMap == null) {
            mResultMap = new HashMap<>();
        }
        for (String imagePath : mImageFiles) {
            if (TextUtils.isEmpty(imagePath)) {
                // filePath empty
                LogUtil4.warn(true, TAG, "start fail, some file path is empty");
                return new ApiResult<>(10, "some file path is empty", Collections.emptyMap());
            }
            if (mResultMap.get(imagePath) != null) {
                // this file uploaded
                onProgress(listener);
                continue;
            }
            // Entries starting with https are already on the server; their info comes from the
            // original file list instead of an upload.
            if (imagePath.startsWith("https")) {
                handleReEditTask(imagePath);
                continue;
            }
            filePathList.add(imagePath);
        }
        // With nothing left to upload, the live map itself is returned, not a copy as in
        // executeUpload.
        if (CommonUtils2.isListEmpty(filePathList)) {
            LogUtil4.info(true, TAG, "not need start, all files have uploaded");
            return new ApiResult<>(0, "all uploaded", mResultMap);
        }
        ApiResult<Map<String, FileUploadResp>> result = DiscoveryManager.getFileUploadInfo(filePathList);
        LogUtil4.info(true, TAG, "getFileUploadInfo errorCode = ", result.getErrorCode(),
            " error message = ", result.getMessage());
        if (result.getErrorCode() != 0) {
            // get failed
            return new ApiResult<>(result.getErrorCode(), "get upload params failed", Collections.emptyMap());
        }
        Map<String, FileUploadResp> fileUploadInfos = result.getResult();
        if (fileUploadInfos == null) {
            // missing params
            LogUtil4.warn(true, TAG, "getFileUploadInfo response is null");
            return new ApiResult<>(-1, "get upload params failed", Collections.emptyMap());
        }
        // Every path in filePathList needs an entry in fileUploadInfos; a missing one makes
        // uploadSingleFile fail with -1 and stops the run.
        return executeUpload(listener, filePathList, fileUploadInfos);
    }
}
