package com.huawei.hilinkcomp.common.lib.db;

import android.content.Context;

/**
 * FunctionSearchHistoryManager
 */

public class FunctionSearchHistoryManager {
    /**
     * Common database operation result, insert data failed.
     */
    private static final int INSERT_DATA_FAILED = -1;

    /**
     * Default list size.
     */
    private static final int DEFAULT_LIST_SIZE = 20;

    /**
     * Table name.
     */
    private static final String TABLE_NAME = "FunctionSearchHistory";

    /**
     * Table column: row ID, serves as the table's primary key.
     */
    private static final String COLUMN_ID = "_id";
    /**
     * Maximum number of search records.
     */
    private static final int MAX_SEARCH_ITEM = 20;

    private static final String SEARCH_TEXT = "searchText";

    private static final String TAG = FunctionSearchHistoryManager.class.getCanonicalName();

    /**
     * Equal signs in SQL statements.
     */
    private static final String VARIABLE_FLAG = "= ?";

    /**
     * The SQL statement for creating the table.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(20)
            .append("create table ")
            .append(" IF NOT EXISTS ")
            .append(TABLE_NAME)
            .append("(")
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(SEARCH_TEXT).append(" NVARCHAR(40)")
            .append(")")
            .toString();

    /**
     * The context is not used.
     */
    public FunctionSearchHistoryManager(Context context) {
    }
}
