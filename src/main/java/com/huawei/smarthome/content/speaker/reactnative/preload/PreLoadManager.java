/*
 * Keeps one shared React Native delegate for preloading and updates the JS bundle in the
 * background. getInstance creates the singleton, which registers with EventCenter for
 * "initCompleted" and "ReactNativeIsDestroyed". Scenes queued earlier are started when the
 * matching event arrives, unless the recreate flag is set, in which case the delegate is rebuilt
 * instead. On the static side, checkOfficialBundleConfig downloads a version JSON, picks the
 * highest bundle version whose match expression accepts appMatchedVersion, then downloads, unzips
 * and verifies that bundle. A failure falls back to the sandbox source and then to delayed retries
 * on the main looper. A verified bundle replaces index.android.bundle, and on a first install the
 * singleton's delegate loads it.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.EventCenter;

import com.facebook.react.bridge.PromiseImpl;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.file.FileManager;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预加载管理
 */
public class PreLoadManager {
    private static final String TAG = PreLoadManager.class.getSimpleName();

    /**
     * index.android.bundle
     */
    private static final String BUNDLE_FILE = "index.android.bundle";

    /**
     * update.android.bundle
     */
    private static final String UPDATE_FILE = "update.android.bundle";

    /**
     * compressed bundle
     */
    private static final String COMPRESSED_BUNDLE = "index.android.zip";

    /**
     * Path segment used in two places: after the source prefix in the version JSON URL, and after
     * the version number in the bundle URL.
     */
    private static final String BUNDLE = "/bundle/";

    private static final String JS_DIR = "/js/";

    private static final String EMPTY_STRING = "";

    private static final String OFFICIAL_DIRECTORY = "/official";

    private static final String SANDBOX_DIRECTORY = "/sandbox";

    /**
     * Short prefixes are used for bundle downloads, with a version number appended; the long forms
     * below carry the version JSON.
     */
    private static final String OFFICIAL_BUNDLE_URL_SHORT = "/cch5/AISpeaker/bundleSource";

    private static final String SANDBOX_BUNDLE_URL_SHORT = "/sandbox/cch5/AISpeaker/bundleSourceSandbox";

    private static final String OFFICIAL_BUNDLE_URL = OFFICIAL_BUNDLE_URL_SHORT + BUNDLE;

    private static final String SANDBOX_BUNDLE_URL = SANDBOX_BUNDLE_URL_SHORT + BUNDLE;

    private static final String SIGN_DIGEST_KEY = "signDigest";

    private static final String BUNDLE_DATA_KEY = "bundleData";

    private static final String AAR_VERSION_MATCH_KEY = "aarVersionMatch";

    private static final String BUNDLE_VERSION_CODE_KEY = "bundleVersionCode";

    /**
     * The version JSON is first saved under this name and renamed to BUNDLE_VERSION_DATA_JSON only
     * after a successful download, so a failed download leaves the previous file in place.
     */
    private static final String NEW_BUNDLE_VERSION_DATA = "newBundleVersionData.json";

    private static final String BUNDLE_VERSION_DATA_JSON = "bundleVersionData.json";

    /**
     * Message.what code for the retry handler, not a count.
     */
    private static final int DOWNLOAD_RETRY = 1000;

    private static final int FIRST_INDEX = 0;

    /**
     * 版本区间 [0-9]+-[0-9]+
     */
    private static final String PATTERN_SECTION = "^[0-9]+-[0-9]+$";

    /**
     * 大于等于某版本 [0-9]+-
     */
    private static final String PATTERN_MORE_THAN = "^[0-9]+-$";

    /**
     * 小于等于某版本 -[0-9]+
     */
    private static final String PATTERN_LESS_THAN = "^-[0-9]+$";

    /**
     * 指定版本 [0-9]+
     */
    private static final String PATTERN_SPECIFY = "^[0-9]+$";

    private static final String COMMA_SEPERATOR = ",";

    private static final String DASH_SIGN = "-";

    /**
     * Caps the number of retries and acts as the base of the growing retry delay in
     * handleDownloadFailureCase.
     */
    private static final int RETRY_TIMES = 4;

    /**
     * Milliseconds per retry step; it is multiplied by the number of failures so far.
     */
    private static final long INTERVAL = 3000L;

