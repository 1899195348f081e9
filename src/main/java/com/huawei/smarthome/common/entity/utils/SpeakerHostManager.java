/*
 * Chooses the speaker cloud address for devices and for the app, based on a URL type fixed when
 * the singleton is created. The constructor starts from commercial and replaces the type with the
 * integer stored under key_is_speaker_host_check only when ServiceChecker reports a debuggable or
 * restricted mode. getSpeakerDeviceUrl and getSpeakerSdkUrl then pick, in order: a stored custom
 * host, the develop or mirror domain from DomainConfig, a stored gray domain, or the commercial
 * domain. The custom, test and mirror paths append port 5443 for device URLs and 6443 for app
 * URLs.
 */
package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.Logger4;
import cafebabe.ServiceChecker;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * SpeakerHostManager
 *
 */
public class SpeakerHostManager {
    /**
     * 服务版本类型 商用版本
     */
    public static final int SPEAKER_URL_TYPE_COMMERCIAL = 0;

    /**
     * 服务版本类型 测试版本
     */
    public static final int SPEAKER_URL_TYPE_TEST = 1;

    /**
     * 服务版本类型 镜像服务
     */
    public static final int SPEAKER_URL_TYPE_MIRROR = 2;

    /**
     * 服务版本类型 自定义服务
     */
    private static final int SPEAKER_URL_TYPE_CUSTOM = 4;

    private static final String DOMAIN_PORT_SPLIT_SYMBOL = ":";

    private static final int SPEAKER_CLOUD_APP_PORT = 6443;

    private static final int SPEAKER_CLOUD_DEVICE_PORT = 5443;

    private static final int BEAT_DEFAULT_HOST = 0;

    private static final String TAG = SpeakerHostManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * volatile makes the double-checked initialisation in getInstance publish a fully constructed
     * instance.
     */
    private static volatile SpeakerHostManager sInstance = null;

    private int mSpeakerUrlType = SPEAKER_URL_TYPE_COMMERCIAL;

    private SpeakerHostManager() {
        // BEAT_DEFAULT_HOST is 0, the same value as SPEAKER_URL_TYPE_COMMERCIAL, so this keeps the
        // commercial default unless a stored value follows.
        if (ServiceChecker.isRestricted()) {
            mSpeakerUrlType = BEAT_DEFAULT_HOST;
        }
        String speakerCheckValue = DataBaseApi.getInternalStorage("key_is_speaker_host_check");
        // Outside debuggable and restricted modes, the stored override is ignored and the type
        // stays commercial.
        if (!ServiceChecker.isDebuggable(AppGlobals.getAppContext()) && !ServiceChecker.isRestricted()) {
            return;
        }
        // A missing value keeps the current type. Any integer is accepted, so values other than 1,
        // 2 and 4 end up in the gray/commercial branch of the getters. A non-numeric value resets
        // the type to commercial.
        if (speakerCheckValue != null) {
            try {
                mSpeakerUrlType = Integer.parseInt(speakerCheckValue);
            } catch (NumberFormatException exception) {
                mSpeakerUrlType = SPEAKER_URL_TYPE_COMMERCIAL;
                Logger4.errorWithFile(true, TAG, "NumberFormatException");
            }
        }
    }

    /**
     * get instance
     *
     * @return SpeakerHostManager
     */
    public static SpeakerHostManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    // Storage is read only during construction, so later changes to the stored
                    // type are not seen by this instance.
                    sInstance = new SpeakerHostManager();
                }
            }
        }
        return sInstance;
    }

    private String getProperty(String property) {
        return DomainConfig.getInstance().getProperty(property);
    }

    /**
     * getSpeakerDeviceGrayUrl
     *
     * @return url
     */
    public String getSpeakerDeviceGrayUrl() {
        String grayCloudValue = DataBaseApi.getInternalStorage("speakerDeviceGrayCloudDomain");
        if (!TextUtils.isEmpty(grayCloudValue)) {
            Logger4.infoWithFile(true, TAG, "Path for the device to access the speaker cloud");
        }
        return grayCloudValue;
    }

    /**
     * getSpeakerDeviceUrl
     *
     * @return url
     */
    public String getSpeakerDeviceUrl() {
        // If the type is custom but the stored host is empty, control falls through. Since 4
        // matches neither test nor mirror, the result is the gray or commercial domain.
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_CUSTOM) {
            String value = DataBaseApi.getInternalStorage("is_custom_speaker_host_index");
            if (!TextUtils.isEmpty(value)) {
                // For example, a stored host h gives h:5443.
                return value + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_DEVICE_PORT;
            }
        }
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_TEST) {
            return getProperty("speaker_cloud_develop_domain") + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_DEVICE_PORT;
        }
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_MIRROR) {
            return getProperty("speaker_cloud_mirror_domain") + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_DEVICE_PORT;
        }
        // Gray and commercial values are returned as stored, without a port suffix.
        String grayCloudValue = getSpeakerDeviceGrayUrl();
        if (!TextUtils.isEmpty(grayCloudValue)) {
            return grayCloudValue;
        } else {
            return getProperty("domain_ailife_speaker_device_sunsets");
        }
    }

    /**
     * getSpeakerSdkGrayUrl
     *
     * @return url
     */
    public String getSpeakerSdkGrayUrl() {
        String grayCloudValue = DataBaseApi.getInternalStorage("speakerGrayCloudDomain");
        if (!TextUtils.isEmpty(grayCloudValue)) {
            Logger4.infoWithFile(true, TAG, "Path for the app to access the speaker cloud");
        }
        return grayCloudValue;
    }

    /**
     * getSpeakerSdkUrl
     *
     * @return url
     */
    public String getSpeakerSdkUrl() {
        // Same order as getSpeakerDeviceUrl, but with the app-side keys and port 6443.
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_CUSTOM) {
            String speakerCustomUrl = DataBaseApi.getInternalStorage("is_custom_speaker_host_index");
            if (!TextUtils.isEmpty(speakerCustomUrl)) {
                // The host is masked before it is logged.
                Logger4.infoWithFile(true, TAG, "speakerCustomUrl = ", StringUtils3.maskText(speakerCustomUrl));
                return speakerCustomUrl + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_APP_PORT;
            }
        }
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_TEST) {
            return getProperty("speaker_cloud_develop_app_domain") + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_APP_PORT;
        }
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_MIRROR) {
            return getProperty("speaker_cloud_mirror_app_domain") + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_APP_PORT;
        }
        String grayCloudValue = getSpeakerSdkGrayUrl();
        if (!TextUtils.isEmpty(grayCloudValue)) {
            return grayCloudValue;
        } else {
            return getProperty("speaker_cloud_commercial_app_domain_sunsets");
        }
    }

    /**
     * 获取Speaker URL Type
     *
     * @return int url type
     */
    public int getSpeakerUrlType() {
        return mSpeakerUrlType;
    }
}
