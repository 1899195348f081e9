/*
 * Checks, downloads and installs a React Native bundle from two remote environments, trying the
 * commercial one first and the sandbox one as fallback. A caller first runs the commercial version
 * check. It downloads a JSON config, picks the newest entry whose version rule matches the app,
 * and compares that entry's signature digest with the cached bundle. The result, with a formatted
 * download URL when an update is needed, is kept in the shared version object. downloadBundle then
 * fetches a zip from that URL, and updateBundle unzips it, verifies the extracted file against the
 * same digest and swaps it in as the loaded bundle. The three result objects and the retry
 * counters live in one process-wide instance, and callbacks are posted to the UI handler.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.bundle;

import android.text.TextUtils;

import com.facebook.react.bridge.PromiseImpl;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.file.FileManager;
import com.huawei.smarthome.content.speaker.utils.security.codec.MultiLayerCodecSingleton;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonUtils;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.content.speaker.utils.thread.UiHandler;
import com.huawei.smarthome.reactnative.preload.interfaces.Callback;
import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleDownloadResult;
import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleUpdateInfo;
import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleVersion;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线上bundle管理类，负责bundle版本检测、bundle下载以及bundle更新
 */
class RemoteSpeakerBundleManager {
    private static final String TAG = RemoteSpeakerBundleManager.class.getSimpleName();

    /**
     * Eager singleton; all state below is shared by every caller of getInstance.
     */
    private static final RemoteSpeakerBundleManager INSTANCE = new RemoteSpeakerBundleManager();

    /**
     * Failures retry while the counter read before incrementing is at most this value, so counts 0
     * to 3 schedule retries and the fifth failure is reported.
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * Base retry delay in milliseconds, multiplied by the incremented counter: 3000, 6000, 9000,
     * then 12000 ms.
     */
    private static final long INTERVAL = 3000L;

    private static final String SANDBOX_DIRECTORY = "/sandbox";  // bundle沙盒目录

    private static final String OFFICIAL_DIRECTORY = "/official";  // bundle正式目录

    /**
     * 沙盒环境下，bundle版本配置文件相对路径
     */
    private static final String SANDBOX_BUNDLE_CONFIG_URL = "speakercontent/sandbox/bundleVersionData.json";

    /**
     * 沙盒环境下，bundle下载相对路径，%d为bundle版本号
     */
    private static final String SANDBOX_BUNDLE_FORMAT_URL = "speakercontent/sandbox/bundle/%d/index.android.bundle";

    /**
     * 正式环境下，bundle版本配置文件相对路径
     */
    private static final String OFFICIAL_BUNDLE_URL = "speakercontent/official/bundleVersionData.json";

    /**
     * 正式环境下，bundle下载相对路径，%d为bundle版本号
     */
    private static final String OFFICIAL_BUNDLE_URL_SHORT = "speakercontent/official/bundle/%d/index.android.bundle";

    /**
     * bundle临时下载文件名称
     */
    private static final String COMPRESSED_BUNDLE = "index.android.zip";

    /**
     * bundle文件名称
     */
    private static final String BUNDLE_FILE = "index.android.bundle";

    /**
     * Name of the bundle expected inside the downloaded zip; it is signature checked and then
     * renamed to BUNDLE_FILE.
     */
    private static final String UPDATE_FILE = "update.android.bundle";

    /**
     * bundle版本json文件名称
     */
    private static final String BUNDLE_VERSION_DATA_JSON = "bundleVersionData.json";

    /**
     * 临时bundle版本json文件名称，需要和原版本json文件进行替换
     */
    private static final String NEW_BUNDLE_VERSION_DATA = "newBundleVersionData.json";

    /**
     * Path segment appended to both domains before the relative config and bundle paths.
     */
    private static final String DEVICE_GUIDE = "/device/guide/";

    /**
     * Keys of the version config JSON: an array under bundleData whose entries carry a match rule,
     * a numeric version and a signature digest.
     */
    private static final String BUNDLE_DATA_KEY = "bundleData";

    private static final String AAR_VERSION_MATCH_KEY = "aarVersionMatch";

    private static final String BUNDLE_VERSION_CODE_KEY = "bundleVersionCode";

