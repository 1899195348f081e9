/*
 * Keeps a local, size-capped cache of replies to discovery comments in the table built by
 * CREATE_TABLE_SQL, with the reply text stored AES-encrypted. Writes go through insert, which
 * turns a ReplyCommentTableBean into ContentValues. It then moves the post id to the front of a
 * JSON list held in internal storage, deletes the replies of posts pushed past the thirtieth slot,
 * and trims that post's replies to the ten newest. Queries return rows newest first and map them
 * back to beans, decrypting the reply. The post-id list is read, changed and written back under
 * mLock, and deleteById and deleteAll keep it in step with the table.
 */
package com.huawei.smarthome.common.db.dbtable.discovery;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The database management class of reply comment
 */
public class DiscoveryReplyCommentTableMgr {
    private static final String TAG = "DiscoveryReplyCommentTableMgr";
    /**
     * Table name used by every statement here and by CREATE_TABLE_SQL.
     */
    private static final String DATABASE_TABLE = "DiscoveryReplyCommentTable";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_CONTENT_ID = "contentId";
    private static final String COLUMN_COMMENT_ID = "commentId";
    private static final String COLUMN_REPLY_ID = "replyId";
    private static final String COLUMN_MENTIONS_REPLY_ID = "mentionsReplyId";
    private static final String COLUMN_MENTIONS_COMMUNITY_ID = "mentionsCommunityId";
    private static final String COLUMN_REPLY = "reply";
    private static final String COLUMN_MENTIONS_NAME = "mentionsName";
    private static final String COLUMN_LOCATION = "location";
    private static final String COLUMN_REPLY_STATUS = "replyStatus";
    private static final String COLUMN_CREATE_TIME = "createTime";
    private static final String COLUMN_AUTHOR_ID = "authorId";
    private static final String COLUMN_AUTHOR_ICON = "authorIcon";
    private static final String COLUMN_AUTHOR_NAME = "authorName";

    /**
     * Internal-storage key holding a JSON array of post ids, most recently inserted first;
     * updateInfoCancel, deleteIdCache and deleteAll are the only code here that touches it.
     */
    private static final String DISCOVERY_COMMENT_REPLY_POST_ID_CACHE = "DISCOVERY_COMMENT_REPLY_POST_ID_CACHE";

    /**
     * insert returns this only when it rejects its input or has no database; a failed database
     * insert instead returns the database's own negative value.
     */
    private static final int INSERT_RESULT_ERROR = -1;

    /**
     * Maximum number of posts whose replies are cached; replies of the earliest posts beyond it are deleted
     */
    private static final int POST_CACHE_LIMIT = 30;

    /**
     * Maximum number of cached replies per post; the earliest replies beyond it are deleted
     */
    private static final int POST_COMMENT_REPLY_CACHE_LIMIT = 10;

    /**
     * Only the starting capacity of the StringBuilder that assembles CREATE_TABLE_SQL; the builder
     * grows past it as the SQL is appended.
     */
    private static final int DEFAULT_CAPACITY = 13;

    /**
     * Projection passed to every query; convertMapToCommentTable reads the returned maps by these
     * same names.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID,
        COLUMN_CONTENT_ID,
        COLUMN_COMMENT_ID,
        COLUMN_REPLY_ID,
        COLUMN_MENTIONS_REPLY_ID,
        COLUMN_MENTIONS_COMMUNITY_ID,
        COLUMN_REPLY,
        COLUMN_MENTIONS_NAME,
        COLUMN_LOCATION,
        COLUMN_CREATE_TIME,
        COLUMN_REPLY_STATUS,
        COLUMN_AUTHOR_ID,
        COLUMN_AUTHOR_ICON,
        COLUMN_AUTHOR_NAME
    };

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, which happens on the
     * first getInstance call, and the JVM's class initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        private static final DiscoveryReplyCommentTableMgr INSTANCE = new DiscoveryReplyCommentTableMgr();

        private SingletonHolder() {
        }
    }

    /**
     * Private so the only instance is the one held by SingletonHolder.
     */
    private DiscoveryReplyCommentTableMgr() {
    }

