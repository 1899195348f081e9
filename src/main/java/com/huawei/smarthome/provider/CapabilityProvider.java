/*
 * Content provider whose only working entry point is call, which answers whether HDC backup is
 * supported. query, insert, update, delete and getType are stubs that return null, an empty URI,
 * zero or an empty string. The answer comes from isHdcBackupSupported. That method vets one
 * specific installed app and then asks that app's own provider through the content resolver.
 */
package com.huawei.smarthome.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger4;
import cafebabe.PackageUtils2;

import com.huawei.codevalueplatform.util.PackageManagerUtil;

/**
 * 能力查询Provider
 */
public class CapabilityProvider extends ContentProvider {
    private static final String TAG = CapabilityProvider.class.getSimpleName();

    public static final Uri HDC_DISK_INFO_URI =
            Uri.parse("content://com.huawei.nemo.provider.HdcDiskInfoProvider");

    /**
     * Set in onCreate; call refuses to answer while it is null.
     */
    public Context appContext;

    @Override
    public boolean onCreate() {
        appContext = getContext();
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return "";
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return Uri.parse("");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
        @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // Any method name other than isSupportHdcBackup gets null rather than a bundle, so a null
        // reply means the request was not handled.
        if (TextUtils.isEmpty(method) || appContext == null || !"isSupportHdcBackup".equals(method)) {
            return null;
        }

        Bundle result = new Bundle();
        // Callers read the answer from the boolean stored under the key result.
        result.putBoolean("result", isHdcBackupSupported());

        return result;
    }

    /**
     * The checks run in order and stop at the first failure. The app must be installed, its
     * SHA-256 signing digest must equal the fixed value ignoring case, and its provider URI must
     * resolve. Only then is the cross-process call made.
     */
    public final boolean isHdcBackupSupported() {
        if (!PackageManagerUtil.isApkInstalled(appContext, "com.huawei.nemo")) {
            Logger4.warn(TAG, "isSupportHdcBackup apk not installed");
            return false;
        }

        String appSignature = PackageUtils2.getInstance().getSignatureSha256("com.huawei.nemo");
        if (!"be927210769d7b5ba418e49b183eb8fc869febed8e224151f2fdec553a3e4629".equalsIgnoreCase(appSignature)) {
            Logger4.warnWithFile(true, TAG,"HdcBackup appSignature check error");
            return false;
        }

        if (!PackageManagerUtil.checkProviderUri(appContext, HDC_DISK_INFO_URI)) {
            Logger4.warn(TAG, "isSupportHdcBackup invalid uri");
            return false;
        }

        boolean isSupport = false;
        try {
            Bundle res = appContext.getContentResolver().call(HDC_DISK_INFO_URI, "isSupportHdcBackup", null,
                    new Bundle());
            // A null bundle and a missing result key both count as unsupported, because getBoolean
            // defaults to false.
            if (res != null && res.getBoolean("result")) {
                isSupport = true;
            }
            Logger4.info(TAG, "isSupportHdcBackup isSupport:", isSupport);
            return isSupport;
        } catch (IllegalArgumentException e) {
            Logger4.error(TAG, "isSupportHdcBackup call illegalArgumentException");
        } catch (SecurityException e) {
            Logger4.error(TAG, "isSupportHdcBackup call securityException");
        }

        return false;
    }
}