    private static final String SIGN_DIGEST_KEY = "signDigest";

    /**
     * Key under which handleBundleVersionConfigFile returns the chosen version next to signDigest.
     */
    private static final String VERSION_KEY = "version";

    /**
     * Separates alternative version rules inside one aarVersionMatch value.
     */
    private static final String COMMA_SEPERATOR = ",";

    private static final String DASH_SIGN = "-";

    private static final String JS_DIR = "/js/";

    private static final String PARENT_DIR = "speakercontent";

    /**
     * Rule shapes accepted by isMatched: -N means up to N, N- means from N, N-M is an inclusive
     * range, and N is an exact value.
     */
    private static final String PATTERN_LESS_THAN = "^-[0-9]+$";

    private static final String PATTERN_MORE_THAN = "^[0-9]+-$";

    private static final String PATTERN_SECTION = "^[0-9]+-[0-9]+$";

    private static final String PATTERN_SPECIFY = "^[0-9]+$";

    /**
     * Compared with the chosen digest; an empty digest means no usable config entry was found.
     */
    private static final String EMPTY_STR = "";

    /**
     * 正式环境bundle版本配置文件存储目录
     */
    private final String mCommercialBundleConfigDir;

    /**
     * Full URL of the commercial version config JSON.
     */
    private final String mCommercialBundleConfigUrl;

    /**
     * Format string whose %d is replaced by the chosen bundle version to form the commercial
     * bundle URL.
     */
    private final String mCommercialBundleDownloadUrl;

    /**
     * 沙盒环境下bundle版本配置文件存储目录
     */
    private final String mSandboxBundleConfigDir;

    private final String mSandboxBundleConfigUrl;

    /**
     * Sandbox counterpart of the commercial download template, filled the same way with the chosen
     * version.
     */
    private final String mSandboxBundleDownloadUrl;

    /**
     * Ends with a separator, so file names are appended directly, as in mBundleCacheDir +
     * BUNDLE_FILE.
     */
    private final String mBundleCacheDir;  // bundle缓存加载路径

    /**
     * Holds the last version check result; downloadBundle later reads its download URL and
     * handleUpdateBundle its digest.
     */
    private volatile SpeakerBundleVersion mSpeakerBundleVersion;

    /**
     * Last download result; its zip path is what updateBundle unzips.
     */
    private volatile SpeakerBundleDownloadResult mSpeakerBundleDownloadResult;

    /**
     * Last update result, written on a pool thread and delivered through the UI handler.
     */
    private volatile SpeakerBundleUpdateInfo mSpeakerBundleUpdateInfo;

    /**
     * Reset to zero only when a version result is delivered.
     */
    private final AtomicInteger mBundleVersionRetryCount = new AtomicInteger(0);  // 版本检测重试次数

    /**
     * Reset to zero whenever a download result is delivered.
     */
    private final AtomicInteger mBundleDownloadRetryCount = new AtomicInteger(0);  // bundle下载重试次数

    /**
     * Guards downloadBundle against overlapping downloads; set before the request and cleared when
     * a result is delivered or a retry starts.
     */
    private AtomicBoolean mIsDownloadingBundle = new AtomicBoolean(false);

