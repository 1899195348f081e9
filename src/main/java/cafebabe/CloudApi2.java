/*
 * Builds REST request URLs and bodies for the app's cloud, CDN and sandbox endpoints, then hands
 * each one to RestfulService2 together with the caller's RequestCallback2, so results arrive
 * through that callback rather than as return values. Base paths come from small final helpers
 * such as getCloudUrl3, getSmartLifeV3HomeUrl, getOprManagerV1Url or getRulesUrl, which read the
 * host from IotHostManager on every call. Static files are read from CloudConfig.getCloudCdnUrl
 * or, in beta or restricted cases, from the sandbox host. Many methods first pass their arguments
 * through CloudConfig.checkParams and return early when it fails; a few also report failures
 * themselves with onRequestFailure and code -1. The class keeps no mutable fields, only the TAG
 * and HTTPS_PREFIX constants and the instance held by SingletonHolder, so it imposes no call order
 * of its own.
 */
package cafebabe;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.ContributionReq;
import com.huawei.smarthome.common.entity.entity.model.DeviceGroupRegister;
import com.huawei.smarthome.common.entity.entity.model.DeviceGroupUpdateEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceBaseInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DownloadObjectReqEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeModel;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.NfcDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.cloud.RefreshTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.UploadObjectReqEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RequestRuleEventEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleEventHistroyEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleListModel;
import com.huawei.smarthome.common.entity.hag.ability.AbilityStateRequestBody;
import com.huawei.smarthome.common.entity.hag.ability.DeviceAbilitiesRequestBody;
import com.huawei.smarthome.common.entity.hag.cards.CardsEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.messagecenter.entity.MessageParam;
import com.huawei.smarthome.common.entity.utils.PrivacyHttp;
import com.huawei.smarthome.common.lib.R;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.hilink.entity.entity.model.DeviceBridgeSceneEntity;

