/*
 * Keeps one SQLiteOpenHelper for the feedback upload database at schema version 2. Creation hands
 * table setup to LogUploadTable, and an upgrade adds four columns to feedback_log_upload.
 */
package cafebabe;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.hwsqlite.SQLiteEceLockedIOException;

public class FeedbackUploadDb extends SQLiteOpenHelper {
    private static final Object LOCK = new Object();
    private static volatile FeedbackUploadDb instance = null;

    public FeedbackUploadDb(Context context) {
        super(context, "feedback_upload.db", null, 2);
    }

    /**
     * Uses double-checked locking on a volatile field, so the context from the first call is the
     * one kept. Only calls that saw a null instance set the database label. getDatabase opens the
     * file and may run onCreate or onUpgrade, and it returns null if the storage is locked.
     */
    public static FeedbackUploadDb getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new FeedbackUploadDb(context);
                }
                DatabaseLabelUtils.setDatabaseLabel(context,
                    instance.getDatabase(), "feedback_upload.db");
            }
        }
        return instance;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        IotUploadLog.debugWithFlag(true, "feedback_upload.db", "BaseDataChanged onCreate");
        LogUploadTable.createTable(database);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (database != null) {
            try {
                database.execSQL("alter table feedback_log_upload ADD COLUMN filePath NVARCHAR(256);");
                database.execSQL("alter table feedback_log_upload ADD COLUMN taskCreateTime Long;");
                database.execSQL("alter table feedback_log_upload ADD COLUMN feedBackPackageName NVARCHAR(256);");
                database.execSQL("alter table feedback_log_upload ADD COLUMN transactionId Long;");
            } catch (SQLException e) {
                IotUploadLog.errorWithFlag(true, "feedback_upload.db", "onUpgrade:invalid table feedback_log_upload");
            }
        }
    }

    public void closeDb() {
        close();
    }

    /**
     * getWritableDatabase creates or upgrades the file as needed; the locked-storage exception
     * becomes null, so callers must check the result.
     */
    public SQLiteDatabase getDatabase() {
        try {
            return getWritableDatabase();
        } catch (SQLiteEceLockedIOException e) {
            IotUploadLog.errorWithFlag(true, "feedback_upload.db", "SQLiteEceLockedIOException");
            return null;
        }
    }
}