    /**
     * Builds all URLs and directories once. The commercial domain comes from a DomainConfig
     * property and the sandbox domain from decrypting stored common data.
     */
    private RemoteSpeakerBundleManager() {
        String bundlePreloadDir = CommonLibUtil.getContentCachedDir();
        String domainUrl = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_drcn")
            + DEVICE_GUIDE;  // 正式环境
        Log.info(TAG, "bundle cloud len: ", domainUrl.length());
        mCommercialBundleConfigDir = bundlePreloadDir + OFFICIAL_DIRECTORY;
        mCommercialBundleConfigUrl = domainUrl + OFFICIAL_BUNDLE_URL;
        mCommercialBundleDownloadUrl = domainUrl + OFFICIAL_BUNDLE_URL_SHORT;

        // 沙盒环境
        String staticDomain = "";
        // If decryption throws, staticDomain stays empty and the sandbox URLs are still built from
        // it.
        try {
            staticDomain = ByteUtils.getString(MultiLayerCodecSingleton.getInstance().getStaticCipherCodec()
                .decrypt(DomainManagerUtils.getInstance().getCommonData("BUNDLE_RES")));
        } catch (ServiceException exception) {
            Log.error(TAG, "get static url error");
        }
        domainUrl = staticDomain + DEVICE_GUIDE;
        Log.info(TAG, "bundle res len: ", domainUrl.length());
        mSandboxBundleConfigDir = bundlePreloadDir + SANDBOX_DIRECTORY;
        mSandboxBundleConfigUrl = domainUrl + SANDBOX_BUNDLE_CONFIG_URL;
        mSandboxBundleDownloadUrl = domainUrl + SANDBOX_BUNDLE_FORMAT_URL;
        // 按版本号区分bundle缓存目录
        mBundleCacheDir = bundlePreloadDir + File.separator + 2021411302 + JS_DIR;
        // The result objects are created here and not reassigned, so later getters and setters
        // always have an object to work on.
        mSpeakerBundleVersion = new SpeakerBundleVersion();
        mSpeakerBundleDownloadResult = new SpeakerBundleDownloadResult();
        mSpeakerBundleUpdateInfo = new SpeakerBundleUpdateInfo();
    }

    /**
     * Posts to the UI thread. There it first clears the downloading flag and the retry counter so
     * a later downloadBundle can start, then delivers the shared result; a null callback only
     * resets state.
     */
    private void callbackBundleDownloadResult(Callback<BundleDownloadResult> callback) {
        UiHandler.post(() -> {
            mIsDownloadingBundle.set(false);
            mBundleDownloadRetryCount.set(0);
            if (callback != null) {
                callback.onResult(mSpeakerBundleDownloadResult);
            }
        });
    }

    /**
     * Delivers the shared update result on the UI thread; with a null callback the post still
     * happens but nothing is delivered.
     */
    private void callbackBundleUpdateResult(Callback<BundleUpdateInfo> callback) {
        UiHandler.post(() -> {
            if (callback != null) {
                callback.onResult(mSpeakerBundleUpdateInfo);
            }
        });
    }

    /**
     * Resets the version retry counter and delivers the result on the UI thread; callers check
     * callback for null first, since it is dereferenced here.
     */
    private void callbackBundleVersionResult(Callback<BundleVersion> callback) {
        UiHandler.post(() -> {
            mBundleVersionRetryCount.set(0);
            callback.onResult(mSpeakerBundleVersion);
        });
    }

    /**
     * Downloads the sandbox config under the temporary name, so the existing
     * bundleVersionData.json is kept until processing swaps them. Success is signalled only by a
     * first argument equal to Boolean.TRUE.
     */
    private void downloadSandboxBundleVersionConfig(Callback<BundleVersion> callback) {
        Log.info(TAG, "start sandbox commercial bundle version config");
        FileManager.downloadFileWithFileName(mSandboxBundleConfigDir, NEW_BUNDLE_VERSION_DATA,
            mSandboxBundleConfigUrl, new PromiseImpl(args -> {
                if (args == null || args.length <= 0 || !Boolean.TRUE.equals(args[0])) {
                    Log.warn(TAG, "download sandbox bundle version result is invalid: ", args);
                    // Sandbox failures go to the retry path, which restarts from the commercial
                    // config.
                    handleDownloadBundleVersionConfigFail(callback);
                } else {
                    mSpeakerBundleVersion.setRequestSuccess(true);
                    // With a null callback the downloaded config is not processed at all.
                    if (callback != null && isHandleBundleVersionConfigSuccess(false, callback)) {
                        callbackBundleVersionResult(callback);
                    }
                }
            }, args -> {
                Log.warn(TAG, "download sandbox bundle version fail: ", args);
                handleDownloadBundleVersionConfigFail(callback);
            }));
    }