    /**
     * Create table SQL
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(DEFAULT_CAPACITY)
        .append("create table if not exists ")
        .append(DATABASE_TABLE)
        .append("(").append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_CONTENT_ID)
        .append(" nvarchar(128),")
        .append(COLUMN_COMMENT_ID)
        .append(" nvarchar(128),")
        .append(COLUMN_REPLY_ID)
        .append(" nvarchar(128),")
        .append(COLUMN_MENTIONS_REPLY_ID)
        .append(" nvarchar(128),")
        .append(COLUMN_MENTIONS_COMMUNITY_ID)
        .append(" nvarchar(128),")
        .append(COLUMN_MENTIONS_NAME)
        .append(" nvarchar(128),")
        .append(COLUMN_LOCATION)
        .append(" NVARCHAR(256),")
        .append(COLUMN_CREATE_TIME)
        .append(" long,")
        .append(COLUMN_REPLY_STATUS)
        .append(" nvarchar(128),")
        .append(COLUMN_AUTHOR_ID)
        .append(" nvarchar(128),")
        .append(COLUMN_AUTHOR_ICON)
        .append(" NVARCHAR(256),")
        .append(COLUMN_AUTHOR_NAME)
        .append(" nvarchar(128),")
        .append(COLUMN_REPLY)
        .append(" text)")
        .toString();

    /**
     * Serialises the read, change and write of the post-id list in internal storage so concurrent
     * inserts or deletes do not overwrite each other's update; it does not guard the table itself.
     */
    private final Object mLock = new Object();

