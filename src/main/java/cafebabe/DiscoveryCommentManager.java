/*
 * Coordinates comment deletions between the discovery server API and the local comment table,
 * through one shared instance. Server calls are asynchronous. Their callbacks remove matching
 * local rows when the server reports success, then pass the original code, info and object on to
 * the caller's callback. deleteExpiredComments and deleteCommentsByPost clear local rows without
 * any server call.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryCommentTableMgr;
import com.huawei.smarthome.discovery.manager.DiscoveryApiHelper;

/**
 * 评论相关操作类
 */
public class DiscoveryCommentManager {
    public DiscoveryCommentManager() {
    }

    public static DiscoveryCommentManager getInstance() {
        return DiscoveryCommentManagerHolder.get();
    }

    /**
     * 删除评论
     *
     * @param postId     帖子ID
     * @param commentId  评论ID
     * @param callback   回调
     * @param replyCount 回复条数
     */
    public void fetchComments(String postId, final String commentId, final ResultCallback14 callback,
        int replyCount) {
        // The local row is removed only when the server returns 0; the caller's callback, if
        // present, receives the result either way.
        DiscoveryApiHelper.deleteCommentInfo(postId, commentId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String info, Object obj) {
                if (errorCode == 0) {
                    deleteLocalComment(postId, commentId);
                }
                if (callback != null) {
                    callback.onResult(errorCode, info, obj);
                }
            }
        }, replyCount);
    }

    /**
     * 删除评论缓存
     */
    public void deleteExpiredComments() {
        // Times are in seconds, and the cutoff passed is 43200 seconds before now; at a
        // currentTime of 100000 the cutoff is 56800.
        long currentTime = System.currentTimeMillis() / 1000L;
        int count = DiscoveryCommentTableMgr.getInstance()
            .deleteByCreateTime(currentTime - 43200L);
        LogUtil4.infoWithFile(true, "DiscoveryCDP", "deleteExpiredCache, delete local comment count:",
            count, ", currentTime:", currentTime);
    }

    /**
     * 删除评论
     *
     * @param postId     帖子ID
     * @param commentId  评论ID
     */
    public final void deleteLocalComment(String postId, String commentId) {
        int result = DiscoveryCommentTableMgr.getInstance().delete(postId, commentId);
        LogUtil4.infoWithFile(true, "DiscoveryCDP", "deleteLocalComment comment result:",
            result);
    }

    /**
     * 删除评论
     *
     * @param postId     帖子ID
     */
    public void deleteCommentsByPost(String postId) {
        int count = DiscoveryCommentTableMgr.getInstance().deleteByPostId(postId);
        LogUtil4.infoWithFile(true, "DiscoveryCDP", "deletePost, delete local comment count:",
            count);
    }

    public final void handleDeleteResult(String id, ResultCallback14 callback, int resultCode, String resultInfo, Object obj) {
        // Result code 1103001 clears every local comment of the post from both the table and
        // ReplyCommentCache before the callback runs. The callback must be non-null here, which
        // removeComment ensures.
        if (resultCode == 1103001) {
            deleteCommentsByPost(id);
            ReplyCommentCache.getInstance().deleteLocalPostComments(id);
        }
        callback.onResult(resultCode, resultInfo, obj);
    }

    /**
     * 举报后删除评论
     *
     * @param id      帖子信息
     * @param callback 回调
     */
    public void removeComment(final String id, final ResultCallback14 callback) {
        // Without a callback, the report request is not sent at all.
        if (callback == null) {
            return;
        }
        DiscoveryApiHelper.reportRead(id, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultInfo, Object obj) {
                handleDeleteResult(id, callback, resultCode, resultInfo, obj);
            }
        });
    }

    /**
     * Follows the same success rule as fetchComments: a result of 0 removes the local comment
     * identified by id and responseUid, and a null callback is skipped.
     */
    public final void handleFetchResult(String id, String responseUid, ResultCallback14 callback, int result, String reasonCode, Object data) {
        if (result == 0) {
            deleteLocalComment(id, responseUid);
        }
        if (callback != null) {
            callback.onResult(result, reasonCode, data);
        }
    }

    /**
     * The instance is created once, when this holder class is initialised on the first getInstance
     * call.
     */
    public static class DiscoveryCommentManagerHolder {
        public static final DiscoveryCommentManager INSTANCE = new DiscoveryCommentManager();

        public static DiscoveryCommentManager get() {
            return INSTANCE;
        }
    }
}