    public static RemoteSpeakerBundleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads bundleVersionData.json from the given directory and returns the version and signDigest
     * of the highest bundleVersionCode among entries whose rule matches the app. With no match,
     * the version stays Long.MIN_VALUE and the digest stays empty. A JSON error returns an empty
     * object, which callers read with the same defaults.
     */
    private JSONObject handleBundleVersionConfigFile(String bundleVersionDataDir) {
        JSONObject result = new JSONObject();
        try {
            String bundleVersionDataPath = bundleVersionDataDir + File.separator + BUNDLE_VERSION_DATA_JSON;
            String bundleVersionJsonData = FileManager.readDataFromFile(bundleVersionDataPath);
            JSONObject bundleVersionConfig = new JSONObject(bundleVersionJsonData);
            JSONArray bundleVersionConfigArray = bundleVersionConfig.getJSONArray(BUNDLE_DATA_KEY);
            int bundleVersionConfigArrayLength = bundleVersionConfigArray.length();
            long version = Long.MIN_VALUE;
            String signDigest = "";
            for (int i = 0; i < bundleVersionConfigArrayLength; i++) {
                JSONObject bundleVersionObject = bundleVersionConfigArray.getJSONObject(i);
                String aarVersionMatch = bundleVersionObject.getString(AAR_VERSION_MATCH_KEY);
                // Example: entries with rules 2021000000- (code 5) and -2020000000 (code 9) yield
                // version 5, because only the first rule covers the value passed here.
                if (isAppVersionMatched(aarVersionMatch, 2021411302)) {
                    long currentVersion = bundleVersionObject.getLong(BUNDLE_VERSION_CODE_KEY);
                    // The strict comparison keeps the first entry when two entries share a version
                    // code.
                    if (currentVersion > version) {
                        signDigest = bundleVersionObject.getString(SIGN_DIGEST_KEY);
                        version = currentVersion;
                    }
                }
            }
            result.put(VERSION_KEY, version);
            result.put(SIGN_DIGEST_KEY, signDigest);
        } catch (JSONException exception) {
            Log.error(TAG, "invalid json file");
        }
        return result;
    }

    private void handleDownloadBundleFail(Callback<BundleDownloadResult> callback) {
        // getAndIncrement returns the old count, while the delay below reads the new one: the
        // first failure waits 3000 ms and the fourth waits 12000 ms.
        if (mBundleDownloadRetryCount.getAndIncrement() <= MAX_RETRY_COUNT) {
            UiHandler.postDelayed(() -> {
                Log.warn(TAG, "retry download bundle: ", mBundleDownloadRetryCount);
                // The flag is cleared before calling downloadBundle, which would otherwise return
                // at once.
                mIsDownloadingBundle.set(false);
                downloadBundle(callback);
            }, mBundleDownloadRetryCount.get() * INTERVAL);
        } else {
            Log.warn(TAG, "download bundle version config failed with retry ",
                MAX_RETRY_COUNT, " times");
            mSpeakerBundleDownloadResult.setDownloadSuccess(false);
            mSpeakerBundleDownloadResult.setReason("download bundle failed");
            callbackBundleDownloadResult(callback);
        }
    }

    private void handleDownloadBundleVersionConfigFail(Callback<BundleVersion> callback) {
        // Uses the same schedule as bundle retries; each retry restarts at the commercial config,
        // which falls back to the sandbox again on failure.
        if (mBundleVersionRetryCount.getAndIncrement() <= MAX_RETRY_COUNT) {
            UiHandler.postDelayed(() -> {
                Log.warn(TAG, "retry download bundle version config: ", mBundleVersionRetryCount.get());
                downloadCommercialBundleVersionConfig(callback);
            }, mBundleVersionRetryCount.get() * INTERVAL);
        } else {
            Log.warn(TAG, "download bundle version config failed");
            mSpeakerBundleVersion.setRequestSuccess(false);
            mSpeakerBundleVersion.setReason("download bundle version config failed");
            if (callback != null) {
                callbackBundleVersionResult(callback);
            }
        }
    }

