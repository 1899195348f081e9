/*
 * Reads single strings from, and writes whole string maps to, private SharedPreferences files
 * named by the caller.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SharedPrefsHelper extends SharedPrefsHelper2 {
    public static String getString2(Context context, String str, String str2, String str3) {
        // Returns str3 when key str2 is absent from file str.
        SharedPreferences prefs = context.getSharedPreferences(str, Context.MODE_PRIVATE);

        return prefs.getString(str2, str3);
    }

    public static void putStringMap(Context context, String str, Map<String, String> map) {
        SharedPreferences.Editor edit = context.getSharedPreferences(str, Context.MODE_PRIVATE).edit();
        if (edit != null) {
            for (String str2 : map.keySet()) {
                edit.putString(str2, map.get(str2));
            }
            // All entries go into one editor and one synchronous commit, so the writes are stored
            // together on the calling thread.
            edit.commit();
        }
    }
}
