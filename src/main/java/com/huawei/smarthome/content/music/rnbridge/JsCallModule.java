/*
 * Exposes native helpers to React Native JavaScript under the module name PlatRN: dark-mode and
 * user-role lookups answered synchronously, toast display, file delete, download, existence check
 * and read, and Base64-to-text decoding. The file methods are static and share getCanonicalPath,
 * which returns an empty string on empty input or IOException, so an empty result is their common
 * rejection signal. The asynchronous methods answer through the Promise, and on bad input they
 * resolve false or an empty string instead of rejecting.
 */
package com.huawei.smarthome.content.music.rnbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import cafebabe.LogUtil;
import cafebabe.ToastUtil;
import cafebabe.FileDownloader;
import cafebabe.DarkModeUtil;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.content.music.manager.PlaybackController;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * 处理js传递过来的参数与方法
 */
public class JsCallModule extends ReactContextBaseJavaModule {
    /**
     * Key under which JavaScript looks this module up in the native module registry.
     */
    private static final String REACT_NATIVE_CLASS_NAME = "PlatRN";

    private static final String TAG = JsCallModule.class.getSimpleName();

    private static final String EMPTY_STRING = "";

    /**
     * Charset used in parseBase64ToString to turn the decoded bytes into text.
     */
    private static final String DEFAULT_CHARSET_ENCODER = "UTF-8";

    public JsCallModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @NonNull
    public String getName() {
        // 指定唯一的名称
        return REACT_NATIVE_CLASS_NAME;
    }

    /**
     * 获取Activity
     *
     * @return Activity
     */
    public Activity getActivity() {
        return getCurrentActivity();
    }

    /**
     * 获取暗黑模式
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int getDarkMode() {
        // Declared blocking synchronous, so JavaScript gets the int as a direct return value
        // rather than through a Promise.
        return DarkModeUtil.getDarkMode();
    }

    /**
     * 显示Toast
     *
     * @param text Toast内容
     */
    @ReactMethod
    public void showToast(String text) {
        // Null or empty text is logged and dropped instead of showing a blank toast.
        if (TextUtils.isEmpty(text)) {
            LogUtil.logWarn(TAG, "message is null");
            return;
        }
        ToastUtil.showToast(text);
    }

    /**
     * 根据路径删除文件
     *
     * @param filePath 文件路径
     */
    @ReactMethod
    public static void deleteFile(String filePath) {
        // An empty canonical path means the input was empty or could not be resolved, so nothing
        // is deleted. Otherwise the resolved path, with . and .. segments removed, is what gets
        // deleted.
        String canonicalPath = getCanonicalPath(filePath);
        if (TextUtils.isEmpty(canonicalPath)) {
            LogUtil.logWarn(TAG, "deleteFile illegal argument exception");
            return;
        }
        FileDownloader.deleteFile(canonicalPath);
    }

    /**
     * 下载文件
     *
     * @param fileDirectory 文件夹的路径
     * @param fileName 文件名称
     * @param url 文件的资源路径
     * @param promise 返回给js下载结果文件的信息
     */
    @ReactMethod
    public static void downloadFileWithFileName(String fileDirectory, String fileName, String url,
                                                Promise promise) {
        // Without a promise the outcome cannot be reported, so the call just returns.
        if (promise == null) {
            LogUtil.logWarn(TAG, "commonDown invalid promise");
            return;
        }
        if (TextUtils.isEmpty(fileDirectory) || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(
            url)) {
            LogUtil.logWarn(TAG, "commonDown invalid param");
            promise.resolve(false);
            return;
        }
        // Directory and name are joined only to check that the combined path resolves, and the
        // downloader still receives them separately. For example, /data/x and a.mp3 are checked as
        // /data/x/a.mp3.
        String filePath = fileDirectory + File.separator + fileName;
        String canonicalPath = getCanonicalPath(filePath);
        if (TextUtils.isEmpty(canonicalPath)) {
            LogUtil.logWarn(TAG, "commonDown invalid param");
            promise.resolve(false);
            return;
        }
        FileDownloader.downloadFile(fileDirectory, fileName, url, promise);
    }

    /**
     * 判断文件是否存在
     *
     * @param userContentRoot 用户文件夹的根目录
     * @param filePath 文件路径
     * @param promise 判断文件是否存在的回调
     */
    @ReactMethod
    public static void fileIsExists(String userContentRoot, String filePath, Promise promise) {
        // Only userContentRoot goes through canonical resolution, while filePath is only checked
        // for emptiness. A null promise also fails this check, which is why the resolve below is
        // guarded.
        if (TextUtils.isEmpty(getCanonicalPath(userContentRoot)) || TextUtils.isEmpty(filePath)
            || promise == null) {
            LogUtil.logWarn(TAG, "fileIsExists:param invalid");
            if (promise != null) {
                promise.resolve(false);
            }
            return;
        }
        promise.resolve(FileDownloader.isFileExists(userContentRoot, filePath));
    }

    /**
     * Returns the canonical form of the path, or an empty string when the input is empty or the
     * file system lookup throws. For example, /sdcard/music/../x.mp3 becomes /sdcard/x.mp3 when no
     * symlinks are involved.
     */
    private static String getCanonicalPath(String fileDirectory) {
        if (TextUtils.isEmpty(fileDirectory)) {
            LogUtil.logWarn(TAG, "invalid path");
            return "";
        }
        File file = new File(fileDirectory);
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            LogUtil.logError(TAG, "getCanonicalPath invalid");
        }
        return "";
    }

    /**
     * 将base64数据解析成string数据
     *
     * @param base64Content 码流原始数据
     * @param promise 转换base64数据为string后的回调
     */
    @ReactMethod
    public static void parseBase64ToString(String base64Content, Promise promise) {
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(base64Content)) {
            promise.resolve(EMPTY_STRING);
            return;
        }
        try {
            // Malformed input makes decode throw IllegalArgumentException. That exception and the
            // charset one both resolve an empty string, so JavaScript cannot tell a failure from
            // empty content.
            byte[] fileData = Base64.decode(base64Content, Base64.DEFAULT);
            promise.resolve(new String(fileData, DEFAULT_CHARSET_ENCODER));
        } catch (IllegalArgumentException | UnsupportedEncodingException exception) {
            LogUtil.logError(TAG, "parseBase64ToString error");
            promise.resolve(EMPTY_STRING);
        }
    }

    /**
     * 读文件中的内容
     *
     * @param filePath 文件路径
     * @param promise 文件内容转化为string后的回调
     */
    @ReactMethod
    public static void readDataFromFile(String filePath, Promise promise) {
        if (promise == null) {
            return;
        }
        // Unlike the other file methods, the path is passed on without canonical resolution.
        if (TextUtils.isEmpty(filePath)) {
            promise.resolve(EMPTY_STRING);
            return;
        }
        promise.resolve(FileDownloader.readFileAsString(filePath));
    }

    /**
     * 获取用户角色
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getUserRole() {
        // Reads the host device from the shared playback controller's content data. A missing
        // device or an empty role falls back to family, so the returned role is never empty.
        HiLinkDeviceEntity deviceInfo = PlaybackController.getInstance().getContentData().getHostDevice();
        if (deviceInfo == null) {
            LogUtil.warn(true, TAG, "getUserRole deviceInfo isNull");
            return "family";
        }
        String userRole = deviceInfo.getRole();
        if (TextUtils.isEmpty(userRole)) {
            LogUtil.warn(true, TAG, "getUserRole role isEmpty");
            return "family";
        }
        return userRole;
    }
}
