/*
 * Holds the process-wide request headers in one concurrent map filled at construction with device,
 * OS, app and version values; HeaderInterceptor copies the live map onto every request. Login and
 * refresh code later add or remove the UID and AT entries. Because getHeaders returns the map
 * itself, any change shows up on the next request. It also makes the random trace ids used when a
 * request has none.
 */
package com.huawei.hiscenario.service.network;

import android.text.TextUtils;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.service.StringBuilderFactory;
import com.huawei.hiscenario.service.bean.login.IAuthHuaweiId;
import com.huawei.hiscenario.service.common.device.LocalDeviceUtil;
import com.huawei.hiscenario.service.fgc.FGCSimpleUtil;
import com.huawei.hiscenario.service.init.HiscenarioProxy;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class HeaderProvider {
    private static final String V2 = "2";
    /**
     * Created eagerly, so the constructor runs when the class is initialized; if AppContext has no
     * context then, the app id and client version headers are left out.
     */
    private static final HeaderProvider INSTANCE = new HeaderProvider();
    private final ConcurrentHashMap<String, String> headerMap = new ConcurrentHashMap<>();
    private String clientVersion;

    public static HeaderProvider getInstance() {
        return INSTANCE;
    }

    private HeaderProvider() {
        putHeader(Headers.X_OS, DeviceInfoUtils.getXOS());
        putHeader(Headers.X_LANGUAGE, AppUtils.getSystemLanguage());
        putHeader(Headers.X_IS_GRAY, "0");

        if (AppContext.getContext() != null) {
            putHeader(Headers.X_APPID, AppContext.getContext().getPackageName());
            clientVersion = AppUtils.getVersionName(AppContext.getContext());
            // A missing version name is sent as an empty value.
            putHeader(Headers.X_CLIENT_VERSION, clientVersion == null ? "" : clientVersion);
        }
        putHeader(Headers.X_DEVICE_ID, FGCSimpleUtil.INSTANCE.getDeviceId());

        if (AppUtils.isVassistant4Car()) {
            putHeader(Headers.X_CAR_ID, LocalDeviceUtil.getUdid());
        }
        putHeader(Headers.CONTENT_TYPE, "application/json");

        String emuiVersion = DeviceInfoUtils.getOSSpecificVersion();
        if (TextUtils.isEmpty(emuiVersion)) {
            FastLogger.error("Cannot get specific EMUI version. Try to get the equivocal version.");
            // Fallback takes the last '_'-separated part of the OS version, so abc_12.0.0 gives
            // 12.0.0; a string such as '_' splits into no parts and gives an empty version.
            String[] e = DeviceInfoUtils.getOSVersion().split("_");
            emuiVersion = e.length > 0 ? e[e.length - 1] : "";
        }

        if (TextUtils.isEmpty(emuiVersion)) {
            FastLogger.error("Can't get EMUI version. Might be 3rd Party Devices. Bonjour!");
        }
        String healthVersion = AppUtils.getVersionStr(AppContext.getContext(), "com.huawei.health");
        if (TextUtils.isEmpty(healthVersion)) {
            FastLogger.error("Can't get health version.");
        }
        putHeader(Headers.X_HEALTH_VERSION, healthVersion);
        putHeader(Headers.X_EMUI_VERSION, emuiVersion);
        // The same value is sent under both version header names.
        putHeader(Headers.X_EOS_VERSION, emuiVersion);
        putHeader(Headers.X_HW_SDK_INT_VERSION, String.valueOf(DeviceInfoUtils.getOsApiLevel()));
        putHeader(Headers.X_MODEL, DeviceInfoUtils.getModel());
        putHeader(Headers.X_BRAND, DeviceInfoUtils.getDeviceBrand());
        putHeader(Headers.X_DEVICE_HARDWARE, DeviceInfoUtils.getHardware());
        putHeader(Headers.HEADER_OS_DEVICETYPE, DeviceInfoUtils.getDeviceType());

        FastLogger.debug("X_HEALTH_VERSION={}", healthVersion);
        FastLogger.debug("X_EMUI_VERSION={}", emuiVersion);
        FastLogger.debug("X_DEVICE_HARDWARE={}", DeviceInfoUtils.getHardware());
        FastLogger.debug("X_MODEL={}", DeviceInfoUtils.getModel());
        FastLogger.debug("X_BRAND={}", DeviceInfoUtils.getDeviceBrand());

        putHeader(Headers.X_APP_VERSION, clientVersion == null ? "" : "11.1.1.218");
        /* hiLink版本号 */
        putHeader(Headers.X_HILINK_VERSION, "");
        putHeader(Headers.X_ECA_APP_VERSION, "" + HiscenarioProxy.INSTANCE.getEcaVersion());
        putHeader(Headers.X_MAX_VERSION, V2);
        putHeader(Headers.IS_FRESH, "0");
        putHeader(Headers.X_MANUFACTURE, DeviceInfoUtils.getDeviceManufacturer());
        String vassistantVersion = AppUtils.getVersionStr(AppContext.getContext(), "com.huawei.vassistant");
        // This header is only added when a version is found, so otherwise it is absent rather than
        // empty.
        if (TextUtils.isEmpty(vassistantVersion)) {
            FastLogger.info("vassistantVersion is {}", FindBugs.nullOrEmpty(vassistantVersion));
        } else {
            putHeader(Headers.X_VASSISTANT_VERSION, vassistantVersion);
        }
    }

    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException, so callers must
     * pass non-null values; addHeader checks this first.
     */
    private void putHeader(String headerKey, String headerValue) {
        headerMap.put(headerKey, headerValue);
    }

    public void addHeader(String headerKey, String headerValue) {
        // A null key or value drops the header, logging only when the value is null.
        if (headerKey == null || headerValue == null) {
            if (headerValue == null) {
                FastLogger.error("value of key(={}) is null", headerKey);
            }
            return;
        }
        putHeader(headerKey, headerValue);
    }

    public void addHeaders(Map<String, String> map) {
        // Unlike addHeader, entries go straight into the map with no null check.
        headerMap.putAll(map);
    }

    public String generateTraceId() {
        // Produces hiscenario- followed by a random UUID, so each call gives a new id.
        return StringBuilderFactory.newBuilderFrom(Headers.BASE_PREFIX + Headers.GENERAL_INTERVAL)
                .append(UUID.randomUUID().toString())
                .toString();
    }

    /**
     * The live map, not a copy: writes through it, such as the home id HeaderInterceptor puts,
     * change the headers of later requests.
     */
    public ConcurrentMap<String, String> getHeaders() {
        return headerMap;
    }

    public void removeUIDAndAT() {
        // Later requests then go out without Authorization and x-uid.
        headerMap.remove(Headers.X_UID);
        headerMap.remove(Headers.ACCESS_TOKEN);
    }

    public void updateHeader(String headerKey, String headerValue) {
        // Overwrites with no null check, unlike addHeader.
        putHeader(headerKey, headerValue);
    }

    public void updateUIDAndAT(IAuthHuaweiId auth) {
        // Authorization becomes Bearer plus the access token; a null uid is skipped by addHeader,
        // leaving the previous x-uid in place.
        addHeader(Headers.ACCESS_TOKEN, StringBuilderFactory.newBuilderFrom(Headers.TOKEN_PREFIX).append(auth.getAccessToken()).toString());
        addHeader(Headers.X_UID, auth.getUid());
    }
}
