/*
 * Bridges a React Native page to native features under the JavaScript module name "RN": file
 * access, encryption and hashing, domain lookups, skill lists, device and network state, toasts,
 * permission dialogs, activity jumps and event-bus messages. Results travel back through the
 * Promise each method receives. On bad input most methods resolve an empty string or false instead
 * of rejecting, while the device queries reject. Skill lists are read from the AllHotData cache;
 * on a miss they are fetched through HomeModel, parsed by title and written back into that cache.
 * The single permission dialog field is only touched inside runOnUiThread blocks.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cafebabe.EventBus3;
import cafebabe.ScoreServiceHelper;
import cafebabe.UrlUtils2;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.modalcard.manager.SoundEffectManager;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayControlBottomManager;
import com.huawei.smarthome.content.speaker.business.skill.bean.AllHotData;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean;
import com.huawei.smarthome.content.speaker.business.skill.manager.SkillDataManger;
import com.huawei.smarthome.content.speaker.business.vmall.VmallJumpImpl;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.Callback;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.common.widget.permission.PermissionDescriptionDialog;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.core.network.ContentSmarthomeCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.core.network.utils.WifiConnectUtils;
import com.huawei.smarthome.content.speaker.core.permission.interfaces.PermissionRationaleCallback;
import com.huawei.smarthome.content.speaker.core.permission.utils.DefaultPermissionAlertUtils;
import com.huawei.smarthome.content.speaker.core.permission.utils.PermissionUtils;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.file.FileManager;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;
import cafebabe.AesCipherUtil;
import com.huawei.smarthome.content.speaker.utils.security.codec.MultiLayerCodecSingleton;
import com.huawei.smarthome.content.speaker.utils.security.sha256.Sha256Coder;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerVolumeUtil;
import com.huawei.smarthome.content.speaker.utils.system.DeviceUtil;
import com.huawei.smarthome.content.speaker.utils.system.PackageManager;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 原生提供给react native页面调用的方法
 *
 */
public class JsCallModule extends ReactContextBaseJavaModule {
    /**
     * Log tag shared by every method, including the anonymous callbacks.
     */
    private static final String TAG = "JsCallModule";

    /**
     * Intent extra key holding the target path written by setIntentData.
     */
    private static final String EXTRA_TO = "to";

    /**
     * Intent extra key holding the caller's class name; gotoNative and setIntentData both write
     * it.
     */
    private static final String EXTRA_FROM = "from";

    /**
     * Intent extra key under which the caller's Bundle is attached.
     */
    private static final String EXTRA_DATA = "data";

    /**
     * Name returned by getName; JavaScript reaches this module under this name.
     */
    private static final String REACT_NATIVE_CLASS_NAME = "RN";

    /**
     * Resource package passed to getIdentifier so the status and navigation bar dimensions are
     * looked up in the system resources.
     */
    private static final String ANDROID = "android";

    /**
     * Resource type passed to getIdentifier for the bar height lookups.
     */
    private static final String DIMEN = "dimen";

    /**
     * Neutral value resolved when an input is missing or a conversion fails.
     */
    private static final String EMPTY_STRING = "";

    /**
     * API level that getHeightWithoutNavigationBar requires before it measures anything; on lower
     * levels it resolves 0.
     */
    private static final int ANDROID_Q = 29;

    /**
     * Result code that modifyDeviceProperty treats as a successful cloud reply.
     */
    private static final int CODE_SUCCESS = 0;

    /**
     * Return code of PackageManager.checkInstallApp that isInstallApp maps to true.
     */
    private static final int INSTALLED_APP_CODE = 1;

    /**
     * Value isHuaweiDevice resolves when the DeviceUtil flag is set; otherwise it resolves 0.
     */
    private static final int HUAWEI_DEVICE_FLAG = 1;

    /**
     * Height resolved when the usable height cannot or should not be measured.
     */
    private static final int INITIAL_HEIGHT = 0;

    /**
     * Loop step used by the byte-clearing and domain loops.
     */
    private static final int OFFSET = 1;

    /**
     * Minimum key length in characters for getAes; the first and last 16 characters become the AES
     * key and IV.
     */
    private static final int SECRET_BIT = 16;

    /**
     * Separator used to split the cached or fetched acoustics capability string.
     */
    private static final String SEPARATOR_SERVICE_ABILITY = ",";

    /**
     * Minimum number of comma-separated parts a capability string needs for acoustics to count as
     * supported.
     */
    private static final int SIZE_SOUND_SIMPLE = 2;

    /**
     * Boolean key in gotoNative's data map; when true, toClass is used as an intent action instead
     * of a class name.
     */
    private static final String ANDROID_SETTING_FLAG = "isGotoSetting";

    /**
     * Event pushed to JavaScript after buildSkillEntityList refreshes the full skill cache.
     */
    private static final String EVENT_SKILL_LIST_CHANGE = "skillListChange";

    /**
     * Value networkType resolves when NetworkUtil reports no connection (-1).
     */
    private static final String NETWORK_NONE = "None";

    /**
     * getNetworkType code for neither Wi-Fi connected nor hotspot open.
     */
    private static final String NETWORK_OTHER = "0";

    /**
     * getNetworkType code for Wi-Fi connected with no hotspot.
     */
    private static final String NETWORK_WIFI_ONLY = "1";

    /**
     * Charset used for the string-to-byte conversions in getAes and parseBase64ToString.
     */
    private static final String DEFAULT_CHARSET_ENCODER = "UTF-8";

    /**
     * getNetworkType code for hotspot open without a Wi-Fi connection.
     */
    private static final String NETWORK_HOTSPOT_ONLY = "2";

    /**
     * getNetworkType code for Wi-Fi connected while the hotspot is also open.
     */
    private static final String NETWORK_WIFI_HOTSPOT = "3";

    /**
     * The one permission description dialog this module shows; created lazily by
     * createPermissionDescriptionDialog and nulled on dismiss so the next show builds a fresh one.
     * Every read and write runs on the UI thread.
     */
    private PermissionDescriptionDialog mPermissionDescriptionDialog;

    /**
     * Set only when the constructor gets a non-null context; calling, checkTrustList,
     * getHeightWithoutNavigationBar and getStatusBarHeight return early without settling the
     * promise while it is null.
     */
    private Context mContext;

    /**
     * ModuleCallJs is initialised with the context here, so its later push calls (such as the
     * skillListChange event) have a context to send through.
     */
    public JsCallModule(ReactApplicationContext reactContext) {
        super(reactContext);
        if (reactContext != null) {
            ModuleCallJs.getInstance().init(reactContext);
            mContext = reactContext;
        }
    }

    /**
     * Broadcasts a fixed "addNextSongSuccess" message over EventBus3 so native listeners can
     * react; it carries no payload and returns nothing to JavaScript.
     */
    @ReactMethod
    public static void addNextSongSuccess() {
        EventBus3.post(new EventBus3.EventMessage("addNextSongSuccess"));
    }

    /**
     * 按照用户协议可信白名单校验
     *
     * @param originalUrl 原始url
     * @param context 上下文
     * @return true 可信，false不可信
     */
    public static boolean checkTrustList(String originalUrl, Context context) {
        // Returns false straight away when the configured trust list is empty, so a missing
        // configuration marks every URL as untrusted.
        String[] domainUrl = constructListUrlAllow();
        int length = domainUrl.length;
        if (length <= 0) {
            return false;
        }
        // 去掉域名开头的点
        List<String> domainList = new ArrayList<>(length);
        for (String url : domainUrl) {
            if (ObjectUtils.isEmpty(url)) {
                continue;
            }
            if (url.startsWith(".")) {
                domainList.add(url.substring(1));
            } else {
                domainList.add(url);
            }
        }
        String[] domainUrls = domainList.toArray(new String[0]);
        // The final host-versus-domain match is delegated to UrlUtils2 with the normalised list.
        return UrlUtils2.isHostInDomains(originalUrl, domainUrls);
    }

    /**
     * 获取域名白名单
     *
     * @return String[] 域名白名单
     */
    private static String[] constructListUrlAllow() {
        // Reads the allow list as one '|'-separated property; for example "x|.y" yields the two
        // entries "x" and ".y".
        DomainConfig domainConfig = DomainConfig.getInstance();
        String allowList = domainConfig.getProperty("domain_ailife_smartspeaker_aar_trust_list");
        if (!ObjectUtils.isEmpty(allowList)) {
            return allowList.split("\\|");
        }
        // Returning an empty array here makes checkTrustList answer false.
        Log.warn(TAG, "get trust list fail");
        return new String[0];
    }

