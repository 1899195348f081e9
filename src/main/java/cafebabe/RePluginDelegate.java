/*
 * Static wrapper around one shared PluginManager3 for installing, preloading, uninstalling and
 * launching plugins, and for querying them. setRePluginLibrary must be called before anything
 * else. Until then, each method logs and returns a fallback: null, false, -1, an empty string or
 * an empty list. Arguments are checked the same way before the library is called.
 * startPluginActivity retries a failed launch once after preloading the plugin's process, and
 * startPluginActivityChecked may ask for storage permission before a launch.
 */
package cafebabe;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.qihoo360.replugin.model.PluginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 插件工具类
 */
public class RePluginDelegate {
    public static final String TAG = "ap9";

    /**
     * Shared by every method here; null until setRePluginLibrary runs.
     */
    public static PluginManager3 pluginLibrary;

    /**
     * 设置插件工程类
     *
     * @param rePluginLibrary 插件工程类
     */
    public static void setRePluginLibrary(PluginManager3 rePluginLibrary) {
        RePluginDelegate.pluginLibrary = rePluginLibrary;
    }

    /**
     * 安装插件
     *
     * @param path 插件路径
     * @return 安装结果，失败时为null
     */
    public static Object install(String path) {
        Logger4.w(TAG, "DelegetReplugin install!");
        // An empty path also takes this branch, even though the message only mentions the library.
        if (pluginLibrary == null || TextUtils.isEmpty(path)) {
            Logger4.e(TAG, "rePluginLibrary is null, can't execute install!");
            return null;
        }
        return pluginLibrary.install(path);
    }

    /**
     * 预加载插件
     *
     * @param pluginName 插件名
     * @return 预加载插件结果
     */
    public static boolean preloadPlugin(String pluginName) {
        Logger4.w(TAG, "DelegetReplugin preload!");
        // An empty plugin name is rejected here too and returns false.
        if (pluginLibrary == null || TextUtils.isEmpty(pluginName)) {
            Logger4.e(TAG, "rePluginLibrary is null, can't execute preload!");
            return false;
        }
        return pluginLibrary.preload(pluginName);
    }

    /**
     * 卸载插件
     *
     * @param pluginName 插件名
     * @return 卸载结果
     */
    public static boolean uninstall(String pluginName) {
        Logger4.w(TAG, "DelegetReplugin uninstall!");
        // An empty plugin name is rejected here too and returns false.
        if (pluginLibrary == null || TextUtils.isEmpty(pluginName)) {
            Logger4.e(TAG, "rePluginLibrary is null, can't execute uninstall!");
            return false;
        }
        return pluginLibrary.uninstall(pluginName);
    }

    /**
     * 启动插件
     *
     * @param context        上下文
     * @param intent         Intent
     * @return 启动插件结果
     */
    public static boolean startPluginActivity(Context context, Intent intent) {
        Logger4.i(true, TAG, "DelegetReplugin startActivity!");
        if (context == null) {
            Logger4.w(true, TAG, "startActivity context is null, can't execute startActivity!");
            return false;
        }

        if (intent == null) {
            Logger4.w(true, TAG, "startActivity intent is null, can't execute startActivity!");
            return false;
        }

        if (pluginLibrary == null) {
            Logger4.w(true, TAG, "startActivity rePluginLibrary is null, can't execute startActivity!");
            return false;
        }

        // Clears any selector on the intent, so the intent's own component is used for the launch.
        intent.setSelector(null);
        Logger4.d(true, TAG, "start plugin activity: ", intent.getComponent());

        // Steps 4 and 5 bracket the launch, including any retry, for the deviceJump timing.
        StepCostTracker.recordStep(TAG, "deviceJump", 4);
        boolean isSuccess = pluginLibrary.startActivity(context, intent);
        Logger4.i(true, TAG, "DelegetReplugin startActivity isSuccess:", isSuccess);
        // If the first launch fails, the plugin's process is preloaded and the launch is tried
        // exactly once more. The preload result is only logged; the second attempt runs either
        // way.
        if (!isSuccess) {
            Logger4.i(true, TAG, "preloadPlugins preloadResult:", preloadProcess(context, intent));
            isSuccess = pluginLibrary.startActivity(context, intent);
        }
        StepCostTracker.recordStep(TAG, "deviceJump", 5);
        return isSuccess;
    }

    /**
     * 启动插件，部分插件在缺少存储权限时先申请权限
     *
     * @param context        上下文
     * @param intent         Intent
     * @param pluginName     插件名
     * @return 启动插件结果
     */
    public static boolean startPluginActivityChecked(Context context, Intent intent, String pluginName) {
        Logger4.i(true, TAG, "DelegetReplugin startActivity!");
        // With storage permission the launch goes ahead directly.
        if (LocationSwitch.getInstance().checkStoragePermission()) {
            return startPluginActivity(context, intent);
        }

        // Without permission, only plugins "008" and "02E" are held back. This method requests the
        // permissions and returns false without launching, so the caller must start again after
        // permission is granted. Other plugins launch anyway.
        if (TextUtils.equals(pluginName, "008")
            || TextUtils.equals(pluginName, "02E")) {
            Logger4.i(true, TAG, "no storage permission");
            // A permission request needs an Activity; if the main activity is null, nothing is
            // requested and false is returned.
            Activity act = AppGlobals.getMainActivity();
            if (act == null) {
                return false;
            }
            String[] perms = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Request code 0 identifies this request in the permission result callback.
            ActivityCompat.requestPermissions(act, perms, 0);
            return false;
        }
        Logger4.d(true, TAG, "start plugin activity: ", intent.getComponent());
        return startPluginActivity(context, intent);
    }

