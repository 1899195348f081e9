// Stand-in for the maker's SQLite extension SQLiteEceLockedIOException: thrown when an encrypted database is locked (screen locked).
package com.huawei.hwsqlite;

import android.database.sqlite.SQLiteException;

public class SQLiteEceLockedIOException extends SQLiteException {
    public SQLiteEceLockedIOException() {
        super();
    }

    public SQLiteEceLockedIOException(String message) {
        super(message);
    }
}
