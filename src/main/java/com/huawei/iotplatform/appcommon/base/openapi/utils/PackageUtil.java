package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * PackageUtil.
 *
 */
public class PackageUtil {
    public static final String TAG = PackageUtil.class.getSimpleName();

    /**
     * Empty string means not yet resolved. Filled by getPackageName() and then returned as is for
     * the rest of the process.
     */
    public static String packageNameCache = "";

    public static String versionNameCache = "";

    /**
     * -1 means not yet resolved. A lookup that fails returns 0, which gets cached, so one failed
     * lookup is never retried.
     */
    public static long versionCodeCache = -1L;

    /**
     * get version.
     *
     * @return versionname.
     */
    public static String getVersionName() {
        Context context = SdkConfigHolder.getAppContext();
        // Runs before the cache check, so without an app context the result is always "", even
        // when a version name is cached.
        if (context == null) {
            return "";
        }

        if (!TextUtils.isEmpty(versionNameCache)) {
            return versionNameCache;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            // Looks up the package named by getPackageName(). If that returns null, the lookup
            // fails and the method falls through to "".
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            String result = packageInfo.versionName;
            // A null versionName is returned as "" and not cached, so later calls query the
            // package manager again.
            if (result == null) {
                return "";
            }
            // Spaces become underscores before trimming, so no trailing spaces are left for trim()
            // to remove. For example, "1.2 beta " becomes "1.2_beta_".
            if (result.contains(" ")) {
                result = result.replaceAll(" ", "_");
            }
            versionNameCache = result.trim();
            return versionNameCache;
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(true, TAG, "NameNotFoundException");
        } catch (RuntimeException e) {
            Log.error(true, TAG, "RuntimeException");
        }

        return "";
    }

    /**
     * get version code.
     *
     * @param context Context
     * @return versioncode.
     */
    public static long getAppVersionCode(Context context) {
        if (context == null) {
            return -1L;
        }

        // The cache ignores the context passed in. After the first success, any later context gets
        // the version code of the first package.
        if (versionCodeCache != -1L) {
            return versionCodeCache;
        }
        // A result of 0 from a failed lookup is cached. A result of -1 from an empty package name
        // is not cached, so the next call retries.
        versionCodeCache = getAppVersionCode(context, context.getPackageName());
        return versionCodeCache;
    }

