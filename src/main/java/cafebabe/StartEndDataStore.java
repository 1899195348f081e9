/*
 * Stores and reads app start, pause and end markers through a content provider whose authority is
 * derived from the authorities argument. Each value has its own URI, and each save inserts a
 * single-column row there. The getters query the same URI and keep the last row returned. Which
 * rows a query returns is up to the provider.
 */
package cafebabe;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.huawei.apms.AppStateKey;

/**
 * 提供了获取应用启动结束状态的接口
 *
 */
public class StartEndDataStore {
    public Uri appStartedTimeUri;

    public Uri appPausedTimeUri;

    public Uri appEndStateUri;

    public Uri appStartedUri;

    public ContentResolver contentResolver;

    public StartEndDataStore(Context context, String authorities) {
        contentResolver = context.getContentResolver();
        // Each URI joins the authority, the provider suffix, and the path from AppStateKey.
        appStartedUri = Uri.parse("content://" + authorities + ".StartEndDataContentProvider" + "/" + AppStateKey.APP_STARTED.key);
        appEndStateUri = Uri.parse("content://" + authorities + ".StartEndDataContentProvider" + "/" + AppStateKey.APP_END_STATE.key);
        appStartedTimeUri = Uri.parse("content://" + authorities + ".StartEndDataContentProvider" + "/" + AppStateKey.APP_STARTED_TIME.key);
        appPausedTimeUri = Uri.parse("content://" + authorities + ".StartEndDataContentProvider" + "/" + AppStateKey.APP_PAUSED_TIME.key);
    }

    /**
     * Column names such as "$app_paused_time" must match the names the getters request.
     */
    public void savePausedTime(long value) {
        ContentValues values = new ContentValues();
        values.put("$app_paused_time", value);
        contentResolver.insert(appPausedTimeUri, values);
    }

    public void saveEndState(boolean value) {
        ContentValues values = new ContentValues();
        values.put("$app_end_state", value);
        contentResolver.insert(appEndStateUri, values);
    }

    public boolean getEndState() {
        Cursor cursor = contentResolver.query(appEndStateUri, new String[] {"$app_end_state"}, null, null, null);
        // With no cursor or no rows, the end state defaults to true.
        boolean value = true;
        if (cursor != null && cursor.getCount() > 0) {
            // the last row decides the state
            while (cursor.moveToNext()) {
                // Only values above 0 read as true, so rows 1 then 0 give false.
                value = false;
                if (cursor.getInt(0) > 0) {
                    value = true;
                }
            }
        }
        // The close sits outside the row check, so an empty cursor is closed as well.
        if (cursor != null) {
            cursor.close();
        }
        return value;
    }

    public long getPausedTime() {
        // Returns 0 when the provider gives no cursor or no rows; otherwise the last row's value
        // is returned.
        long time = 0;
        Cursor cursor = contentResolver.query(appPausedTimeUri, new String[] {"$app_paused_time"}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                time = cursor.getLong(0);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return time;
    }

    public void saveStartedTime(long value) {
        ContentValues values = new ContentValues();
        values.put("$app_started_time", value);
        contentResolver.insert(appStartedTimeUri, values);
    }

    public void saveStarted(boolean value) {
        ContentValues values = new ContentValues();
        values.put("$app_started", value);
        contentResolver.insert(appStartedUri, values);
    }

    public long getStartedTime() {
        long time = 0;
        // As in getPausedTime, the last row wins, and the cursor is closed whether or not rows
        // were found.
        Cursor cursor = contentResolver.query(appStartedTimeUri, new String[] {"$app_started_time"}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                time = cursor.getLong(0);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return time;
    }
}
