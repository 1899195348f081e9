/*
 * Thin wrappers over Android Log that prefix each tag with "CAWARENESS_DATAACCESS_" and silently
 * drop the entry when the tag or message is null.
 */
package cafebabe;

import android.util.Log;

public class DataAccessLog {
    public static void logError(String str, String str2) {
        if (!(str == null || str2 == null)) {
            Log.e("CAWARENESS_DATAACCESS_" + str, str2);
        }
    }

    public static void logInfo(String str, String str2) {
        if (!(str == null || str2 == null)) {
            Log.i("CAWARENESS_DATAACCESS_" + str, str2);
        }
    }
}
