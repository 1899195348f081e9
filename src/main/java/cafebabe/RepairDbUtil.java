/*
 * Stores repair ids with a date string in the repair_data table through a lazily created singleton
 * wrapping a RepairDbHelper. saveRepairRecord reads all stored ids first, then either updates the
 * matching row's date or inserts a new row, dated with DateUtils4's current date string. Each
 * operation opens its own database handle and closes it in a finally block. SQLite and
 * illegal-state errors are logged and swallowed, so callers see no failure.
 */
package cafebabe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.huawei.diagnosis.oal.BaseApplication;
import com.huawei.faulttreeengine.database.DataBaseContext;
import com.huawei.faulttreeengine.database.RepairDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * repair db util
 */
public class RepairDbUtil {
    /**
     * Shared by all instance methods and assigned in the constructor, so getInstance must have run
     * before any database call.
     */
    public static RepairDbHelper dbHelper;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile RepairDbUtil instance = null;

    public RepairDbUtil() {
        Context context = BaseApplication.getAppContext();
        dbHelper = new RepairDbHelper(new DataBaseContext(context));
    }

    /**
     * getter of singleton instance
     *
     * @return RepairDbUtil
     */
    public static RepairDbUtil getInstance() {
        // The outer check skips locking once an instance exists; the inner check stops two threads
        // that both saw null from building two instances.
        if (instance == null) {
            synchronized (RepairDbUtil.class) {
                if (instance == null) {
                    instance = new RepairDbUtil();
                }
            }
        }
        return instance;
    }

    public final void insertRepairRecord(String repairId, String repairDate) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("repair_id", repairId);
            values.put("repair_date", repairDate);
            long result = db.insert("repair_data", null, values);
            // insert returns -1 on failure, so the transaction is marked successful only for a
            // real row id; otherwise endTransaction in finally rolls it back.
            if (result >= 0) {
                db.setTransactionSuccessful();
            }
        } catch (SQLiteException | IllegalStateException exception) {
            Log.e("RepairDbUtil", "insert error");
        } finally {
            // If getWritableDatabase threw, db stays null and there is no transaction to end.
            if (db != null && db.isOpen()) {
                db.endTransaction();
                db.close();
            }
        }
    }

    public final List<String> queryRepairIds() {
        // Returns an empty list, not null, when the table has no rows or the query fails; ids read
        // before a failure are kept.
        List<String> list = new ArrayList<>(10);
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getWritableDatabase();
            cursor = db.query("repair_data", new String[] {"repair_id"}, null, null, null,
                null, null);
            while (cursor.moveToNext()) {
                // The projection holds only repair_id, so this index lookup always resolves to the
                // single selected column.
                String repairId = cursor.getString(cursor.getColumnIndex("repair_id"));
                list.add(repairId);
            }
        } catch (SQLiteException | IllegalStateException exception) {
            Log.e("RepairDbUtil", "query error");
        } finally {
            closeResources(db, cursor);
        }
        return list;
    }

    /**
     * The cursor is closed before the database that produced it; either argument may be null.
     */
    public final void closeResources(SQLiteDatabase db, Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
        if (db != null) {
            db.close();
        }
    }

    /**
     * 保存指定 repairId 的维修记录，已存在则更新日期，否则插入新记录
     *
     * @param repairId repair id
     */
    public void saveRepairRecord(String repairId) {
        // Membership is tested against every stored id, so each save is a full table read followed
        // by a separate write session.
        List<String> diffDays = queryRepairIds();
        if (diffDays != null && diffDays.contains(repairId)) {
            // 存在则更新数据
            updateRepairDate(repairId, DateUtils4.getCurrentDateString());
        } else {
            insertRepairRecord(repairId, DateUtils4.getCurrentDateString());
        }
    }

    public final void updateRepairDate(String repairId, String repairDate) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("repair_date", repairDate);
            String whereClause = "repair_id = ?";
            String[] whereArgs = new String[] {repairId};
            // update returns the count of matched rows; saveRepairRecord calls this only after
            // finding repairId among the stored ids.
            int result = db.update("repair_data", values, whereClause, whereArgs);
            if (result >= 0) {
                db.setTransactionSuccessful();
            }
        } catch (SQLiteException | IllegalStateException exception) {
            Log.e("RepairDbUtil", "update error");
        } finally {
            if (db != null && db.isOpen()) {
                db.endTransaction();
                db.close();
            }
        }
    }
}
