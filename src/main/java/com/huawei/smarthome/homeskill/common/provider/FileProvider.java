/*
 * Subclasses the AndroidX FileProvider to share files from a homeskill/share folder in the app
 * cache. getCacheShareDir prepares the folder, toShareUri turns a file into a content URI under
 * this app's authority, and grantUriReadPermission lets another package read that URI. Each helper
 * logs and returns null, or does nothing, on null input or on the exception it catches.
 */
package com.huawei.smarthome.homeskill.common.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger3;

import java.io.File;

public class FileProvider extends androidx.core.content.FileProvider {

  public static final String shareDirPath =
      "homeskill" + File.separator + "share" + File.separator;

  public static final String logTag = FileProvider.class.getSimpleName();

  @NonNull
  public static String getFileProviderAuthority(@NonNull Context context) {
    // For package com.example.app this yields com.example.app.homeskill.fileprovider.
    // getUriForFile succeeds only if a provider is registered under that authority.
    return context.getPackageName() + ".homeskill.fileprovider";
  }

  @Nullable
  public static File getCacheShareDir(Context context) {
    if (context == null) {
      Logger3.warn(logTag, "getCacheShareDir: illegal arguments");
      return null;
    }
    try {
      File dir = new File(context.getCacheDir(), shareDirPath);
      // mkdirs returns false when the folder already exists, so the exists() check keeps that case
      // from returning null.
      return dir.mkdirs() || dir.exists() ? dir : null;
    } catch (SecurityException error) {
      Logger3.error(true,logTag, "getCacheShareDir: error due to SecurityException");
    }
    return null;
  }

  @Nullable
  public static Uri toShareUri(Context context, File file) {
    if (context == null || file == null) {
      Logger3.warn(logTag, "getUriForFile(Context,File): illegal arguments");
      return null;
    }
    try {
      String authority = getFileProviderAuthority(context);
      return androidx.core.content.FileProvider.getUriForFile(context, authority, file);
    } catch (IllegalArgumentException error) {
      Logger3.error(true,logTag, "getUriForFile(Context,File): error due to IllegalArgumentException");
    }
    return null;
  }

  public static void grantUriReadPermission(@Nullable Context context,
      @Nullable String packageName, @Nullable Uri uri) {
    if (context == null || packageName == null || uri == null) {
      Logger3.warn(logTag, "grantUriReadPermission: illegal arguments");
      return;
    }
    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
  }
}
