/*
 * Adapts each CommunityApi request used by the discovery screens into a static call that reports
 * through ResultCallback14 or BaseCallback, and maps raw outcomes onto one convention: a 200 with
 * a body becomes code 0 with "OK", other success-path codes pass through with "Error", and a
 * failure status of 0 becomes the retryable -2. Many methods take a retry count and, on failure,
 * call themselves with the count lowered by one, so the caller sees only the last attempt's
 * outcome. Comment and reply methods read their arguments from a JSONObject map and may show
 * toasts, post EventBus4 events or chain into one another; batchSelectReplies and
 * queryInsertCommentReplies, for example, fetch a comment and its replies and merge them. Some
 * category, product and custom-page queries re-post their results to the main looper, while the
 * others call back on whichever thread delivers the response. No instance state is kept; the only
 * shared field is the log tag.
 */
package com.huawei.smarthome.discovery.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cafebabe.AccountTask;
import cafebabe.ApiResult;
import cafebabe.AnalyticsReporter2;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.CommunityApi;
import cafebabe.DiscoveryBiReporter;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.FileUploader;
import cafebabe.HmsAccountManager;
import cafebabe.LogUtil4;
import cafebabe.ReplyCommentCache;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.SuccessCallback;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAdvancedManager;
import com.huawei.hms.support.hwid.service.HuaweiIdAdvancedService;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.bean.AppointmentRequestBean;
import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;
import com.huawei.smarthome.discovery.bean.CommentReplyBatchResponseBean;
import com.huawei.smarthome.discovery.bean.CommentResponseBean;
import com.huawei.smarthome.discovery.bean.CreateAccountResp;
import com.huawei.smarthome.discovery.bean.FileUploadResp;
import com.huawei.smarthome.discovery.bean.QueryCommentHistoryBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.bean.StoreListRequestBean;
import com.huawei.smarthome.discovery.bean.SubmitCommentResp;
import com.huawei.smarthome.discovery.bean.SubmitVoteReqBean;
import com.huawei.smarthome.discovery.bean.UserProfile;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsClient;
import com.huawei.smarthome.operation.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Discovery api helper.
 */
public class DiscoveryApiHelper {
    /**
     * Tag passed to each LogUtil4 call in this class; it is public, so other classes can log under
     * the same tag.
     */
    public static final String LOG_TAG = "a";

    /**
     * 在工作线程中上传评论图片
     *
     * @param isSelfPost 是否是自己的帖子
     * @param contentMap content 对象
     * @param resp       内容网关获取上传url结果
     * @param callback   结果回调
     */
    public static void uploadCommentImage(boolean isSelfPost, JSONObject contentMap, FileUploadResp resp,
            ResultCallback14 callback) {
        // Callers reach this method only from submitCommentWithImage's success path, which has
        // already checked that imageStr is non-empty, so the path here is normally a real file
        // path.
        String imageStr = contentMap.containsKey("imageStr") ? contentMap.getString("imageStr") : "";
        File file = new File(imageStr);
        // FileUploader.upload() hands back its ApiResult directly rather than through a callback,
        // so the whole upload-then-submit chain is moved off the calling thread; as a result the
        // callback fires on the worker thread, not on the thread that called this method.
        ThreadPoolUtil.runOnWorkerThread(
            () -> startUploadInfo(file, resp, isSelfPost, contentMap, callback));
    }

    /**
     * 上传评论图片，成功后提交评论
     *
     * @param file       评论或答复生成的图片
     * @param resp       内容网关获取上传url结果
     * @param isSelfPost 是否是自己的帖子
     * @param contentMap content 对象
     * @param callback   结果回调
     */
    public static void startUploadInfo(File file, FileUploadResp resp, boolean isSelfPost, JSONObject contentMap,
            ResultCallback14 callback) {
        // The uploader gets the image file and the upload details obtained from the gateway in
        // resp; its second argument is left null.
        FileUploader fileUploader = new FileUploader(file, null, resp);
        // A null result inside the ApiResult counts as failure, whatever else the ApiResult
        // carries.
        ApiResult<AttachmentAccessInfo> apiResult = fileUploader.upload();
        if (apiResult.getResult() != null) {
            AnalyticsReporter2.getInstance().reportData("InfoImage", "HandleComment");
            // On success the attachment info is handed to comment creation with a fixed retry
            // budget of 3, independent of the retry count the caller originally gave
            // submitCommentWithImage.
            submitPostInfoFromHomeCloud(isSelfPost, contentMap, apiResult.getResult(), callback, 3);
        } else {
            ToastUtil.showToast(R.string.commentSubmitErrorText);
            LogUtil4.warnWithFile(true, LOG_TAG, "startUploadInfo fail ");
            // An upload failure ends the chain with code -1 and an empty payload; the upload
            // itself is never retried, and the toast above is shown before the callback.
            callback.onResult(-1, "Error", "");
        }
    }

