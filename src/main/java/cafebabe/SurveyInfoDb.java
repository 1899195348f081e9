/*
 * Holds the schema of the SurveyInfo table and two delete helpers that open a new
 * SmartHomeDatabase on each call.
 */
package cafebabe;

import com.huawei.smarthome.common.db.SmartHomeDatabase;

public class SurveyInfoDb {

    public static final String TABLE_NAME = "SurveyInfo";

    public static final String KEY_ID = "_id";

    public static final String KEY_SURVEY_ID = "surveyId";

    public static final String KEY_TIMES = "times";

    public static final String KEY_INFO = "info";

    private static final String CREATE_TABLE_NAME = "create table ";

    private static final String IF_NOT_EXISTS = " IF NOT EXISTS ";

    private static final String PRIMARY_KEY = " integer primary key autoincrement,";

    private static final String NOT_NULL = " NVARCHAR(64) not null,";

    private static final String TEXT_TYPE = " text";

    private static final String INT_TYPE = " integer,";

    private static final String CLOSE_CHAR = ")";

    private static final String OPEN_CHAR = "(";

    /**
     * Column names in schema order: id, survey id, times, info.
     */
    public static final String[] columns = {
            KEY_ID,
            KEY_SURVEY_ID,
            KEY_TIMES,
            KEY_INFO
    };

    /**
     * Produces "create table  IF NOT EXISTS SurveyInfo(_id integer primary key
     * autoincrement,surveyId NVARCHAR(64) not null,times integer,info text)". Each type fragment
     * except TEXT_TYPE carries its trailing comma, so info must stay the last column.
     */
    public static final String mCreateTableSql = new StringBuilder(16).append(CREATE_TABLE_NAME).append(IF_NOT_EXISTS)
            .append(TABLE_NAME).append(OPEN_CHAR).append(KEY_ID).append(PRIMARY_KEY).append(KEY_SURVEY_ID)
            .append(NOT_NULL).append(KEY_TIMES).append(INT_TYPE).append(KEY_INFO).append(TEXT_TYPE).append(CLOSE_CHAR).toString();

    /**
     * Deletes every row with the given survey id, bound as a query parameter, and returns what the
     * database delete reports.
     */
    public static long deleteBySurveyId(String str) {
        return new SmartHomeDatabase().delete(TABLE_NAME, "surveyId= ?", new String[]{str});
    }

    public static long clearAll() {
        // A null where clause and null arguments remove every row.
        return new SmartHomeDatabase().delete(TABLE_NAME, null, null);
    }
}
