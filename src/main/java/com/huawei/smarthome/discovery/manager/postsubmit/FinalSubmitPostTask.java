/*
 * Performs the last step of a submission. It builds the post request from the stored original post
 * info, the uploaded attachments and an optional vote id, then sends it. The original info and the
 * success flag are stored as JSON, and progress is derived from the flag. On success it also
 * removes the local draft of an edited post and, for a server-side post, calls the community API
 * with the old post id. Both outcomes are reported through DiscoveryBiReporter and the task
 * listener.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import android.text.TextUtils;

import cafebabe.LogUtil4;
import cafebabe.DiscoveryBiReporter;
import cafebabe.CommunityApi;
import cafebabe.EventBus4;
import cafebabe.ApiResult;
import cafebabe.FastJsonUtils2;
import cafebabe.IndexCallback;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryDraftBoxTableMgr;
import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;
import com.huawei.smarthome.discovery.bean.PostSubmitReq;
import com.huawei.smarthome.discovery.bean.PostSubmitResp;

import java.util.List;

import lombok.NonNull;

/**
 * 最终投稿任务
 */
public class FinalSubmitPostTask extends SubPostingTask {
    private static final int MAX_RETRY_COUNT = 3;
    private static final String POST_SUCCESS = "0";
    private static final String POST_FAILED = "-1";
    private static final String TAG = "FinalSubmitPostTask";

    @JSONField(name = "isSuccess")
    private boolean isSuccess = false;

    @JSONField(name = "originalPostInfo")
    private SubmitPostTask.OriginPostRequest originalPostInfo;

    /**
     * init
     */
    public FinalSubmitPostTask() {
    }

    /**
     * Passes fullProgress as both the current and the full progress, but getCurrentProgress is
     * overridden and reads only isSuccess.
     */
    public FinalSubmitPostTask(int fullProgress, SubmitPostTask.OriginPostRequest originalPostInfo) {
        super(UploadTaskType.SUBMIT_POST, fullProgress, fullProgress);
        this.originalPostInfo = originalPostInfo;
    }

    private void deleteDraftBoxPost(String postId) {
        long result = DiscoveryDraftBoxTableMgr.getInstance().deleteDraft(postId);
        LogUtil4.info(true, TAG, "delete local draft box: ", result);
        // The draft-box refresh event is posted only when at least one local row was removed.
        if (result > 0) {
            EventBus4.post(new EventBus4.Event2("action_refresh_draft_box"));
        }
    }

    private void deleteOldPost() {
        if (originalPostInfo == null) {
            return;
        }
        String oldPostId = originalPostInfo.getOldPostId();
        if (TextUtils.isEmpty(oldPostId)) {
            LogUtil4.warn(true, TAG, "deleteOldPost old post id is empty");
            return;
        }
        deleteDraftBoxPost(oldPostId);
        // Ids beginning with local- exist only in the local draft box, so after the local delete
        // there is nothing to send to the server.
        if (oldPostId.startsWith("local-")) {
            LogUtil4.info(true, TAG, "local draft box post");
            return;
        }
        ApiResult<String> result = CommunityApi.getInstance().fetchProducerPost(oldPostId);
        LogUtil4.info(true, TAG, "deleteOldPost code:" + result.getErrorCode());
    }

    private PostSubmitReq makeRequest(List<AttachmentAccessInfo> attachmentInfoList, String voteId) {
        if (originalPostInfo == null) {
            return null;
        }
        PostType postType = PostType.fromName(originalPostInfo.getType());
        if (postType == null) {
            return null;
        }
        // This writes the vote id into originalPostInfo itself, so it stays there and is part of
        // the serialized task if the task is saved again.
        if (!TextUtils.isEmpty(voteId)) {
            // set vote if has
            originalPostInfo.setVoteId(voteId);
        }
        return postType.makeRequest(originalPostInfo, attachmentInfoList);
    }

    @Override
    @JSONField(serialize = false)
    public int getCurrentProgress() {
        // All or nothing: the submit step has no partial progress.
        return isSuccess ? getFullProgress() : 0;
    }

    @JSONField(name = "originalPostInfo")
    public SubmitPostTask.OriginPostRequest getOriginalPostInfo() {
        return originalPostInfo;
    }

    @JSONField(name = "isSuccess")
    public boolean isSuccess() {
        return isSuccess;
    }

    @JSONField(name = "originalPostInfo")
    public void setOriginalPostInfo(SubmitPostTask.OriginPostRequest originalPostInfo) {
        this.originalPostInfo = originalPostInfo;
    }

    @JSONField(name = "isSuccess")
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * 提交投稿
     *
     * @param attachmentList 附件列表
     * @param voteId 投票id
     * @param taskListener 监听
     * @return 提交结果
     */
    @NonNull
    public ApiResult<PostSubmitResp> submit(List<AttachmentAccessInfo> attachmentList, String voteId,
        IndexCallback taskListener) {
        PostSubmitReq request = makeRequest(attachmentList, voteId);
        if (request == null) {
            return new ApiResult<>(-1, "invalid request", null);
        }
        ApiResult<String> response = null;
        // Up to three attempts; only a non-zero error code triggers another try, and the first
        // zero code ends the loop with success.
        for (int i = 0; i < MAX_RETRY_COUNT; ++i) {
            response = CommunityApi.getInstance().submitPost(request);
            if (response.getErrorCode() != 0) {
                continue;
            }
            // Success rests on the error code alone; the parsed body is returned as the parser
            // gives it.
            PostSubmitResp result = FastJsonUtils2.parseObjectOfClass((String) response.getResult(),
                PostSubmitResp.class);
            isSuccess = true;
            // delete old post when resubmit edit post
            deleteOldPost();
            if (taskListener != null) {
                taskListener.onIndexSelected(getCurrentProgress());
            }
            // bi 上报
            DiscoveryBiReporter.reportPost(originalPostInfo, attachmentList.size(), POST_SUCCESS);
            return new ApiResult<>(0, "OK", result);
        }
        isSuccess = false;
        if (taskListener != null) {
            taskListener.onIndexSelected(getCurrentProgress());
        }
        // bi 上报
        DiscoveryBiReporter.reportPost(originalPostInfo, attachmentList.size(), POST_FAILED);
        // After three failed attempts, the code and message of the last response are returned.
        return new ApiResult<>(response.getErrorCode(), response.getMessage(), null);
    }
}