import java.io.File;
import java.io.Serializable;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CloudApi2 {
    /**
     * Log tag passed to every LogUtil call in this class, including the calls made from the
     * anonymous E2eRequest subclasses through CloudApi2.TAG.
     */
    public static final String TAG = "j81";
    public static final String HTTPS_PREFIX = DomainConfig.getInstance().getHttpsTag() + "://";

    public CloudApi2() {}

    /**
     * Returns the same fixed resolution literal that getHomeLayout writes into its resolution
     * query parameter.
     */
    public static String getHouseOverview3dLayoutResolution() {
        return "SD";
    }

    /**
     * Returns the shared instance held by SingletonHolder; the holder class is only initialised on
     * first access, so creation is lazy and the JVM's class-initialisation locking makes it happen
     * once even under concurrent first calls.
     */
    public static CloudApi2 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 删除账号用户
     *
     * @param requestCallback 异步回调
     */
    public void getAccountUser(RequestCallback2 requestCallback) {
        // Issues a DELETE, not a GET, against the account-manager user resource; the URL is fixed,
        // so there is nothing to validate and the outcome reaches the caller only through
        // requestCallback.
        RestfulService2.deleteRequest(CommonUtils2.concat(getCloudUrl3(), "/account-manager/v1/user"),
            requestCallback);
    }

    /**
     * Root of nearly every cloud URL in this class. It asks IotHostManager on each call instead of
     * caching the value, so each request is built against whatever cloud host is configured at the
     * moment it is created.
     */
    public final String getCloudUrl3() {
        return IotHostManager.getInstance().getCloudUrl();
    }

    /**
     * 删除用户token
     *
     * @param requestCallback 异步回调
     */
    public void getToken(RequestCallback2 requestCallback) {
        // Sends a DELETE for the end-user token to a fixed versioned path; no argument needs
        // checking.
        RestfulService2.deleteRequest(CommonUtils2.concat(getCloudUrl3(), "/na/v1.2.0/enduser/token"),
            requestCallback);
    }

    /**
     * 查询用户kdc-key
     *
     * @param requestCallback 异步回调 query user kdc-key
     */
    public void getKdcKey(RequestCallback2 requestCallback) {
        // Plain concatenation of the cloud root and the kdc-key path; the GET carries no query
        // parameters and no extra headers (null).
        String url = getCloudUrl3() + "/user-service/userkey/v1/kdc-key";
        RestfulService2.getAuthorized(url, null, requestCallback);
    }

    /**
     * 查询指定设备信息
     *
     * @param homeId          设备ID
     * @param labelId         homeId查询参数
     * @param requestCallback 异步回调
     */
    public void getDeviceList(String homeId, String labelId, RequestCallback2 requestCallback) {
        // Nothing is sent if CloudConfig.checkParams rejects the callback or homeId.
        if (!CloudConfig.checkParams(requestCallback, homeId)) {
            return;
        }
        // The homeId argument becomes a path segment after /smart-life/v2/devices/, while labelId,
        // when non-empty, is sent as the homeId query parameter. Example: homeId "d1" and labelId
        // "h9" give ".../devices/d1?homeId=h9"; an empty labelId gives ".../devices/d1". Neither
        // value is URL-encoded.
        StringBuffer urlBuffer = new StringBuffer(getDevicesUrl());
        urlBuffer.append(homeId);
        if (!TextUtils.isEmpty(labelId)) {
            urlBuffer.append("?homeId=");
            urlBuffer.append(labelId);
        }
        RestfulService2.getAuthorized(urlBuffer.toString(), null, requestCallback);
    }

    /**
     * 上报设备数据
     *
     * @param deviceStateEntity deviceStateEntity
     * @param requestCallback   回调
     */
    public void postDeviceData(String spaceHomeId, String deviceId, DeviceStateEntity deviceStateEntity,
                               RequestCallback2 requestCallback) {
        // All three of spaceHomeId, deviceId and the state entity pass through checkParams before
        // the URL is built.
        if (!CloudConfig.checkParams(requestCallback, spaceHomeId, deviceId, deviceStateEntity)) {
            return;
        }
        // Resulting path: home-manager/v1/homes/{spaceHomeId}/devices/{deviceId}/device-data, to
        // which the state entity is posted as the JSON body.
        String url = CommonUtils2.concat(getHomeManagerHomesUrl(), spaceHomeId, "/devices/", deviceId,
            "/device-data");
        RestfulService2.postJson(url, deviceStateEntity, requestCallback);
    }

    /**
     * 查询指定homeId下设备列表
     *
     * @param spaceHomeId                  spaceHomeId
     * @param requestCallback 异步回调 query default interface
     */
    public void getHomeDevices(String spaceHomeId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, spaceHomeId)) {
            return;
        }
        // Lists the devices of one home through the userApp v1.2.0 homes endpoint; spaceHomeId
        // "h1" gives ".../homes/h1/devices".
        RestfulService2.getAuthorized(CommonUtils2.concat(getUserAppHomesUrl(), spaceHomeId, "/devices"), null,
            requestCallback);
    }

    /**
     * 查询指定房间下设备列表
     *
     * @param spaceHomeId                  spaceHomeId
     * @param roomId                  roomId
     * @param requestCallback 异步回调 query default interface
     */
    public void getRoomDevices(String spaceHomeId, String roomId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, spaceHomeId, roomId)) {
            return;
        }
        // Nests roomId under the home: .../homes/{spaceHomeId}/rooms/{roomId}/devices. Both ids
        // were checked above and are inserted unencoded.
        RestfulService2.getAuthorized(CommonUtils2.concat(getUserAppHomesUrl(), spaceHomeId, "/rooms/", roomId,
            "/devices"), null, requestCallback);
    }

    /**
     * 查询app最新版本信息
     *
     * @param requestCallback 异步回调 query app version
     */
    public void getAppVersion(RequestCallback2 requestCallback) {
        // Reads a static JSON file from the CDN root rather than a cloud API, so no ids are
        // needed.
        RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), "appversion.json"),
            null, requestCallback);
    }

    /**
     * 下载版本文件
     *
     * @param cloudVersion    productId
     * @param requestCallback callback
     */
    public void getCloudVersion(String cloudVersion, RequestCallback2 requestCallback) {
        // Besides the parameter check, the access token must be valid; when it is not, this method
        // returns without touching the callback, whereas login and getDeviceHistoryData report the
        // invalid token as failure -1.
        if (!CloudConfig.checkParams(requestCallback, cloudVersion) || !CloudConfig.isAccessTokenValid()) {
            return;
        }
        // The version argument is used as a CDN directory name: "abc" resolves to
        // {cdn}abc/version.json.
        RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), cloudVersion,
            "/version.json"), null, requestCallback);
    }

    /**
     * 下载升级白名单
     *
     * @param requestCallback 异步回调 get fwupgrade whitelist package
     */
    public void getUpgradeWhitelist(RequestCallback2 requestCallback, boolean isDefaultLanguage) {
        // An empty directory part selects the default whitelist.json directly under
        // fwupgrade_whitelist/v2/.
        String fileType = "";
        if (!isDefaultLanguage) {
            // For a non-default language the stored language setting is mapped by LanguageHelper
            // to a directory string, which is joined directly in front of "whitelist.json" with no
            // separator added here.
            String language = DataBaseApi.getInternalStorage("device_upgrade_whitelist_language");
            fileType = LanguageHelper.getWhiteListDirectory(language);
        }
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl()
            + "fwupgrade_whitelist/v2/" + fileType + "whitelist.json", null, requestCallback);
    }

    /**
     * 查询升级白名单文件的版本信息
     *
     * @param requestCallback 异步回调 get fwupgrade whitelist versio
     */
    public void getFwUpgradeWhitelistVersion(RequestCallback2 requestCallback) {
        // Companion of getUpgradeWhitelist: same CDN folder, but it reads version.json and never
        // inserts a language directory.
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl()
            + "fwupgrade_whitelist/v2/version.json", null, requestCallback);
    }

    /**
     * 下载url内容
     *
     * @param objectUrl       objectUrl
     * @param requestCallback 回调对象
     */
    public void downloadUrlContent(String objectUrl, RequestCallback2 requestCallback) {
        // Only the callback and the absolute URL are checked; no cloud or CDN prefix is added to
        // objectUrl.
        if (!CloudConfig.checkParams(requestCallback, objectUrl)) {
            return;
        }
        // Uses RestfulService2.get with the caller's URL, while getUrlContent below routes the
        // same kind of URL through getAuthorized.
        RestfulService2.get(objectUrl, null, requestCallback);
    }

    /**
     * 获取文件的url
     *
     * @param objectUrl       objectUrl
     * @param requestCallback 回调对象
     */
    public void getUrlContent(String objectUrl, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, objectUrl)) {
            return;
        }

        // Same absolute-URL pattern as downloadUrlContent, sent through getAuthorized instead of
        // get.
        RestfulService2.getAuthorized(objectUrl, null, requestCallback);
    }

    /**
     * 查询联动事件
     *
     * @param ruleId   ruleId
     * @param callback callback
     */
    public void getRuleEvents(Serializable ruleId, RequestCallback2 callback) {
        // Dispatches on the runtime type of the Serializable argument: a RuleEventHistroyEntity
        // takes the per-device history path and a RequestRuleEventEntity the paged query path. Any
        // other type, or null, matches neither instanceof check, so nothing is sent and the
        // callback is not called.
        if (ruleId instanceof RuleEventHistroyEntity) {
            RuleEventHistroyEntity messageEntity = (RuleEventHistroyEntity) ruleId;
            getRuleEventHistories(messageEntity, callback);
        }
        if (ruleId instanceof RequestRuleEventEntity) {
            RequestRuleEventEntity requestEntity = (RequestRuleEventEntity) ruleId;
            getRuleEventsByRequest(requestEntity, callback);
        }
    }

    public final void getRuleEventsByRequest(RequestRuleEventEntity requestEntity, RequestCallback2 callback) {
        // The entity itself is checked here; its homeId is checked separately below because the
        // query cannot be built without it.
        if (!CloudConfig.checkParams(callback, requestEntity)) {
            return;
        }
        StringBuilder urlBuilder = new StringBuilder(getCloudUrl3());
        urlBuilder.append("/rule-manager/v1/rule/events?");
        // A missing homeId is reported to the caller as failure -1, logged, and the half-built URL
        // is dropped.
        if (requestEntity.getHomeId() == null) {
            callback.onRequestFailure(-1, "The parameter is invalid !!!");
            LogUtil.warn(true, TAG, "getRuleEvents the home id is null");
            return;
        }
        // homeId is the first query parameter so each optional one can start with "&". Optional
        // values are appended only when non-null and are not URL-encoded. Example: homeId 7,
        // pageSize 20 and a null cursor give ".../rule/events?homeId=7&pageSize=20".
        urlBuilder.append("homeId=");
        urlBuilder.append(requestEntity.getHomeId());
        if (requestEntity.getCursor() != null) {
            urlBuilder.append("&cursor=");
            urlBuilder.append(requestEntity.getCursor());
        }
        if (requestEntity.getPageSize() != null) {
            urlBuilder.append("&pageSize=");
            urlBuilder.append(requestEntity.getPageSize());
        }
        if (requestEntity.getStartTime() != null) {
            urlBuilder.append("&starttime=");
            urlBuilder.append(requestEntity.getStartTime());
        }
        if (requestEntity.getEventId() != null) {
            urlBuilder.append("&eventId=");
            urlBuilder.append(requestEntity.getEventId());
        }
        if (requestEntity.getEndTime() != null) {
            urlBuilder.append("&endtime=");
            urlBuilder.append(requestEntity.getEndTime());
        }
        RestfulService2.getAuthorized(urlBuilder.toString(), null, callback);
    }

    public final void getRuleEventHistories(RuleEventHistroyEntity messageEntity, RequestCallback2 callback) {
        // Builds .../rule/events/{deviceId}/histories?homeId={homeId}; deviceId and homeId are
        // taken from the entity and inserted without encoding.
        StringBuilder urlBuilder = new StringBuilder(getCloudUrl3());
        urlBuilder.append("/rule-manager/v1/rule/events/");
        urlBuilder.append(messageEntity.getDeviceId());
        urlBuilder.append("/histories?homeId=");
        urlBuilder.append(messageEntity.getHomeId());

        // pageIndex is a string in this entity and is added only when non-empty.
        if (!TextUtils.isEmpty(messageEntity.getPageIndex())) {
            urlBuilder.append("&pageIndex=");
            urlBuilder.append(messageEntity.getPageIndex());
        }
        // Page sizes below 10 are raised to 10, so a pageSize is sent in both branches:
        // getPageSize 5 yields "&pageSize=10", while 25 yields "&pageSize=25".
        if (messageEntity.getPageSize() < 10) {
            urlBuilder.append("&pageSize=");
            urlBuilder.append(10);
        } else {
            urlBuilder.append("&pageSize=");
            urlBuilder.append(messageEntity.getPageSize());
        }
        // Start and end times are optional and appended only when non-empty, after the page
        // parameters.
        if (!TextUtils.isEmpty(messageEntity.getStartTime())) {
            urlBuilder.append("&starttime=");
            urlBuilder.append(messageEntity.getStartTime());
        }
        if (!TextUtils.isEmpty(messageEntity.getEndTime())) {
            urlBuilder.append("&endtime=");
            urlBuilder.append(messageEntity.getEndTime());
        }
        RestfulService2.getAuthorized(urlBuilder.toString(), null, callback);
    }

    /**
     * 添加联动服务
     *
     * @param ruleInfoEntity  ruleInfoEntity
     * @param requestCallback 异步回调
     */
    public void postRule(RuleInfoEntity ruleInfoEntity, RequestCallback2 requestCallback) {
        // Creates a rule by POSTing the entity to the userApp v1.2.0 rules collection; this method
        // performs no argument check of its own.
        RestfulService2.postJson(getRulesUrl(), ruleInfoEntity, requestCallback);
    }

    /**
     * 修改联动服务
     *
     * @param ruleInfoEntity  ruleInfoEntity
     * @param requestCallback 回调
     */
    public void updateRule(RuleInfoEntity ruleInfoEntity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, ruleInfoEntity)) {
            return;
        }
        // Updates use PUT on the same collection URL as postRule; the URL carries no rule id, so
        // the target rule can only be identified from the body.
        RestfulService2.putJson(getRulesUrl(), ruleInfoEntity, requestCallback);
    }

    /**
     * 批量删除联动服务
     *
     * @param ruleListModel 批量删除的ruleId
     * @param requestCallback 异步回调
     */
    public void batchDeleteRules(RuleListModel ruleListModel, RequestCallback2 requestCallback) {
        // Batch deletion is a POST to rules/batchDelete carrying the RuleListModel, not an HTTP
        // DELETE.
        RestfulService2.postJson(getRulesUrl() + "/batchDelete", ruleListModel, requestCallback);
    }

    /**
     * 删除指定联动服务
     *
     * @param ruleId          ruleId
     * @param requestCallback 异步回调 delete rule
     */
    public void deleteRule(String ruleId, RequestCallback2 requestCallback) {
        // Single deletion appends the raw ruleId as a path segment: ruleId "r1" gives
        // ".../rules/r1".
        RestfulService2.deleteRequest(getRulesUrl() + "/" + ruleId, requestCallback);
    }

    /**
     * get rules
     *
     * @param author      作者
     * @param rulesEntity 查询条件
     */
    public void getRules(String author, GetRulesDataEntity rulesEntity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, rulesEntity)) {
            return;
        }
        // Unlike getRuleEventsByRequest, this builder URL-encodes each string value with
        // Uri.encode, so a space or '&' in a rule name becomes %20 or %26 instead of splitting the
        // query.
        StringBuilder urlBuilder = new StringBuilder(getCloudUrl3());
        urlBuilder.append("/rule-manager/v1/rules?");
        urlBuilder.append("author=");
        // author is always present and comes first, which lets the later parameters start with
        // '&'.
        urlBuilder.append(Uri.encode(author));
        if (!TextUtils.isEmpty(rulesEntity.getRuleId())) {
            urlBuilder.append("&ruleId=");
            urlBuilder.append(Uri.encode(rulesEntity.getRuleId()));
        }
        if (!TextUtils.isEmpty(rulesEntity.getExecutor())) {
            urlBuilder.append("&executor=");
            urlBuilder.append(Uri.encode(rulesEntity.getExecutor()));
        }
        // Only rule types 1 and 2 are forwarded; any other value, such as 0 or 3, leaves the
        // ruleType parameter out entirely.
        if (rulesEntity.getRuleType() == 1 || rulesEntity.getRuleType() == 2) {
            urlBuilder.append("&ruleType=");
            urlBuilder.append(rulesEntity.getRuleType());
        }
        if (!TextUtils.isEmpty(rulesEntity.getName())) {
            urlBuilder.append("&name=");
            urlBuilder.append(Uri.encode(rulesEntity.getName()));
        }
        RestfulService2.getAuthorized(urlBuilder.toString(), null, requestCallback);
    }

    /**
     * Ends in a slash so callers can append relative segments such as "devices/", "homes/" or
     * "hag/cards" directly.
     */
    public final String getSmartLifeV2Url() {
        return CommonUtils2.concat(getCloudUrl3(), "/smart-life/v2/");
    }

    /**
     * Base for v3 home endpoints; the trailing slash lets ids or fixed segments like
     * "sharecode/..." follow directly.
     */
    public final String getSmartLifeV3HomeUrl() {
        return getCloudUrl3() + "/smart-life/v3/home/";
    }

    /**
     * Base for v3 device endpoints such as guest-strategy, guest-share and alias.
     */
    public final String getSmartLifeV3DeviceUrl() {
        return getCloudUrl3() + "/smart-life/v3/device/";
    }

    /**
     * 获取场景列表
     *
     * @param homeId   homeId
     * @param callback 回调
     */
    public void getDeviceScenes(String homeId, String sceneId, RequestCallback2 callback) {
        // homeId is required; sceneId is an optional filter and may be empty.
        if (!CloudConfig.checkParams(callback, homeId)) {
            return;
        }
        // Builds smart-life/v2/devices/{homeId}/scenes and, when sceneId is non-empty, adds
        // "?sceneId=...": homeId "h" and sceneId "3" give ".../devices/h/scenes?sceneId=3".
        StringBuffer urlBuffer = new StringBuffer(getSmartLifeV2Url());
        urlBuffer.append("devices/");
        urlBuffer.append(homeId);
        urlBuffer.append("/scenes");

        if (!TextUtils.isEmpty(sceneId)) {
            urlBuffer.append("?sceneId=");
            urlBuffer.append(sceneId);
        }
        RestfulService2.getAuthorized(urlBuffer.toString(), null, callback);
    }

    /**
     * 修改设备场景
     *
     * @param homeId   homeId
     * @param callback 回调
     */
    public void updateDeviceScenes(String homeId, List<DeviceBridgeSceneEntity> entity, boolean isForce, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, entity)) {
            return;
        }
        // Replaces scenes with a PUT of the whole list to the plural /scenes path; the
        // single-scene add and delete below use the singular /scene path.
        StringBuffer urlBuffer = new StringBuffer(getSmartLifeV2Url());
        urlBuffer.append("devices/");
        urlBuffer.append(homeId);
        urlBuffer.append("/scenes");
        // isForce adds rollback=true, the only query parameter on this URL.
        if (isForce) {
            urlBuffer.append("?rollback=true");
        }
        RestfulService2.putJson(urlBuffer.toString(), entity, callback);
    }

    /**
     * 新增设备场景
     *
     * @param callback callback
     */
    public void updateDeviceScene(String homeId, JSONObject entity, boolean isForce, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, entity)) {
            return;
        }
        // Posts one scene to the singular /scene path; rollback=true is appended when isForce is
        // set, as in updateDeviceScenes.
        StringBuffer urlBuffer = new StringBuffer(getSmartLifeV2Url());
        urlBuffer.append("devices/");
        urlBuffer.append(homeId);
        urlBuffer.append("/scene");
        if (isForce) {
            urlBuffer.append("?rollback=true");
        }
        RestfulService2.postJson(urlBuffer.toString(), entity, callback);
    }

    /**
     * 删除设备场景
     *
     * @param callback callback
     */
    public void deleteDeviceScene(String homeId, int sceneId, boolean isForce, RequestCallback2 callback) {

        if (!CloudConfig.checkParams(callback, homeId)) {
            return;
        }
        // The int sceneId is appended after /scene/: homeId "h", sceneId 5 and isForce true give
        // ".../devices/h/scene/5?rollback=true".
        StringBuffer urlBuffer = new StringBuffer(getSmartLifeV2Url());
        urlBuffer.append("devices/");
        urlBuffer.append(homeId);
        urlBuffer.append("/scene/");
        urlBuffer.append(sceneId);
        if (isForce) {
            urlBuffer.append("?rollback=true");
        }
        RestfulService2.deleteRequest(urlBuffer.toString(), callback);
    }

    /**
     * Same host and prefix as getSmartLifeV2Url plus "devices/", built by plain concatenation.
     */
    public final String getDevicesUrl() {
        return getCloudUrl3() + "/smart-life/v2/devices/";
    }

    /**
     * get Assets From Cloud
     *
     * @param type     type of the assets
     * @param key      key of the assets
     * @param callback 回调
     */
    public void getAssetsFromCloud(String type, String key, RequestCallback2 callback) {
        // Rejects a key without a type because getAssetsUrl would otherwise produce
        // ".../assets&key=..." with no '?'. This path only logs and returns without calling the
        // callback, whereas deleteAssetsFromCloud reports -1.
        if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(key)) {
            LogUtil.warn(true, TAG, "getAssetsFromCloud error type or key");
            return;
        }
        RestfulService2.getAuthorized(getAssetsUrl(type, key), null, callback);
    }

    /**
     * post Assets
     *
     * @param assertEntityList assertEntityList
     * @param callback         回调
     */
    public void postAssets(List<AssetEntity> assertEntityList, RequestCallback2 callback) {
        // Posts the asset list as the request body to home-manager/v1/user/assets; no checks are
        // made on the list or callback here.
        StringBuilder builder = new StringBuilder(getHomeManagerUserUrl() + "assets");
        RestfulService2.postJson(builder.toString(), assertEntityList, callback);
    }

    /**
     * delete Assets From Cloud
     *
     * @param type     type of the assets
     * @param key      key of the assets
     * @param callback 回调
     */
    public void deleteAssetsFromCloud(String type, String key, RequestCallback2 callback) {
        // Only a null callback aborts silently; an invalid type/key combination is reported
        // through the callback.
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(key)) {
            LogUtil.warn(true, TAG, "deleteAssetsFromCloud error type or key");
            callback.onRequestFailure(-1, "");
            return;
        }
        // Reuses getAssetsUrl, so the query is composed exactly as for getAssetsFromCloud.
        String url = getAssetsUrl(type, key);
        RestfulService2.deleteRequest(url, callback);
    }

    public final String getAssetsUrl(String type, String key) {
        // Composes the assets query: type "t" alone gives "assets?type=t", type and key give
        // "assets?type=t&key=k", and both empty give the bare "assets". Values are appended
        // without encoding, and callers are expected to block a key without a type.
        StringBuilder builder = new StringBuilder(getHomeManagerUserUrl() + "assets");
        if (!TextUtils.isEmpty(type)) {
            builder.append("?type=");
            builder.append(type);
        }
        if (!TextUtils.isEmpty(key)) {
            builder.append("&key=");
            builder.append(key);
        }
        return builder.toString();
    }

    /**
     * post guest strategy
     *
     * @param entity         entity
     * @param requestCallback requestCallback
     */
    public void postGuestStrategy(JSONObject entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, entity)) {
            return;
        }
        // Posts the strategy JSON to the v3 device guest-strategy endpoint.
        RestfulService2.postJson(getSmartLifeV3DeviceUrl() + "guest-strategy", entity, requestCallback);
    }

    /**
     * get guest strategy list by type
     *
     * @param homeId         homeId
     * @param type           type
     * @param requestCallback requestCallback
     */
    public void getGuestStrategyByType(String homeId, String type, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, homeId, type)) {
            return;
        }
        // Puts homeId in the path and type in the query:
        // .../v3/device/{homeId}/guest-strategy?type={type}; neither value is encoded.
        RestfulService2.getAuthorized(getSmartLifeV3DeviceUrl() + homeId + "/guest-strategy?type=" + type, null,
            requestCallback);
    }

    /**
     * 根据 Ability 查询设备信息
     *
     * @param requestBody requestBody
     * @param callback 回调
     */
    public void getDeviceAbilities(DeviceAbilitiesRequestBody requestBody, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, requestBody)) {
            return;
        }
        // This endpoint lives on the commercial CDN host rather than the cloud root, and that host
        // value may come without a scheme.
        String deviceAbilitiesUrl = DomainConfig.getInstance().getCommercialCdnUrl()
            + "/smart-life/v2/hag/device-abilities";
        String httpsPrefix = HTTPS_PREFIX;
        // Prefixes HTTPS_PREFIX only when the URL does not already contain it, so a host
        // configured with or without the scheme ends up as one scheme-qualified URL.
        RestfulService2.postJson(!deviceAbilitiesUrl.contains(httpsPrefix) ? httpsPrefix + deviceAbilitiesUrl
            : deviceAbilitiesUrl, requestBody, callback);
    }

    /**
     * 获取快应用版本信息
     *
     * @param callback callback
     */
    public void getFastAppVersion(RequestCallback2 callback) {
        // Fixed CDN JSON file under operation/hag; there are no arguments to validate.
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl() + "operation/hag/fastapp_version.json",
            null, callback);
    }

    /**
     * 删除合并的家庭
     *
     * @param homeId          homeId
     * @param requestCallback requestCallback
     */
    public void getMergedHome(String homeId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, homeId)) {
            return;
        }
        // Sends a DELETE to smart-life/v3/mergedhomes/{homeId}; postMergedHomes posts to the
        // parent collection path.
        RestfulService2.deleteRequest(getCloudUrl3() + "/smart-life/v3/mergedhomes/" + homeId, requestCallback);
    }

    /**
     * @param callback callback
     */
    public void getNssConfig(RequestCallback2 callback) {
        // Fixed CDN configuration file read without parameters.
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl() + "operation/nss/nss_config.json", null, callback);
    }

    /**
     * @param callback callback
     */
    public void getNpsConfig(RequestCallback2 callback) {
        // Fixed CDN configuration file read without parameters, from the nps folder.
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl() + "nps/npsConfig.json", null, callback);
    }

    /**
     * 华为俱乐部图片
     * @param requestCallback requestCallback
     */
    public void getHuaweiClubPictures(RequestCallback2 requestCallback) {
        // The system locale is reduced to a CDN folder name; an empty locale means no request and
        // no callback.
        String localeCodes = LocaleUtil4.getSystemLanguageAndRegion();
        if (TextUtils.isEmpty(localeCodes)) {
            return;
        }
        // English variants collapse to "en" first: "en-GB" becomes "en", which then skips the
        // Chinese checks below.
        if (localeCodes.contains("en-")) {
            localeCodes = "en";
        }
        // Chinese variants other than zh-TW and zh-HK become zh-CN: "zh-SG" becomes "zh-CN", while
        // "zh-HK" stays as it is.
        if (!TextUtils.equals(localeCodes, "zh-TW")
            && !TextUtils.equals(localeCodes, "zh-HK") && localeCodes.contains("zh-")) {
            localeCodes = "zh-CN";
        }
        // zh-CN itself never reaches the URL; it is replaced by the oversea_locale_code string
        // resource, so that folder name depends on the app's resources.
        if (TextUtils.equals(localeCodes, "zh-CN")) {
            localeCodes = AppGlobals.getString3(R.string.oversea_locale_code);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(localeCodes).append(File.separator);
        String url = CloudConfig.getCloudCdnUrl() + "operation/myhuaweiclub/" + builder + "picture.json";
        RestfulService2.getAuthorized(url, null, requestCallback);
    }

    /**
     * post全量特性配置信息到云端
     * @param deviceId        deviceId
     * @param params          params
     * @param versionCallback versionCallback
     */
    public void postFusionSensingConfig(String deviceId, HashMap<String, Object> params,
                                        RequestCallback2 versionCallback) {
        if (!CloudConfig.checkParams(versionCallback, params)) {
            return;
        }
        // Wraps params in a command envelope: the deviceId argument fills the homeId field as well
        // as the URL path, a fresh UUID and the current millisecond time make each request
        // distinct, and params is nested under data.CsiCfg.
        HashMap<String, Object> config = new HashMap<>();
        config.put("homeId", deviceId);
        config.put("instanceId", "06_0");
        config.put("requestId", UUID.randomUUID().toString());
        config.put("timestamp", System.currentTimeMillis());
        config.put("sid", "fusionSensingCfg");
        HashMap<String, Object> csi = new HashMap<>();
        csi.put("CsiCfg", params);
        config.put("data", csi);
        // Path: smart-life/v3/{deviceId}/subsystem/instance/06_0/command, using the same instance
        // id literal as the instanceId field of the body.
        RestfulService2.postJson(CommonUtils2.concat(getCloudUrl3(), "/smart-life/v3/", deviceId,
            "/subsystem/instance/06_0/command"), config, versionCallback);
    }

    /**
     * 获取设备历史数据接口
     * @param param          param
     * @param deviceId       deviceId
     * @param requestCallback requestCallback
     */
    public void getDeviceHistoryData(String param, String deviceId, GetDeviceHistoryDataEntity entity,
                                     RequestCallback2 requestCallback) {
        // param is the home id placed after userApp/v1.2.0/homes/; both it and deviceId must pass
        // checkParams.
        if (!CloudConfig.checkParams(requestCallback, param, deviceId)) {
            return;
        }
        // An invalid access token is reported as failure -1 with "accessToken invalid" before any
        // URL is built.
        if (!CloudConfig.isAccessTokenValid()) {
            requestCallback.onRequestFailure(-1, "accessToken invalid");
            return;
        }
        // A deviceId longer than 512 characters aborts with failure -1; the optional filters below
        // are instead silently dropped when too long.
        if (isTooLong(deviceId)) {
            LogUtil.warn(true, TAG, "deviceId is too long");
            requestCallback.onRequestFailure(-1, "");
            return;
        }
        // 256 is only the builder's initial capacity; it grows as needed.
        StringBuilder urlBuilder = new StringBuilder(256);
        urlBuilder.append(getUserAppHomesUrl());
        urlBuilder.append(param);
        urlBuilder.append("/devices/");
        urlBuilder.append(deviceId);
        urlBuilder.append("/history?pageNo=");
        // pageNo and pageSize are sent on every request that gets this far, taken directly from
        // the entity without bounds checks.
        urlBuilder.append(entity.getPageNo());
        urlBuilder.append("&pageSize=");
        urlBuilder.append(entity.getPageSize());
        String startTime = entity.getStartTime();
        // Each optional filter is added only when non-empty and at most 512 characters, and is
        // URL-encoded with Uri.encode; a value "a b:c" becomes "a%20b%3Ac".
        if (!TextUtils.isEmpty(startTime) && !isTooLong(startTime)) {
            urlBuilder.append("&startTime=").append(Uri.encode(startTime));
        }
        String endTime = entity.getEndTime();
        if (!TextUtils.isEmpty(endTime) && !isTooLong(endTime)) {
            urlBuilder.append("&endTime=").append(Uri.encode(endTime));
        }
        String serviceId = entity.getServiceId();
        if (!TextUtils.isEmpty(serviceId) && !isTooLong(serviceId)) {
            urlBuilder.append("&sid=").append(Uri.encode(serviceId));
        }
        String character = entity.getCharacter();
        if (!TextUtils.isEmpty(character) && !isTooLong(character)) {
            urlBuilder.append("&character=").append(Uri.encode(character));
        }
        RestfulService2.getAuthorized(urlBuilder.toString(), null, requestCallback);
    }

    /**
     * Strictly greater than 512, so a 512-character value still passes and a 513-character one is
     * treated as too long.
     */
    public final boolean isTooLong(String value) {
        return value.length() > 512;
    }

    /**
     * 反馈页面的banner配置文件
     *
     * @param callback callback
     */
    public void getFeedBannerConfig(RequestCallback2 callback) {
        LogUtil.info(true, TAG, "downloadFeedBannerConfig");
        // A null callback is logged and nothing is requested.
        if (callback == null) {
            LogUtil.warn(true, TAG, "downloadFeedBannerConfig callback is null");
            return;
        }
        // Fetches the feedback banner configuration, version 2 file, from the CDN operation
        // folder.
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl() + "operation/Banner/bannerV2.json",
            null, callback);
    }

    /**
     * vip协议开关查询接口
     *
     * @param callback callback
     */
    public void getVipCenterSwitch(RequestCallback2 callback) {
        String url;
        // Restricted environments read the switch file from the sandbox host; all others read it
        // from the CDN. Both go through getAuthorized with the same relative path.
        if (AppEnvironment2.isRestricted()) {
            url = IotHostManager.getInstance().getSandBoxCloud() + "operation/vipCenter/vipCenter_switch.json";
        } else {
            url = CloudConfig.getCloudCdnUrl() + "operation/vipCenter/vipCenter_switch.json";
        }
        RestfulService2.getAuthorized(url, null, callback);
    }

    /**
     * post privacy http
     *
     * @param url              url
     * @param value            value
     * @param responseCallback responseCallback
     */
    public void postPrivacyHttp(String url, HashMap<String, String> value, HttpResponseCallback2 responseCallback) {
        // Delegates unchanged to PrivacyHttp.post; postPrivacyData below makes the identical call.
        PrivacyHttp.post(url, value, responseCallback);
    }

    /**
     * post privacy data
     *
     * @param url              url
     * @param value            value
     * @param responseCallback responseCallback
     */
    public void postPrivacyData(String url, HashMap<String, String> value, HttpResponseCallback2 responseCallback) {
        // Same call as postPrivacyHttp with the same arguments.
        PrivacyHttp.post(url, value, responseCallback);
    }

    /**
     * post global statistics
     *
     * @param requestCallback 回调
     */
    public void postGlobalStatistics(ContributionReq entity, RequestCallback2 requestCallback) {
        // checkParams only sees the callback, so the entity is null-checked separately; a null
        // entity returns without calling the callback.
        if (!CloudConfig.checkParams(requestCallback) || entity == null) {
            return;
        }
        String url = CommonUtils2.concat(getCloudUrl3(), "/smart-life/v3/global/statistics");
        // The body is entity.getData(), not the ContributionReq wrapper itself.
        RestfulService2.postJson(url, entity.getData(), requestCallback);
    }

    /**
     * updateHagCards
     *
     * @param cardsEntity     cardsEntity
     * @param requestCallback requestCallback
     */
    public void updateHagCards(CardsEntity cardsEntity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, cardsEntity, cardsEntity.getDevices())) {
            return;
        }
        // PUTs the cards entity to smart-life/v2/hag/cards; its device list is part of the
        // parameter check above.
        StringBuilder url = new StringBuilder(getSmartLifeV2Url())
            .append("hag/cards");
        RestfulService2.putJson(url.toString(), cardsEntity, requestCallback);
    }

    /**
     * getAllCards
     *
     * @param requestCallback requestCallback
     */
    public void getCardsAll(RequestCallback2 requestCallback) {
        // scope=all is fixed, so this requests the complete card set every time.
        StringBuilder url = new StringBuilder(getSmartLifeV2Url())
            .append("hag/cards?scope=all");
        RestfulService2.getAuthorized(url.toString(), null, requestCallback);
    }

    /**
     * 下载声控配置文件
     *
     * @param productId 设备modelID
     * @param layoutCallBack callback
     */
    public void downloadVoiceControlFile(String productId, RequestCallback2 layoutCallBack) {
        // The failure is logged here in addition to whatever checkParams does.
        if (!CloudConfig.checkParams(layoutCallBack, productId)) {
            LogUtil.warn(true, TAG, "downloadVoiceControlFile checkParams fail!");
            return;
        }
        // URL: {cdn}{productId}/voiceControl.json, with productId used as a folder.
        StringBuilder url = new StringBuilder();
        url.append(CloudConfig.getCloudCdnUrl()).append(productId).append("/");
        url.append("voiceControl.json");
        RestfulService2.getAuthorized(url.toString(), null, layoutCallBack);
    }

    /**
     * 初始化技能服务数据
     *
     * @param callback 异步回调
     */
    public void initSkillServiceData(String mHomeId, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, mHomeId)) {
            return;
        }
        // Posts an empty JSON object to .../smart-life/v3/home/{mHomeId}/skillservice/initData;
        // the home id in the path is the only input.
        StringBuilder url = new StringBuilder();
        url.append(getCloudUrl3());
        url.append("/smart-life/v3/home/");
        url.append(mHomeId);
        url.append("/skillservice/initData");
        RestfulService2.postJson(url.toString(), new JSONObject(), callback);
    }

    /**
     * 获取技能服务统计数据
     */
    public void getSkillServiceStatistics(JSONObject entity, String deviceId,String instanceId,
                                        RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, entity, deviceId, instanceId)) {
            return;
        }
        // The deviceId argument occupies the home-id slot of the path:
        // .../v3/home/{deviceId}/skillservice/{instanceId}/statistics, with entity as the body.
        String url = new StringBuilder()
            .append(getCloudUrl3())
            .append("/smart-life/v3/home/")
            .append(deviceId)
            .append("/skillservice/")
            .append(instanceId)
            .append("/statistics").toString();
        RestfulService2.postJson(url,entity, requestCallback);
    }

    /**
     * 迁移技能服务
     *
     * @param requestCallback 异步回调
     */
    public void migrateSkillService(String spaceId, String skillServiceInstanceId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, spaceId, skillServiceInstanceId)) {
            return;
        }
        // Both ids travel in the body, not the URL, under homeId and skillServiceId.
        JSONObject requestBody = new JSONObject();
        requestBody.put("homeId", spaceId);
        requestBody.put("skillServiceId", skillServiceInstanceId);
        String url = new StringBuilder().append(getCloudUrl3())
            .append("/smart-life/v3/home/skillservices/migration").toString();
        RestfulService2.postJson(url, requestBody, requestCallback);
    }

    /**
     * 获取技能服务场景
     * @param callback 异步回调
     */
    public void getSkillServiceScene(String mHomeId, String skillServiceId,String sceneId, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, mHomeId, skillServiceId, sceneId)) {
            return;
        }
        // skillServiceId and sceneId are query values and are not encoded.
        StringBuilder url = new StringBuilder();
        url.append(getCloudUrl3());
        url.append("/smart-life/v3/home/");
        url.append(mHomeId);
        url.append("/skillservice/scene");
        url.append("?skillServiceId=");
        url.append(skillServiceId);
        url.append("&sceneId=");
        url.append(sceneId);
        RestfulService2.getAuthorized(url.toString(), null, callback);
    }

    /**
     * 下載reactNative的Bundle版本文件
     *
     * @param reBundleName reBundleName
     * @param rnVersionCallback rnVersionCallback
     */
    public void downloadReactBundleVersion(String reBundleName, RequestCallback2 rnVersionCallback) {
        // The bundle path is rnBundles/{name}; restricted environments read
        // bundle/bundleVersion.json from the sandbox host through getWithAuthSynced, all others
        // from the CDN through getAuthorized.
        String bundleUrl = getRnBundlePath(reBundleName);
        if (AppEnvironment2.isRestricted()) {
            RestfulService2.getWithAuthSynced(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                bundleUrl, "/bundle/bundleVersion.json"), null, rnVersionCallback);
            LogUtil.info(true, TAG, "downloadReactConfigVersion, beta condition bundleUrl is ", bundleUrl);
        } else {
            RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(),
                bundleUrl, "/bundle/bundleVersion.json"), null, rnVersionCallback);
            LogUtil.info(true, TAG, "downloadReactConfigVersion, bundleUrl is ", bundleUrl);
        }
    }

    /**
     * 下載reactNative的Bundle信息文件
     *
     * @param reBundleName reBundleName
     * @param rnConfigCallback rnConfigCallback
     */
    public void downloadReactBundleInfo(String reBundleName, RequestCallback2 rnConfigCallback) {
        String bundleUrl = getRnBundlePath(reBundleName);
        if (AppEnvironment2.isRestricted()) {
            RestfulService2.getWithAuthSynced(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                bundleUrl, "/bundle/bundleInfo.json"), null, rnConfigCallback);
            LogUtil.info(true, TAG, "downloadReactConfigInfo, beta condition bundleUrl is ", bundleUrl);
        } else {
            RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(),
                bundleUrl, "/bundle/bundleInfo.json"), null, rnConfigCallback);
            LogUtil.info(true, TAG, "downloadReactConfigInfo, bundleUrl is ", bundleUrl);
        }
    }

    /**
     * Relative path only; the caller decides whether it is joined to the sandbox or the CDN host.
     */
    public final String getRnBundlePath(String reBundleName) {
        return "rnBundles/" + reBundleName;
    }

    /**
     * 房间楼层信息请求
     *
     * @param homeId   homeId
     * @param jsonBody jsonBody
     * @param callback callback
     */
    public void updateHomeFloorRooms(String homeId, JSONObject jsonBody, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, jsonBody)) {
            return;
        }
        StringBuilder url = new StringBuilder();
        url.append(getSmartLifeHomesUrl());
        url.append(homeId);
        url.append("/rooms/floor");
        // Sends the JSON body with an HTTP DELETE (deleteJsonBody) to
        // .../v3/homes/{homeId}/rooms/floor; putHomeFloorRooms PUTs to the same path.
        RestfulService2.deleteJsonBody(url.toString(), jsonBody, callback);
    }

    /**
     * Plural "homes" v3 base, distinct from the singular getSmartLifeV3HomeUrl.
     */
    public final String getSmartLifeHomesUrl() {
        return getCloudUrl3() + "/smart-life/v3/homes/";
    }

    /**
     * userApp v1.2.0 homes base, used for devices and rooms of a home and for creating homes.
     */
    public final String getUserAppHomesUrl() {
        return getCloudUrl3() + "/userApp/v1.2.0/homes/";
    }

    /**
     * home-manager v1 homes base, used for device data, verify codes, registration, binding and
     * member unsharing.
     */
    public final String getHomeManagerHomesUrl() {
        return getCloudUrl3() + "/home-manager/v1/homes/";
    }

    /**
     * Base of the hms-lite token, userinfo and refreshToken endpoints.
     */
    public final String getHmsLiteUrl() {
        return getCloudUrl3() + "/smart-life/v2/hms-lite/";
    }

    /**
     * home-manager v1 user base, parent of the assets and customerDatas resources.
     */
    public final String getHomeManagerUserUrl() {
        return getCloudUrl3() + "/home-manager/v1/user/";
    }

    /**
     * 保存房间别名
     *
     * @param homeId 空间ID
     * @param roomId 房间ID
     * @param entity 请求体
     * @param callback 结果回调
     */
    public void updateRoomAlias(String homeId, String roomId, JSONObject entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, roomId, entity)) {
            return;
        }
        // Path: .../v3/homes/{homeId}/room/alias/{roomId}, with the alias data posted as the body.
        StringBuilder url = new StringBuilder();
        url.append(getSmartLifeHomesUrl());
        url.append(homeId);
        url.append("/room/alias/");
        url.append(roomId);
        RestfulService2.postJson(url.toString(), entity, callback);
    }

    /**
     * logout
     *
     * @param entity         请求体
     * @param requestCallback 后端返回
     */
    public void logout(LoginEntity entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, entity)) {
            return;
        }
        // Logout posts to message-center/v1/logout; unlike login it does not require a valid
        // access token first.
        RestfulService2.postJson(CommonUtils2.concat(getMessageCenterUrl(), "logout"), entity, requestCallback);
    }

    public final String getMessageCenterUrl() {
        return getCloudUrl3() + "/message-center/v1/";
    }

    /**
     * login
     *
     * @param entity         请求体
     * @param requestCallback 后端返回
     */
    public void login(LoginEntity entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, entity)) {
            return;
        }
        // Login needs a valid access token; otherwise it fails with -1 before any request is made.
        if (!CloudConfig.isAccessTokenValid()) {
            requestCallback.onRequestFailure(-1, "accessToken invalid");
            return;
        }
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(getMessageCenterUrl());
        urlBuilder.append("login");
        RestfulService2.postJson(urlBuilder.toString(), entity, requestCallback);
    }

    /**
     * @param entity entity
     * @param callback callback
     */
    public void postToken(GetTokenEntity entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, entity)) {
            return;
        }
        // Posts the token request to hms-lite/token.
        RestfulService2.postJson(CommonUtils2.concat(getHmsLiteUrl(), "token"), entity, callback);
    }

    /**
     * @param entity entity
     * @param callback callback
     */
    public void postUserContext(LoginEntity entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, entity)) {
            return;
        }
        // Posts the login entity to message-center/v1/user/context.
        RestfulService2.postJson(CommonUtils2.concat(getMessageCenterUrl(), "user/context"), entity, callback);
    }

    /**
     * @param entity entity
     * @param callback callback
     */
    public void postUserInfo(GetUserInfoEntity entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, entity)) {
            return;
        }
        // Posts the user-info request to hms-lite/userinfo.
        RestfulService2.postJson(CommonUtils2.concat(getHmsLiteUrl(), "userinfo"), entity, callback);
    }

    /**
     * refresh token
     *
     * @param entity         请求体
     * @param requestCallback 后端返回
     */
    public void postRefreshToken(RefreshTokenEntity entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, entity)) {
            return;
        }
        // Token refresh posts to hms-lite/refreshToken.
        RestfulService2.postJson(CommonUtils2.concat(getHmsLiteUrl(), "refreshToken"), entity, requestCallback);
    }

    /**
     * verify code
     *
     * @param getVerifyCodeModel 入参
     * @param requestCallback     回调
     */
    public void postVerifyCode(String id, GetVerifyCodeModel getVerifyCodeModel, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, id, getVerifyCodeModel)) {
            return;
        }
        // The id argument is the home id in home-manager/v1/homes/{id}/devices/verify-code.
        RestfulService2.postJson(CommonUtils2.concat(getHomeManagerHomesUrl(), id, "/devices/verify-code"),
            getVerifyCodeModel, requestCallback);
    }

    /**
     * 更新设备的位置排序等信息
     *
     * @param deviceId 设备id
     * @param bean     设备信息
     * @param callback callback
     */
    public void updateDeviceBaseInfo(String deviceId, DeviceBaseInfoEntity bean, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, deviceId, bean)) {
            return;
        }
        // PUTs base info to smart-life/v2/devices/{deviceId}/baseinfo.
        RestfulService2.putJson(CommonUtils2.concat(getDevicesUrl(), deviceId, "/baseinfo"), bean, callback);
    }

    /**
     * register Ble Device
     *
     * @param id               id
     * @param bleDeviceRegister 入参
     * @param requestCallback   回調
     */
    public void registerBleDevice(String id, BleDeviceRegister bleDeviceRegister, RequestCallback2 requestCallback) {
        // Same device-register endpoint as registerNfcDevice; neither validates its arguments
        // before posting.
        RestfulService2.postJson(CommonUtils2.concat(getHomeManagerHomesUrl(), id, "/devices/device-register"),
            bleDeviceRegister, requestCallback);
    }

    /**
     * @param requestCallback 回调
     */
    public void getRecommendUsers(String homeId, RequestCallback2 requestCallback) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(getFamilyGroupUrl());
        // homeId is appended as a query value under family-group/recommend/users without checking
        // or encoding.
        urlBuilder.append("recommend/users?homeId=").append(homeId);
        RestfulService2.getAuthorized(urlBuilder.toString(), null, requestCallback);
    }

    public final String getFamilyGroupUrl() {
        return getCloudUrl3() + "/smart-life/v3/family-group/";
    }

    /**
     * 海报下载
     *
     * @param formUrl  formUrl
     * @param params   params
     * @param callback 回调
     */
    public void downloadPhoto(String formUrl, String params, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, formUrl)) {
            return;
        }
        // Uses getWithSpecHeader with params in the header-value position and 10000 where
        // getDeviceDetail passes 0.
        RestfulService2.getWithSpecHeader(formUrl, params, null, 10000, callback);
    }

    /**
     * post PushSwitch
     * @param messageQuery switchName
     * @param isEnabled    enabled or not
     * @param callback        Request callback
     */
    public void setPostPushSwitch(String messageQuery, boolean isEnabled, RequestCallback2 callback) {
        if (callback == null) {
            LogUtil.warn(true, TAG, "setPostPushSwitch callback is null");
            return;
        }
        // An empty switch name is logged and nothing is sent; the callback is not notified.
        if (TextUtils.isEmpty(messageQuery)) {
            LogUtil.warn(true, TAG, "setPostPushSwitch switchName empty");
            return;
        }
        String pushMessageSwitchUrl = getCloudUrl3() + "/discover/v2/consumer/message/notify/switch";
        // The enabled flag becomes status=1 or status=0: type "x" disabled gives
        // "...switch?messageType=x&status=0". The PUT carries a null body, so all data is in the
        // query.
        String url = pushMessageSwitchUrl + "?messageType=" + messageQuery;
        if (isEnabled) {
            url = url + "&status=1";
        } else {
            url = url + "&status=0";
        }
        RestfulService2.putJson(url, null, callback);
    }

    /**
     * query Post Push Messages
     * @param messageQuery switchName
     * @param cursor       cursor
     * @param callback        Request callback
     */
    public void getPostPushMessages(String messageQuery, String cursor, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, messageQuery)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(getCloudUrl3());
        builder.append("/discover/v2/consumer/message/page-query?messageType=").append(messageQuery);
        // cursor is optional and appended only when non-empty.
        if (!TextUtils.isEmpty(cursor)) {
            builder.append("&cursor=").append(cursor);
        }
        RestfulService2.getAuthorized(builder.toString(), null, callback);
    }

    /**
     * 获取空间列表
     *
     * @param requestCallback 异步回调
     */
    public void getHomes(RequestCallback2 requestCallback) {
        // Lists all homes through smart-life/v3/homes, without a trailing slash.
        String url = new StringBuilder().append(getCloudUrl3()).append("/smart-life/v3/homes").toString();
        RestfulService2.getAuthorized(url, null, requestCallback);
    }

    /**
     * 删除空间
     *
     * @param homeId 空间ID
     * @param requestCallback 异步回调
     */
    public void getHomeInfo(String homeId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, homeId)) {
            return;
        }
        // Sends a DELETE, not a GET, to home-manager/v1/homes/{homeId}.
        String url = CommonUtils2.concat(getHomeManagerHomesUrl(), homeId);
        RestfulService2.deleteRequest(url, requestCallback);
    }

    /**
     * 编辑空间位置信息
     *
     * @param homeId 空间ID
     * @param entity 空间信息
     * @param requestCallback 异步回调
     */
    public void updateHomeLocation(String homeId, HomeLocationEntity entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, homeId, entity)) {
            return;
        }
        // PUTs the location entity to smart-life/v3/home/{homeId}; updateHome uses the same URL
        // with a full home entity.
        RestfulService2.putJson(CommonUtils2.concat(getSmartLifeV3HomeUrl(), homeId), entity, requestCallback);
    }

    /**
     * 获取已加入的成员
     *
     * @param homeId 空间ID
     * @param requestCallback 异步回调
     */
    public void getJoinedMembers(String homeId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, homeId)) {
            return;
        }
        // Reads home-manager/v1/homes/{homeId}/joined-members.
        String url = CommonUtils2.concat(getHomeManagerHomesUrl(), homeId, "/joined-members");
        RestfulService2.getAuthorized(url, null, requestCallback);
    }

    /**
     * 创建房间
     *
     * @param id       id
     * @param roomInfo roomInfo
     * @param callback callback
     */
    public void postHomeRoom(String id, RoomInfoEntity roomInfo, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, id)) {
            return;
        }
        // postHomeRoom and getHomeRooms share .../userApp/v1.2.0/homes/{id}/rooms and differ only
        // in the HTTP verb.
        String url = CommonUtils2.concat(getUserAppHomesUrl(), id, "/rooms");
        RestfulService2.postJson(url, roomInfo, callback);
    }

    /**
     * 查询房间信息列表
     *
     * @param id       id
     * @param callback callback
     */
    public void getHomeRooms(String id, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, id)) {
            return;
        }
        String url = CommonUtils2.concat(getUserAppHomesUrl(), id, "/rooms");
        RestfulService2.getAuthorized(url, null, callback);
    }

    /**
     * 查询第三方授权配置
     *
     * @param callback callback
     */
    public void getThirdAuthConfig(RequestCallback2 callback) {
        // Fixed CDN file at thirdAuth/third_auth.json.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(CloudConfig.getCloudCdnUrl());
        urlBuilder.append("thirdAuth/third_auth.json");
        RestfulService2.getAuthorized(urlBuilder.toString(), null, callback);
    }

    /**
     * post空间信息
     *
     * @param homeEntity homeEntity
     * @param callback   callback
     */
    public void postHomes(AiLifeHomeEntity homeEntity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeEntity)) {
            return;
        }
        // Creates a home by POSTing to the userApp homes collection root.
        RestfulService2.postJson(getUserAppHomesUrl(), homeEntity, callback);
    }

    /**
     * 获取结构化数据
     *
     * @param schemeVersion schemeVersion
     * @param callback      callBack
     */
    public void postBuildingScheme(String schemeVersion, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, schemeVersion)) {
            return;
        }
        // The scheme version is sent as schemeId in a one-field JSON body; the host comes from
        // IotHostManager directly, the same source getCloudUrl3 uses.
        JSONObject requestBody = new JSONObject();
        requestBody.put("schemeId", schemeVersion);
        RestfulService2.postJson(IotHostManager.getInstance().getCloudUrl()
            + "/smart-life/v3/building/model/scheme/structure", requestBody, callback);
    }

    /**
     * 获取成员UUID
     *
     * @param callback callBack
     */
    public void getMemberUuid(RequestCallback2 callback) {
        // GET smart-life/v2/groups/member/uuid.
        RestfulService2.getAuthorized(getGroupsUrl() + "member/uuid", null, callback);
    }

    /**
     * 设置远程协助agent
     *
     * @param homeIds   homeIds
     * @param taskId    taskId
     * @param accountId accountId
     * @param callback  callback
     */
    public void setRemoteHelpAgent(List<String> homeIds, String taskId, String accountId, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeIds, taskId, accountId)) {
            return;
        }
        // Body fields: the homeIds list, taskId, and the account id under agentAccountId.
        JSONObject requestBody = new JSONObject();
        requestBody.put("homeIds", homeIds);
        requestBody.put("taskId", taskId);
        requestBody.put("agentAccountId", accountId);
        String url = new StringBuilder().append(getCloudUrl3())
                .append("/smart-life/v3/remotehelp/agent/byaccount").toString();
        RestfulService2.postJson(url, requestBody, callback);
    }

    public final String getGroupsUrl() {
        return getCloudUrl3() + "/smart-life/v2/groups/";
    }

    /**
     * 设备注册
     *
     * @param id             id
     * @param nfcDeviceRegister nfcDeviceRegister
     * @param callback       callback
     */
    public void registerNfcDevice(String id, NfcDeviceRegister nfcDeviceRegister, RequestCallback2 callback) {
        RestfulService2.postJson(CommonUtils2.concat(getHomeManagerHomesUrl(), id, "/devices/device-register"),
            nfcDeviceRegister, callback);
    }

    /**
     * 绑定设备
     *
     * @param deviceId    deviceId
     * @param spaceHomeId spaceHomeId
     * @param callback    callback
     */
    public void bindDevice(String deviceId, String spaceHomeId, RequestCallback2 callback) {
        // An empty spaceHomeId falls back to the current home from DataBaseApi; the fallback
        // happens before checkParams, so the check applies to the id actually used.
        String mHomeId = spaceHomeId;
        if (TextUtils.isEmpty(mHomeId)) {
            mHomeId = DataBaseApi.getCurrentHomeId();
        }
        if (!CloudConfig.checkParams(callback, deviceId, mHomeId)) {
            return;
        }
        StringBuilder url = new StringBuilder();
        url.append(getHomeManagerHomesUrl());
        url.append(mHomeId);
        url.append("/bindDevice/");
        url.append(deviceId);
        // The body is the literal string "{}" rather than a JSON object or map.
        RestfulService2.postJson(url.toString(), "{}", callback);
    }

    /**
     * 带header的请求
     *
     * @param params      params
     * @param versionFileRequest versionFileRequest
     */
    public void requestWithHeader(String params, String versionFileRequest, RequestCallback2 installFileRequest,
        String header) {
        // A header value starting with "header" loses that six-character prefix and goes through
        // requestWithSpecHeader: "headerabc" passes "abc". Any other value, including null or
        // empty, goes to postFormWithInterceptor unchanged.
        if (!TextUtils.isEmpty(header) && header.startsWith("header")) {
            RestfulService2.requestWithSpecHeader(params, header.substring(6), versionFileRequest, installFileRequest,
                "header");
        } else {
            RestfulService2.postFormWithInterceptor(params, versionFileRequest, installFileRequest, header);
        }
    }

    public void downloadMainHelp(String productId, RequestCallback2 layoutCallBack) {
        String url;
        // Without a productId the file comes from the CDN branch-version folder; with one,
        // productId is treated as the whole base URL and mainHelp.json is appended to it.
        if (TextUtils.isEmpty(productId)) {
            url = CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), IotHostManager.getBranchVersion(),
                "mainHelp.json");
        } else {
            url = CommonUtils2.concat(productId, "mainHelp.json");
        }
        RestfulService2.getAuthorized(url, null, layoutCallBack);
    }

    /**
     * 获取插件配置文件
     *
     * @param productId         productId
     * @param play              play
     * @param loadOnlineVersion loadOnlineVersion
     * @param callBack          callBack
     */
    public void downloadPluginConfig(String productId, boolean play, boolean loadOnlineVersion,
        RequestCallback2 callBack) {
        // Logged before mapping, so the log shows the caller's id rather than the plugin path.
        LogUtil.debug(TAG, "downloadPluginInfo, productId is ", productId);
        // productId is replaced by its plugin path before validation, so checkParams sees the
        // mapped value.
        productId = CloudConfig.getPluginProductPath(productId);
        if (!CloudConfig.checkParams(callBack, productId)) {
            return;
        }
        // play selects the sandbox host via getWithAuthSynced, otherwise the CDN via
        // getAuthorized; in both, loadOnlineVersion picks pluginConfigV3.json over
        // pluginConfig.json.
        if (play) {
            RestfulService2.getWithAuthSynced(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                productId, loadOnlineVersion ? "/plugin/pluginConfigV3.json" : "/plugin/pluginConfig.json"), null,
                callBack);
            LogUtil.info(true, TAG, "downloadPluginConfig, beta condition productId is ", productId);
        } else {
            RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productId,
                loadOnlineVersion ? "/plugin/pluginConfigV3.json" : "/plugin/pluginConfig.json"), null,
                callBack);
            LogUtil.info(true, TAG, "downloadPluginConfig, productId is ", productId);
        }
    }

    /**
     * 获取ArkUI插件信息文件
     *
     * @param productId productId
     * @param play play
     * @param callBack callBack
     */
    public void downloadPluginInfoByArkUiX(String productId, boolean play, RequestCallback2 callBack) {
        // The ArkUiX path is read under Android/pluginInfo.json on the sandbox when play is set,
        // otherwise on the CDN.
        String productPath = CloudConfig.getArkUiXProductPath(productId);
        LogUtil.info(true, TAG, "isForceBeta:", play, ", productId:", productId);
        if (play) {
            RestfulService2.getWithAuthSynced(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                productPath, "/Android/pluginInfo.json"), null, callBack);
        } else {
            RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productPath,
                "/Android/pluginInfo.json"), null, callBack);
        }
    }

    /**
     * 获取插件信息文件
     *
     * @param productId         productId
     * @param play              play
     * @param loadOnlineVersion loadOnlineVersion
     * @param callBack          callBack
     */
    public void downloadPluginInfo(int pluginSrc, String productId, boolean play, boolean loadOnlineVersion,
        RequestCallback2 callBack) {
        LogUtil.info(true, TAG, "downloadPluginInfo, productId is ", productId);
        // Four cases: pluginSrc 0 reads plugin/pluginInfo.json and ignores loadOnlineVersion; any
        // other pluginSrc reads pluginInfoV3.json when loadOnlineVersion is set, else
        // pluginInfoV2.json. In each pair play chooses the sandbox over the CDN, e.g. pluginSrc 1,
        // play false, loadOnlineVersion true gives {cdn}{path}/plugin/pluginInfoV3.json.
        productId = CloudConfig.getPluginProductPath(productId);
        if (pluginSrc == 0 && play) {
            RestfulService2.getWithAuthSynced(CommonUtils2.concat(IotHostManager.getInstance()
                .getSandBoxCloud(), productId, "/plugin/pluginInfo.json"), null, callBack);
        } else if (pluginSrc == 0 && !play) {
            RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(),
                productId, "/plugin/pluginInfo.json"), null, callBack);
        } else if (play) {
            RestfulService2.getWithAuthSynced(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                productId, loadOnlineVersion ? "/plugin/pluginInfoV3.json" : "/plugin/pluginInfoV2.json"),
                null, callBack);
        } else {
            RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productId,
                loadOnlineVersion ? "/plugin/pluginInfoV3.json" : "/plugin/pluginInfoV2.json"), null, callBack);
        }
    }

    /**
     * check App Upgrade
     *
     * @param messageBody 请求体
     * @param callback    回调
     */
    public void checkAppUpgrade(String messageBody, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, messageBody)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The host is read from internal storage under grs_host_hota_url, the query flags are
        // fixed, and the message body is sent as a raw string via postString.
        builder.append(DataBaseApi.getInternalStorage("grs_host_hota_url"));
        builder.append("/smarthome/v2/check.action?verType=true&ruleAttr=true&defenceHijack=true&latest=true");
        builder.append("&autoInstall=y");
        RestfulService2.postString(builder.toString(), messageBody, callback);
    }

    public final String getOprManagerV1Url() {
        return getCloudUrl3() + "/opr-manager/v1/";
    }

    public final String getOprManagerV2Url() {
        return getCloudUrl3() + "/opr-manager/v2/";
    }

    /**
     * 修改消息状态
     */
    public void updateMessageStatus(ArrayList<MessageReadEntity> entityArrayList,
        RequestCallback2 requestCallback) {
        // PUTs the list of read-state entities to opr-manager/v1/messages/status without checks.
        String url = getOprManagerV1Url() + "messages/status";
        RestfulService2.putJson(url, entityArrayList, requestCallback);
    }

    /**
     * post invoke Method
     */
    public void invokeMethod(String method, String url, JSONObject requestBody, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, method)) {
            return;
        }
        // Only the exact uppercase "POST" triggers a request, to the cloud root plus the given
        // relative url; any other method is logged and the callback is never invoked.
        if ("POST".equals(method)) {
            String postUrl = getCloudUrl3() + url;
            RestfulService2.postJson(postUrl, requestBody, requestCallback);
        } else {
            LogUtil.info(true, TAG, "call method:", method);
        }
    }

    /**
     * 查询设备授权码
     *
     * @param Id 设备Id
     * @param requestCallback 异步回调
     */
    public void queryHouseMemberInfo(String Id, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, Id)) {
            LogUtil.warn(true, TAG, "queryHouseMemberInfo parameter error");
            return;
        }
        StringBuilder url = new StringBuilder(getCloudUrl3())
            .append("/home-manager/v1/homes/devices/authcode");
        // The single id is wrapped in a one-element list under devIds and posted to
        // homes/devices/authcode.
        HashMap<String, Object> body = new HashMap<>();
        List<String> devIds = new ArrayList<>();
        devIds.add(Id);
        body.put("devIds", devIds);
        RestfulService2.postJson(url.toString(), body, requestCallback);
    }

    /**
     * 查询家成员列表
     *
     * @param Id 家Id
     * @param requestCallback 异步回调
     */
    public void queryHouseMemberList(String Id, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, Id)) {
            LogUtil.warn(true, TAG, "queryHouseMemberList parameter error");
            return;
        }
        // GET .../v3/home/{Id}/members.
        String url = getSmartLifeV3HomeUrl() + Id + "/members";
        RestfulService2.getAuthorized(url, null, requestCallback);
    }

    /**
     * 查询家成员分享码信息
     *
     * @param accessCode      分享码
     * @param requestCallback 异步回调
     */
    public void queryHouseWechatInviteInfo(String accessCode, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, accessCode)) {
            LogUtil.warn(true, TAG, "queryHouseWechatInviteInfo parameter error");
            return;
        }
        // The share code is a query value and is not encoded.
        String url = getSmartLifeV3HomeUrl() + "sharecode/bybroadcast?shareCode=" + accessCode;
        RestfulService2.getAuthorized(url, null, requestCallback);
    }

    /**
     * 查询微信消息开关设置信息
     *
     * @param socialType      socialType
     * @param subscribeId      subscribeId
     * @param requestCallback 异步回调
     */
    public void queryWeChatSettingInfo(String socialType, int subscribeId, RequestCallback2 requestCallback) {
        // -1 is rejected as a subscribeId; any other int, including 0, is accepted.
        if (!CloudConfig.checkParams(requestCallback, socialType) || subscribeId == -1) {
            LogUtil.warn(true, TAG, "queryWeChatSettingInfo parameter error");
            return;
        }
        // Query: socialType first, then subscribeId, e.g.
        // ".../social/message-switch?socialType=s&subscribeId=3".
        String url = new StringBuilder()
            .append(getOprManagerV1Url())
            .append("social/message-switch?")
            .append("socialType=")
            .append(socialType)
            .append("&subscribeId=")
            .append(subscribeId)
            .toString();
        RestfulService2.getAuthorized(url, null, requestCallback);
    }

    /**
     * 查询三方社交账号是否绑定
     *
     * @param socialType      socialType
     * @param subscribeId      subscribeId
     * @param requestCallback 异步回调
     */
    public void checkSocialAccountBind(String socialType, int subscribeId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, socialType) || subscribeId == -1) {
            LogUtil.warn(true, TAG, "checkSocialAccountBindState parameter error");
            return;
        }
        // Same query shape as the message-switch query above, against social/check-bind.
        String url = new StringBuilder()
            .append(getOprManagerV1Url())
            .append("social/check-bind?")
            .append("socialType=")
            .append(socialType)
            .append("&subscribeId=")
            .append(subscribeId)
            .toString();
        RestfulService2.getAuthorized(url, null, requestCallback);
    }

    /**
     * 移除空间成员
     *
     * @param spaceId 空间Id
     * @param requestCallback 异步回调
     */
    public void removeHouseMember(String spaceId, String accountId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, spaceId, accountId)) {
            LogUtil.warn(true, TAG, "removeHouseMember parameter error");
            return;
        }
        // DELETE .../v3/home/{spaceId}/member/{accountId}.
        StringBuilder url = new StringBuilder();
        url.append(getSmartLifeV3HomeUrl());
        url.append(spaceId);
        url.append("/member/");
        url.append(accountId);
        RestfulService2.deleteRequest(url.toString(), requestCallback);
    }

    /**
     * 退出空间
     *
     * @param spaceId 空间Id
     * @param requestCallback 异步回调
     */
    public void quitHouseMember(String spaceId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, spaceId)) {
            LogUtil.warn(true, TAG, "houseMemberQuit parameter error");
            return;
        }
        // Uses the literal segment quit where removeHouseMember puts an account id.
        StringBuilder url = new StringBuilder();
        url.append(getSmartLifeV3HomeUrl());
        url.append(spaceId);
        url.append("/member/");
        url.append("quit");
        RestfulService2.deleteRequest(url.toString(), requestCallback);
    }

    /**
     * 用户使用分享码申请加入空间
     *
     * @param entity 请求body
     * @param requestCallback 异步回调
     */
    public void applyHouseJoinByWechat(JSONObject entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, entity)) {
            LogUtil.warn(true, TAG, "applyHouseJoinByWechat parameter error");
            return;
        }
        // POST .../v3/home/member/join/bybroadcast; the share code and other data travel in the
        // entity.
        StringBuilder url = new StringBuilder();
        url.append(getSmartLifeV3HomeUrl());
        url.append("member/join/bybroadcast");
        RestfulService2.postJson(url.toString(), entity, requestCallback);
    }

    /**
     * agree House Member Apply By Wechat
     *
     * @param entity 请求body
     * @param requestCallback 异步回调
     */
    public void agreeHouseMemberApplyByWechat(JSONObject entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, entity)) {
            LogUtil.warn(true, TAG, "agreeHouseMemberApplyByWechat parameter error");
            return;
        }
        // POST .../v3/home/member/isallowed/bybroadcast with the caller's entity.
        StringBuilder url = new StringBuilder();
        url.append(getSmartLifeV3HomeUrl());
        url.append("member/isallowed/bybroadcast");
        RestfulService2.postJson(url.toString(), entity, requestCallback);
    }

    /**
     * add house member by scan
     *
     * @param mHomeId mHomeId
     * @param entity  请求body
     * @param requestCallback 异步回调
     */
    public void addHouseMemberByScan(String mHomeId, JSONObject entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, mHomeId, entity)) {
            LogUtil.warn(true, TAG, "addHouseMemberByScan parameter error");
            return;
        }
        // POST .../v3/home/{mHomeId}/member/byscan.
        StringBuilder url = new StringBuilder();
        url.append(getSmartLifeV3HomeUrl());
        url.append(mHomeId);
        url.append("/member/byscan");
        RestfulService2.postJson(url.toString(), entity, requestCallback);
    }

    /**
     * add house member by account
     *
     * @param mHomeId mHomeId
     * @param entity  请求body
     * @param requestCallback 异步回调
     */
    public void addHouseMemberByAccount(String mHomeId, JSONObject entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, mHomeId, entity)) {
            LogUtil.warn(true, TAG, "addHouseMemberByAccount parameter error");
            return;
        }
        // POST .../v3/home/{mHomeId}/member/byaccount.
        StringBuilder url = new StringBuilder();
        url.append(getSmartLifeV3HomeUrl());
        url.append(mHomeId);
        url.append("/member/byaccount");
        RestfulService2.postJson(url.toString(), entity, requestCallback);
    }

    /**
     * join house member by account
     *
     * @param entity 请求body
     * @param requestCallback 异步回调
     */
    public void joinHouseMemberByAccount(JSONObject entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, entity)) {
            LogUtil.warn(true, TAG, "houseMemberDealAccountInvite parameter error");
            return;
        }
        // POST .../v3/home/member/join/byaccount; no home id appears in the path.
        StringBuilder url = new StringBuilder();
        url.append(getSmartLifeV3HomeUrl());
        url.append("member/join/byaccount");
        RestfulService2.postJson(url.toString(), entity, requestCallback);
    }

    /**
     * 判断是否需要更新映射表
     *
     * @param callBack callback
     */
    public void downloadReplaceDeviceMappingVersion(RequestCallback2 callBack) {
        // Only the callback is checked since the URL is fixed.
        if (!CloudConfig.checkParams(callBack)) {
            return;
        }
        LogUtil.info(true, TAG, "getReplaceDeviceMappingVersion");
        StringBuilder builder = new StringBuilder();
        String cloudCdnUrl = CloudConfig.getCloudCdnUrl();
        // Reads the smartHome protocol version.json from the CDN's smartSpaceConfig folder.
        builder.append(cloudCdnUrl).append("/smartSpaceConfig/protocol/smartHome/version.json");
        RestfulService2.getAuthorized(builder.toString(), null, callBack);
    }

    /**
     * 获取推荐配置
     *
     * @param callBack callback
     */
    public void getRecommendConfig(RequestCallback2 callBack) {
        RestfulService2.getAuthorized(getRecommendConfigUrl(), null, callBack);
    }

    /**
     * Builds {cdn}operation/recommend/config.json; getRecommendConfig fetches this URL.
     */
    public final String getRecommendConfigUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(CloudConfig.getCloudCdnUrl());
        builder.append("operation/recommend/config.json");
        return builder.toString();
    }

    /**
     * @param entity entity
     */
    public void postMergedHomes(JSONObject entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, entity)) {
            return;
        }
        // POSTs to the mergedhomes collection; getMergedHome issues a DELETE against {homeId}
        // under it.
        StringBuilder url = new StringBuilder(getCloudUrl3())
            .append("/smart-life/v3/mergedhomes");
        RestfulService2.postJson(url.toString(), entity, callback);
    }

    /**
     * delete Remote Help Agent
     *
     * @param requestCallback callback
     */
    public void getRemoteHelpAgent(RequestCallback2 requestCallback) {
        StringBuilder url = new StringBuilder();
        url.append(getCloudUrl3());
        url.append("/smart-life/v3/remotehelp/agent");
        // DELETE on the remote-help agent resource; setRemoteHelpAgent posts to its byaccount
        // child.
        RestfulService2.deleteRequest(url.toString(), requestCallback);
    }

    /**
     * get beta device info
     *
     * @param productId     productId
     * @param resultCallback callback
     */
    public void getBetaDeviceInfo(String productId, RequestCallback2 resultCallback) {
        // productId becomes a file name: operation/beta/device/{productId}.json.
        StringBuilder url = new StringBuilder();
        url.append(CloudConfig.getCloudCdnUrl());
        url.append("operation/beta/device/");
        url.append(productId);
        url.append(".json");
        RestfulService2.getAuthorized(url.toString(), null, resultCallback);
    }

    /**
     * 获取设备替换产品列表
     *
     * @param requestCallback 异步回调
     */
    public void getReplaceProductList(RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback)) {
            return;
        }
        // Fixed CDN file holding the device replacement product list.
        StringBuilder url = new StringBuilder();
        url.append(CloudConfig.getCloudCdnUrl());
        url.append("/smartSpaceConfig/protocol/smartHome/device_replace_product_list.json");
        RestfulService2.getAuthorized(url.toString(), null, requestCallback);
    }

    /**
     * @param entity          entity
     * @param requestCallback 异步回调
     */
    public void getGuestShareByOwner(JSONObject entity, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, entity)) {
            return;
        }
        // POST to .../v3/device/guest-share/byowner.
        StringBuilder url = new StringBuilder(getSmartLifeV3DeviceUrl())
            .append("guest-share/byowner");
        RestfulService2.postJson(url.toString(), entity, requestCallback);
    }

    /**
     * delete guest strategy
     *
     * @param spaceHomeId                  spaceHomeId
     * @param shareId                 shareId
     * @param requestCallback 异步回调
     */
    public void getGuestStrategy261(String spaceHomeId, String shareId, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, spaceHomeId, shareId)) {
            return;
        }
        // DELETE .../v3/device/{spaceHomeId}/guest-strategy?shareId={shareId}.
        StringBuilder builder = new StringBuilder();
        builder.append(getSmartLifeV3DeviceUrl());
        builder.append(spaceHomeId);
        builder.append("/guest-strategy?shareId=");
        builder.append(shareId);
        RestfulService2.deleteRequest(builder.toString(), requestCallback);
    }

    public void getAbilityInfos(String type, String subType, RequestCallback2 callback) {
        // The URL keeps its trailing '?' even without parameters; subType is added only together
        // with a non-empty type: type "a" and subType "b" give "...infos?type=a&subType=b", while
        // an empty type ignores subType.
        String url = getCloudUrl3() + "/smart-life/v2/hag/ability/infos?";
        if (!TextUtils.isEmpty(type)) {
            url = url + "type=" + type;
            if (!TextUtils.isEmpty(subType)) {
                url = url + "&subType=" + subType;
            }
        }
        RestfulService2.getAuthorized(url, null, callback);
    }

    public void deleteCustomerData(String key, RequestCallback2 callback) {
        // DELETE on customerDatas/{key} under the home-manager user base.
        RestfulService2.deleteRequest(getHomeManagerUserUrl() + "customerDatas/" + key, callback);
    }

    public void getCustomerData(String key, RequestCallback2 callback) {
        String url = getHomeManagerUserUrl() + "customerDatas";
        // With a key, "?key=" selects one entry; without one the whole customerDatas collection is
        // read.
        RestfulService2.getAuthorized(!TextUtils.isEmpty(key) ? url + "?key=" + key : url, null, callback);
    }

    public void reportAbilityListState(List<AbilityStateRequestBody> bodies, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, bodies)) {
            LogUtil.warn(true, TAG, "reportAbilityListState params error");
            return;
        }
        // POSTs the ability-state list to smart-life/v2/hag/modify/ability.
        RestfulService2.postJson(getCloudUrl3() + "/smart-life/v2/hag/modify/ability", bodies, callback);
    }

    public void deleteDeviceExtendData(String deviceId, String type, RequestCallback2 callback) {
        // type is appended after "extend-data/?type=", the same URL getDeviceExtendData reads.
        RestfulService2.deleteRequest(CommonUtils2.concat(getDeviceRegistryUrl(), deviceId, "/extend-data/?type=",
            type), callback);
    }

    public void getFeatureNpsConfig(RequestCallback2 callback) {
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl() + "operation/featureNps/featureNpsConfig.json",
            null, callback);
    }

    public void deleteDeviceShadowHistory(String deviceId, String serviceId, String cursor,
        RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, deviceId, serviceId)) {
            return;
        }
        // Path .../device-shadow/v2/devices/{deviceId}/sid/{serviceId}/history, plus "?cursor="
        // when a cursor is given.
        StringBuilder builder = new StringBuilder(getCloudUrl3());
        builder.append("/wisedevice/device-shadow/v2/devices/");
        builder.append(deviceId);
        builder.append("/sid/");
        builder.append(serviceId);
        builder.append("/history");
        if (!TextUtils.isEmpty(cursor)) {
            builder.append("?cursor=");
            builder.append(cursor);
        }
        RestfulService2.deleteRequest(builder.toString(), callback);
    }

    public void getDashboardBrief(RequestCallback2 callback) {
        // Fixed data-statistics dashboard brief endpoint.
        RestfulService2.getAuthorized(new StringBuilder(getCloudUrl3()).append("/data-statistics/v2/dashboard/brief")
            .toString(), null, callback);
    }

    public void getSocialUserInfo(JSONObject body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, body)) {
            return;
        }
        // POST opr-manager/v1/social/getSocialUserInfo with the caller's body.
        RestfulService2.postJson(getOprManagerV1Url() + "social/getSocialUserInfo", body, callback);
    }

    public void getDeviceExtendData(String deviceId, String type, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, deviceId)) {
            return;
        }
        // GET on the URL deleteDeviceExtendData deletes; getExtendData delegates here.
        RestfulService2.getAuthorized(CommonUtils2.concat(getDeviceRegistryUrl(), deviceId, "/extend-data/?type=",
            type), null, callback);
    }

    public void getSubSystemStatistics(String homeId, String instanceId, String params, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, instanceId, params)) {
            return;
        }
        // params must parse as a JSON object; otherwise the method logs and returns without
        // calling the callback.
        JSONObject paramsObject = JsonUtil.parseJsonObject(params);
        if (paramsObject == null) {
            LogUtil.warn(true, TAG, "getSubSystemStatistics params invalid");
            return;
        }
        // requestId and timestamp are put first and params merged afterwards with putAll, so a
        // params key named requestId or timestamp overrides the generated value.
        HashMap<String, Object> body = new HashMap<>();
        body.put("requestId", UUID.randomUUID().toString());
        body.put("timestamp", System.currentTimeMillis());
        body.putAll(paramsObject.getInnerMap());
        // Path: smart-life/v3/{homeId}/subsystem/instances/{instanceId}/statistics.
        RestfulService2.postJson(new StringBuilder(getCloudUrl3()).append("/smart-life/v3/").append(homeId)
            .append("/subsystem/instances/").append(instanceId).append("/statistics").toString(), body, callback);
    }

    public void deleteMessages(String type, String subId, List<String> messageIds, RequestCallback2 callback) {
        // typeQuery opens with "?type=", subId and each message id follow with '&', and empty ids
        // are skipped. Example: type "t", subId "", ids ["1", "", "2"] give
        // "messages?type=t&msgId=1&msgId=2".
        boolean isTypeEmpty = TextUtils.isEmpty(type);
        String subIdQuery = "";
        String typeQuery = isTypeEmpty ? "" : "?type=" + type;
        if (!TextUtils.isEmpty(subId)) {
            subIdQuery = "&subId=" + subId;
        }
        StringBuilder messageIdQuery = new StringBuilder();
        if (messageIds != null) {
            for (String messageId : messageIds) {
                if (TextUtils.isEmpty(messageId)) {
                    continue;
                }
                messageIdQuery.append("&msgId=");
                messageIdQuery.append(messageId);
            }
        }
        // DELETE with every selection criterion in the query string.
        RestfulService2.deleteRequest(getOprManagerV1Url() + "messages" + typeQuery + subIdQuery
            + messageIdQuery.toString(), callback);
    }

    public void downloadOpenSourceInfo(String path, RequestCallback2 callback) {
        // Restricted environments read openSource/openSourceInfo.json under path from the sandbox
        // host, all others from the CDN.
        if (AppEnvironment2.isRestricted()) {
            RestfulService2.getWithAuthSynced(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(), path,
                "/openSource/openSourceInfo.json"), null, callback);
        } else {
            RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), path,
                "/openSource/openSourceInfo.json"), null, callback);
        }
    }

    public void postEncryptedSessionKey(String encryptedSessionKey, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, encryptedSessionKey)) {
            return;
        }
        // The encrypted key is posted as encryptedSessionKey to the userkey/v1/ root, beside the
        // kdc-key path read by getKdcKey.
        String url = getCloudUrl3() + "/user-service/userkey/v1/";
        HashMap<String, Object> body = new HashMap<>();
        body.put("encryptedSessionKey", encryptedSessionKey);
        RestfulService2.postJson(url, body, callback);
    }

    public void deleteObjectRequest(DownloadObjectReqEntity entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, entity)) {
            return;
        }
        // POST message-center/v1/deleteObjectReq; the entity type is the one also used for
        // download requests.
        RestfulService2.postJson(getMessageCenterUrl() + "deleteObjectReq", entity, callback);
    }

    public <T> void updateCustomerData(String key, T data, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, key)) {
            return;
        }
        // key forms the last segment of customerDatas/{key}; data may be any type and is sent as
        // the JSON body.
        RestfulService2.putJson(getHomeManagerUserUrl() + "customerDatas/" + key, data, callback);
    }

    public final String getDeviceRegistryUrl() {
        // Base for extend-data reads, writes and deletes of a device.
        return CommonUtils2.concat(getCloudUrl3(), "/device-registry/v1/devices/");
    }

    /**
     * 将设备转移给成员
     *
     * @param homeIds    homeIds[0]为转出家庭，homeIds[1]为转入家庭
     * @param deviceIds  设备ID列表
     * @param fromRoomId 转出房间
     * @param toRoomId   转入房间
     * @param callback   回调
     */
    public void transferDeviceToMember(String[] homeIds, List<String> deviceIds, String fromRoomId, String toRoomId,
        RequestCallback2 callback) {
        // A null callback cannot receive a failure, so it is only logged.
        if (callback == null) {
            LogUtil.warn(true, TAG, "transferDeviceToMember checkParams error");
            return;
        }
        if (homeIds == null) {
            LogUtil.warn(true, TAG, "transferDeviceToMember homeIds is null");
            callback.onRequestFailure(-1, "params is empty");
            return;
        }
        // homeIds[0] is the source home and homeIds[1] the target home.
        String fromHomeId = homeIds[0];
        String toHomeId = homeIds[1];
        // All four ids must be non-empty; otherwise failure -1 "params is empty" is reported
        // below.
        if (!TextUtils.isEmpty(fromHomeId) && !TextUtils.isEmpty(toHomeId) && !TextUtils.isEmpty(fromRoomId)
            && !TextUtils.isEmpty(toRoomId)) {
            // Room ids are masked by SensitiveDataUtil before logging.
            LogUtil.info(true, TAG, "transferDeviceToMember fromRoom:", SensitiveDataUtil.mask(fromRoomId),
                ", toRoom:", SensitiveDataUtil.mask(toRoomId));
            JSONObject body = new JSONObject();
            body.put("fromHomeId", fromHomeId);
            body.put("toHomeId", toHomeId);
            // deviceIds is passed through unchanged as devIds.
            body.put("devIds", deviceIds);
            body.put("fromRoomId", fromRoomId);
            body.put("toRoomId", toRoomId);
            RestfulService2.postJson(new StringBuilder(getCloudUrl3()).append("/smart-life/v3/devices/handover")
                .toString(), body, callback);
            // Returning here keeps the success path from also reaching the failure report below.
            return;
        }
        LogUtil.warn(true, TAG, "transferDeviceToMember params is empty");
        callback.onRequestFailure(-1, "params is empty");
    }

    public void getDeviceScalarData(String deviceId, GetDeviceScalarDataEntity entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, deviceId, entity)) {
            return;
        }
        // Path: data-statistics/v1/devices/{deviceId}/scalar.
        RestfulService2.postJson(CommonUtils2.concat(getCloudUrl3(), "/data-statistics/v1/devices/", deviceId,
            "/scalar"), entity, callback);
    }

    public void postEndpointSignature(Map<String, String> body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, body)) {
            return;
        }
        // POST account-manager/v2/endpoint/signature with the map as the body.
        RestfulService2.postJson(getCloudUrl3() + "/account-manager/v2/endpoint/signature", body, callback);
    }

    public void unbindSocialAccount(String socialType, int subscribeId, RequestCallback2 callback) {
        // Proceeds only when checkParams passes and subscribeId is not -1; otherwise it logs a
        // parameter error, and this method itself does not notify the callback.
        if (CloudConfig.checkParams(callback, socialType) && subscribeId != -1) {
            RestfulService2.deleteRequest(new StringBuilder(getOprManagerV1Url()).append("social/unbind?socialType=")
                .append(socialType).append("&subscribeId=").append(subscribeId).toString(), callback);
            return;
        }
        LogUtil.warn(true, TAG, "unbindSocialAccount parameter error");
    }

    public void getDeviceStatisticsData(String deviceId, GetDeviceStatisticsDataEntity entity,
        RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, deviceId, entity)) {
            return;
        }
        // isSupportQuery chooses the API version in the path: true gives
        // data-statistics/v2/devices/{id}/statistics, false gives v1.
        String version = entity.isSupportQuery() ? "v2" : "v1";
        RestfulService2.postJson(CommonUtils2.concat(getCloudUrl3(), "/data-statistics/", version, "/devices/",
            deviceId, "/statistics"), entity, callback);
    }

    public void downloadBranchVersion(String baseUrl, RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        String url;
        // Without a baseUrl, the CDN root plus the branch-version folder is used; if the CDN root
        // is empty the caller gets failure -4 with a null message. A given baseUrl just gets
        // version.json appended.
        if (TextUtils.isEmpty(baseUrl)) {
            if (StringUtil.isEmpty(CloudConfig.getCloudCdnUrl())) {
                callback.onRequestFailure(-4, null);
                return;
            }
            url = CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), IotHostManager.getBranchVersion(), "version.json");
        } else {
            url = CommonUtils2.concat(baseUrl, "version.json");
        }
        RestfulService2.getAuthorized(url, null, callback);
    }

    public void getDiagnoseDescription(String productId, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, productId)) {
            return;
        }
        // Path: operation/diagnose/{productId}/description_new.json on the CDN.
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl() + "operation/diagnose/" + productId
            + "/description_new.json", null, callback);
    }

    public void updateDeviceRedPointFlag(String homeId, List<Map<String, Object>> flags, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, flags)) {
            return;
        }
        // PUTs a list of flag maps to .../v3/homes/{homeId}/devices/redpointflag.
        RestfulService2.putJson(new StringBuilder(getCloudUrl3()).append("/smart-life/v3/homes/").append(homeId)
            .append("/devices/redpointflag").toString(), flags, callback);
    }

    public void updateDeviceGroup(String homeId, String groupId, DeviceGroupUpdateEntity entity,
        RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, groupId, entity)) {
            return;
        }
        // PUT .../v2/homes/{homeId}/device-group/{groupId}; registerDeviceGroup posts to the
        // parent device-group path.
        RestfulService2.putJson(CommonUtils2.concat(getSmartLifeV2Url(), "homes/", homeId, "/device-group/", groupId),
            entity, callback);
    }

    public void downloadDeviceIftttFile(String productId, String version, boolean skipPrefix,
        RequestCallback2 callback) {
        StringBuilder builder = new StringBuilder();
        builder.append(CloudConfig.getCloudCdnUrl());
        builder.append(productId);
        String prefix;
        // skipPrefix true leaves the prefix empty; otherwise CloudConfig supplies one for this
        // product.
        if (!skipPrefix) {
            prefix = CloudConfig.getIftttPathPrefix(productId);
        } else {
            prefix = "";
        }
        // A version adds a version/{version} folder. With skipPrefix true, productId "P" and
        // version "2" give {cdn}P/version/2/P_device_ifttt.json, and no version gives
        // {cdn}P/P_device_ifttt.json.
        if (!TextUtils.isEmpty(version)) {
            builder.append("/version/");
            builder.append(version);
            builder.append("/");
            builder.append(prefix);
            builder.append(productId);
            builder.append("_device_ifttt.json");
        } else {
            builder.append("/");
            builder.append(prefix);
            builder.append(productId);
            builder.append("_device_ifttt.json");
        }
        RestfulService2.getAuthorized(builder.toString(), null, callback);
    }

    public void getEnergyCostStatistics(String homeId, String instanceId, String params, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, instanceId, params)) {
            return;
        }
        // Same parse-and-merge as getSubSystemStatistics: invalid JSON returns without callback.
        JSONObject paramsObject = JsonUtil.parseJsonObject(params);
        if (paramsObject == null) {
            LogUtil.warn(true, TAG, "getEnergyCostStatistics params invalid");
            return;
        }
        // Keys from params override the generated requestId and timestamp; the path ends in /merge
        // instead of /statistics.
        HashMap<String, Object> body = new HashMap<>();
        body.put("requestId", UUID.randomUUID().toString());
        body.put("timestamp", System.currentTimeMillis());
        body.putAll(paramsObject.getInnerMap());
        RestfulService2.postJson(new StringBuilder(getCloudUrl3()).append("/smart-life/v3/").append(homeId)
            .append("/subsystem/instances/").append(instanceId).append("/merge").toString(), body, callback);
    }

    public void updateHome(String homeId, AiLifeHomeEntity entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, entity)) {
            return;
        }
        // PUTs the home entity to smart-life/v3/home/{homeId}.
        RestfulService2.putJson(CommonUtils2.concat(getSmartLifeV3HomeUrl(), homeId), entity, callback);
    }

    public void getVersionInfo(String productId, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, productId)) {
            return;
        }
        // Path: {cdn}{productId}/version/versionInfo.json.
        RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productId,
            "/version/versionInfo.json"), null, callback);
    }

    public void getDiagnoseConfig(RequestCallback2 callback) {
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl() + "operation/diagnose/Diagnose.json", null,
            callback);
    }

    /**
     * 下载域名配置，路径参数需先通过格式校验
     */
    public void downloadDomainConfig(String firstPath, String secondPath, RequestCallback2 callback) {
        // Both segments are NFKC-normalised before the regex check, and the normalised strings are
        // the ones placed in the URL, so the text that was validated is the text that is sent;
        // compatibility forms such as fullwidth letters are folded first.
        Normalizer.Form form = Normalizer.Form.NFKC;
        String normalizedFirst = Normalizer.normalize(firstPath, form);
        String normalizedSecond = Normalizer.normalize(secondPath, form);
        boolean isFirstValid = RegexUtil.matches(normalizedFirst, DomainPathPatterns.FirstLevel.PATTERN);
        boolean isSecondValid = RegexUtil.matches(normalizedSecond, DomainPathPatterns.SecondLevel.PATTERN);
        // If either segment fails its pattern nothing is requested and the callback is not
        // invoked.
        if (isFirstValid && isSecondValid) {
            String domainUrl = CloudConfig.getDomainUrl();
            if (TextUtils.isEmpty(domainUrl)) {
                LogUtil.warn(true, TAG, "domainUrl is empty");
                return;
            }
            // Seven pieces: the environment-specific domains root, then separator, first segment,
            // separator, second segment, separator and domains.json; segments "a" and "b" end in
            // ".../domains/a/b/domains.json" with Android's "/" separator.
            String[] parts = new String[7];
            parts[0] = CommonUtils2.concat(domainUrl, IotHostManager.getInstance().getEnvironmentList(), "domains");
            String separator = File.separator;
            parts[1] = separator;
            parts[2] = normalizedFirst;
            parts[3] = separator;
            parts[4] = normalizedSecond;
            parts[5] = separator;
            parts[6] = "domains.json";
            RestfulService2.getAuthorized(CommonUtils2.concat(parts), null, callback);
        }
    }

    public void uploadObjectRequest(UploadObjectReqEntity entity, RequestCallback2 callback) {
        // POST message-center/v1/uploadObjectReq, counterpart of downloadObjectRequest.
        RestfulService2.postJson(getMessageCenterUrl() + "uploadObjectReq", entity, callback);
    }

    public void downloadIftttFile(String productId, String version, boolean skipPrefix, RequestCallback2 callback) {
        // Same layout as downloadDeviceIftttFile but with the _ifttt.json suffix; skipPrefix true
        // gives {cdn}P/P_ifttt.json for productId "P" and no version.
        String baseUrl = CloudConfig.getCloudCdnUrl() + productId;
        String prefix;
        if (!skipPrefix) {
            prefix = CloudConfig.getIftttPathPrefix(productId);
        } else {
            prefix = "";
        }
        RestfulService2.getAuthorized(!TextUtils.isEmpty(version)
            ? baseUrl + "/version/" + version + "/" + prefix + productId + "_ifttt.json"
            : baseUrl + "/" + prefix + productId + "_ifttt.json", null, callback);
    }

    public void downloadObjectRequest(DownloadObjectReqEntity entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, entity)) {
            return;
        }
        // POST message-center/v1/downloadObjectReq with the checked entity.
        RestfulService2.postJson(getMessageCenterUrl() + "downloadObjectReq", entity, callback);
    }

    public void registerBleDeviceToCurrentHome(BleDeviceRegister register, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, register)) {
            return;
        }
        // The home comes from DataBaseApi's current home as a homeId query value, and the request
        // is sent through postJsonRequest rather than postJson.
        RestfulService2.postJsonRequest(CommonUtils2.concat(getSmartLifeV2Url(), "devices/device-register", "?homeId=",
            DataBaseApi.getCurrentHomeId()), register, callback);
    }

    public <T> void postDeviceExtendData(String deviceId, T data, RequestCallback2 callback) {
        // POST counterpart of putExtendData on the same extend-data URL.
        RestfulService2.postJson(CommonUtils2.concat(getDeviceRegistryUrl(), deviceId, "/extend-data"), data,
            callback);
    }

    public void downloadPluginSupportDeviceList(RequestCallback2 callback) {
        // The remotepc plugin path is fixed; CloudConfig.isSandboxProduct decides between the
        // sandbox fetch, which returns immediately, and the CDN fetch, which is followed by a log
        // line.
        if (CloudConfig.isSandboxProduct("aiLifePlugins/remotepcPlugin")) {
            RestfulService2.getSandboxFile(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                "aiLifePlugins/remotepcPlugin", "/plugin/supportDeviceList.json"), null, callback);
            return;
        }
        RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), "aiLifePlugins/remotepcPlugin",
            "/plugin/supportDeviceList.json"), null, callback);
        LogUtil.info(true, TAG, "downloadPluginSupportDeviceList, productId is ", "aiLifePlugins/remotepcPlugin");
    }

    public void downloadPluginVersion(String productId, boolean isBeta, RequestCallback2 callback) {
        LogUtil.info(true, TAG, "downloadPluginVersion, productId is ", productId);
        // The plugin path, not the raw id, selects plugin/version.json on the sandbox when isBeta
        // is set, otherwise on the CDN.
        String productPath = CloudConfig.getPluginProductPath(productId);
        if (isBeta) {
            RestfulService2.getWithAuthSynced(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                productPath, "/plugin/version.json"), null, callback);
            LogUtil.info(true, TAG, "downloadPluginVersion, beta condition productId is ", productPath);
        } else {
            RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productPath,
                "/plugin/version.json"), null, callback);
            LogUtil.info(true, TAG, "downloadPluginVersion, productId is ", productPath);
        }
    }

    public void downloadPluginVersionByArkUiX(String productId, boolean isBeta, RequestCallback2 callback) {
        LogUtil.info(true, TAG, "downloadPluginVersionByArkUiX, productId is ", productId);
        // ArkUiX counterpart of downloadPluginVersion, fetching Android/version.json.
        String productPath = CloudConfig.getArkUiXProductPath(productId);
        if (isBeta) {
            RestfulService2.getWithAuthSynced(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                productPath, "/Android/version.json"), null, callback);
            LogUtil.info(true, TAG, "downloadPluginVersionByArkUiX, beta condition productId is ", productPath);
        } else {
            RestfulService2.getAuthorized(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productPath,
                "/Android/version.json"), null, callback);
            LogUtil.info(true, TAG, "downloadPluginVersionByArkUiX, productId is ", productPath);
        }
    }

    public void updateSocialMessageSwitch(JSONObject body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, body)) {
            return;
        }
        // PUT opr-manager/v1/social/message-switch with the caller's body.
        RestfulService2.putJson(getOprManagerV1Url() + "social/message-switch", body, callback);
    }

    public void downloadPreAuthFile(String productId, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, productId)) {
            return;
        }
        // Chinese locales read {cdn}{productId}/preAuth.json; every other locale reads the en-UK
        // folder, giving {cdn}{productId}/en-UK/preAuth.json.
        RestfulService2.getAuthorized(LocaleUtil4.isChinese()
            ? CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productId, "/preAuth.json")
            : CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productId, File.separator, "en-UK", "/preAuth.json"),
            null, callback);
    }

    public <T> void postCustomerData(T data, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, data)) {
            return;
        }
        // POSTs the data to home-manager/v1/user/customerDatas, the collection that
        // updateCustomerData and deleteCustomerData address by key.
        RestfulService2.postJson(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/user/customerDatas",
            data, callback);
    }

    public void getDashboardWeekly(JSONObject body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, body)) {
            return;
        }
        // Fixed weekly dashboard endpoint; the body carries the query.
        RestfulService2.postJson(new StringBuilder(getCloudUrl3()).append("/data-statistics/v2/dashboard/weekly")
            .toString(), body, callback);
    }

    public void downloadVirtualSubDeviceFile(String productId, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, productId)) {
            LogUtil.warn(true, TAG, "downloadVirtualSubDeviceFile checkParams fail!");
            return;
        }
        // Path: {cdn}{productId}/virtualSubDevice.json.
        RestfulService2.getAuthorized(CloudConfig.getCloudCdnUrl() + productId + "/virtualSubDevice.json", null,
            callback);
    }

    public void getReadMessagesByType(String type, String subId, String pageIndex, int pageSize,
        RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, type)) {
            return;
        }
        // Empty pageIndex and zero pageSize are omitted; read=1 is fixed. Example: pageIndex "2",
        // pageSize 0 and no subId give "messages/type/{type}?pageIndex=2&read=1".
        String pageIndexQuery = TextUtils.isEmpty(pageIndex) ? "" : "pageIndex=" + pageIndex;
        String pageSizeQuery = pageSize == 0 ? "" : "&pageSize=" + pageSize;
        RestfulService2.getAuthorized(new StringBuilder().append(getOprManagerV1Url()).append("messages/type/")
            .append(type).append("?").append(pageIndexQuery).append(pageSizeQuery)
            .append(!TextUtils.isEmpty(subId) ? "&subId=" + subId : "").append("&read=1").toString(), null, callback);
    }

    public void getDashboardDetails(JSONObject body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, body)) {
            return;
        }
        // Fixed dashboard details endpoint; the body carries the query.
        RestfulService2.postJson(new StringBuilder(getCloudUrl3()).append("/data-statistics/v2/dashboard/details")
            .toString(), body, callback);
    }

    /**
     * 查询消息，多个类型时走v2接口
     */
    public void getMessages(List<String> types, MessageParam param, RequestCallback2 callback) {
        // Only param is checked; a null or empty types list sends nothing and leaves the callback
        // untouched.
        if (!CloudConfig.checkParams(callback, param)) {
            return;
        }
        if (types != null && types.size() != 0) {
            String url;
            // Two or more types use the v2 endpoint with paging, the read flag and repeated
            // queryTypeList values; one type uses v1 with just "?type=". Example: types ["a","b"],
            // pageIndex "1", pageSize 20 give v2
            // "messages?pageIndex=1&pageSize=20&read={read}&queryTypeList=a&queryTypeList=b".
            if (types.size() > 1) {
                String pageIndex = param.getPageIndex();
                String pageQuery = (TextUtils.isEmpty(pageIndex) ? "" : "pageIndex=" + pageIndex) + "&pageSize="
                    + param.getPageSize();
                StringBuilder typeQuery = new StringBuilder();
                for (String type : types) {
                    // Empty entries are skipped, so ["a", ""] still takes the v2 path but lists
                    // only a.
                    if (TextUtils.isEmpty(type)) {
                        continue;
                    }
                    typeQuery.append("&queryTypeList=");
                    typeQuery.append(type);
                }
                url = getOprManagerV2Url() + "messages?" + pageQuery + "&read=" + param.getReadOperation() + typeQuery;
            } else {
                url = getOprManagerV1Url() + "messages?type=" + types.get(0);
            }
            RestfulService2.getAuthorized(url, null, callback);
        }
    }

    public void bindSocialAccount(JSONObject body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, body)) {
            return;
        }
        // POST opr-manager/v1/social/bind with the caller's body.
        RestfulService2.postJson(getOprManagerV1Url() + "social/bind", body, callback);
    }

    public void e2eUpdateDeviceName(String homeId, String deviceId, String deviceName, long timeout,
        ResultCallback14 e2eCallback) {
        // Without a callback nothing could report the outcome, so the call is dropped.
        if (e2eCallback == null) {
            LogUtil.warn(true, TAG, "asyncUpdateRoom call is null");
            return;
        }
        // homeId and the new name must be non-empty and timeout positive; otherwise the method
        // returns without any callback.
        if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(deviceName) && timeout > 0L) {
            // The URL is built once and captured by the anonymous E2eRequest, so doRequest reuses
            // it.
            StringBuilder url = new StringBuilder(getCloudUrl3()).append("/smart-life/e2e/v1/homes/").append(homeId)
                .append("/devices/").append(deviceId);
            // E2eRequest is given an event name, a key, the timeout and the caller's callback, and
            // send() starts it; doRequest receives a requestId and a RequestCallback2 from it and
            // PUTs the new name with that requestId in the body.
            new E2eRequest("deviceNameUpdated", "key_e2e_edit_device_name", timeout, e2eCallback) {
                @Override
                public void doRequest(String requestId, RequestCallback2 resultCallback) {
                    if (resultCallback == null) {
                        LogUtil.warn(true, CloudApi2.TAG, "e2eUpdateDeviceName parameter error");
                        return;
                    }
                    JSONObject body = new JSONObject();
                    body.put("requestId", requestId);
                    body.put("id", deviceId);
                    body.put("name", deviceName);
                    RestfulService2.putJson(url.toString(), body, resultCallback);
                }
            }.send();
        }
    }

    public void e2eUpdateRoomName(String homeId, long roomId, String roomName, long timeout,
        ResultCallback14 e2eCallback) {
        if (e2eCallback == null) {
            LogUtil.warn(true, TAG, "asyncUpdateRoom call is null");
            return;
        }
        if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(roomName) && timeout > 0L) {
            StringBuilder url = new StringBuilder(getCloudUrl3()).append("/smart-life/e2e/v1/homes/").append(homeId)
                .append("/rooms/").append(roomId);
            // Same flow as e2eUpdateDeviceName for a room; the long roomId goes into both the path
            // and the id field of the body.
            new E2eRequest("roomNameUpdated", "key_e2e_edit_room_name", timeout, e2eCallback) {
                @Override
                public void doRequest(String requestId, RequestCallback2 resultCallback) {
                    if (resultCallback == null) {
                        LogUtil.warn(true, CloudApi2.TAG, "e2eUpdateRoom parameter error");
                        return;
                    }
                    JSONObject body = new JSONObject();
                    body.put("requestId", requestId);
                    body.put("id", roomId);
                    body.put("name", roomName);
                    RestfulService2.putJson(url.toString(), body, resultCallback);
                }
            }.send();
        }
    }

    public void getHomeLayout(String homeId, RequestCallback2 callback) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.info(true, TAG, "home id is empty");
        }
        // resolution is fixed to the value getHouseOverview3dLayoutResolution returns.
        StringBuilder url = new StringBuilder(getCloudUrl3()).append("/smart-life/v3/home/").append(homeId)
            .append("/layout?").append("resolution=").append("SD");
        // An empty header set from Headers2.Builder2 is passed instead of null.
        RestfulService2.Headers2.Builder2 builder = new RestfulService2.Headers2.Builder2();
        RestfulService2.getAuthorized(url.toString(), builder.build2(), callback);
    }

    public void checkPluginConfigFile(String productId, boolean isBeta, boolean loadOnlineVersion,
        RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, productId)) {
            return;
        }
        // The check methods use getSandboxFile and getCdnFile rather than the getWithAuthSynced
        // and getAuthorized calls of the download methods, with the same path layout.
        String productPath = CloudConfig.getPluginProductPath(productId);
        String defaultConfig = "/plugin/pluginConfig.json";
        if (isBeta) {
            RestfulService2.getSandboxFile(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                productPath, loadOnlineVersion ? "/plugin/pluginConfigV3.json" : defaultConfig), null, callback);
            LogUtil.info(true, TAG, "checkPluginConfigFile, beta condition productId is ", productPath);
        } else {
            RestfulService2.getCdnFile(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productPath,
                loadOnlineVersion ? "/plugin/pluginConfigV3.json" : defaultConfig), null, callback);
            LogUtil.info(true, TAG, "checkPluginConfigFile, productId is ", productPath);
        }
    }

    public void postDeviceAlias(String deviceId, JSONObject body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, deviceId, body)) {
            return;
        }
        // POST .../v3/device/alias/{deviceId} with the alias body.
        RestfulService2.postJson(getSmartLifeV3DeviceUrl() + "alias/" + deviceId, body, callback);
    }

    public void getSubsystemInstances(String homeId, List<String> types, boolean isQueryRoom,
        RequestCallback2 callback) {
        // Each non-empty type becomes a repeated types query value after queryRoom: types
        // ["a","","b"] and isQueryRoom true give
        // ".../subsystem/instances?queryRoom=true&types=a&types=b".
        StringBuilder typeQuery = new StringBuilder();
        if (types != null && !types.isEmpty()) {
            for (String type : types) {
                if (TextUtils.isEmpty(type)) {
                    continue;
                }
                typeQuery.append("&types=");
                typeQuery.append(type);
            }
        }
        StringBuilder url = new StringBuilder(getCloudUrl3()).append("/smart-life/v3/").append(homeId)
            .append("/subsystem/instances?").append("queryRoom=").append(isQueryRoom).append(typeQuery);
        // Headers are empty here; everything travels in the query string.
        RestfulService2.Headers2.Builder2 builder = new RestfulService2.Headers2.Builder2();
        RestfulService2.getAuthorized(url.toString(), builder.build2(), callback);
    }

    public void checkPluginInfoFile(String productId, boolean isBeta, RequestCallback2 callback) {
        // productId is used as given, without getPluginProductPath mapping, so the caller passes
        // the path itself.
        if (isBeta) {
            RestfulService2.getSandboxFile(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                productId, "/plugin/pluginInfo.json"), null, callback);
            LogUtil.info(true, TAG, "checkPluginInfoFile, beta condition productId is ", productId);
        } else {
            RestfulService2.getCdnFile(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productId,
                "/plugin/pluginInfo.json"), null, callback);
            LogUtil.info(true, TAG, "checkPluginInfoFile, productId is ", productId);
        }
    }

    public void getPostPushSwitch(String messageType, RequestCallback2 callback) {
        if (callback == null) {
            LogUtil.warn(true, TAG, "getPostPushSwitch callback is null");
            return;
        }
        String url = getCloudUrl3() + "/discover/v2/consumer/message/notify/switch";
        // messageType is optional; without it the switch endpoint is read with no query.
        RestfulService2.getAuthorized(!TextUtils.isEmpty(messageType) ? url + "?messageType=" + messageType : url,
            null, callback);
    }

    public void checkPluginInfoFileByArkUiX(String productId, boolean isBeta, RequestCallback2 callback) {
        // ArkUiX path, fetched through getSandboxFile when isBeta is set and getCdnFile otherwise.
        String productPath = CloudConfig.getArkUiXProductPath(productId);
        if (isBeta) {
            RestfulService2.getSandboxFile(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                productPath, "/Android/pluginInfo.json"), null, callback);
            LogUtil.info(true, TAG, "checkPluginInfoFileByArkUiX, beta condition productId is ", productPath);
        } else {
            RestfulService2.getCdnFile(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productPath,
                "/Android/pluginInfo.json"), null, callback);
            LogUtil.info(true, TAG, "checkPluginInfoFileByArkUiX, productId is ", productPath);
        }
    }

    public void putHomeFloorRooms(String homeId, JSONObject body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, body)) {
            return;
        }
        // PUT on the floor-rooms path that updateHomeFloorRooms sends a DELETE to.
        RestfulService2.putJson(getSmartLifeHomesUrl() + homeId + "/rooms/floor", body, callback);
    }

    public void checkPluginInfoV2File(String productId, boolean isBeta, boolean loadOnlineVersion,
        RequestCallback2 callback) {
        // Mapped plugin path; loadOnlineVersion picks pluginInfoV3.json over pluginInfoV2.json on
        // either host.
        String productPath = CloudConfig.getPluginProductPath(productId);
        String defaultInfo = "/plugin/pluginInfoV2.json";
        if (isBeta) {
            RestfulService2.getSandboxFile(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                productPath, loadOnlineVersion ? "/plugin/pluginInfoV3.json" : defaultInfo), null, callback);
            LogUtil.info(true, TAG, "checkPluginInfoV2File, beta condition productId is ", productPath);
        } else {
            RestfulService2.getCdnFile(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), productPath,
                loadOnlineVersion ? "/plugin/pluginInfoV3.json" : defaultInfo), null, callback);
            LogUtil.info(true, TAG, "checkPluginInfoV2File, productId is ", productPath);
        }
    }

    public void checkPluginSupportDeviceListFile(RequestCallback2 callback) {
        // Same sandbox test as downloadPluginSupportDeviceList, but both branches fall through to
        // the shared log line.
        if (CloudConfig.isSandboxProduct("aiLifePlugins/remotepcPlugin")) {
            RestfulService2.getSandboxFile(CommonUtils2.concat(IotHostManager.getInstance().getSandBoxCloud(),
                "aiLifePlugins/remotepcPlugin", "/plugin/supportDeviceList.json"), null, callback);
        } else {
            RestfulService2.getCdnFile(CommonUtils2.concat(CloudConfig.getCloudCdnUrl(), "aiLifePlugins/remotepcPlugin",
                "/plugin/supportDeviceList.json"), null, callback);
        }
        LogUtil.info(true, TAG, "checkPluginSupportDeviceListFile, productId is ", "aiLifePlugins/remotepcPlugin");
    }

    public void generateHouseWechatShareCode(String homeId, JSONObject body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, body)) {
            LogUtil.warn(true, TAG, "generateHouseWechatShareCode parameter error");
            return;
        }
        // POSTs to .../v3/home/{homeId}/member/bybroadcast.
        RestfulService2.postJson(getSmartLifeV3HomeUrl() + homeId + "/member/bybroadcast", body, callback);
    }

    public void getHotaUpdateFeeds(RequestCallback2 callback) {
        // feedTypes is a fixed value; nothing is taken from the caller but the callback.
        RestfulService2.getAuthorized(getOprManagerV1Url() + "feeds?feedTypes=HOTA_UPADTE", null, callback);
    }

    public void querySubsystemInstances(String homeId, List<String> types, RequestCallback2 callback) {
        // Defaults isQueryRoom to false.
        querySubsystemInstances(homeId, types, false, callback);
    }

    public void querySubsystemInstances(String homeId, List<String> types, boolean isQueryRoom,
        RequestCallback2 callback) {
        // Unlike getSubsystemInstances, the URL carries no query: types and isQueryRoom go into
        // the Headers2 builder, each type added under the repeated name types.
        StringBuilder url = new StringBuilder(getCloudUrl3()).append("/smart-life/v3/").append(homeId)
            .append("/subsystem/instances");
        RestfulService2.Headers2.Builder2 builder = new RestfulService2.Headers2.Builder2();
        for (String type : types) {
            builder.add("types", type);
        }
        builder.add("isQueryRoom", String.valueOf(isQueryRoom));
        RestfulService2.getAuthorized(url.toString(), builder.build2(), callback);
    }

    /**
     * 向子系统实例下发命令，command为包含sid与data的JSON字符串
     */
    public void sendSubsystemCommand(String homeId, String instanceId, String command, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, instanceId, command)) {
            return;
        }
        // command is a JSON string; its sid is copied as a string and its data field is parsed
        // into a Map, alongside a fresh requestId and timestamp.
        HashMap<String, Object> body = new HashMap<>();
        body.put("requestId", UUID.randomUUID().toString());
        body.put("timestamp", System.currentTimeMillis());
        body.put("sid", JsonUtil.getString(command, "sid"));
        body.put("data", JsonUtil.parseObject(JsonUtil.getString(command, "data"), Map.class));
        StringBuilder url = new StringBuilder(getCloudUrl3()).append("/smart-life/v3/").append(homeId)
            .append("/subsystem/instance/").append(instanceId).append("/command");
        // Headers: a new trace id from TraceIdUtil, the fixed control-source-type 2 and
        // control-type 1, and the device market name as the control source.
        Bundle headers = new Bundle();
        headers.putString("x-e2e-traceid", TraceIdUtil.generateId());
        headers.putInt("x-control-source-type", 2);
        headers.putInt("x-control-type", 1);
        headers.putString("x-control-source", RefSystemProperties.getMarketNameWithDisplayName(true));
        RestfulService2.postJsonWithHeaders(url.toString(), body, headers, callback);
    }

    public void getUserAppHomes(RequestCallback2 callback) {
        RestfulService2.getAuthorized(CommonUtils2.concat(getCloudUrl3(), "/userApp/v1.2.0/homes"), null, callback);
    }

    public void getArmeabiList(String productId, RequestCallback2 callback) {
        // productId must be exactly ten digits, as in "0123456789"; anything else, such as
        // "12345", is only logged.
        if (CloudConfig.checkParams(callback, productId) && productId.matches("\\d{10}")) {
            String commercialCdnUrl = DomainConfig.getInstance().getCommercialCdnUrl();
            if (TextUtils.isEmpty(commercialCdnUrl)) {
                LogUtil.warn(true, TAG, "invalid cndUrl");
                callback.onRequestFailure(-1, "invalid cdn url.");
                return;
            }
            // The commercial CDN host is NFKC-normalised and given HTTPS_PREFIX when it lacks it,
            // the same scheme handling as getDeviceAbilities.
            String baseUrl = Normalizer.normalize(commercialCdnUrl, Normalizer.Form.NFKC);
            if (!TextUtils.isEmpty(baseUrl)) {
                String httpsPrefix = HTTPS_PREFIX;
                if (!baseUrl.contains(httpsPrefix)) {
                    baseUrl = httpsPrefix + baseUrl;
                }
            }
            RestfulService2.getAuthorized(baseUrl + "/device/guide/operation/lib/" + productId + "/SoVersion.json",
                null, callback);
            return;
        }
        LogUtil.warn(true, TAG, "getArmeabiList params error");
    }

    public void recallDeviceToOwner(String homeId, List<String> deviceIds, RequestCallback2 callback) {
        // A null callback can only be logged.
        if (callback == null) {
            LogUtil.warn(true, TAG, "transferDeviceToMember checkParams error");
            return;
        }
        // An empty homeId is reported as failure -1 "params is empty".
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.warn(true, TAG, "reCallDeviceToOwner homeId is empty");
            callback.onRequestFailure(-1, "params is empty");
            return;
        }
        // Both a null and an empty device list are rejected with -1.
        if (deviceIds == null || deviceIds.isEmpty()) {
            LogUtil.warn(true, TAG, "reCallDeviceToOwner deviceIds is null or empty");
            callback.onRequestFailure(-1, "params is empty");
            return;
        }
        // Body carries homeId and the device ids under devIds, posted to handover/rollback, the
        // child of the handover path used by transferDeviceToMember.
        JSONObject body = new JSONObject();
        body.put("homeId", homeId);
        body.put("devIds", deviceIds);
        RestfulService2.postJson(new StringBuilder(getCloudUrl3()).append("/smart-life/v3/devices/handover/rollback")
            .toString(), body, callback);
    }

    public void postRuleJson(JSONObject body, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, body)) {
            return;
        }
        // Posts a raw JSON rule to the same rules collection postRule uses.
        RestfulService2.postJson(getRulesUrl(), body, callback);
    }

    public final String getRulesUrl() {
        // Shared by postRule, updateRule, batchDeleteRules, deleteRule and postRuleJson.
        return getCloudUrl3() + "/userApp/v1.2.0/rules";
    }

    public void postMemberUnshare(String homeId, MemberUnshareInfoListEntity entity, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, entity)) {
            return;
        }
        // Only the inner list is sent, converted with fastjson's JSON.toJSON, so the body is a
        // JSON array rather than the wrapper object.
        RestfulService2.postJson(CommonUtils2.concat(getHomeManagerHomesUrl(), homeId, "/memberUnshare"),
            JSON.toJSON(entity.getMemberUnshareInfoList()), callback);
    }

    public void registerDeviceGroup(String homeId, DeviceGroupRegister register, RequestCallback2 callback) {
        if (!CloudConfig.checkParams(callback, homeId, register)) {
            return;
        }
        // POST .../v2/homes/{homeId}/device-group with the register entity.
        RestfulService2.postJson(CommonUtils2.concat(getSmartLifeV2Url(), "homes/", homeId, "/device-group"), register,
            callback);
    }

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first initialised, which happens
     * on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final CloudApi2 INSTANCE = new CloudApi2();

        public static CloudApi2 getInstance() {
            return INSTANCE;
        }
    }

    public void getExtendData(String deviceId, String type, RequestCallback2 callback) {
        // Alias of getDeviceExtendData with identical arguments.
        getDeviceExtendData(deviceId, type, callback);
    }

    public void getDeviceStatistics(String deviceId, GetDeviceStatisticsDataEntity entity,
        RequestCallback2 callback) {
        // Alias of getDeviceStatisticsData; the entity still selects v1 or v2.
        getDeviceStatisticsData(deviceId, entity, callback);
    }

    public void getSubsystemInstancesByTypes(String homeId, List<String> types, RequestCallback2 callback) {
        // Alias of the three-argument querySubsystemInstances, so isQueryRoom is false.
        querySubsystemInstances(homeId, types, callback);
    }

    public void getSubsystemInstancesWithRoomFlag(String homeId, List<String> types, boolean isQueryRoom,
        RequestCallback2 callback) {
        // Alias of querySubsystemInstances with an explicit room flag.
        querySubsystemInstances(homeId, types, isQueryRoom, callback);
    }

    public void migrateSkillProfile(String homeId, String skillInstanceId, RequestCallback2 callback) {
        // Alias of migrateSkillService; both ids go into the body.
        migrateSkillService(homeId, skillInstanceId, callback);
    }

    /**
     * The default-url download is the one without the language folder prefix.
     */
    public void getIftttFile(String productId, String version, boolean isDefaultUrl, RequestCallback2 callback) {
        // isDefaultUrl maps to skipPrefix, so true downloads without the CloudConfig path prefix.
        downloadIftttFile(productId, version, isDefaultUrl, callback);
    }

    public <T> void putExtendData(String deviceId, T data, RequestCallback2 callback) {
        // PUT counterpart of postDeviceExtendData on the same extend-data URL.
        RestfulService2.putJson(CommonUtils2.concat(getDeviceRegistryUrl(), deviceId, "/extend-data"), data, callback);
    }

    /**
     * GET of a device's third-party config URL whose "header" header carries the given value (the
     * GET twin of requestWithHeader).
     */
    public void getDeviceDetail(String url, String header, RequestCallback2 requestCallback) {
        if (!CloudConfig.checkParams(requestCallback, url)) {
            return;
        }
        // Passes header in the header-value position and 0 where downloadPhoto passes 10000.
        RestfulService2.getWithSpecHeader(url, header, null, 0, requestCallback);
    }
}
