/*
 * Stores, reads and removes draft posts in one SQLite table, one row per draft keyed by a boxId
 * string. Every public operation gets the database from AppGlobals and returns -1 or an empty list
 * if it is null, so callers must check results rather than expect exceptions. Writes flatten a
 * DraftBoxTableBean through getContentValues, and reads rebuild beans through
 * convertMapToCommentList and convertMapToCommentTable. The title, description, picture paths and
 * video path pass through AesCryptUtils on the way in and the way out, so both directions must
 * stay paired. Instances come from a lazily created singleton.
 */
package com.huawei.smarthome.common.db.dbtable.discovery;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 草稿箱表DAO类
 *
 */
public class DiscoveryDraftBoxTableMgr {
    /**
     * Schema text for the table, built once in the static block below; nothing in this class runs
     * it, so whoever creates the database must execute it before any other method here touches the
     * table.
     */
    public static final String CREATE_TABLE_SQL;
    /**
     * Shared failure code for every method that returns a number, including deleteDraft,
     * updateDraft and queryCount, not only inserts.
     */
    private static final int INSERT_RESULT_ERROR = -1;
    private static final String TAG = "DiscoveryDraftBoxTableMgr";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_BOX_ID = "boxId";
    private static final String COLUMN_POST_TITLE = "postTitle";
    private static final String COLUMN_POST_DESCRIPTION = "postDesc";
    private static final String COLUMN_POST_TYPE = "postType";
    private static final String COLUMN_HEAD_ICON = "headIcon";
    private static final String COLUMN_POST_PICTURE_PATHS = "postPicPaths";
    private static final String COLUMN_POST_VIDEO_PATH = "postVideoPath";
    private static final String COLUMN_POST_TOPICS = "postTopics";
    private static final String COLUMN_VOTE_INFO = "voteInfo";
    private static final String COLUMN_CREATE_TIME = "createTime";
    /**
     * 表名
     */
    private static final String DATABASE_TABLE = "DiscoveryDraftBoxTable";
    /**
     * Projection passed to both queries; rows come back as maps keyed by these names, so their
     * order here does not matter, but a name missing from this array is never read back.
     */
    private static final String[] COLUMNS =
        new String[] {COLUMN_ID, COLUMN_BOX_ID, COLUMN_POST_TITLE, COLUMN_POST_DESCRIPTION, COLUMN_POST_TYPE,
            COLUMN_HEAD_ICON, COLUMN_POST_PICTURE_PATHS, COLUMN_POST_VIDEO_PATH, COLUMN_POST_TOPICS, COLUMN_VOTE_INFO,
            COLUMN_CREATE_TIME};