    @ReactMethod
    public static void decrypt(String keyName, String base64Key, Promise promise) {
        // Without a promise there is no way to answer JavaScript, so the call ends quietly.
        if (promise == null) {
            Log.warn(TAG, "decrypt promise is null");
            return;
        }
        // A missing key name or cipher text resolves an empty string instead of rejecting, so the
        // caller always gets a string. The keyName value itself is only checked for emptiness and
        // not used further.
        if (TextUtils.isEmpty(keyName) || TextUtils.isEmpty(base64Key)) {
            Log.warn(TAG, "key or secret is null");
            promise.resolve(EMPTY_STRING);
            return;
        }
        try {
            // The Base64 cipher text is decrypted by the static codec of MultiLayerCodecSingleton;
            // the plain bytes are turned into a string for JavaScript.
            byte[] decryptKey = MultiLayerCodecSingleton.getInstance().getStaticCipherCodec().decrypt(base64Key);
            promise.resolve(ByteUtils.getString(decryptKey));
            // The decrypted bytes are reset only after the string copy has been handed to the
            // promise, so the value reaches JavaScript before the buffer is cleared.
            ByteUtils.reset(decryptKey);
        } catch (ServiceException e) {
            Log.error(TAG, "multilayerCodec decrypt failed");
            // A codec failure is reported as an empty string, the same result as missing input.
            promise.resolve(EMPTY_STRING);
        }
    }

    @ReactMethod
    public static void deleteFile(String filePath) {
        // Canonicalising first turns an empty path or one that throws IOException into an empty
        // string, which stops the delete.
        String canonicalPath = getCanonicalPath(filePath);
        if (TextUtils.isEmpty(canonicalPath)) {
            Log.warn(TAG, "deleteFile illegal argument exception");
            return;
        }
        FileManager.deleteFile(canonicalPath);
    }

    @ReactMethod
    public static void deleteFiles(ReadableArray readableArray, Promise promise) {
        if (promise == null) {
            return;
        }
        // A null or empty array resolves false without touching any file.
        if (readableArray == null || readableArray.size() <= 0) {
            Log.warn(TAG, "readableArray is invalid");
            promise.resolve(false);
            return;
        }
        // Resolves whatever FileManager.isFinishDelete reports for the whole list.
        promise.resolve(FileManager.isFinishDelete(readableArray.toArrayList()));
    }

    /**
     * 下载文件到指定目录
     *
     * @param json RN传入的参数
     * @param path RN传入的参数，目标存放目录
     * @param promise RN传入的参数，rn下载的状态通知
     */
    @ReactMethod
    public static void downloadFile(String json, String path, Promise promise) {
        // The json argument must canonicalise to a non-empty path and the target path must be
        // present; otherwise false is resolved when a promise exists.
        if (TextUtils.isEmpty(getCanonicalPath(json)) || TextUtils.isEmpty(path) || promise == null) {
            Log.warn(TAG, "invalid param");
            if (promise != null) {
                promise.resolve(false);
            }
            return;
        }
        // FileManager owns the promise from here and settles it when the download finishes.
        FileManager.downloadFiles(json, path, promise);
    }

    /**
     * 下载文件到指定目录
     *
     * @param targetDir RN传入的参数，目标存放目录
     * @param fileName RN传入的参数，下载的文件名，区分大小写，包含文件格式
     * @param downloadUrl RN传入的参数，下载地址
     * @param promise RN传入的参数，rn下载的状态通知
     */
    @ReactMethod
    public static void downloadFileWithFileName(String targetDir, String fileName, String downloadUrl,
        Promise promise) {
        // Null promise ends the call; every later failure resolves false.
        if (promise == null) {
            Log.warn(TAG, "commonDown invalid promise");
            return;
        }
        if (TextUtils.isEmpty(targetDir) || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(downloadUrl)) {
            Log.warn(TAG, "commonDown invalid param");
            promise.resolve(false);
            return;
        }
        // The joined directory and file name must canonicalise without error; for example "dir"
        // and "a.mp3" are checked as "dir/a.mp3".
        if (TextUtils.isEmpty(getCanonicalPath(targetDir + File.separator + fileName))) {
            Log.warn(TAG, "commonDown invalid param");
            promise.resolve(false);
            return;
        }
        // FileManager settles the promise once the download completes or fails.
        FileManager.downloadFileWithFileName(targetDir, fileName, downloadUrl, promise);
    }

