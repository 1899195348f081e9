package cafebabe;

import android.database.Cursor;

import java.io.Closeable;

/**
 * The cursor of a content query, or none when the query did not run: with none there is no row,
 * and close does nothing.
 */
public class QueryCursor implements Closeable {
    private final Cursor cursor;

    public QueryCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public boolean moveToNext() {
        return cursor != null && cursor.moveToNext();
    }

    public int getColumnIndex(String columnName) {
        return cursor == null ? -1 : cursor.getColumnIndex(columnName);
    }

    public String getString(int columnIndex) {
        return cursor == null ? null : cursor.getString(columnIndex);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
