/*
 * Wraps one vote-creation request so it can be stored as JSON under the names voteId and
 * createVoteReq and sent later. createFromOrigin builds a task only when the original post carries
 * vote info but no vote id yet. createVote sends the request through CommunityApi, parses the
 * reply and records the returned id, which later steps read through getVoteId.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.LogUtil4;
import cafebabe.CommunityApi;
import cafebabe.ApiResult;
import cafebabe.FastJsonUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.discovery.bean.CreateVoteReqBean;
import com.huawei.smarthome.discovery.bean.CreateVoteRespBean;

/**
 * create vote task
 */
public class CreateVoteTask {
    private static final String TAG = "CreateVoteTask";

    /**
     * Stays null until createVote succeeds or a stored value is restored through setVoteId.
     */
    @JSONField(name = "voteId")
    private String mVoteId;

    @JSONField(name = "createVoteReq")
    private CreateVoteReqBean mCreateVoteReq;

    public CreateVoteTask(CreateVoteReqBean createVoteReqBean) {
        mCreateVoteReq = createVoteReqBean;
    }

    /**
     * 根据OriginPostRequest创建的Task
     *
     * @param originInfo 原始投稿贴信息
     * @return 已有投票id或无投票信息时返回null
     */
    @Nullable
    public static CreateVoteTask createFromOrigin(SubmitPostTask.OriginPostRequest originInfo) {
        // Returns null in three cases: no origin, an existing vote id (the vote is reused), or no
        // vote info, so callers must treat null as nothing to create.
        if (originInfo == null) {
            // origin post is null
            return null;
        }
        if (!TextUtils.isEmpty(originInfo.getVoteId())) {
            // reuse vote, no need create vote
            LogUtil4.info(true, TAG, "createVoteTaskFromOrigin, vote id exist");
            return null;
        }
        CreateVoteReqBean voteInfo = originInfo.getVoteInfo();
        if (voteInfo == null) {
            return null;
        }
        return new CreateVoteTask(voteInfo);
    }

    /**
     * 创建投票
     *
     * @return 创建结果
     */
    @JSONField(serialize = false)
    public ApiResult<CreateVoteRespBean> createVote() {
        // Failures come back as an ApiResult with a null result rather than an exception; a server
        // error keeps the server's code and message, while the local checks use -1.
        if (mCreateVoteReq == null) {
            return new ApiResult<>(-1, "invalid request", null);
        }
        ApiResult<String> voteRes = CommunityApi.getInstance().createVote(mCreateVoteReq);
        if (voteRes.getErrorCode() != 0) {
            return new ApiResult<>(voteRes.getErrorCode(), voteRes.getMessage(), null);
        }
        String jsonRsp = voteRes.getResult();
        if (TextUtils.isEmpty(jsonRsp)) {
            // empty response
            return new ApiResult<>(-1, "empty response", null);
        }
        CreateVoteRespBean rsp = FastJsonUtils2.parseObjectOfClass(jsonRsp, CreateVoteRespBean.class);
        if (rsp == null) {
            return new ApiResult<>(-1, "response parse error", null);
        }
        String voteId = rsp.getVoteId();
        if (TextUtils.isEmpty(voteId)) {
            return new ApiResult<>(-1, "empty voteId", null);
        }
        // The id is stored only after the reply is non-empty, parses and carries a non-empty vote
        // id, so a failed call leaves any earlier id as it was.
        mVoteId = voteId;
        return new ApiResult<>(0, "OK", rsp);
    }

    public CreateVoteReqBean getCreateVoteReq() {
        return mCreateVoteReq;
    }

    public String getVoteId() {
        return mVoteId;
    }

    public void setCreateVoteReq(CreateVoteReqBean createVoteReq) {
        mCreateVoteReq = createVoteReq;
    }

    public void setVoteId(String voteId) {
        mVoteId = voteId;
    }
}
