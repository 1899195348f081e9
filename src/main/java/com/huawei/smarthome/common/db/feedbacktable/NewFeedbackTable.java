/*
 * Defines the basic feedback table's name, column names and create statement, plus one helper that
 * runs that statement. The column constants are public and reused by the extended feedback table,
 * so renaming one changes both schemas.
 */
package com.huawei.smarthome.common.db.feedbacktable;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cafebabe.LogUtil;

/**
 * 反馈问题表：问题记录的基础列
 */
public final class NewFeedbackTable {
    public static final String DATABASE_TABLE = "NewFeedbackTable";
    /**
     * Integer autoincrement primary key, so SQLite assigns increasing ids that are not reused
     * after rows are deleted.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_QUESTION_ID = "questionId";
    public static final String COLUMN_ROOT_QUESTION_ID = "rootQuestionId";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_QUESTION_TYPE = "questionType";
    public static final String COLUMN_QUESTION_DATE = "questionDate";
    public static final String COLUMN_FILE_PATH = "filePath";
    public static final String COLUMN_STATUS = "status";
    private static final String TAG = NewFeedbackTable.class.getSimpleName();

    /**
     * 建表语句
     */
    public static final String CREATE_TABLE_SQL = "create table if not exists " + DATABASE_TABLE + "("
        + COLUMN_ID + " integer primary key autoincrement," + COLUMN_QUESTION_ID + " nvarchar(128),"
        + COLUMN_ROOT_QUESTION_ID + " nvarchar(128)," + COLUMN_CONTENT + " text,"
        + COLUMN_QUESTION_TYPE + " nvarchar(128)," + COLUMN_QUESTION_DATE + " nvarchar(64),"
        + COLUMN_FILE_PATH + " text," + COLUMN_STATUS + " nvarchar(32))";

    /**
     * Private, since the class only holds constants and a static helper.
     */
    private NewFeedbackTable() {
    }

    /**
     * 创建表
     *
     * @param database 数据库
     */
    public static void createTable(SQLiteDatabase database) {
        // A null database is ignored without logging, so callers need no check of their own.
        if (database == null) {
            return;
        }
        // Because the statement uses "if not exists", it can run on every open without failing
        // when the table is already there. Any SQLiteException is logged and swallowed, so the
        // caller cannot tell whether the table exists afterwards.
        try {
            database.execSQL(CREATE_TABLE_SQL);
        } catch (SQLiteException exception) {
            LogUtil.errorWithFile(true, TAG, "createTable SQLiteException");
        }
    }
}