    /**
     * 预加载给定插件的进程
     *
     * @param context        上下文
     * @param intent    需要启动的Activity的Intent
     * @return 预加载结果
     */
    public static boolean preloadProcess(Context context, Intent intent) {
        // Used as the fallback step inside startPluginActivity, and also callable on its own.
        if (pluginLibrary == null || context == null || intent == null) {
            Logger4.errorWithFile(true, TAG, "rePluginLibrary is null, can't execute preloadProcess!");
            return false;
        }
        Logger4.d(true, TAG, "preloadProcess: ", intent.getComponent());
        return pluginLibrary.preloadProcess(context, intent);
    }

    /**
     * 获取所有已登记插件信息
     *
     * @return 已登记插件信息
     */
    public static List<Object> getPluginInfoList() {
        // An empty list is returned only when the library is unset. A null list from the library
        // is logged and returned as null, so callers must handle both an empty list and null.
        List<Object> pluginInfos = new ArrayList<>(10);
        if (pluginLibrary == null) {
            Logger4.e(TAG, "rePluginLibrary is null, can't execute getPluginInfoList!");
            return pluginInfos;
        }
        List<Object> infoList = pluginLibrary.getPluginInfoList();
        if (infoList == null) {
            Logger4.e(TAG, "PluginInfoList is null");
        }
        return infoList;
    }

    /**
     * 获取指定插件的上下文
     *
     * @param pluginName 指定插件的pn
     * @return 返回指定插件的上下文，可用于获取插件资源
     */
    @Nullable
    public static Context getPluginContext(String pluginName) {
        // Marked Nullable: returns null when the library is unset or the name is empty, and
        // otherwise returns whatever fetchContext gives.
        if (pluginLibrary == null || TextUtils.isEmpty(pluginName)) {
            Logger4.w(true, TAG, "fetchContext rePluginLibrary or pluginName is null");
            return null;
        }
        return pluginLibrary.fetchContext(pluginName);
    }

    /**
     * 预加载指定插件
     *
     * @param pluginInfo 插件信息
     * @return 预加载结果
     */
    public static boolean preloadPluginInfo(PluginInfo pluginInfo) {
        // Preloads from a PluginInfo object, unlike preloadPlugin, which takes a name.
        if (pluginLibrary == null || pluginInfo == null) {
            Logger4.errorWithFile(true, TAG, "rePluginLibrary is null, can't execute preload!");
            return false;
        }
        Logger4.d(true, TAG, "preloadPlugin: ", pluginInfo.getName());
        return pluginLibrary.preload(pluginInfo);
    }

    /**
     * 获取插件包信息
     *
     * @param pluginName 插件名
     * @return 插件包信息
     */
    public static PackageInfo getPluginPackageInfo(String pluginName) {
        // getPluginVersionCode and getPluginVersionName both go through this method.
        if (pluginLibrary == null || TextUtils.isEmpty(pluginName)) {
            Logger4.e(TAG, "rePluginLibrary is null, can't execute fetchPackageInfo!");
            return null;
        }
        return pluginLibrary.fetchPackageInfo(pluginName);
    }

    /**
     * 获取插件版本号
     *
     * @param pluginName 插件名
     * @return 插件版本号
     */
    public static int getPluginVersionCode(String pluginName) {
        // Returns -1 when no package info is available, including when the library is unset or the
        // name is empty.
        PackageInfo packageInfo = getPluginPackageInfo(pluginName);
        if (packageInfo == null) {
            Logger4.w(true, TAG, "getPluginVersionCode, but packageInfo is null");
            return -1;
        }
        return packageInfo.versionCode;
    }

    /**
     * 获取插件版本名称
     *
     * @param pluginName 插件名
     * @return 插件版本名称
     */
    public static String getPluginVersionName(String pluginName) {
        // Returns an empty string when no package info is available; otherwise returns the
        // package's versionName as is.
        PackageInfo packageInfo = getPluginPackageInfo(pluginName);
        if (packageInfo == null) {
            Logger4.e(TAG, "getPluginVersionName, but packageInfo is null");
            return "";
        }
        return packageInfo.versionName;
    }

    /**
     * 创建插件的intent
     *
     * @param pluginName 插件名
     * @param targetName 要开启组件名
     * @return 插件的intent
     */
    public static Intent createIntent(String pluginName, String targetName) {
        // Both names must be non-empty and the library set; otherwise returns null.
        if (pluginLibrary == null || TextUtils.isEmpty(pluginName)
            || TextUtils.isEmpty(targetName)) {
            Logger4.errorWithFile(true, TAG, "rePluginLibrary is null, can't execute createIntent!");
            return null;
        }
        return pluginLibrary.createIntent(pluginName, targetName);
    }
}
