/*
 * Uses the provider lifecycle only as a startup hook: once the framework attaches the provider,
 * attachInfo starts native crash handling with the provider's context. It serves no data; every
 * query, insert, update, delete and type lookup returns null or 0.
 */
package com.huawei.apm.ndk.crash;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

public class APMNDKCrashInitializeProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // super.attachInfo must run first, since it supplies the context read here; a null context
        // skips initialisation.
        Context mContext = getContext();
        if (mContext != null) {
            APMNativeCrashHandler.getNativeCrashHandler().initNativeHandler(mContext);
        }
    }
}
