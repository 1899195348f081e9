/*
 * Builds absolute paths for the app's data, databases and files directories from an Android
 * Context. getDataDir is the base: getDatabaseDir appends "/databases", and getFilesDir uses it as
 * a fallback. A null context yields an empty string instead of a path.
 */
package cafebabe;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class AppDirUtils {
    public static String getDatabaseDir(Context context) {
        if (context == null) {
            Log.e("DirUtils", "getAppDataBaseDir context is null");
            return "";
        }
        // Builds the path from getDataDir, so it depends on that method's null handling and path
        // format.
        File file = new File(getDataDir(context) + "/databases");
        try {
            // Canonicalizing resolves symlinks and "." or ".." parts. If that fails, the raw
            // concatenation "<data>/databases" is returned instead.
            return file.getCanonicalPath();
        } catch (IOException e) {
            Log.e("DirUtils", "get path error");
            return getDataDir(context) + "/databases";
        }
    }

    public static String getDataDir(Context context) {
        if (context == null) {
            Log.e("DirUtils", "getAppDataDir context is null");
            return "";
        }
        // Unlike getFilesDir, this returns the platform path as is, without canonicalizing it.
        return context.getDataDir().getPath();
    }

    public static String getFilesDir(Context context) {
        String str;
        if (context == null) {
            Log.e("DirUtils", "getAppFileDir context is null");
            return "";
        }
        // Reads the files directory from the application context, not from the context passed in.
        File filesDir = context.getApplicationContext().getFilesDir();
        if (filesDir == null) {
            // Without a files directory, this falls back to "<data>/files", built the same way
            // getDatabaseDir builds its path.
            return getDataDir(context) + "/files";
        }
        try {
            str = filesDir.getCanonicalPath();
        } catch (IOException e) {
            Log.e("DirUtils", "get path error");
            str = getDataDir(context) + "/files";
        }
        return str;
    }
}