    // 创建草稿箱表的建表语句
    static {
        // The initial capacity of 10 is only a starting size; the builder grows as the statement
        // is appended.
        StringBuilder sb = new StringBuilder(10);
        // The boxId column is not declared unique, so the table can hold several rows with the
        // same boxId; query therefore returns a list, and deleteDraft and updateDraft act on every
        // matching row.
        sb.append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_BOX_ID)
            .append(" nvarchar(128),")
            .append(COLUMN_POST_TITLE)
            .append(" NVARCHAR(256),")
            .append(COLUMN_POST_TYPE)
            .append(" nvarchar(128),")
            .append(COLUMN_HEAD_ICON)
            .append(" NVARCHAR(256),")
            .append(COLUMN_POST_PICTURE_PATHS)
            .append(" nvarchar(1024),")
            .append(COLUMN_POST_VIDEO_PATH)
            .append(" NVARCHAR(256),")
            .append(COLUMN_POST_TOPICS)
            .append(" nvarchar(1024),")
            .append(COLUMN_VOTE_INFO)
            .append(" nvarchar(1024),")
            .append(COLUMN_CREATE_TIME)
            .append(" long,")
            .append(COLUMN_POST_DESCRIPTION)
            .append(" text")
            .append(")");
        CREATE_TABLE_SQL = sb.toString();
    }

    /**
     * Private so that SingletonHolder.INSTANCE is the only instance.
     */
    private DiscoveryDraftBoxTableMgr() {}

    /**
     * Null and empty inputs are both stored as an empty string, so these text columns are never
     * SQL NULL for rows written by this class.
     */
    private static void putInitialStringDefault(ContentValues value, String key, String inputString) {
        if (!TextUtils.isEmpty(inputString)) {
            value.put(key, inputString);
        } else {
            // 默认空字串
            value.put(key, "");
        }
    }

    /**
     * 获取单例模式对象
     *
     * @return DiscoveryDraftBoxTableMgr 对象
     */
    public static DiscoveryDraftBoxTableMgr getInstance() {
        // The holder class is initialised by the JVM on the first call, which creates the instance
        // lazily and only once.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 删除所有列表数据
     */
    public void deleteAll() {
        // When the database is unavailable this returns silently, without logging and without any
        // result for the caller.
        AppDatabase db = AppGlobals.getDatabase();
        if (db != null) {
            db.delete(DATABASE_TABLE, null, null);
        }
    }

    /**
     * 根据BoxId 删除相关草稿箱条目
     *
     * @param boxId 草稿箱条目ID
     * @return 数据库操作结果
     */
    public long deleteDraft(String boxId) {
        // An empty boxId is rejected before any database work, so this can never become an
        // unfiltered delete.
        if (TextUtils.isEmpty(boxId)) {
            LogUtil.errorWithFile(true, TAG, "deleteDraft error: invalid boxId");
            return INSERT_RESULT_ERROR;
        }
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "deleteDraft error: database is invalid");
            return INSERT_RESULT_ERROR;
        }
        // The value is whatever db.delete reports for the rows matching boxId; with duplicate
        // boxIds, all of them are removed.
        return db.delete(DATABASE_TABLE, COLUMN_BOX_ID + " = ? ", new String[] {boxId});
    }

    /**
     * 删除创建时间最久远的草稿箱条目后插入新的草稿箱条目
     *
     * @param boxTableBean 草稿箱条目对象
     * @return 数据库操作结果
     */
    public long forceInsert(DraftBoxTableBean boxTableBean) {
        // The bean and the database are checked before the delete runs, so an invalid request
        // leaves the table untouched.
        if (boxTableBean == null) {
            LogUtil.errorWithFile(true, TAG, "insertAndUpdate error: invalid boxTableBean");
            return INSERT_RESULT_ERROR;
        }
        if (TextUtils.isEmpty(boxTableBean.getBoxId())) {
            LogUtil.errorWithFile(true, TAG, "insertAndUpdate error: boxId is invalid");
            return INSERT_RESULT_ERROR;
        }
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "insertAndUpdate error: database is invalid");
            return INSERT_RESULT_ERROR;
        }

        // Every row whose createTime equals the smallest value is deleted, so two drafts sharing
        // that oldest time are both removed. On an empty table MIN returns NULL, which matches no
        // row.
        String sqlDelStr = "DELETE from " + DATABASE_TABLE + " WHERE " + COLUMN_CREATE_TIME + " = (SELECT MIN(" +
            COLUMN_CREATE_TIME + ") FROM " + DATABASE_TABLE + " )";
        // The delete and the following insert run as separate statements, so the oldest rows are
        // already gone whether or not the insert then succeeds.
        db.execSql(sqlDelStr);
        return insert(boxTableBean);
    }

    /**
     * 插入相关草稿箱条目
     *
     * @param boxTableBean 草稿箱条目相关信息
     * @return 数据库操作结果
     */
    public long insert(DraftBoxTableBean boxTableBean) {
        if (boxTableBean == null) {
            LogUtil.errorWithFile(true, TAG, "insert error: invalid boxTableBean");
            return INSERT_RESULT_ERROR;
        }
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "insert error: database is invalid");
            return INSERT_RESULT_ERROR;
        }
        if (TextUtils.isEmpty(boxTableBean.getBoxId())) {
            LogUtil.errorWithFile(true, TAG, "insert error: boxId is invalid");
            return INSERT_RESULT_ERROR;
        }
        // The row id comes from the autoincrement _id column, and boxId is only an ordinary
        // column; inserting twice with the same boxId creates two rows.
        return db.insert(DATABASE_TABLE, null, getContentValues(boxTableBean));
    }

    /**
     * 根据BoxId 更新草稿箱条目数据
     *
     * @param boxTableBean 草稿箱条目相关信息
     * @return 更新结果
     */
    public long updateDraft(DraftBoxTableBean boxTableBean) {
        if (boxTableBean == null || TextUtils.isEmpty(boxTableBean.getBoxId())) {
            LogUtil.errorWithFile(true, TAG, "updateDraft error: invalid tableBean");
            return INSERT_RESULT_ERROR;
        }
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            LogUtil.errorWithFile(true, TAG, "updateDraft error: database is invalid");
            return INSERT_RESULT_ERROR;
        }
        // Every column, including createTime, is overwritten from the bean; fields left null or
        // empty in the bean become empty strings, not kept values.
        return db.update(DATABASE_TABLE, getContentValues(boxTableBean), COLUMN_BOX_ID + " = ? ",
            new String[] {boxTableBean.getBoxId()});
    }

    /**
     * 根据BoxId 查询草稿箱信息列表
     *
     * @param postId 草稿箱条目ID
     * @return 草稿箱列表
     */
    @NonNull
    public List<DraftBoxTableBean> query(String postId) {
        // The parameter is matched against the boxId column, not against any post identifier.
        if (TextUtils.isEmpty(postId)) {
            // 查询数据库失败时，返回一个生成的空List
            LogUtil.errorWithFile(true, TAG, "query error: invalid boxId");
            // Collections.emptyList() is immutable, so callers must not add to the list returned
            // on failure.
            return Collections.emptyList();
        }
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            // 查询数据库失败时，返回一个生成的空List
            LogUtil.errorWithFile(true, TAG, "query error: database is invalid");
            return Collections.emptyList();
        }
        // Newest first: rows are sorted by createTime in descending order.
        List<Map<String, Object>> query =
            db.query(DATABASE_TABLE, COLUMNS, COLUMN_BOX_ID + " = ? ", new String[] {postId},
                COLUMN_CREATE_TIME + " DESC");
        return convertMapToCommentList(query);
    }

    /**
     * 查询所有草稿箱信息列表
     *
     * @return 草稿箱列表
     */
    public List<DraftBoxTableBean> queryAll() {
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            // 查询数据库失败时，返回一个生成的空List
            LogUtil.errorWithFile(true, TAG, "queryAll error: database is invalid");
            return Collections.emptyList();
        }
        // No filter, so every draft comes back, newest createTime first.
        List<Map<String, Object>> query = db.query(DATABASE_TABLE, COLUMNS, null, null,
            COLUMN_CREATE_TIME + " DESC");
        return convertMapToCommentList(query);
    }

    /**
     * 查询表中草稿箱条目的数量
     *
     * @return 草稿箱的数量
     */
    public int queryCount() {
        LogUtil.infoWithFile(true, TAG, "queryCount");
        AppDatabase db = AppGlobals.getDatabase();
        if (db == null) {
            // 查询数据库失败时，返回-1
            LogUtil.errorWithFile(true, TAG, "query error: database is invalid");
            // -1 tells a missing database apart from an empty table, which yields 0.
            return INSERT_RESULT_ERROR;
        }
        String sql = "select count(*) from " + DATABASE_TABLE;
        // The statement has no placeholders, so an empty argument array is passed.
        int queryCount = db.countQuery(sql, new String[0]);
        LogUtil.infoWithFile(true, TAG, "queryCount: ", queryCount);
        return queryCount;
    }

    /**
     * The four user-content fields are encrypted before putInitialStringDefault sees them, so a
     * null or empty result from aesEncrypt is still stored as an empty string. postType, headIcon,
     * postTopics and voteInfo are stored as plain text.
     */
    private ContentValues getContentValues(DraftBoxTableBean postsTableBean) {
        ContentValues initialValues = new ContentValues();
        putInitialStringDefault(initialValues, COLUMN_BOX_ID, postsTableBean.getBoxId());
        putInitialStringDefault(initialValues, COLUMN_POST_TITLE, AesCryptUtils.aesEncrypt(postsTableBean
            .getPostTitle()));
        putInitialStringDefault(initialValues, COLUMN_POST_DESCRIPTION,
            AesCryptUtils.aesEncrypt(postsTableBean.getPostDesc()));
        putInitialStringDefault(initialValues, COLUMN_POST_TYPE, postsTableBean.getPostType());
        putInitialStringDefault(initialValues, COLUMN_HEAD_ICON, postsTableBean.getHeadIcon());
        putInitialStringDefault(initialValues, COLUMN_POST_PICTURE_PATHS,
            AesCryptUtils.aesEncrypt(postsTableBean.getPostImagePaths()));
        putInitialStringDefault(initialValues, COLUMN_POST_VIDEO_PATH,
            AesCryptUtils.aesEncrypt(postsTableBean.getPostVideoPath()));
        putInitialStringDefault(initialValues, COLUMN_POST_TOPICS, postsTableBean.getPostTopics());
        putInitialStringDefault(initialValues, COLUMN_VOTE_INFO, postsTableBean.getVoteInfoStr());
        // createTime is written without a default, and forceInsert and both queries order or
        // select on it.
        initialValues.put(COLUMN_CREATE_TIME, postsTableBean.getCreateTime());
        return initialValues;
    }

    /**
     * Null or empty row maps are skipped, so the result can be shorter than the query result; for
     * example, three maps with one empty give two beans.
     */
    private List<DraftBoxTableBean> convertMapToCommentList(List<Map<String, Object>> queryDraftList) {
        if (CommonUtils.isListEmpty(queryDraftList)) {
            return Collections.emptyList();
        }
        List<DraftBoxTableBean> draftItemList = new ArrayList<>();
        for (Map<String, Object> commentMap : queryDraftList) {
            if (commentMap == null || commentMap.isEmpty()) {
                continue;
            }
            draftItemList.add(convertMapToCommentTable(commentMap));
        }
        return draftItemList;
    }

    /**
     * A field is set only when its column value is a String, so a missing or differently typed
     * value leaves the bean's default. Empty strings are Strings, so the four encrypted columns
     * still pass them through aesDecrypt.
     */
    private DraftBoxTableBean convertMapToCommentTable(@NonNull Map<String, Object> rowMap) {
        DraftBoxTableBean boxTableBean = new DraftBoxTableBean();
        if (rowMap.get(COLUMN_BOX_ID) instanceof String) {
            boxTableBean.setBoxId((String) rowMap.get(COLUMN_BOX_ID));
        }
        if (rowMap.get(COLUMN_POST_TITLE) instanceof String) {
            boxTableBean.setPostTitle(AesCryptUtils.aesDecrypt((String) rowMap.get(COLUMN_POST_TITLE)));
        }
        if (rowMap.get(COLUMN_POST_DESCRIPTION) instanceof String) {
            boxTableBean.setPostDesc(AesCryptUtils.aesDecrypt((String) rowMap.get(COLUMN_POST_DESCRIPTION)));
        }
        if (rowMap.get(COLUMN_POST_TYPE) instanceof String) {
            boxTableBean.setPostType((String) rowMap.get(COLUMN_POST_TYPE));
        }
        if (rowMap.get(COLUMN_HEAD_ICON) instanceof String) {
            boxTableBean.setHeadIcon((String) rowMap.get(COLUMN_HEAD_ICON));
        }
        if (rowMap.get(COLUMN_POST_PICTURE_PATHS) instanceof String) {
            boxTableBean.setPostImagePaths(AesCryptUtils.aesDecrypt((String) rowMap.get(COLUMN_POST_PICTURE_PATHS)));
        }
        if (rowMap.get(COLUMN_POST_VIDEO_PATH) instanceof String) {
            boxTableBean.setPostVideoPath(AesCryptUtils.aesDecrypt((String) rowMap.get(COLUMN_POST_VIDEO_PATH)));
        }
        if (rowMap.get(COLUMN_POST_TOPICS) instanceof String) {
            boxTableBean.setPostTopics((String) rowMap.get(COLUMN_POST_TOPICS));
        }
        if (rowMap.get(COLUMN_VOTE_INFO) instanceof String) {
            boxTableBean.setVoteInfoStr((String) rowMap.get(COLUMN_VOTE_INFO));
        }
        // Only a Long is accepted; if the database layer returns any other numeric type,
        // createTime keeps the bean's default.
        Object createTime = rowMap.get(COLUMN_CREATE_TIME);
        if (createTime instanceof Long) {
            boxTableBean.setCreateTime((Long) createTime);
        }
        return boxTableBean;
    }

    /**
     * Holds the single instance; being a nested class, it is loaded only when getInstance first
     * reads INSTANCE.
     */
    public static class SingletonHolder {
        private static final DiscoveryDraftBoxTableMgr INSTANCE = new DiscoveryDraftBoxTableMgr();

        private SingletonHolder() {}
    }
}
