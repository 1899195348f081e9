/*
 * Stores download tasks and their slices in a local SQLite database, in the tables download_task
 * and download_slice, behind a single shared instance. The constructor chooses where the database
 * lives. On API 24 and above it moves the database file into device-protected storage once and
 * records the move in a preferences flag. It then opens one writable handle that all data methods
 * share. Each write compiles a statement, binds values inside a transaction and commits only when
 * execute succeeds. Reads run queries and convert rows through StorageUtil into core task and
 * slice objects. If the handle could not be opened, every data method returns early with an empty
 * list, null or no effect.
 */
package com.huawei.hms.framework.network.download.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.download.internal.core.DownloadSlice;
import com.huawei.hms.framework.network.download.internal.core.DownloadTask;
import com.huawei.hms.framework.network.download.internal.utils.HiAppLog;
import com.huawei.hms.framework.network.download.internal.utils.StorageUtil;
import com.huawei.hms.framework.network.download.internal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * database operation receiver,used to realize the database operation
 *
 */
public class DownloadDataSourceImpl extends DownloadDataSource {

    /**
     * Name of the preferences file in device-protected storage. For each database it holds a flag
     * saying the file has already been moved there, keyed by the database name.
     */
    private static final String MOVE_TO_DE_RECORDS = "download_move2DE_records";

    private static final String TAG = "DownloadDataSourceImpl";

    /**
     * Schema version handed to the open helper. Nothing in this class assigns it, so it stays 1.
     */
    private static int dataBaseVersion = 1;

    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly
     * constructed instance to another thread.
     */
    private static volatile DownloadDataSourceImpl sDownloadDataSourceImpl;

    /**
     * The one writable handle used by reads and writes alike. It stays null when opening fails,
     * and checkAvailableForDB tests exactly that.
     */
    private SQLiteDatabase dbWrite;

