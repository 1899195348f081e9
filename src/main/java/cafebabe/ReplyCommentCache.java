/*
 * Keeps the signed-in user's own submitted replies in a local table and splices them into reply
 * lists from the server until the server's data takes their place. A successful submit goes
 * submitCommentReply, then onSubmitReplyResult, then saveReplyLocally, which inserts a row with
 * STATUS_PENDING and a creation time in seconds. Reads go through queryLocalReplyComments for post
 * detail data and through queryRemoteReplies and onBatchReplyFetched for batch fetches; both reach
 * mergeLocalReplies and convertCachedReplies, which put the converted local rows ahead of the
 * server list and delete rows the server already returns with another status. Rows also leave
 * through deleteReplyRemote, deleteLocalPostComments and deleteExpiredCache. The only shared state
 * is the DiscoveryReplyCommentTableMgr singleton, and every result reaches the caller through
 * ResultCallback14.onResult(code, type, data).
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryReplyCommentTableMgr;
import com.huawei.smarthome.common.db.dbtable.discovery.ReplyCommentTableBean;
import com.huawei.smarthome.discovery.bean.BaseUserProfile;
import com.huawei.smarthome.discovery.bean.CommentReplyBatchResponseBean;
import com.huawei.smarthome.discovery.bean.CommentResponseBean;
import com.huawei.smarthome.discovery.bean.SubmitCommentReplyResp;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.bean.UserProfile;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.DiscoveryApiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 评论回复缓存管理类, 存储前端用户操作的评论和回复
 */
public class ReplyCommentCache {
    /**
     * Log tag used by every LogUtil4 call in this class.
     */
    private static final String DEFAULT_TAG = "DiscoveryCRDP";

    // 默认缓存一个小时后清除
    private static final long DEFAULT_EXPIRED_TIME = 3600;

