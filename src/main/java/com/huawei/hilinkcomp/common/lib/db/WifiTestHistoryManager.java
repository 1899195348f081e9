/*
 * Defines the schema for a table of Wi-Fi test results: one row per test, keyed by router MAC,
 * holding a test time plus phone-side and internet-side download rate, upload rate and delay.
 * Apart from the table-creation statement, the class keeps no state.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.Context;

public class WifiTestHistoryManager {
    private static final String TAG = WifiTestHistoryManager.class.getSimpleName();

    private static final String TABLE_NAME = "WifiTestHistory";

    /**
     * The CREATE statement hardcodes "_id" instead of using this constant, so renaming it would
     * not change the schema.
     */
    private static final String COLUMN_ID = "_id";

    private static final String ROUTER_MAC = "routerMac";

    private static final String PHONE_DOWN_RATE = "phoneDownRate";

    private static final String PHONE_UP_RATE = "phoneUpRate";

    private static final String PHONE_DELAY = "phoneDelay";

    private static final String INTERNET_DOWN_RATE = "internetDownRate";

    private static final String INTERNET_UP_RATE = "internetUpRate";

    private static final String INTERNET_DELAY = "internetDelay";

    private static final String TEST_TIME = "testTime";

    /**
     * constant of common field size for create table
     */
    private static final String FIELD_SPECIFICATIONS = " NVARCHAR(40),";

    /**
     * Every measurement and the test time are stored as NVARCHAR text. The final column drops the
     * trailing comma so the statement closes validly.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table  IF NOT EXISTS ")
            .append(TABLE_NAME)
            .append("(")
            .append("_id integer primary key autoincrement,")
            .append(ROUTER_MAC).append(FIELD_SPECIFICATIONS)
            .append(TEST_TIME).append(FIELD_SPECIFICATIONS)
            .append(PHONE_DOWN_RATE).append(FIELD_SPECIFICATIONS)
            .append(PHONE_UP_RATE).append(FIELD_SPECIFICATIONS)
            .append(PHONE_DELAY).append(FIELD_SPECIFICATIONS)
            .append(INTERNET_DOWN_RATE).append(FIELD_SPECIFICATIONS)
            .append(INTERNET_UP_RATE).append(FIELD_SPECIFICATIONS)
            .append(INTERNET_DELAY).append(" NVARCHAR(40)")
            .append(")")
            .toString();

    private static final int DEFAULT_LIST_SIZE = 10;

    /**
     * constructor of WifiTestHistoryManager Class
     *
     * @param context: application context
     */
    public WifiTestHistoryManager(Context context) {

    }
}
