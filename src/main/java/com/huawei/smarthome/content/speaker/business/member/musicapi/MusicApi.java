/*
 * Base for the music cloud requests, filling the shared request headers once when each API object
 * is constructed. It reads the stored auth token, the stored user ID and the current speaker from
 * DeviceListSingleton. A missing user ID stops header building early and records an error. A
 * device without a third-party ID falls back to a generic device-ID value.
 */
package com.huawei.smarthome.content.speaker.business.member.musicapi;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.bean.BaseNetworkApi;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.utils.security.GenerateUtil;

public abstract class MusicApi extends BaseNetworkApi {
    private static final String APPLICATION_JSON = "application/json";

    private static final String X_CLIENT_VERSION = "x-client-version";

    private static final String TAG = "MusicApi";

    private static final String STRING_AUTHORIZATION = "Authorization";

    private static final String STRING_CONTENT_TYPE = "Content-Type";

    private static final String X_DEVICE_ID = "x-deviceid";

    private static final String X_CLIENT_TRACE_ID = "x-clienttraceid";

    private static final String USER_AGENT = "User-Agent";

    private static final String X_BEARER = "x-bearer";

    private static final String X_SUBSCRIPTION = "x-subscription";

    private static final String ACCEPT_LANG = "Accept-Lang";

    private static final String VALUE_XHC = "delivery=;mcc=;locale=;upcountry=CN";

    private static final String VALUE_EMPTY = "";

    private static final int TRACE_RANDOM_LENGTH = 16;

    private static final String ZH_CN = "zh-CN";

    private static final String BEARER_ONE = "1";

    private static final String X_UID = "x-uid";

    private static final String X_HC = "x-hc";

    /**
     * Constructor
     */
    public MusicApi() {
        // By the time this body runs, BaseNetworkApi's constructor has finished. Subclass fields
        // such as product types are still unset, so headers cannot depend on them.
        addMusicCloudHeader();
    }

    @Override
    public String getDomain() {
        // Resolved from DomainConfig on every call; subclasses supply the path through getUrl.
        return DomainConfig.getInstance().getProperty("domain_ailife_url_music_session_new");
    }

    private void addMusicCloudHeader() {
        // An illegal token leaves the header map without any of the headers below.
        if (isIllegalToken()) {
            return;
        }

        String authorization = ContentSpeakerCloudHttp.getAuthorization();
        mHeader.put(STRING_AUTHORIZATION, authorization);
        mHeader.put(X_CLIENT_VERSION, "14.1.1.302");
        mHeader.put(X_HC, VALUE_XHC);

        // Without a stored user ID, only Authorization, client version and x-hc are sent, and the
        // error is recorded through addErrorInfo.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            addErrorInfo("getHwMusicRequestHeader userId null");
            return;
        }

        mHeader.put(STRING_CONTENT_TYPE, APPLICATION_JSON);
        mHeader.put(X_UID, userId);
        mHeader.put(X_SUBSCRIPTION, VALUE_EMPTY);
        mHeader.put(X_BEARER, BEARER_ONE);
        mHeader.put(ACCEPT_LANG, ZH_CN);

        // The speaker is read once here, so a device switch after construction needs a new API
        // object to change these headers.
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();

        // With a third-party ID the value is that ID plus ";type=9"; without one it is only
        // ";type=2".
        if (deviceInfoEntity != null && deviceInfoEntity.getThirdDeviceId() != null) {
            mHeader.put(X_DEVICE_ID, deviceInfoEntity.getThirdDeviceId() + ";type=9");
        } else {
            mHeader.put(X_DEVICE_ID, ";type=2");
        }
        String modelStr = "";
        if (deviceInfoEntity != null && deviceInfoEntity.getProdId() != null) {
            modelStr = deviceInfoEntity.getProdId();
        }
        // Example: a product ID "P1" on an Android 13 phone gives
        // "model=P1,brand=<Build.BRAND>,rom=,emui=,os=13"; rom and emui stay empty.
        String userAgent = "model=" + modelStr + "," + "brand=" + Build.BRAND + ","
                + "rom=" + "" + "," + "emui=" + "" + "," + "os=" + Build.VERSION.RELEASE;
        mHeader.put(USER_AGENT, userAgent);
        // A new 16-character random trace ID is generated for each API object, not for each send.
        mHeader.put(X_CLIENT_TRACE_ID, GenerateUtil.generateRandomString(TRACE_RANDOM_LENGTH));
    }
}
