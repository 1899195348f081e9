/*
 * Builds the authorization value and request headers for the music cloud and supplies that cloud's
 * host URL. getAuthorization joins a 32-character random nonce, the current time string, a path
 * read from ConfigStore and the stored access token into a Digest-style value, and returns an
 * empty string when the nonce, time or token is empty. addMusicCloudHeader puts that value, fixed
 * client headers, the user id and a user-agent based on the selected playback device onto an
 * OkHttp Request.Builder. Each call creates a new nonce and a new trace id.
 */
package com.huawei.smarthome.content.music.network;

import android.os.Build;
import android.text.TextUtils;

import cafebabe.TimeUtil2;
import cafebabe.ConfigStore;
import cafebabe.SecureStorageUtil;
import cafebabe.LogUtil6;
import cafebabe.HostUrlProvider;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.content.music.domain.DomainKeyEnum;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.speaker.utils.security.SecureRandomUtil;

import okhttp3.Request;

/**
 * 访问音乐服务的实现,音乐平台的地址
 */
public class HwMusicApi {
    private static final String TAG = HwMusicApi.class.getSimpleName();
    private static final String ZH_CN = "zh-CN";
    private static final String BEARER_ONE = "1";
    private static final String USER_AGENT = "User-Agent";
    private static final int TRACE_RANDOM_LENGTH = 16;
    private static final String VALUE_XHC = "delivery=;mcc=;locale=;upcountry=CN";
    private static final String STRING_AUTHORIZATION = "Authorization";
    private static final String X_CLIENT_TRACE_ID = "x-clienttraceid";
    private static final String X_BEARER = "x-bearer";
    private static final String X_DEVICE_ID = "x-deviceid";
    private static final String X_CLIENT_VERSION = "x-client-version";
    private static final String X_HC = "x-hc";
    private static final String STRING_CONTENT_TYPE = "Content-Type";
    private static final String X_UID = "x-uid";
    private static final String X_SUBSCRIPTION = "x-subscription";
    private static final String ACCEPT_LANG = "Accept-Lang";
    private static final int MUSIC_VIP_RANDOM_LENGTH = 32;
    private static final String APPLICATION_JSON = "application/json";

    private HwMusicApi() {
    }

    /**
     * 获取华为音乐鉴权
     *
     * @return 华为音乐鉴权
     */
    public static String getAuthorization() {
        // The nonce is generated first, so an empty nonce stops the method before config, time and
        // token are read.
        String nonceString = SecureRandomUtil.generateRandomString(MUSIC_VIP_RANDOM_LENGTH);
        if (TextUtils.isEmpty(nonceString)) {
            LogUtil6.warn(true, TAG, "get huawei music nonceString null");
            return "";
        }
        // The config value is not checked for emptiness; an empty value still produces a header
        // string.
        String responseData = ConfigStore.getInstance().getDomainData(DomainKeyEnum.URL_HUAWEI_MUSIC_VIP.name());
        String createTime = TimeUtil2.getTimeString();
        if (TextUtils.isEmpty(createTime)) {
            LogUtil6.warn(true, TAG, "get huawei music createTime null");
            return "";
        }
        String accessToken = SecureStorageUtil.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            LogUtil6.warn(true, TAG, "get huawei music accessToken null");
            return "";
        }
        // Each field follows its name directly, separated by ", ", with the config value placed
        // after the "security:" prefix.
        return "Digest username= YOUR_APP_USERNAME"
            + ", nonce=" + nonceString
            + ", created=" + createTime
            + ", response=security:" + responseData
            + ", at=" + accessToken;
    }

    /**
     * 给请求头添加华为音乐云鉴权
     *
     * @param builder 请求
     */
    public static void addMusicCloudHeader(Request.Builder builder) {
        // When getAuthorization returns an empty string, the Authorization header is still added
        // with that empty value.
        builder.addHeader(STRING_AUTHORIZATION, getAuthorization());
        builder.addHeader(X_CLIENT_VERSION, "1.0");
        builder.addHeader(X_HC, VALUE_XHC);
        String uid = SecureStorageUtil.getLastHwId();
        builder.addHeader(STRING_CONTENT_TYPE, APPLICATION_JSON);
        // A missing user id is sent as an empty x-uid header.
        builder.addHeader(X_UID, uid == null ? "" : uid);
        builder.addHeader(X_SUBSCRIPTION, "");
        builder.addHeader(X_BEARER, BEARER_ONE);
        builder.addHeader(ACCEPT_LANG, ZH_CN);
        HiLinkDeviceEntity selectEntity = MusicPlaybackManager.getInstanse().getSelectDevice();
        // The model field uses the product id of the device selected in MusicPlaybackManager, or
        // an empty string when no device or product id is present.
        String uaProdId = selectEntity == null || selectEntity.getProdId() == null ? "" : selectEntity.getProdId();
        String ua = "model=" + uaProdId + ",brand=" + Build.BRAND + ",rom=,emui=,os=" + Build.VERSION.RELEASE;
        builder.addHeader(USER_AGENT, ua);
        // A new 16-character random trace id is generated for each request builder.
        builder.addHeader(X_CLIENT_TRACE_ID, SecureRandomUtil.generateRandomString(TRACE_RANDOM_LENGTH));
    }

    /**
     * 获取华为音乐网址
     *
     * @return 华为音乐网址
     */
    public static String getHwMusicDomain() {
        return HostUrlProvider.getInstance().getHuaweiMusicUrl();
    }
}
