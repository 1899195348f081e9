/*
 * Builds REST endpoint URLs on the domain from SdkConfigHolder and sends each request
 * synchronously through RestfulUtil, returning its SyncResult to the caller. Bodies are entity
 * objects, ad hoc maps or lists, and many calls add headers from
 * SyncCloudApiUtil.genAiLifeHeaders, with the home id where one is given. A few methods check
 * their arguments first and then return either null or a SyncResult with code -1 and a message
 * instead of sending. Timeouts are passed as 10000 or 20000, or left to RestfulUtil's default when
 * omitted.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleDeviceRegisterEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceAuthenticationReq;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceChallengeReq;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceRevokeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.TokenActivationReq;
import com.huawei.iotplatform.appcommon.deviceadd.entity.UserAssetEntity;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceStateEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeCloudApi {
    /**
     * Ends with a slash so callers append the home id straight after it.
     */
    public static String getHomesBaseUrl() {
        return SdkConfigHolder.getDomain() + "/home-manager/v1/homes/";
    }

    /**
     * Returns null rather than a failed SyncResult when the id is empty, so callers must check for
     * null; otherwise the body is a one-entry map.
     */
    public static SyncResult<String> getThirdPartyAccessAddress(String thirdPartyId) {
        if (TextUtils.isEmpty(thirdPartyId)) {
            return null;
        }
        Map hashMap = new HashMap(1);
        hashMap.put("thirdPartyId", thirdPartyId);
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/wisedevice/virtual-device/v3/thirdParty/accessAddress", hashMap, SyncCloudApiUtil.genAiLifeHeaders(), 20000);
    }

    /**
     * Both values go into the query string as given, with no escaping; a null one becomes the text
     * "null".
     */
    public static SyncResult<String> queryHomeTag(String devType, String prodId) {
        StringBuilder stringBuilder = new StringBuilder(SdkConfigHolder.getDomain() + "/smart-life/v3/product/hometag");
        stringBuilder.append("?devType=");
        stringBuilder.append(devType);
        stringBuilder.append("&prodId=");
        stringBuilder.append(prodId);
        return RestfulUtil.syncRequest(Method.GET, stringBuilder.toString(), null);
    }

    public static String getUserBaseUrl() {
        return SdkConfigHolder.getDomain() + "/home-manager/v1/user/";
    }

    public static String getDevicesBaseUrl() {
        return SdkConfigHolder.getDomain() + "/smart-life/v2/devices/";
    }

    /**
     * Only an exact match with the commercial cloud domain property is swapped for the CDN
     * property; any other domain passes through unchanged.
     */
    public static String replaceCommercialCdn(String domain) {
        if (TextUtils.equals(domain, PropertyConfigLoader.getInstance().getProperty("domain_commercial_cloud"))) {
            return PropertyConfigLoader.getInstance().getProperty("domain_commercial_cdn");
        }
        return domain;
    }

    /**
     * Example: type "a" and key "k" give ".../user/assets?type=a&key=k"; an empty type with key
     * "k" would give "assets&key=k" with no question mark, which is why the get and delete methods
     * reject that pair.
     */
    public static String buildAssetsUrl(String type, String key) {
        StringBuilder stringBuilder = new StringBuilder(getUserBaseUrl() + "assets");
        if (!TextUtils.isEmpty(type)) {
            stringBuilder.append("?type=");
            stringBuilder.append(type);
        }
        if (!TextUtils.isEmpty(key)) {
            stringBuilder.append("&key=");
            stringBuilder.append(key);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns "" when no domain is set, which getDomainsConfig turns into a -1 result. The domain
     * first passes through replaceCommercialCdn; the directory defaults to "/device/guide/" and
     * the file path follows it directly, so a configured directory needs its own trailing slash.
     */
    public static String getDomainsConfigUrl() {
        if (TextUtils.isEmpty(SdkConfigHolder.getDomain())) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(replaceCommercialCdn(SdkConfigHolder.getDomain()));
        stringBuilder.append(TextUtils.isEmpty(SdkConfigHolder.getDirectory()) ? "/device/guide/" : SdkConfigHolder.getDirectory());
        stringBuilder.append("domains/ailife/201910/domains.json");
        return stringBuilder.toString();
    }

    /**
     * No timeout argument, so RestfulUtil's overload without one applies; createHome, the guest
     * calls and the asset calls do the same.
     */
    public static SyncResult<String> getHomesList() {
        return RestfulUtil.syncRequest(Method.GET, SdkConfigHolder.getDomain() + "/userApp/v1.2.0/homes", null);
    }

    public static SyncResult<String> activateAgentDevice(AgentDeviceActiveEntity agentDeviceActiveEntity) {
        return RestfulUtil.syncRequest(Method.POST, getDevicesBaseUrl() + "activate", agentDeviceActiveEntity, 20000);
    }

    /**
     * An empty str2 selects the home-manager path with the home id inside the path; any other
     * value selects the smart-life path with the home id as a query parameter. Headers carry the
     * home id either way.
     */
    public static SyncResult<String> registerBleDevice(BleDeviceRegisterEntity bleDeviceRegisterEntity, String homeId, String str2) {
        StringBuilder stringBuilder;
        if (TextUtils.isEmpty(str2)) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(SdkConfigHolder.getDomain());
            stringBuilder.append("/home-manager/v1/homes/");
            stringBuilder.append(homeId);
            stringBuilder.append("/devices/device-register");
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(SdkConfigHolder.getDomain());
            stringBuilder.append("/smart-life/v2/devices/device-register?homeId=");
            stringBuilder.append(homeId);
        }
        return RestfulUtil.syncRequest(Method.POST, stringBuilder.toString(), bleDeviceRegisterEntity, SyncCloudApiUtil.genAiLifeHeaders(homeId), 20000);
    }

    public static SyncResult<String> authenticateDevice(DeviceAuthenticationReq deviceAuthenticationReq) {
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v2/device-policy/v3/auth", deviceAuthenticationReq, 20000);
    }

    public static SyncResult<String> challengeDevice(DeviceChallengeReq deviceChallengeReq) {
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v2/device-policy/v3/challenge", deviceChallengeReq, 20000);
    }

    public static SyncResult<String> revokeDevice(DeviceRevokeEntity deviceRevokeEntity) {
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v2/device/revoke", deviceRevokeEntity, 20000);
    }

    public static SyncResult<String> activateToken(TokenActivationReq tokenActivationReq) {
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v2/device-policy/v3/token/activate", tokenActivationReq, 20000);
    }

    public static SyncResult<String> createHome(HomeInfoEntity homeInfoEntity) {
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/userApp/v1.2.0/homes/", homeInfoEntity);
    }

    public static SyncResult<String> getDeviceChallenge(String deviceId) {
        // The device id is placed in the path as given, and this GET sends a null body.
        return RestfulUtil.syncRequest(Method.GET, SdkConfigHolder.getDomain() + "/smart-life/v2/device/" + deviceId + "/challenge", null, 10000);
    }

    public static SyncResult<String> updateHome(String homeId, HomeInfoEntity homeInfoEntity) {
        return RestfulUtil.syncRequest(Method.PUT, SdkConfigHolder.getDomain() + "/smart-life/v3/home/" + homeId, homeInfoEntity, 10000);
    }

    public static SyncResult<String> verifyDeviceCode(String homeId, Object requestBody) {
        return RestfulUtil.syncRequest(Method.POST, getHomesBaseUrl() + homeId + "/devices/verify-code", requestBody, SyncCloudApiUtil.genAiLifeHeaders(homeId), 20000);
    }

    public static SyncResult<String> getActiveStatus(String homeId, String deviceId) {
        return RestfulUtil.syncRequest(Method.GET, getHomesBaseUrl() + homeId + "/devices/" + deviceId + "/active-status", null, SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> uploadDeviceData(String deviceId, String homeId, DeviceStateEntity deviceStateEntity) {
        // Arguments come as device id then home id, but the path puts the home id first;
        // Locale.ROOT keeps the formatting independent of the device locale.
        return RestfulUtil.syncRequest(Method.POST, String.format(Locale.ROOT, "%s/home-manager/v1/homes/%s/devices/%s/device-data", new Object[]{SdkConfigHolder.getDomain(), homeId, deviceId}), deviceStateEntity, 20000);
    }

    /**
     * Any of the four values being empty returns null without a request.
     */
    public static SyncResult<String> activateThirdPartyDevice(String homeId, String thirdPartyId, String thirdPartyDevId, String verifyCode) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(thirdPartyId) || TextUtils.isEmpty(thirdPartyDevId) || TextUtils.isEmpty(verifyCode)) {
            return null;
        }
        Map hashMap = new HashMap(4);
        hashMap.put("homeId", homeId);
        hashMap.put("thirdPartyId", thirdPartyId);
        hashMap.put("thirdPartyDevId", thirdPartyDevId);
        hashMap.put("verifyCode", verifyCode);
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v1/thirdParty/device/activate", hashMap, SyncCloudApiUtil.genAiLifeHeaders(), 20000);
    }

    /**
     * The list is sent as the single "devIds" field of the body.
     */
    public static SyncResult<String> queryDeviceAuthCode(List<String> list) {
        String url = SdkConfigHolder.getDomain() + "/home-manager/v1/homes/devices/authcode";
        Map hashMap = new HashMap();
        hashMap.put("devIds", list);
        return RestfulUtil.syncRequest(Method.POST, url, hashMap, 10000);
    }

    public static SyncResult<String> guestStrategyByTouch(Map<String, String> map) {
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v3/device/guest-strategy/bytouch", map);
    }

    public static SyncResult<String> getDomainsConfig() {
        String domainsConfigUrl = getDomainsConfigUrl();
        // No request is sent when the URL is empty; the -1 result carries the message instead.
        return TextUtils.isEmpty(domainsConfigUrl) ? new SyncResult<>(-1, "url is null") : RestfulUtil.syncRequest(Method.GET, domainsConfigUrl, 10000, false);
    }

    public static SyncResult<String> resetDevice(DeviceAuthenticationReq deviceAuthenticationReq) {
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v2/device-policy/v3/reset", deviceAuthenticationReq, 20000);
    }

    /**
     * Unlike getActiveStatus, the device is addressed without a home, and the headers are built
     * without a home id.
     */
    public static SyncResult<String> getDeviceActiveStatus(String deviceId) {
        return RestfulUtil.syncRequest(Method.GET, getDevicesBaseUrl() + deviceId + "/active-status", null, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    /**
     * Same body and headers as verifyDeviceCode, but on the smart-life v3 homes path.
     */
    public static SyncResult<String> verifyHomeDeviceCode(String homeId, Object requestBody) {
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v3/homes/" + homeId + "/devices/verify-code", requestBody, SyncCloudApiUtil.genAiLifeHeaders(homeId), 20000);
    }

    public static SyncResult<String> getAssetsFromCloud(String type, String key) {
        // Rejects only a key without a type, the one pair for which buildAssetsUrl leaves out the
        // question mark; an empty string is sent as the body.
        if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(key)) {
            return new SyncResult<>(-1, "getAssetsFromCloud param is invalid");
        }
        return RestfulUtil.syncRequest(Method.GET, buildAssetsUrl(type, key), "");
    }

    /**
     * Same four checks and fields as activateThirdPartyDevice, posted to the activate/result
     * endpoint instead.
     */
    public static SyncResult<String> queryThirdPartyActivateResult(String homeId, String thirdPartyId, String thirdPartyDevId, String verifyCode) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(thirdPartyId) || TextUtils.isEmpty(thirdPartyDevId) || TextUtils.isEmpty(verifyCode)) {
            return null;
        }
        Map hashMap = new HashMap(4);
        hashMap.put("homeId", homeId);
        hashMap.put("thirdPartyDevId", thirdPartyDevId);
        hashMap.put("thirdPartyId", thirdPartyId);
        hashMap.put("verifyCode", verifyCode);
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v1/thirdParty/device/activate/result", hashMap, SyncCloudApiUtil.genAiLifeHeaders(), 20000);
    }

    /**
     * Posts the list to the bare assets URL, with no type or key query.
     */
    public static SyncResult<String> uploadAssets(List<UserAssetEntity> list) {
        StringBuilder stringBuilder = new StringBuilder(getUserBaseUrl() + "assets");
        return RestfulUtil.syncRequest(Method.POST, stringBuilder.toString(), list);
    }

    public static SyncResult<String> guestShareByGuest(Map<String, String> map) {
        return RestfulUtil.syncRequest(Method.POST, SdkConfigHolder.getDomain() + "/smart-life/v3/device/guest-share/byguest", map);
    }

    /**
     * The home list of the signed-in user; like getDevices, the argument only shapes the headers.
     */
    public static SyncResult<String> getHomes(String homeId) {
        return RestfulUtil.syncRequest(Method.GET, SdkConfigHolder.getDomain() + "/smart-life/v3/homes", null, SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    /**
     * Lists devices with no home in the URL; the home id reaches only the headers, as in getHomes.
     */
    public static SyncResult<String> getDevices(String homeId) {
        return RestfulUtil.syncRequest(Method.GET, SdkConfigHolder.getDomain() + "/smart-life/v2/devices", null, SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> deleteAssetsFromCloud(String type, String key) {
        // Same rule as getAssetsFromCloud, sent with DELETE.
        if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(key)) {
            return new SyncResult<>(-1, "deleteAssetsFromCloud param is invalid");
        }
        return RestfulUtil.syncRequest(Method.DELETE, buildAssetsUrl(type, key), "");
    }
}
