package com.huawei.smarthome.common.lib.base;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app's file provider (declared in the manifest), sharing files such as a downloaded upgrade
 * package or a picture with other apps through content URIs.
 */
public class FileProvider extends androidx.core.content.FileProvider {
    /**
     * Same as getUriForFile, under the short name some callers use.
     */
    public static Uri e(Context context, String authority, File file) {
        return getUriForFile(context, authority, file);
    }
}
