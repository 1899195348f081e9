/*
 * Builds request URLs for the content operation platform and passes them to RequestUtil with the
 * caller's headers, parameters and OkHttp Callback. get and post put getUrl() in front of a path.
 * getUrl() picks the test or the commercial base from DomainConfig, based on a stored flag.
 * Operation endpoints first turn a key into a path through DomainManagerUtils.getOperationApi.
 * Device commands use the IoT cloud root, and static resources use a decrypted stored address with
 * a configured fallback. The two home-page calls wait for the current third-party device id and
 * send only once it arrives.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.thirddeviceid.ThirdDeviceIdServiceImpl;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.core.network.utils.RequestUtil;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.MultiLayerCodecSingleton;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;

/**
 * 内容运营网络类
 *
 */
public class ContentOperationCloud {
    /**
     * 运行平台返回码：000000，成功
     */
    public static final String CODE_SUCCESS = "000000";

    /**
     * 运行平台返回码：260004，重复
     */
    public static final String CODE_REPEATED = "260004";

    /**
     * 运营平台接口版本号
     */
    public static final String VERSION = "version";

    /**
     * Accept-Lang的header中的键
     */
    private static final String ACCEPT_LANG = "Accept-Lang";

    /**
     * Log tag, also passed as the caller name when reading the access token.
     */
    private static final String TAG = ContentOperationCloud.class.getSimpleName();

    /**
     * Key into DomainManagerUtils common data whose value is the encrypted static resource base
     * URL, decrypted in getStaticUrl.
     */
    private static final String STATIC_RES = "STATIC_RES";

    private ContentOperationCloud() {
    }

    /**
     * get请求
     *
     * @param path     url
     * @param headMap  headMap
     * @param callback callback
     */
    public static void get(String path, Map<String, Object> headMap, Callback callback) {
        // The path is appended with no separator and no check on the base, so it must bring its
        // own leading slash or query, and an empty base leaves only the path.
        RequestUtil.getRequestUtil().sendRequest(getUrl() + path, headMap, callback);
    }


    /**
     * 获取音频，音频合辑的孩子内容
     *
     * @param paramMap 参数
     * @param bodyMap 参数
     * @param callback callback
     */
    public static void getAudioAndChild(Map<String, Object> paramMap,
        Map<String, Object> bodyMap, Callback callback) {
        // The operation API key only selects the endpoint path; post then puts the environment
        // base in front of it.
        String path = DomainManagerUtils.getInstance().getOperationApi("35");
        post(path, paramMap, bodyMap, callback);
    }

    /**
     * 获取金刚位banner
     *
     * @param paramMap paramMap
     * @param bodyMap bodyMap
     * @param callback callback
     */
    public static void getBanner(Map<String, Object> paramMap, Map<String, Object> bodyMap, Callback callback) {
        String path = DomainManagerUtils.getInstance().getOperationApi("145");
        post(path, paramMap, bodyMap, callback);
    }

    /**
     * 拉取配置
     *
     * @param time     time
     * @param headMap  headMap
     * @param callback callback
     */
    public static void getConfig(String time, Map<String, Object> headMap, Callback callback) {
        // lastModifyTime is joined in without URL encoding, so time must already be URL-safe; get
        // puts the base in front of the resolved path plus this query.
        String url = "?dictID=aispkAppCfg&lastModifyTime=" + time + "&fetchSubItem=yes&appid=com.huawei.smartspeaker";
        String path = DomainManagerUtils.getInstance().getOperationApi("144") + url;
        get(path, headMap, callback);
    }