    /**
     * Shared by the official and sandbox paths. handleDownloadFailureCase decrements it, and only
     * a verified bundle install in handleDownloadResult resets it to RETRY_TIMES.
     */
    private static int sRetryCounter = RETRY_TIMES;

    /**
     * Bound to the main looper, so each retry runs checkOfficialBundleConfig on the main thread
     * and restarts the whole chain from the official source.
     */
    private static Handler sRetryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            super.handleMessage(message);
            if (message.what == DOWNLOAD_RETRY) {
                checkOfficialBundleConfig();
            }
        }
    };

    /**
     * 用来表示当前是否正在执行下载动作
     */
    private static boolean sIsDownloading = false;

    /**
     * volatile is needed for the double-checked locking in getInstance; handleDownloadResult reads
     * it directly and accepts that it may be null.
     */
    private static volatile PreLoadManager sPreLoadManager;

    private static final Object LOCKED = new Object();

    /**
     * Holds either a PreReactActivityDelegate or a DisableReactReactActivityDelegate. It stays
     * null until one of the init methods runs, and getPreReactActivityDelegate throws while it is
     * null.
     */
    private ReactLoadDelegate mPreReactActivityDelegate;

    private ReactNativeColumn mReactNativeColumn;

    /**
     * Starts true and changes only through the setter; this class never reads it.
     */
    private boolean mIsReactNativeActivityDestroyed = true;

    private boolean mIsReactNativeActivityFinished = false;

    private boolean mIsReactNativeInitialed = false;

    /**
     * When set, the next "ReactNativeIsDestroyed" event rebuilds the delegate instead of starting
     * the scenes queued for after destroy.
     */
    private boolean mIsRecreating = false;

    /**
     * Filled by addPendingLoadScene and drained on "initCompleted".
     */
    private final ArrayList<SceneInfo> mPendingLoadSceneList = new ArrayList<>(2);

    /**
     * Filled by addPendingLoadSceneBeforeDestroy and drained on "ReactNativeIsDestroyed" when no
     * recreate is pending.
     */
    private final ArrayList<SceneInfo> mPendingLoadSceneAfterDestroyList = new ArrayList<>(2);

    /**
     * Kept in a field so that the very object handed to EventCenter.register stays reachable for
     * the life of the singleton.
     */
    private final EventCenter.EventCallback mInitCompletedCallback = event -> onEventReceived(event);

    private PreLoadManager() {
        Log.info(TAG, "PreLoadManager");
        // Runs once per process, since the constructor is reached only through getInstance; the
        // value 2 is passed to EventCenter unchanged.
        EventCenter.register(this.mInitCompletedCallback, 2, "initCompleted", "ReactNativeIsDestroyed");
    }

    /**
     * 事件收到回调
     *
     * @param event event
     */
    private void onEventReceived(EventCenter.Event event) {
        Log.info(TAG, "receiver callback message");
        if (event == null) {
            Log.warn(TAG, "event is null");
            return;
        }
        // Stays null for unrelated actions, so the default branch ends at the null check below.
        ArrayList<SceneInfo> list = null;
        switch (event.getAction()) {
            case "initCompleted":
                Log.info(TAG, "receiver init completed message");
                list = mPendingLoadSceneList;
                break;
            case "ReactNativeIsDestroyed":
                Log.info(TAG, "receiver react native destroyed: " + mIsRecreating);
                // The flag must be cleared before calling recreatePreDelegate, because that method
                // returns early while mIsRecreating is true; the return also skips the
                // after-destroy queue, which the rebuild clears anyway.
                if (mIsRecreating) {
                    mIsRecreating = false;
                    recreatePreDelegate();
                    return;
                }
                list = mPendingLoadSceneAfterDestroyList;
                break;
            default:
                Log.info(TAG, "ignore message");
                break;
        }
        if (list == null) {
            Log.warn(TAG, "pending list is null");
            return;
        }
        if (list.isEmpty()) {
            Log.warn(TAG, "pending list is empty");
            return;
        }
        // Drains in FIFO order and removes each entry before starting it, so each scene starts at
        // most once. Null entries are skipped, and every scene starts on the activity current at
        // this moment, not the one given at init.
        while (!list.isEmpty()) {
            SceneInfo scene = list.remove(0);
            if (scene == null) {
                Log.warn(TAG, "first scene is null");
                continue;
            }
            String sceneName = scene.getSceneName();
            Log.info(TAG, "start pending scene: ", sceneName);
            ReactNativeActivityUtil.startReactScene(CommonLibUtil.getMatchedActivity(),
                    sceneName, scene.getSceneParam());
        }
    }

    /**
     * 初始化真实内容的delegate
     *
     * @param activity activity
     */
    public void initPreDelegate(Activity activity) {
        // Only a PreReactActivityDelegate counts as ready, so a null or disable delegate gets
        // replaced; this lets initPreDelegate upgrade a delegate made by initDisableDelegate. The
        // column is created only together with a new delegate.
        boolean isPreDelegate = mPreReactActivityDelegate instanceof PreReactActivityDelegate;
        Log.info(TAG, "init pre delegate: ", isPreDelegate);
        if (!isPreDelegate) {
            mPreReactActivityDelegate = new PreReactActivityDelegate(activity, "MyReactNativeApp");
            // 预创建可重用的ReactNativeColumn对象
            mReactNativeColumn = new ReactNativeColumn(CommonLibUtil.getMatchedActivity());
        }
    }

    /**
     * 初始化禁用自身内容的delegate
     *
     * @param activity activity
     */
    public void initDisableDelegate(Activity activity) {
        Log.info(TAG, "init disable delegate: ", mPreReactActivityDelegate != null);
        // Runs only when nothing is set yet, so it never overwrites a pre delegate that already
        // exists.
        if (mPreReactActivityDelegate == null) {
            mPreReactActivityDelegate = new DisableReactReactActivityDelegate(activity, "MyReactNativeApp");
        }
    }

    public boolean isReactNativeActivityDestroyed() {
        return mIsReactNativeActivityDestroyed;
    }

    public boolean isReactNativeActivityFinished() {
        return mIsReactNativeActivityFinished;
    }

    public boolean isReactNativeInitialed() {
        return mIsReactNativeInitialed;
    }

    public void setReactNativeActivityDestroyed(boolean isReactNativeActivityDestroyed) {
        mIsReactNativeActivityDestroyed = isReactNativeActivityDestroyed;
    }

    public void setReactNativeActivityFinished(boolean isReactNativeActivityFinished) {
        mIsReactNativeActivityFinished = isReactNativeActivityFinished;
    }

    public void setReactNativeInitialed(boolean isReactNativeInitialed) {
        mIsReactNativeInitialed = isReactNativeInitialed;
    }

    /**
     * 获取预加载实例代理
     *
     * @return ReactLoadDelegate
     */
    public ReactLoadDelegate getPreReactActivityDelegate() {
        if (mPreReactActivityDelegate == null) {
            // Precondition: initPreDelegate or initDisableDelegate must have run first.
            throw new IllegalStateException("please call init delegate method first");
        }
        return mPreReactActivityDelegate;
    }

    /**
     * 正式的内容是否创建
     *
     * @return true/false true:正式内容创建 false：正式的内容未创建
     */
    public boolean isDelegateCreated() {
        return mPreReactActivityDelegate != null;
    }

    /**
     * 添加初始化完成后待加载的场景
     *
     * @param sceneName 场景名称
     * @param sceneParam 场景数据
     */
    public synchronized void addPendingLoadScene(String sceneName, Bundle sceneParam) {
        // The entry stays queued until an "initCompleted" event drains it or clean or
        // recreatePreDelegate clears it.
        mPendingLoadSceneList.add(new SceneInfo(sceneName, sceneParam));
    }

    /**
     * 添加ReactNativeActivity被destroy之后待加载的场景
     *
     * @param sceneName 场景名称
     * @param sceneParam 场景数据
     */
    public synchronized void addPendingLoadSceneBeforeDestroy(String sceneName, Bundle sceneParam) {
        // Drained when "ReactNativeIsDestroyed" arrives while mIsRecreating is false.
        mPendingLoadSceneAfterDestroyList.add(new SceneInfo(sceneName, sceneParam));
    }

    /**
     * 清除原内容
     */
    public void clean() {
        // Clears only the two queues; the delegate, the column and the state flags are left
        // unchanged.
        Log.info(TAG, "clean");
        mPendingLoadSceneList.clear();
        mPendingLoadSceneAfterDestroyList.clear();
    }

    /**
     * 设置重建命令
     *
     * @param isRecreating 是否重建命令
     */
    public void setIsRecreating(boolean isRecreating) {
        Log.info(TAG, "setIsRecreating: ", isRecreating);
        mIsRecreating = isRecreating;
    }

    /**
     * 重新初始化delegate
     */
    public void recreatePreDelegate() {
        Log.info(TAG, "recreate pre delegate");
        // While the flag is set, the rebuild is left to the destroy event: onEventReceived clears
        // the flag and then calls back into this method.
        if (mIsRecreating) {
            Log.warn(TAG, "recreating pre delegate");
            return;
        }
        // Queued scenes are dropped, because they belonged to the delegate being replaced.
        mPendingLoadSceneList.clear();
        mPendingLoadSceneAfterDestroyList.clear();
        // Reset so that callers treat the new delegate as not yet initialized.
        mIsReactNativeInitialed = false;
        if (mPreReactActivityDelegate != null) {
            // The old delegate is destroyed before being replaced, so two delegates never live at
            // once.
            mPreReactActivityDelegate.destroy();
            mPreReactActivityDelegate = null;
        }
        // Unlike initPreDelegate, this path does not rebuild mReactNativeColumn.
        mPreReactActivityDelegate = new PreReactActivityDelegate(CommonLibUtil.getMatchedActivity(),
                "MyReactNativeApp");
        mIsRecreating = false;
    }

    /**
     * 获取预加载的ReactNativeColumn对象
     *
     * @return ReactNativeColumn对象
     */
    public ReactNativeColumn getReactNativeColumn() {
        return mReactNativeColumn;
    }

    /**
     * 检查官方的远程bundle是否有更新的版本，有的话，下载到本地并使用新的版本
     *
     * 官方 -> /cch5/AISpeaker/bundleSource/bundle/bundleVersionData.json
     * 沙箱 -> /sandbox/cch5/AISpeaker/bundleSourceSandbox/bundle/bundleVersionData.json
     */
    public static void checkOfficialBundleConfig() {
        Log.info(TAG, "checkOfficialBundleConfig");
        // Version JSON URL: static host, then the official source path, then "/bundle/", then the
        // file name. The file is cached under a separate official subdirectory.
        String urlStr = ContentOperationCloud.getStaticUrl() + OFFICIAL_BUNDLE_URL + BUNDLE_VERSION_DATA_JSON;
        String filePathStr = CommonLibUtil.getContentCachedDir() + OFFICIAL_DIRECTORY;
        File bundleVersionJson = new File(filePathStr + "/" + BUNDLE_VERSION_DATA_JSON);
        File newBundleVersionJson = new File(filePathStr + "/" + NEW_BUNDLE_VERSION_DATA);
        // The resolve callback goes on to version resolution; the reject callback only logs, so a
        // rejected download starts neither the sandbox fallback nor a retry.
        FileManager.downloadFileWithFileName(filePathStr, NEW_BUNDLE_VERSION_DATA, urlStr,
            new PromiseImpl(values -> onOfficialConfigDownloaded(bundleVersionJson, newBundleVersionJson,
                filePathStr, values),
                values -> onOfficialConfigDownloadFailed(values)));
    }

    private static void onOfficialConfigDownloaded(File bundleVersionJson, File newBundleVersionJson,
        String filePathStr, Object[] values) {
        // A resolve with no values ends the chain here, with no fallback and no retry.
        if (values == null || values.length == 0) {
            Log.warn(TAG, "invalid values array1");
            return;
        }
        // Only Boolean.TRUE in the first slot counts as success; any other value sends the flow to
        // the sandbox source.
        boolean isResultSuccess = Boolean.TRUE.equals(values[0]);
        Log.info(TAG, "Download official soVersion file ", isResultSuccess);
        resolveOfficialVersionFile(isResultSuccess, bundleVersionJson, newBundleVersionJson, filePathStr);
    }

    private static void onOfficialConfigDownloadFailed(Object[] values) {
        Log.warn(TAG, "Download version fail : ", values);
    }

    private static void resolveOfficialVersionFile(boolean isResultSuccess, File bundleVersionJson,
        File newBundleVersionJson, String filePathStr) {
        if (isResultSuccess) {
            // The old file is deleted and then the new one renamed into place. Either step can
            // fail and only logs, and handleBundleVersionFile still reads whatever file now has
            // the final name.
            if (bundleVersionJson.exists() && !bundleVersionJson.delete()) {
                Log.warn(TAG, "bundleVersionJson delete fail");
            }
            if (!newBundleVersionJson.renameTo(bundleVersionJson)) {
                Log.warn(TAG, "newBundleVersionJson rename fail");
            }
            // A usable version leads to a bundle download from the official source; an unusable
            // file falls back to the sandbox check.
            handleBundleVersionFile(filePathStr, new VersionBundleCallback() {
                @Override
                void onResult(int maxBundleVersion, String signDigest) {
                    Log.info(TAG, "maxBundleVersion:", maxBundleVersion);
                    downloadJsRemoteBundle(maxBundleVersion, signDigest, OFFICIAL_BUNDLE_URL_SHORT);
                }

                @Override
                void onFailure() {
                    Log.warn(TAG, "fail to resolve official version file");
                    checkSandboxBundleConfig();
                }
            });
        } else {
            checkSandboxBundleConfig();
        }
    }

    /**
     * Mirrors checkOfficialBundleConfig with sandbox URLs and a separate cache directory, so the
     * two version files never overwrite each other.
     */
    private static void checkSandboxBundleConfig() {
        Log.info(TAG, "checkSandboxBundleConfig");
        String urlStr = ContentOperationCloud.getStaticUrl() + SANDBOX_BUNDLE_URL + BUNDLE_VERSION_DATA_JSON;
        String filePathStr = CommonLibUtil.getContentCachedDir() + SANDBOX_DIRECTORY;
        File bundleVersionJson = new File(filePathStr + "/" + BUNDLE_VERSION_DATA_JSON);
        File newBundleVersionJson = new File(filePathStr + "/" + NEW_BUNDLE_VERSION_DATA);
        FileManager.downloadFileWithFileName(filePathStr, NEW_BUNDLE_VERSION_DATA, urlStr,
            new PromiseImpl(values -> onSandboxConfigDownloaded(bundleVersionJson, newBundleVersionJson,
                filePathStr, values),
                values -> onSandboxConfigDownloadFailed(values)));
    }

    private static void onSandboxConfigDownloaded(File bundleVersionJson, File newBundleVersionJson,
        String filePathStr, Object[] values) {
        // A resolve with no values ends the chain without scheduling a retry.
        if (values == null || values.length == 0) {
            Log.warn(TAG, "invalid values array");
            return;
        }
        boolean isFileExist = Boolean.TRUE.equals(values[0]);
        resolveSandboxVersionFile(isFileExist, bundleVersionJson, newBundleVersionJson, filePathStr);
    }

    private static void onSandboxConfigDownloadFailed(Object[] values) {
        Log.warn(TAG, "download sandbox official version file : ", values);
    }

    private static void resolveSandboxVersionFile(boolean isFileExist, File bundleVersionJson,
        File newBundleVersionJson, String filePathStr) {
        if (isFileExist) {
            if (bundleVersionJson.exists() && !bundleVersionJson.delete()) {
                Log.warn(TAG, "bundleVersionJson delete fail");
            }
            if (!newBundleVersionJson.renameTo(bundleVersionJson)) {
                Log.warn(TAG, "newBundleVersionJson rename fail");
            }
            // The sandbox is the last source, so an unusable version file here schedules a retry
            // instead of falling back further.
            handleBundleVersionFile(filePathStr, new VersionBundleCallback() {
                @Override
                void onResult(int maxBundleVersion, String signDigest) {
                    downloadJsRemoteBundle(maxBundleVersion, signDigest, SANDBOX_BUNDLE_URL_SHORT);
                }

                @Override
                void onFailure() {
                    Log.warn(TAG, "failed to checkSandboxBundleConfig");
                    handleDownloadFailureCase();
                }
            });
        } else {
            handleDownloadFailureCase();
        }
    }

    private static void handleDownloadFailureCase() {
        // Counter trace starting from 4: the first failure gives 3 and a delay of (4-3)*3000 =
        // 3000 ms. Later failures give 6000, 9000 and 12000 ms. The fifth failure takes the
        // counter to -1 and stops. Until a verified install resets the counter, every later
        // failure stops here at once.
        sRetryCounter--;
        if (sRetryCounter < 0) {
            Log.warn(TAG, "download retry for 4 times");
            return;
        }
        Message message = sRetryHandler.obtainMessage(DOWNLOAD_RETRY);
        sRetryHandler.sendMessageDelayed(message, (RETRY_TIMES - sRetryCounter) * INTERVAL);
        Log.warn(TAG, "failed to downloadFileWithFileName");
    }

    /**
     * 读取bundle版本文件，拿到可以用的bundle版本
     *
     * @param directory 指定目录
     * @param callback 接口
     */
    private static void handleBundleVersionFile(String directory, VersionBundleCallback callback) {
        try {
            // Expects an object whose "bundleData" array holds entries with aarVersionMatch,
            // bundleVersionCode and signDigest. A missing key or a wrong type throws
            // JSONException, which fails the whole file rather than skipping that entry.
            String bundleVersionDataJson = FileManager.readDataFromFile(directory + "/" + BUNDLE_VERSION_DATA_JSON);
            JSONObject bundleVersionObj = new JSONObject(bundleVersionDataJson);
            JSONArray bundleArray = bundleVersionObj.getJSONArray(BUNDLE_DATA_KEY);
            String signDigest = EMPTY_STRING;
            int bundleVersionCodeTemp;
            int maxBundleVersion = Integer.MIN_VALUE;
            // Hard-coded version tested against each entry's match expression; the same literal
            // names the local bundle directory in downloadJsRemoteBundle.
            int appMatchedVersion = 20220117;
            int bundleArrayLength = bundleArray.length();
            for (int i = 0; i < bundleArrayLength; i++) {
                JSONObject object;
                object = bundleArray.getJSONObject(i);
                boolean isVersionMatched = appVersionCheck(object.getString(AAR_VERSION_MATCH_KEY),
                    appMatchedVersion);
                if (isVersionMatched) {
                    bundleVersionCodeTemp = object.getInt(BUNDLE_VERSION_CODE_KEY);
                    // Strictly greater, so among entries with the same code the first one keeps
                    // its digest. Example: matching entries with codes 3, 5 and 5 yield 5 and the
                    // digest of the first 5.
                    if (bundleVersionCodeTemp > maxBundleVersion) {
                        maxBundleVersion = bundleVersionCodeTemp;
                        signDigest = object.getString(SIGN_DIGEST_KEY);
                    }
                }
            }

            // Fails when no entry matched, or when the chosen entry has an empty signDigest, since
            // the bundle could not be verified.
            if (maxBundleVersion == Integer.MIN_VALUE || signDigest.equals(EMPTY_STRING)) {
                callback.onFailure();
                return;
            }
            Log.warn(TAG, "maxBundleVersion:", maxBundleVersion);
            callback.onResult(maxBundleVersion, signDigest);
        } catch (JSONException exception) {
            Log.warn(TAG, "invalid Json file");
            callback.onFailure();
        }
    }

    /**
     * Splits the expression on commas and returns true at the first term that accepts
     * appMatchedVersion. "-N" accepts values up to N, "N-" accepts values from N up, "N-M" is an
     * inclusive range, and "N" means exactly N. Example with version 100: "-50,120-" gives false,
     * while "90-110" gives true.
     */
    private static boolean appVersionCheck(String appVersionMatch, int appMatchedVersion) {
        boolean ret = false;
        if (TextUtils.isEmpty(appVersionMatch)) {
            Log.warn(true, TAG, "appVersionMatch appVersionMatch isEmpty");
            return ret;
        }
        int versionDownloaded = 0;
        String[] versionDataArray = appVersionMatch.split(COMMA_SEPERATOR);
        for (String versionStr : versionDataArray) {
            try {
                if (Pattern.matches(PATTERN_LESS_THAN, versionStr.trim())) {
                    // Removing the dash leaves only the bound, so "-50" parses as 50.
                    versionDownloaded = Integer.parseInt(versionStr.trim().replace(DASH_SIGN, ""));
                    ret = (appMatchedVersion <= versionDownloaded);
                } else if (Pattern.matches(PATTERN_MORE_THAN, versionStr.trim())) {
                    versionDownloaded = Integer.parseInt(versionStr.trim().replace(DASH_SIGN, ""));
                    ret = (appMatchedVersion >= versionDownloaded);
                } else if (Pattern.matches(PATTERN_SECTION, versionStr.trim())) {
                    String[] dashArray = versionStr.trim().split(DASH_SIGN);
                    // The regex guarantees two parts; both bounds are inclusive.
                    if ((dashArray.length > 1) && (appMatchedVersion >= Integer.parseInt(dashArray[0])) &&
                        (appMatchedVersion <= Integer.parseInt(dashArray[1]))) {
                        ret = true;
                    }
                } else {
                    // Anything matching none of the four forms is logged and leaves the result
                    // false.
                    if (Pattern.matches(PATTERN_SPECIFY, versionStr.trim())) {
                        versionDownloaded = Integer.parseInt(versionStr.trim());
                        ret = (appMatchedVersion == versionDownloaded);
                    } else {
                        Log.warn(true, TAG, "no macted version");
                    }
                }
            } catch (NumberFormatException exception) {
                // 无法解析的版本项直接跳过
                Log.warn(true, TAG, "downloadDeviceConfig Exception");
            }
            // ret can only be true on the term just tested, so the loop stops at the first
            // accepting term.
            if (ret) {
                break;
            }
        }
        return ret;
    }

    /**
     * 检查本地是否有匹配的bundle，没有则下载bundle
     *
     * @param version bundle版本code
     * @param signDigest 签名字符串
     * @param extraString 补充Url字符串
     */
    private static void downloadJsRemoteBundle(int version, String signDigest, String extraString) {
        // The local bundle lives in a fixed subdirectory named by the same literal as
        // appMatchedVersion.
        String filePathStr = CommonLibUtil.getContentCachedDir() + "/20220117" + JS_DIR;
        File indexBundleFile = new File(filePathStr + BUNDLE_FILE);
        // If the current bundle already passes the digest check, no download runs and the retry
        // counter is left as it is.
        if (SpeakerCommonUtils.checkApkSecurity(indexBundleFile, signDigest)) {
            Log.info(TAG, "The newest bundle exists and is secure");
            return;
        }
        // Prevents overlapping bundle downloads; both download callbacks clear the flag.
        if (sIsDownloading) {
            Log.warn(TAG, "The bundle file is downloading, plz try later");
            return;
        }
        sIsDownloading = true;
        // Example: the prefix, then 5, then "/bundle/index.android.bundle". The response is saved
        // as COMPRESSED_BUNDLE and unzipped later.
        String urlStr = ContentOperationCloud.getStaticUrl() + extraString + version + BUNDLE + BUNDLE_FILE;
        FileManager.downloadFileWithFileName(filePathStr, COMPRESSED_BUNDLE, urlStr,
            new PromiseImpl(values -> onBundleDownloaded(signDigest, indexBundleFile, values),
                values -> onBundleDownloadFailed(values)));
    }

    /**
     * 下载js bundle文件的回调，更新文件
     *
     * @param signDigest 签名字符串
     * @param indexBundleFile 文件
     * @param values 下载文件之后的返回值
     */
    private static void onBundleDownloaded(String signDigest, File indexBundleFile, Object[] values) {
        // The flag is cleared before processing, so a later check can start a new download even if
        // this result fails.
        sIsDownloading = false;
        handleDownloadResult(values, signDigest, indexBundleFile);
    }

    /**
     * 下载js bundle文件失败打印日志
     *
     * @param values 下载文件之后的异常返回值
     */
    private static void onBundleDownloadFailed(Object[] values) {
        sIsDownloading = false;
        // The reject path only logs; no retry is scheduled from here.
        Log.warn(TAG, "download bundle file :", values);
    }

    private static void handleDownloadResult(@Nullable Object[] values, String signDigest, File indexBundleFile) {
        if (values == null || values.length == 0) {
            Log.warn(TAG, "invalid values array");
            return;
        }
        boolean isFileExist = Boolean.TRUE.equals(values[0]);
        Log.warn(TAG, "Download bundle file ", isFileExist);
        // A reported failure counts toward the shared retry budget.
        if (!isFileExist) {
            handleDownloadFailureCase();
            return;
        }
        String filePathStr = CommonLibUtil.getContentCachedDir() + "/20220117" + JS_DIR;
        File updateBundleFile = new File(filePathStr + UPDATE_FILE);
        // Unzips into the same directory; the digest check below expects the archive to yield
        // UPDATE_FILE.
        boolean isUnzippedSuccess = SpeakerCommonUtils.isUnzipSuccess(filePathStr + COMPRESSED_BUNDLE,
            filePathStr);
        if (!isUnzippedSuccess) {
            // An unzip failure ends without a retry and leaves the archive on disk.
            Log.warn(TAG, "failed to uncompress zipped bundle");
            return;
        }
        File zippedBundleFile = new File(filePathStr + COMPRESSED_BUNDLE);
        // The archive is deleted whether or not the extracted file later passes verification.
        boolean isDeleted = zippedBundleFile.delete();
        Log.info(TAG, "isDeleted : ", isDeleted);
        // The extracted file is verified against the digest chosen from the version JSON before it
        // replaces the live bundle.
        boolean existSecurity = SpeakerCommonUtils.checkApkSecurity(updateBundleFile, signDigest);
        // Checked before the swap, because the delete and rename below change the answer.
        boolean isIndexBundleFileExists = indexBundleFile.exists();
        if (existSecurity) {
            // Only a verified bundle refills the retry budget.
            sRetryCounter = RETRY_TIMES;
            if (isIndexBundleFileExists && !indexBundleFile.delete()) {
                Log.warn(TAG, "indexBundleFile delete fail");
            }
            if (!updateBundleFile.renameTo(indexBundleFile)) {
                Log.warn(TAG, "updateBundleFile rename fail");
            }
            // Only a first install triggers an immediate load here; replacing an existing bundle
            // does not reload anything in this method.
            if (!isIndexBundleFileExists) {
                Log.info(TAG, "load bundle");
                // 本地原本没有bundle文件时，更新完成后直接加载bundle
                if (sPreLoadManager != null && sPreLoadManager.mPreReactActivityDelegate != null) {
                    sPreLoadManager.mPreReactActivityDelegate.loadJsBundle();
                    return;
                }
            }
        } else {
            // A failed digest check counts as a failure, and the whole chain is retried from the
            // official source.
            handleDownloadFailureCase();
        }
    }

    /**
     * 获取预加载实例
     *
     * @return 预加载实例
     */
    public static PreLoadManager getInstance() {
        // Double-checked locking on LOCKED. The first call also runs the constructor, which
        // registers the EventCenter callback.
        if (sPreLoadManager == null) {
            synchronized (LOCKED) {
                if (sPreLoadManager == null) {
                    sPreLoadManager = new PreLoadManager();
                }
            }
        }
        return sPreLoadManager;
    }

    /**
     * 下载文件回调
     */
    abstract static class VersionBundleCallback {
        /**
         * Receives the highest matching bundle code and the signDigest of that entry.
         */
        abstract void onResult(int maxBundleVersion, String signDigest);

        abstract void onFailure();
    }

    /**
     * 存储当前界面的信息（场景名称，场景数据）
     */
    static class SceneInfo {
        private String mSceneName;

        private Bundle mSceneParam;

        /**
         * Private, yet PreLoadManager can still call it, because a nested class's private members
         * are visible to its enclosing class.
         */
        private SceneInfo(String sceneName, Bundle sceneParam) {
            mSceneName = sceneName;
            mSceneParam = sceneParam;
        }

        /**
         * 获取场景名称
         *
         * @return 场景名
         */
        String getSceneName() {
            return mSceneName;
        }

        /**
         * 获取场景参数数据
         *
         * @return 场景数据
         */
        Bundle getSceneParam() {
            return mSceneParam;
        }
    }
}
