/*
 * Holds SQL text fragments that are concatenated into create and query statements, so each
 * fragment carries its own spacing and punctuation. Column-type fragments ending in a comma go
 * before another column, those named _END leave the comma off for the last column, and those named
 * _INSERT_END end with a semicolon. For example, CREATE_TABLE_IF_NOT_EXISTS + "t" +
 * LEFT_PARENTHESIS + "_id" + AUTO_INCREMENT_KEY + "name" + NVARCHAR_128_END + RIGHT_PARENTHESIS
 * gives create table if not exists t(_id integer primary key autoincrement,name nvarchar(128)).
 * The ? marks are bound from selection arguments.
 */
package com.huawei.smarthome.common.db;

/**
 * Database constants
 */

public class DataBaseConstants {
    /**
     * CREATE_TABLE_IF_NOT_EXISTS
     */
    public static final String CREATE_TABLE_IF_NOT_EXISTS = "create table if not exists ";

    /**
     * AUTO_INCREMENT_KEY
     */
    public static final String AUTO_INCREMENT_KEY = " integer primary key autoincrement,";

    /**
     * LEFT_PARENTHESIS
     */
    public static final String LEFT_PARENTHESIS = "(";

    /**
     * RIGHT_PARENTHESIS
     */
    public static final String RIGHT_PARENTHESIS = ")";

    /**
     * NVARCHAR_64_NOT_NULL
     */
    public static final String NVARCHAR_64_NOT_NULL = " NVARCHAR(64) not null,";

    /**
     * NVARCHAR_128_NOT_NULL
     */
    public static final String NVARCHAR_128_NOT_NULL = " NVARCHAR(128) not null,";

    /**
     * NVARCHAR_256
     */
    public static final String NVARCHAR_256 = " NVARCHAR(256),";

    /**
     * NVARCHAR_256_NOT_NULL
     */
    public static final String NVARCHAR_256_NOT_NULL = " NVARCHAR(256) not null,";

    /**
     * NVARCHAR_256_NOT_NULL_END
     */
    public static final String NVARCHAR_256_NOT_NULL_END = " NVARCHAR(256) not null";

    /**
     * NVARCHAR_128_END
     */
    public static final String NVARCHAR_128_END = " nvarchar(128)";

    /**
     * NVARCHAR_1024_END
     */
    public static final String NVARCHAR_1024_END = " nvarchar(1024)";

    /**
     * NVARCHAR_1024_INSERT_END
     */
    public static final String NVARCHAR_1024_INSERT_END = " nvarchar(1024);";

    /**
     * NVARCHAR_1024_NOT_NULL_END
     */
    public static final String NVARCHAR_1024_NOT_NULL_END = " nvarchar(1024) not null";

    /**
     * NVARCHAR_1024
     */
    public static final String NVARCHAR_1024 = " nvarchar(1024),";

    /**
     * NVARCHAR_128
     */
    public static final String NVARCHAR_128 = " nvarchar(128),";

    /**
     * TYPE_INTEGER
     */
    public static final String TYPE_INTEGER = " integer,";

    /**
     * TYPE_INTEGER_END
     */
    public static final String TYPE_INTEGER_END = " integer";

    /**
     * TYPE_INTEGER_INSERT_END
     */
    public static final String TYPE_INTEGER_INSERT_END = " integer default 0;";

    /**
     * TYPE_INTEGER_NOT_NULL
     */
    public static final String TYPE_INTEGER_NOT_NULL = " integer not null,";

    /**
     * TYPE_LONG
     */
    public static final String TYPE_LONG = " long,";

    /**
     * TEXT_END
     */
    public static final String TEXT_END = " text";

    /**
     * TEXT_NOT_NULL_END
     */
    public static final String TEXT_NOT_NULL_END = " text not null";

    /**
     * SQL_COMMA
     */
    public static final String SQL_COMMA = ",";

    /**
     * SQL_EQUAL_UNKNOWN_AND
     */
    public static final String SQL_EQUAL_UNKNOWN_AND = " = ? and ";

    /**
     * SQL_NOT_EQUAL_UNKNOWN
     */
    public static final String SQL_NOT_EQUAL_UNKNOWN = " != ? ";

    /**
     * SQL_EQUAL_UNKNOWN
     */
    public static final String SQL_EQUAL_UNKNOWN = " = ? ";

    /**
     * SQL_SELECT_FROM
     */
    public static final String SQL_SELECT_FROM = "SELECT * FROM ";

    /**
     * CREATE_UNIQUE_INDEX_IDENTIFY_ON
     */
    public static final String CREATE_UNIQUE_INDEX_IDENTIFY_ON = "create unique index identify on ";

    /**
     * SQL_WHERE
     */
    public static final String SQL_WHERE = " WHERE ";

    /**
     * SQL_ORDER_BY
     */
    public static final String SQL_ORDER_BY = " ORDER BY ";

    /**
     * SQL_AND
     */
    public static final String SQL_AND = " AND ";

    /**
     * SQL_LIMIT
     */
    public static final String SQL_LIMIT = " LIMIT ";

    /**
     * SQL_DESC
     */
    public static final String SQL_DESC = " DESC ";

    /**
     * SQL_BETWEEN_AND
     */
    public static final String SQL_BETWEEN_AND = " BETWEEN ? AND ?";

    /**
     * SQL_LESS_EQUAL_UNKNOWN
     */
    public static final String SQL_LESS_EQUAL_UNKNOWN = " <= ?";

    /**
     * SQL_MORE_EQUAL_UNKNOWN
     */
    public static final String SQL_MORE_EQUAL_UNKNOWN = " >= ?";

    /**
     * Private and empty, so the class cannot be instantiated and only its static strings are used.
     */
    private DataBaseConstants() {
    }
}