    /**
     * Returns the same instance on every call.
     */
    public static DiscoveryReplyCommentTableMgr getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * String fields that are null or empty are left out, so those columns are not written by the
     * insert; createTime and authorId are always put, even when authorId is null.
     */
    private ContentValues getContentValues(ReplyCommentTableBean replyInfo) {
        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(replyInfo.getContentId())) {
            values.put(COLUMN_CONTENT_ID, replyInfo.getContentId());
        }
        if (!TextUtils.isEmpty(replyInfo.getCommentId())) {
            values.put(COLUMN_COMMENT_ID, replyInfo.getCommentId());
        }
        if (!TextUtils.isEmpty(replyInfo.getReplyId())) {
            values.put(COLUMN_REPLY_ID, replyInfo.getReplyId());
        }
        if (!TextUtils.isEmpty(replyInfo.getMentionsCommunityId())) {
            values.put(COLUMN_MENTIONS_COMMUNITY_ID, replyInfo.getMentionsCommunityId());
        }
        if (!TextUtils.isEmpty(replyInfo.getMentionsReplyId())) {
            values.put(COLUMN_MENTIONS_REPLY_ID, replyInfo.getMentionsReplyId());
        }
        if (!TextUtils.isEmpty(replyInfo.getReply())) {
            // Stored encrypted; convertMapToCommentTable decrypts it with aesDecrypt when the row
            // is read back.
            values.put(COLUMN_REPLY, AesCryptUtils.aesEncrypt(replyInfo.getReply()));
        }
        if (!TextUtils.isEmpty(replyInfo.getMentionsName())) {
            values.put(COLUMN_MENTIONS_NAME, replyInfo.getMentionsName());
        }
        values.put(COLUMN_CREATE_TIME, replyInfo.getCreateTime());
        if (!TextUtils.isEmpty(replyInfo.getLocation())) {
            values.put(COLUMN_LOCATION, replyInfo.getLocation());
        }
        if (!TextUtils.isEmpty(replyInfo.getReplyStatus())) {
            values.put(COLUMN_REPLY_STATUS, replyInfo.getReplyStatus());
        }
        values.put(COLUMN_AUTHOR_ID, replyInfo.getAuthorId());
        if (!TextUtils.isEmpty(replyInfo.getIcon())) {
            values.put(COLUMN_AUTHOR_ICON, replyInfo.getIcon());
        }
        if (!TextUtils.isEmpty(replyInfo.getName())) {
            values.put(COLUMN_AUTHOR_NAME, replyInfo.getName());
        }
        return values;
    }

    /**
     * Keeps the post-id list as a most-recent-first list of at most POST_CACHE_LIMIT ids. Example:
     * with 30 ids stored and a new id X, X goes to index 0, making 31 entries; the one at index 30
     * is cut off and all its replies are deleted by contentId before the list of 30 is saved.
     */
    private void updateInfoCancel(String contentId) {
        synchronized (mLock) {
            List<String> postIdList = FastJsonUtils2.parseList(
                    DataBaseApi.getInternalStorage(DISCOVERY_COMMENT_REPLY_POST_ID_CACHE), String.class);
            if (postIdList == null) {
                postIdList = new ArrayList<String>();
            }
            // Removing first and then adding at index 0 keeps an id from appearing twice when a
            // post gets another reply.
            postIdList.remove(contentId);
            postIdList.add(0, contentId);
            if (postIdList.size() > POST_CACHE_LIMIT) {
                // subList is a view of postIdList, so both slices are copied into new lists before
                // postIdList is reassigned.
                List<String> outLimitPostIds = new ArrayList<String>(postIdList.subList(POST_CACHE_LIMIT,
                        postIdList.size()));
                postIdList = new ArrayList<String>(postIdList.subList(0, POST_CACHE_LIMIT));
                // Deletes by the contentId column, so every reply of each evicted post goes,
                // whatever its comment.
                int deleteSize = DiscoveryReplyCommentTableMgr.getInstance()
                        .batchDelete(outLimitPostIds, COLUMN_CONTENT_ID);
                LogUtil4.i(true, TAG, "updateInfoCancel delete size:", deleteSize);
            }
            // Written back while still holding the lock, so the read and the write form one step.
            DataBaseApi.setInternalStorage(DISCOVERY_COMMENT_REPLY_POST_ID_CACHE,
                    FastJsonUtils2.serializeToJson(postIdList));
        }
    }

    /**
     * Removes one id from the JSON list under cacheKey and saves the list; an absent or unparsable
     * list is treated as empty.
     */
    private void deleteIdCache(String id, String cacheKey) {
        synchronized (mLock) {
            List<String> idList = FastJsonUtils2.parseList(DataBaseApi.getInternalStorage(cacheKey), String.class);
            if (idList == null) {
                idList = new ArrayList<String>();
            }
            idList.remove(id);
            DataBaseApi.setInternalStorage(cacheKey, FastJsonUtils2.serializeToJson(idList));
        }
    }

    /**
     * delete data
     *
     * @param contentId content id
     * @param commentId comment id
     * @param replyId   reply id
     * @return number of deleted rows
     */
    public int delete(String contentId, String commentId, String replyId) {
        // Both ids are required; without them the method deletes nothing and returns 0.
        if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(commentId)) {
            LogUtil4.error(true, TAG, "delete error: invalid params");
            return 0;
        }
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            LogUtil4.error(true, TAG, "delete error: database is invalid");
            return 0;
        }
        // With no replyId, every reply under that comment of the post is deleted.
        if (TextUtils.isEmpty(replyId)) {
            return database.delete(DATABASE_TABLE, COLUMN_CONTENT_ID + " = ? and "
                            + COLUMN_COMMENT_ID + " = ? ",
                    new String[]{contentId, commentId});
        }
        // With a replyId, at most the rows matching all three ids are deleted.
        return database.delete(DATABASE_TABLE, COLUMN_CONTENT_ID + " = ? and "
                        + COLUMN_COMMENT_ID + " = ? and "
                        + COLUMN_REPLY_ID + " = ? ",
                new String[]{contentId, commentId, replyId});
    }

    /**
     * Delete all data and the cached post ids
     */
    public void deleteAll() {
        // Rows are cleared only when a database is available, but the post-id list is removed
        // either way.
        AppDatabase database = AppGlobals.getDatabase();
        if (database != null) {
            database.delete(DATABASE_TABLE, null, null);
        }
        synchronized (mLock) {
            DataBaseApi.removeInternalStorage(DISCOVERY_COMMENT_REPLY_POST_ID_CACHE);
        }
    }

    /**
     * Delete the expired replyCommentTable
     *
     * @param time expired time
     * @return number of deleted rows
     */
    public int deleteByCreateTime(long time) {
        // Deletes every row whose createTime is at or before time, so time 1000 removes rows
        // stamped 1000 and 999. The post-id list is left unchanged.
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            LogUtil4.error(true, TAG, "delete error: database is invalid");
            return 0;
        }
        return database.delete(DATABASE_TABLE, COLUMN_CREATE_TIME + " <= ?", new String[]{String.valueOf(time)});
    }

    /**
     * Delete the replies of a post
     *
     * @param contentId the specific postId
     * @return number of deleted rows
     */
    public int deleteById(String contentId) {
        // Deletes all replies of one post and drops the post from the post-id list.
        if (TextUtils.isEmpty(contentId)) {
            LogUtil4.error(true, TAG, "delete error: invalid postId");
            return 0;
        }
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            LogUtil4.error(true, TAG, "delete error: database is invalid");
            return 0;
        }
        int result = database.delete(DATABASE_TABLE, COLUMN_CONTENT_ID + " = ? ",
                new String[]{contentId});
        LogUtil4.i(true, TAG, "deleteByPostId result:", result);
        // The id is removed from the list only when at least one row was deleted.
        if (result > 0) {
            deleteIdCache(contentId, DISCOVERY_COMMENT_REPLY_POST_ID_CACHE);
        }
        return result;
    }

    /**
     * Insert data
     *
     * @param replyInfo The data that needs to be inserted
     * @return row id of the inserted data, negative on failure
     */
    public long insert(ReplyCommentTableBean replyInfo) {
        // Order matters: the row is inserted first, then the post is moved to the front of the
        // post-id list, which may evict other posts, and finally this post's replies are trimmed
        // to the limit.
        if (replyInfo == null) {
            LogUtil4.error(true, TAG, "insert error: invalid replyInfo");
            return INSERT_RESULT_ERROR;
        }
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            LogUtil4.error(true, TAG, "insert error: database is invalid");
            return INSERT_RESULT_ERROR;
        }
        // Only contentId is checked here; commentId is not required for an insert.
        String contentId = replyInfo.getContentId();
        if (TextUtils.isEmpty(contentId)) {
            LogUtil4.error(true, TAG, "insert error: postId or commentId is invalid");
            return INSERT_RESULT_ERROR;
        }
        long rownum = database.insert(DATABASE_TABLE, null, getContentValues(replyInfo));
        // On a database failure the value is returned unchanged and neither limit is enforced.
        if (rownum < 0) {
            return rownum;
        }
        updateInfoCancel(contentId);

        // The list is ordered newest first, so the entries beyond the limit are the earliest ones
        List<ReplyCommentTableBean> resultList = query(contentId, null);
        // Example: with 12 replies, subList(10, 12) holds the two oldest, which are deleted by
        // their commentId and replyId; rows missing either id are skipped by batchDelete and stay.
        if (resultList.size() > POST_COMMENT_REPLY_CACHE_LIMIT) {
            int delNum = batchDelete(resultList.subList(POST_COMMENT_REPLY_CACHE_LIMIT, resultList.size()));
            LogUtil4.i(true, TAG, "delete out of limit reply comment:", delNum, ",before:", resultList.size());
        }
        return rownum;
    }

    /**
     * Query the reply list
     *
     * @param contentId postId
     * @param commentId commentId
     * @return reply list, newest first
     */
    @NonNull
    public List<ReplyCommentTableBean> query(String contentId, String commentId) {
        // Returns an empty, unmodifiable list on bad input or no database; callers must not add to
        // it.
        if (TextUtils.isEmpty(contentId)) {
            LogUtil4.error(true, TAG, "query error: invalid postId");
            return Collections.emptyList();
        }
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            LogUtil4.error(true, TAG, "query error: database is invalid");
            return Collections.emptyList();
        }
        // With a commentId, only the replies to that comment are returned; otherwise all replies
        // of the post.
        if (!TextUtils.isEmpty(commentId)) {
            List<Map<String, Object>> results = database.query(DATABASE_TABLE, COLUMNS, COLUMN_CONTENT_ID + " = ? and "
                    + COLUMN_COMMENT_ID + " = ? ", new String[]{contentId, commentId}, COLUMN_CREATE_TIME + " DESC");
            return convertMapToReplyList(results);
        }
        List<Map<String, Object>> results = database.query(DATABASE_TABLE, COLUMNS, COLUMN_CONTENT_ID + " = ? ",
                new String[]{contentId}, COLUMN_CREATE_TIME + " DESC");
        return convertMapToReplyList(results);
    }

    /**
     * delete list of data
     *
     * @param entityList data list
     * @return number of deleted rows
     */
    public int batchDelete(List<ReplyCommentTableBean> entityList) {
        // Builds one (commentId, replyId) argument pair per entity; null entities and entities
        // lacking either id are skipped. The match ignores contentId, so equal pairs under other
        // posts are deleted too.
        if (CommonUtils2.isListEmpty(entityList)) {
            LogUtil4.error(true, TAG, "batchDelete error: empty list");
            return 0;
        }
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            LogUtil4.error(true, TAG, "batchDelete error: database is invalid");
            return 0;
        }
        List<String[]> argsList = new ArrayList<String[]>();
        for (ReplyCommentTableBean entity : entityList) {
            if (entity != null) {
                String commentId = entity.getCommentId();
                String replyId = entity.getReplyId();
                if (!TextUtils.isEmpty(commentId)
                        && !TextUtils.isEmpty(replyId)) {
                    argsList.add(new String[]{commentId, replyId});
                }
            }
        }
        if (CommonUtils2.isListEmpty(argsList)) {
            LogUtil4.error(true, TAG, "batchDelete error: empty argsList");
            return 0;
        }
        // Returns 0 without touching the database when no entity yields a usable pair.
        return database.batchDelete(DATABASE_TABLE,
                COLUMN_COMMENT_ID + " = ? and " + COLUMN_REPLY_ID + " = ? ", argsList);
    }

    /**
     * Deletes every row whose columnName equals one of the ids; null or empty ids are dropped
     * before the database call.
     */
    private int batchDelete(List<String> ids, String columnName) {
        if (CommonUtils2.isListEmpty(ids)) {
            LogUtil4.error(true, TAG, "batchDelete error: invalid outLimitPostIds or OutLimitCommentIds");
            return 0;
        }
        AppDatabase database = AppGlobals.getDatabase();
        if (database == null) {
            LogUtil4.error(true, TAG, "batchDelete error: database is invalid");
            return 0;
        }
        List<String[]> tmpArgsList = new ArrayList<String[]>();
        for (String id : ids) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            tmpArgsList.add(new String[]{id});
        }
        LogUtil4.i(true, TAG, "batchDelete input size:", ids.size(), ",valid size:", tmpArgsList.size());
        if (CommonUtils2.isListEmpty(tmpArgsList)) {
            LogUtil4.error(true, TAG, "batchDelete error: empty argsList");
            return 0;
        }
        return database.batchDelete(DATABASE_TABLE, columnName + " = ? ", tmpArgsList);
    }

    /**
     * Keeps the order of the database results and skips null or empty row maps.
     */
    private List<ReplyCommentTableBean> convertMapToReplyList(List<Map<String, Object>> results) {
        if (CommonUtils2.isListEmpty(results)) {
            return Collections.emptyList();
        }
        List<ReplyCommentTableBean> replyList = new ArrayList<ReplyCommentTableBean>();
        for (Map<String, Object> result : results) {
            if ((result == null) || result.isEmpty()) {
                continue;
            }
            replyList.add(convertMapToCommentTable(result));
        }
        return replyList;
    }

    /**
     * Each field is set only when the stored value has the expected Java type, so a null column
     * leaves the bean field at its default. createTime is read only as a Long, and any other type
     * leaves it 0. likesCount and likeStatus have no columns and always stay 0.
     */
    private ReplyCommentTableBean convertMapToCommentTable(@NonNull Map<String, Object> result) {
        ReplyCommentTableBean comment = new ReplyCommentTableBean();
        if ((result.get(COLUMN_CONTENT_ID)) instanceof String) {
            comment.setContentId((String) result.get(COLUMN_CONTENT_ID));
        }
        if ((result.get(COLUMN_COMMENT_ID)) instanceof String) {
            comment.setCommentId((String) result.get(COLUMN_COMMENT_ID));
        }
        if ((result.get(COLUMN_REPLY_ID)) instanceof String) {
            comment.setReplyId((String) result.get(COLUMN_REPLY_ID));
        }
        if ((result.get(COLUMN_REPLY)) instanceof String) {
            // Reverses the aesEncrypt applied in getContentValues.
            comment.setReply(AesCryptUtils.aesDecrypt((String) result.get(COLUMN_REPLY)));
        }
        if ((result.get(COLUMN_MENTIONS_COMMUNITY_ID)) instanceof String) {
            comment.setMentionsCommunityId((String) result.get(COLUMN_MENTIONS_COMMUNITY_ID));
        }
        if ((result.get(COLUMN_MENTIONS_REPLY_ID)) instanceof String) {
            comment.setMentionsReplyId((String) result.get(COLUMN_MENTIONS_REPLY_ID));
        }
        if ((result.get(COLUMN_MENTIONS_NAME)) instanceof String) {
            comment.setMentionsName((String) result.get(COLUMN_MENTIONS_NAME));
        }
        if ((result.get(COLUMN_LOCATION)) instanceof String) {
            comment.setLocation((String) result.get(COLUMN_LOCATION));
        }
        if ((result.get(COLUMN_AUTHOR_ID)) instanceof String) {
            comment.setAuthorId((String) result.get(COLUMN_AUTHOR_ID));
        }
        if ((result.get(COLUMN_AUTHOR_NAME)) instanceof String) {
            comment.setName((String) result.get(COLUMN_AUTHOR_NAME));
        }
        if ((result.get(COLUMN_AUTHOR_ICON)) instanceof String) {
            comment.setIcon((String) result.get(COLUMN_AUTHOR_ICON));
        }
        Object createTimeObj = result.get(COLUMN_CREATE_TIME);
        if (createTimeObj instanceof Long) {
            comment.setCreateTime((Long) createTimeObj);
        }
        if ((result.get(COLUMN_REPLY_STATUS)) instanceof String) {
            comment.setReplyStatus((String) result.get(COLUMN_REPLY_STATUS));
        }
        return comment;
    }
}
