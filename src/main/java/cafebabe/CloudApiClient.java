/*
 * Builds cloud request URLs and bodies for homes, members, devices, rules, scenarios, skill and
 * subsystem data, health and care services, and map site searches, sends each through
 * RestfulUtil.syncRequest, and returns that SyncResult<String> unchanged. The host is read from
 * CloudEnv on every call. Scenario calls instead use getScenarioBaseUrl, which falls back to a
 * decrypted router record kept in shared preferences. Many methods check their arguments first and
 * return paramsInvalidResult (-4), then return domainInvalidResult (-1) if the cloud URL is empty;
 * in both cases no request is sent. The class has no fields, so calls depend only on CloudEnv and
 * preference state and need no call order.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.GetDeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.LoginRequestEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.RefuseShareEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.RuleListEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.UnShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device.LogoutDeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceStateEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.cloud.AppRouterSelectEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Every member is static and the class keeps no state. Because each method reads CloudEnv when it
 * runs, a change to CloudEnv applies from the next call onward.
 */
public class CloudApiClient {

    /**
     * The callback-based cloud API used by the app's screens and managers.
     */
    public static CloudApi2 getInstance() {
        // Hands back whatever instance CloudApi2 keeps; this class adds nothing to it and stores
        // no reference of its own.
        return CloudApi2.getInstance();
    }

    /**
     * Used by the methods that check for an empty cloud URL, and by the map searches when encoding
     * the key fails. Each call builds a new SyncResult with code -1.
     */
    public static SyncResult<String> domainInvalidResult() {
        return new SyncResult<>(-1, "domain invalid");
    }

    /**
     * Every method that validates arguments does so before it reads the cloud URL. A bad argument
     * therefore yields -4 even when the host is also missing.
     */
    public static SyncResult<String> paramsInvalidResult() {
        return new SyncResult<>(-4, "params invalid");
    }

    /**
     * Ends with a slash so callers can append the home id directly. For home h, getHomeMembers
     * requests the cloud URL plus /home-manager/v1/homes/h/members.
     */
    public static String getHomesBaseUrl() {
        return CloudEnv.getCloudUrl() + "/home-manager/v1/homes/";
    }

    public static SyncResult<String> getHomes(String homeId) {
        // The home id travels only in the header built by getHomeIdHeader, not in the URL. The
        // empty body and the 10000 value match the other header-carrying GETs.
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/smart-life/v3/homes", "", SyncCloudApiUtil.getHomeIdHeader(homeId), 10000);
    }