    /**
     * The class declares no instance fields, so an instance made here works the same as the one
     * from getInstance; all state lives in the table manager.
     */
    public ReplyCommentCache() {
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static ReplyCommentCache getInstance() {
        // The holder class is initialised on the first call, and JVM class initialisation makes
        // that creation happen once, even when several threads call at the same time.
        return InstanceHolder.instance;
    }

    /**
     * Despite its name, errorMsg carries the payload that is passed on to the callback.
     */
    public static void dispatchResult(int errorCode, Object errorMsg, ResultCallback14 callback) {
        // Only status 200 with a non-null payload becomes code 0 and "OK". For example, 200 with a
        // null payload takes the else branch, and the callback receives 200, "Error" and null.
        if (errorCode == 200 && errorMsg != null) { // 判断返回数据不为null
            callback.onResult(0, "OK", errorMsg);
        } else {
            LogUtil4.warnWithFile(true, DEFAULT_TAG, "dealSuccess fail statusCode= ", errorCode);
            callback.onResult(errorCode, "Error", errorMsg);
        }
    }

    /**
     * 查询本地缓存的回复评论
     *
     * @param errorCode   接口返回错误码
     * @param contentId   帖子id
     * @param commentBean 帖子本地缓存信息
     * @param callback    结果回调
     */
    public void queryLocalReplyComments(int errorCode, String contentId, CommentResponseBean commentBean,
                                        ResultCallback14 callback) {
        if (commentBean == null) {
            LogUtil4.warnWithFile(true, DEFAULT_TAG, "queryLocalReplyComment " + "commentBean is null");
            // Reports -1 with an empty string, and no query against the local table is run.
            dispatchResult(-1, "", callback);
            return;
        }

        // Top data is merged before the emptiness check below, so the serialized bean carries the
        // merged top replies even when the data list is empty.
        if (commentBean.getTopData() != null) {
            // 尝试在服务端返回的topData上添加本地回复
            updateTopReplies(commentBean.getTopData());
        }

        // Nothing to merge per comment, so the bean is returned with only the top data changed.
        if (CommonUtils2.isListEmpty(commentBean.getData())) {
            LogUtil4.infoWithFile(true, DEFAULT_TAG, "queryLocalReplyComment " + "commentBean getData is empty");
            // 当前帖无评论数据, 返回服务器返回的数据
            dispatchResult(errorCode, FastJsonUtils2.serializeToJson(commentBean), callback);
            return;
        }

        // Each CommentBean is changed in place; the whole commentBean is serialized once, at the
        // end.
        for (int index = 0; index < commentBean.getData().size(); index++) {
            CommentResponseBean.CommentBean commentInfo = commentBean.getData().get(index);
            String remoteContentId = commentInfo.getContentId();
            String remoteCommentId = commentInfo.getCommentId();
            // A fresh batch bean is used for each comment so that one comment's local rows never
            // mix into another's.
            CommentReplyBatchResponseBean replyBeanList = new CommentReplyBatchResponseBean();

            // Read before merging so that the count added below starts from the server's figure.
            int repliesCount = commentInfo.getRepliesCount();
            if (!CommonUtils2.isListEmpty(commentInfo.getReplies())) {
                // 这里先把原始返回的回复评论放到本体, 供后面做排除
                replyBeanList.setData(commentInfo.getReplies());
            }
            // Both ids empty goes to the delete path. Any other case merges with isPostDetail
            // true, so local rows are shown even when the server returns the same id with
            // STATUS_PENDING.
            if (TextUtils.isEmpty(remoteContentId) && TextUtils.isEmpty(remoteCommentId)) {
                // 没有帖子id和评论id, 只删除本地已审核的回复
                deleteReviewedReplies(remoteContentId, replyBeanList);
            } else {
                // 有帖子id或评论id, 直接合并本地回复
                mergeLocalReplies(remoteContentId, remoteCommentId, replyBeanList, true);
                // Replies and count change only when the merged list is non-empty. For example,
                // repliesCount 5 with a merged list of two local rows (status "3") and three
                // server rows of another status gives 5 + 2 = 7.
                if (!CommonUtils2.isListEmpty(replyBeanList.getData())) {
                    commentInfo.setReplies(replyBeanList.getData());
                    commentInfo.setRepliesCount(repliesCount + countReviewedReplies(replyBeanList.getData()));
                }
            }
        }

        // Passes null as the comment id, so the count covers rows found by contentId alone. That
        // count is added to commentReplyTotal, for example 10 + 3 rows = 13.
        List<ReplyCommentTableBean> waitReplyCommentList = DiscoveryReplyCommentTableMgr.getInstance().query(contentId,
            null);
        if (waitReplyCommentList.size() > 0) {
            commentBean.setCommentReplyTotal(commentBean.getCommentReplyTotal() + waitReplyCommentList.size());
        }
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "commentReplyTotal = ", commentBean.getCommentReplyTotal(),
            ", waitRepliesCount = ", waitReplyCommentList.size());
        dispatchResult(errorCode, FastJsonUtils2.serializeToJson(commentBean), callback);
    }

    /**
     * 更新topData的回复, 合并本地未审核的回复
     *
     * @param topData topData评论详情
     */
    public void updateTopReplies(CommentResponseBean.CommentBean topData) {
        // Same steps as the per-comment loop in queryLocalReplyComments, applied to the single top
        // comment.
        if (topData == null) {
            LogUtil4.warnWithFile(true, DEFAULT_TAG, "updateTopData topData is null");
            return;
        }
        String remoteContentId = topData.getContentId();
        String remoteCommentId = topData.getCommentId();
        CommentReplyBatchResponseBean replyBeanList = new CommentReplyBatchResponseBean();

        // Captured before the merge, for the same reason as the per-comment count above.
        int repliesCount = topData.getRepliesCount();
        if (!CommonUtils2.isListEmpty(topData.getReplies())) {
            // 这里先把原始返回的回复评论放到本体, 供后面做排除
            replyBeanList.setData(topData.getReplies());
        }
        if (TextUtils.isEmpty(remoteContentId) && TextUtils.isEmpty(remoteCommentId)) {
            // 没有帖子id和评论id, 只删除本地已审核的回复
            deleteReviewedReplies(remoteContentId, replyBeanList);
        } else {
            // 有帖子id或评论id, 直接合并本地回复
            mergeLocalReplies(remoteContentId, remoteCommentId, replyBeanList, true);
            if (!CommonUtils2.isListEmpty(replyBeanList.getData())) {
                topData.setReplies(replyBeanList.getData());
                topData.setRepliesCount(repliesCount + countReviewedReplies(replyBeanList.getData()));
            }
        }
    }

