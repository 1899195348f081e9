/*
 * Acts as the presenter behind a discovery web page: it turns page requests into checked calls to
 * the discovery managers and the API helper, and passes each outcome back through a
 * ResultCallback14 or BaseCallback. Write actions are gated by some mix of an access check for the
 * action, the HMS login check and network availability. When a gate fails, the method shows a
 * toast or reports -1. Several result handlers forward the outcome first and then, on code 0,
 * report analytics, offer the notification guide dialog or post a feed event. The page reference
 * mActivity is shared by every check, toast and dialog, and attachView and detachView tie the
 * network listener to that page.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.bean.CommentResponseBean;
import com.huawei.smarthome.discovery.bean.DiscoverySearchTotalBean;
import com.huawei.smarthome.discovery.bean.SubmitVoteReqBean;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.DiscoveryApiHelper;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.manager.DiscoveryOperateManager;
import com.huawei.smarthome.homecommon.ui.base.OperationBaseWebViewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryCommonH5Presenter extends BaseDiscoveryPresenter<BaseView3> {
    private static final String LOG_TAG = "DiscoveryCommonH5Presenter";

    /**
     * Message paired with code 0 when a check passes without a server call; the reply is then
     * STR_EMPTY.
     */
    private static final String RESULT_SUCCESS = "success";

    private static final String STR_EMPTY = "";

    /**
     * Page used for access checks, network checks, login and dialogs. It stays null if the
     * constructor's view is not an OperationBaseWebViewActivity and neither attachView nor
     * setActivity has supplied one.
     */
    private OperationBaseWebViewActivity mActivity;

    /**
     * h5参数（用户打点）
     */
    private String mColumn;

    /**
     * Set by setListType and, together with mColumn and mPosition, copied into the event bundle
     * posted after a successful like or favorite.
     */
    private String mListType;

    /**
     * List position of the post, set by setPosition and read only when building the like and
     * favorite event bundles.
     */
    private int mPosition;

    public DiscoveryCommonH5Presenter(@NonNull BaseView3 baseView) {
        super(baseView);
        // Any other view type leaves mActivity null until attachView or setActivity supplies a
        // page.
        if (baseView instanceof OperationBaseWebViewActivity) {
            mActivity = (OperationBaseWebViewActivity) baseView;
        }
    }

    /**
     * 编辑评论或回复
     *
     * @param isUnderAudit 是否审核中
     * @param jsonObject   编辑数据
     * @param postId       帖子id
     * @param callback     结果回调
     */
    public void editComment(boolean isUnderAudit, JSONObject jsonObject, String postId, ResultCallback14 callback) {
        // Returns silently when commenting is not allowed; the callback is not called, and any
        // prompt is left to ConsumerAccessManager.
        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.COMMENT, mActivity)) {
            return;
        }
        if (callback == null) {
            return;
        }
        // checkHmsAvailable has already started login and reported -1 to the callback, so only a
        // log is needed here.
        if (!checkHmsAvailable(callback)) {
            LogUtil4.warn(LOG_TAG, "need resolve hms issue");
            return;
        }
        // When offline, only a toast is shown and the callback gets no result.
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }
        // Delegates to ReplyCommentCache.queryRemoteReplies with the audit flag, data and postId.
        // The result goes through onUpdateResult, which forwards it and, on code 0, reports the
        // comment analytics.
        ReplyCommentCache.getInstance().queryRemoteReplies(isUnderAudit, jsonObject, postId, (code, message, reply) -> onUpdateResult(callback, code, message, reply), 1);
    }

    /**
     * 获取帖子详情
     *
     * @param postId   帖子id
     * @param callback 结果回调
     */
    public void queryPostDetail(String postId, ResultCallback14 callback) {
        // Passes straight to DiscoveryApiHelper.getUserProfile without any checks, so the callback
        // is handed on as given.
        DiscoveryApiHelper.getUserProfile(postId, callback, 1);
    }

    /**
     * 获取回复
     *
     * @param postId      帖子id
     * @param commentId   评论id
     * @param callback    结果回调
     */
    public void queryComments(String postId, String commentId, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // The second argument is always an empty string on this path.
        DiscoveryApiHelper.postSelectCommentInfo(postId, "", commentId, callback, 1);

    }

    /**
     * 提交回复
     *
     * @param isUnderAudit 是否审核中
     * @param jsonObject   提交数据
     * @param callback     结果回调
     */
    public void submitReply(boolean isUnderAudit, String jsonObject, ResultCallback14 callback) {
        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.COMMENT, mActivity)) {
            return;
        }
        // With no callback, or with JSON text that is null or empty, the method returns without
        // reporting anything.
        if (callback == null || TextUtils.isEmpty(jsonObject)) {
            return;
        }
        if (!checkHmsAvailable(callback)) {
            LogUtil4.warn(LOG_TAG, "need resolve hms issue");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }
        JSONObject object = FastJsonUtils2.parseJsonObject(jsonObject);
        String replyCotent = STR_EMPTY;
        // A missing reply key leaves the content empty, which the next check rejects with the
        // no-data toast.
        if (object.containsKey("reply")) {
            replyCotent = object.getString("reply");
        }
        // Content must be 1 to 200 characters. For example, a 201-character reply shows the
        // max-length toast and nothing is sent; neither rejection calls the callback.
        if (TextUtils.isEmpty(replyCotent) || replyCotent.length() <= 0) {
            ToastUtil.showShortToastById(R.string.commentPostInfoNotData);
            return;
        } else if (replyCotent.length() > 200) {
            ToastUtil.showShortToastById(R.string.commentInputTextMaxLimit);
            return;
        }

        // Sends the parsed object rather than the raw string and routes the outcome through
        // onReplyResult.
        ReplyCommentCache.getInstance().submitCommentReply(
                isUnderAudit, object, (code, message, reply) -> onReplyResult(callback, code, message, reply),
                1);
    }

    /**
     * Forwards the result first, then runs the success-only analytics and the notification prompt.
     */
    private void onReplyResult(ResultCallback14 callback, int code, String message, Object reply) {
        callback.onResult(code, message, reply);
        reportCommentInfo(code);
    }

    /**
     * Runs only for code 0: it logs, reports a HandleComment event under InfoText, then binds a
     * NoticeGuideDialog listener.
     */
    private void reportCommentInfo(int code) {
        if (code == 0) {
            LogUtil4.infoWithFile(true, LOG_TAG, "postCommentInfo reportCommentInfo");
            AnalyticsReporter2.getInstance().reportData("InfoText", "HandleComment");

            // The dialog is shown on mActivity only when both flags delivered to the listener are
            // false.
            NoticeGuideDialog.getInstance().bindListener(false, (isAllowNotification, isShowDialog) -> {
                if (!isAllowNotification && !isShowDialog) {
                    NoticeGuideDialog.getInstance().showNoticeDialog(mActivity);
                }
            });
        }
    }

    /**
     * 提交评论
     *
     * @param jsonObject 提交数据
     * @param callback   结果回调
     */
    public void submitComment(boolean isUnderAudit, JSONObject jsonObject, ResultCallback14 callback) {
        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.COMMENT, mActivity)) {
            return;
        }
        if (callback == null) {
            return;
        }
        if (!checkHmsAvailable(callback)) {
            LogUtil4.warn(LOG_TAG, "need resolve hms issue");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }
        // Delegates to ReplyCommentCache.deleteReplyRemote with the given data; the outcome is
        // forwarded through handleCommentResult.
        ReplyCommentCache.getInstance().deleteReplyRemote(isUnderAudit, jsonObject, (code, message, reply)
                -> handleCommentResult(callback, code, message, reply), 1);
    }

    private void handleCommentResult(ResultCallback14 callback, int code, String message, Object reply) {
        callback.onResult(code, message, reply);
        reportCommentInfo(code);
    }

    /**
     * 发表评论（文字与图片）
     *
     * @param isUnderAudit 是否审核中
     * @param postId       帖子id
     * @param comment      评论文字
     * @param imageStr     评论图片数据
     * @param callback     结果回调
     */
    public void postComment(boolean isUnderAudit, String postId, String comment, String imageStr,
                            ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // Validation runs before the access and login checks, so invalid input only shows a toast.
        // No text and no image gives the empty notice.
        if (TextUtils.isEmpty(comment) && TextUtils.isEmpty(imageStr)) {
            ToastUtil.showShortToastById(R.string.discovery_comments_empty_notice);
            return;
        }
        // An image alone is rejected as well, because text is required. For example, comment ""
        // with a non-empty imageStr shows the empty-text notice.
        if (TextUtils.isEmpty(comment) && !TextUtils.isEmpty(imageStr)) {
            ToastUtil.showShortToastById(R.string.discovery_comments_empty_text_notice);
            return;
        }
        // At this point comment is known to be non-empty, so length() cannot fail; anything longer
        // than 200 characters is rejected.
        if (comment.length() > 200) {
            ToastUtil.showShortToastById(R.string.commentInputTextMaxLimit);
            return;
        }
        // No network check is made on this path.
        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.COMMENT, mActivity)) {
            return;
        }
        if (!checkHmsAvailable(callback)) {
            LogUtil4.warn(LOG_TAG, "need resolve hms issue");
            return;
        }
        // Builds the request from postId, comment and imageStr; imageStr may be empty.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("postId", postId);
        jsonObject.put("comment", comment);
        jsonObject.put("imageStr", imageStr);
        DiscoveryApiHelper.submitCommentWithImage(isUnderAudit, jsonObject,
                (code, message, reply) -> onPostCommentResult(callback, code, message, reply), 3);
    }

    /**
     * Does not look at the code: the notification guide listener is bound after any result, and no
     * HandleComment analytics event is sent.
     */
    private void onPostCommentResult(ResultCallback14 callback, int code, String message, Object reply) {
        callback.onResult(code, message, reply);
        NoticeGuideDialog.getInstance().bindListener(false, (isAllowNotification, isShowDialog) -> {
            if (!isAllowNotification && !isShowDialog) {
                NoticeGuideDialog.getInstance().showNoticeDialog(mActivity);
            }
        });
    }

    /**
     * 获取回复
     *
     * @param postId    帖子id
     * @param commentId 评论id
     * @param replyIds  回复id列表
     * @param callback  结果回调
     */
    public void loadCommentReplies(String postId, String commentId, String replyIds, ResultCallback14 callback) {
        // Needs a callback and at least one of commentId or replyIds; otherwise it returns without
        // calling back.
        if (callback == null || (TextUtils.isEmpty(replyIds) && TextUtils.isEmpty(commentId))) {
            return;
        }
        if (TextUtils.isEmpty(postId)) {
            return;
        }

        // Starts as an empty list so the size checks below still work when replyIds is empty.
        List<String> replyIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(replyIds)) {
            // replyIds is JSON array text and is parsed into a list of strings.
            replyIdList = FastJsonUtils2.parseList(replyIds, String.class);
        }
        // Covers replyIds such as "[]" that parse to no ids while commentId is empty.
        if (TextUtils.isEmpty(commentId) && replyIdList.size() <= 0) {
            return;
        }
        ArrayList<CommentResponseBean.RepliesBean> replies = new ArrayList<>();
        // A commentId takes precedence. The request carries postId, commentId and
        // isNeedSelectReply, and the parsed ids and an empty replies list are passed along. For
        // example, commentId "c1" with replyIds "[\"r1\"]" takes this branch, not
        // batchSelectReplies.
        if (!TextUtils.isEmpty(commentId)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("postId", postId);
            jsonObject.put("commentId", commentId);
            jsonObject.put("isNeedSelectReply", Boolean.TRUE);
            DiscoveryApiHelper.queryInsertCommentReplies(jsonObject, replyIdList, replies, callback);
        } else if (TextUtils.isEmpty(commentId) && replyIdList.size() > 0) {
            DiscoveryApiHelper.batchSelectReplies(postId, replyIdList, null, callback);
        }
    }

    /**
     * 点赞/取消点赞 评论
     *
     * @param isSelfPost  是否是陪伴者确认的回复
     * @param jsonObject  点赞数据
     * @param resultCallback callback
     */
    public void likeCommentOrReply(boolean isSelfPost, JSONObject jsonObject, ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            return;
        }
        // Each field defaults to an empty string when its key is absent, so a missing contentId or
        // commentId falls through to the param-error branch.
        String postId = STR_EMPTY;
        if (jsonObject.containsKey("contentId")) {
            postId = jsonObject.getString("contentId");
        }
        String commentId = STR_EMPTY;
        if (jsonObject.containsKey("commentId")) {
            commentId = jsonObject.getString("commentId");
        }
        String replyId = STR_EMPTY;
        if (jsonObject.containsKey("replyId")) {
            replyId = jsonObject.getString("replyId");
        }

        // An operation of 1 sets isChecked true; any other value, including an absent key, sets it
        // false.
        int op = 0;
        if (jsonObject.containsKey("operation")) {
            op = jsonObject.getIntValue("operation");
        }
        if (!TextUtils.isEmpty(postId) && !TextUtils.isEmpty(commentId)) {
            boolean isChecked = op == 1;
            // Failures on this path report -1 with a reason string, unlike the comment methods
            // that only show a toast.
            if (!NetworkUtil.isNetworkAvailable(mActivity)) {
                ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
                resultCallback.onResult(-1, "network error", STR_EMPTY);
                return;
            }

            if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.COMMENT, mActivity)) {
                LogUtil4.warnWithFile(true, LOG_TAG, "comment not access");
                resultCallback.onResult(-1, "comment not access", STR_EMPTY);
                return;
            }

            // Login failure has already been reported inside checkHmsAvailable.
            if (!checkHmsAvailable(resultCallback)) {
                LogUtil4.warnWithFile(true, LOG_TAG, "need resolve hms issue");
                return;
            }

            DiscoveryOperateManager.OperateObject operateObject = new DiscoveryOperateManager.OperateObject();
            // An empty replyId targets the comment, otherwise the reply. For example, contentId
            // "p", commentId "c" and replyId "" gives LIKE_COMMENT.
            operateObject.setType(TextUtils.isEmpty(replyId)? DiscoveryOperateManager.OperateType.LIKE_COMMENT :
                    DiscoveryOperateManager.OperateType.LIKE_REPLY);
            operateObject.setPostID(postId);
            operateObject.setCommentId(commentId);
            operateObject.setReplyId(replyId);
            operateObject.setIsSelfPost(isSelfPost);
            operateObject.setIsChecked(isChecked);
            operateObject.setCallback(resultCallback);
            // The callback is stored on the operate object and is called by
            // DiscoveryOperateManager, not here.
            DiscoveryOperateManager.getInstance().reportCommentOperate(operateObject);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "contentId or commentId empty");
            resultCallback.onResult(-1, "param error", STR_EMPTY);
        }
    }

    /**
     * 点赞/取消点赞 帖子
     *
     * @param isChecked 是否选中
     * @param postId    帖子Id
     * @param callback  请求回调
     */
    public void setLike(String postId, boolean isChecked, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(postId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setLike postId empty");
            callback.onResult(-1, "postId empty", STR_EMPTY);
            return;
        }
        // No HMS login check is made here; access is checked with the LIKE action after the
        // network check.
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            callback.onResult(-1, "network error", STR_EMPTY);
            return;
        }

        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.LIKE, mActivity)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setLike like not access");
            callback.onResult(-1, "like not access", STR_EMPTY);
            return;
        }

        DiscoveryOperateManager.OperateObject operateObject = new DiscoveryOperateManager.OperateObject();
        operateObject.setType(DiscoveryOperateManager.OperateType.LIKE_POST);
        operateObject.setPostID(postId);
        operateObject.setIsChecked(isChecked);
        operateObject.setCallback(new ResultCallback14() {
            @Override
            public void onResult(int code, String message, @Nullable Object reply) {
                // The caller is answered before the feed event is built.
                callback.onResult(code, message, reply);
                // 埋点
                if (code == 0) {
                    // On success, the reply's string form is parsed as JSON. Its count field, the
                    // list context fields, the new like state and the postId are then posted as
                    // action_discovery_feed_like.
                    JSONObject data = FastJsonUtils2.parseJsonObject(reply.toString());
                    long count = data.getLong("count");
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", mPosition);
                    bundle.putString("column", mColumn);
                    bundle.putString("listType", mListType);
                    bundle.putLong("count", count);
                    bundle.putBoolean("isLike", isChecked);
                    bundle.putString("postId", postId);
                    EventBus4.post(new EventBus4.Event2("action_discovery_feed_like", bundle));
                }
            }
        });
        operateObject.setRetryCount(1);
        DiscoveryOperateManager.getInstance().reportPostOperate(operateObject);

    }

    /**
     * 提交投票
     *
     * @param voteParamsStr 投票参数
     * @param extendCb      结果回调
     */
    public void submitVote(String voteParamsStr, BaseCallback<String> extendCb) {
        if (extendCb == null) {
            return;
        }

        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.VOTE, mActivity)) {
            // A refused vote reports needLogin; no HMS or network check follows.
            extendCb.onResult(-1, "needLogin", STR_EMPTY);
            return;
        }

        LogUtil4.infoWithFile(true, LOG_TAG, "submitVote");
        // The raw parameter text is parsed into a SubmitVoteReqBean before the call.
        DiscoveryApiHelper.submitVote(FastJsonUtils2.parseObjectOfClass(voteParamsStr, SubmitVoteReqBean.class), extendCb);
    }

    /**
     * 聚合搜索
     *
     * @param content   搜索内容
     * @param type      搜索类型
     * @param pageIndex 页码
     * @param callback  结果回调
     */
    public void loadComments(String content, int type, int pageIndex, ResultCallback14 callback) {
        // Runs DiscoveryApiHelper.aggregatorSearch. The callback is not null-checked here because
        // handleSearchResult does that.
        DiscoveryApiHelper.aggregatorSearch(content, type, pageIndex, (code, message, bean) ->
            handleSearchResult(callback, type, content, code, message, bean));
    }

    private void handleSearchResult(ResultCallback14 callback, int type, String content,
                                    int code, String message, Object bean) {
        if (callback != null) {
            callback.onResult(code, message, bean);
        }
        // A failed type-0 search is still reported, with a total of -1.
        if (code != 0) {
            if (type == 0) {
                DiscoveryBiReporter.reportSearch(content, -1);
            }
            return;
        }
        // Only String results are counted or stored.
        if (!(bean instanceof String)) {
            return;
        }
        String data = (String) bean;
        // Type 0 reports the total and replaces the proxy's data, type 2 appends to it, and any
        // other type is only logged.
        if (type == 0) {
            DiscoveryBiReporter.reportSearch(content, parseTotal(data));
            DiscoverySearchProxy.getInstance().setData(data);
        } else if (type == 2) {
            DiscoverySearchProxy.getInstance().addData(data);
        } else {
            LogUtil4.info(LOG_TAG, "aggregatorSearch do not deal with");
        }
    }

    /**
     * Reads the object at the $.total path and returns its totalCount; an empty input, an empty
     * extract or a failed parse yields 0.
     */
    private int parseTotal(String userSpuData) {
        if (TextUtils.isEmpty(userSpuData)) {
            return 0;
        }
        String totalData = JsonUtil.extract(userSpuData, "$.total");
        if (TextUtils.isEmpty(totalData)) {
            return 0;
        }
        DiscoverySearchTotalBean totalBean = JsonUtil.parseObject(totalData, DiscoverySearchTotalBean.class);
        if (totalBean == null) {
            return 0;
        }
        return totalBean.getTotalCount();
    }


    /**
     * 评论置顶/取消置顶、删除
     *
     * @param isSelfPost   是否是陪伴者回复
     * @param postId       帖子id
     * @param commentId    评论id
     * @param state        操作类型
     * @param callback     结果回调
     */
    public void setCommentState(boolean isSelfPost, String postId, String commentId, int state, ResultCallback14 callback) {
        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.COMMENT, mActivity)) {
            return;
        }
        if (callback == null) {
            return;
        }
        if (!checkHmsAvailable(callback)) {
            LogUtil4.warn(LOG_TAG, "need resolve hms issue");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }
        // The payload uses the key commentID, and the state value is sent under type.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("postId", postId);
        jsonObject.put("commentID", commentId);
        jsonObject.put("type", state);
        // The outcome goes through onLikeCommentResult, which forwards it and reports comment
        // analytics on code 0.
        DiscoveryApiHelper.postSetTopOrCancelTopCommentInfo(isSelfPost, jsonObject,
                (code, message, data) -> onLikeCommentResult(callback, code, message, data), 1);
    }

    /**
     * 评论状态设置回调
     *
     * @param callback 结果回调
     * @param code     状态码
     * @param message  提示语
     * @param data     结果
     */
    private void onLikeCommentResult(ResultCallback14 callback, int code, String message, Object data) {
        callback.onResult(code, message, data);
        reportCommentInfo(code);
    }

    /**
     * 根据帖子Id查询帖子是否点赞
     *
     * @param postIdStr 帖子查询数据
     * @param callback  结果回调
     */
    public void queryPostInfo(String postIdStr, ResultCallback14 callback) {
        // Forwards to getPostDetail without any checks.
        DiscoveryApiHelper.getPostDetail(postIdStr, callback, 1);
    }

    /**
     * 获取商品列表
     *
     * @param postIds  查询数据
     * @param callback 结果回调
     */
    public void loadPostList(String postIds, ResultCallback14 callback) {
        // Requests the product list with an empty first argument; notifyResult tolerates a null
        // callback.
        DiscoveryApiHelper.getSpuProductList(STR_EMPTY, postIds, (code, message, bean) ->
            notifyResult(callback, code, message, bean));
    }

    private static void notifyResult(ResultCallback14 callback, int code, String message, Object bean) {
        if (callback != null) {
            callback.onResult(code, message, bean);
        }
    }

    /**
     * 获取商品列表
     *
     * @param postIdStr  查询数据
     * @param commentIds 查询数据
     * @param callback   结果回调
     */
    public void queryPostLikes(String postIdStr, String commentIds, ResultCallback14 callback) {
        // Forwards to getSkuProductList, with notifyCallback guarding against a null callback.
        DiscoveryApiHelper.getSkuProductList(postIdStr, commentIds, (code, message, bean) ->
            notifyCallback(callback, code, message, bean));
    }

    private static void notifyCallback(ResultCallback14 callback, int code, String message, Object bean) {
        if (callback != null) {
            callback.onResult(code, message, bean);
        }
    }

    /**
     * 收藏/取消收藏 帖子
     *
     * @param isChecked 是否选中
     * @param postId    帖子Id
     * @param callback  请求回调
     */
    public void setFavorite(String postId, boolean isChecked, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(postId)) {
            callback.onResult(-1, "postId empty", STR_EMPTY);
            LogUtil4.warnWithFile(true, LOG_TAG, "setFavorite postId empty");
            return;
        }
        // The order here is HMS login, then network, then STAR access. Each failure reports -1,
        // the login one from inside checkHmsAvailable.
        if (!checkHmsAvailable(callback)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setFavorite need resolve hms issue");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            callback.onResult(-1, "network error", STR_EMPTY);
            return;
        }

        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.STAR, mActivity)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setFavorite not access");
            callback.onResult(-1, "star not access", STR_EMPTY);
            return;
        }

        DiscoveryOperateManager.OperateObject operateObject = new DiscoveryOperateManager.OperateObject();
        operateObject.setType(DiscoveryOperateManager.OperateType.STAR_POST);
        operateObject.setPostID(postId);
        operateObject.setIsChecked(isChecked);
        operateObject.setCallback(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object reply) {
                callback.onResult(resultCode, message, reply);
                // 埋点
                if (resultCode == 0) {
                    // Mirrors setLike, but stores the state under isStar and posts
                    // action_discovery_feed_star.
                    JSONObject data = FastJsonUtils2.parseJsonObject(reply.toString());
                    long count = data.getLong("count");

                    Bundle bundle = new Bundle();
                    bundle.putInt("position", mPosition);
                    bundle.putString("column", mColumn);
                    bundle.putString("listType", mListType);
                    bundle.putLong("count", count);
                    bundle.putBoolean("isStar", isChecked);
                    bundle.putString("postId", postId);
                    EventBus4.post(new EventBus4.Event2("action_discovery_feed_star", bundle));
                }
            }
        });
        operateObject.setRetryCount(1);
        DiscoveryOperateManager.getInstance().reportPostOperate(operateObject);
    }

    /**
     * 重新编辑评论回调
     *
     * @param code     状态码
     * @param message  提示语
     * @param reply 回复结果
     */
    private void onUpdateResult(ResultCallback14 callback, int code, String message, Object reply) {
        callback.onResult(code, message, reply);
        reportCommentInfo(code);
    }

    /**
     * 评论检查
     *
     * @param callBack callback
     */
    public void checkCommentPermission(ResultCallback14 callBack) {
        if (callBack == null) {
            return;
        }
        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.COMMENT, mActivity)) {
            // An access refusal gives -1 with a null reply.
            callBack.onResult(-1, STR_EMPTY, null);
            return;
        }

        if (!checkHmsAvailable(callBack)) {
            LogUtil4.warn(LOG_TAG, "need resolve hms issue");
            return;
        }

        // When offline, only a toast is shown and the callback is not called, unlike the pass case
        // below.
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }

        callBack.onResult(0, RESULT_SUCCESS, STR_EMPTY);
    }

    /**
     * 评论检查（审核中的帖子不允许评论）
     *
     * @param isUnderAudit 是否审核中
     * @param callBack     callback
     */
    public void checkCommentAccess(boolean isUnderAudit, ResultCallback14 callBack) {
        if (callBack == null) {
            return;
        }
        if (!ConsumerAccessManager.getInstance().checkActionAllowed(ConsumerAccessManager.DiscoveryAction.COMMENT, mActivity)) {
            callBack.onResult(-1, STR_EMPTY, null);
            return;
        }
        // Audit state is checked after access; under audit, both a toast and -1 are given. No
        // login or network check is made.
        if (isUnderAudit) {
            ToastUtil.showShortToastById(R.string.discovery_under_audit_toast);
            callBack.onResult(-1, STR_EMPTY, null);
        } else {
            callBack.onResult(0, RESULT_SUCCESS, STR_EMPTY);
        }
    }

    /**
     * 替换置顶评论确认弹框，审核中时仅提示
     *
     * @param isUnderAudit 是否审核中
     * @param callBack     callback
     */
    public void showReplaceCommentDialog(boolean isUnderAudit, ResultCallback14 callBack) {
        if (callBack == null) {
            return;
        }
        if (isUnderAudit) {
            ToastUtil.showShortToastById(R.string.discovery_under_audit_toast);
            callBack.onResult(-1, STR_EMPTY, null);
        } else {
            // Built non-cancelable and with dismiss-on-click off, so each button dismisses the
            // dialog itself. Only confirm reports code 0; cancel reports nothing.
            new CustomDialog.Builder(mActivity)
                    .setCancelable(false)
                    .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                    .setDismissOnClick(false)
                    .setMessage(AppGlobals.getString3(R.string.discovery_comment_replace_top_comment_text))
                    .setPositiveButton2(AppGlobals.getString3(R.string.discovery_comment_replace_submit), (dialog, which) -> {
                            if (dialog == null) {
                                return;
                            }
                            dialog.dismiss();
                            callBack.onResult(0, RESULT_SUCCESS, STR_EMPTY);
                    })
                    .setNegativeButton(AppGlobals.getString3(R.string.cancel), (dialog, which) -> {
                            if (dialog == null) {
                                return;
                            }
                            dialog.dismiss();
                    }).create().show();
        }
    }

    /**
     * Returns true when HMS is logged in. Otherwise it starts login from the web view, reports -1
     * with a null reply and returns false, so callers just return.
     */
    private boolean checkHmsAvailable(ResultCallback14 callBack) {
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            DeviceControlUtil.loginFromWebView(mActivity);
            callBack.onResult(-1, STR_EMPTY, null);
            return false;
        }
        return true;
    }

    public OperationBaseWebViewActivity getActivity() {
        return mActivity;
    }

    public String getColumn() {
        return mColumn;
    }

    public String getListType() {
        return mListType;
    }

    /**
     * Replaces the page without changing the network callback registration made by attachView.
     */
    public void setActivity(OperationBaseWebViewActivity activity) {
        this.mActivity = activity;
    }

    public void setColumn(String column) {
        mColumn = column;
    }

    public void setListType(String listType) {
        mListType = listType;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void loadDetail(String postId, ResultCallback14 callback) {
        // Delegates to DiscoveryCommentManager.removeComment with the postId and the callback.
        DiscoveryCommentManager.getInstance().removeComment(postId, callback);
    }

    /**
     * 评论操作（需登录且网络可用）
     *
     * @param postId    帖子id
     * @param commentId 评论id
     * @param callback  结果回调
     */
    public void commitComment(String postId, String commentId, ResultCallback14 callback) {
        // Only login and network are checked here; no COMMENT access check is made.
        if (callback == null) {
            return;
        }
        if (!checkHmsAvailable(callback)) {
            LogUtil4.warn(LOG_TAG, "need resolve hms issue");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }
        // Passes postId and commentId on to DiscoveryCommentManager.fetchComments.
        DiscoveryCommentManager.getInstance().fetchComments(postId, commentId, callback, 1);
    }

    /**
     * 上报帖子阅读
     *
     * @param contentId 帖子id
     * @param callback  结果回调
     */
    public void reportRead(String contentId, ResultCallback14 callback) {
        // Forwards without any checks.
        DiscoveryApiHelper.reportRead(contentId, callback);
    }

    public void queryPostsByIds(List<String> postIds, ResultCallback14 callback) {
        // Forwards the id list to DiscoveryManager without any checks.
        DiscoveryManager.queryPostsByIds(postIds, callback);
    }


    /**
     * Binds the page and starts listening for network changes on its behalf.
     *
     * @param view 发现页
     */
    public void attachView(BaseView3 view) {
        // Only a web-view activity page is stored and registered; any other view type is ignored.
        if (view instanceof OperationBaseWebViewActivity) {
            mActivity = (OperationBaseWebViewActivity) view;
            registerNetworkCallback2(mActivity);
        }
    }

    /**
     * Stops the network listening and drops pending messages, so nothing reaches a destroyed page.
     *
     * @param view 发现页
     */
    public void detachView(BaseView3 view) {
        if (view instanceof OperationBaseWebViewActivity) {
            unregisterNetworkCallback2((OperationBaseWebViewActivity) view);
        }
        // Pending handler messages are cleared even when the view type does not match.
        getHandler().removeCallbacksAndMessages(null);
    }
}