    /**
     * Runs on a pool thread. It unzips the downloaded archive into the cache directory, deletes
     * the archive, checks the extracted update file against the digest saved by the version check,
     * then replaces the index bundle with it. Every branch records its outcome in the update
     * result before the single callback at the end.
     */
    private void handleUpdateBundle(String downloadBundlePath, Callback<BundleUpdateInfo> callback) {
        Log.info(TAG, "unzip temp bundle file");
        ThreadPoolUtilsForContent.execute(() -> {
            if (!SpeakerCommonUtils.isUnzipSuccess(downloadBundlePath, mBundleCacheDir)) {
                Log.warn(TAG, "failed to uncompress zipped bundle");
                mSpeakerBundleUpdateInfo.setUpdateSuccess(false);
                mSpeakerBundleUpdateInfo.setReason("failed to uncompress zipped bundle");
            } else {
                Log.info(TAG, "delete temp bundle: ", new File(downloadBundlePath).delete());

                // 校验解压后的update.android.bundle签名
                File updateBundlePath = new File(mBundleCacheDir + UPDATE_FILE);
                // Only a file that passes the check replaces the current bundle; otherwise the old
                // bundle stays in place.
                if (SpeakerCommonUtils.checkApkSecurity(updateBundlePath, mSpeakerBundleVersion.getSecure())) {
                    // 删除老index.android.bundle
                    String defaultBundlePath = getDefaultBundlePath();
                    File file = new File(defaultBundlePath);
                    // The old bundle is deleted first so the rename into its place can succeed; a
                    // failed delete is only logged, and the existence check below decides the
                    // outcome.
                    if (file.exists() && !file.delete()) {
                        Log.warn(TAG, "index bundle delete fail");
                    }

                    // 将update.android.bundle命名为index.android.bundle
                    if (!updateBundlePath.renameTo(file)) {
                        Log.warn(TAG, "update bundle rename fail");
                    }
                    // Success is judged only by whether a file exists at the default path after
                    // the rename.
                    if (file.exists()) {
                        Log.info(TAG, "update bundle success");
                        mSpeakerBundleUpdateInfo.setUpdateSuccess(true);
                        mSpeakerBundleUpdateInfo.setUpdatedBundlePath(defaultBundlePath);
                    } else {
                        Log.warn(TAG, "index bundle is not exists");
                        mSpeakerBundleUpdateInfo.setUpdateSuccess(false);
                        mSpeakerBundleUpdateInfo.setReason("index bundle is not exists");
                    }
                } else {
                    Log.info(TAG, "update bundle is invalid");
                    mSpeakerBundleUpdateInfo.setUpdateSuccess(false);
                    mSpeakerBundleUpdateInfo.setReason("update bundle is invalid");
                }
            }
            callbackBundleUpdateResult(callback);
        });
    }

    /**
     * Splits the rule string at commas and stops at the first part that matches; for example,
     * -100, 200-300 matches 250 through its second part. An empty or null string never matches.
     */
    private boolean isAppVersionMatched(String appVersionMatch, int appVersion) {
        boolean isMatch = false;
        if (TextUtils.isEmpty(appVersionMatch)) {
            Log.warn(TAG, "appVersionMatch appVersionMatch isEmpty");
            return false;
        }
        String[] appVersionRange = appVersionMatch.split(COMMA_SEPERATOR);
        for (String versionValue : appVersionRange) {
            if (!isMatch) {
                isMatch = isMatched(versionValue.trim(), appVersion, versionValue);
            } else {
                break;
            }
        }
        return isMatch;
    }