    /**
     * Counts entries whose status equals STATUS_PENDING, in both local and server entries of the
     * list. A null or empty list gives 0.
     */
    public final int countReviewedReplies(List<CommentResponseBean.RepliesBean> repliesBeans) {
        if (CommonUtils2.isListEmpty(repliesBeans)) {
            return 0;
        }
        int count = 0;
        for (int index = 0; index < repliesBeans.size(); index++) {
            if (TextUtils.equals(repliesBeans.get(index).getReplyStatus(), CommentReplyConstants.STATUS_PENDING)) {
                count++;
            }
        }
        return count;
    }

    public final void mergeLocalReplies(String remoteContentId, String remoteCommentId,
                                   CommentReplyBatchResponseBean replyBeanList, boolean isPostDetail) {
        // A content id is required, while an empty comment id is passed through to the query; with
        // an invalid input, replyBeanList is left unchanged.
        if (TextUtils.isEmpty(remoteContentId) || replyBeanList == null) {
            LogUtil4.errorWithFile(true, DEFAULT_TAG, "mergeLocalResponse error: invalid params");
            return;
        }

        List<ReplyCommentTableBean> waitRepliesList = DiscoveryReplyCommentTableMgr.getInstance()
            .query(remoteContentId, remoteCommentId);
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "mergeLocalResponse cached reply comment count:",
            waitRepliesList.size());
        // With no local rows, replyBeanList keeps the server's list exactly.
        if (CommonUtils2.isListEmpty(waitRepliesList)) {
            // 无本地待审核评论, 返回服务器返回的数据
            return;
        }

