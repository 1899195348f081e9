/*
 * Defines the SignatureConfig table and gives access to the shared database that holds it. Its
 * column names and create statement are public, and clear() removes every row on a pool thread and
 * then has ClientAppManager drop its cached signature information.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;

public class SignatureDbManager
{
    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_PACKAGE_NAME = "packageName";

    public static final String COLUMN_APP_SIGNATURE = "appSignature";

    public static final String COLUMN_SCOPES = "scopes";

    public static final String COLUMN_SUPPORT_ATTACH = "supportAttach";

    public static final String COLUMN_EXPIRATION_TIME = "expirationTime";

    public static final String COLUMN_MATCH = "match";

    public static final String COLUMN_DEVICES = "devices";

    public static final String TABLE_NAME = "SignatureConfig";

    /**
     * Lists every column in table order, from _id to devices.
     */
    public static final String[] COLUMNS = new String[] {
        COLUMN_ID,
        COLUMN_PACKAGE_NAME,
        COLUMN_APP_SIGNATURE,
        COLUMN_SCOPES,
        COLUMN_SUPPORT_ATTACH,
        COLUMN_EXPIRATION_TIME,
        COLUMN_MATCH,
        COLUMN_DEVICES
    };

    /**
     * Package name and app signature are required, while the long and text columns may hold null.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table ")
        .append(" IF NOT EXISTS ").append(TABLE_NAME).append("(")
        .append(COLUMN_ID).append(" integer primary key autoincrement,")
        .append(COLUMN_PACKAGE_NAME).append(" NVARCHAR(1024) not null,")
        .append(COLUMN_APP_SIGNATURE).append(" NVARCHAR(1024) not null,")
        .append(COLUMN_SCOPES).append(" text,")
        .append(COLUMN_SUPPORT_ATTACH).append(" long,")
        .append(COLUMN_EXPIRATION_TIME).append(" long,")
        .append(COLUMN_MATCH).append(" long,")
        .append(COLUMN_DEVICES).append(" text")
        .append(")")
        .toString();

    private static final String TAG = SignatureDbManager.class.getSimpleName();

    /**
     * Returns null when no application context is set or when opening the database throws
     * SQLiteException.
     */
    public static SQLiteDatabase getDatabase()
    {
        SQLiteDatabase database = null;
        Context context = SdkConfigHolder.getAppContext();
        if (context == null)
        {
            Log.error(true, TAG, "BaseUtil.getAppContext() == null");
            return null;
        }

        try
        {
            database = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        }
        catch (SQLiteException exception)
        {
            Log.error(true, TAG, "getDatabase error");
        }

        return database;
    }

    public static SignatureDbManager getInstance()
    {
        return SignatureDbManagerHolder.INSTANCE;
    }

    /**
     * 静态内部类持有单例
     */
    public static class SignatureDbManagerHolder
    {
        private static final SignatureDbManager INSTANCE = new SignatureDbManager();

        private SignatureDbManagerHolder()
        {
        }
    }

    /**
     * Returns at once; the table delete and the cache eviction run later on the same pool thread,
     * in that order.
     */
    public void clear()
    {
        ThreadPoolUtil.execute(new Runnable()
        {
            @Override
            public void run()
            {
                DatabaseUtil.delete(getDatabase(), TABLE_NAME, null, null);
                ClientAppManager.getInstance().removeAllSignatureInfoFromCache();
            }
        });
    }

    /**
     * Private, so the holder's field is the only instance.
     */
    private SignatureDbManager()
    {
    }
}