    public static SyncResult<String> getHomeMemberInfo(String homeId) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/home-manager/v1/homes/");
        sb.append(homeId);
        sb.append("/memberInfo");
        // Uses the three-argument overload, which takes no explicit header map, unlike the
        // smart-life calls that pass SyncCloudApiUtil headers.
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null);
    }

    public static SyncResult<String> joinHome(String homeId, Object body) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/home-manager/v1/homes/");
        sb.append(homeId);
        sb.append("/join");
        // The body object is posted as given; this method does not inspect its shape.
        return RestfulUtil.syncRequest(Method.POST, sb.toString(), body);
    }

    public static SyncResult<String> bindPhone(String verifyCode, JSONObject payload) {
        // A null payload or an empty code returns -4 before CloudEnv is read.
        if (Objects.isNull(payload) || TextUtils.isEmpty(verifyCode)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/bind/phone").toString();
        HashMap hashMap = new HashMap();
        // The posted map holds exactly three keys: businessType fixed to express, verifyCode and
        // payload.
        hashMap.put("businessType", "express");
        hashMap.put("verifyCode", verifyCode);
        hashMap.put("payload", payload);
        return RestfulUtil.syncRequest(Method.POST, url, hashMap, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> unbindPhone(JSONObject payload) {
        if (Objects.isNull(payload)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/unbind/phone").toString();
        // Same body shape as bindPhone but without the verifyCode key.
        HashMap hashMap = new HashMap();
        hashMap.put("businessType", "express");
        hashMap.put("payload", payload);
        return RestfulUtil.syncRequest(Method.POST, url, hashMap, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> sendServiceVerifyCode(String phoneNo, String serviceType) {
        // Both values must be non-empty. They are posted as phoneNo and serviceType with no
        // businessType key, unlike sendExpressVerifyCode.
        if (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(serviceType)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/service/generate/verify-code").toString();
        HashMap hashMap = new HashMap();
        hashMap.put("phoneNo", phoneNo);
        hashMap.put("serviceType", serviceType);
        return RestfulUtil.syncRequest(Method.POST, url, hashMap, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> sendExpressVerifyCode(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/generate/verify-code").toString();
        HashMap hashMap = new HashMap();
        // Here the phone goes under phoneNumber, while sendServiceVerifyCode uses phoneNo, so the
        // two methods are not interchangeable.
        hashMap.put("phoneNumber", phoneNumber);
        hashMap.put("businessType", "express");
        return RestfulUtil.syncRequest(Method.POST, url, hashMap, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> sendShadowCommand(Map<String, Object> command, Map<String, String> headers) {
        String url = CloudEnv.getCloudUrl() + "/device-controller/v1/devices/shadow/command";
        // The header map comes from the caller rather than SyncCloudApiUtil, and this uses the
        // boolean overload instead of the 10000 value.
        return RestfulUtil.syncRequest(Method.POST, url, command, headers, true);
    }

    public static SyncResult<String> bindVirtualAccount(String thirdPartyId, String authorizationCode) {
        // Capacity 2 fits the two keys. The authorization code is sent under
        // thirdAuthorizationCode, not under its parameter name.
        HashMap hashMap = new HashMap(2);
        hashMap.put("thirdPartyId", thirdPartyId);
        hashMap.put("thirdAuthorizationCode", authorizationCode);
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/virtual-device/v1/account/bind", hashMap, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getVirtualAccount(String thirdPartyId) {
        // The third-party id is concatenated into the query string without URL encoding.
        String url = CloudEnv.getCloudUrl() + "/virtual-device/v1/account?thirdPartyId=" + thirdPartyId;
        return RestfulUtil.syncRequest(Method.GET, url, null);
    }

    public static SyncResult<String> getVirtualDevicesByIds(List<String> list) {
        // A null or empty list returns -4 without a request.
        if (list == null || list.isEmpty()) {
            return paramsInvalidResult();
        }
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl() + "/virtual-device/v1/devices?devId=");
        // The first id is appended unchecked, and later empty ids are skipped. For a, an empty
        // entry, then b, the query becomes ?devId=a&devId=b.
        sb.append(list.get(0));
        for (int i = 1; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                sb.append("&devId=");
                sb.append(list.get(i));
            }
        }
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getDeviceSnapshot(String deviceId) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/virtual-device/v1/device/");
        sb.append(deviceId);
        sb.append("/snapshot");
        // The device id is placed between /device/ and /snapshot as given, with the no-argument
        // AI-life headers.
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getThirdParties() {
        String language;
        Locale locale = Locale.getDefault();
        if (locale != null) {
            String localeLanguage = locale.getLanguage();
            // The languages ug, bo and zh map to zh_CN. Every other language, and the null-locale
            // branch, map to en_UK; a de default locale therefore requests ?language=en_UK.
            if (TextUtils.equals(localeLanguage, "ug") || TextUtils.equals(localeLanguage, "bo") || TextUtils.equals(localeLanguage, "zh")) {
                language = "zh_CN";
            } else {
                language = "en_UK";
            }
        } else {
            language = "en_UK";
        }
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/virtual-device/v2/third-parties?language=" + language, null);
    }

    public static SyncResult<String> getThirdPartyDevices(String homeId) {
        // The home is identified through genAiLifeHeaders(homeId) rather than the URL, and a null
        // body goes with the GET.
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/smart-life/v2/thirdparty/devices", null, SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> subscribeThirdPartyDevices(String homeId, AttachInfoEntity.RequestEntity requestEntity) {
        // Subscribe and unsubscribe differ only in the last path segment. Both post the same
        // RequestEntity type with home-scoped headers.
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/smart-life/v2/thirdparty/devices/subscribe", requestEntity, SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> unsubscribeThirdPartyDevices(String homeId, AttachInfoEntity.RequestEntity requestEntity) {
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/smart-life/v2/thirdparty/devices/unsubscribe", requestEntity, SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> registerDevice(Map<String, Object> map) {
        // The registration map is posted as the body through the overload without explicit
        // headers.
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/smart-life/v2/devices/registration", map);
    }

    public static SyncResult<String> getDevice(String deviceId) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/smart-life/v2/devices/");
        sb.append(deviceId);
        // The URL ends with a homeId query key that has no value. The headers come from the
        // no-argument genAiLifeHeaders.
        sb.append("?homeId=");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> updateDevice(String homeId, String deviceId, Map<String, String> map) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/smart-life/v2/devices/");
        sb.append(deviceId);
        // Unlike getDevice, the home id here fills the homeId query value, and the PUT passes no
        // explicit headers.
        sb.append('?');
        sb.append("homeId=");
        sb.append(homeId);
        return RestfulUtil.syncRequest(Method.PUT, sb.toString(), map);
    }

    public static SyncResult<String> shareHome(String homeId, int shareType, ShareInfoEntity shareInfoEntity) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/home-manager/v1/homes/");
        sb.append(homeId);
        // shareType 0 selects /share. Any other value, such as 1 or -1, selects /shareDevice.
        sb.append(shareType == 0 ? "/share" : "/shareDevice");
        return RestfulUtil.syncRequest(Method.POST, sb.toString(), shareInfoEntity);
    }

    public static SyncResult<String> refuseHomeShare(String homeId, List<RefuseShareEntity> list) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/home-manager/v1/homes/");
        sb.append(homeId);
        sb.append("/memberUnshare");
        // The whole list is the request body for the memberUnshare path.
        return RestfulUtil.syncRequest(Method.POST, sb.toString(), list);
    }

    public static SyncResult<String> unshareHome(String homeId, UnShareInfoEntity unShareInfoEntity) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/home-manager/v1/homes/");
        sb.append(homeId);
        sb.append("/unshare");
        return RestfulUtil.syncRequest(Method.POST, sb.toString(), unShareInfoEntity);
    }

    public static SyncResult<String> putCustomerData(String value, String key) {
        // A null value is rejected but an empty one is sent. The key must be non-empty because it
        // becomes the last path segment. This check returns -1 with its own message rather than
        // paramsInvalidResult.
        if (value == null || TextUtils.isEmpty(key)) {
            return new SyncResult<>(-1, "invalid input parameters");
        }
        JSONObject jsonObject = new JSONObject();
        // For key k and value v this is a PUT to the cloud URL plus
        // /home-manager/v1/user/customerDatas/k, with the object {value: v} as body.
        jsonObject.put("value", value);
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/home-manager/v1/user/customerDatas");
        sb.append('/');
        sb.append(key);
        return RestfulUtil.syncRequest(Method.PUT, sb.toString(), jsonObject);
    }

    public static SyncResult<String> getCustomerData(String key) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/home-manager/v1/user/customerDatas");
        // With no key the whole collection path is requested; key k adds ?key=k, unencoded.
        if (!TextUtils.isEmpty(key)) {
            sb.append("?key=");
            sb.append(key);
        }
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "");
    }

    public static SyncResult<String> getRuleById(String ruleId) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        // Lookup by id goes to /userApp/v1.2.0, while getRulesByAuthor queries /rule-manager/v1.
        // Create, update, delete and trigger all use the /userApp/v1.2.0 rules path.
        sb.append("/userApp/v1.2.0/rules?");
        sb.append("ruleId=");
        sb.append(ruleId);
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "");
    }

    public static SyncResult<String> getRulesByAuthor(String author) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/rule-manager/v1/rules?");
        sb.append("author=");
        sb.append(author);
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "");
    }

    /**
     * The rules argument is an already serialized string sent as the body. updateRules differs
     * only in using PUT.
     */
    public static SyncResult<String> createRules(String rules) {
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/userApp/v1.2.0/rules", rules);
    }

    public static SyncResult<String> updateRules(String rules) {
        return RestfulUtil.syncRequest(Method.PUT, CloudEnv.getCloudUrl() + "/userApp/v1.2.0/rules", rules);
    }

    public static SyncResult<String> deleteRule(String ruleId) {
        // The rule id becomes the last path segment, and the body is empty.
        return RestfulUtil.syncRequest(Method.DELETE, CloudEnv.getCloudUrl() + "/userApp/v1.2.0/rules/" + ruleId, "");
    }

    public static SyncResult<String> triggerRules(RuleListEntity ruleListEntity) {
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/userApp/v1.2.0/rules/trigger", ruleListEntity);
    }

    public static SyncResult<String> createHomeRooms(String homeId, Map<String, List<Map<String, String>>> map) {
        StringBuilder sb = new StringBuilder();
        sb.append(CloudEnv.getCloudUrl());
        sb.append("/home-manager/v1/homes/");
        sb.append(homeId);
        sb.append("/rooms");
        return RestfulUtil.syncRequest(Method.POST, sb.toString(), map);
    }

    public static SyncResult<String> getDevicesByHomeIds(List<String> list) {
        // A null or empty list does not fail. It falls back to getAllDevices, so callers get every
        // device instead of -4, unlike getVirtualDevicesByIds.
        if (list == null || list.isEmpty()) {
            return getAllDevices();
        }
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl() + "/smart-life/v3/devices?homeId=");
        // Same joining rule as getVirtualDevicesByIds. For homes h1, an empty entry, then h2, the
        // query is ?homeId=h1&homeId=h2.
        sb.append(list.get(0));
        for (int i = 1; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                sb.append("&homeId=");
                sb.append(list.get(i));
            }
        }
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getAllDevices() {
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/smart-life/v3/devices", "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getHomeDevices(String homeId) {
        // Same URL as getAllDevices. The only difference is that the home id goes into
        // genAiLifeHeaders, which lets the two return different device sets.
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/smart-life/v3/devices", "", SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> createHomeShareCode(String homeId, Object body) {
        StringBuilder sb = new StringBuilder();
        sb.append(CloudEnv.getCloudUrl());
        sb.append("/home-manager/v1/homes/");
        sb.append(homeId);
        sb.append("/shareCode");
        // The body is posted unchanged to the home's shareCode path.
        return RestfulUtil.syncRequest(Method.POST, sb.toString(), body);
    }

    public static SyncResult<String> getSkillServices(String homeId, String skillServiceId, boolean needSubsystemCard) {
        StringBuilder sb = new StringBuilder();
        sb.append(CloudEnv.getCloudUrl());
        sb.append("/smart-life/v3/home/");
        sb.append(homeId);
        sb.append("/skillservices");
        if (!TextUtils.isEmpty(skillServiceId)) {
            sb.append("?skillServiceId=");
            sb.append(skillServiceId);
        }
        // The query string is already open when a skill service id was added
        sb.append(TextUtils.isEmpty(skillServiceId) ? "?needNewIntent=true" : "&needNewIntent=true");
        // needNewIntent always opens or extends the query first, so this flag can always start
        // with &. With no id and the flag set, the suffix is
        // ?needNewIntent=true&needSubsystemCard=true; with id s it is
        // ?skillServiceId=s&needNewIntent=true&needSubsystemCard=true.
        if (needSubsystemCard) {
            sb.append("&needSubsystemCard=true");
        }
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getSkillServiceDevices(String skillServiceId) {
        StringBuilder sb = new StringBuilder();
        sb.append(CloudEnv.getCloudUrl());
        sb.append("/smart-life/v3/skillservice/");
        // An empty id is skipped, which leaves the URL as .../skillservice//devices.
        if (!TextUtils.isEmpty(skillServiceId)) {
            sb.append(skillServiceId);
        }
        sb.append("/devices");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), null, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> deleteResourceById(String path) {
        // The path is joined to the cloud URL with a single slash, so it is given without a
        // leading one: a/b becomes the cloud URL plus /a/b.
        return RestfulUtil.syncRequest(Method.DELETE, CloudEnv.getCloudUrl() + "/" + path, null, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> updateSkillData(String homeId, String skillData) {
        // skillData, and blockDevices in the next method, are already serialized strings sent as
        // PUT bodies under the home's skillservice path.
        return RestfulUtil.syncRequest(Method.PUT, CloudEnv.getCloudUrl() + "/smart-life/v3/home/" + homeId + "/skillservice/skilldata", skillData, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> updateSkillBlockDevices(String homeId, String blockDevices) {
        return RestfulUtil.syncRequest(Method.PUT, CloudEnv.getCloudUrl() + "/smart-life/v3/home/" + homeId + "/skillservice/blockdevices", blockDevices, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getSubsystemInstance(String homeId, String instanceId) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        // The home id sits directly after /smart-life/v3/ and is also used for the headers.
        sb.append("/smart-life/v3/");
        sb.append(homeId);
        sb.append("/subsystem/instance/");
        sb.append(instanceId);
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "", SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> getSubsystemInstances(String homeId, List<String> list) {
        StringBuilder sb = new StringBuilder();
        // Type filters are collected first so that the fixed queryRoom parameter can open the
        // query; empty or null types are skipped. For A, null, then B, the URL ends
        // instances?queryRoom=true&types=A&types=B.
        if (list != null && !list.isEmpty()) {
            for (String type : list) {
                if (!TextUtils.isEmpty(type)) {
                    sb.append("&types=");
                    sb.append(type);
                }
            }
        }
        StringBuilder sb2 = new StringBuilder(CloudEnv.getCloudUrl());
        sb2.append("/smart-life/v3/");
        sb2.append(homeId);
        sb2.append("/subsystem/instances?");
        sb2.append("queryRoom=");
        // Appending the boolean writes the text true.
        sb2.append(true);
        sb2.append(sb);
        return RestfulUtil.syncRequest(Method.GET, sb2.toString(), "", SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    /**
     * The subsystem types the app is configured for.
     */
    public static SyncResult<String> getSubsystemTypes() {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/subsystem/types").toString();
        // Uses the overload that takes headers but no body argument, as the later body-less GETs
        // and DELETEs do.
        return RestfulUtil.syncRequest(Method.GET, url, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    /**
     * The devices bound to one subsystem instance.
     */
    public static SyncResult<String> getSubsystemDevices(String instanceId) {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // Only the cloud URL is checked here; the instance id is appended without validation.
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/subsystem/instance/").append(instanceId)
            .append("/devices").toString();
        return RestfulUtil.syncRequest(Method.GET, url, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getAutoUpgrade() {
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/smart-life/v3/auto-upgrade", null, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> startAutoUpgrade(String body) {
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/smart-life/v3/auto-upgrade", body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> startWholeHouseUpgrade(String homeId, String body) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(body)) {
            return paramsInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/smart-life/v3/whole-house-upgrade/" + homeId, body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> loginMessageCenter(LoginRequestEntity loginRequestEntity) {
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/message-center/v1/login", loginRequestEntity);
    }

    public static SyncResult<String> logoutMessageCenter(LogoutDeviceInfoEntity logoutDeviceInfoEntity) {
        String url = CloudEnv.getCloudUrl() + "/message-center/v1/logout";
        return RestfulUtil.syncRequest(Method.POST, url, logoutDeviceInfoEntity);
    }

    public static SyncResult<String> getSleepFragment(String serviceId, String serialNo, long beginTime, long endTime) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // buildSleepQueryUrl adds serviceId, serialNo, beginTime and endTime. The times are not
        // range-checked in this method.
        return RestfulUtil.syncRequest(Method.GET, buildSleepQueryUrl(cloudUrl + "/smart-life/v3/service/sleep/fragment/", serviceId, serialNo, beginTime, endTime), SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getBreathFragment(Map<String, Object> map) {
        // Only the map's presence is checked. Missing keys are not, so buildFragmentQueryUrl
        // writes null for them.
        if (Objects.isNull(map)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.GET, buildFragmentQueryUrl(cloudUrl + "/smart-life/v3/service/breath/fragment/", map), SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getSleepReport(String serviceId, long beginTime, long endTime) {
        String url;
        if (TextUtils.isEmpty(serviceId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // If either time is zero or negative, the range is left out: service s with beginTime 0
        // gives ?serviceId=s, while times 100 and 200 give ?serviceId=s&beginTime=100&endTime=200.
        if (beginTime <= 0 || endTime <= 0) {
            url = new StringBuilder(cloudUrl).append("/smart-life/v3/service/sleep/report").append("?serviceId=").append(serviceId).toString();
        } else {
            url = new StringBuilder(cloudUrl).append("/smart-life/v3/service/sleep/report").append("?serviceId=").append(serviceId).append("&beginTime=").append(beginTime).append("&endTime=").append(endTime).toString();
        }
        return RestfulUtil.syncRequest(Method.GET, url, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getSleepDetail(String serviceId, String serialNo, long beginTime, long endTime) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // Same query builder and checks as getSleepFragment; only the base path ends in detail/
        // instead of fragment/.
        return RestfulUtil.syncRequest(Method.GET, buildSleepQueryUrl(cloudUrl + "/smart-life/v3/service/sleep/detail/", serviceId, serialNo, beginTime, endTime), SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getSleepCaredPerson(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // The service id is the last path segment after becaredperson/. The add call posts to that
        // base path without an id.
        return RestfulUtil.syncRequest(Method.GET, new StringBuilder(cloudUrl).append("/smart-life/v3/service/sleep/becaredperson/").append(serviceId).toString(), SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> addSleepCaredPerson(Map<String, Object> map) {
        if (Objects.isNull(map)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // The base path ends in a slash and takes no id; the person data travels in the map.
        return RestfulUtil.syncRequest(Method.POST, new StringBuilder(cloudUrl).append("/smart-life/v3/service/sleep/becaredperson/").toString(), map, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> updateSleepCaredPerson(String serviceId, String personId, Map<String, Object> map) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(personId) || map == null) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // The path is becaredperson/serviceId/personId. Update and delete both require the two
        // ids, and update also requires a non-null map.
        return RestfulUtil.syncRequest(Method.PUT, new StringBuilder(cloudUrl).append("/smart-life/v3/service/sleep/becaredperson/").append(serviceId).append("/").append(personId).toString(), map, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> deleteSleepCaredPerson(String serviceId, String personId) {
        if (TextUtils.isEmpty(personId) || TextUtils.isEmpty(serviceId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.DELETE, cloudUrl + "/smart-life/v3/service/sleep/becaredperson/" + serviceId + "/" + personId, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getServiceContactV4(String serviceId) {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // Unlike the v3 getServiceContact, this v4 call does not check the service id, so an empty
        // id ends the URL at contact/.
        String url = new StringBuilder(cloudUrl).append("/smart-life/v4/service/contact/").append(serviceId).toString();
        return RestfulUtil.syncRequest(Method.GET, url, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> unbindSleepDevice(String serviceId, String deviceId) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(deviceId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // unbindSleepDevice and updateSleepBind share the path sleep/bind/serviceId/deviceId and
        // differ only in DELETE versus PUT with a map.
        return RestfulUtil.syncRequest(Method.DELETE, new StringBuilder(cloudUrl).append("/smart-life/v3/service/sleep/bind/").append(serviceId).append("/").append(deviceId).toString(), SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> updateSleepBind(String serviceId, String deviceId, Map<String, Object> map) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(deviceId) || Objects.isNull(map)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.PUT, new StringBuilder(cloudUrl).append("/smart-life/v3/service/sleep/bind/").append(serviceId).append("/").append(deviceId).toString(), map, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getRelationDevices(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // The path built is service/relation/serviceId/devices.
        return RestfulUtil.syncRequest(Method.GET, new StringBuilder(cloudUrl).append("/smart-life/v3/service/relation/").append(serviceId).append("/").append("devices").toString(), SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getCloudResourceList(String path) {
        // The only resource getter that passes false to the header overload instead of 10000.
        // getCloudResources and getCloudResourceDetail build their GETs identically to each other.
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/" + path, null, SyncCloudApiUtil.genAiLifeHeaders(), false);
    }

    public static SyncResult<String> getCloudResources(String path) {
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/" + path, null, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getCloudResourceByPath(String path, String homeId) {
        // Uses CloudEnv.getResourceUrl as the host instead of the cloud URL, with home-scoped
        // headers.
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getResourceUrl() + "/" + path, null, SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> getCloudResourceDetail(String path) {
        return RestfulUtil.syncRequest(Method.GET, CloudEnv.getCloudUrl() + "/" + path, null, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> deleteCloudResource(String path) {
        // Same request as deleteResourceById; both join the path to the cloud URL with one slash.
        return RestfulUtil.syncRequest(Method.DELETE, CloudEnv.getCloudUrl() + "/" + path, null, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> requestUrl(String url) {
        // The URL is used exactly as given, with no CloudEnv host and no explicit headers.
        return RestfulUtil.syncRequest(Method.GET, url, null, false);
    }

    public static SyncResult<String> getAppResource(String resource) {
        // Built as app resource URL, then the app resource path, then the resource, joined by
        // slashes. Both CloudEnv parts are read on every call.
        StringBuilder sb = new StringBuilder(CloudEnv.getAppResourceUrl());
        sb.append('/');
        sb.append(CloudEnv.getAppResourcePath());
        sb.append('/');
        sb.append(resource);
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "", false);
    }

    public static SyncResult<String> inquireCloudScenario(String body) {
        // Scenario calls take their host from getScenarioBaseUrl rather than CloudEnv.getCloudUrl,
        // and pass true to the header overload.
        String url = getScenarioBaseUrl() + "/scenario-manager/v1/scenarios/cloud-inquiry";
        Map<String, String> headers = SyncCloudApiUtil.genAiLifeHeaders();
        return RestfulUtil.syncRequest(Method.POST, url, body, headers, true);
    }

    public static SyncResult<String> getScenarios(String homeId) {
        StringBuilder sb = new StringBuilder();
        sb.append(getScenarioBaseUrl());
        sb.append("/scenario-manager/v3/scenarios");
        // homeId fills the query only when it is non-empty, but it is always handed to
        // genScenarioHeaders.
        if (!TextUtils.isEmpty(homeId)) {
            sb.append("?homeId=");
            sb.append(homeId);
        }
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "", SyncCloudApiUtil.genScenarioHeaders(homeId), 10000);
    }

    public static SyncResult<String> createScenarios(String body) {
        String url = getScenarioBaseUrl() + "/scenario-manager/v2/scenarios";
        Map<String, String> headers = SyncCloudApiUtil.genAiLifeHeaders();
        return RestfulUtil.syncRequest(Method.POST, url, body, headers, true);
    }

    public static SyncResult<String> invokeScenarioFlow(String flowId, String eventType) {
        // flowId fills both the scenario and the flow segment, and the body repeats it: id f gives
        // .../scenarios/f/flow/f/invoke with body {flowId: f, eventType: e}.
        String url = getScenarioBaseUrl() + "/scenario-manager/v1/scenarios/" + flowId + "/flow/" + flowId + "/invoke";
        Map<String, String> headers = SyncCloudApiUtil.genAiLifeHeaders();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("flowId", flowId);
        jsonObject.put("eventType", eventType);
        return RestfulUtil.syncRequest(Method.POST, url, jsonObject, headers, true);
    }

    public static SyncResult<String> invokeEdgeApplication(String applicationId, String eventType, String extension) {
        // The resulting body is {inputParameter: {method: POST, path: /run, body: {eventType: e}},
        // extension: parsed extension}.
        JSONObject inputParameter = new JSONObject();
        inputParameter.put("method", "POST");
        inputParameter.put("path", "/run");
        JSONObject runBody = new JSONObject();
        runBody.put("eventType", eventType);
        inputParameter.put("body", runBody);
        JSONObject requestBody = new JSONObject();
        requestBody.put("inputParameter", inputParameter);
        // The extension string is parsed into a JSON object before nesting, so it is sent as an
        // object rather than as quoted text.
        requestBody.put("extension", JsonUtil.parseObject(extension));
        Map<String, String> headers = SyncCloudApiUtil.genAiLifeHeaders();
        // This put goes into the map genAiLifeHeaders returned, adding x-edge-path run to this
        // request's headers.
        headers.put("x-edge-path", "run");
        String url = getScenarioBaseUrl() + "/scenario-manager/v2/applications/" + applicationId + "/edge";
        return RestfulUtil.syncRequest(Method.POST, url, requestBody, headers, true);
    }

    public static String getScenarioBaseUrl() {
        String scenarioHost = CloudEnv.getScenarioHost();
        if (TextUtils.isEmpty(scenarioHost)) {
            // Fall back to the cached router info and remember the host found there
            AppRouterSelectEntity appRouterSelectEntity = JsonUtil.parseObject(AppCryptoHelper.decryptText(SharedPreferencesUtil.getString("iot_host_info")), AppRouterSelectEntity.class);
            // When parsing yields no entity, the host becomes empty.
            if (appRouterSelectEntity == null) {
                scenarioHost = "";
            } else {
                scenarioHost = appRouterSelectEntity.getScenarioHost();
            }
            if (TextUtils.isEmpty(scenarioHost)) {
                // If neither source has a host, a router refresh is started. This call does not
                // wait for it and continues with the empty host.
                AppRouterManager.getInstance().startAppRouterRefresh();
            }
            // The fallback result is stored even when empty. The next call then repeats this
            // lookup until a non-empty host has been set.
            CloudEnv.setScenarioHost(scenarioHost);
        }
        StringBuilder sb = new StringBuilder();
        // A null host reaches this point only when the router entity's getter returned null;
        // callers then get an empty base.
        if (scenarioHost == null) {
            return "";
        }
        if (!scenarioHost.contains("https://")) {
            sb.append("https://");
        }
        sb.append(scenarioHost);
        if (!scenarioHost.endsWith(":8443")) {
            sb.append(":443");
        }
        return sb.toString();
    }

    public static SyncResult<String> updateUserAppRoom(String homeId, String roomId, String body) {
        // The three userApp room calls send the caller's string body, or an empty one for delete,
        // to the homes/homeId/rooms/roomId path through the overload without explicit headers.
        return RestfulUtil.syncRequest(Method.PUT, CloudEnv.getCloudUrl() + "/userApp/v1.2.0/homes/" + homeId + "/rooms/" + roomId, body);
    }

    public static SyncResult<String> deleteUserAppRoom(String homeId, String roomId) {
        return RestfulUtil.syncRequest(Method.DELETE, CloudEnv.getCloudUrl() + "/userApp/v1.2.0/homes/" + homeId + "/rooms/" + roomId, "");
    }

    public static SyncResult<String> addDeviceToRoom(String homeId, String roomId, String body) {
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/userApp/v1.2.0/homes/" + homeId + "/rooms/" + roomId + "/devices", body);
    }

    public static SyncResult<String> getHomeRooms(String homeId) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/smart-life/v2/homes/");
        sb.append(homeId);
        sb.append('/');
        // The URL keeps a trailing slash after rooms.
        sb.append("rooms/");
        return RestfulUtil.syncRequest(Method.GET, sb.toString(), "", SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> sendBatchCommand(Bundle bundle, String body) {
        String cloudUrl = CloudEnv.getCloudUrl();
        // The Bundle only shapes the headers; the body string is posted as given.
        Map headers = buildControlHeaders(bundle);
        return RestfulUtil.syncRequest(Method.POST, cloudUrl + "/device-controller/v1/devices/batchcommand", body, headers, 10000);
    }

    @NonNull
    public static Map<String, String> buildControlHeaders(Bundle bundle) {
        Map<String, String> headers = SyncCloudApiUtil.genAiLifeHeaders();
        // Without a Bundle, no trace or control headers are added and the plain genAiLifeHeaders
        // map is returned.
        if (bundle == null) {
            return headers;
        }
        // A Bundle that lacks x-control-type yields 1, so the header reads 1.
        String controlType = String.valueOf(bundle.getInt("x-control-type", 1));
        // Each call with a Bundle gets a fresh trace id from TraceIdUtil.
        headers.put("x-e2e-traceid", TraceIdUtil.generateId());
        // With no control source name in CloudEnv, the source is the device market name and the
        // next header's type is 2. With a name set, the name is used and the type is 1.
        headers.put("x-control-source", TextUtils.isEmpty(CloudEnv.getControlSourceName()) ? RefSystemProperties.getMarketNameWithDisplayName(true) : CloudEnv.getControlSourceName());
        headers.put("x-control-source-type", String.valueOf(TextUtils.isEmpty(CloudEnv.getControlSourceName()) ? 2 : 1));
        headers.put("x-control-type", TextUtils.isEmpty(controlType) ? String.valueOf(1) : controlType);
        return headers;
    }

    public static SyncResult<String> getEndpointSignature(String identityId) {
        if (TextUtils.isEmpty(identityId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            // This host check returns -1 with its own message rather than domainInvalidResult.
            return new SyncResult<>(-1, "get token inner env invalid.");
        }
        String url = new StringBuilder(cloudUrl).append("/account-manager/v2/endpoint/signature").toString();
        HashMap hashMap = new HashMap();
        hashMap.put("identityId", identityId);
        return RestfulUtil.syncRequest(Method.POST, url, hashMap, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static String buildFragmentQueryUrl(String baseUrl, Map<String, Object> map) {
        // Each value is appended through StringBuilder, so an absent key prints null. A map
        // without durationTime gives ...&endTime=2&durationTime=null. A null map is not handled
        // here; getBreathFragment checks it first.
        return new StringBuilder(baseUrl).append("?serviceId=").append(map.get("serviceId")).append("&serialNo=").append(map.get("serialNo")).append("&beginTime=").append(map.get("beginTime")).append("&endTime=").append(map.get("endTime")).append("&durationTime=").append(map.get("durationTime")).toString();
    }

    public static String buildSleepQueryUrl(String baseUrl, String serviceId, String serialNo, long beginTime, long endTime) {
        // Values are appended unencoded, and long times print as plain digits: 100 and 200 give
        // &beginTime=100&endTime=200.
        return new StringBuilder(baseUrl).append("?serviceId=").append(serviceId).append("&serialNo=").append(serialNo).append("&beginTime=").append(beginTime).append("&endTime=").append(endTime).toString();
    }

    public static SyncResult<String> searchSiteByText(String siteUrl, String key, Map<String, Object> map) {
        // The site URL comes from the caller, not CloudEnv. The URL, key and map must all be
        // present, or -4 is returned.
        if (TextUtils.isEmpty(siteUrl) || TextUtils.isEmpty(key) || map == null) {
            return paramsInvalidResult();
        }
        try {
            // The key is URL-encoded as UTF-8, so a key containing a space is sent with a plus
            // sign in its place. The false argument selects the overload without explicit headers.
            return RestfulUtil.syncRequest(Method.POST, new StringBuilder(siteUrl).append("/mapApi/v1/siteService/searchByText").append("?").append("key=").append(URLEncoder.encode(key, "UTF-8")).toString(), map, false);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is reported as the -1 domain-invalid result.
            return domainInvalidResult();
        }
    }

    public static SyncResult<String> searchNearbySite(String siteUrl, String key, Map<String, Object> map) {
        if (TextUtils.isEmpty(siteUrl) || TextUtils.isEmpty(key) || map == null) {
            return paramsInvalidResult();
        }
        try {
            // Same checks, encoding and failure mapping as searchSiteByText; only the nearbySearch
            // path differs.
            return RestfulUtil.syncRequest(Method.POST, new StringBuilder(siteUrl).append("/mapApi/v1/siteService/nearbySearch").append("?").append("key=").append(URLEncoder.encode(key, "UTF-8")).toString(), map, false);
        } catch (UnsupportedEncodingException e) {
            return domainInvalidResult();
        }
    }

    public static SyncResult<String> reverseGeocode(String siteUrl, String key, Map<String, Object> map) {
        if (TextUtils.isEmpty(siteUrl) || TextUtils.isEmpty(key) || map == null) {
            return paramsInvalidResult();
        }
        try {
            // Same pattern again with the reverseGeocode path.
            return RestfulUtil.syncRequest(Method.POST, new StringBuilder(siteUrl).append("/mapApi/v1/siteService/reverseGeocode").append("?").append("key=").append(URLEncoder.encode(key, "UTF-8")).toString(), map, false);
        } catch (UnsupportedEncodingException e) {
            return domainInvalidResult();
        }
    }

    public static SyncResult<String> reportDeviceData(String homeId, String deviceId, DeviceStateEntity deviceStateEntity) {
        // The device state entity is posted to homes/homeId/devices/deviceId/device-data without
        // explicit headers.
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/home-manager/v1/homes/" + homeId + "/devices/" + deviceId + "/device-data", deviceStateEntity);
    }

    public static SyncResult<String> getHealthEnquireNotify(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // An empty body string goes with this GET, as with the notify-settings read.
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/service/notifysettings/healthenquire/").append(serviceId).toString();
        return RestfulUtil.syncRequest(Method.GET, url, "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> queryDeviceStatistics(String deviceId, GetDeviceStatisticsDataEntity getDeviceStatisticsDataEntity) {
        String version;
        // v2 is chosen only when the entity exists and reports query support; a null entity
        // selects v1 and is still sent as the body.
        if (getDeviceStatisticsDataEntity == null || !getDeviceStatisticsDataEntity.isSupportQuery()) {
            version = "v1";
        } else {
            version = "v2";
        }
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        sb.append("/data-statistics/");
        sb.append(version);
        sb.append("/devices/");
        sb.append(deviceId);
        sb.append("/statistics");
        return RestfulUtil.syncRequest(Method.POST, sb.toString(), getDeviceStatisticsDataEntity);
    }

    public static SyncResult<String> queryDataReportDetails(String body) {
        // Always the v2 datareport path, with the body string unchecked.
        return RestfulUtil.syncRequest(Method.POST, CloudEnv.getCloudUrl() + "/data-statistics/v2/datareport/details", body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> queryHagAbilities(JSONObject body) {
        // A null body returns -4 before the cloud URL is read.
        if (Objects.isNull(body)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/hag/common/abilities").toString();
        return RestfulUtil.syncRequest(Method.POST, url, body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getDevicePackageDevices() {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/device-package/devices").toString();
        // Plain GET with AI-life headers; only the host is checked.
        return RestfulUtil.syncRequest(Method.GET, url, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> createServiceContact(Map<String, Object> map) {
        if (map == null) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // Creates a contact at service/contact. Update and delete use
        // service/serviceId/contact/contactId instead.
        return RestfulUtil.syncRequest(Method.POST, new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append("contact").toString(), map, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getServiceConfig() {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/config").toString();
        return RestfulUtil.syncRequest(Method.GET, url, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> deleteServiceContact(String serviceId, String contactId) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(contactId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // The path is service/serviceId/contact/contactId, which reverses the segment order of
        // getServiceContact's service/contact/serviceId.
        return RestfulUtil.syncRequest(Method.DELETE, new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append(serviceId).append("/").append("contact").append("/").append(contactId).toString(), "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> updateServiceContact(String serviceId, String contactId, Map<String, String> map) {
        // Both ids are checked but the map is not, so a null map is passed on.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(contactId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.PUT, new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append(serviceId).append("/").append("contact").append("/").append(contactId).toString(), map, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getServiceContact(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.GET, new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append("contact").append("/").append(serviceId).toString(), "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> updateNotifySettings(String serviceId, Map<String, Object> map) {
        if (TextUtils.isEmpty(serviceId) || Objects.isNull(map)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // The settings PUT and getNotifySettings' GET share the path notifysettings/serviceId.
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/service/notifysettings/").append(serviceId).toString();
        return RestfulUtil.syncRequest(Method.PUT, url, map, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getNotifySettings(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/service/notifysettings/").append(serviceId).toString();
        return RestfulUtil.syncRequest(Method.GET, url, "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> openService(Map<String, Object> map) {
        if (Objects.isNull(map)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // openService and closeService post a non-null map to the paths openning and unopenning
        // respectively.
        return RestfulUtil.syncRequest(Method.POST, new StringBuilder(cloudUrl).append("/smart-life/v3/service/openning").toString(), map, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> closeService(Map<String, Object> map) {
        if (Objects.isNull(map)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.POST, new StringBuilder(cloudUrl).append("/smart-life/v3/service/unopenning").toString(), map, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> resetService(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // DELETE to service/serviceId/reset with an empty body.
        return RestfulUtil.syncRequest(Method.DELETE, new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append(serviceId).append("/").append("reset").toString(), "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> postServiceEvents(String body) {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // Only the host is checked; the body string is posted unvalidated, as in postServiceOrder.
        return RestfulUtil.syncRequest(Method.POST, new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append("events").toString(), body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getServiceSummary(String homeId, String days) {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // The query follows summary/ after its trailing slash. homeId and days are appended
        // unchecked.
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append("summary/?homeId=").append(homeId).append("&days=").append(days).toString();
        return RestfulUtil.syncRequest(Method.GET, url, "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> updateEventRead(String body) {
        // Unlike the nearby post and put calls, this one rejects an empty body with -4.
        if (TextUtils.isEmpty(body)) {
            return paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.POST, new StringBuilder(cloudUrl).append("/smart-life/v3/service/updateEventReadFlag").toString(), body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> postServiceOrder(String body) {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.POST, new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append("order").toString(), body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> reportMistake(String body) {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        // Both reportMistake and markNotifyRead use PUT with an unchecked body under service/.
        return RestfulUtil.syncRequest(Method.PUT, new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append("mistakereporting").toString(), body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> markNotifyRead(String body) {
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.PUT, new StringBuilder(cloudUrl).append("/smart-life/v3/service/").append("notifyreaded").toString(), body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> updateHome(String homeId, String body) {
        // The home id is the last segment of /smart-life/v3/home/, which differs from the
        // home-manager base used for members.
        return RestfulUtil.syncRequest(Method.PUT, CloudEnv.getCloudUrl() + "/smart-life/v3/home/" + homeId, body, SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }

    public static SyncResult<String> getHomeMembers(String homeId) {
        // Members are read, removed and updated through getHomesBaseUrl, meaning the v1
        // home-manager path.
        return RestfulUtil.syncRequest(Method.GET, getHomesBaseUrl() + homeId + "/members", "");
    }

    public static SyncResult<String> removeHomeMember(String homeId, String memberId) {
        return RestfulUtil.syncRequest(Method.DELETE, getHomesBaseUrl() + homeId + "/members/" + memberId, "");
    }

    public static SyncResult<String> updateHomeMember(String homeId, String memberId, MemberInfoEntity memberInfoEntity) {
        return RestfulUtil.syncRequest(Method.PUT, getHomesBaseUrl() + homeId + "/members/" + memberId, memberInfoEntity);
    }

    public static SyncResult<String> addHomeMember(String homeId, MemberInfoEntity memberInfoEntity) {
        StringBuilder sb = new StringBuilder(CloudEnv.getCloudUrl());
        // Adding a member uses the v2 home-manager path, while the other member calls use v1
        // through getHomesBaseUrl.
        sb.append("/home-manager/v2/homes/");
        sb.append(homeId);
        sb.append("/members");
        return RestfulUtil.syncRequest(Method.POST, sb.toString(), memberInfoEntity);
    }
}