    /**
     * 获取设备指令
     *
     * @param callback callback
     */
    public static void getDeviceCommand(Callback callback) {
        // Device commands use the IoT cloud root rather than getUrl(); an empty root is only
        // logged, and the request still goes out with the domain part alone.
        String baseUrl = IotHostManager.getInstance().getCloudUrlRootPath();
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.warn(TAG, "getDeviceCommand baseUrl is empty");
        }
        String domain = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_DEVICE.name());
        String url = baseUrl + domain;
        // Headers are passed as null, so this method attaches no Authorization itself.
        if (!TextUtils.isEmpty(url)) {
            RequestUtil.getRequestUtil().sendRequest(url, null, callback);
        } else {
            Log.warn(TAG, "url is null");
        }
    }

    /**
     * Returns an empty map when no access token is stored, otherwise Authorization plus
     * Accept-Lang; callers spot the missing-token case by checking for the Authorization key.
     */
    private static HashMap<String, Object> getHeaderHashMap() {
        HashMap<String, Object> mHeadMap = new HashMap<>(1);
        String authorization = SpeakerDatabaseApi.getAccessToken(TAG);
        if (TextUtils.isEmpty(authorization)) {
            Log.warn(TAG, "authorization is empty");
            return mHeadMap;
        }
        mHeadMap.put("Authorization", authorization);
        String language = LanguageUtil.getLanguageForHeader();
        Log.info(TAG, "languageForHeader: ", language);
        mHeadMap.put(ACCEPT_LANG, language);
        return mHeadMap;
    }

    /**
     * 获得通知小红点配置
     *
     * @param prodId   通知类型，为空时使用-1
     * @param callback callback
     */
    public static void getNotifyConfig(String prodId, Callback callback) {
        // 回调不能为空
        if (callback == null) {
            Log.warn(TAG, "callback is null");
            return;
        }
        // The current speaker's product id is required; with no speaker or no product id, nothing
        // is sent and the callback is never invoked.
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "current speaker is null");
            return;
        }
        String prodType = currentSpeaker.getProdId();
        if (TextUtils.isEmpty(prodType)) {
            Log.warn(TAG, "prodId is empty");
            return;
        }
        // Example: prodId null and a speaker product id of X gives the suffix
        // ?noticeType=-1&prodId=X.
        if (TextUtils.isEmpty(prodId)) {
            prodId = "-1";
        }
        String suffix = "?noticeType=" + prodId + "&prodId=" + prodType;
        HashMap<String, Object> mHeadMap = getHeaderHashMap();
        // With no stored token the request is skipped, again without invoking the callback.
        if (!mHeadMap.containsKey("Authorization")) {
            Log.warn(TAG, "headerMap not container");
            return;
        }
        String path =
            DomainManagerUtils.getInstance().getOperationApi("25") + suffix;
        get(path, mHeadMap, callback);
    }


    /**
     * 获取音乐服务首页
     *
     * @param path     url的后部分
     * @param headMap  头
     * @param callback callback
     */
    public static void getMusicHomePage(String path, Map<String, Object> headMap, Callback callback) {
        // The request is sent from the device-id callback, so it waits until
        // requestCurrentThirdDeviceId delivers an id; activate-id is written into the caller's
        // headMap in place, so headMap must be non-null and mutable.
        ThirdDeviceIdServiceImpl.getInstance().
            requestCurrentThirdDeviceId((deviceId -> {
                headMap.put("activate-id", deviceId);
                get(DomainManagerUtils.getInstance()
                    .getOperationApi("4") + path, headMap, callback);
            }));
    }

    /**
     * 获取推荐页首页内容
     *
     * @param paramMap 请求参数Map
     * @param bodyMap  请求bodyMap
     * @param callback callback
     */
    public static void getRecommendHomePage(Map<String, Object> paramMap,
        Map<String, Object> bodyMap, Callback callback) {
        // Here activate-id goes into the caller's paramMap rather than the headers, and the post
        // waits for the device id in the same way.
        ThirdDeviceIdServiceImpl.getInstance().requestCurrentThirdDeviceId((deviceId -> {
            paramMap.put("activate-id", deviceId);
            post(DomainManagerUtils.getInstance()
                .getOperationApi("23"), paramMap, bodyMap, callback);
        }));
    }

    /**
     * 获取静态资源
     *
     * @param path     url
     * @param headMap  headMap
     * @param callback callback
     */
    public static void getStaticRes(String path, Map<String, Object> headMap, Callback callback) {
        // getStaticUrl already falls back to a configured domain, so this guard only stops the
        // request when both the decrypted value and the fallback are empty.
        if (ObjectUtils.isEmpty(getStaticUrl())) {
            Log.warn(TAG, "getStaticRes baseUrl is null");
            return;
        }
        RequestUtil.getRequestUtil().sendRequest(getStaticUrl() + path, headMap, callback);
    }

    /**
     * 获取静态资源 返路径
     *
     * @return String
     */
    public static String getStaticUrl() {
        String url = "";
        try {
            // The stored value is encrypted; a ServiceException during lookup or decryption is
            // logged and leaves url empty, which triggers the fallback below.
            String urlEnc = DomainManagerUtils.getInstance().getCommonData(STATIC_RES);
            url = ByteUtils.getString(MultiLayerCodecSingleton.getInstance().getStaticCipherCodec().decrypt(urlEnc));
        } catch (ServiceException e) {
            Log.error(TAG, "get static url error");
        }
        if (ObjectUtils.isEmpty(url)) {
            Log.warn(TAG, "getStaticUrl url is empty");
            // Used whenever decryption fails or yields an empty string.
            url = DomainConfig.getInstance().getProperty("domain_ailife_aftersale");
        }
        return url;
    }

    /**
     * 获取运营平台Url（测试或商用环境）
     *
     * @return String
     */
    public static String getUrl() {
        String url = "";
        // Only a stored value of exactly "1" selects the test environment; any other value, or
        // none, selects commercial.
        if (TextUtils.equals(DataBaseApi.getInternalStorage("key_is_operation_host_check"), "1")) {
            url = DomainConfig.getInstance().getProperty("domain_speakerplugin_op_test");
        } else {
            url = DomainConfig.getInstance().getProperty("domain_speakerplugin_op_commercial");
        }
        // An empty result is still returned, and get and post join it without further checks.
        if (ObjectUtils.isEmpty(url)) {
            Log.warn(TAG, "getURL url is empty");
        }
        return url;
    }

    /**
     * 是否成功
     *
     * @param result 结果
     * @return boolean
     */
    public static boolean isSuccess(IotResultBean result) {
        // Only the exact success code counts, so CODE_REPEATED and a null result both give false.
        return result != null && ObjectUtils.isEquals(result.getResultCode(), CODE_SUCCESS);
    }

    /**
     * post请求
     *
     * @param paramMap 请求参数Map
     * @param path     url
     * @param bodyMap  请求bodyMap
     * @param callback callback
     */
    public static void post(String path, Map<String, Object> paramMap, Map<String, Object> bodyMap, Callback callback) {
        // paramMap and bodyMap are handed to RequestUtil unchanged.
        RequestUtil.getRequestUtil().sendPostRequest(getUrl() + path, paramMap, bodyMap, callback);
    }
}