    /**
     * Promotes the freshly downloaded config over the old one, reads the newest matching version
     * and digest, and decides whether the cached bundle is current. It returns false when no
     * usable entry exists, after handing control to the sandbox check (commercial) or to the retry
     * path (sandbox), so the caller then delivers nothing itself.
     */
    private boolean isHandleBundleVersionConfigSuccess(boolean isCommercial, Callback<BundleVersion> callback) {
        Log.info(TAG, "handle bundle version config file, isCommercial: ", isCommercial);
        String bundleVersionConfigDir;
        if (isCommercial) {
            bundleVersionConfigDir = mCommercialBundleConfigDir;
        } else {
            bundleVersionConfigDir = mSandboxBundleConfigDir;
        }
        File bundleVersionConfigFile = new File(bundleVersionConfigDir + File.separator +
            BUNDLE_VERSION_DATA_JSON);
        File newBundleVersionConfigFile = new File(bundleVersionConfigDir + File.separator + NEW_BUNDLE_VERSION_DATA);
        // The old file is deleted first so renameTo can take its name; failures of either step are
        // only logged.
        if (bundleVersionConfigFile.exists() && !bundleVersionConfigFile.delete()) {
            Log.warn(TAG, "bundle version json delete fail");
        }
        if (!newBundleVersionConfigFile.renameTo(bundleVersionConfigFile)) {
            Log.warn(TAG, "new bundle version json rename fail");
        }

        JSONObject bundleVersionConfig = handleBundleVersionConfigFile(bundleVersionConfigDir);
        long version = bundleVersionConfig.optLong(VERSION_KEY, Long.MIN_VALUE);
        String sign = bundleVersionConfig.optString(SIGN_DIGEST_KEY, EMPTY_STR);
        Log.info(TAG, "bundle version: ", version, ", sign length: ", sign.length());

        if (version == Long.MIN_VALUE || EMPTY_STR.equals(sign)) {
            if (isCommercial) {
                downloadSandboxBundleVersionConfig(callback);  // 去沙盒环境下检查是否需要更新
            } else {
                handleDownloadBundleVersionConfigFail(callback);
            }
            return false;
        }

        File loadBundle = new File(mBundleCacheDir + BUNDLE_FILE);
        // The cached bundle counts as newest when it passes the security check against the
        // config's digest.
        boolean isNewestBundle = SpeakerCommonUtils.checkApkSecurity(loadBundle, sign);
        Log.info(TAG, "isNewestBundle: ", isNewestBundle);
        mSpeakerBundleVersion.setVersion(version);
        mSpeakerBundleVersion.setSecure(sign);
        if (isNewestBundle) {
            mSpeakerBundleVersion.setNeedUpdate(false);
        } else {
            mSpeakerBundleVersion.setNeedUpdate(true);
            // Example: version 12 with the commercial template gives a URL ending in
            // speakercontent/official/bundle/12/index.android.bundle.
            mSpeakerBundleVersion.setDownloadUrl(String.format(Locale.ENGLISH,
                isCommercial ? mCommercialBundleDownloadUrl : mSandboxBundleDownloadUrl, version));
        }
        return true;
    }

    /**
     * Matches one trimmed rule against appVersion by its shape: -100 means at most 100, 100- means
     * at least 100, 100-200 means both bounds inclusive, and 150 means exactly 150. Unknown shapes
     * and numbers too large for int give false.
     */
    private boolean isMatched(String appVersionMatch, int appVersion, String versionValue) {
        boolean isMatch = false;
        try {
            if (Pattern.matches(PATTERN_LESS_THAN, versionValue.trim())) {
                isMatch = appVersion <= Integer.parseInt(appVersionMatch.replace(DASH_SIGN, ""));
            } else if (Pattern.matches(PATTERN_MORE_THAN, versionValue.trim())) {
                isMatch = appVersion >= Integer.parseInt(appVersionMatch.replace(DASH_SIGN, ""));
            } else if (Pattern.matches(PATTERN_SECTION, versionValue.trim())) {
                String[] appVersionMatchSpilt = appVersionMatch.split(DASH_SIGN);
                if (appVersionMatchSpilt.length > 1
                    && appVersion >= Integer.parseInt(appVersionMatchSpilt[0])
                    && appVersion <= Integer.parseInt(appVersionMatchSpilt[1])) {
                    isMatch = true;
                }
            } else if (Pattern.matches(PATTERN_SPECIFY, versionValue.trim())) {
                isMatch = appVersion == Integer.parseInt(appVersionMatch);
            } else {
                Log.warn(TAG, "no macted version");
            }
        } catch (NumberFormatException exception) {
            Log.error(TAG, "downloadDeviceConfig Exception");
        }
        return isMatch;
    }

