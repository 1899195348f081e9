/*
 * Runs one post submission as a chain of up to three steps: creating a vote, uploading files
 * (image or video), and the final submit. The final submit receives the uploaded attachment list
 * and the vote id. The chain stops at the first step with a non-zero error code and stores that
 * code, mapped through ResultCodes.mapCode, as the task's result. The child tasks, status, icon,
 * type and result code carry fastjson names so they can be persisted. The lock, running flag,
 * listener, progress and active upload task are excluded from serialization, and start rebuilds
 * the active upload task on every call. getCurrentProgress adds up the child tasks' progress under
 * the same lock that start takes.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.ApiResult;
import cafebabe.IndexCallback;
import cafebabe.LogUtil;
import cafebabe.ProgressListener2;
import cafebabe.ResultCodes;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;
import com.huawei.smarthome.discovery.bean.CreateVoteReqBean;
import com.huawei.smarthome.discovery.bean.FileInfoBean;
import com.huawei.smarthome.discovery.bean.PostSubmitReq;
import com.huawei.smarthome.discovery.bean.PostSubmitResp;

import java.util.Collections;
import java.util.List;

/**
 * 发帖任务
 *
 */
public class SubmitPostTask {
    /**
     * log tag
     */
    private static final String TAG = "SubmitPostTask";

    /**
     * 视频满进度配置
     */
    public static final int FULL_VIDEO_PROGRESS = 80;

    /**
     * 满进度配置
     */
    public static final int FULL_PROGRESS = 100;

    /**
     * Single monitor shared by start's running check and getCurrentProgress; getLock hands it out
     * so callers can synchronize with both.
     */
    @JSONField(serialize = false)
    private final Object mLock = new Object();

    /**
     * 最终提交任务
     */
    @JSONField(name = "finalTask")
    private FinalSubmitPostTask mFinalTask;

    /**
     * 图片上传任务
     */
    @JSONField(name = "imageUploadTask")
    private ImageUploadTask mImageUploadTask;

    /**
     * 视频上传任务
     */
    @JSONField(name = "videoUploadTask")
    private SingleFileUploadTask mVideoUploadTask;

    /**
     * 创建投票任务
     */
    @JSONField(name = "createVoteTask")
    private CreateVoteTask mCreateVoteTask;

    /**
     * 存储的状态
     *
     * @see SubmittingPostInfo.SubmitStatus
     */
    @JSONField(name = "status")
    private SubmittingPostInfo.SubmitStatus mStatus = SubmittingPostInfo.SubmitStatus.NEW_TASK;

    /**
     * 任务图标
     */
    @JSONField(name = "taskIcon")
    private String mTaskIcon;

    /**
     * 帖子类型
     */
    @JSONField(name = "postType")
    private PostType mPostType;

    /**
     * 上传文件任务，启动时赋值，不持久化
     */
    @JSONField(serialize = false)
    private FileUploadTask mFileUploadTask;

    /**
     * 结果码
     */
    @JSONField(name = "resultCode")
    private Integer mResultCode;

    /**
     * 任务进度监听器
     */
    @JSONField(serialize = false)
    private IndexCallback mListener;

    /**
     * 是否执行中
     */
    @JSONField(serialize = false)
    private boolean mIsRunning = false;

    /**
     * 记录最后一次的进度值
     */
    @JSONField(serialize = false)
    private int mLastProgress = 0;

    /**
     * Routes the upload task by its concrete type: a SingleFileUploadTask goes to the video slot
     * and an ImageUploadTask to the image slot. Any other type, or null, leaves both slots empty,
     * so no upload step will run.
     */
    public SubmitPostTask(FinalSubmitPostTask finalTask, FileUploadTask fileUploadTask,
        CreateVoteTask createVoteTask, String taskIcon, PostType type) {
        mFinalTask = finalTask;
        if (fileUploadTask instanceof SingleFileUploadTask) {
            mVideoUploadTask = (SingleFileUploadTask) fileUploadTask;
            mImageUploadTask = null;
        } else if (fileUploadTask instanceof ImageUploadTask) {
            mImageUploadTask = (ImageUploadTask) fileUploadTask;
            mVideoUploadTask = null;
        } else {
            mImageUploadTask = null;
            mVideoUploadTask = null;
        }
        mCreateVoteTask = createVoteTask;
        mTaskIcon = taskIcon;
        mPostType = type;
    }