    /**
     * get version code by packageName.
     *
     * @param appCtx    Context
     * @param pkgName PackageName
     * @return VersionCode
     */
    public static long getAppVersionCode(Context appCtx, String pkgName) {
        // Returns -1 for bad input but 0 when the lookup fails, so callers can tell the two cases
        // apart.
        if (appCtx == null || TextUtils.isEmpty(pkgName)) {
            return -1L;
        }
        try {
            PackageManager packageManager = appCtx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_CONFIGURATIONS);
            // getLongVersionCode() only exists from API 28 (P). Older releases only have the int
            // versionCode.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(true, TAG, "getAppVersionCode error");
            return 0L;
        } catch (RuntimeException e) {
            Log.error(true, TAG, "getAppVersionCode RuntimeException error");
            return 0L;
        }


    }

    /**
     * Get meta-data from AndroidManifest.xml of the app..
     *
     * @param context Context of the application.
     * @param keyName MetaData name.
     * @return String MetaData value.
     */
    public static String getMateData(Context context, String keyName) {
        if (context == null) {
            return "";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return "";
            }
            // Reads meta-data of the calling context's own package only. Other packages cannot be
            // queried here.
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                // A missing key gives "". Numeric or
                // boolean meta-data values are turned into their text form.
                Object rawValue = applicationInfo.metaData.get(keyName);
                String value = rawValue == null ? "" : String.valueOf(rawValue);
                Log.info(TAG, "getMateData,", keyName, " = ", CommonLibUtil.fuzzyData(value));
                return value;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(true, TAG, "init channel exception");
        } catch (RuntimeException e) {
            Log.error(true, TAG, "init channel RuntimeException");
        }
        return "";
    }

    /**
     * get packagename in system by uid.
     *
     * @param uid uid
     * @return package name.
     */
    public static String getPackageNameByUid(int uid) {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return "";
        }
        // getNameForUid returns null for an unknown uid, and the method passes that null on to the
        // caller. A shared-uid name keeps only its part before the first ':'.
        String packName = packageManager.getNameForUid(uid);
        if (packName != null) {
            int pos = packName.indexOf(':');
            if (pos >= 0) {
                packName = packName.substring(0, pos);
            }
        }
        return packName;
    }

    /**
     * Get process name by pid.
     *
     * @param pid The pid of the process.
     * @return String Process name.
     */
    public static String getProcessNameByPid(int pid) {
        // Stays "" when no running process has this pid, or when the process list is unavailable.
        String processName = "";
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            return "";
        }
        Object appSystemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        if (appSystemService instanceof ActivityManager) {
            activityManager = (ActivityManager) appSystemService;
        }

        if (activityManager == null) {
            return processName;
        }

        List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
        if (runningApps == null) {
            return processName;
        }

        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            // Only the first match is used. Its processName may carry a ":suffix" for secondary
            // processes.
            if (procInfo.pid == pid) {
                processName = procInfo.processName;
                break;
            }
        }

        return processName;
    }

    /**
     * get packglist from pid.
     *
     * @param pid pid
     * @return package name list.
     */
    public static List<String> getPackageListByPid(int pid) {
        List<String> list = new ArrayList<>();
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            return list;
        }
        Object appSystemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        if (appSystemService instanceof ActivityManager) {
            activityManager = (ActivityManager) appSystemService;
        }

        if (activityManager == null) {
            return list;
        }

        List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
        if (runningApps == null) {
            return list;
        }

        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                String[] pkgList = procInfo.pkgList;
                // A matching process with no packages is skipped, and the search continues over
                // later entries.
                if (pkgList == null || pkgList.length <= 0) {
                    continue;
                }
                // The returned list is fixed-size and backed by the process info array. Callers
                // must not add or remove items.
                return Arrays.asList(pkgList);
            }
        }

        return list;
    }

    /**
     * get package name list by uid.
     *
     * @param uid uid
     * @return package name list.
     */
    public static List<String> getPackageListByUid(int uid) {
        List<String> list = new ArrayList<>();
        String uidName = getPackageNameByUid(uid);
        // Always returns exactly one element, which may be null when the uid cannot be resolved.
        list.add(uidName);
        return list;
    }

    /**
     * get package name list in car.
     *
     * @param uid uid
     * @param pid pid
     * @return package name list.
     */
    public static List<String> getPackageNameList(int uid, int pid) {
        // When the given car package is a system app, the package is resolved by uid. Otherwise it
        // is resolved by pid through the running-process list.
        if (SdkConfigHolder.isSystemApp("com.huawei.hmsforcar.carappinit")) {
            Log.info(true, TAG, "getPackageNameList fnc car");
            return getPackageListByUid(uid);
        }
        return getPackageListByPid(pid);
    }

    /**
     * get package name in car.
     *
     * @param uid uid
     * @param pid pid
     * @return package name.
     */
    public static String getPackageName(int uid, int pid) {
        if (SdkConfigHolder.isSystemApp("com.huawei.hmsforcar.carappinit")) {
            Log.info(true, TAG, "getPackageName fnc car");
            return getPackageNameByUid(uid);
        }
        // Returns a process name, not a package name, so a secondary process gives a name like
        // "pkg:sub".
        return getProcessNameByPid(pid);
    }

    /**
     * Get the packagename of this process.
     *
     * @return packageName
     */
    public static String getPackageName() {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            // Returns null here and when the lookup fails, unlike the "" returned by the other
            // getters in this class.
            return null;
        }

        if (!TextUtils.isEmpty(packageNameCache)) {
            return packageNameCache;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            // Caches the name for the rest of the process. The context check above still runs
            // first on every call.
            packageNameCache = packageInfo.packageName;
            return packageNameCache;
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(true, TAG, "NameNotFoundException");
        } catch (RuntimeException e) {
            Log.error(true, TAG, "RuntimeException");
        }

        return null;
    }

    /**
     * Gets the installation status of this App.
     *
     * @param context application used by service
     * @param appName app packagename
     * @return app packagename is installed?true:false
     */
    public static boolean isAppInstalled(Context context, String appName) {
        if (context == null || TextUtils.isEmpty(appName)) {
            Log.error(TAG, "context is null or packageName is Empty");
            return false;
        }

        PackageInfo pInfo;
        try {
            PackageManager packageManager = context.getPackageManager();
            pInfo = packageManager.getPackageInfo(appName, PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(true, TAG, "name not found");
            pInfo = null;
        } catch (RuntimeException e) {
            Log.error(true, TAG, "isAppInstalled RuntimeException name not found");
            pInfo = null;
        }

        // Any exception from the lookup counts as not installed.
        return pInfo != null ? true : false;
    }

    /**
     * if the app a system app.
     *
     * @param uid uid
     * @return true: it is a system app.false:no system app.
     */
    public static boolean isSystemService(int uid) {
        // Treats any uid up to 1000 as system, including 0 and negative values.
        return uid <= 1000;
    }

    /**
     * if the package is local.
     *
     * @param uid uid
     * @return true： it is a local package. false：Not Local package.
     */
    public static boolean isLocalService(int uid) {
        return isLocalService(getPackageNameByUid(uid));
    }

    /**
     * if the package is local.
     *
     * @param packageName packageName
     * @return true： it is a local package. false：Not Local package.
     */
    public static boolean isLocalService(String packageName) {
        String localPackage = getPackageName();
        // False when either name is empty, so two empty names never count as equal.
        return !TextUtils.isEmpty(packageName)
                && !TextUtils.isEmpty(localPackage)
                && packageName.equals(localPackage);
    }

    /**
     * if the package is local.
     *
     * @param localPackageList localPackageList
     * @return true： it is a local package. false：Not Local package.
     */
    public static boolean isLocalService(List<String> localPackageList) {
        if (localPackageList == null || localPackageList.isEmpty()) {
            return false;
        }

        String localPackageName = getPackageName();
        if (localPackageName != null
                && !TextUtils.isEmpty(localPackageName)) {
            return localPackageList.contains(localPackageName);
        } else {
            return false;
        }
    }

    /**
     * if apk is debug.
     *
     * @return true: debug. false: No debug.
     */
    public static boolean isDebug() {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            return false;
        }
        // Reads the app context again instead of reusing the checked local variable.
        return (SdkConfigHolder.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     *  get harmony osversion code.
     * @return  harmony apiversion
     */
    public static String getHarmonyOsApiVersion() {
        return RefSystemProperties.get("hw_sc.build.os.apiversion", "");
    }
    /**
     *  get harmony osversion code.
     * @return  harmony os version
     */
    public static String getHarmonyOsVersion() {
        return RefSystemProperties.get("hw_sc.build.os.version", "");
    }

    /**
     *  get Special systemVersion.
     * @return systemVersion
     */
    public static String getSpecialSystemVersion() {
        String ro_build_version_emui
                = RefSystemProperties.get("ro.build.version.emui", "");
        String hw_sc_build_platform_version
                = RefSystemProperties.get("hw_sc.build.platform.version", "");

        if (TextUtils.isEmpty(ro_build_version_emui) && TextUtils.isEmpty(hw_sc_build_platform_version)) {
            return "Other";
        } else if (!TextUtils.isEmpty(hw_sc_build_platform_version)) {
            return "EMUI10.0";
        } else if (ro_build_version_emui.toUpperCase(Locale.ENGLISH)
                .contains("EmotionUI_10".toUpperCase(Locale.ENGLISH))) {
            return "EMUI10.0";
        } else {
            return "EMUI10-";
        }
    }
}
