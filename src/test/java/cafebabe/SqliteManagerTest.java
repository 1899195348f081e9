/*
 * Opens an in-memory SQLite database, selects one blob literal and checks that cursorToList
 * returns that column as the raw bytes.
 */
package cafebabe;

import static org.junit.Assert.assertArrayEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SqliteManagerTest {
    @Test
    public void cursorToListReadsBlobColumn() {
        SQLiteDatabase database = SQLiteDatabase.create(null);
        // x'0102' is an SQL blob literal of the bytes 1 and 2; try-with-resources closes the
        // cursor before finally closes the database.
        try (Cursor cursor = database.rawQuery("select x'0102' as data", null)) {
            List<Map<String, Object>> rows = SqliteManager.getInstance().cursorToList(cursor);

            assertArrayEquals(new byte[] {1, 2}, (byte[]) rows.get(0).get("data"));
        } finally {
            database.close();
        }
    }
}