    /**
     * 下载bundle，保存在指定目录
     *
     * @param callback callback
     */
    public void downloadBundle(final Callback<BundleDownloadResult> callback) {
        // Returns at once, without a callback, if a download is already running. It needs a
        // download URL set by a version check that found an update; otherwise the failure is
        // reported immediately.
        Log.info(TAG, "start download bundle, has callback: ", callback != null);
        if (mIsDownloadingBundle.get()) {
            Log.info(TAG, "bundle is downloading");
            return;
        }
        String downloadUrl = mSpeakerBundleVersion.getDownloadUrl();
        if (TextUtils.isEmpty(downloadUrl)) {
            mSpeakerBundleDownloadResult.setDownloadSuccess(false);
            mSpeakerBundleDownloadResult.setReason("download url is invalid");
            callbackBundleDownloadResult(callback);
        } else {
            mIsDownloadingBundle.set(true);
            // The zip is saved in the cache directory as index.android.zip, the same path recorded
            // below for updateBundle.
            FileManager.downloadFileWithFileName(mBundleCacheDir, COMPRESSED_BUNDLE, downloadUrl,
                new PromiseImpl(args -> {
                    if (args == null || args.length <= 0 || !Boolean.TRUE.equals(args[0])) {
                        handleDownloadBundleFail(callback);
                    } else {
                        mSpeakerBundleDownloadResult.setDownloadSuccess(true);
                        mSpeakerBundleDownloadResult.setDownloadBundlePath(mBundleCacheDir + COMPRESSED_BUNDLE);
                        Log.info(TAG, "download bundle success");
                        callbackBundleDownloadResult(callback);
                    }
                }, args -> {
                    Log.warn(TAG, "download bundle file :", args);
                    handleDownloadBundleFail(callback);
                }));
        }
    }

    /**
     * 去正式环境下载bundle版本配置文件
     *
     * @param callback callback
     */
    public void downloadCommercialBundleVersionConfig(Callback<BundleVersion> callback) {
        Log.info(TAG, "start download commercial bundle version config: ", callback != null);
        // Any commercial failure, whether an invalid result or an error, falls back to the sandbox
        // config. A valid download is processed and delivered only when the callback is non-null
        // and processing succeeds.
        FileManager.downloadFileWithFileName(mCommercialBundleConfigDir, NEW_BUNDLE_VERSION_DATA,
            mCommercialBundleConfigUrl, new PromiseImpl(args -> {  // 下载bundle版本配置json
                if (args == null || args.length <= 0 || !Boolean.TRUE.equals(args[0])) {
                    Log.warn(TAG, "download commercial bundle version result is invalid: ", args);
                    downloadSandboxBundleVersionConfig(callback);  // 去沙盒环境下检查是否需要更新
                } else {
                    // requestSuccess is set before processing, so it stays true even if processing
                    // then moves on to the sandbox check.
                    mSpeakerBundleVersion.setRequestSuccess(true);
                    if (callback != null && isHandleBundleVersionConfigSuccess(true, callback)) {
                        callbackBundleVersionResult(callback);
                    }
                }
            }, args -> {
                Log.warn(TAG, "download commercial bundle version fail: ", args);
                downloadSandboxBundleVersionConfig(callback);  // 去沙盒环境下检查是否需要更新
            }));
    }

    /**
     * Path of the loaded bundle inside the cache directory; handleUpdateBundle replaces the file
     * at this path.
     */
    public String getDefaultBundlePath() {
        return mBundleCacheDir + BUNDLE_FILE;
    }

    /**
     * 下载后的bundle进行解压、验签，更新指定目录的bundle
     * index.android.zip -> update.android.bundle -> index.android.bundle
     *
     * @param callback callback
     */
    public void updateBundle(Callback<BundleUpdateInfo> callback) {
        Log.info(TAG, "start update bundle: ", callback != null);
        // Relies on an earlier successful downloadBundle; if the path is empty or unset, the
        // failure is reported without unzipping.
        String downloadBundlePath = mSpeakerBundleDownloadResult.getDownloadBundlePath();
        if (TextUtils.isEmpty(downloadBundlePath)) {
            Log.warn(TAG, "update temp bundle is invalid");
            mSpeakerBundleUpdateInfo.setUpdateSuccess(false);
            mSpeakerBundleUpdateInfo.setReason("download temp bundle path is invalid");
            callbackBundleUpdateResult(callback);
        } else {
            handleUpdateBundle(downloadBundlePath, callback);
        }
    }
}
