/*
 * Builds the creation statement for a table that stores one JSON version string per product id,
 * out of private SQL fragments and public table and column names. Only the names and the finished
 * statement are visible outside the class.
 */
package com.huawei.smarthome.common.db.provider;

public class DeviceVersionProvider {
    private static final String CREATE_TABLE = "create table ";

    private static final String LEFT_BRACKETS = "(";

    private static final String NOT_EXIST = " IF NOT EXISTS ";

    private static final String COLUMN_ID_STATEMENT = " integer primary key autoincrement,";

    private static final String COLUMN_PROD_ID_STATEMENT = " NVARCHAR(128) not null,";

    /**
     * Unlike the other column fragments, this one has no trailing comma, so it has to stay the
     * last column appended before the closing bracket.
     */
    private static final String COLUMN_VERSION_JSON_STATEMENT = " NVARCHAR not null";

    private static final String RIGHT_BRACKETS = ")";

    public static final String DATABASE_TABLE = "DeviceVersionTable";

    public static final String COLUMN_ID = "_id";

    // ProductId
    public static final String COLUMN_PRODUCT_ID = "prodId";

    // Version JSON
    public static final String COLUMN_VERSION_JSON = "versionJson";

    private static final int DEFAULT_STRING_SIZE = 500;

    /**
     * Yields create table  IF NOT EXISTS DeviceVersionTable(_id integer primary key
     * autoincrement,prodId NVARCHAR(128) not null,versionJson NVARCHAR not null). The doubled
     * space comes from joining the first two fragments, and 500 is only the builder's starting
     * capacity.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(DEFAULT_STRING_SIZE)
            .append(CREATE_TABLE)
            .append(NOT_EXIST)
            .append(DATABASE_TABLE)
            .append(LEFT_BRACKETS)
            .append(COLUMN_ID)
            .append(COLUMN_ID_STATEMENT)
            .append(COLUMN_PRODUCT_ID)
            .append(COLUMN_PROD_ID_STATEMENT)
            .append(COLUMN_VERSION_JSON)
            .append(COLUMN_VERSION_JSON_STATEMENT)
            .append(RIGHT_BRACKETS)
            .toString();

    /**
     * DataBase construction method
     */
    private DeviceVersionProvider() {
    }
}
