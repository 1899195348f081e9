/*
 * Debounces like and star taps on posts, and like taps on comments and replies, before reporting
 * them to the server. Every public call is posted to one dedicated HandlerThread, which owns
 * mOperateMap and the delayed messages. Each operation is keyed by post id, comment id, reply id
 * and type. A new tap with the same key within 500 ms removes the still-pending message for the
 * earlier tap and schedules its own. When a delayed message fires, OperateHandler dispatches by
 * message code, the entry leaves the map, and DiscoveryApiHelper reports the last state.
 */
package com.huawei.smarthome.discovery.manager;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.WeakHandler2;

import java.util.concurrent.ConcurrentHashMap;

public class DiscoveryOperateManager {
    private static final String TAG = DiscoveryOperateManager.class.getSimpleName();
    /**
     * Maps each getMapKey to the newest pending operation. That object is the token used to find
     * and cancel its delayed message, and the entry is removed when the report runs.
     */
    private final ConcurrentHashMap<String, OperateObject> mOperateMap = new ConcurrentHashMap<>(10);

    private DiscoveryOperateManager() {
        // The thread is started here and never quit in this class, so its looper lives as long as
        // the singleton.
        HandlerThread thread = new HandlerThread("DiscoveryOperateThread");
        thread.start();
        this.mHandler = new OperateHandler(this, thread.getLooper());
    }

    public static DiscoveryOperateManager getInstance() {
        return DiscoveryOperateHolder.getInstance();
    }

    private static final class DiscoveryOperateHolder {
        private static final DiscoveryOperateManager INSTANCE = new DiscoveryOperateManager();

        public static DiscoveryOperateManager getInstance() {
            return INSTANCE;
        }
    }

    private final OperateHandler mHandler;

    /**
     * Receives the manager as act. The message codes are set by the handle methods: 0 and 1 for
     * post like and star, 2 and 3 for comment and reply like.
     */
    private static class OperateHandler extends WeakHandler2<DiscoveryOperateManager> {
        OperateHandler(DiscoveryOperateManager manager, Looper looper) {
            super(manager, looper);
        }

        @Override
        public void handleMessage(DiscoveryOperateManager act, Message msg) {
            // A message whose manager is gone or whose payload is missing is dropped with an error
            // log.
            if (act == null || msg == null || msg.obj == null) {
                LogUtil4.errorWithFile(true, TAG, "handleMessage object or msg is null");
                return;
            }
            if (!(msg.obj instanceof OperateObject)) {
                LogUtil4.errorWithFile(true, TAG, "handleMessage msg obj not OperateObject");
                return;
            }
            switch (msg.what) {
                case 0:
                    // 点赞帖子
                case 1:
                    // 收藏帖子
                    act.doReportPostOperate((OperateObject) msg.obj);
                    break;
                case 2:
                    // 评论
                case 3:
                    // 回复
                    act.doReportCommentOperate((OperateObject) msg.obj);
                    break;
                default:
                    LogUtil4.warnWithFile(true, TAG, "handleMessage not have msg type");
                    break;
            }
        }
    }

