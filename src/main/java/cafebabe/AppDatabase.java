package cafebabe;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

/**
 * The app's table store (AppGlobals.getDatabase()): rows as column-name maps; writes return the
 * affected count or row id, -1 on failure.
 */
public interface AppDatabase extends SqlDatabase {
    long insert(String tableName, String nullColumnHack, ContentValues values);

    long batchInsert(String tableName, List<ContentValues> values);

    int delete(String tableName, String selection, String[] args);

    int batchDelete(String tableName, String selection, List<String[]> argsList);

    boolean batchUpdate(String tableName, List<ContentValues> values, String selection, List<String[]> argsList);

    int countQuery(String sql, String[] args);

    List<Map<String, Object>> rawQuery(String sql, String[] args);

    List<Map<String, Object>> query(String tableName, String[] column, String selection, String[] args, String orderBy);
}
