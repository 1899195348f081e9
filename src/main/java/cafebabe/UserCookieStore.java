package cafebabe;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * user cookie store
 *
 */
public class UserCookieStore {
    public static final String TAG = "oeb";
    public static final String[] PROJECTION = new String[]{"_id", "uid", "euid", "cartId"};
    public static volatile UserCookieStore instance = null;
    public static final Object LOCK = new Object();
    public Context context;
    public SharedPreferences preferences;
    public String cachedUserId = null;

    /**
     * With a null context both fields stay null, so reads and writes of non-cookie keys have no
     * preferences file to use.
     */
    public UserCookieStore(String name, Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
            this.preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * their argument.
     */
    public static UserCookieStore getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new UserCookieStore(PrefKeys.PREFERENCE_NAME, context);
                }
            }
        }
        return instance;
    }

    /**
     * The first argument is stored ciphertext, not a key. When a key is absent, the default itself
     * is passed to decrypt, and an empty decrypt result falls back to the default.
     */
    public final String getStringOrDefault(String value, String defaultValue) {
        String decrypt = EncryptedPreferences.getInstance(this.context).decrypt(value);
        return !TextUtils.isEmpty(decrypt) ? decrypt : defaultValue;
    }

    public final String encodeValue(String value) {
        return EncryptedPreferences.getInstance(this.context).encrypt(value);
    }

    /**
     * The alias is cached once it is non-empty; an empty result is fetched again on the next call.
     */
    public final String getUserId() {
        if (TextUtils.isEmpty(this.cachedUserId)) {
            this.cachedUserId = AppChannelHelper.getChannelAlias(AppGlobals.getAppContext());
        }
        return this.cachedUserId;
    }

    /**
     * Returns null when the database cannot be opened or access is denied, and callers check for
     * null. Other exceptions propagate.
     */
    public final Cursor queryCookieCursor() {
        Cursor cursor = null;
        try {
            return AppGlobals.getAppContext().getContentResolver().query(getUserCookieUri(), PROJECTION, null, null, null);
        } catch (SQLiteCantOpenDatabaseException e) {
            LogUtil4.error(TAG, "can not open database");
            return cursor;
        } catch (SecurityException e) {
            LogUtil4.error(TAG, "can not open database by security");
            return cursor;
        }
    }

    public String getString(String key, String defaultValue) {
        String stringOrDefault;
        synchronized (LOCK) {
            if (TextUtils.isEmpty(key)) {
                stringOrDefault = defaultValue;
            } else if (TextUtils.equals(key, "uid") || TextUtils.equals(key, "euid") || TextUtils.equals(key, "cartId")) {
                stringOrDefault = getStringOrDefault(queryColumnValue(key, defaultValue), defaultValue);
            } else {
                stringOrDefault = getStringOrDefault(this.preferences.getString(key, defaultValue), defaultValue);
            }
        }
        return stringOrDefault;
    }

    /**
     * Walks every row and keeps the last row's value for the column; a null cursor or a null
     * column value gives the default.
     */
    public final String queryColumnValue(String column, String defaultValue) {
        String result;
        String value = null;
        Cursor cursor = queryCookieCursor();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex(column));
            }
            cursor.close();
        }
        if (value == null) {
            result = defaultValue;
        } else {
            result = value;
        }
        return result;
    }

    public Uri getUserCookieUri() {
        return Uri.parse("content://" + getUserId() + "/cookie");
    }

    public Uri getUserUidUri() {
        return Uri.parse("content://" + getUserId() + "/uid");
    }

    /**
     * An empty key or a null value is ignored. The value is encrypted before it goes to either
     * store, and commit writes the preferences synchronously.
     */
    public void putString(String key, String value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            synchronized (LOCK) {
                String encoded = encodeValue(value);
                if (TextUtils.equals(key, "uid") || TextUtils.equals(key, "euid") || TextUtils.equals(key, "cartId")) {
                    saveToContentValues(key, encoded);
                } else {
                    SharedPreferences.Editor edit = this.preferences.edit();
                    edit.putString(key, encoded);
                    edit.commit();
                }
            }
        }
    }

    /**
     * Copies the three columns from the existing row, taking the last row if there are several,
     * replaces the one named by key, and updates. With no row it inserts one with the other two
     * columns empty; saving cartId into an empty store, for example, inserts uid "", euid "" and
     * the encrypted cartId.
     */
    public final void saveToContentValues(String key, String value) {
        ContentValues contentValues = new ContentValues();
        Cursor cursor = queryCookieCursor();
        boolean found = false;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                contentValues.put("uid", cursor.getString(cursor.getColumnIndex("uid")));
                contentValues.put("euid", cursor.getString(cursor.getColumnIndex("euid")));
                contentValues.put("cartId", cursor.getString(cursor.getColumnIndex("cartId")));
                found = true;
            }
            cursor.close();
        }
        try {
            if (found) {
                contentValues.put(key, value);
                AppGlobals.getAppContext().getContentResolver().update(getUserCookieUri(), contentValues, null, null);
            } else {
                contentValues.put("uid", "");
                contentValues.put("euid", "");
                contentValues.put("cartId", "");
                contentValues.put(key, value);
                AppGlobals.getAppContext().getContentResolver().insert(getUserCookieUri(), contentValues);
            }
            // Writing cartId notifies observers of the cookie URI and writing uid notifies the
            // separate uid URI; writing euid sends no notification.
            if (key.equals("cartId")) {
                AppGlobals.getAppContext().getContentResolver().notifyChange(getUserCookieUri(), null);
            }
            if (key.equals("uid")) {
                AppGlobals.getAppContext().getContentResolver().notifyChange(getUserUidUri(), null);
            }
        } catch (SecurityException e) {
            // A SecurityException from insert, update or notify is logged and goes no further.
            LogUtil4.errorWithFile(true, TAG, "saveStringToContentValues error");
        }
        queryColumnValue(key, "");
    }
}