    /**
     * 提交评论，有图片时先获取图片上传信息
     *
     * @param isSelfPost  是否是自己的帖子
     * @param contentMap  content 对象
     * @param callback    结果回调
     * @param retryNumber 重试次数
     */
    public static void submitCommentWithImage(boolean isSelfPost, JSONObject contentMap, ResultCallback14 callback,
            int retryNumber) {
        // Without a callback there is nowhere to report a result, so no request is sent at all.
        if (callback == null) {
            return;
        }
        Context context = AppGlobals.getAppContext();
        // With no network the method shows a toast and returns without invoking the callback, so a
        // caller waiting on the callback gets nothing for this case.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showToast(R.string.IDS_plugin_skytone_feedback_failed);
            return;
        }
        // An absent or empty imageStr means a text-only comment: it goes straight to creation with
        // a null attachment and the caller's own retry count.
        String imgUri = contentMap.containsKey("imageStr") ? contentMap.getString("imageStr") : "";
        if (TextUtils.isEmpty(imgUri)) {
            submitPostInfoFromHomeCloud(isSelfPost, contentMap, null, callback, retryNumber);
            return;
        }
        // Image path in three stages: ask the gateway for upload details here, upload the file on
        // a worker thread in startUploadInfo, then create the comment in
        // submitPostInfoFromHomeCloud. Each stage reports its own failure to the same callback.
        CommunityApi.getInstance()
            .uploadAttachment(imgUri, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "getCommentImageUploadInfo statusCode = ", statusCode);
                    // The upload details arrive as a JSON string and are parsed into
                    // FileUploadResp before the upload starts; any other status, or a null body,
                    // is passed to the callback unchanged with "Error".
                    if (statusCode == 200 && result != null) {
                        FileUploadResp component = FastJsonUtils2.parseObjectOfClass(String.valueOf(result), FileUploadResp.class);
                        uploadCommentImage(isSelfPost, contentMap, component, callback);
                    } else {
                        LogUtil4.warnWithFile(true, LOG_TAG, "getCommentImageUploadInfo fail statusCode= ", statusCode);
                        callback.onResult(statusCode, "Error", result);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "getCommentImageUploadInfo onRequestFailure, statusCode = ", statusCode);
                    ToastUtil.showToast(R.string.commentSubmitErrorText);
                    // 处理异常
                    int status = (statusCode == 0) ? -2 : statusCode;
                    // A failure status of 0 is treated as retryable (-2). A retry re-enters
                    // submitCommentWithImage, so the network check and the upload-details request
                    // both run again, and the error toast above is shown on every failed attempt.
                    // Example: retryNumber 2 and three status-0 failures give three requests,
                    // three toasts and a final callback of -2.
                    if (status == -2 && retryNumber > 0) {
                        DiscoveryApiHelper.submitCommentWithImage(isSelfPost, contentMap, callback, retryNumber - 1);
                    } else {
                        callback.onResult(status, "Error", result);
                    }
                }
            });
    }

    /**
     * 提交帖子评论传入自己的云端
     *
     * @param isSelfPost   是否是自己的帖子评论
     * @param contentMap   content对象
     * @param attachUrlRes 服务中心返回的附件url信息
     * @param callback     结果回调
     * @param retryCount   重试次数
     */
    public static void submitPostInfoFromHomeCloud(boolean isSelfPost, JSONObject contentMap,
            AttachmentAccessInfo attachUrlRes, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        Context context = AppGlobals.getAppContext();
        // Same guards as submitCommentWithImage: a null callback or no network ends the call
        // without a callback, the latter after a toast.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showToast(R.string.IDS_plugin_skytone_feedback_failed);
            return;
        }

        // postId and the comment text are read once here and captured by the request callback, so
        // the BI report and the built result use these exact values.
        String postId = contentMap.containsKey("postId") ? contentMap.getString("postId") : "";
        String commentBody = contentMap.containsKey("comment") ? contentMap.getString("comment") : "";
        CommunityApi.getInstance()
            .createComment(postId, commentBody, attachUrlRes, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "submitPostInfoFromHomeCloud statusCode = ", statusCode);
                    // A 200 with a body is rewritten by buildSubmitCommentResult, so the caller
                    // gets code 0 with a JSON string of the parsed comment rather than the raw
                    // response.
                    if (statusCode == 200 && result != null) {
                        String jsonStr = buildSubmitCommentResult(attachUrlRes, result, commentBody);
                        callback.onResult(0, "OK", jsonStr);
                    } else {
                        LogUtil4.warnWithFile(true, LOG_TAG,
                            "submitPostInfoFromHomeCloud fail statusCode= ", statusCode);
                        callback.onResult(statusCode, "Error", result);
                    }
                    // The comment is reported to DiscoveryBiReporter after either branch above, so
                    // a non-200 success-path response is reported too; transport failures through
                    // onRequestFailure are not.
                    DiscoveryBiReporter.reportComment("detail", commentBody, postId);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "submitPostInfoFromHomeCloud onRequestFailure, statusCode = ", statusCode);
                    int errorCode = toErrorStatus(statusCode);
                    // 11030001 gets its own toast, chosen by whether the post belongs to the user;
                    // every other failure code, including -2, shows the generic submit-error
                    // toast.
                    if (errorCode == 11030001) {
                        ToastUtil.showToast(isSelfPost ? R.string.postStatusAbnormalText : R.string.postDeleteText);
                    } else {
                        ToastUtil.showToast(R.string.commentSubmitErrorText);
                    }
                    // The retry reuses attachUrlRes, so an image that was already uploaded is not
                    // uploaded again; only the comment creation request is repeated.
                    if (errorCode == -2 && retryCount > 0) {
                        DiscoveryApiHelper.submitPostInfoFromHomeCloud(isSelfPost, contentMap, attachUrlRes, callback,
                            retryCount - 1);
                    } else {
                        callback.onResult(errorCode, "Error", result);
                    }
                }
            });
    }

    /**
     * Parses the server's comment response, writes the submitted text into it and sets the comment
     * type from the attachment: 1 when an attachment with a non-empty file name exists, otherwise
     * 0. Example: a text-only comment, where attachmentAccessInfo is null, gives type 0; an
     * uploaded image whose file name is set gives type 1. The bean is then serialized back to a
     * JSON string for the callback.
     */
    public static String buildSubmitCommentResult(AttachmentAccessInfo attachmentAccessInfo, Object commentStr,
            String commentBody) {
        SubmitCommentResp commentResponse = FastJsonUtils2.parseObjectOfClass(String.valueOf(commentStr),
            SubmitCommentResp.class);
        commentResponse.setComment(commentBody);
        if (attachmentAccessInfo != null && !TextUtils.isEmpty(attachmentAccessInfo.getFileName())) {
            commentResponse.setCommentType(1);
        } else {
            commentResponse.setCommentType(0);
        }
        JSONObject result = JsonUtil.toJsonObject(commentResponse);
        return result.toString();
    }

    /**
     * 删除特定的评论接口
     *
     * @param postID    帖子ID
     * @param commentID 评论ID
     * @param callback  回调结果
     */
    public static void deleteCommentInfo(String postID, String commentID, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Unlike comment creation there is no network pre-check; with no connection the outcome
        // arrives through onRequestFailure and the retry rule below.
        CommunityApi.getInstance()
            .deleteComment(postID, commentID, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "deleteCommentInfo statusCode = ", statusCode);
                    // The success toast is shown and the deleteCommentSuccess event is posted only
                    // when dispatchResult reports success, that is 200 with a body.
                    boolean isSuccess = statusCode == 200 && result != null;
                    if (isSuccess) {
                        ToastUtil.showToast(R.string.commentDeleteSuccessText);
                    }
                    dispatchResult(statusCode, result, callback);
                    if (isSuccess) {
                        EventBus4.Event2 eventUtilDto = new EventBus4.Event2("deleteCommentSuccess");
                        EventBus4.post(eventUtilDto);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "deleteCommentInfo onRequestFailure, statusCode = ", statusCode);
                    // The delete-error toast is shown on every failed attempt, before the retry
                    // decision is made.
                    ToastUtil.showToast(R.string.commentDeleteErrorText);
                    // 处理异常
                    int status = (statusCode == 0) ? -2 : statusCode;
                    // Only status 0, mapped to -2, is retried, with the same ids each time.
                    // Example: retryCount 1 and two status-0 failures give two requests, two
                    // toasts and a final callback of -2; any other code is reported after the
                    // first failure.
                    if (status == -2 && retryCount > 0) {
                        // 重试
                        deleteCommentInfo(postID, commentID, callback, retryCount - 1);
                    } else {
                        callback.onResult(status, "Error", result);
                    }
                }
            });
    }

    /**
     * 回复某条评论接口
     *
     * @param isSelfPost 是否是自己的帖子
     * @param contentMap 参数Map
     * @param callback   回调结果
     */
    public static void postReplyCommentInfo(boolean isSelfPost, JSONObject contentMap, ResultCallback14 callback,
            int retryCount) {
        if (callback == null) {
            return;
        }
        // Keys differ from the comment methods: the post id is read from "contentId" and the
        // target of the reply from "reply". A missing key becomes an empty string and is still
        // sent.
        String postId = contentMap.containsKey("contentId") ? contentMap.getString("contentId") : "";
        String commentId = contentMap.containsKey("commentId") ? contentMap.getString("commentId") : "";
        String replyId = contentMap.containsKey("reply") ? contentMap.getString("reply") : "";
        String mentionReplyId = contentMap.containsKey("mentionReplyId") ? contentMap.getString("mentionReplyId")
            : "";
        CommunityApi.getInstance()
            .createReply(postId, commentId, replyId, mentionReplyId, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "postReplyCommentInfo statusCode = ", statusCode);
                    // Success-path responses go through dispatchResult unchanged; no event is
                    // posted for a new reply, unlike the two delete methods.
                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "postReplyCommentInfo onRequestFailure, statusCode = ", statusCode);
                    int errorCode = toErrorStatus(statusCode);
                    if (errorCode == 11030001) {
                        ToastUtil.showToast(isSelfPost ? R.string.postStatusAbnormalText : R.string.postDeleteText);
                    } else {
                        ToastUtil.showToast(R.string.commentSubmitErrorText);
                    }
                    // 处理异常
                    if (errorCode == -2 && retryCount > 0) {
                        // The retry passes the same contentMap, and the ids are read from it again
                        // on entry, so any change made to the map before the retry runs is what
                        // the retry sends.
                        DiscoveryApiHelper.postReplyCommentInfo(isSelfPost, contentMap, callback, retryCount - 1);
                    } else {
                        callback.onResult(errorCode, "Error", result);
                    }
                }
            });
    }

    /**
     * 删除答复接口
     *
     * @param isSelfPost 是否是自己的帖子
     * @param contentMap 参数Map
     * @param callback   回调结果
     */
    public static void deleteCommentReplyInfo(boolean isSelfPost, JSONObject contentMap, ResultCallback14 callback,
            int retryCount) {
        if (callback == null) {
            return;
        }
        // Reply deletion reads "replyId", whereas reply creation reads "reply"; each method needs
        // its own key filled in the map.
        String postId = contentMap.containsKey("contentId") ? contentMap.getString("contentId") : "";
        String commentId = contentMap.containsKey("commentId") ? contentMap.getString("commentId") : "";
        String replyId = contentMap.containsKey("replyId") ? contentMap.getString("replyId") : "";
        CommunityApi.getInstance()
            .deleteReply(postId, commentId, replyId, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "deleteCommentReplyInfo statusCode = ", statusCode);

                    dispatchResult(statusCode, result, callback);
                    // Posts the same deleteCommentSuccess event as comment deletion, so listeners
                    // cannot tell a deleted reply from a deleted comment by the event alone. As
                    // there, only when dispatchResult reports success.
                    if (statusCode == 200 && result != null) {
                        EventBus4.Event2 eventUtilDto = new EventBus4.Event2("deleteCommentSuccess");
                        EventBus4.post(eventUtilDto);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "deleteCommentReplyInfo onRequestFailure, statusCode = ", statusCode);
                    int errorCode = toErrorStatus(statusCode);
                    if (errorCode == 11030001) {
                        ToastUtil.showToast(isSelfPost ? R.string.postStatusAbnormalText : R.string.postDeleteText);
                    } else {
                        // A delete-error toast separate from the comment-deletion one is shown for
                        // every code other than 11030001.
                        ToastUtil.showToast(R.string.commentOrReplyTextDeleteErrorText);
                    }

                    // 处理异常
                    if (errorCode == -2 && retryCount > 0) {
                        // 重试
                        DiscoveryApiHelper.deleteCommentReplyInfo(isSelfPost, contentMap, callback, retryCount - 1);
                    } else {
                        callback.onResult(errorCode, "Error", result);
                    }
                }
            });
    }

    /**
     * 查询评论的所有答复接口
     *
     * @param isSelfPost   是否是自己的帖子
     * @param contentMap   参数Map
     * @param replayCursor 答复的pageCursor
     * @param callback     回调结果
     * @param retryCount   重试次数
     */
    public static void selectCommentReplyInfo(boolean isSelfPost, JSONObject contentMap, String replayCursor,
            ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Only the post and comment ids come from the map; the page cursor is a separate argument
        // and is passed through unchanged on retries, so a retry asks for the same page.
        String postId = contentMap.containsKey("contentId") ? contentMap.getString("contentId") : "";
        String commentId = contentMap.containsKey("commentId") ? contentMap.getString("commentId") : "";
        CommunityApi.getInstance()
            .queryReplies(postId, commentId, replayCursor, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "selectCommentReplyInfo statusCode = ", statusCode);
                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "selectCommentReplyInfo onRequestFailure, statusCode = ", statusCode);
                    int errorCode = toErrorStatus(statusCode);
                    if (errorCode == 11030001) {
                        ToastUtil.showToast(isSelfPost ? R.string.postStatusAbnormalText : R.string.postDeleteText);
                    } else {
                        ToastUtil.showToast(R.string.commentReplySelectErrorText);
                    }

                    // 处理异常
                    if (errorCode == -2 && retryCount > 0) {
                        // 重试
                        DiscoveryApiHelper.selectCommentReplyInfo(isSelfPost, contentMap, replayCursor, callback,
                            retryCount - 1);
                    } else {
                        callback.onResult(errorCode, "Error", result);
                    }
                }
            });
    }

    /**
     * 批量查询指定答复接口
     *
     * @param replyIdList 答复id列表
     * @param callback    回调结果
     * @param retryCount  重试次数
     */
    public static void postSelectAppointReplyCommentInfo(List<String> replyIdList, ResultCallback14 callback,
            int retryCount) {
        if (callback == null) {
            return;
        }
        CommunityApi.getInstance()
            .queryRepliesBatch(replyIdList, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG,
                        "postSelectAppointReplyCommentInfo statusCode = ", statusCode);
                    // The total is logged before the result is dispatched, and only for a 200 with
                    // a body.
                    logCommentTotal(statusCode, "postSelectAppointReplyCommentInfo", result);

                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "postSelectAppointReplyCommentInfo onRequestFailure, statusCode = ", statusCode);

                    // 处理异常
                    int status = (statusCode == 0) ? -2 : statusCode;
                    // No toast is shown here, unlike most comment methods; failures surface only
                    // through the callback once retries run out.
                    if (status == -2 && retryCount > 0) {
                        // 重试
                        DiscoveryApiHelper.postSelectAppointReplyCommentInfo(replyIdList, callback, retryCount - 1);
                    } else {
                        callback.onResult(status, "Error", result);
                    }
                }
            });
    }

    /**
     * Logs the "total" field of a successful JSON response under the given label; any other
     * status, or a null result, logs nothing. A response without "total" logs an empty string. The
     * body is parsed here only for logging and is passed on unchanged by the callers.
     */
    public static void logCommentTotal(int statusCode, String label, Object result) {
        if (statusCode == 200 && result != null) {
            JSONObject totalComment = FastJsonUtils2.parseJsonObject(result.toString());
            String total = totalComment.containsKey("total") ? totalComment.getString("total") : "";
            LogUtil4.infoWithFile(true, LOG_TAG, label + " success comment total = ", total);
        }
    }

    /**
     * 查询评论列表接口
     *
     * @param postId       帖子id
     * @param commentId    评论id
     * @param commentCount 评论数量
     * @param callback     回调结果
     */
    public static void postSelectCommentInfo(String postId, String commentId, String commentCount,
            ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        CommunityApi.getInstance()
            .getPostComments(postId, commentId, commentCount, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "postSelectCommentInfo statusCode = ",
                        statusCode, ",commentId isEmpty:", TextUtils.isEmpty(commentId));
                    logCommentTotal(statusCode, "postSelectCommentInfo", result);
                    // An empty commentId asks for the post's comment list: the response is parsed
                    // into CommentResponseBean and handed to ReplyCommentCache together with the
                    // post id, and the cache answers the callback. A non-empty commentId asks for
                    // one comment and its raw response goes through dispatchResult, which is what
                    // queryInsertCommentReplies expects.
                    if (TextUtils.isEmpty(commentId)) {
                        // The list branch checks only the body type, not the status, so a non-200
                        // string body still reaches the cache. A non-string body, or one that does
                        // not parse, is reported through dispatchResult as (-1, "Error", "").
                        if (!(result instanceof String)) {
                            LogUtil4.warnWithFile(true, LOG_TAG,
                                "postSelectCommentInfo response not String");
                            dispatchResult(-1, "", callback);
                            return;
                        }

                        CommentResponseBean commentBean = FastJsonUtils2.parseObjectOfClass((String) result,
                            CommentResponseBean.class);
                        if (commentBean == null) {
                            LogUtil4.warnWithFile(true, LOG_TAG,
                                "postSelectCommentInfo commentBean is null");
                            dispatchResult(-1, "", callback);
                            return;
                        }
                        // statusCode is passed raw, for example 200 rather than the 0 that
                        // dispatchResult would produce; how it is mapped for the callback is left
                        // to ReplyCommentCache.
                        ReplyCommentCache.getInstance()
                            .queryLocalReplyComments(statusCode, postId, commentBean, callback);
                    } else {
                        dispatchResult(statusCode, result, callback);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "postSelectCommentInfo onRequestFailure, statusCode = ", statusCode);
                    // The select-error toast appears on every failure, including attempts that are
                    // then retried.
                    ToastUtil.showToast(R.string.commentSelectErrorText);
                    // 处理异常
                    int status = (statusCode == 0) ? -2 : statusCode;
                    if (status == -2 && retryCount > 0) {
                        // 重试
                        DiscoveryApiHelper.postSelectCommentInfo(postId, commentId, commentCount, callback,
                            retryCount - 1);
                    } else {
                        callback.onResult(status, "Error", result);
                    }
                }
            });
    }

    /**
     * 批量查询评论下的答复接口
     *
     * @param postId        帖子id
     * @param replyIdList   答复id列表
     * @param insertComment 插入的评论数据
     * @param callback      回调结果
     */
    public static void batchSelectReplies(String postId, List<String> replyIdList,
            CommentResponseBean.CommentBean insertComment, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // A missing post id or an empty reply list ends at once with -1 and an empty payload; no
        // request is sent.
        if (TextUtils.isEmpty(postId) || CollectionUtils.isEmpty(replyIdList)) {
            callback.onResult(-1, "Error", "");
            return;
        }
        // The batch request gets a fixed budget of 3 retries (the trailing argument). The lambda
        // sees codes already mapped by dispatchResult, so success arrives as 0 with the raw JSON
        // string.
        postSelectAppointReplyCommentInfo(replyIdList, (statusCode, message, result) -> {
            if (statusCode == 0 && result instanceof String) {
                CommentReplyBatchResponseBean replyPageVO = FastJsonUtils2.parseObjectOfClass((String) result,
                    CommentReplyBatchResponseBean.class);
                List<CommentResponseBean.RepliesBean> replyList = new ArrayList<>();
                if (replyPageVO != null && replyPageVO.getData() != null) {
                    replyList = replyPageVO.getData();
                }
                // The first reply's commentId is taken as the comment these replies belong to and
                // is used only when no comment was supplied. Example: replies r1 and r2, both
                // under comment c7, give c7 as the cursor.
                String commentCursor = !CollectionUtils.isEmpty(replyList) ? replyList.get(0).getCommentId() : "";
                // Mode one, no comment supplied: comment c7 is fetched through
                // queryInsertCommentReplies with isNeedSelectReply false and the replies just
                // loaded; that call attaches them and answers the callback. Passing false is what
                // keeps the two methods from calling each other again.
                if (insertComment == null && !TextUtils.isEmpty(commentCursor)) {
                    JSONObject args = new JSONObject();
                    args.put("postId", postId);
                    args.put("commentId", commentCursor);
                    args.put("isNeedSelectReply", false);
                    queryInsertCommentReplies(args, replyIdList, replyList, callback);
                    return;
                }

                // With no comment supplied and no cursor, as when the reply list came back empty,
                // the method returns without ever calling the callback.
                if (insertComment == null) {
                    return;
                }
                // Mode two, comment supplied by queryInsertCommentReplies: the loaded replies
                // replace the comment's reply list, even when that list is empty, and the comment
                // is returned serialized with code 0.
                insertComment.setReplies(replyList);
                callback.onResult(statusCode, "OK",
                    FastJsonUtils2.serializeToJson(insertComment));
                LogUtil4.infoWithFile(true, LOG_TAG, "queryInsertReplyComment success contain replies");
            } else {
                // On failure a supplied comment is still returned, carrying the failure code but
                // the message "OK", so it can be shown without replies; with no comment supplied
                // the callback is never called.
                if (insertComment == null) {
                    return;
                }
                LogUtil4.errorWithFile(true, LOG_TAG,
                    "queryInsertReplyComment success fail not contain replies");
                callback.onResult(statusCode, "OK", FastJsonUtils2.serializeToJson(insertComment));
            }
        }, 3);
    }

    /**
     * 查询核心网关评论接口
     *
     * @param args         核心网关评论查询参数
     * @param replyIdList  答复id
     * @param replies      答复数据集合
     * @param resultCallback 回调结果
     */
    public static void queryInsertCommentReplies(JSONObject args, List<String> replyIdList,
            List<CommentResponseBean.RepliesBean> replies, ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            return;
        }
        // A null args is answered with -1 rather than dropped, so the callback always hears back
        // on this path.
        if (args == null) {
            resultCallback.onResult(-1, "Error", "");
            return;
        }
        // 帖子id
        String postId = args.containsKey("postId") ? args.getString("postId") : "";
        // 评论id
        String commentId = args.containsKey("commentId") ? args.getString("commentId") : "";
        // isNeedSelectReply defaults to false when absent; only true makes the fetched comment go
        // on to a batch reply query.
        boolean isNeedSelectReply = args.containsKey("isNeedSelectReply")
            ? args.getBoolean("isNeedSelectReply") : false;
        // 构造新的回调来处理查询结果
        ResultCallback14 queryInsertCommentCallbackInner = (statusCode, message, result) -> {
            // Expects the single-comment answer produced by postSelectCommentInfo through
            // dispatchResult: code 0 and the raw JSON string.
            if (statusCode == 0 && result instanceof String) {
                CommentResponseBean commentPage = FastJsonUtils2.parseObjectOfClass((String) result,
                    CommentResponseBean.class);
                // A response without currentData means the comment no longer exists: a
                // "sourceCommentDelete" event is posted and the callback is left uncalled, so
                // listeners of that event get the only notice.
                if (commentPage.getCurrentData() == null) {
                    EventBus4.Event2 event = new EventBus4.Event2("sourceCommentDelete");
                    EventBus4.post(event);
                    LogUtil4.warnWithFile(true, LOG_TAG, "queryInsertComment current data is null");
                    return;
                }
                CommentResponseBean.CommentBean commentBean = commentPage.getCurrentData();
                // Every comment returned through this method, whether directly or via
                // batchSelectReplies, carries insert status 2.
                commentBean.setInsertStatus(2);
                // When replies must be fetched, batchSelectReplies gets this non-null comment, so
                // it takes its attach-and-return branch and does not call back here; the final
                // callback is answered there instead.
                if (isNeedSelectReply && !CollectionUtils.isEmpty(replyIdList)) {
                    // 查询批量回复
                    batchSelectReplies(postId, replyIdList, commentBean, resultCallback);
                    return;
                }

                // Otherwise the replies the caller passed are attached; a null or empty list
                // leaves the comment's own reply list as parsed.
                if (!CollectionUtils.isEmpty(replies)) {
                    commentBean.setReplies(replies);
                }
                resultCallback.onResult(statusCode, "OK", FastJsonUtils2.serializeToJson(commentBean));
                LogUtil4.infoWithFile(true, LOG_TAG, "queryInsertComment success");
            } else {
                // Any failure, or a body that is not a string, is reported with its status,
                // "Error" and an empty payload.
                resultCallback.onResult(statusCode, "Error", "");
                LogUtil4.infoWithFile(true, LOG_TAG, "queryInsertComment error");
            }
        };

        // The comment count is left empty and 3 retries are allowed. The commentId from args has
        // to be non-empty: with an empty one, postSelectCommentInfo takes its list path and
        // ReplyCommentCache answers instead of the handler above.
        postSelectCommentInfo(postId, commentId, "",
            queryInsertCommentCallbackInner, 3);
    }

    /**
     * 设置评论置顶或取消评论置顶接口
     *
     * @param isSelfPost 是否是自己的帖子
     * @param contentMap 参数map
     * @param callback   回调结果
     * @param retryCount 重试次数
     */
    public static void postSetTopOrCancelTopCommentInfo(boolean isSelfPost, JSONObject contentMap,
            ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        String postId = contentMap.containsKey("postId") ? contentMap.getString("postId") : "";
        // Here the comment id key is "commentID" with a capital ID, and type is read as an int
        // defaulting to 0; the same type also picks the error toast below.
        String commentId = contentMap.containsKey("commentID") ? contentMap.getString("commentID") : "";
        int type = contentMap.containsKey("type") ? contentMap.getIntValue("type") : 0;
        CommunityApi.getInstance()
            .setCommentTop(postId, commentId, type, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG,
                        "postSetTopOrCancelTopCommentInfo statusCode = ", statusCode);
                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "postSetTopOrCancelTopCommentInfo onRequestFailure, statusCode = ", statusCode);
                    int errorCode = toErrorStatus(statusCode);
                    if (errorCode == 11030001) {
                        ToastUtil.showToast(isSelfPost ? R.string.postStatusAbnormalText : R.string.postDeleteText);
                    } else {
                        // type 1 shows the cancel-top error; any other value, including the
                        // default 0, shows the set-top error.
                        ToastUtil.showToast(type == 1 ? R.string.commentCancelTopErrorText : R.string.commentTopErrorText);
                    }

                    // 处理异常
                    if (errorCode == -2 && retryCount > 0) {
                        // 重试
                        DiscoveryApiHelper.postSetTopOrCancelTopCommentInfo(isSelfPost, contentMap, callback,
                            retryCount - 1);
                    } else {
                        callback.onResult(errorCode, "Error", result);
                    }
                }
            });
    }

    /**
     * 设置点赞或取消评论点赞接口
     *
     * @param operateObject 参数operateObject
     */
    public static void setLikeCommentReplyInfo(DiscoveryOperateManager.OperateObject operateObject) {
        if (operateObject == null || operateObject.getCallback() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setLikeCommentReplyInfo operateObject is null");
            return;
        }

        // Null ids are sent as empty strings, so the same request can target a comment or a reply
        // depending on which ids the object holds.
        String postId = operateObject.getPostID() == null ? "" : operateObject.getPostID();
        String cid = operateObject.getCommentId() == null ? "" : operateObject.getCommentId();
        String rid = operateObject.getReplyId() == null ? "" : operateObject.getReplyId();
        boolean isSelfPost = operateObject.getIsSelfPost();
        // The checked state maps to 1 for like and 0 for unlike; the same value picks which error
        // toast is shown on failure.
        int isLike = operateObject.getIsChecked() ? 1 : 0;
        ResultCallback14 callback = operateObject.getCallback();
        int retryCount = operateObject.getRetryCount();
        LogUtil4.infoWithFile(true, LOG_TAG, "setLikeCommentReplyInfo start type:", operateObject.getType());
        CommunityApi.getInstance()
            .likeComment(postId, cid, rid, isLike, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG,
                        "setLikeCommentReplyInfo onRequestSuccess statusCode = ", statusCode);
                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "setLikeCommentReplyInfo onRequestFailure, statusCode = ", statusCode);
                    int errorCode = toErrorStatus(statusCode);
                    if (errorCode == 11030001) {
                        ToastUtil.showToast(isSelfPost ? R.string.postStatusAbnormalText : R.string.postDeleteText);
                    } else {
                        ToastUtil.showToast(isLike == 1 ? R.string.postCommentSetLikeErrorText
                            : R.string.postCommentSetLikeCancelErrorText);
                    }

                    // 处理异常
                    if (errorCode == -2 && retryCount > 0) {
                        // 重试
                        operateObject.setRetryCount(retryCount - 1);
                        // The lowered count was just written into operateObject, and the method
                        // re-enters with that same object, so the caller's object ends with the
                        // reduced count. Example: count 2 and repeated status-0 failures give
                        // three requests and leave the count at 0.
                        DiscoveryApiHelper.setLikeCommentReplyInfo(operateObject);
                    } else {
                        callback.onResult(errorCode, "Error", result);
                    }
                }
            });
    }

    /**
     * 上报帖子点赞或收藏接口
     *
     * @param operateObject 参数operateObject
     */
    public static void reportFeedDetail(DiscoveryOperateManager.OperateObject operateObject) {
        if (operateObject == null || operateObject.getCallback() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "reportFeedDetail operateObject is null");
            return;
        }

        String postId = operateObject.getPostID() == null ? "" : operateObject.getPostID();
        int isChecked = operateObject.getIsChecked() ? 1 : 0;
        ResultCallback14 callback = operateObject.getCallback();
        int retryCount = operateObject.getRetryCount();

        String operation;
        // Only LIKE_POST and STAR_POST map to an operation name; any other type is rejected at
        // once with -1 and no request.
        if (operateObject.getType() == DiscoveryOperateManager.OperateType.LIKE_POST) {
            operation = "like";
        } else if (operateObject.getType() == DiscoveryOperateManager.OperateType.STAR_POST) {
            operation = "star";
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "reportFeedDetail type err");
            callback.onResult(-1, "Error", "");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "reportFeedDetail start type:", operateObject.getType());
        CommunityApi.getInstance()
            .operatePost(postId, isChecked, operation, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    LogUtil4.infoWithFile(true, LOG_TAG,
                        "reportFeedDetail onRequestSuccess statusCode = ", statusCode);

                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "reportFeedLike onRequestFailure, statusCode = ", statusCode);
                    // 处理异常
                    int status = (statusCode == 0) ? -2 : statusCode;
                    // As in setLikeCommentReplyInfo, a retry lowers the count stored in
                    // operateObject before re-entering. No toast is shown on failure here.
                    if (status == -2 && retryCount > 0) {
                        // 重试
                        operateObject.setRetryCount(retryCount - 1);
                        DiscoveryApiHelper.reportFeedDetail(operateObject);
                    } else {
                        callback.onResult(status, "Error", result);
                    }
                }
            });
    }

    /**
     * Single entry point used throughout the class for success-path responses; it only delegates
     * to dealSuccess.
     */
    public static void dispatchResult(int statusCode, Object data, ResultCallback14 callback) {
        dealSuccess(statusCode, data, callback);
    }

    /**
     * Maps a success-path response onto the callback convention: 200 with non-null data becomes
     * (0, "OK", data), and anything else keeps its status with "Error". Example: 200 with null
     * data yields (200, "Error", null), and 204 yields (204, "Error", data), so callers treat
     * every non-zero code as failure.
     */
    public static void dealSuccess(int statusCode, Object data, ResultCallback14 callback) {
        if (statusCode == 200 && data != null) {
            callback.onResult(0, "OK", data);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG,
                "dealSuccess fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", data);
        }
    }

    /**
     * 根据搜索关键字搜索feed列表
     *
     * @param keyword 搜索关键字
     * @param offset  分页偏移
     * @param limit   分页数量
     * @param callback 回调结果
     */
    public static void aggregatorSearch(String keyword, int offset, int limit, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // There is no retry parameter: a failure is reported once, with status 0 turned into -2.
        CommunityApi.getInstance().aggregatorSearch(keyword, offset, limit, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                        "aggregatorSearch onRequestFailure, statusCode = ", statusCode);
                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                callback.onResult(status, "Error", result);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG,
                        "aggregatorSearch statusCode = ", statusCode);
                dispatchResult(statusCode, result, callback);
            }
        });
    }

    /**
     * get community account
     *
     * @param callBack callBack
     * @param retryNumber retryNumber
     */
    public static void createAccount(BaseCallback<CreateAccountResp> callBack, int retryNumber) {
        if (callBack == null) {
            return;
        }

        // The first lambda turns a string response into CreateAccountResp and any other body into
        // null; the second decides between retrying and delivering.
        RequestCallbackAdapter<CreateAccountResp> requestCallbackAdapter = new RequestCallbackAdapter<>(
                json -> {
                    if (json instanceof String) {
                        return FastJsonUtils2.parseObjectOfClass((String) json, CreateAccountResp.class);
                    } else {
                        return null;
                    }
                },
                (code, message, object) -> {
                    // Retries on any non-zero code, not only on -2 as the RequestCallback2-based
                    // methods do. Example: retryNumber 2 and three failures give three requests,
                    // with the last result going to callBack.
                    if (code != 0 && retryNumber > 0) {
                        createAccount(callBack, retryNumber - 1);
                    } else {
                        callBack.onResult(code, message, object);
                    }
                }
        );

        CommunityApi.getInstance().getCommunityAccount(requestCallbackAdapter);
    }

    /**
     * getProductCategoryList
     *
     * @param callback callback
     */
    public static void getProductCategoryList(ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // Both outcomes are re-posted to the main looper, so the callback runs on the main thread
        // whichever thread the response arrives on; there are no retries.
        CommunityApi.getInstance().getSubsystemList(new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                        "getProductCategoryList onRequestFailure, statusCode = ", statusCode);
                int status = statusCode == 0 ?
                        -2 : statusCode;
                new Handler(Looper.getMainLooper()).post(() -> callbackError(callback, status, result));
            }

            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                new Handler(Looper.getMainLooper()).post(() -> callbackSuccess(statusCode, result, callback));
            }

            private static void callbackError(ResultCallback14 callback, int status, Object result) {
                callback.onResult(status, "Error", result);
            }

            private static void callbackSuccess(int statusCode, Object result, ResultCallback14 callback) {
                dispatchResult(statusCode, result, callback);
            }
        });
    }

    /**
     * 查询推荐feed的接口
     *
     * @param recommendData 查询参数
     * @param callback      结果回调
     * @param retryCount    重试次数
     */
    public static void queryRecommendFeed(String recommendData, BaseCallback<QueryFeedBean> callback, int retryCount) {
        if (callback == null) {
            return;
        }
        RequestCallbackAdapter<QueryFeedBean> requestCallbackAdapter = new RequestCallbackAdapter<>(
                json -> {
                    if (json instanceof String) {
                        return FastJsonUtils2.parseObjectOfClass((String) json, QueryFeedBean.class);
                    } else {
                        return null;
                    }
                },
                (code, message, object) -> {
                    // Any non-zero code from the adapter triggers a retry while retryCount is
                    // above 0; after that the last code, message and bean, possibly null, go to
                    // callback.
                    if (code != 0 && retryCount > 0) {
                        queryRecommendFeed(recommendData, callback, retryCount - 1);
                    } else {
                        callback.onResult(code, message, object);
                    }
                }
        );

        // The request goes through getUserStars with recommendData forwarded as given.
        CommunityApi.getInstance().getUserStars(recommendData, requestCallbackAdapter);
    }

    /**
     * 查询topic feed的接口
     *
     * @param topicData 查询参数
     * @param callback  结果回调
     * @param retryCount 重试次数
     */
    public static void queryTopicFeed(String topicData, BaseCallback<QueryFeedBean> callback, int retryCount) {
        if (callback == null) {
            return;
        }
        RequestCallbackAdapter<QueryFeedBean> requestCallbackAdapter = new RequestCallbackAdapter<>(
                json -> {
                    if (json instanceof String) {
                        return FastJsonUtils2.parseObjectOfClass((String) json, QueryFeedBean.class);
                    } else {
                        return null;
                    }
                },
                (code, message, object) -> {
                    // Same retry rule as queryRecommendFeed: any non-zero code is retried while
                    // retries remain, with the same topicData.
                    if (code != 0 && retryCount > 0) {
                        queryTopicFeed(topicData, callback, retryCount - 1);
                    } else {
                        callback.onResult(code, message, object);
                    }
                }
        );

        CommunityApi.getInstance().getPostList(topicData, requestCallbackAdapter);
    }

    /**
     * 查询自己的喜欢及收藏列表
     *
     * @param setFlag  查询参数
     * @param pageNo   当前分页
     * @param callback callback
     * @param retryCount 重试次数
     */
    public static void queryStarAndLikeList(String setFlag, String pageNo, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        CommunityApi.getInstance().getStarAndLikeList(setFlag, pageNo, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG, "queryStarAndLikeList onRequestSuccess");
                // Any status the success path receives is reported as 0 with "OK"; unlike
                // dispatchResult, a non-200 code or a null body is not turned into an error.
                callback.onResult(0, "OK", result);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "queryStarAndLikeList onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                // Only status 0 is retried, with the same flag and page, so a retry fetches the
                // same page.
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.queryStarAndLikeList(setFlag, pageNo, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * 查询用户自己发布的帖子，未登录时走访客接口
     * @param pageNum  分页
     * @param pageSize 每页条数
     * @param callback callback
     */
    public static void queryFeedWithFallback(String pageNum, String pageSize,
                                                  BaseCallback<QueryFeedBean> callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Conversion and the retry decision are delegated to parseQueryFeed and
        // retryQueryFeedWithParams, which re-calls this method with the same page values.
        RequestCallbackAdapter<QueryFeedBean> requestCallbackAdapter = new RequestCallbackAdapter<>(
                json -> parseQueryFeed(json),
                (code, message, object) -> retryQueryFeedWithParams(retryCount, pageNum, pageSize,
                        callback, code, message, object)
        );
        // Login state is checked on every attempt, so a retry can switch between the signed-in and
        // the visitor endpoint if the state changed in between.
        if (HmsAccountManager.isHmsLoggedIn()) {
            CommunityApi.getInstance().getUserPosts(pageNum, pageSize, requestCallbackAdapter);
        } else {
            CommunityApi.getInstance().getVisitorUserPosts(pageNum, pageSize, requestCallbackAdapter);
        }
    }

    /**
     * 查询用户产生过行为的帖子
     *
     * @param userData 查询参数
     * @param retryCount  retryCount
     * @param callback    结果回调
     */
    public static void queryFeedList(String userData, BaseCallback<QueryFeedBean> callback, int retryCount) {
        if (callback == null) {
            return;
        }

        // retryFeedList re-enters this method with the same userData on any non-zero code while
        // retries remain.
        RequestCallbackAdapter<QueryFeedBean> requestCallbackAdapter = new RequestCallbackAdapter<>(
                json -> parseFeedResponse(json),
                (code, message, object) -> retryFeedList(retryCount, userData,
                        callback, code, message, object)
        );

        CommunityApi.getInstance().getUserLikes(userData, requestCallbackAdapter);
    }
    /**
     * 获取无忧种草用户信息
     *
     * @param userProfileId 用户ID
     * @param callback      callback
     */
    public static void queryUserProfile(String userProfileId, BaseCallback<UserProfile> callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // retryUserProfile re-enters this method; the profile is always fetched through the
        // signed-in endpoint here, unlike getUserProfileByCallback, which picks by login state.
        RequestCallbackAdapter<UserProfile> requestCallbackAdapter = new RequestCallbackAdapter<>(
                response -> parseUserProfile(response),
                (statusCode, message, userProfile) -> retryUserProfile(retryCount, userProfileId, callback,
                        statusCode, message, userProfile)
        );

        CommunityApi.getInstance().getConsumerProfile(userProfileId, requestCallbackAdapter);
    }

    /**
     * 查询我的活动
     *
     * @param callback callback
     * @param retryCount 重试次数
     */
    public static void queryMyActivities(int pageSize, int pageNo, ResultCallback14 callback, int retryCount) {
        // callback has to be non-null: it is invoked without a check. The page values and the
        // fixed trailing 10 are sent unchanged on every retry.
        CommunityApi.getInstance().getUserActivities(pageSize, pageNo, 10, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG, "queryMyActivities onRequestSuccess");
                // Success is reported as 0 with "OK" whatever status code the success path
                // received.
                callback.onResult(0, "OK", result);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "queryMyActivities onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.queryMyActivities(pageSize, pageNo, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * 查询报名的活动
     * @param eventId  活动id
     * @param callback callback
     */
    public static void queryMyEvents(int eventId, ResultCallback14 callback, int retryCount) {
        // As in queryMyActivities, callback is used without a null check and success is always
        // reported as code 0.
        CommunityApi.getInstance().getMyActivities(eventId, 10, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG, "queryMyEvents onRequestSuccess");
                callback.onResult(0, "OK", result);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "queryMyEvents onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.queryMyEvents(eventId, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * get banner
     *
     * @param bannerId bannerId
     * @param callback callback
     * @param retryCount retryCount
     */
    public static void getBanner(String bannerId, ResultCallback14 callback, int retryCount) {
        // An empty bannerId or a null callback makes the method do nothing, without calling back.
        if (!TextUtils.isEmpty(bannerId) && callback != null) {
            CommunityApi.getInstance().getBanner(bannerId, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG, "getBanner onRequestFailure, statusCode = ", statusCode);
                    // 处理异常
                    int status = (statusCode == 0) ? -2 : statusCode;
                    // Only status 0 is retried, with the same bannerId; other codes are reported
                    // on the first failure.
                    if (status == -2 && retryCount > 0) {
                        // 重试
                        DiscoveryApiHelper.getBanner(bannerId, callback, retryCount - 1);
                    } else {
                        callback.onResult(status, "Error", result);
                    }
                }
            });
        }
    }

    /**
     * 获取无忧种草用户推荐产品
     *
     * @param callback callback
     */
    public static void getRecomQuickAccessNative(String featureId, String isHidden, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }

        // Same main-looper delivery as getProductCategoryList and also without retries; the
        // leading true is passed through to the request as is.
        CommunityApi.getInstance().getRecommendCategories(true, featureId, isHidden, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                new Handler(Looper.getMainLooper()).post(() -> callbackSuccess(statusCode, result, callback));
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getRecomQuickAccessNative onRequestFailure, statusCode = ", statusCode);
                int status = statusCode == 0 ? -2 : statusCode;
                new Handler(Looper.getMainLooper()).post(() -> callbackError(callback,
                        status, result));
            }

            private static void callbackSuccess(int statusCode, Object result, ResultCallback14 callback) {
                dispatchResult(statusCode, result, callback);
            }

            private static void callbackError(ResultCallback14 callback, int status, Object result) {
                callback.onResult(status, "Error", result);
            }
        });
    }

    /**
     * 获取无忧种草用户所有产品
     *
     * @param featureId featureId
     * @param isHidden isHidden
     * @param callback  callback
     */
    public static void getQuickAccessDataNative(String featureId, String isHidden, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }

        // Same pattern as getRecomQuickAccessNative, but for the full category list rather than
        // the recommended one.
        CommunityApi.getInstance().getQuickAccessCategories(true, featureId, isHidden, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                new Handler(Looper.getMainLooper()).post(() -> callbackSuccess(statusCode, result, callback));
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getQuickAccessDataNative onRequestFailure, statusCode = ", statusCode);
                int status = statusCode == 0 ? -2 : statusCode;
                new Handler(Looper.getMainLooper()).post(() -> callbackError(callback, status, result));
            }

            public static void callbackError(ResultCallback14 callback, int status, Object result) {
                callback.onResult(status, "Error", result);
            }

            public static void callbackSuccess(int statusCode, Object result, ResultCallback14 callback) {
                dispatchResult(statusCode, result, callback);
            }
        });
    }

    /**
     * 获取无忧种草用户產品系列
     *
     * @param subSystemCode subSystemCode
     * @param subSystemType subSystemType
     * @param callback      callback
     */
    public static void getSkuProductList(String subSystemCode, String subSystemType, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }

        // Results are re-posted to the main looper and there is no retry; failures turn status 0
        // into -2.
        CommunityApi.getInstance().getKaSkuList(subSystemCode, subSystemType, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int i, Object paramObj) {
                new Handler(Looper.getMainLooper()).post(() -> callbackSuccess(i, paramObj, callback));
            }

            @Override
            public void onRequestFailure(int errorCode, Object paramObj) {
                //异常处理
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getSkuProductList onRequestFailure, statusCode = ", errorCode);
                int status = errorCode == 0 ? -2 : errorCode;
                new Handler(Looper.getMainLooper()).post(() -> callbackError(callback, status, paramObj));
            }

            private static void callbackError(ResultCallback14 callback, int status, Object paramObj) {
                callback.onResult(status, "Error", paramObj);
            }

            private static void callbackSuccess(int i, Object paramObj, ResultCallback14 callback) {
                dispatchResult(i, paramObj, callback);
            }
        });
    }

    /**
     * 获取无忧种草SPU产品列表
     *
     * @param subSystemCode subSystemCode
     * @param featureId     featureId
     * @param callback      callback
     */
    public static void getSpuProductList(String subSystemCode, String featureId, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }

        // Same main-looper delivery as getSkuProductList; featureId is forwarded with the
        // subsystem code to getKaProductList.
        CommunityApi.getInstance().getKaProductList(subSystemCode, featureId, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int i, Object paramObj) {
                new Handler(Looper.getMainLooper()).post(() -> callbackSuccess(i, paramObj, callback));
            }

            @Override
            public void onRequestFailure(int errorCode, Object paramObj) {
                //异常处理
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getSpuProductList onRequestFailure, statusCode = ", errorCode);
                int status = errorCode == 0 ? -2 : errorCode;
                new Handler(Looper.getMainLooper()).post(() -> callbackError(callback, status, paramObj));
            }

            private static void callbackError(ResultCallback14 callback, int status, Object paramObj) {
                callback.onResult(status, "Error", paramObj);
            }

            private static void callbackSuccess(int i, Object paramObj, ResultCallback14 callback) {
                dispatchResult(i, paramObj, callback);
            }
        });
    }

    /**
     * 查询话题的详情
     *
     * @param topicId   话题id
     * @param callback  callback
     * @param retryCount 重试次数
     */
    public static void getTopicDetail(String topicId, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Only status 0 is retried, with the same topicId; the final result comes through
        // dispatchResult or as (status, "Error", result).
        CommunityApi.getInstance().getTopicDetail(topicId, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getTopicDetail onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.getTopicDetail(topicId, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * 查询话题管理的feed话题
     *
     * @param topicPageNo   topicPageNo
     * @param topicPageSize topicPageSize
     * @param callback      callback
     * @param retryCount 重试次数
     */
    public static void getTopicPosts(String topicPageNo, String topicPageSize,
                                     ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Page number and size are strings passed through unchanged, so a retry fetches the same
        // page.
        CommunityApi.getInstance().getTopicPosts(topicPageNo, topicPageSize, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getTopicPosts onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ?
                    -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.getTopicPosts(topicPageNo, topicPageSize, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * 我的活动列表接口
     *
     * @param pageNum 页号
     * @param callback   回调结果
     * @param retryCount 重试次数
     */
    public static void queryEventsBatch(int pageNum, int pageSize, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Page number and size are forwarded together with a fixed 10; retries send the same
        // values again.
        CommunityApi.getInstance().getActivityStatusList(pageNum, pageSize,
            10, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "queryEventsInfo onRequestFailure, statusCode = ", statusCode);

                    // 处理异常
                    int status = (statusCode == 0) ? -2 : statusCode;
                    if (status == -2 && retryCount > 0) {
                        // 重试
                        DiscoveryApiHelper.queryEventsBatch(pageNum, pageSize, callback, retryCount - 1);
                    } else {
                        callback.onResult(status, "Error", result);
                    }
                }
            });
    }

    /**
     * 查询活动列表接口
     *
     * @param offset   页号
     * @param limit  每页条数
     * @param callback    回调结果
     * @param retryCount  重试次数
     */
    public static void queryEventsPage(int offset, int limit, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Same retry scheme as queryEventsBatch, using offset and limit in place of page number
        // and size.
        CommunityApi.getInstance().getActivities(offset, limit, 10,
            new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "queryEventsInfo onRequestFailure, statusCode = ", statusCode);

                    // 处理异常
                    int status = (statusCode == 0) ? -2 : statusCode;
                    if (status == -2 && retryCount > 0) {
                        // 重试
                        DiscoveryApiHelper.queryEventsPage(offset, limit, callback, retryCount - 1);
                    } else {
                        callback.onResult(status, "Error", result);
                    }
                }
            });
    }

    /**
     * 查询单个活动接口
     *
     * @param param    活动id
     * @param callback    回调结果
     * @param retryCount  重试次数
     */
    public static void queryEventsSummary(int param, int limit, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Same retry scheme as queryEventsBatch; param and limit are forwarded with the fixed 10.
        CommunityApi.getInstance().getActivitiesByType(param, limit, 10,
            new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object result) {
                    dispatchResult(statusCode, result, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object result) {
                    LogUtil4.warnWithFile(true, LOG_TAG,
                        "queryEventsInfo onRequestFailure, statusCode = ", statusCode);

                    // 处理异常
                    int status = (statusCode == 0) ? -2 : statusCode;
                    if (status == -2 && retryCount > 0) {
                        // 重试
                        DiscoveryApiHelper.queryEventsSummary(param, limit, callback, retryCount - 1);
                    } else {
                        callback.onResult(status, "Error", result);
                    }
                }
            });
    }

    /**
     * 查询用户最近的帖子
     *
     * @param pageNo    分页pageNo
     * @param callback  callback
     * @param retryCount  重试次数
     */
    public static void getLatestPost(String pageNo, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Only status 0 is retried, with the same pageNo.
        CommunityApi.getInstance().getLatestPosts(pageNo, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG, "getLatestPost onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 :
                    statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.getLatestPost(pageNo, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * 用户立即订阅回调
     *
     * @param appointmentRequestBean 用户申请订阅参数
     * @param callback             回调
     */
    public static void createAppointment(AppointmentRequestBean appointmentRequestBean, ResultCallback14 callback,
        String subscribeSource) {
        if (callback == null) {
            return;
        }
        // Appointment creation is never retried; the success path goes through dispatchResult.
        CommunityApi.getInstance().createAppointment(appointmentRequestBean, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG, "createAppointment statusCode = ", statusCode);
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "createAppointment onRequestFailure, statusCode = ", statusCode);
                // A failure is reported once, with status 0 turned into -2.
                int status = statusCode == 0 ? -2 : statusCode;
                callback.onResult(status, "Error", result);
            }
        });
    }

    /**
     * 查询用户订阅状态
     *
     * @param callback 回调
     */
    public static void queryAppointmentQuantity(ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // No retries: the success path goes through dispatchResult and a failure is reported once
        // with 0 turned into -2.
        CommunityApi.getInstance().getAppointmentStatistics(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG,
                    "queryAppointmentQuantity statusCode = ", statusCode);
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "queryAppointmentQuantity onRequestFailure, statusCode = ", statusCode);

                int status = statusCode == 0 ? -2 : statusCode;
                callback.onResult(status, "Error", result);
            }
        });
    }

    /**
     * 根据游标获取我的订阅列表
     *
     * @param pageCursor 分页游标
     * @param callback   回调
     */
    public static void getMyAppointment(int pageCursor, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "getMyAppointment pageNo = ", pageCursor);
        // The cursor is logged before the request and forwarded as is; there is no retry.
        CommunityApi.getInstance().getMyAppointment(pageCursor, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG, "getMyAppointment statusCode = ", statusCode);
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getMyAppointment onRequestFailure, statusCode = ", statusCode);
                int status = statusCode == 0 ? -2 : statusCode;
                callback.onResult(status, "Error", result);
            }
        });
    }

    /**
     * 获取jwt接口回调
     *
     * @param callback 回调
     */
    public static void getJwt(ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // No retries; the token response is passed on through dispatchResult as received.
        CommunityApi.getInstance().getJwt(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG, "getJwt statusCode = ", statusCode);
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getJwt onRequestFailure, statusCode = ", statusCode);
                int status = statusCode == 0 ? -2 : statusCode;
                callback.onResult(status, "Error", result);
            }
        });
    }

    /**
     * 提交验证码的接口
     *
     * @param captcha  captcha
     * @param callback callback
     */
    public static void postVerifyCode(String captcha, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // The captcha is sent once; a failure reports its status with 0 turned into -2.
        CommunityApi.getInstance().postVerifyCode(captcha, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG, "postVerifyCode statusCode = ", statusCode);
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "postVerifyCode onRequestFailure, statusCode = ", statusCode);
                int status = statusCode == 0 ? -2 : statusCode;
                callback.onResult(status, "Error", result);
            }
        });
    }

    /**
     * 获取用户feed列表
     *
     * @param userNo   用获取帖子的id
     * @param pageNo   分页页码
     * @param callback 回调结果
     */
    public static void getUserFeed(String userNo, String pageNo, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // The request goes through CommunityApi.getTopics with userNo and pageNo; only status 0 is
        // retried.
        CommunityApi.getInstance().getTopics(userNo, pageNo, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getUserFeed onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.getUserFeed(userNo, pageNo, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * 查询产品信息
     *
     * @param skuCodeList 产品id
     * @param callback    callback
     */
    public static void getSkuDetail(List<String> skuCodeList, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // The code list is forwarded without a null or empty check; only status 0 is retried.
        CommunityApi.getInstance().getSkuListByCodes(skuCodeList, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil4.infoWithFile(true, LOG_TAG, "getSkuDetail statusCode = ", statusCode);
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getSkuDetail onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.getSkuDetail(skuCodeList, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * 查询专栏feed列表
     *
     * @param columnId columnId
     * @param pageNo      分页页码
     * @param callback    回调结果
     */
    public static void getColumnFeed(String columnId, String pageNo, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Only status 0 is retried, with the same columnId and pageNo.
        CommunityApi.getInstance().getColumnFeed(columnId, pageNo, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getColumnFeed onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.getColumnFeed(columnId, pageNo, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * 查询求助帖
     *
     * @param setFlag set flag
     * @param callback callback
     * @param retryCount retryCount
     */
    public static void queryHelpPost(String setFlag, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Only status 0 is retried, with the same setFlag.
        CommunityApi.getInstance().queryHelpPosts(setFlag, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "queryHelpPost onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.queryHelpPost(setFlag, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * get user profile
     *
     * @param userNo   userNo
     * @param callback callback
     * @param retryNumber retryNumber
     */
    public static void getUserProfile(String userNo, ResultCallback14 callback, int retryNumber) {
        if (callback == null) {
            return;
        }
        // Only status 0 is retried, with the same userNo; other codes are reported after the first
        // failure.
        CommunityApi.getInstance().getUserProfile(userNo, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getUserProfile onRequestFailure, statusCode = ", statusCode);
                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryNumber > 0) {
                    // 重试
                    DiscoveryApiHelper.getUserProfile(userNo, callback, retryNumber - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * 查询用户评论历史
     *
     * @param pageNum  页号
     * @param callback 回调函数
     * @param retryCount 重试次数
     */
    public static void queryCommentHistory(String pageNum, BaseCallback<QueryCommentHistoryBean> callback, int retryCount) {
        if (callback == null) {
            return;
        }

        CommunityApi.getInstance().getHistoryComments(pageNum, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                // Success needs 200 and a string body; the callback then gets code 200, not 0,
                // with the parsed bean, so callers of this method test for 200. Anything else
                // gives the raw status with a null bean.
                if (statusCode == 200 && response instanceof String) {
                    QueryCommentHistoryBean queryCommentHistoryBean =
                            FastJsonUtils2.parseObjectOfClass((String) response,QueryCommentHistoryBean.class
                            );
                    callback.onResult(statusCode, "OK", queryCommentHistoryBean);
                } else {
                    callback.onResult(statusCode, "Error", null);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                // 处理异常
                int status = toErrorStatus(statusCode);
                // The retry test uses the converted status, so only a failure status of 0 is
                // retried.
                if (status == -2 && retryCount > 0) {
                    DiscoveryApiHelper.queryCommentHistory(pageNum, callback, retryCount - 1);
                } else {
                    // The final callback receives the original statusCode, so a last failure with
                    // status 0 is reported as 0 rather than -2, and the payload is always null.
                    callback.onResult(statusCode, "Error", null);
                }
            }
        });
    }

    /**
     * 获取聚合数据
     *
     * @param pageNo  pageNo
     * @param next    next
     * @param callback      callback
     * @param retryCount 重试次数
     */
    public static void getAggregation(String pageNo, String next, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        CommunityApi.getInstance().getAggregationInfo(pageNo, next, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                // This log call uses LogUtil4.info rather than the file-writing variant used
                // elsewhere in the class.
                LogUtil4.info(LOG_TAG, "getAggregation statusCode ", statusCode);
                dispatchResult(statusCode, response, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getAggregation onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    getAggregation(pageNo, next, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", response);
                }
            }
        });
    }

    /**
     * 查询自定义页面信息并跳转
     *
     * @param context         上下文
     * @param productLineCode 查询结果中的键
     * @param callback        回调函数
     */
    public static void getCustomUrlInfo(Context context, String productLineCode, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }

        CommunityApi.getInstance().getQuickAccessData(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                // The response is handled on the main thread, where dealCustomUrlResult may open
                // the custom page with the given context.
                new Handler(Looper.getMainLooper()).post(() -> callbackCustomUrl(productLineCode, statusCode,
                        response, context, callback));
            }

            public static void callbackCustomUrl(String productLineCode, int statusCode,
                    Object response, Context context, ResultCallback14 callback) {
                dealCustomUrlResult(productLineCode, statusCode, response, context, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                // No log is written for this failure; status 0 is turned into -2 and delivered on
                // the main thread.
                int status = statusCode == 0 ?
                        -2 : statusCode;
                new Handler(Looper.getMainLooper()).post(() -> callbackError(callback, status, response));
            }

            private static void callbackError(ResultCallback14 callback, int status, Object response) {
                callback.onResult(status, "Error", response);
            }
        });
    }

    /**
     * Delegates to dealCustomUrlSuccess, which handles both the success and the failure statuses.
     */
    public static void dealCustomUrlResult(String productLineCode, int statusCode,
            Object response, Context context, ResultCallback14 callback) {
        dealCustomUrlSuccess(productLineCode, statusCode, response, context, callback);
    }

    /**
     * On 200 with a body the response is parsed, the entry keyed by productLineCode supplies
     * custom_title and custom_url, and the H5 page is opened before the callback gets (0, "OK",
     * response). A body that does not parse ends the call with no callback.
     */
    public static void dealCustomUrlSuccess(String productLineCode, int statusCode,
            Object response, Context context, ResultCallback14 callback) {
        if (statusCode == 200 && response != null) {
            JSONObject data = FastJsonUtils2.parseJsonObject(response.toString());
            if (data == null) {
                return;
            }
            // A missing entry still opens the page, with an empty title and url. Example: a
            // productLineCode absent from the data gives jumpToCustomPageH5(context, "", "").
            JSONObject jsonObj = FastJsonUtils2.getJsonObject(data, productLineCode);
            ActivityJumpUtils.jumpToCustomPageH5(context,
                    jsonObj != null ? FastJsonUtils2.getStringValue(jsonObj, "custom_title") : "",
                    jsonObj != null ? FastJsonUtils2.getStringValue(jsonObj, "custom_url") : "");
            callback.onResult(0, "OK", response);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG,
                    "dealSuccess fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", response);
        }
    }

    /**
     * 上报帖子阅读
     *
     * @param contentId  帖子id
     * @param callback   callback
     */
    public static void reportRead(String contentId, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // The read report is sent once; a failure reports its status with 0 turned into -2.
        CommunityApi.getInstance().reportPostRead(contentId, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "reportRead onRequestFailure, statusCode = ", statusCode);
                int status = statusCode == 0 ? -2 : statusCode;
                callback.onResult(status, "Error", result);
            }
        });
    }

    /**
     * handle store city data response
     *
     * @param callback callback
     */
    public static void getStoreCityList(ResultCallback14 callback) {
        if (callback == null) {
            return;
        }

        // No retry; the success path goes through dispatchResult and failures turn 0 into -2.
        CommunityApi.getInstance().getStoreCityList(new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object paramObj) {
                LogUtil4.warnWithFile(true, LOG_TAG, "getStoreCityList onRequestFailure, statusCode = ",
                    errorCode);
                int status = errorCode == 0 ? -2 : errorCode;
                callback.onResult(status, "Error", paramObj);
            }

            @Override
            public void onRequestSuccess(int i, Object paramObj) {
                LogUtil4.infoWithFile(true, LOG_TAG, "getStoreCityList statusCode = ", i);
                dispatchResult(i, paramObj, callback);
            }
        });
    }

    /**
     * getStoreList
     *
     * @param storeListRequestBean storeListRequestBean
     * @param callback callback
     */
    public static void getStoreList(StoreListRequestBean storeListRequestBean,
                                    ResultCallback14 callback) {
        if (callback == null) {
            return;
        }

        // A latitude and an English city name are required: a null bean or either field empty
        // reports -1 with a null payload and sends nothing.
        if (storeListRequestBean == null || TextUtils.isEmpty(storeListRequestBean.getLatitude())
                || TextUtils.isEmpty(storeListRequestBean.getCityNameEn())) {
            callback.onResult(-1, "Error", null);
            return;
        }

        CommunityApi.getInstance().getStoreList(storeListRequestBean, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object paramObj) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                        "getStoreList onRequestFailure, statusCode = ", errorCode);
                int status = errorCode == 0 ? -2 : errorCode;
                callback.onResult(status, "Error", paramObj);
            }

            @Override
            public void onRequestSuccess(int i, Object paramObj) {
                LogUtil4.infoWithFile(true, LOG_TAG,
                        "getStoreList statusCode = ", i);
                dispatchResult(i, paramObj, callback);
            }
        });
    }

    /**
     * 提交投票
     *
     * @param submitVoteReqBean 请求参数
     * @param callback 回调
     */
    public static void submitVote(SubmitVoteReqBean submitVoteReqBean, BaseCallback<String> callback) {
        if (callback == null) {
            return;
        }

        // A vote needs an id and at least one option; otherwise the callback gets -1 with "invalid
        // params" and no request is made.
        if (submitVoteReqBean == null || TextUtils.isEmpty(submitVoteReqBean.getVoteId()) ||
                CommonUtils2.isListEmpty(submitVoteReqBean.getOptionIds())) {
            callback.onResult(-1, "invalid params", "");
            return;
        }

        Context context = AppGlobals.getAppContext();
        // Unlike the comment methods, the no-network case here does answer the callback, with -1
        // and "network error", after the toast.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showToast(R.string.IDS_plugin_skytone_feedback_failed);
            callback.onResult(-1, "network error", "");
            return;
        }

        // The caller's callback goes straight to the adapter, so a vote is never retried; the
        // response body is converted by toStringOrEmpty.
        CommunityApi.getInstance().submitVote(submitVoteReqBean,
                new RequestCallbackAdapter<>(DiscoveryApiHelper::toStringOrEmpty, callback));
    }

    /**
     * Converter for submitVote: a string body is passed through and anything else, including null,
     * becomes the empty string.
     */
    public static String toStringOrEmpty(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        } else {
            return "";
        }
    }

    /**
     * get phone Number
     *
     * @param callback callback
     */
    public static void getUserPhoneNumber(ResultCallback14 callback) {
        // callback is used only inside the task listeners below, and the early returns (no
        // context, no service, no scopes, no account task) finish without ever calling it.
        Context applicationContext = AppGlobals.getAppContext();
        if (applicationContext == null) {
            LogUtil4.info(LOG_TAG, "context is null");
            return;
        }

        HuaweiIdAdvancedService service = HuaweiIdAdvancedManager.getService(applicationContext);
        if (service == null) {
            return;
        }

        List<Scope> scopeList = HmsClient.getInstance().getScopeList();
        // A request is made only when the scope list is non-empty; null entries are skipped and
        // each remaining scope contributes its URI.
        if (scopeList != null && scopeList.size() != 0) {
            List<String> scopeUri = new ArrayList<>();
            for (Scope scope : scopeList) {
                if (scope == null) {
                    continue;
                }
                scopeUri.add(scope.getScopeUri());
            }
            // getAccountInfo returns a task; its result arrives through the success and failure
            // listeners registered on it.
            AccountTask<String> accountInfo = service.getAccountInfo(scopeUri);
            if (accountInfo == null) {
                return;
            }

            // 注册成功的回调
            accountInfo.addOnSuccessListener((SuccessCallback<String>) accountInfo1 -> {
                if (accountInfo1 == null) {
                    return;
                }
                // The account info is turned into a string and parsed as JSON to read
                // mobileNumber; a null, unparsable or number-less result ends without a callback.
                JSONObject phoneObj = FastJsonUtils2.parseJsonObject(ObjectConvertUtil.convertToString(accountInfo1));
                if (phoneObj == null) {
                    return;
                }
                String mobileNumber = FastJsonUtils2.getStringValue(phoneObj, "mobileNumber");
                if (TextUtils.isEmpty(mobileNumber)) {
                    return;
                }
                // Only the number is forwarded, in a new object; dealSuccess with 200 turns it
                // into (0, "OK", {mobileNumber: ...}).
                JSONObject result = new JSONObject();
                result.put("mobileNumber", mobileNumber);
                LogUtil4.infoWithFile(true, LOG_TAG, "getOwnerPhoneNumber SUCCESS");
                dealSuccess(200, result, callback);
            }).addOnFailureListener(e -> {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getOwnerPhoneNumber failed, message = ", e.getMessage());
                // Any task failure is reported as code 1000 with an empty JSON object.
                callback.onResult(1000, "Error", new JSONObject());
            });
        }
    }

    // 状态码为0时按-2处理，-2表示可重试
    public static int toErrorStatus(int statusCode) {
        // Other codes, including 11030001 and negative values, pass through unchanged. Example: 0
        // gives -2 and 404 stays 404.
        return (statusCode == 0) ? -2 : statusCode;
    }

    /**
     * Retry step for queryFeedWithFallback, where paramA and paramB are the page number and size:
     * while code is non-zero and retries remain it starts a new attempt with the same values,
     * otherwise it delivers the result as received.
     */
    public static void retryQueryFeedWithParams(int retryCount, String paramA, String paramB, BaseCallback<QueryFeedBean> callback1, int code, String message, QueryFeedBean object) {
        if (code != 0 && retryCount > 0) {
            queryFeedWithFallback(paramA, paramB, callback1, retryCount - 1);
            return;
        }
        callback1.onResult(code, message, object);
    }

    /**
     * Converter for queryFeedWithFallback: parses a string body into QueryFeedBean and gives null
     * for any other type.
     */
    public static QueryFeedBean parseQueryFeed(Object json) {
        if (json instanceof String) {
            return FastJsonUtils2.parseObjectOfClass((String) json, QueryFeedBean.class);
        } else {
            return null;
        }
    }

    /**
     * Retry step for queryFeedList: a non-zero code with retries left starts a new request with
     * the same retryData; otherwise the result is delivered.
     */
    public static void retryFeedList(int retryCount, String retryData, BaseCallback<QueryFeedBean> callback1, int code, String message, QueryFeedBean object) {
        if (code != 0 && retryCount > 0) {
            queryFeedList(retryData, callback1, retryCount - 1);
        } else {
            callback1.onResult(code, message, object);
        }
    }

    /**
     * Same conversion as parseQueryFeed, used by queryFeedList.
     */
    public static QueryFeedBean parseFeedResponse(Object json) {
        if (json instanceof String) {
            return FastJsonUtils2.parseObjectOfClass((String) json, QueryFeedBean.class);
        } else {
            return null;
        }
    }

    /**
     * Converter for queryUserProfile: a string body is parsed into UserProfile, anything else
     * becomes null.
     */
    public static UserProfile parseUserProfile(Object json) {
        if (json instanceof String) {
            return FastJsonUtils2.parseObjectOfClass((String) json, UserProfile.class);
        } else {
            return null;
        }
    }

    /**
     * Retry step for queryUserProfile: a non-zero code with retries left re-requests the same
     * profile id; otherwise the result is delivered.
     */
    public static void retryUserProfile(int retryCount, String retryProfileId, BaseCallback<UserProfile> callback1, int code, String message, UserProfile object) {
        if (code != 0 && retryCount > 0) {
            queryUserProfile(retryProfileId, callback1, retryCount - 1);
        } else {
            callback1.onResult(code, message, object);
        }
    }

    /**
     * 获取无忧种草用户信息，未登录时走访客接口
     *
     * @param params 返回数据需要透传的参数
     * @param callback callback
     * @param retryCount 重试次数
     */
    public static void getUserProfileByCallback(String params, BaseCallback<UserProfile> callback, int retryCount) {
        if (callback == null) {
            return;
        }
        RequestCallbackAdapter<UserProfile> requestCallbackAdapter = new RequestCallbackAdapter<>(
            DiscoveryApiHelper::parseProfileResponse,
            (statusCode, message, userProfile) -> retryUserProfileByCallback(retryCount, params,
            callback, statusCode, message, userProfile)
        );
        // Login state is read again on each attempt, choosing the consumer or the visitor profile
        // endpoint.
        if (HmsAccountManager.isHmsLoggedIn()) {
            CommunityApi.getInstance().getConsumerProfile(params, requestCallbackAdapter);
        } else {
            CommunityApi.getInstance().getVisitorProfile(params, requestCallbackAdapter);
        }
    }

    /**
     * 获取帖子详情
     *
     * @param postId   帖子id
     * @param callback callback
     * @param retryCount 重试次数
     */
    public static void getPostDetail(String postId, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        // Only status 0 is retried, with the same postId.
        CommunityApi.getInstance().getPostById(postId, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG,
                    "getPostDetail onRequestFailure, statusCode = ", statusCode);

                // 处理异常
                int status = (statusCode == 0) ? -2 : statusCode;
                if (status == -2 && retryCount > 0) {
                    // 重试
                    DiscoveryApiHelper.getPostDetail(postId, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }

    /**
     * Same conversion as parseUserProfile, used by getUserProfileByCallback.
     */
    public static UserProfile parseProfileResponse(Object json) {
        if (json instanceof String) {
            return FastJsonUtils2.parseObjectOfClass((String) json, UserProfile.class);
        } else {
            return null;
        }
    }

    /**
     * Retry step for getUserProfileByCallback: a non-zero code with retries left re-requests with
     * the same params, which may hit a different endpoint if the login state changed.
     */
    public static void retryUserProfileByCallback(int retryCount, String retryParams, BaseCallback<UserProfile> callback1, int code, String message, UserProfile object) {
        if (code != 0 && retryCount > 0) {
            getUserProfileByCallback(retryParams, callback1, retryCount - 1);
        } else {
            callback1.onResult(code, message, object);
        }
    }

    /**
     * Maps a response of any type to the empty string.
     */
    public static String returnEmptyString(Object json) {
        return "";
    }

    /**
     * Unlike the other retry helpers, this one tolerates a null callback by skipping delivery of
     * the final result.
     */
    public static void retryStringCallback(int retryCount, String retryUserNo, BaseCallback<String> callback1, int code, String message, String object) {
        if (code != 0 && retryCount > 0) {
            fetchStringWithRetry(retryUserNo, callback1, retryCount - 1);
        } else {
            if (callback1 == null) {
                return;
            }
            callback1.onResult(code, message, object);
        }
    }

    /**
     * No null check on callback here: retryStringCallback guards the final delivery instead, and
     * retries run while the code is non-zero.
     */
    public static void fetchStringWithRetry(String userNo, BaseCallback<String> callback, int retryCount) {
        RequestCallbackAdapter<String> requestCallbackAdapter = new RequestCallbackAdapter<>(
            DiscoveryApiHelper::returnEmptyString,
            (statusCode, message, result) -> retryStringCallback(retryCount, userNo,
            callback, statusCode, message, result)
        );
        CommunityApi.getInstance().getProducerPostDetail(userNo, requestCallbackAdapter);
    }

    /**
     * 搜索活动：聚合搜索，内容类型由调用方给出
     *
     * @param keyword 搜索关键字
     * @param searchType 内容类型
     * @param pageNo 页号
     * @param callback 回调结果
     */
    public static void querySearchEvents(String keyword, int searchType, int pageNo, ResultCallback14 callback) {
        // Delegates to aggregatorSearch without retries; the null-callback check is left to it.
        aggregatorSearch(keyword, searchType, pageNo, callback);
    }

    /**
     * 获取品类下的产品列表
     *
     * @param subSystemName 品类名称
     * @param fuzzyQueryContent 模糊查询内容
     * @param callback callback
     */
    public static void getProductList(String subSystemName, String fuzzyQueryContent, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // No retries: a failure is reported once, with status 0 turned into -2.
        CommunityApi.getInstance().getKaProductList(subSystemName, fuzzyQueryContent, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG, "getProductList onRequestFailure, statusCode = ", statusCode);
                callback.onResult(statusCode == 0 ? -2 : statusCode, "Error", result);
            }
        });
    }

    /**
     * 查询话题列表
     *
     * @param cursor 游标
     * @param orderType 排序类型
     * @param callback callback
     * @param retryCount 重试次数
     */
    public static void getTopics(String cursor, String orderType, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            return;
        }
        CommunityApi.getInstance().getTopics(cursor, orderType, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                dispatchResult(statusCode, result, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil4.warnWithFile(true, LOG_TAG, "getTopics onRequestFailure, statusCode = ", statusCode);
                int status = (statusCode == 0) ? -2 : statusCode;
                // Only status 0 is retried, with the same cursor and order type.
                if (status == -2 && retryCount > 0) {
                    DiscoveryApiHelper.getTopics(cursor, orderType, callback, retryCount - 1);
                } else {
                    callback.onResult(status, "Error", result);
                }
            }
        });
    }
}