        // 已经审核的评论在服务器应该能找到, 需要从本地删除
        List<CommentResponseBean.RepliesBean> oldList = replyBeanList.getData();
        // Both id sets come from the server list before it is touched. Ids with a status other
        // than STATUS_PENDING cause local rows to be deleted, and ids with STATUS_PENDING cause
        // them to be hidden outside post detail.
        List<CommentResponseBean.RepliesBean> localList = convertCachedReplies(waitRepliesList,
            collectUnreviewedReplyIds(oldList), collectReviewedReplyIds(oldList), isPostDetail);
        // 在本地回复后追加服务器返回的数据
        if (!CommonUtils2.isListEmpty(oldList)) {
            // Local replies come first and the server's replies follow, so the user's own replies
            // show at the top.
            localList.addAll(oldList);
            LogUtil4.infoWithFile(true, DEFAULT_TAG, "mergeLocalResponse original size:", oldList.size());
        }
        replyBeanList.setData(localList);
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "mergeLocalResponse after merge:", localList.size());
    }

    /**
     * 将本地评论记录转换为评论响应bean
     *
     * @param waitRepliesList      本地缓存的待审核评论列表
     * @param serverUnReviewedIds  服务端返回的非待审核回复ID集合
     * @param serverReviewedIds    服务端返回的待审核回复ID集合
     * @param isPostDetail         是否为帖子详情页
     *
     * @return 转换后的评论响应bean列表
     */
    public final List<CommentResponseBean.RepliesBean> convertCachedReplies(List<ReplyCommentTableBean> waitRepliesList,
                                                                        Set<String> serverUnReviewedIds,
                                                                        Set<String> serverReviewedIds,
                                                                        boolean isPostDetail) {
        // Returns an immutable empty list; mergeLocalReplies only calls this with a non-empty
        // list, so its addAll always gets the ArrayList built below.
        if (CommonUtils2.isListEmpty(waitRepliesList)) {
            return Collections.emptyList();
        }
        List<CommentResponseBean.RepliesBean> repliesList = new ArrayList<>();
        List<ReplyCommentTableBean> pendingDeleteList = new ArrayList<>();
        for (ReplyCommentTableBean replyComment : waitRepliesList) {
            // Rows without a reply id can't be matched and are skipped. Outside post detail, rows
            // whose id the server lists with STATUS_PENDING are skipped too, but they stay in the
            // table.
            if (replyComment == null || TextUtils.isEmpty(replyComment.getReplyId())
                || (serverReviewedIds.contains(replyComment.getReplyId()) && !isPostDetail)) {
                continue;
            }
            // Example: local rows A, B and C; the server returns A with a status other than "3"
            // and B with "3". With isPostDetail false, A is deleted, B is skipped and C is shown;
            // with true, B is shown as well.
            if (serverUnReviewedIds.contains(replyComment.getReplyId())) {
                // 服务器返回的数据中存在本地需要删除的回复评论
                pendingDeleteList.add(replyComment);
            } else {
                // 其余本地回复转换后展示
                repliesList.add(toRepliesBean(replyComment));
            }
        }
        // Runs even when the list is empty; its result is only logged, so a failed delete leaves
        // the rows to be matched again on the next merge.
        int deleteResult = DiscoveryReplyCommentTableMgr.getInstance().batchDelete(pendingDeleteList);
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "convertTabListToCommentList, delete reviewedComment size:",
            pendingDeleteList.size(), ",result:", deleteResult);
        // 返回本地评论列表
        return repliesList;
    }

    /**
     * Copies a table row into the server's reply shape so local and server entries render the same
     * way. The creation time, stored as seconds, is turned into a string.
     */
    public final CommentResponseBean.RepliesBean toRepliesBean(ReplyCommentTableBean item) {
        CommentResponseBean.RepliesBean replyBean = new CommentResponseBean.RepliesBean();
        replyBean.setMentionsCommunityId(item.getMentionsCommunityId()); // 被回复用户id
        replyBean.setCreateTime(String.valueOf(item.getCreateTime())); // 创建时间
        replyBean.setMentionsReplyId(item.getMentionsReplyId());
        replyBean.setReplyStatus(item.getReplyStatus()); // 状态
        replyBean.setMentionsName(item.getMentionsName()); // 被回复者名字
        replyBean.setCommentId(item.getCommentId()); // 评论id
        replyBean.setContentId(item.getContentId()); // 帖子id
        replyBean.setLocation(item.getLocation()); // 位置
        replyBean.setReplyId(item.getReplyId()); // 当前回复id
        replyBean.setReply(item.getReply());
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setName(item.getName()); // 用户名字
        userInfoBean.setIcon(item.getIcon()); // 用户图标
        userInfoBean.setAuthorId(item.getAuthorId()); // 用户id
        // Type and tag names come from the current user's profile rather than from the row,
        // because every cached row is a reply the signed-in user wrote.
        BaseUserProfile baseUserProfile = ConsumerAccessManager.getInstance().getUserProfile();

        if (baseUserProfile != null) {
            String type = baseUserProfile.getType();
            // The profile type is a string and is parsed with -1 as the default.
            userInfoBean.setType(CommonUtils2.parseIntOrDefault(type, -1));
            String allTagName = baseUserProfile.getAllTagName();
            LogUtil4.infoWithFile(true, DEFAULT_TAG, "convertTableToComment type: ", type, " allTagNme: "
                , allTagName);
            // An empty tag name leaves the UserInfoBean field as it is rather than overwriting it.
            if (!TextUtils.isEmpty(allTagName)) {
                // 必须存在非空的标签信息才进行赋值
                userInfoBean.setAllTagName(allTagName);
            }
        }
        replyBean.setUserInfo(userInfoBean); // 用户信息
        return replyBean;
    }

    /**
     * 批量获取回复评论信息
     *
     * @param hasUserProfile       是否处于开光状态
     * @param replyInfoParam       请求参数
     * @param currentPostId        帖子id
     * @param callback             回调
     * @param resultCallbackSource 结果回调来源
     */
    public void queryRemoteReplies(boolean hasUserProfile, JSONObject replyInfoParam,
        String currentPostId, ResultCallback14 callback, int resultCallbackSource) {
        // A null callback ends the call before any request is sent.
        if (callback == null) {
            return;
        }
        // Ids are read now so the lambda below captures them for when the async result arrives; a
        // missing key becomes an empty string.
        String remoteContentId = replyInfoParam.containsKey(CommentReplyConstants.CONTENT_ID)
            ? replyInfoParam.getString(CommentReplyConstants.CONTENT_ID) : "";

        String remoteCommentId = replyInfoParam.containsKey(CommentReplyConstants.COMMENT_ID)
            ? replyInfoParam.getString(CommentReplyConstants.COMMENT_ID) : "";

        DiscoveryApiHelper.selectCommentReplyInfo(hasUserProfile, replyInfoParam, currentPostId,
                (errorCode, type, errorMsg) -> onBatchReplyFetched(currentPostId, remoteContentId, remoteCommentId,
                callback, errorCode, type, errorMsg), resultCallbackSource);
    }

    /**
     * 处理批量获取回复评论信息的结果
     *
     * @param currentPostId    帖子id
     * @param remoteContentId  帖子id
     * @param remoteCommentId  评论id
     * @param callback         回调
     * @param errorCode        错误码
     * @param type             返回信息
     * @param errorMsg         返回数据
     */
    public final void onBatchReplyFetched(String currentPostId, String remoteContentId, String remoteCommentId,
        ResultCallback14 callback, int errorCode, String type, Object errorMsg) {
        // A non-zero code or a payload that isn't a string is forwarded untouched, with no local
        // table access.
        if (errorCode != 0 || !(errorMsg instanceof String)) {
            callback.onResult(errorCode, type, errorMsg);
            return;
        }

        CommentReplyBatchResponseBean replyBeanList = FastJsonUtils2.parseObjectOfClass((String) errorMsg,
            CommentReplyBatchResponseBean.class);
        // An empty post id means a plain batch fetch: local rows are merged in with isPostDetail
        // false, and the re-serialized list is returned with currentPostId in the type slot.
        // Otherwise reviewed rows are deleted and the server's original string is passed on.
        if (TextUtils.isEmpty(currentPostId)) {
            mergeLocalReplies(remoteContentId, remoteCommentId, replyBeanList, false); // 合并本地回复
            callback.onResult(errorCode, currentPostId, FastJsonUtils2.serializeToJson(replyBeanList));
        } else {
            deleteReviewedReplies(remoteContentId, replyBeanList); // 删除本地已审核的回复
            callback.onResult(errorCode, currentPostId, errorMsg);
        }
    }

    /**
     * 删除本地已审核的回复评论
     *
     * @param currentPostId  当前缓存数据贴id
     * @param replyBeanList  服务器返回的回复列表数据
     */
    public final void deleteReviewedReplies(String currentPostId, CommentReplyBatchResponseBean replyBeanList) {
        // Needs a non-empty post id and a non-null bean; otherwise only an error is logged.
        if (TextUtils.isEmpty(currentPostId) || replyBeanList == null) {
            LogUtil4.errorWithFile(true, DEFAULT_TAG, "deleteReviewedComment error: invalid params");
            return;
        }

        List<ReplyCommentTableBean> waitRepliesList = DiscoveryReplyCommentTableMgr.getInstance()
            .query(currentPostId, null);
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "deleteReviewedComment cached comment count:",
            waitRepliesList.size());
        if (CommonUtils2.isListEmpty(waitRepliesList)) {
            return;
        }

        // 已经审核的评论在服务器应该能找到, 需要从本地删除
        List<CommentResponseBean.RepliesBean> oldList = replyBeanList.getData();
        // Only server entries whose status is not STATUS_PENDING cause deletion; replyBeanList
        // itself is never changed here.
        Set<String> serverUnReviewedIds = collectUnreviewedReplyIds(oldList);
        // 收集服务器已返回的本地回复
        List<ReplyCommentTableBean> pendingDeleteList = new ArrayList<>();
        // Rows are looked up by post id alone, so matching ids under any comment of the post are
        // removed.
        for (ReplyCommentTableBean replyComment : waitRepliesList) {
            if (replyComment == null || TextUtils.isEmpty(replyComment.getReplyId())) {
                continue;
            }
            if (serverUnReviewedIds.contains(replyComment.getReplyId())) {
                // 服务器已返回该回复, 删除本地缓存
                pendingDeleteList.add(replyComment);
            }
        }
        int deleteResult = DiscoveryReplyCommentTableMgr.getInstance().batchDelete(pendingDeleteList);
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "deleteReviewedComment size:", pendingDeleteList.size(), ",result:",
            deleteResult);
    }

    /**
     * Null entries and entries without a reply id are ignored. An empty input returns an immutable
     * empty set, which callers only read.
     */
    public final Set<String> collectUnreviewedReplyIds(List<CommentResponseBean.RepliesBean> serverRepliesList) {
        if (CommonUtils2.isListEmpty(serverRepliesList)) {
            return Collections.emptySet();
        }
        Set<String> unreviewedIds = new HashSet<>();
        for (CommentResponseBean.RepliesBean reply : serverRepliesList) {
            if (reply == null || TextUtils.isEmpty(reply.getReplyId())) {
                continue;
            }
            if (!TextUtils.equals(reply.getReplyStatus(), CommentReplyConstants.STATUS_PENDING)) {
                unreviewedIds.add(reply.getReplyId());
            }
        }
        return unreviewedIds;
    }

    /**
     * The mirror of collectUnreviewedReplyIds: it keeps only ids whose status equals
     * STATUS_PENDING.
     */
    public final Set<String> collectReviewedReplyIds(List<CommentResponseBean.RepliesBean> serverRepliesList) {
        if (CommonUtils2.isListEmpty(serverRepliesList)) {
            return Collections.emptySet();
        }
        Set<String> reviewedIds = new HashSet<>();
        for (CommentResponseBean.RepliesBean reply : serverRepliesList) {
            if (reply == null || TextUtils.isEmpty(reply.getReplyId())) {
                continue;
            }
            if (TextUtils.equals(reply.getReplyStatus(), CommentReplyConstants.STATUS_PENDING)) {
                reviewedIds.add(reply.getReplyId());
            }
        }
        return reviewedIds;
    }

    /**
     * 删除回复评论
     *
     * @param hasUserProfile       是否处于开光状态
     * @param replyInfoParam       请求参数
     * @param callback             回调
     * @param resultCallbackSource 结果回调来源
     */
    public void deleteReplyRemote(boolean hasUserProfile, JSONObject replyInfoParam,
        ResultCallback14 callback, int resultCallbackSource) {
        // Ids are read before the request so the callback lambda deletes the same row the request
        // targeted; a missing key becomes an empty string.
        String remoteContentId = replyInfoParam.containsKey(CommentReplyConstants.CONTENT_ID)
            ? replyInfoParam.getString(CommentReplyConstants.CONTENT_ID) : "";

        String remoteCommentId = replyInfoParam.containsKey(CommentReplyConstants.COMMENT_ID)
            ? replyInfoParam.getString(CommentReplyConstants.COMMENT_ID) : "";

        String remoteReplyId = replyInfoParam.containsKey(CommentReplyConstants.REPLY_ID)
            ? replyInfoParam.getString(CommentReplyConstants.REPLY_ID) : "";

        DiscoveryApiHelper.deleteCommentReplyInfo(hasUserProfile, replyInfoParam,
            (errorCode, type, errorMsg) -> onDeleteLocalResult(remoteContentId, remoteCommentId, remoteReplyId,
                callback, errorCode, type, errorMsg), resultCallbackSource);
    }

    public final void onDeleteLocalResult(String remoteContentId, String remoteCommentId, String remoteReplyId,
        ResultCallback14 callback, int errorCode, String type, Object errorMsg) {
        // The local row is removed only when the server reports success (code 0); the callback is
        // informed in either case.
        if (errorCode == 0) {
            deleteLocalComment(remoteContentId, remoteCommentId, remoteReplyId);
        }

        if (callback != null) {
            callback.onResult(errorCode, type, errorMsg);
        }
    }

    /**
     * 删除本身的回复评论
     *
     * @param postId    帖子id
     * @param commentId 评论id
     * @param replyId   回复id
     */
    public final void deleteLocalComment(String postId, String commentId, String replyId) {
        // Deletes the one row first, then checks whether the post has any rows left. If none
        // remain, deleteById also clears what is keyed by the post id.
        int result = DiscoveryReplyCommentTableMgr.getInstance().delete(postId, commentId, replyId);
        List<ReplyCommentTableBean> waitRepliesList = DiscoveryReplyCommentTableMgr.getInstance().query(postId, null);
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "deleteLocalComment postDetail have replyInfo count:",
            waitRepliesList.size());
        if (CommonUtils2.isListEmpty(waitRepliesList)) {
            DiscoveryReplyCommentTableMgr.getInstance().deleteById(postId);
        } else {
            LogUtil4.infoWithFile(true, DEFAULT_TAG, "deleteLocalComment reply comment result:", result);
        }
    }

    /**
     * 删除本地用户的回复评论
     *
     * @param postId 帖子ID
     */
    public void deleteLocalPostComments(String postId) {
        // Removes every local row for the post; the count is only logged.
        int itemNum = DiscoveryReplyCommentTableMgr.getInstance().deleteById(postId);
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "deletePost, delete local comment count:", itemNum);
    }

    /**
     * 根据创建时间删除本地缓存
     */
    public void deleteExpiredCache() {
        // Times are compared in seconds, matching createTime in buildReplyRecord. For example, a
        // current time of 10000 s gives a cutoff of 6400 s.
        long currentTime = System.currentTimeMillis() / CommentReplyConstants.MILLI_SECOND_TRANSFER;
        long itemNum = DiscoveryReplyCommentTableMgr.getInstance().deleteByCreateTime(
            currentTime - DEFAULT_EXPIRED_TIME);
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "deleteExpiredCache, delete local reply comment count:", itemNum,
            ", currentTime:", currentTime);
    }

    /**
     * 提交回复评论, 成功后保存到本地数据库
     *
     * @param hasUserProfile       是否处于开光状态
     * @param replyInfoParam       回复评论请求参数
     * @param callback             回调
     * @param resultCallbackSource 结果回调来源
     */
    public void submitCommentReply(boolean hasUserProfile, JSONObject replyInfoParam,
        ResultCallback14 callback, int resultCallbackSource) {
        // A null parameter returns without calling the callback, so a caller waiting on it gets no
        // result.
        if (replyInfoParam == null) {
            LogUtil4.errorWithFile(true, DEFAULT_TAG, "submitCommentReply replyInfoParam param is null");
            return;
        }
        DiscoveryApiHelper.postReplyCommentInfo(hasUserProfile, replyInfoParam,
            (errorCode, type, errorMsg) -> onSubmitReplyResult(replyInfoParam, callback, errorCode, type, errorMsg),
            resultCallbackSource);
    }

    public final void onSubmitReplyResult(JSONObject replyInfoParam, ResultCallback14 callback, int errorCode,
                                     String type, Object errorMsg) {
        // A row is saved only when the submit succeeds with a string payload; the callback is
        // always forwarded when it is non-null.
        if (errorCode == 0 && errorMsg instanceof String) {
            SubmitCommentReplyResp resp = FastJsonUtils2.parseObjectOfClass((String) errorMsg,
                SubmitCommentReplyResp.class);
            saveReplyLocally(resp, replyInfoParam);
        }
        if (callback != null) {
            callback.onResult(errorCode, type, errorMsg);
        }
    }

    /**
     * 保存回复评论到本地
     *
     * @param resp            服务器返回的提交回复结果
     * @param replyInfoParam  回复评论请求参数
     */
    public final void saveReplyLocally(SubmitCommentReplyResp resp, JSONObject replyInfoParam) {
        // All three inputs must be present. The profile supplies the author id, icon and nickname,
        // and without it nothing is saved.
        if (replyInfoParam == null) {
            LogUtil4.errorWithFile(true, DEFAULT_TAG, "saveToLocal replyInfoParam param is invalid");
            return;
        }
        if (resp == null) {
            LogUtil4.errorWithFile(true, DEFAULT_TAG, "saveToLocal resp param is invalid");
            return;
        }
        UserProfile userProfile = ConsumerAccessManager.getInstance().getUserProfile();
        if (userProfile == null) {
            LogUtil4.errorWithFile(true, DEFAULT_TAG, "saveToLocal userProfile is not init");
            return;
        }
        ReplyCommentTableBean waitReplyToTcm = buildReplyRecord(resp, userProfile, replyInfoParam);
        LogUtil4.infoWithFile(true, DEFAULT_TAG, "saveToLocal result:",
            DiscoveryReplyCommentTableMgr.getInstance().insert(waitReplyToTcm));
    }

    /**
     * Keys missing from the request default to empty strings. Comment, content and reply ids, and
     * the location, come from the server response so later merges can match server entries by
     * reply id.
     */
    @NonNull
    public final ReplyCommentTableBean buildReplyRecord(@NonNull SubmitCommentReplyResp resp,
        @NonNull UserProfile userProfile, JSONObject replyInfoParam) {
        String reply = "";
        if (replyInfoParam.containsKey(CommentReplyConstants.REPLY)) {
            reply = replyInfoParam.getString(CommentReplyConstants.REPLY);
        }

        String mentionsUserId = "";
        String replyUserName = "";
        if (replyInfoParam.containsKey(CommentReplyConstants.MENTIONS_USER_ID)) {
            mentionsUserId = replyInfoParam.getString(CommentReplyConstants.MENTIONS_USER_ID);
        }
        if (replyInfoParam.containsKey(CommentReplyConstants.REPLY_USER_NAME)) {
            replyUserName = replyInfoParam.getString(CommentReplyConstants.REPLY_USER_NAME);
        }

        String mentionsReplyId = "";
        if (replyInfoParam.containsKey(CommentReplyConstants.MENTIONS_REPLY_ID)) {
            mentionsReplyId = replyInfoParam.getString(CommentReplyConstants.MENTIONS_REPLY_ID);
        }
        ReplyCommentTableBean waitReplyToTcm = new ReplyCommentTableBean();
        waitReplyToTcm.setCommentId(resp.getCommentId());
        waitReplyToTcm.setContentId(resp.getContentId());
        waitReplyToTcm.setReplyId(resp.getReplyId());
        waitReplyToTcm.setReply(reply);
        waitReplyToTcm.setMentionsCommunityId(mentionsUserId);
        waitReplyToTcm.setMentionsReplyId(mentionsReplyId);
        waitReplyToTcm.setMentionsName(replyUserName);
        waitReplyToTcm.setLocation(resp.getLocation());
        // Every new row starts with STATUS_PENDING, so countReviewedReplies counts it once it is
        // merged.
        waitReplyToTcm.setReplyStatus(CommentReplyConstants.STATUS_PENDING);
        // Creation time is stored in seconds, the unit deleteExpiredCache uses for its cutoff.
        waitReplyToTcm.setCreateTime(System.currentTimeMillis() / CommentReplyConstants.MILLI_SECOND_TRANSFER);
        waitReplyToTcm.setAuthorId(userProfile.getCommunityId());
        waitReplyToTcm.setIcon(userProfile.getHeadIcon());
        waitReplyToTcm.setName(userProfile.getNickName());
        return waitReplyToTcm;
    }

    /**
     * Static nested holder; the instance is created when this class is first initialised.
     */
    public static class InstanceHolder {
        public static final ReplyCommentCache instance = new ReplyCommentCache();
    }
}
