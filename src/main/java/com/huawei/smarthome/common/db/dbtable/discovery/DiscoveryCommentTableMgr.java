/*
 * Keeps discovery comments in a local database table and bounds it two ways: at most ten comments
 * per post, and comments for at most thirty posts. insert writes a row with the comment text
 * encrypted, then moves the post id to the front of a most-recent list. That list is stored as
 * JSON in internal storage under one key; posts pushed past thirty lose their rows. insert then
 * trims the post's oldest comments beyond ten. query returns a post's rows newest first, decrypted
 * back into CommentTableBean objects. The post-id list is only read, changed and written back
 * while mLock is held, so two callers cannot interleave those steps.
 */
package com.huawei.smarthome.common.db.dbtable.discovery;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DiscoveryCommentTableMgr {
    private static final String TAG = "DiscoveryCommentTableMgr";

    private static final String DATABASE_TABLE = "DiscoveryCommentTable";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_CREATE_TIME = "createTime";
    private static final String COLUMN_CONTENT_ID = "contentId";
    private static final String COLUMN_COMMENT_ID = "commentId";
    private static final String COLUMN_LOCATION = "location";
    private static final String COLUMN_COMMENT_TYPE = "commentType";
    private static final String COLUMN_COMMENT_STATUS = "commentStatus";
    private static final String COLUMN_AUTHOR_ID = "authorId";
    private static final String COLUMN_AUTHOR_ICON = "authorIcon";
    private static final String COLUMN_AUTHOR_NAME = "authorName";
    private static final String COLUMN_COMMENT = "comment";

    /**
     * The projection used by query; convertMapToCommentTable looks values up by these same names.
     * A new column must be added here, in CREATE_TABLE_SQL, in getContentValues and in the
     * converter.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID, COLUMN_CONTENT_ID, COLUMN_COMMENT_ID, COLUMN_CREATE_TIME,
        COLUMN_COMMENT, COLUMN_LOCATION, COLUMN_COMMENT_TYPE, COLUMN_COMMENT_STATUS,
        COLUMN_AUTHOR_ID, COLUMN_AUTHOR_ICON, COLUMN_AUTHOR_NAME
    };

    /**
     * Internal-storage key for the JSON array of post ids, most recently commented post first.
     */
    private static final String DISCOVERY_COMMENT_POST_ID_CACHE = "DISCOVERY_COMMENT_POST_ID_CACHE";
    /**
     * Returned by insert when it rejects its input before touching the table.
     */
    private static final int INSERT_RESULT_ERROR = -1;
    /**
     * Per-post cap on stored comments, enforced after each successful insert.
     */
    private static final int POST_COMMENT_CACHE_LIMIT = 10;
    /**
     * Cap on how many posts keep stored comments; the comments of posts beyond it are deleted.
     */
    private static final int POST_CACHE_LIMIT = 30;

    /**
     * CREATE_TABLE_SQL
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        // create table if not exists DiscoveryCommentTable(
        .append("create table if not exists ").append(DATABASE_TABLE).append("(")
        // _id integer primary key autoincrement,  自增长的主键
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        // createTime long,
        .append(COLUMN_CREATE_TIME).append(" long,")
        // contentId nvarchar(128),
        .append(COLUMN_CONTENT_ID).append(" nvarchar(128),")
        // commentId nvarchar(128),
        .append(COLUMN_COMMENT_ID).append(" nvarchar(128),")
        // location nvarchar(256),
        .append(COLUMN_LOCATION).append(" NVARCHAR(256),")
        // commentType nvarchar(128),
        .append(COLUMN_COMMENT_TYPE).append(" nvarchar(128),")
        // commentStatus integer,
        .append(COLUMN_COMMENT_STATUS).append(" integer,")
        // authorId nvarchar(128),
        .append(COLUMN_AUTHOR_ID).append(" nvarchar(128),")
        // authorIcon nvarchar(256),
        .append(COLUMN_AUTHOR_ICON).append(" NVARCHAR(256),")
        // authorName nvarchar(128),
        .append(COLUMN_AUTHOR_NAME).append(" nvarchar(128),")
        // comment text
        .append(COLUMN_COMMENT).append(" text")
        // )
        .append(")").toString();

    /**
     * Guards only the post-id list in internal storage. Table reads and writes are not done under
     * it.
     */
    private final Object mLock = new Object();

    private DiscoveryCommentTableMgr() {
    }

    /**
     * 单例获取对象
     */
    public static DiscoveryCommentTableMgr getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 单例持有类
     */
    public static class SingletonHolder {
        /**
         * Holder idiom: the instance is created when SingletonHolder is first initialised, on the
         * first getInstance call, and JVM class initialisation makes that happen once.
         */
        private static final DiscoveryCommentTableMgr INSTANCE = new DiscoveryCommentTableMgr();

        private SingletonHolder() {
        }
    }

    /**
     * 增加
     */
    public long insert(final CommentTableBean comment) {
        // A null bean, a missing database or an empty content id each return -1 with nothing
        // written. The content id is required because both the post cache and the trimming are
        // keyed by it.
        if (comment == null) {
            LogUtil.errorWithFile(true, TAG, "insert error: invalid comment");
            return INSERT_RESULT_ERROR;
        }
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "insert error: database is invalid");
            return INSERT_RESULT_ERROR;
        }
        String contentId = comment.getContentId();
        if (TextUtils.isEmpty(contentId)) {
            LogUtil.errorWithFile(true, TAG, "insert error: contentId is invalid");
            return INSERT_RESULT_ERROR;
        }
        long result = db.insert(DATABASE_TABLE, null, getContentValues(comment));
        // A negative insert result is passed back as is, and both the cache update and the
        // trimming are skipped.
        if (result < 0L) {
            return result;
        }
        // The cache is updated before trimming. If this post pushes the list past thirty, the
        // evicted post's rows are deleted first.
        updatePostCache(contentId);

        // query returns rows newest first, so index 10 onward are the oldest. With 12 rows,
        // subList(10, 12) deletes the two oldest. Rows without a commentId are skipped by
        // batchDelete and so are never trimmed.
        List<CommentTableBean> commentList = query(contentId);
        if (commentList.size() > POST_COMMENT_CACHE_LIMIT) {
            // 列表按创建时间倒序，删除超出上限的较旧评论
            int deleteSize = batchDelete(commentList.subList(POST_COMMENT_CACHE_LIMIT,
                commentList.size()));
            LogUtil.infoWithFile(true, TAG, "delete out of limit comment:", deleteSize,
                ",before:", commentList.size());
        }

        // The row id from the insert is returned whatever the trim deleted.
        return result;
    }

    /**
     * Empty strings are left out, so those columns stay NULL. createTime and commentType are
     * always written; commentType is an int going into a column declared nvarchar.
     */
    private ContentValues getContentValues(final CommentTableBean comment) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(comment.getCommentId())) {
            values.put(COLUMN_COMMENT_ID, comment.getCommentId());
        }
        if (!TextUtils.isEmpty(comment.getContentId())) {
            values.put(COLUMN_CONTENT_ID, comment.getContentId());
        }
        if (!TextUtils.isEmpty(comment.getComment())) {
            // Stored encrypted; convertMapToCommentTable decrypts with the matching AesCryptUtils
            // call, so the two must change together.
            String encryptedComment = AesCryptUtils.aesEncrypt(comment.getComment());

            values.put(COLUMN_COMMENT, encryptedComment);
        }
        values.put(COLUMN_CREATE_TIME, comment.getCreateTime());
        if (!TextUtils.isEmpty(comment.getLocation())) {
            values.put(COLUMN_LOCATION, comment.getLocation());
        }
        values.put(COLUMN_COMMENT_TYPE, comment.getCommentType());

        if (comment.getCommentStatus() != null) {
            values.put(COLUMN_COMMENT_STATUS, comment.getCommentStatus());
        }
        // Unlike the other strings, authorId is written even when null or empty.
        values.put(COLUMN_AUTHOR_ID, comment.getAuthorId());

        if (!TextUtils.isEmpty(comment.getIcon())) {
            values.put(COLUMN_AUTHOR_ICON, comment.getIcon());
        }
        if (!TextUtils.isEmpty(comment.getName())) {
            values.put(COLUMN_AUTHOR_NAME, comment.getName());
        }

        return values;
    }

    /**
     * 删除
     *
     * @param postId 媒资id
     * @param commentId 删除的评论的id
     * @return 删除的个数
     */
    public int delete(String postId, String commentId) {
        // Needs both ids and removes at most the matching rows. The post-id list is not touched,
        // even if this removes a post's last comment.
        if (TextUtils.isEmpty(postId) || TextUtils.isEmpty(commentId)) {
            LogUtil.errorWithFile(true, TAG, "delete error: invalid params");
            return 0;
        }
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "delete error: database is invalid");
            return 0;
        }
        String condition = new StringBuilder(10).append(COLUMN_CONTENT_ID).append(" = ? and ").append(COLUMN_COMMENT_ID)
            .append(" = ? ").toString();

        // The arguments bind in order: postId to contentId, then commentId to commentId.
        return db.delete(DATABASE_TABLE, condition, new String[]{postId, commentId});
    }

    /**
     * deleteAll
     */
    public void deleteAll() {
        // The table is cleared only when a database is available, but the post-id list is removed
        // in either case, under mLock.
        AppDatabase db = AppGlobals.getDatabase();
        if (db != null) {
            db.delete(DATABASE_TABLE, null, null);
        }
        synchronized (mLock) {
            DataBaseApi.removeInternalStorage(DISCOVERY_COMMENT_POST_ID_CACHE);
        }
    }

    /**
     * 删除创建时间不晚于指定时间的评论
     */
    public int deleteByCreateTime(long createTime) {
        // The bound is inclusive. With createTime 100, rows at 100 and at 99 are both deleted. The
        // post-id list is left unchanged.
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "delete error: database is invalid");
            return 0;
        }
        String condition = COLUMN_CREATE_TIME + " <= ?";
        return db.delete(DATABASE_TABLE, condition, new String[]{String.valueOf(createTime)});
    }

    /**
     * 删除
     *
     * @param postId 媒资id
     * @return 删除的个数
     */
    public int deleteByPostId(String postId) {
        // Removes every comment of one post. The post's cache entry is dropped only when at least
        // one row was deleted.
        if (TextUtils.isEmpty(postId)) {
            LogUtil.errorWithFile(true, TAG, "delete error: invalid postId");
            return 0;
        }
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "delete error: database is invalid");
            return 0;
        }
        String condition = new StringBuilder(10).append(COLUMN_CONTENT_ID).append(" = ? ").toString();

        int result = db.delete(DATABASE_TABLE, condition, new String[]{postId});
        LogUtil.infoWithFile(true, TAG, "deleteByPostId result:", result);
        if (result > 0) {
            deletePostIdCache(postId);
        }
        return result;
    }

    /**
     * 批量删除
     *
     * @param commentList 待删除的列表
     * @return 删除的个数
     */
    public int batchDelete(List<CommentTableBean> commentList) {
        // Null beans and beans missing either id are skipped. If none remain, 0 is returned
        // without touching the table; otherwise the count from db.batchDelete is returned.
        if (CommonUtils.isListEmpty(commentList)) {
            LogUtil.errorWithFile(true, TAG, "batchDelete error: empty list");
            return 0;
        }

        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "batchDelete error: database is invalid");
            return 0;
        }

        List<String[]> argsList = new ArrayList<>();
        for (CommentTableBean comment : commentList) {
            if (comment == null) {
                continue;
            }
            String postId = comment.getContentId();
            String commentId = comment.getCommentId();
            if (TextUtils.isEmpty(postId) || TextUtils.isEmpty(commentId)) {
                continue;
            }
            argsList.add(new String[]{postId, commentId});
        }

        if (CommonUtils.isListEmpty(argsList)) {
            LogUtil.errorWithFile(true, TAG, "batchDelete error: empty argsList");
            return 0;
        }
        String condition = new StringBuilder(10).append(COLUMN_CONTENT_ID).append(" = ? and ").append(COLUMN_COMMENT_ID)
            .append(" = ? ").toString();
        // One condition is reused with each (postId, commentId) pair in argsList.
        return db.batchDelete(DATABASE_TABLE, condition, argsList);
    }

    /**
     * 批量删除
     *
     * @param postIdList 待删除的列表
     * @return 删除的个数
     */
    private int batchDeletePost(List<String> postIdList) {
        // Called by updatePostCache for evicted post ids. It does not edit the post-id list
        // itself, because the caller has already dropped those ids. Empty ids are skipped.
        if (CommonUtils.isListEmpty(postIdList)) {
            LogUtil.errorWithFile(true, TAG, "batchDeletePost error: invalid outLimitPostIds");
            return 0;
        }

        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "batchDeletePost error: database is invalid");
            return 0;
        }

        List<String[]> argsList = new ArrayList<>();
        for (String id : postIdList) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            argsList.add(new String[]{id});
        }
        LogUtil.infoWithFile(true, TAG, "batchDeletePost input size:", postIdList.size(),
            ",valid size:", argsList.size());
        if (CommonUtils.isListEmpty(argsList)) {
            LogUtil.errorWithFile(true, TAG, "batchDeletePost error: empty argsList");
            return 0;
        }
        String condition = new StringBuilder(10).append(COLUMN_CONTENT_ID).append(" = ? ").toString();
        return db.batchDelete(DATABASE_TABLE, condition, argsList);
    }

    /**
     * 根据媒资id查询所有的评论
     *
     * @param postId 媒资id
     * @return 评论列表
     */
    @NonNull
    public List<CommentTableBean> query(String postId) {
        // An empty post id or a missing database yields Collections.emptyList(), which is
        // immutable, so callers must not add to the result.
        if (TextUtils.isEmpty(postId)) {
            LogUtil.errorWithFile(true, TAG, "query error: invalid postId");
            return Collections.emptyList();
        }
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "query error: database is invalid");
            return Collections.emptyList();
        }
        String condition = new StringBuilder(1).append(COLUMN_CONTENT_ID).append(" = ? ").toString();
        // Newest first; insert depends on this order to know which rows are oldest.
        String orderBy = new StringBuilder(5).append(COLUMN_CREATE_TIME).append(" DESC").toString();
        List<Map<String, Object>> dataMap = db.query(DATABASE_TABLE, COLUMNS, condition,
            new String[]{postId}, orderBy);
        return convertMapToCommentList(dataMap);
    }

    /**
     * Null and empty maps are skipped, so the result can be shorter than the input. An empty input
     * gives an immutable empty list.
     */
    private List<CommentTableBean> convertMapToCommentList(List<Map<String, Object>> mapList) {
        if (CommonUtils.isListEmpty(mapList)) {
            return Collections.emptyList();
        }
        List<CommentTableBean> result = new ArrayList<>();
        for (Map<String, Object> map : mapList) {
            if (map == null || map.isEmpty()) {
                continue;
            }

            CommentTableBean comment = convertMapToCommentTable(map);
            result.add(comment);
        }
        return result;
    }

    /**
     * 从map转成数据库表对象
     *
     * @param map map
     * @return CommentTableBean
     */
    private CommentTableBean convertMapToCommentTable(@NonNull final Map<String, Object> map) {
        // Each field is copied only when the map value has the expected Java type; otherwise the
        // bean keeps its default of null or 0.
        CommentTableBean comment = new CommentTableBean();
        if (map.get(COLUMN_CONTENT_ID) instanceof String) {
            comment.setContentId((String) map.get(COLUMN_CONTENT_ID));
        }
        if (map.get(COLUMN_COMMENT_ID) instanceof String) {
            comment.setCommentId((String) map.get(COLUMN_COMMENT_ID));
        }

        if (map.get(COLUMN_COMMENT) instanceof String) {
            comment.setComment(AesCryptUtils.aesDecrypt((String) map.get(COLUMN_COMMENT)));
        }

        if (map.get(COLUMN_LOCATION) instanceof String) {
            comment.setLocation((String) map.get(COLUMN_LOCATION));
        }
        if (map.get(COLUMN_AUTHOR_ID) instanceof String) {
            comment.setAuthorId((String) map.get(COLUMN_AUTHOR_ID));
        }
        if (map.get(COLUMN_AUTHOR_NAME) instanceof String) {
            comment.setName((String) map.get(COLUMN_AUTHOR_NAME));
        }
        if (map.get(COLUMN_AUTHOR_ICON) instanceof String) {
            comment.setIcon((String) map.get(COLUMN_AUTHOR_ICON));
        }
        Object createTimeObj = map.get(COLUMN_CREATE_TIME);
        // Only a Long is accepted; any other value leaves createTime at 0.
        if (createTimeObj instanceof Long) {
            comment.setCreateTime(((Long) createTimeObj));
        }
        Object commentTypeObj = map.get(COLUMN_COMMENT_TYPE);
        // Read as a String and parsed, so "2" gives 2. A non-numeric string logs an error and
        // leaves 0, and a value that is not a String is ignored.
        if (commentTypeObj instanceof String) {
            try {
                comment.setCommentType(Integer.parseInt((String) commentTypeObj));
            } catch (NumberFormatException e) {
                LogUtil.error(TAG, "get commentType failed");
            }
        }

        Object commentStatusObj = map.get(COLUMN_COMMENT_STATUS);
        // The integer column arrives as a Long and is narrowed with intValue.
        if (commentStatusObj instanceof Long) {
            comment.setCommentStatus(((Long) commentStatusObj).intValue());
        }

        return comment;
    }

    /**
     * Moves a post id to the front of the stored list, with the whole read-modify-write under
     * mLock. When parseList yields null, the list starts empty.
     */
    private void updatePostCache(String postId) {
        synchronized (mLock) {
            String preResult = DataBaseApi.getInternalStorage(DISCOVERY_COMMENT_POST_ID_CACHE);
            List<String> postIdList = FastJsonUtils.parseList(preResult, String.class);
            if (postIdList == null) {
                postIdList = new ArrayList<>();
            }
            // Removing before adding keeps each id once. Adding a to [b, a, c] gives [a, b, c].
            postIdList.remove(postId);
            postIdList.add(0, postId);
            // With 31 ids, index 30 is evicted and indices 0 to 29 are kept. Both parts are copied
            // into new lists so neither is a view of the old one.
            if (postIdList.size() > POST_CACHE_LIMIT) {
                List<String> newPostIdList = new ArrayList<>(
                    postIdList.subList(POST_CACHE_LIMIT, postIdList.size()));
                postIdList = new ArrayList<>(postIdList.subList(0, POST_CACHE_LIMIT));
                // The evicted posts' rows are deleted while mLock is still held; getInstance
                // returns this same object.
                int deleteSize = DiscoveryCommentTableMgr.getInstance().batchDeletePost(newPostIdList);
                LogUtil.infoWithFile(true, TAG, "updatePostCache delete comment size:", deleteSize);
            }
            // Written back even when nothing was evicted, so the new order is saved.
            DataBaseApi.setInternalStorage(DISCOVERY_COMMENT_POST_ID_CACHE,
                FastJsonUtils.serializeToJson(postIdList));
        }
    }

    /**
     * Drops one post id from the stored list and writes the list back, even when the id was
     * absent.
     */
    private void deletePostIdCache(String postId) {
        synchronized (mLock) {
            String preResult = DataBaseApi.getInternalStorage(DISCOVERY_COMMENT_POST_ID_CACHE);
            List<String> postIdList = FastJsonUtils.parseList(preResult, String.class);
            if (postIdList == null) {
                postIdList = new ArrayList<>();
            }
            postIdList.remove(postId);
            DataBaseApi.setInternalStorage(DISCOVERY_COMMENT_POST_ID_CACHE,
                FastJsonUtils.serializeToJson(postIdList));
        }
    }
}