    @ReactMethod
    public static void encrypt(String value, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "encrypt promise is null");
            return;
        }
        // Empty plain text resolves an empty string rather than encrypting nothing.
        if (TextUtils.isEmpty(value)) {
            Log.warn(TAG, "plainText is null");
            promise.resolve(EMPTY_STRING);
            return;
        }
        try {
            // Mirrors decrypt: the string becomes bytes, the static codec returns Base64 cipher
            // text, and that text is resolved as is.
            String encrypt = MultiLayerCodecSingleton.getInstance().getStaticCipherCodec().encrypt(ByteUtils.getBytes(value));
            promise.resolve(encrypt);
        } catch (ServiceException e) {
            Log.error(TAG, "multilayerCodec encrypt failed");
            promise.resolve(EMPTY_STRING);
        }
    }

    @ReactMethod
    public static void fileIsExists(String innerPath, String filePath, Promise promise) {
        // The inner path must canonicalise and the file path must be non-empty; otherwise false is
        // resolved.
        if (TextUtils.isEmpty(getCanonicalPath(innerPath)) || TextUtils.isEmpty(filePath) || promise == null) {
            Log.warn(TAG, "fileIsExists:param invalid");
            if (promise != null) {
                promise.resolve(false);
            }
            return;
        }
        // Both paths are passed on unchanged; only innerPath was canonicalised for the check.
        promise.resolve(FileManager.isFileExists(innerPath, filePath));
    }

    @ReactMethod
    public static void getAes(String value, String key, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getAes promise is null");
            return;
        }
        String aesString;
        try {

            // A null value or empty key resolves an empty string.
            if (value == null || TextUtils.isEmpty(key)) {
                Log.warn(TAG, "Input Argument illegal ...");
                promise.resolve(EMPTY_STRING);
                return;
            }
            // Keys shorter than 16 characters are refused because both the key and the IV are cut
            // from it.
            if (key.length() < SECRET_BIT) {
                Log.warn(TAG, "param is illegal");
                promise.resolve(EMPTY_STRING);
                return;
            }
            byte[] data = value.getBytes(DEFAULT_CHARSET_ENCODER);
            // Example: for a 20-character key, characters 0 to 15 form the AES key and characters
            // 4 to 19 form the IV; for exactly 16 characters both are the same text.
            String realKey = key.substring(0, 16);
            String ivParameter = key.substring(key.length() - 16);

            byte[] keys = realKey.getBytes(DEFAULT_CHARSET_ENCODER);
            byte[] iv = ivParameter.getBytes(DEFAULT_CHARSET_ENCODER);

            // AesCipherUtil performs the encryption with the UTF-8 bytes of value, key and IV.
            byte[] resultBytes = AesCipherUtil.encryptBytes(data, keys, iv);
            // A null or empty cipher result becomes an empty string instead of an empty Base64
            // text.
            if (resultBytes == null || resultBytes.length == 0) {
                aesString = EMPTY_STRING;
            } else {
                aesString = Base64.encodeToString(resultBytes, Base64.DEFAULT);
            }
            promise.resolve(aesString);
            // The plain, key, IV and cipher buffers are zeroed after resolving; the Base64 string
            // already holds its own copy of the result.
            clearSensitiveData(data);
            clearSensitiveData(keys);
            clearSensitiveData(iv);
            clearSensitiveData(resultBytes);
        } catch (UnsupportedEncodingException e) {
            promise.resolve(EMPTY_STRING);
            Log.error(TAG, "UnsupportedEncodingException");
        }
    }

    /**
     * Overwrites every byte of the array with zero in place; null or empty arrays are left alone.
     */
    private static void clearSensitiveData(byte[] sensitiveArray) {
        if (sensitiveArray == null || sensitiveArray.length == 0) {
            return;
        }
        int len = sensitiveArray.length;
        for (int i = 0; i < len; i += OFFSET) {
            sensitiveArray[i] = 0;
        }
    }

    /**
     * Fetches the skill page and fills the AllHotData cache through parseSkillHagData. Every
     * branch, failure included, ends by calling callback, so a waiting promise is always answered
     * from whatever the cache then holds.
     */
    private static void getAllSkillFormHag(Callback callback) {
        if (callback == null) {
            return;
        }
        // The empty string is passed as the first argument of HomeModel.getSkillHagData.
        HomeModel.getSkillHagData(EMPTY_STRING, new HomeModel.Callback<IDataBean>() {
            @Override
            public void onFail(Exception error) {
                Log.error(TAG, "getMoreRankList error");
                callback.callback();
            }

            @Override
            public void onSuccess(IDataBean dataBean) {
                // Anything that is not a SkillContentBean leaves the cache unchanged and still
                // triggers the callback.
                if (!(dataBean instanceof SkillContentBean)) {
                    Log.warn(TAG, "get skillList from Hag, data error");
                    callback.callback();
                    return;
                }
                SkillContentBean contentBean = (SkillContentBean) dataBean;
                List<SkillContentBean.PagesEntity> pagesEntities = contentBean.getPages();
                if ((pagesEntities == null) || pagesEntities.isEmpty()) {
                    Log.warn(TAG, "get skillList from Hag, pages empty");
                    callback.callback();
                    return;
                }
                // Only the first page is read; its columns hold the tabs parsed below.
                SkillContentBean.PagesEntity pagesEntity = pagesEntities.get(0);
                if ((pagesEntity == null) || (pagesEntity.getColumns() == null)) {
                    Log.warn(TAG, "get skillList from Hag, pages empty");
                    callback.callback();
                    return;
                }
                List<SkillContentBean.PagesEntity.ColumnsEntity> columnsEntityList = pagesEntity.getColumns();
                JsCallModule.parseSkillHagData(columnsEntityList, callback);
            }
        });
    }

    /**
     * Answers from the cached full skill list. If the cache is still null it starts a background
     * fetch and resolves null at once; the fetch later stores the list and pushes skillListChange
     * so the page can update.
     */
    @ReactMethod
    public static void getAllSkillList(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getAllSkillList param is null");
            return;
        }

        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> allSkill = AllHotData
            .getInstance()
            .getAllSkillList();

        if (allSkill == null) {
            getSkillListFromHagCloud();
            promise.resolve(null);
            return;
        }
        try {
            // Converts the cached bean list into a React array; the cast relies on objectToReact
            // returning an array for a List.
            WritableArray writableArray = (WritableArray) JsonConvert.objectToReact(allSkill);
            promise.resolve(writableArray);
        } catch (JSONException e) {
            Log.error(TAG, "getAllSkillList resolve err");
            promise.reject(new JSONException("resolve occur err"));
        } catch (ConcurrentModificationException e) {
            Log.error(TAG, "getAllSkillList resolve ConcurrentModificationException");
            promise.reject(new JSONException("resolve occur ConcurrentModificationException"));
        }
    }

    /**
     * get canonical file url
     *
     * @param url file url
     * @return canonical file url
     */
    private static String getCanonicalPath(String url) {
        // Returns the canonical form of a path, or an empty string when the input is empty or
        // canonicalisation throws IOException; callers treat empty as invalid.
        String canonicalPath = EMPTY_STRING;
        if (TextUtils.isEmpty(url)) {
            Log.warn(TAG, "invalid path");
            return canonicalPath;
        }
        File file = new File(url);
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException exception) {
            Log.error(TAG, "getCanonicalPath invalid");
        }
        return canonicalPath;
    }

    /**
     * Turns raw JSON details into DetailsEntity beans. For the hot, recommended and newest tabs it
     * first writes the tab title into each object's subTitle field, changing the source objects in
     * place; null entries are skipped.
     */
    private static List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> getDetailsEntities(
        List<JSONObject> details, String title) {
        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> detailsEntity =
            new ArrayList<>(details.size());
        for (JSONObject jsonObject : details) {
            if (jsonObject == null) {
                Log.warn(TAG, "get Details Entities jsonObject is null");
                continue;
            }
            if (TextUtils.equals(title, "最热技能") || TextUtils.equals(title, "技能推荐")
                || TextUtils.equals(title, "最新技能")) {
                jsonObject.put("subTitle", title);
            }
            // Parsing goes through a string round trip so FastJsonUtils builds the bean from the
            // updated object.
            SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity detailsEntity1 =
                FastJsonUtils.parseObject(jsonObject.toString(),
                    SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity.class);
            detailsEntity.add(detailsEntity1);
        }
        return detailsEntity;
    }

    @ReactMethod
    public static void getDomainArray(ReadableArray domainArray, boolean isFromDomain, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getDemainArray promise is null");
            return;
        }
        // A null or empty key array resolves an empty string, not an empty map.
        if (domainArray == null || domainArray.size() <= 0) {
            Log.warn(TAG, "readableArray is invalid");
            promise.resolve(EMPTY_STRING);
            return;
        }
        try {
            JSONArray jsonArray = JsonConvert.reactToJson(domainArray);
            int size = jsonArray.length();
            DomainConfig domainConfig = DomainConfig.getInstance();
            DomainManagerUtils domainManagerUtils = DomainManagerUtils.getInstance();
            WritableMap domainDictionary = Arguments.createMap();
            String url = EMPTY_STRING;
            for (int i = 0; i < size; i += OFFSET) {
                Object domain = jsonArray.get(i);
                // Entries that are not strings are skipped and do not appear in the result.
                if (domain instanceof String) {
                    String tempDomain = (String) domain;
                    // DomainConfig is consulted first; only an empty value falls through to
                    // DomainManagerUtils.
                    url = domainConfig.getProperty(tempDomain);
                    if (ObjectUtils.isEmpty(url)) {
                        Log.warn(TAG, "get ", tempDomain, " url is empty");
                        // Example: with isFromDomain true a missing key is resolved by getDomain,
                        // with false by getCommonData.
                        if (isFromDomain) {
                            url = domainManagerUtils.getDomain(tempDomain);
                        } else {
                            url = domainManagerUtils.getCommonData(tempDomain);
                        }
                    }
                    // A key listed twice is simply written twice with the same lookup result.
                    domainDictionary.putString(tempDomain, url);

                }
            }
            promise.resolve(domainDictionary);
        } catch (JSONException e) {
            promise.resolve(EMPTY_STRING);
            Log.error(TAG, "getDomainArray error");
        } catch (ConcurrentModificationException e) {
            Log.error(TAG, "getDomainArray ConcurrentModificationException");
            promise.resolve(EMPTY_STRING);
        }
    }

    @ReactMethod
    public static void getFilesAllName(String folderPath, Promise promise) {
        if (promise == null) {
            return;
        }
        // Empty folder paths and paths that fail canonicalisation both resolve an empty string.
        if (TextUtils.isEmpty(folderPath)) {
            Log.warn(TAG, "getFilesAllName folderPath is null");
            promise.resolve(EMPTY_STRING);
            return;
        }
        String path = getCanonicalPath(folderPath);
        if (TextUtils.isEmpty(path)) {
            Log.warn(TAG, "getFilesAllName is null");
            promise.resolve(EMPTY_STRING);
            return;
        }
        try {
            // The file names from FileManager are wrapped in a JSON array and converted into a
            // React array of strings.
            List<String> mAllFile = FileManager.getFilesAllName(path);
            JSONArray jsonArray = new JSONArray(mAllFile);
            WritableArray arguments = JsonConvert.jsonToReact(jsonArray);
            promise.resolve(arguments);
        } catch (JSONException e) {
            promise.resolve(EMPTY_STRING);
            Log.error(TAG, "getFilesAllName error");
        } catch (ConcurrentModificationException e) {
            Log.error(TAG, "getFilesAllName ConcurrentModificationException");
            promise.resolve(EMPTY_STRING);
        }
    }

    @ReactMethod
    public static void getHotMoreList(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getHotMoreList param is null");
            return;
        }

        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> hotList = AllHotData
                .getInstance()
                .getHotMoreList();
        if (ObjectUtils.isEmptyList(hotList)) {
            getAllSkillFormHag(new Callback() {
                @Override
                public void callback() {
                    // Re-reads the cache after parseSkillHagData has stored the filtered hot list;
                    // it may still be empty if the fetch failed.
                    List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> hotList1
                            = AllHotData.getInstance().getHotMoreList();
                    promiseHotMoreList(hotList1, promise);
                }
            });
            return;
        }

        promiseHotMoreList(hotList, promise);
    }

    @ReactMethod
    public static void getMoreRankList(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getMoreRankList param is null");
            return;
        }

        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> hotList = AllHotData
                .getInstance()
                .getHotMoreList();
        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> recentList = AllHotData
                .getInstance()
                .getRecentSkillList();

        // Sized for the two lists; resolveMoreRankList appends them in order, hot first.
        com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray(2);

        if (ObjectUtils.isEmptyList(hotList) || ObjectUtils.isEmptyList(recentList)) {
            getAllSkillFormHag(new Callback() {
                @Override
                public void callback() {
                    List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> hotList
                            = AllHotData
                            .getInstance()
                            .getHotMoreList();
                    List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> recentList
                            = AllHotData
                            .getInstance()
                            .getRecentSkillList();
                    JsCallModule
                            .resolveMoreRankList(new com.alibaba.fastjson.JSONArray(2), hotList, recentList, promise);
                }
            });
            return;
        }
        resolveMoreRankList(jsonArray, hotList, recentList, promise);
    }

    /**
     * 获取连网类型。
     *
     * @param promise RN Promise，异步返回连网类型
     */
    @ReactMethod
    public static void getNetworkType(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getNetworkType promise is null");
            return;
        }
        HiContent hiContent = HiContent.INSTANCE;
        // Wi-Fi counts as connected only when it is both switched on and connected.
        boolean isWifiOpened = WifiConnectUtils.isWifiOpened(hiContent.getApplicationContext());
        boolean isWifiConnected = isWifiOpened
                && WifiConnectUtils.isWifiConnected(hiContent.getApplicationContext());
        // The hotspot counts only while a network connection exists and the hotspot is open.
        boolean isOpenAndroidAp = WifiConnectUtils.isNetworkConnected(hiContent.getApplicationContext())
                && WifiConnectUtils.isOpenAndroidAp(hiContent.getApplicationContext());

        String networkType;
        // Example: Wi-Fi connected with hotspot open gives "3", Wi-Fi alone gives "1", hotspot
        // alone gives "2", neither gives "0".
        if (isWifiConnected) {
            networkType = isOpenAndroidAp ? NETWORK_WIFI_HOTSPOT : NETWORK_WIFI_ONLY;
        } else {
            networkType = isOpenAndroidAp ? NETWORK_HOTSPOT_ONLY : NETWORK_OTHER;
        }
        Log.info(TAG, "networkType is %{public}s", networkType);
        promise.resolve(networkType);
    }

    /**
     * Fire-and-forget fetch used by getAllSkillList; it has no callback and only writes the cache
     * on success through parseSkillDetails.
     */
    private static void getSkillListFromHagCloud() {
        HomeModel.getSkillHagData(EMPTY_STRING, new HomeModel.Callback<IDataBean>() {
            @Override
            public void onFail(Exception error) {
                Log.error(TAG, "get skill list error");
            }

            @Override
            public void onSuccess(IDataBean dataBean) {
                if (!(dataBean instanceof SkillContentBean)) {
                    Log.warn(TAG, "get getSkillListFromHagCloud from Hag, data error");
                    return;
                }
                SkillContentBean contentBean = (SkillContentBean) dataBean;
                List<SkillContentBean.PagesEntity> pagesEntities = contentBean.getPages();
                if ((pagesEntities == null) || pagesEntities.isEmpty()) {
                    Log.warn(TAG, "get getSkillListFromHagCloud from Hag, pages empty");
                    return;
                }
                SkillContentBean.PagesEntity pagesEntity = pagesEntities.get(0);
                if ((pagesEntity == null) || (pagesEntity.getColumns() == null)) {
                    Log.warn(TAG, "get getSkillListFromHagCloud from Hag, pages empty");
                    return;
                }
                List<SkillContentBean.PagesEntity.ColumnsEntity> columnsEntityList = pagesEntity.getColumns();
                // Only the full skill tab is read on this path, unlike getAllSkillFormHag, which
                // also fills the hot and newest lists.
                JsCallModule.parseSkillDetails(columnsEntityList);
            }
        });
    }

    @ReactMethod
    public static void hmacSha256(String secret, String data, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "hmacSha256 promise is null");
            return;
        }
        // Sha256Coder computes the HMAC and settles the promise itself; secret and data are passed
        // through unchecked.
        Sha256Coder.hmacSha256(secret, data, promise);
    }

    @ReactMethod
    public static void isHasPermissionReasonPolicy(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "isHasPermissionReasonPolicy promise is null");
            return;
        }
        // Resolves the boolean from DeviceUtil directly.
        promise.resolve(DeviceUtil.isHasPermissionReasonPolicy());
    }

    @ReactMethod
    public static void isInstallApp(String packageName, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "isInstallApp promise null");
            return;
        }
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(TAG, "isInstallApp packageName error");
            promise.resolve(false);
            return;
        }
        // checkInstallApp returns a code; only 1 counts as installed.
        int isInstalled = PackageManager.checkInstallApp(packageName);
        boolean result = isInstalled == INSTALLED_APP_CODE;
        Log.info(TAG, "installApp %{public}s", result);
        promise.resolve(result);
    }

    /**
     * Decides acoustics support from a comma-separated capability string: at least two parts means
     * supported. Example: "a,b" gives true, "a" gives false, and "a," also gives false because
     * split drops trailing empty parts.
     */
    private boolean isSupportAcoustics(String profileAcoustics) {
        if (TextUtils.isEmpty(profileAcoustics)) {
            return false;
        }
        Log.info(TAG, "isSupportAcoustics: ", profileAcoustics);
        String[] soundProfile = profileAcoustics.split(SEPARATOR_SERVICE_ABILITY);
        if (soundProfile != null && soundProfile.length >= SIZE_SOUND_SIMPLE) {
            return true;
        }
        return false;
    }

    /**
     * 获取连网类型。
     *
     * @param promise RN Promise，异步返回连网类型
     */
    @ReactMethod
    public static void networkType(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "networkType promise is null");
            return;
        }
        // Unlike getNetworkType, this resolves the raw connection type from NetworkUtil as a
        // string, or "None" for -1.
        int type = NetworkUtil.getConnectedType();
        String networkType = type == -1 ? NETWORK_NONE : String.valueOf(type);
        Log.info(TAG, "networkType is %{public}s", networkType);
        promise.resolve(networkType);
    }

    @ReactMethod
    public static void parseBase64ToString(String data, Promise promise) {
        if (promise == null) {
            return;
        }
        // Empty input resolves an empty string without decoding.
        if (TextUtils.isEmpty(data)) {
            promise.resolve(EMPTY_STRING);
            return;
        }
        String encoderString = EMPTY_STRING;
        // Decodes standard Base64 and reads the bytes as UTF-8; the decoded text is resolved
        // directly.
        byte[] decode = Base64.decode(data, Base64.DEFAULT);
        try {
            encoderString = new String(decode, DEFAULT_CHARSET_ENCODER);
            promise.resolve(encoderString);
        } catch (UnsupportedEncodingException e) {
            Log.error(TAG, "parseBase64ToString error");
            promise.resolve(encoderString);
        }
    }

    /**
     * Finds the full skill tab in each column and hands its raw details to buildSkillEntityList;
     * columns or contents that are null and details that are not a List are skipped.
     */
    private static void parseSkillDetails(List<SkillContentBean.PagesEntity.ColumnsEntity> columnList) {
        for (SkillContentBean.PagesEntity.ColumnsEntity columnsEntity : columnList) {
            if ((columnsEntity == null) || (columnsEntity.getContents() == null)) {
                continue;
            }
            List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity> contents = columnsEntity.getContents();

            for (SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity contentsEntity : contents) {
                if (contentsEntity == null) {
                    continue;
                }
                String title = contentsEntity.getTitle();
                // The title compared here reads "full skill set"; only that tab feeds the search
                // list.
                if (TextUtils.equals(title, "全量技能")) {
                    Object details = contentsEntity.getDetails();
                    if (!(details instanceof List)) {
                        continue;
                    }
                    buildSkillEntityList((List<JSONObject>) details);
                }
            }
        }
    }

    /**
     * Walks the TAB columns of the skill page and sorts each tab by title into AllHotData: hot and
     * newest lists pass through SkillDataManger.skillsFilter, the full list is stored unfiltered,
     * and other titles are only logged. The callback fires once after all columns.
     */
    private static void parseSkillHagData(List<SkillContentBean.PagesEntity.ColumnsEntity> columnsEntityList,
        Callback callback) {
        for (SkillContentBean.PagesEntity.ColumnsEntity columnsEntity : columnsEntityList) {
            if ((columnsEntity == null) || (columnsEntity.getContents() == null)) {
                continue;
            }
            // Columns whose type is not "TAB" are ignored.
            if (!TextUtils.equals(columnsEntity.getType(), "TAB")) {
                continue;
            }
            List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity> contents = columnsEntity.getContents();
            for (SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity contentsEntity : contents) {
                if (contentsEntity == null) {
                    Log.warn(TAG, "handleSkillTabData contentsEntity is null");
                    continue;
                }
                String title = contentsEntity.getTitle();
                Object details = contentsEntity.getDetails();
                Log.info(TAG, "parse skill hag title=", CommonLibUtil.fuzzyData(title));

                if (!(details instanceof List)) {
                    Log.warn(TAG, "parse skill hag dataType err");
                    continue;
                }
                List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> detailsEntity =
                    JsCallModule.getDetailsEntities((List<JSONObject>) details, title);
                // The title compared here reads "hottest skills"; the filtered result replaces the
                // cached hot list.
                if (TextUtils.equals(title, "最热技能")) {
                    List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> filterResult =
                        SkillDataManger.skillsFilter(detailsEntity, BaseUtil.getAppContext());
                    AllHotData.getInstance().setHotMoreList(filterResult);
                    Log.info(TAG, "parse skill hag hot=", filterResult.size());
                    continue;
                }
                // The title compared here reads "newest skills"; the filtered result replaces the
                // cached recent list.
                if (TextUtils.equals(title, "最新技能")) {
                    List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> filterResult =
                        SkillDataManger.skillsFilter(detailsEntity, BaseUtil.getAppContext());
                    AllHotData.getInstance().setRecentSkillList(filterResult);
                    Log.info(TAG, "parse skill hag recent=", filterResult.size());
                    continue;
                }
                // The full skill set is cached without filtering, so its size can be larger than
                // the other two lists.
                if (TextUtils.equals(title, "全量技能")) {
                    AllHotData.getInstance().setAllSkillList(detailsEntity);
                    Log.info(TAG, "parse skill hag all=", detailsEntity.size());
                    continue;
                }
                Log.warn(TAG, "parse skill hag other style skill");
            }
        }
        callback.callback();
    }

    /**
     * Parses the full skill details, dropping null objects and entries that fail to parse. Only a
     * non-empty result replaces the cache and is pushed to JavaScript as skillListChange, so an
     * empty fetch keeps the previous list.
     */
    private static void buildSkillEntityList(List<JSONObject> detailsList) {
        if (detailsList == null) {
            return;
        }
        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> detailsEntityList =
            new ArrayList<>(detailsList.size());
        for (JSONObject details : detailsList) {
            if (details == null) {
                continue;
            }
            SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity detailsEntity =
                FastJsonUtils.parseObject(details.toString(),
                    SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity.class);
            if (detailsEntity == null) {
                continue;
            }
            detailsEntityList.add(detailsEntity);
        }

        // An all-empty result leaves AllHotData and the page untouched.
        if (detailsEntityList.isEmpty()) {
            Log.warn(TAG, "get skillList for search, data empty");
            return;
        }
        AllHotData.getInstance().setAllSkillList(detailsEntityList);
        ModuleCallJs.getInstance().push(EVENT_SKILL_LIST_CHANGE, detailsEntityList);
    }

    /**
     * 歌曲切换
     *
     * @param playMusicEvent 歌曲切换通知数据
     */
    @ReactMethod
    private static void playMusicChange(ReadableMap playMusicEvent) {
        // Converts the page's play event to JSON and posts playPageMusicChange only when it holds
        // a non-empty string token that differs from the token currently playing, so repeated
        // events for the same song are ignored.
        try {
            org.json.JSONObject playMusicJson = JsonConvert.reactToJson(playMusicEvent);
            if (playMusicJson.has("token")) {
                Object token = playMusicJson.get("token");
                // A token of any other type is ignored, and so is an event without a token.
                if (!(token instanceof String)) {
                    return;
                }
                String newToken = (String) token;
                String currentToken = PlayControlBottomManager.getPlayingToken();
                // token改变时发出歌曲切换事件
                if (!TextUtils.isEmpty(newToken) && !TextUtils.equals(newToken, currentToken)) {
                    EventBus3.post(new EventBus3.EventMessage("playPageMusicChange", playMusicJson));
                }
            }
        } catch (JSONException json) {
            Log.error(TAG, "playMusicChange json error");
        } catch (ConcurrentModificationException e) {
            Log.error(TAG, "playMusicChange json ConcurrentModificationException");
        }
    }

    /**
     * Shared tail for getHotMoreList: converts the list to a React array and resolves it,
     * rejecting with a JSONException on conversion failure or concurrent modification.
     */
    private static void promiseHotMoreList(List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> list, Promise promise) {
        try {
            WritableArray writableArray = (WritableArray) JsonConvert.objectToReact(list);
            promise.resolve(writableArray);
        } catch (JSONException e) {
            Log.error(TAG, "getHotMoreList resolve err");
            promise.reject(new JSONException("resolve occur err"));
        } catch (ConcurrentModificationException e) {
            Log.error(TAG, "resolve ConcurrentModificationException");
            promise.reject(new JSONException("resolve occur ConcurrentModificationException"));
        }
    }

    @ReactMethod
    public static void readDataFromFile(String filePath, Promise promise) {
        if (promise == null) {
            return;
        }
        // Empty paths resolve an empty string; otherwise FileManager's read result is resolved as
        // is.
        if (TextUtils.isEmpty(filePath)) {
            promise.resolve("");
            return;
        }
        String value = FileManager.readDataFromFile(filePath);
        promise.resolve(value);
    }

    @ReactMethod
    public static void readJsonData(String filePath, Promise promise) {
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            promise.resolve(EMPTY_STRING);
            return;
        }
        try {
            // The file text must be a JSON object; anything else, such as an array, throws
            // JSONException and resolves an empty string.
            String data = FileManager.readDataFromFile(filePath);
            org.json.JSONObject jsonObject = new org.json.JSONObject(data);
            WritableMap arguments = JsonConvert.jsonToReact(jsonObject);
            promise.resolve(arguments);
        } catch (JSONException e) {
            Log.error(TAG, "read Json data ERROR");
            promise.resolve(EMPTY_STRING);
        } catch (ConcurrentModificationException ex) {
            Log.error(TAG, "read Json ConcurrentModificationException");
            promise.resolve(EMPTY_STRING);
        }
    }

    @ReactMethod
    public static void renameFile(String oldName, String newName, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "renameFile invalid promise");
            return;
        }
        if (TextUtils.isEmpty(oldName) || TextUtils.isEmpty(newName)) {
            Log.warn(TAG, "renameFile invalid param");
            promise.resolve(false);
            return;
        }
        promise.resolve(FileManager.isRenameFileSuccess(oldName, newName));
    }

    @ReactMethod
    public static void reportWithParamDic(ReadableMap arguments, String eventId, String eventName) {
        // Conversion failures are only logged; the report is still sent with a null object.
        org.json.JSONObject jsonObject = null;
        try {
            if (arguments != null) {
                jsonObject = JsonConvert.reactToJson(arguments);
            }
        } catch (JSONException e) {
            Log.error(TAG, "reportWithParamDic error");
        } catch (ConcurrentModificationException ex) {
            Log.error(TAG, "reportWithParamDic ConcurrentModificationException");
        }
        BiReportUtil.baseReportEvent(jsonObject, eventId);
    }

    /**
     * Appends each list to the array unless the array already contains all of its elements. On a
     * fresh array that holds only for an empty list, so an empty list is not appended. Example: a
     * hot list of three entries and an empty recent list produce an array of one element.
     */
    private static void resolveMoreRankList(
            com.alibaba.fastjson.JSONArray jsonArray,
            List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> hotList,
            List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> recentList,
            Promise promise) {
        boolean containsAllHotList = jsonArray.containsAll(hotList);
        if (!containsAllHotList) {
            Log.info(TAG, "getMoreRankList add list data");
            jsonArray.add(hotList);
        }
        boolean containsAllRecent = jsonArray.containsAll(recentList);
        if (!containsAllRecent) {
            jsonArray.add(recentList);
        }
        // The result is sent as a JSON string, not as a React array.
        promise.resolve(FastJsonUtils.toJSONString(jsonArray));
    }

    @ReactMethod
    public static void updateDeviceStatus(String iotDevId, String status) {
        // Without a status there is nothing to refresh.
        if (TextUtils.isEmpty(status)) {
            Log.warn(TAG, "updateDeviceStatus param is null");
            return;
        }

        DeviceInfoEntity deviceInfoEntity = null;
        // An empty id falls back to the current speaker; a given id is looked up in the device
        // list.
        if (TextUtils.isEmpty(iotDevId)) {
            Log.warn(TAG, "updateDeviceStatus devId is empty");
            deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        } else {
            deviceInfoEntity = DeviceListSingleton.getInstance().getDeviceByIotDevId(iotDevId);
        }
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "updateDeviceStatus currentSpeaker null");
            return;
        }
        // When an id was given, the entity found must carry the same device id, otherwise the
        // update is dropped.
        if (!TextUtils.isEmpty(iotDevId) && !TextUtils.equals(deviceInfoEntity.getDeviceId(), iotDevId)) {
            Log.warn(TAG, "updateDeviceStatus device is not current device");
            return;
        }
        Log.info(TAG, "updateDeviceStatus isRefreshed: ", DeviceListSingleton.getInstance().isNativeRefreshed(),
            ",isFromPlugin: ", SpeakerVolumeUtil.isFromPlugin());
        // The native-refreshed flag is cleared before the refresh, so the new status counts as
        // coming from the page.
        DeviceListSingleton.getInstance().setNativeRefreshed(false);
        DeviceListSingleton.getInstance().refreshDeviceStatus(deviceInfoEntity.getDeviceId(), status);
    }

    @ReactMethod
    public static void updatePlayListMode(String playModeType) {
        // Forwards the mode text unchanged on the refreshPlayListMode event.
        EventBus3.post(new EventBus3.EventMessage("refreshPlayListMode", playModeType));
    }

    /**
     * 通过RN传过来的时区以及格式化字段将国际时区转换为用户所在时区所对应时间
     *
     * @param time 国际时区时间
     * @param type 格式化字段
     * @param zoneId 时区
     * @param promise RN promise
     */
    @ReactMethod
    public static void utcTimeToLocalTime(String time, String type, String zoneId, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "utcTimeToLocalTime promise is null");
            return;
        }
        // An empty time resolves an empty string; a time without format or zone resolves
        // unchanged, so the page can still show it.
        if (TextUtils.isEmpty(time)) {
            promise.resolve(EMPTY_STRING);
            return;
        }
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(zoneId)) {
            promise.resolve(time);
            return;
        }
        // CommonLibUtil does the conversion using the given format and zone id.
        promise.resolve(CommonLibUtil.utcTimeToLocalTime(time, type, zoneId));
    }

    @ReactMethod
    private static void vMallJump(String urlValue, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "appWebViewJump: promise is null");
            return;
        }
        // Resolves the boolean returned by the jump helper for the given URL.
        promise.resolve(VmallJumpImpl.getInstance().isToVmallSuccess(urlValue, TAG));
    }

    @ReactMethod
    public static void writeJsonData(String filePath, ReadableMap content, Promise promise) {
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(filePath) || content == null) {
            promise.resolve(false);
            return;
        }
        // Starts false, so conversion errors and failed writes both resolve false; only a
        // confirmed write resolves true.
        boolean isSuccess = false;
        try {
            org.json.JSONObject jsonObject = JsonConvert.reactToJson(content);
            // The map is written as compact JSON text through FileManager.
            if (!FileManager.isWriteDataToFileSuccess(filePath, jsonObject.toString())) {
                Log.warn(TAG, "write data to file failed");
            } else {
                isSuccess = true;
            }
        } catch (JSONException e) {
            Log.error(TAG, "RnData Covert to Json ERROR");
        } catch (ConcurrentModificationException rnDataError) {
            Log.error(TAG, "RnData Covert to Json ConcurrentModificationException");
        }
        promise.resolve(isSuccess);
    }

    @Override
    public String getName() {
        return REACT_NATIVE_CLASS_NAME;
    }

    /**
     * 获取当前是否处于通话中
     *
     * @param promise 通话状态, promise.resolve(1); 在通话中 promise.resolve(0); 未通话，不支持方式
     */
    @ReactMethod
    public void calling(Promise promise) {
        if (promise == null || mContext == null) {
            Log.warn(TAG, "calling:param is null");
            return;
        }

        // Any result other than a TelephonyManager resolves 0.
        Object objectPhone = mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (!(objectPhone instanceof TelephonyManager)) {
            promise.resolve(0);
            return;
        }

        int callState = ((TelephonyManager) objectPhone).getCallState();
        Log.info(TAG, "callState", callState);

        // Ringing and off-hook both count as calling and resolve 1; idle resolves 0.
        promise.resolve(callState == TelephonyManager.CALL_STATE_OFFHOOK || callState == TelephonyManager.CALL_STATE_RINGING ? 1 : 0);
    }

    /**
     * 是否是音箱次设备
     *
     * @param iotDevId 音箱ID
     * @param promise 返回是否是次设备
     */
    @ReactMethod
    public void checkDeviceOnlySecondary(String iotDevId, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "checkDeviceOnlySecondary: promise is null");
            return;
        }

        DeviceInfoEntity deviceInfoEntity = null;
        // An empty id falls back to the current speaker; a missing device rejects instead of
        // resolving false.
        if (TextUtils.isEmpty(iotDevId)) {
            Log.info(TAG, "checkDeviceOnlySecondary: devId is empty");
            deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        } else {
            deviceInfoEntity = DeviceListSingleton.getInstance().getDeviceByIotDevId(iotDevId);
        }

        if (deviceInfoEntity == null) {
            Log.warn(TAG, "checkDeviceOnlySecondary: device entity is null");
            promise.reject(new Exception("current device is null"));
            return;
        }

        // DeviceListSingleton decides whether the device is only a secondary one.
        boolean isFirstSecondaryDevice = DeviceListSingleton.getInstance().isOnlySecondary(deviceInfoEntity);
        promise.resolve(isFirstSecondaryDevice);
    }

    /**
     * 检测音量键是否侧边，不屏前
     */
    @ReactMethod
    public void checkPhysicalVolumeKey(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "checkPhysicalVolumeKey promise is null");
            return;
        }
        // Resolves CommonLibUtil's side-key check for the stored context.
        promise.resolve(CommonLibUtil.isHasSideInScreen(mContext));
    }

    @ReactMethod
    public void checkTrustList(String url, Promise promise) {
        if (promise == null || mContext == null) {
            Log.warn(TAG, "checkTrustlist param is null");
            return;
        }
        // The instance overload adds the promise and the null-context guard around the static
        // check.
        promise.resolve(checkTrustList(url, mContext));
    }

    @ReactMethod
    public void dismissTopPermissionDescriptionDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            Log.warn(TAG, "dismissTopPermissionDescriptionDialog: activity is null");
            return;
        }
        // Dismissal runs on the UI thread; nulling the field makes the next show create a new
        // dialog.
        activity.runOnUiThread(() -> {
            if (mPermissionDescriptionDialog != null) {
                mPermissionDescriptionDialog.dismiss();
                mPermissionDescriptionDialog = null;
            }
        });
    }

    /**
     * 功能描述：获取homeId下所有设备
     *
     * @param promise 获取homeId下所有设备列表
     */
    @ReactMethod
    public void getAllDeviceInfo(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getCurrentDeviceName param is null");
            return;
        }

        // Resolves the whole speaker list as a React array; an empty or null list rejects.
        List<DeviceInfoEntity> speakerList = DeviceListSingleton.getInstance().getSpeakerList();
        if (speakerList == null || speakerList.size() <= 0) {
            Log.warn(TAG, "getCurrentDeviceName currentSpeaker null");
            promise.reject(new JSONException("speakerList is null"));
            return;
        }
        try {
            WritableArray object = (WritableArray) JsonConvert.objectToReact(speakerList);
            promise.resolve(object);
        } catch (JSONException e) {
            Log.error(TAG, "getCurrentDeviceName resolve err");
            promise.reject(new JSONException("resolve err"));
        } catch (ConcurrentModificationException ex) {
            Log.error(TAG, "getCurrentDeviceName resolve ConcurrentModificationException");
            promise.reject(new JSONException("getCurrentDeviceName resolve ConcurrentModificationException"));
        }
    }

    /**
     * 获取编包类型
     *
     * @param promise 返回编包类型
     */
    @ReactMethod
    public void getBuildType(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getBuildType promise is null");
            return;
        }
        // Always resolves the constant "cloud".
        Log.info(TAG, "productFlavor is %{public}s", "cloud");
        promise.resolve("cloud");
    }

    /**
     * 功能描述：获取当前设备信息
     *
     * @param iotDevId 音箱ID
     * @param promise 当前设备信息json
     */
    @ReactMethod
    public void getCurrentDevice(String iotDevId, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "get current device promise null");
            return;
        }

        DeviceInfoEntity deviceInfoEntity = null;
        // Same lookup rule as checkDeviceOnlySecondary: empty id means the current speaker.
        if (TextUtils.isEmpty(iotDevId)) {
            Log.info(TAG, "devId is empty");
            deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        } else {
            deviceInfoEntity = DeviceListSingleton.getInstance().getDeviceByIotDevId(iotDevId);
        }

        if (deviceInfoEntity == null) {
            Log.warn(TAG, "get current device entity null");
            promise.reject(new Exception("current device is null"));
            return;
        }

        // The entity is turned into JSON by the devices DeviceUtil, not the system DeviceUtil
        // imported above, and sent through jsonToReactForSend.
        org.json.JSONObject object =
            com.huawei.smarthome.content.speaker.business.devices.DeviceUtil.deviceToJsonObject(deviceInfoEntity);
        try {
            promise.resolve(JsonConvert.jsonToReactForSend(object));
        } catch (JSONException e) {
            Log.error(TAG, "getCurrentDevice parse device property error");
            promise.reject(new Exception("fail to parse json"));
        } catch (ConcurrentModificationException exp) {
            Log.error(TAG, "getCurrentDevice parse device ConcurrentModificationException");
            promise.reject(new Exception("parse device ConcurrentModificationException"));
        }
    }

    /**
     * 获取设备属性
     *
     * @param devId 设备id
     * @param promise 当前设备属性
     */
    @ReactMethod
    public void getDeviceProperty(String devId, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "get vdevice property promise null");
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            Log.warn(TAG, "get vdevice property device id null");
            promise.reject(new Exception("fail device id null"));
            return;
        }
        // Queries the cloud for the device in the current home read from SpeakerDatabaseApi; the
        // promise is settled inside the callback.
        ContentSmarthomeCloudHttp.getDeviceProperty(SpeakerDatabaseApi.getCurrentHomeId(), devId,
            (resultCode, errorMsg, hiLinkDeviceEntity) -> {
                if (hiLinkDeviceEntity == null) {
                    Log.warn(TAG, "get vdevice property result null");
                    promise.reject(new Exception("cannot get hiLinkDeviceEntity"));
                    return;
                }
                // The cloud entity is first converted into a DeviceInfoEntity so it has the same
                // JSON shape as getCurrentDevice.
                org.json.JSONObject object = com.huawei.smarthome.content.speaker.business.devices.DeviceUtil
                    .deviceToJsonObject(DeviceListSingleton.getInstance()
                    .convertHiLinkDeviceToDeviceInfoEntity(hiLinkDeviceEntity));
                try {
                    promise.resolve(JsonConvert.jsonToReactForSend(object));
                } catch (JSONException e) {
                    Log.error(TAG, "parse device property error");
                    promise.reject(new Exception("fail to parse json"));
                } catch (ConcurrentModificationException exp) {
                    Log.error(TAG, "parse device ConcurrentModificationException");
                    promise.reject(new Exception("parse device ConcurrentModificationException"));
                }
            });
    }

    @ReactMethod
    public void getEducationHelpUrl(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "get education help promise null");
            return;
        }
        DomainConfig domainConfig = DomainConfig.getInstance();
        DomainManagerUtils domainManager = DomainManagerUtils.getInstance();
        // The result is the configured host followed by the education help path; neither part is
        // checked, so a missing host or path shortens the URL.
        String host = domainConfig.getProperty("domain_ailife_content_tips_drcn");
        String path = domainManager.getDomain(DomainKeyEnum.AUDIO_EDUCATION_HELP.name());
        promise.resolve(host + path);
    }

    /**
     * 获取去除状态栏和导航栏后的屏幕高度
     *
     * @param promise 去除状态栏和导航栏后的高度
     */
    @ReactMethod
    public void getHeightWithoutNavigationBar(Promise promise) {
        if (promise == null || mContext == null) {
            Log.warn(TAG, "getStatusBarHeight:param is null");
            return;
        }
        Resources resources = mContext.getResources();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(mContext);
        boolean isPermanentMenuKey = viewConfiguration.hasPermanentMenuKey();
        // Below API 29, without resources, or on devices with a hardware menu key, the height is
        // reported as 0.
        if (Build.VERSION.SDK_INT < ANDROID_Q || resources == null || isPermanentMenuKey) {
            promise.resolve(INITIAL_HEIGHT);
            return;
        }
        Log.info(TAG, "isPermanentMenuKey is %{public}b", isPermanentMenuKey);
        Object object = mContext.getSystemService(Context.WINDOW_SERVICE);
        if (!(object instanceof WindowManager)) {
            promise.resolve(0);
            return;
        }

        WindowManager windowManager = (WindowManager) object;
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bars, so both bar heights are subtracted next.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        try {
            int resourceId = resources.getIdentifier("status_bar_height", DIMEN, ANDROID);
            int statusHeight = resources.getDimensionPixelSize(resourceId);

            String navigationHeightIdStr = "navigation_bar_height";
            int resourceIdNav = resources.getIdentifier(navigationHeightIdStr, DIMEN, ANDROID);
            int navigationHeight = resources.getDimensionPixelSize(resourceIdNav);
            int realHeight = metrics.heightPixels;
            // Example: a real height of 2340 px with an 80 px status bar and a 126 px navigation
            // bar gives 2134 px, which is then converted to dip.
            int heightWithoutNavigationBar = realHeight - statusHeight - navigationHeight;
            Log.info(TAG, "RealHeight is %{public}d, statusHeight is %{public}d, " + "navigationHeight is %{public}d",
                realHeight, statusHeight, navigationHeight);
            promise.resolve(DensityUtils.pxToDip(mContext, heightWithoutNavigationBar));
        } catch (Resources.NotFoundException exp) {
            promise.resolve(INITIAL_HEIGHT);
        }
    }

    /**
     * Builds an intent that reopens the current activity's class with the path and extras
     * attached; returns null when the context or path is missing or no activity is attached.
     */
    public Intent getIntent(Context context, String path, Bundle extras) {
        if (context == null || TextUtils.isEmpty(path)) {
            Log.warn(TAG, "getIntent illegal argument exception");
            return null;
        }
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return null;
        }
        Intent intent = new Intent(context, currentActivity.getClass());
        setIntentData(context, path, extras, intent);
        return intent;
    }

    /**
     * Like the other overload but targets the class named by packageName, loaded by reflection; an
     * unknown class falls back to a fixed main activity class name.
     */
    public Intent getIntent(Context context, String packageName, String path, Bundle extras) {
        if (context == null || TextUtils.isEmpty(path) || TextUtils.isEmpty(packageName)) {
            Log.warn(TAG, "getIntent illegal argument exception");
            return null;
        }
        Intent intent = new Intent();
        try {
            Class<?> cls = Class.forName(packageName);
            intent.setClass(context, cls);
        } catch (ClassNotFoundException e) {
            Log.error(TAG, "invalid Class");

            intent.setClassName(context, "com.huawei.smartspeaker.MainActivity");
        }
        setIntentData(context, path, extras, intent);
        return intent;
    }

    /**
     * 封装数据和打开的Class对象
     *
     * @param context 当前Activity
     * @param path 新打开的Class对象路径
     * @param bundle 需要传递的Bundle
     * @param intent intent对象
     */
    private void setIntentData(Context context, String path, Bundle bundle, Intent intent) {
        // The caller's class name goes under "from", the target path under "to", and the bundle
        // under "data" only when present.
        intent.putExtra(EXTRA_FROM, context.getClass().getName());
        intent.putExtra(EXTRA_TO, path);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (bundle != null) {
            intent.putExtra(EXTRA_DATA, bundle);
        }
    }

    /**
     * 获取该homeId下所有音箱列表
     *
     * @param promise 音箱列表
     */
    @ReactMethod
    public void getSpeakerList(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "get speaker list promise null");
            return;
        }
        // Unlike getAllDeviceInfo, the list is serialised through deviceListToJsonArray before
        // conversion.
        List<DeviceInfoEntity> deviceInfoEntityList = DeviceListSingleton.getInstance().getSpeakerList();
        if (deviceInfoEntityList == null || deviceInfoEntityList.isEmpty()) {
            promise.reject(new Exception("speaker list is null"));
            return;
        }
        JSONArray object =
            com.huawei.smarthome.content.speaker.business.devices.DeviceUtil.deviceListToJsonArray(deviceInfoEntityList);
        try {
            promise.resolve(JsonConvert.jsonToReactForSend(object));
        } catch (JSONException e) {
            Log.error(TAG, "get spekaer list error");
            promise.reject(new Exception("fail to parse json"));
        } catch (ConcurrentModificationException exp) {
            Log.error(TAG, "get spekaer list ConcurrentModificationException");
            promise.reject(new Exception("get spekaer list ConcurrentModificationException"));
        }
    }

    /**
     * 获取状态栏高度。
     *
     * @param promise RN promise 返回状态栏高度
     */
    @ReactMethod
    public void getStatusBarHeight(Promise promise) {
        if (promise == null || mContext == null) {
            Log.warn(TAG, "getStatusBarHeight:param is null");
            return;
        }
        Resources resources = mContext.getResources();
        if (resources == null) {
            return;
        }
        // Reads the system status bar dimension and resolves it converted from pixels to dip.
        int resourceId = resources.getIdentifier("status_bar_height", DIMEN, ANDROID);
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        promise.resolve(DensityUtils.pxToDip(mContext, statusBarHeight));
    }

    /**
     * 跳转到具体的Activity
     *
     * @param fromClass 来源类
     * @param toClass 目标类
     * @param dataMap 传输的数据
     */
    @ReactMethod
    public void gotoNative(String fromClass, String toClass, ReadableMap dataMap) {
        // Both class names are required; nothing is started otherwise.
        if (TextUtils.isEmpty(fromClass) || TextUtils.isEmpty(toClass)) {
            return;
        }
        try {
            Activity activity = getCurrentActivity();
            // No jump is started from a missing, finishing or destroyed activity.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            Intent intent;
            // Example: with isGotoSetting true, toClass is an action string such as a settings
            // screen action; otherwise it must be a loadable class name.
            if (dataMap != null && dataMap.hasKey(ANDROID_SETTING_FLAG) && dataMap.getBoolean(ANDROID_SETTING_FLAG)) {
                intent = new Intent(toClass);
            } else {
                Class<?> cls = Class.forName(toClass);
                intent = new Intent(activity, cls);
            }

            intent.putExtra(EXTRA_FROM, fromClass);
            // The whole data map, flag included, travels to the target as a Bundle under "data".
            Bundle bundle = BundleConverter.toBundle(dataMap);
            intent.putExtra(EXTRA_DATA, bundle);
            activity.startActivity(intent);
        } catch (ClassNotFoundException | ActivityNotFoundException e) {
            Log.error(TAG, "invalid class");
        }
    }

    @ReactMethod
    public void isHuaweiDevice(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "isHuaweiDevice promise is null");
            return;
        }
        promise.resolve(DeviceUtil.IS_HUAWEI_DEVICE ? HUAWEI_DEVICE_FLAG : 0);
    }

    @ReactMethod
    public void isRealRtlLanguage(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "isRealRtlLanguage promise is null");
            return;
        }
        // Reports the right-to-left state that LanguageUtil computes.
        boolean isRtlFlag = LanguageUtil.isRtlLanguage();
        Log.info(TAG, "isRealRtlLanguage value=", isRtlFlag);
        promise.resolve(isRtlFlag);
    }

    @ReactMethod
    public void isShowSystemMicPermissionDesc(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "appWebViewJump: promise is null");
            return;
        }
        // PermissionUtils decides from the current activity whether the system mic permission
        // description is shown.
        promise.resolve(PermissionUtils.isShowSystemMicPermissionDesc(getActivity()));
    }

    @ReactMethod
    public void isSupportMusicAlarm(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "isSupportMusicAlarm promise is null");
            return;
        }
        // The capability JSON arrives asynchronously; a fetch failure rejects rather than
        // resolving false.
        HomeModel.getSpeakerCommonCapability(new HomeModel.Callback<org.json.JSONObject>() {
            @Override
            public void onFail(Exception error) {
                Log.warn(TAG, "isSupportMusicAlarm err");
                promise.reject(new Throwable("isSupportMusicAlarm fail"));
            }

            @Override
            public void onSuccess(org.json.JSONObject object) {
                boolean isSupport = Utils.isSupportMusicAlarm(object);
                Log.info(TAG, "isSupportMusicAlarm isSupport: ", isSupport);
                promise.resolve(isSupport);
            }
        });
    }

    @ReactMethod
    public void isSupportProfileAcoustics(String devId, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "isSupportProfileAcoustics promise null");
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            Log.warn(TAG, "isSupportProfileAcoustics devId is invalid");
            promise.resolve(false);
            return;
        }
        // Capability strings are cached per device under "equalizer" followed by the SHA-256 of
        // the id; a cached value is answered directly.
        String soundSupport = DbConfig.getString("equalizer" + Sha256Coder.sha256(devId));
        if (!TextUtils.isEmpty(soundSupport)) {
            promise.resolve(isSupportAcoustics(soundSupport));
            return;
        }

        // On a cache miss the device's sound effect capability set is queried, and the returned
        // string goes through the same two-part rule.
        SoundEffectManager.getSoundEffectCapabilitySet(DeviceListSingleton.getInstance().getDeviceByIotDevId(devId
        ), new SpeakerCallback() {
            @Override
            public void onResult(int resultCode, String result, @Nullable Object object) {
                promise.resolve(JsCallModule.this.isSupportAcoustics(result));
            }
        });
    }

    @ReactMethod
    public void jumpMusicColumn(String jsonStr, String subsetId, String subsetTitle, ReadableArray persons) {
        // The person list is copied into a string array before the URL jump helper runs.
        String[] personsArr = new String[0];
        if (persons != null && persons.size() >= 0) {
            personsArr = persons.toArrayList().toArray(personsArr);
        } else {
            Log.warn(TAG, "readableArray is invalid");
        }
        ReactNativeParsesUrlUtil.urlJump(jsonStr, subsetId, subsetTitle, personsArr);
    }

    /**
     * 修改设备属性
     *
     * @param devId 设备id
     * @param serviceId 服务Id
     * @param promise 修改结果
     */
    @ReactMethod
    public void modifyDeviceProperty(String devId, String serviceId, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "modify device property promise null");
            return;
        }
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(serviceId)) {
            Log.warn(TAG, "modify device property device id or service id null");
            promise.reject(new Exception("modify device property param error"));
            return;
        }
        // The property change is sent with a null third argument; the promise is settled in the
        // callback.
        ContentSmarthomeCloudHttp.modifyDeviceProperty(devId, serviceId, null,
            (resultCode, errorMsg, hiLinkResponse) -> {
                String body = hiLinkResponse == null ? EMPTY_STRING : hiLinkResponse.getBody();

                // 返回内容不为空即视为成功
                if (resultCode != CODE_SUCCESS || hiLinkResponse == null || ObjectUtils.isEmpty(body)) {
                    Log.warn(TAG, "modify device property fail");
                    promise.reject(new Exception("modify result error"));
                    return;
                }
                try {
                    promise.resolve(JsonConvert.jsonToReactForSend(new org.json.JSONObject(body)));
                } catch (JSONException e) {
                    Log.error(TAG, "modifyDeviceProperty parse device property error");
                    promise.reject(new Exception("modify fail to parse json"));
                } catch (ConcurrentModificationException exp) {
                    Log.error(TAG, "modifyDeviceProperty parse device ConcurrentModificationException");
                    promise.reject(new Exception("parse device ConcurrentModificationException"));
                }
            });
    }

    @ReactMethod
    public void permissionSettingGuideDialog(String title, String message) {
        // Both texts are required before any dialog is shown.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
            Log.warn(TAG, "permissionSettingGuideDialog param is null");
            return;
        }

        Activity activity = getCurrentActivity();
        if (activity == null) {
            Log.warn(TAG, "permissionSettingGuideDialog activity is null");
            return;
        }
        // On the UI thread the top description dialog is shown first and the settings guide over
        // it; accepting or rejecting the guide both dismiss the description dialog.
        activity.runOnUiThread(() -> {
            createPermissionDescriptionDialog(activity);
            DefaultPermissionAlertUtils.settingGuide(activity, title, message, new PermissionRationaleCallback() {
                @Override
                public void onAccept() {
                    dismissTopPermissionDescriptionDialog();
                }

                @Override
                public void onReject() {
                    dismissTopPermissionDescriptionDialog();
                }
            });
        });
    }

    /**
     * Reuses the existing dialog and shows it only if hidden, so repeated calls never stack
     * dialogs. Callers run it on the UI thread.
     */
    private void createPermissionDescriptionDialog(Activity activity) {
        if (mPermissionDescriptionDialog == null) {
            mPermissionDescriptionDialog =
                new PermissionDescriptionDialog(activity, "mic_permission_tag");
        }
        if (!mPermissionDescriptionDialog.isShowing()) {
            mPermissionDescriptionDialog.show();
        }
    }

    @ReactMethod
    public void publishJoinTask() {
        Log.info(TAG, "rn publishJoinTask");
        // Publishes the join task with a fixed identifier through ScoreServiceHelper.
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadye4");
    }

    @ReactMethod
    public void setMicPermissionDisplayed() {
        // Records through PermissionUtils that the mic permission description has been shown for
        // the current activity.
        PermissionUtils.setMicPermissionDisplayed(getActivity());
    }

    @ReactMethod
    public void showBubbleDialog(ReadableMap message) {
        // A null or unconvertible message still posts the showBubbleDialog event, with a null
        // payload.
        org.json.JSONObject jsonObject = null;

        try {
            if (message != null) {
                jsonObject = JsonConvert.reactToJson(message);
            }
        } catch (JSONException e) {
            Log.error(TAG, "showBubbleDialog json error");
        } catch (ConcurrentModificationException ex) {
            Log.error(TAG, "showBubbleDialog json ConcurrentModificationException");
        }

        EventBus3.post(new EventBus3.EventMessage("showBubbleDialog", jsonObject));
    }

    /**
     * 屏中显示一个系统的 Toast。
     *
     * @param message 显示toast的内容
     */
    @ReactMethod
    public void showCenterToast(String message) {
        if (TextUtils.isEmpty(message)) {
            Log.warn(TAG, "message is null");
            return;
        }
        // Empty messages are dropped; the text is shown centred.
        ToastUtil.showCenterToast(message);
    }

    @ReactMethod
    public void showCustomToast(String message, int duration) {
        if (TextUtils.isEmpty(message)) {
            Log.warn(TAG, "message is invalid");
            return;
        }
        // The duration is passed to ToastUtil unchanged.
        ToastUtil.showToast(message, duration);
    }

    @ReactMethod
    public void showShareTips(String message) {
        // The message and activity are passed to Utils without checks.
        Utils.showShareTip(message, getCurrentActivity());
    }

    @ReactMethod
    public void showSpeakerAcousticsDialog(String devId) {
        Log.info(TAG, "showSpeakerAcousticsDialog");
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        // Opens the speaker's semi-modal page with true as the last argument; empty ids are
        // ignored.
        PlayControlBottomManager.startSpeakerSemiModalPage(getActivity(), devId, true);
    }

    /**
     * 显示一个系统的 Toast。
     *
     * @param message 显示toast的内容
     */
    @ReactMethod
    public void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            Log.warn(TAG, "message is null");
            return;
        }
        // Empty messages are dropped before the toast is shown.
        ToastUtil.showToast(message);
    }

    @ReactMethod
    public void showTopPermissionDescriptionDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            Log.warn(TAG, "showTopPermissionDescriptionDialog: activity is null");
            return;
        }
        // Creates or re-shows the shared dialog on the UI thread.
        activity.runOnUiThread(() -> createPermissionDescriptionDialog(activity));
    }

    @ReactMethod
    public void showVolumeDialog() {
        Log.info(TAG, "show volume dialog");
        // Native listeners show the volume dialog; nothing is returned to JavaScript.
        EventBus3.post(new EventBus3.EventMessage("showVolumeDialog"));
    }

    @ReactMethod
    public void startAppSettings() {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            Log.warn(TAG, "startAppSettings activity is null");
            return;
        }
        // DeviceUtil opens the app settings from the current activity.
        DeviceUtil.startAppSettings(activity);
    }

    /**
     * 年龄段设置
     *
     * @param index 年龄段索引
     */
    @ReactMethod
    public void updateNativeAgeGroupSetting(int index) {
        Log.info(TAG, "set index = ", index);
        // The index is posted unchanged on update_age_group_setting; range checks are left to the
        // listeners.
        EventBus3.post(new EventBus3.EventMessage("update_age_group_setting", index));
    }

    /**
     * Alias for getCurrentActivity used by the dialog and permission methods; returns null when no
     * activity is attached.
     */
    public Activity getActivity() {
        return getCurrentActivity();
    }
}