    /**
     * 问答帖子点赞/取消点赞
     *
     * @param operateObject 点赞帖子Object
     */
    public void reportPostOperate(OperateObject operateObject) {
        if (operateObject == null) {
            LogUtil4.warnWithFile(true, TAG, "reportPostOperate operateObject is null");
            return;
        }
        if (mHandler == null) {
            LogUtil4.warnWithFile(true, TAG, "reportPostOperate mHandler is null");
            return;
        }
        // Posting to the handler thread keeps all map checks and message scheduling on one thread,
        // so the check-then-put in handlePostOperate cannot interleave with another tap.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                handlePostOperate(operateObject);
            }
        });
    }

    /**
     * Example: like tap A at t=0 queues message 0 for t=500. Like tap B on the same post at t=300
     * finds A still queued, removes it, and queues B for t=800, so only B's isChecked is reported.
     * Types other than LIKE_POST and STAR_POST return without scheduling anything.
     */
    private void handlePostOperate(OperateObject operateObject) {
        int type;
        if (operateObject.getType() == OperateType.LIKE_POST) {
            type = 0; // type为0表示该信息为点赞的type
        } else if (operateObject.getType() == OperateType.STAR_POST) {
            // 表示该信息为非点赞
            type = 1;
        } else {
            return;
        }
        if (mOperateMap.containsKey(operateObject.getMapKey())) {
            LogUtil4.infoWithFile(true, TAG, "reportPostOperate mOperateMap containsKey:",
                SecurityUtils2.maskText(operateObject.getMapKey()));
            // 在500毫秒内，第二次点了，先找到第一次的消息，如果没有处理，就从mhandler中将它去掉，防止多次上报服务器
            if (mHandler.hasMessages(type, mOperateMap.get(operateObject.getMapKey()))) {
                mHandler.removeMessages(type, mOperateMap.get(operateObject.getMapKey()));
                // 如果有没有处理的消息那就将它从队列中移除，然后使用hashmap覆盖掉
                LogUtil4.infoWithFile(true, TAG, "reportPostOperate removeMessages:",
                    SecurityUtils2.maskText(operateObject.getMapKey()));
            }
        }
        // Overwrites any earlier entry so the map always points at the newest queued message.
        mOperateMap.put(operateObject.getMapKey(), operateObject);
        LogUtil4.infoWithFile(true, TAG, "reportPostOperate type:", operateObject.getType(), ",key:",
            SecurityUtils2.maskText(operateObject.getMapKey()), ",isChecked:", operateObject.getIsChecked(),
            ",mOperateMap size:", mOperateMap.size());
        final Message msg = mHandler.obtainMessage(type);
        msg.obj = operateObject;
        mHandler.sendMessageDelayed(msg, 500L);
    }

    /**
     * Called on the handler thread, but posts again, so the map removal and the API call run as a
     * separate queued task.
     */
    private void doReportPostOperate(OperateObject obj) {
        if (obj == null) {
            LogUtil4.infoWithFile(true, TAG, "doReportPostOperate object is null");
            return;
        }
        if (mHandler == null) {
            LogUtil4.warnWithFile(true, TAG, "doReportPostOperate mHandler is null");
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                OperateObject operateObject = obj;
                // Removed before reporting, so a tap after this point schedules a fresh message
                // instead of looking for one that has already been sent.
                mOperateMap.remove(operateObject.getMapKey());
                LogUtil4.infoWithFile(true, TAG, "doReportPostOperate type:",
                    operateObject.getType(), ",key:", SecurityUtils2.maskText(operateObject.getMapKey()), ",isChecked:",
                    operateObject.getIsChecked(), ",mOperateMap size:", mOperateMap.size());
                DiscoveryApiHelper.reportFeedDetail(obj);
            }
        });
    }

    /**
     * 评论/回复 点赞/取消点赞
     *
     * @param object 点赞评论/回复Object
     */
    public void reportCommentOperate(OperateObject object) {
        if (object == null) {
            LogUtil4.warnWithFile(true, TAG, "reportCommentOperate operateObject is null");
            return;
        }
        if (mHandler == null) {
            LogUtil4.warnWithFile(true, TAG, "reportCommentOperate mHandler is null");
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                handleCommentOperate(object);
            }
        });
    }

    /**
     * The initial 0 is never used: every path either sets 2 or 3 or returns, so comment messages
     * never share codes with post messages.
     */
    private void handleCommentOperate(OperateObject object) {
        int type = 0;
        if (object.getType() == OperateType.LIKE_COMMENT) {
            type = 2; // 2表示该消息点赞评论消息
        } else if (object.getType() == OperateType.LIKE_REPLY) {
            type = 3; // 表示该消息为点赞回复消息
        } else {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "reportCommentOperate type:", object.getType(),
            ",isChecked:", object.getIsChecked());
        if (mOperateMap.containsKey(object.getMapKey())) {
            LogUtil4.infoWithFile(true, TAG, "reportCommentOperate mOperateMap containsKey:",
                SecurityUtils2.maskText(object.getMapKey()));
            // 在500毫秒内，第二次点了，先找到第一次的消息，如果没有处理，就从mhandler中将它去掉，然后挪到队尾
            if (mHandler.hasMessages(type, mOperateMap.get(object.getMapKey()))) {
                mHandler.removeMessages(type, mOperateMap.get(object.getMapKey()));
                LogUtil4.infoWithFile(true, TAG, "reportCommentOperate removeMessages:",
                    SecurityUtils2.maskText(object.getMapKey()));
            }
        }
        mOperateMap.put(object.getMapKey(), object);
        LogUtil4.infoWithFile(true, TAG, "reportCommentOperate type:",
            object.getType(), ",key:", SecurityUtils2.maskText(object.getMapKey()), ",isChecked:",
            object.getIsChecked(), ",mOperateMap size:", mOperateMap.size());
        final Message msg = mHandler.obtainMessage(type);
        msg.obj = object;
        mHandler.sendMessageDelayed(msg, 500L);
    }

    /**
     * Mirrors doReportPostOperate, but sends through setLikeCommentReplyInfo.
     */
    private void doReportCommentOperate(OperateObject obj) {
        if (obj == null) {
            LogUtil4.warnWithFile(true, TAG, "doReportCommentOperate object is null");
            return;
        }
        if (mHandler == null) {
            LogUtil4.warnWithFile(true, TAG, "reportCommentOperate mHandler is null");
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                OperateObject operateObject = obj;
                mOperateMap.remove(operateObject.getMapKey());
                LogUtil4.infoWithFile(true, TAG, "doReportCommentOperate type:",
                    operateObject.getType(), ",key:", SecurityUtils2.maskText(operateObject.getMapKey()), ",isChecked:",
                    operateObject.getIsChecked(), ",mOperateMap size:", mOperateMap.size());
                DiscoveryApiHelper.setLikeCommentReplyInfo(obj);
            }
        });
    }

    public enum OperateType {
        LIKE_POST, // 点赞帖子
        STAR_POST, // 收藏帖子
        LIKE_COMMENT, // 评论点赞
        LIKE_REPLY // 回复点赞
    }

    /**
     * Mutable payload carried through the debounce. The map key is derived from postId, commentId,
     * replyId and type, so changing those fields while a report is pending stops the later removal
     * from matching the stored entry.
     */
    public static class OperateObject {
        private String postId = "";
        private String commentId = "";
        private String replyId = "";
        private Boolean isChecked;
        private Boolean isSelfPost;
        private OperateType type;
        private int retryCount = 1;
        private ResultCallback14 callback;

        public int getRetryCount() {
            return retryCount;
        }

        public ResultCallback14 getCallback() {
            return callback;
        }

        public String getCommentId() {
            return commentId;
        }

        public Boolean getIsChecked() {
            return isChecked;
        }

        public Boolean getIsSelfPost() {
            return isSelfPost;
        }

        /**
         * Null ids become empty strings. For example, post "p1" with no comment or reply, liked,
         * gives "p1---LIKE_POST", so liking and starring the same post are debounced separately.
         */
        public String getMapKey() {
            return (postId == null ? "" : postId) + "-" +
                    (commentId == null ? "" : commentId) + "-" +
                    (replyId == null ? "" : replyId) + "-" +
                    (type == null ? "" : type);
        }

        public String getPostID() {
            return postId;
        }

        public String getReplyId() {
            return replyId;
        }

        public OperateType getType() {
            return type;
        }

        public void setCallback(ResultCallback14 callback) {
            this.callback = callback;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setIsChecked(Boolean checked) {
            isChecked = checked;
        }

        public void setIsSelfPost(Boolean selfPost) {
            isSelfPost = selfPost;
        }

        public void setPostID(String postId) {
            this.postId = postId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setType(OperateType type) {
            this.type = type;
        }
    }
}