    /**
     * Leaves every field at its default (status NEW_TASK, not running, progress 0) until setters
     * fill them, as when fastjson rebuilds a persisted task through the annotated setters.
     */
    public SubmitPostTask() {}

    /**
     * 从原始请求创建任务
     *
     * @param req 原始请求
     * @return 发帖任务
     */
    public static SubmitPostTask createFromOrigin(OriginPostRequest req) {
        // Returns null for a null request, an empty type, an unknown type name, or when the type's
        // factory builds nothing, so callers must check for null.
        if (req == null) {
            return null;
        }
        String typeText = req.getType();
        if (TextUtils.isEmpty(typeText)) {
            return null;
        }
        PostType postType = PostType.fromName(typeText);
        if (postType == null) {
            return null;
        }
        // The PostType resolved from the request's inherited type text builds the concrete task
        // with its child tasks.
        SubmitPostTask task = postType.createFromOriginalRequest(req);
        if (task != null) {
            // Forces NEW_TASK whatever status the type's factory set, so every task built from a
            // request starts out unexecuted.
            task.setStatus(SubmittingPostInfo.SubmitStatus.NEW_TASK);
        }
        return task;
    }

    /**
     * 执行发帖任务
     *
     * @param listener 进度回调监听
     * @return 帖子信息
     */
    public ApiResult<PostSubmitResp> start(ProgressListener2 listener) {
        // The lock covers only the running check and the reset below; the steps themselves run
        // outside it, on the calling thread.
        synchronized (mLock) {
            if (mIsRunning) {
                LogUtil.warn(true, TAG, "start return, submit task is running");
                // mResultCode is cleared to null before the flag is set. While a first run is in
                // progress it is still null, so -1 is returned in that case.
                return new ApiResult<>(mResultCode == null ? -1 : mResultCode.intValue(), "submit is running",
                    null);
            }
            LogUtil.infoWithFile(true, TAG, "submit task start");
            // Clears the previous attempt's code and progress baseline, so a retry reports
            // progress from 0 instead of keeping the old maximum.
            mResultCode = null;
            mIsRunning = true;
            mLastProgress = 0;
        }
        // mFileUploadTask is not serialized, so it must be rebuilt from the image and video slots
        // before the steps read it, including after a reload.
        setUpFileTask();
        return executeOneByOne(listener);
    }

    @NonNull
    private ApiResult<PostSubmitResp> executeOneByOne(ProgressListener2 listener) {
        // The vote comes first because the final submit needs its id.
        if (mCreateVoteTask != null) {
            LogUtil.infoWithFile(true, TAG, "create vote start");
            ApiResult<?> voteRes = mCreateVoteTask.createVote();
            int code = voteRes.getErrorCode();
            LogUtil.infoWithFile(true, TAG, "create vote result, errorCode:", code);
            // On failure the flag is cleared and the mapped code is stored. The vote's message is
            // returned with null data, and the upload and submit steps are skipped.
            if (code != 0) {
                mIsRunning = false;
                mResultCode = ResultCodes.mapCode(code);
                return new ApiResult<>(mResultCode.intValue(), voteRes.getMessage(), null);
            }
        }
        if (mFileUploadTask != null) {
            LogUtil.infoWithFile(true, TAG, "file upload start");
            // The same listener goes to the upload and later to the final submit, so both report
            // progress through it.
            ApiResult<?> fileUploadRes = mFileUploadTask.start(listener);
            LogUtil.infoWithFile(true, TAG, "submit post file upload result errorCode = ",
                fileUploadRes.getErrorCode(), " error message = ", fileUploadRes.getMessage());
            // A failed upload ends the run like a failed vote, so the final submit never runs
            // without its attachments.
            if (fileUploadRes.getErrorCode() != 0) {
                mIsRunning = false;
                mResultCode = ResultCodes.mapCode(fileUploadRes.getErrorCode());
                return new ApiResult<>(mResultCode.intValue(), fileUploadRes.getMessage(), null);
            }
        }
        LogUtil.infoWithFile(true, TAG, "submit start");
        // Without a final task the run ends with code -1, after any vote and upload have already
        // run.
        if (mFinalTask == null) {
            mIsRunning = false;
            LogUtil.warn(true, TAG, "final task is null");
            mResultCode = -1;
            return new ApiResult<>(mResultCode.intValue(), "post submitTask is null", null);
        }
        List<AttachmentAccessInfo> attachmentList = getAttachmentList();
        LogUtil.infoWithFile(true, TAG, "final submit start attachment size:", attachmentList.size());
        // The final submit receives an empty vote id when the post has no vote.
        String voteId = mCreateVoteTask == null ? "" : mCreateVoteTask.getVoteId();
        ApiResult<PostSubmitResp> submitRes = mFinalTask.submit(attachmentList, voteId, listener);
        LogUtil.infoWithFile(true, TAG, "final submit end:", submitRes.getErrorCode());
        // The mapped code overwrites the submit result's own code, so the returned result and the
        // stored mResultCode agree, on success as well.
        mResultCode = ResultCodes.mapCode(submitRes.getErrorCode());
        submitRes.setErrorCode(mResultCode);
        LogUtil.infoWithFile(true, TAG, "final submit end local result code:", mResultCode);
        // The running flag is cleared only after mResultCode is set, on this path and on each
        // early return.
        mIsRunning = false;
        return submitRes;
    }