    /**
     * constructor
     *
     * @param context application context
     */
    private DownloadDataSourceImpl(Context context) {
        // Local copy so it can be replaced by the device-protected context when the database lives
        // there.
        Context tmpContext = context;
        if (null == tmpContext) {
            Logger.e(TAG, "context is null, must call init method to set context");
        } else {
            // createDeviceProtectedStorageContext and moveDatabaseFrom exist only from API 24.
            // Older devices keep the database in normal credential-protected storage.
            if (Build.VERSION.SDK_INT >= 24) {
                Context deContext = tmpContext.createDeviceProtectedStorageContext();
                SharedPreferences sharedPreferences = deContext.getSharedPreferences(MOVE_TO_DE_RECORDS,
                    Context.MODE_PRIVATE);
                // A missing flag means the move has not happened yet. If moveDatabaseFrom returns
                // false, the flag stays unset and tmpContext stays the original context, so the
                // database opens from the old location and the move is tried again the next time
                // the instance is built.
                if (!sharedPreferences.getBoolean("DownloadData.db", false)) {
                    if (deContext.moveDatabaseFrom(tmpContext, "DownloadData.db")) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("DownloadData.db", true);
                        editor.apply();
                        // Switch contexts only after a successful move, so the helper opens the
                        // file where it now actually is.
                        tmpContext = deContext;
                        HiAppLog.i(TAG, "the package file has moved to user_de");
                    }
                } else {
                    // The flag shows an earlier run already moved the file, so open it from
                    // device-protected storage without moving again.
                    tmpContext = deContext;
                    HiAppLog.i(TAG, "the db has moved!");
                }
            } else {
                HiAppLog.i(TAG, "the version is smaller than 24");
            }
            try {
                // getWritableDatabase opens or creates the file. An SQLiteException here leaves
                // dbWrite null instead of failing construction, which turns every later call into
                // a logged no-op.
                dbWrite = new DownloadDataDbHelper(tmpContext, "DownloadData.db", null,
                    dataBaseVersion).getWritableDatabase();
            } catch (SQLiteException ex) {
                HiAppLog.w(TAG, "the sqlite is not available! and exception name =" + ex.getClass().getSimpleName());
                HiAppLog.i(TAG, "this time for dbWriting, dbWrite == null");
            }
        }
    }

    /**
     * Double-checked locking. The context matters only for the call that creates the instance;
     * later calls return the same object whatever context they pass, including null.
     */
    public static DownloadDataSourceImpl getInstance(Context context) {
        if (sDownloadDataSourceImpl == null) {
            synchronized (DownloadDataSourceImpl.class) {
                if (sDownloadDataSourceImpl == null) {
                    sDownloadDataSourceImpl = new DownloadDataSourceImpl(context);
                }
            }
        }
        return sDownloadDataSourceImpl;
    }

    /**
     * insert tmp task
     *
     * @param downloadTaskDb tmp task
     */
    public void insertTask(TmpDownloadTask downloadTaskDb) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return");
            return;
        }
        try {
            // Fifteen columns and fifteen placeholders. StorageUtil.toRecord binds the task fields
            // by position in this same column order, so the two must change together.
            SQLiteStatement statement = dbWrite.compileStatement(
                "insert into download_task ( "
                    + "taskId,name,progress,fileSize,bakFileSize,alreadyDownloadSize,filePath,downloadRate,"
                    + "comment,status,isInterrupt,interruptReason,fileSha256,startPostition,manager"
                    + " ) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // The transaction starts after compiling, and the finally block ends it on every path.
            // Without setTransactionSuccessful the end rolls the insert back.
            dbWrite.beginTransaction();
            statement.clearBindings();
            // Binds all fifteen placeholders from the row object before execute.
            StorageUtil.toRecord(statement, downloadTaskDb); // the one's serial number is in line with the
            // matching of ?
            statement.execute();
            // Marks the work as committed. Any exception thrown by execute skips this line, so
            // endTransaction rolls back.
            dbWrite.setTransactionSuccessful();
        } catch (android.database.sqlite.SQLiteConstraintException ex) {
            // A constraint violation is only logged. The row is not inserted and the caller gets
            // no signal.
            HiAppLog.i(" SQLiteTask", ex.toString());
        } catch (SQLException e) {
            HiAppLog.i("SQLiteTask", e.toString());
        } finally {
            try {
                // Commits when marked successful, otherwise rolls back. A failure here is logged
                // and swallowed like the other errors.
                dbWrite.endTransaction();
            } catch (SQLiteException ex) {
                HiAppLog.i(TAG, "when endTransaction has error!,this time is insert");
            }
        }
    }

    @Override
    public void insertTask(DownloadTask downloadTask) {
        // Converts the core task into its row form and reuses the row insert, including its
        // availability check.
        insertTask(StorageUtil.changeToTaskDB(downloadTask));
    }

    @Override
    public void insertTask(List<DownloadTask> downloadTasks) {
        // Each task gets its own transaction. A failed insert for one task does not undo the tasks
        // already written, and an empty list writes nothing.
        for (DownloadTask task : downloadTasks) {
            insertTask(task);
        }
    }

    @Override
    public void deleteTask(long taskid) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return;
        }
        try {
            // Deletes only the task row. Its slices stay in download_slice until
            // deleteSlice(taskId) or destroySlice removes them. A taskId that matches no row
            // affects nothing and raises no error.
            SQLiteStatement statement = dbWrite.compileStatement("delete from download_task where taskId =?");
            dbWrite.beginTransaction();
            statement.clearBindings();
            statement.bindLong(1, taskid); // the one's serial number is in line with the matching of ?
            statement.execute();
            dbWrite.setTransactionSuccessful();
        } catch (SQLException e) {
            HiAppLog.i(TAG, "deleteTask is failed!");
        } finally {
            try {
                dbWrite.endTransaction();
            } catch (SQLiteException ex) {
                HiAppLog.i(TAG, "when endTransaction has error! this time is delete");
            }
        }
    }

    @Override
    public void updateTask(DownloadTask downloadTask) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return;
        }
        TmpDownloadTask tmpDownloadTask = StorageUtil.changeToTaskDB(downloadTask);
        try {
            // Sixteen placeholders: the first fifteen are the new column values, in toRecord's
            // order, and the sixteenth selects the row in the where clause.
            SQLiteStatement statement = dbWrite.compileStatement("update download_task set "
                + "taskId =?,name =?,progress =?,fileSize =?,bakFileSize =?,alreadyDownloadSize =?,"
                + "filePath =?,downloadRate =?,comment =?,status =?,isInterrupt =?,interruptReason =?,"
                + "fileSha256 =?,startPostition =?,manager =? where taskId =?");
            dbWrite.beginTransaction();
            statement.clearBindings();
            StorageUtil.toRecord(statement, tmpDownloadTask);
            // Binds placeholder 16 to the same id as placeholder 1. For id 42 this runs "set
            // taskId = 42 ... where taskId = 42". If no such row exists the update changes
            // nothing, and no row is inserted.
            statement.bindLong(16, tmpDownloadTask.getId());
            statement.execute();
            dbWrite.setTransactionSuccessful();
        } catch (SQLException e) {
            HiAppLog.i(TAG, "updateTask is failed!");
        } finally {
            try {
                dbWrite.endTransaction();
            } catch (SQLiteException ex) {
                HiAppLog.i(TAG, "when endTransaction has error! this time is update");
            }
        }
    }

    /**
     * query tasks by manager
     *
     * @param manager manager
     * @return tasks
     */
    @Override
    public List<DownloadTask> queryTask(String manager) {
        // Built before the availability check, so callers always get a list, never null, even when
        // the database is unavailable or the query fails.
        List<DownloadTask> result = new ArrayList<>();
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return result;
        }
        Cursor cursor = null;
        try {
            String tmpManager = manager;
            // A null projection returns all columns, which StorageUtil.toBean needs to fill every
            // field of the row object.
            cursor = dbWrite.query("download_task", null,
                "manager =?", new String[] {
                    tmpManager
                }, null, null, null);
            // moveToFirst returns false on an empty result, which skips the loop and leaves the
            // list empty.
            if (cursor.moveToFirst()) {
                do {
                    TmpDownloadTask tmpDownloadTask = new TmpDownloadTask();
                    StorageUtil.toBean(cursor, tmpDownloadTask);
                    result.add(StorageUtil.changeToTask(tmpDownloadTask));
                } while (cursor.moveToNext());
            }
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            // Closes the cursor on success and on failure. The cursor is still null here if the
            // query itself threw.
            IoUtils.closeSecure(cursor);

        }
        return result;
    }

    /**
     * get task by task id
     *
     * @param taskId task id
     * @return task
     */
    @Override
    public DownloadTask getTask(long taskId) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return null;
        }
        TmpDownloadTask result = null;
        Cursor cursor = null;
        HiAppLog.i(TAG, "get task from DB!");
        try {
            // Selection arguments are strings, so the numeric id is turned into text before
            // binding.
            String tmpTaskId = Long.toString(taskId);
            cursor = dbWrite.query("download_task", null,
                "taskId =?", new String[] {
                    tmpTaskId
                }, null, null, null);
            // Only the first matching row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                result = new TmpDownloadTask();
                StorageUtil.toBean(cursor, result);
            }
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            IoUtils.closeSecure(cursor);
        }
        // Returns null when no row matched, when the query failed, or when the database is
        // unavailable. Otherwise it converts the row object to a core task.
        return result != null ? StorageUtil.changeToTask(result) : null;
    }

    /**
     * delete task by manager
     *
     * @param manager manager
     */
    @Override
    public void destroyTask(String manager) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return;
        }
        String sql;
        // A null or empty manager deletes every task row. A name such as "m1" deletes only rows
        // whose manager column equals "m1".
        sql = StringUtils.isEmpty(manager) ? "delete from download_task"
            : "delete from download_task where manager =?";
        try {
            SQLiteStatement statement = dbWrite.compileStatement(sql);
            dbWrite.beginTransaction();
            statement.clearBindings();
            // The value is bound only when the chosen SQL has a placeholder. The unfiltered delete
            // has none.
            if (!StringUtils.isEmpty(manager)) {
                statement.bindString(1, manager); // the one's serial number is in line with the matching of ?
            }
            statement.execute();
            dbWrite.setTransactionSuccessful();
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            try {
                dbWrite.endTransaction();
            } catch (SQLiteException ex) {
                HiAppLog.i(TAG, "when endTransaction has error! this time is destroy");
            }
        }
    }

    /**
     * query file paths by manager
     *
     * @param manager manager
     * @return result
     */
    @Override
    public List<String> queryFilePath(String manager) {
        List<String> result = new ArrayList<>();
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return result;
        }
        Cursor cursor = null;
        // Null selection and arguments make the query cover all rows, so an empty manager returns
        // every stored file path.
        String where = null;
        String[] selectionArgs = null;
        if (!StringUtils.isEmpty(manager)) {
            where = "manager =?";
            selectionArgs = new String[] {
                manager
            };
        }
        try {
            // Only filePath is projected, which is why the loop reads column index 0.
            cursor = dbWrite.query("download_task", new String[] {
                "filePath"
            }, where, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    result.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            IoUtils.closeSecure(cursor);
        }
        return result;
    }

    /**
     * insert DownloadSlice
     *
     * @param downloadSlice DownloadSlice
     */
    @Override
    public void inserSlice(DownloadSlice downloadSlice) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return;
        }
        // Converted before the transaction starts, so the transaction covers only the statement
        // work.
        TmpDownloadSlice tmpDownloadSlice = StorageUtil.changeToSliceDB(downloadSlice);
        try {
            // Six columns and six placeholders, filled by TmpDownloadSlice.toRecord in this exact
            // order.
            SQLiteStatement statement = dbWrite.compileStatement(
                "insert into download_slice ( taskId,sliceId,start,end,finished,manager ) VALUES (?,?,?,?,?,?)");
            dbWrite.beginTransaction();
            statement.clearBindings();
            // Binds placeholders 1 to 6 from the slice row. Unlike task inserts, a constraint
            // violation from execute is dropped without logging.
            tmpDownloadSlice.toRecord(statement); // the one's serial number is in line with the matching of ?
            statement.execute();
            dbWrite.setTransactionSuccessful();
        } catch (SQLiteConstraintException ex) {
            // constraint violations are ignored
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            try {
                dbWrite.endTransaction();
            } catch (SQLiteException ex) {
                HiAppLog.i(TAG, "when endTransaction has error! this time is inserSlice");
            }
        }
    }

    /**
     * delete slice by taskid and sliceid
     *
     * @param taskId taskid
     * @param sliceId sliceid
     */
    @Override
    public void deleteSlice(long taskId, long sliceId) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return;
        }
        try {
            SQLiteStatement statement = dbWrite.compileStatement(
                "delete from download_slice where taskId =? AND sliceId =?");
            dbWrite.beginTransaction();
            statement.clearBindings();
            // Both keys are bound, so only the slice matching this task id and slice id is
            // deleted.
            statement.bindLong(1, taskId);
            statement.bindLong(2, sliceId); // the one's serial number is in line with the matching of ?
            statement.execute();
            dbWrite.setTransactionSuccessful();
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            try {
                dbWrite.endTransaction();
            } catch (SQLiteException ex) {
                HiAppLog.i(TAG, "when endTransaction has error! this time is deleteSlice");
            }
        }
    }

    /**
     * delete slices by taskid
     *
     * @param taskId taskid
     */
    @Override
    public void deleteSlice(long taskId) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return;
        }
        try {
            // Removes every slice of the task in one statement. This is the counterpart to
            // deleteTask, which leaves slices in place.
            SQLiteStatement statement = dbWrite.compileStatement("delete from download_slice where taskId =?");
            dbWrite.beginTransaction();
            statement.clearBindings();
            statement.bindLong(1, taskId); // the one's serial number is in line with the matching of ?
            statement.execute();
            dbWrite.setTransactionSuccessful();
        } catch (android.database.sqlite.SQLiteConstraintException ex) {
            HiAppLog.w(" SQLiteSlice ", ex.toString());
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            try {
                dbWrite.endTransaction();
            } catch (SQLiteException ex) {
                HiAppLog.i(TAG, "when endTransaction has error! this time is deleteSlice");
            }
        }
    }

    /**
     * update DownloadSlice
     *
     * @param downloadSlice DownloadSlice
     */
    @Override
    public void updateSlice(DownloadSlice downloadSlice) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return;
        }
        TmpDownloadSlice tmpDownloadSlice = StorageUtil.changeToSliceDB(downloadSlice);
        try {
            // Eight placeholders: 1 to 6 are the new column values from toRecord, and 7 and 8 pick
            // the row to change.
            SQLiteStatement statement = dbWrite.compileStatement(
                "update download_slice set taskId =?,sliceId =?,start=?,end =?,finished =?,manager =? where "
                    + "taskId =? AND sliceId =?");
            dbWrite.beginTransaction();
            statement.clearBindings();
            tmpDownloadSlice.toRecord(statement); // the one's serial number is in line with the matching of ?
            // Placeholders 7 and 8 take the slice's own keys. For taskId 5 and sliceId 2 this
            // updates the row where taskId = 5 AND sliceId = 2, writing the same keys back. A
            // missing row is not created.
            statement.bindLong(7, tmpDownloadSlice.getTaskId());
            statement.bindLong(8, tmpDownloadSlice.getSliceId()); // the one's serial number is in line with the
            // matching of ?
            statement.execute();
            dbWrite.setTransactionSuccessful();
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            try {
                dbWrite.endTransaction();
            } catch (SQLiteException ex) {
                HiAppLog.i(TAG, "when endTransaction has error! this time is deleteSlice");
            }
        }
    }

    /**
     * query slices by taskid
     *
     * @param taskId taskid
     * @return Slices that satisfy the condition
     */
    @Override
    public List<DownloadSlice> querySlice(long taskId) {
        List<DownloadSlice> result = new ArrayList<>();
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return result;
        }
        Cursor cursor = null;
        try {
            String id = Long.toString(taskId);
            // A null projection fetches all columns for TmpDownloadSlice.toBean. An unknown taskId
            // gives an empty list, not null.
            cursor = dbWrite.query("download_slice", null,
                "taskId =?", new String[] {
                    id
                }, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    TmpDownloadSlice tmpDownloadSlice = new TmpDownloadSlice();
                    tmpDownloadSlice.toBean(cursor);
                    result.add(StorageUtil.changeToSlice(tmpDownloadSlice));
                } while (cursor.moveToNext());
            }
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            IoUtils.closeSecure(cursor);

        }
        return result;
    }

    /**
     * get slice by taskid and sliceid
     *
     * @param taskId taskid
     * @param sliceId sliceid
     * @return DownloadSlice
     */
    @Override
    public DownloadSlice getSlice(long taskId, long sliceId) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return null;
        }
        TmpDownloadSlice result = null;
        Cursor cursor = null;
        try {
            String tmpTaskId = Long.toString(taskId);
            String tmpSliceId = Long.toString(sliceId);
            // Matches on both keys. Only the first row is read, then converted after the cursor is
            // closed.
            cursor = dbWrite.query("download_slice", null,
                "taskId =? and sliceId =?",
                new String[] {
                    tmpTaskId, tmpSliceId
                }, null, null, null);
            if (cursor.moveToFirst()) {
                result = new TmpDownloadSlice();
                result.toBean(cursor);
            }
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            IoUtils.closeSecure(cursor);
        }
        return result != null ? StorageUtil.changeToSlice(result) : null;
    }

    /**
     * destroy all slices according to the condition
     *
     * @param manager manager
     */
    @Override
    public void destroySlice(String manager) {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return;
        }
        String sql;
        // Same rule as destroyTask: a null or empty manager deletes all slices, otherwise only
        // that manager's slices are deleted.
        sql = StringUtils.isEmpty(manager) ? "delete from download_slice"
            : "delete from download_slice where manager =?";
        try {
            SQLiteStatement statement = dbWrite.compileStatement(sql);
            dbWrite.beginTransaction();
            statement.clearBindings();
            if (!StringUtils.isEmpty(manager)) {
                statement.bindString(1, manager); // the one's serial number is in line with the matching of ?
            }
            statement.execute();
            dbWrite.setTransactionSuccessful();
        } catch (SQLException e) {
            HiAppLog.i(TAG, "queryTask is failed!");
        } finally {
            try {
                dbWrite.endTransaction();
            } catch (SQLiteException ex) {
                HiAppLog.i(TAG, "when endTransaction has error! this time is deleteSlice");
            }
        }
    }

    @Override
    public void close() {
        if (!checkAvailableForDB()) {
            HiAppLog.i(TAG, "the db is not available and return it");
            return;
        }
        // Closes the shared handle that every method of the single instance uses.
        IoUtils.closeSecure(dbWrite);
    }

    /**
     * checkDB is available
     *
     * @return if db is available
     */
    private boolean checkAvailableForDB() {
        // Tests only whether opening succeeded in the constructor; it does not check whether the
        // handle is still open.
        return dbWrite != null;
    }
}
