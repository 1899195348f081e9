/*
 * SqlDatabase that does nothing: writes report -1, execSql ignores its statement, and query
 * returns a new empty list, so callers always get a non-null result.
 */
package cafebabe;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoOpDatabase implements SqlDatabase {
    @Override
    public long deleteAndInsert(String str, List<ContentValues> list, String str2, String[] strArr) {
        return -1;
    }

    @Override
    public void execSql(String str) {
    }

    @Override
    public List<Map<String, Object>> query(String str, String[] strArr, String str2, String[] strArr2) {
        return new ArrayList<>(0);
    }

    @Override
    public int update(String str, ContentValues contentValues, String str2, String[] strArr) {
        return -1;
    }
}
