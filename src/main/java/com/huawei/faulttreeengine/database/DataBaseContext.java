/*
 * Wraps a Context so that database lookups and opens resolve to files in a databases_repair
 * directory under the app's data directory. getDatabasePath creates that directory and an empty
 * database file when they are missing. Both openOrCreateDatabase overloads open whatever path it
 * returns.
 */
package com.huawei.faulttreeengine.database;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cafebabe.AppDirUtils;
import cafebabe.SystemSeparators;

import java.io.File;
import java.io.IOException;

public class DataBaseContext extends ContextWrapper {
    private static final String TAG = "DataBaseContext";

    public DataBaseContext(Context context) {
        super(context);
    }

    // Places databases in a "databases_repair" directory; on any failure the directory itself is returned.
    @Override
    public File getDatabasePath(String name) {
        String dataDir = AppDirUtils.getDataDir(this);
        StringBuilder sb = new StringBuilder();
        sb.append(dataDir);
        sb.append(File.separator);
        sb.append("databases_repair");
        File file = new File(sb.toString());
        // mkdirs runs only when the directory is absent, so an existing directory is reused as is.
        if (!file.exists() && !file.mkdirs()) {
            return file;
        }
        File dbFile;
        try {
            // The canonical path resolves relative parts of the data directory before the name is
            // appended, giving dataDir/databases_repair/name.
            dbFile = new File(file.getCanonicalPath() + SystemSeparators.FILE_SEPARATOR + name);
        } catch (IOException e) {
            Log.e(TAG, "getCanonicalPath IOException");
            return file;
        }
        if (!dbFile.exists()) {
            try {
                // createNewFile returns false if the file appeared meanwhile, and that case falls
                // through to returning the directory.
                if (dbFile.createNewFile()) {
                    return dbFile;
                }
            } catch (IOException e) {
                Log.e(TAG, "creat file error");
            }
            return file;
        }
        return dbFile;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory cursorFactory) {
        // Opens the database directly at the path chosen by getDatabasePath, with no cursor
        // factory.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory cursorFactory, DatabaseErrorHandler databaseErrorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }
}