    @NonNull
    private List<AttachmentAccessInfo> getAttachmentList() {
        // Returns an immutable empty list when the post has no upload, so callers can size it
        // without a null check.
        if (mFileUploadTask == null) {
            return Collections.emptyList();
        }
        return mFileUploadTask.getAttachmentList();
    }

    private void setUpFileTask() {
        // If the setters filled both slots, the image task wins and the video task is ignored.
        if (mImageUploadTask != null) {
            mFileUploadTask = mImageUploadTask;
        } else if (mVideoUploadTask != null) {
            mFileUploadTask = mVideoUploadTask;
        } else {
            mFileUploadTask = null;
        }
    }

    /**
     * Each accessor repeats its field's JSON name, so serialization reads and writes through the
     * getters and setters under those keys.
     */
    @JSONField(name = "createVoteTask")
    public CreateVoteTask getCreateVoteTask() {
        return mCreateVoteTask;
    }

    @JSONField(serialize = false)
    public int getCurrentProgress() {
        // Taken under mLock so the read cannot interleave with start resetting mLastProgress.
        synchronized (mLock) {
            int progress = 0;
            if (mFileUploadTask != null) {
                progress += mFileUploadTask.getCurrentProgress();
            }
            if (mFinalTask != null) {
                progress += mFinalTask.getCurrentProgress();
            }
            // Keeps the value from going down within a run: if the upload reports 50 and then
            // restarts at 10 while the submit reports 0, the sum is 10 and 50 is still returned.
            if (progress > mLastProgress) {
                mLastProgress = progress;
            } else {
                // A drop is only logged; the earlier maximum is returned unchanged.
                LogUtil.infoWithFile(true, TAG, "new progress is less than last, maybe start retry");
            }
            return mLastProgress;
        }
    }

    /**
     * Null until start has run setUpFileTask, since this field is never restored from JSON.
     */
    @JSONField(serialize = false)
    public FileUploadTask getFileUploadTask() {
        return mFileUploadTask;
    }

    @JSONField(name = "finalTask")
    public FinalSubmitPostTask getFinalTask() {
        return mFinalTask;
    }

    @JSONField(name = "imageUploadTask")
    public ImageUploadTask getImageUploadTask() {
        return mImageUploadTask;
    }

    @JSONField(serialize = false)
    public int getLastProgress() {
        return mLastProgress;
    }

    /**
     * This listener is stored apart from the ProgressListener2 passed to start and is never
     * persisted.
     */
    @JSONField(serialize = false)
    public IndexCallback getListener() {
        return mListener;
    }

    @JSONField(serialize = false)
    public Object getLock() {
        return mLock;
    }

    @JSONField(name = "postType")
    public PostType getPostType() {
        return mPostType;
    }

    @JSONField(name = "resultCode")
    public Integer getResultCode() {
        return mResultCode;
    }

    @JSONField(name = "status")
    public SubmittingPostInfo.SubmitStatus getStatus() {
        return mStatus;
    }

    @JSONField(name = "taskIcon")
    public String getTaskIcon() {
        return mTaskIcon;
    }

    @JSONField(name = "videoUploadTask")
    public SingleFileUploadTask getVideoUploadTask() {
        return mVideoUploadTask;
    }

    /**
     * Read without mLock, so the value can change right after it is returned.
     */
    @JSONField(serialize = false)
    public boolean isRunning() {
        return mIsRunning;
    }

    @JSONField(name = "createVoteTask")
    public void setCreateVoteTask(CreateVoteTask createVoteTask) {
        mCreateVoteTask = createVoteTask;
    }

    /**
     * The next start replaces whatever is set here with the image or video slot.
     */
    @JSONField(serialize = false)
    public void setFileUploadTask(FileUploadTask fileUploadTask) {
        mFileUploadTask = fileUploadTask;
    }

    @JSONField(name = "finalTask")
    public void setFinalTask(FinalSubmitPostTask finalTask) {
        mFinalTask = finalTask;
    }

    @JSONField(name = "imageUploadTask")
    public void setImageUploadTask(ImageUploadTask uploadTask) {
        mImageUploadTask = uploadTask;
    }

    /**
     * The next start resets this value to 0.
     */
    @JSONField(serialize = false)
    public void setLastProgress(int lastProgress) {
        mLastProgress = lastProgress;
    }

    @JSONField(serialize = false)
    public void setListener(IndexCallback listener) {
        mListener = listener;
    }

    @JSONField(name = "postType")
    public void setPostType(PostType postType) {
        mPostType = postType;
    }

    @JSONField(name = "resultCode")
    public void setResultCode(Integer resultCode) {
        mResultCode = resultCode;
    }

    @JSONField(serialize = false)
    public void setRunning(boolean running) {
        // Setting this to true blocks start, which then returns a "running" result, with -1 as
        // its code if the result code is null.
        mIsRunning = running;
    }

    /**
     * Neither start nor the step chain changes status, so callers must record the outcome here,
     * for example NEED_RETRY or SUCCESSFUL.
     */
    @JSONField(name = "status")
    public void setStatus(SubmittingPostInfo.SubmitStatus status) {
        mStatus = status;
    }

    @JSONField(name = "taskIcon")
    public void setTaskIcon(String taskIcon) {
        mTaskIcon = taskIcon;
    }

    @JSONField(name = "videoUploadTask")
    public void setVideoUploadTask(SingleFileUploadTask videoUploadTask) {
        mVideoUploadTask = videoUploadTask;
    }

    /**
     * 原始请求
     */
    public static class OriginPostRequest extends PostSubmitReq {
        /**
         * 文件列表
         */
        @JSONField(name = "fileList")
        private List<String> mFileList;
        /**
         * 图标
         */
        @JSONField(name = "icon")
        private String mIcon;

        /**
         * 待修改的帖子id
         */
        @JSONField(name = "oldPostId")
        private String mOldPostId;
        /**
         * 原始文件信息列表
         */
        @JSONField(name = "originFileList")
        private List<FileInfoBean> mOriginFileList;

        /**
         * 话题名称
         */
        @JSONField(name = "topicName")
        private String mTopicName;

        /**
         * 投票信息
         */
        @JSONField(name = "voteInfo")
        private CreateVoteReqBean mVoteInfo;

        /**
         * Adds to PostSubmitReq the inputs needed to build a task: file paths, icon, the id of a
         * post being edited, original file info, topic name and vote data. The inherited type text
         * selects the PostType.
         */
        public OriginPostRequest() {}

        @JSONField(name = "fileList")
        public List<String> getFileList() {
            return mFileList;
        }

        @JSONField(name = "icon")
        public String getIcon() {
            return mIcon;
        }

        @JSONField(name = "oldPostId")
        public String getOldPostId() {
            return mOldPostId;
        }

        @JSONField(name = "originFileList")
        public List<FileInfoBean> getOriginFileList() {
            return mOriginFileList;
        }

        @JSONField(name = "topicName")
        public String getTopicName() {
            return mTopicName;
        }

        @JSONField(name = "voteInfo")
        public CreateVoteReqBean getVoteInfo() {
            return mVoteInfo;
        }

        @JSONField(name = "fileList")
        public void setFileList(List<String> fileList) {
            mFileList = fileList;
        }

        @JSONField(name = "icon")
        public void setIcon(String icon) {
            mIcon = icon;
        }

        @JSONField(name = "oldPostId")
        public void setOldPostId(String oldPostId) {
            mOldPostId = oldPostId;
        }

        @JSONField(name = "originFileList")
        public void setOriginFileList(List<FileInfoBean> originFileList) {
            mOriginFileList = originFileList;
        }

        @JSONField(name = "topicName")
        public void setTopicName(String topicName) {
            mTopicName = topicName;
        }

        @JSONField(name = "voteInfo")
        public void setVoteInfo(CreateVoteReqBean voteInfo) {
            mVoteInfo = voteInfo;
        }
    }
}
