/*
 * Stores app state for the signed-in user in three places: a string key-value table, the
 * login-info tables and the device-info table. A read of the key-value table checks
 * DataBaseCacheUtil first and falls back to InternalStorageManger, which then fills the cache. A
 * write updates the cache at once and sends the database write to the thread pool, so other code
 * in the process sees the new value before it is on disk. Many records are keyed by the current
 * user id stored under "last_id", and token maps are stored as JSON objects whose values pack
 * fields joined by ":::". The clear and delete methods wipe account data table by table, blank the
 * key-value entries and reset some shared preferences.
 */
package com.huawei.smarthome.common.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.JSONUtil;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils;
import cafebabe.PreferenceUtils;
import cafebabe.StringUtils;
import cafebabe.ThreadPoolUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbmanager.ReactBundleInfoManager;
import com.huawei.smarthome.common.db.dbmanager.ReactBundleInfoVersionManager;
import com.huawei.smarthome.common.db.dbtable.devicesharetable.ReceiveMemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicesharetable.ShareMemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.CustomerDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryCommentTableMgr;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryDraftBoxTableMgr;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryReplyCommentTableMgr;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryActivityManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryConfigManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryInfoManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryWinnerManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialSwitchManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageManger;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginApkTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.SceneInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ThunderAccountManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackLogic;
import com.huawei.smarthome.common.db.manager.DailySignInfoManager;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.db.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * database data opertion API
 *
 */
@SuppressWarnings({"ClassFanOutComplexity", "PMD.NcssCount", "PMD.TooManyFields", "PMD.ExcessiveClassLength"})
public class DataBaseApi extends DataBaseApiBase {
    /**
     * Light disconnection status
     */
    public static final int LIGHT_STATUS_OFF = 0;

    /**
     * Light on status
     */
    public static final int LIGHT_STATUS_ON = 1;

    /**
     * Light is turning on
     */
    public static final int LIGHT_STATUS_ON_ING = 2;

    /**
     * Smart lights are turning off
     */
    public static final int LIGHT_STATUS_OFF_ING = 3;
    // Storage key for the UUID that getDefaultUuid creates lazily; clearKeyData blanks it, so the
    // next call after a logout makes a new one.
    private static final String DEFAULT_UUID = "defualt_uuid";
    private static final String TAG = DataBaseApi.class.getSimpleName();
    private static final String SESSION = "session";
    // Device-list version key; deleteKeyDb and deleteKeyDbSync both blank it together with its
    // Global and ForOther variants.
    private static final String DEVICE_LIST_VERSION = "DeviceInfoListVersionCode";
    // 账号标签查询权限记录前缀
    private static final String ACCOUNT_FLAG_IS_GRANTED_PREFIX = "account_flag_is_granted_";
    // guards the stored third auth app id list
    private static final Object THIRD_AUTH_APP_ID_LIST_LOCK = new Object();
    // Lower bound used when merging login records: a siteId of 0 or above in the incoming record
    // replaces the stored one, and a negative siteId leaves the stored one in place.
    private static final int SITE_ID_MIN_VALUE = 0;
    // Key whose value setAuthCode stores AES-encrypted, or as an empty string when the code is
    // cleared.
    private static final String AUTHER_CODE = "auth_code";
    private static final String REGISTER_CODE = "registerCode";
    private static final String PUSH_TOKEN = "push_token";
    private static final String PUSH_DEVICE_IDS = "push_device_ids";
    private static final String CHECK_FEED_TIME = "CheckFeedTime";
    private static final String HILINK_LOGIN_STATE = "HilinkLogin";
    private static final String WEBSOCKET_LOGIN_STATE = "WebsocketLogin";
    private static final String NETWORK_TYPE = "NetWorkType";
    private static final String IS_NETWORK_INIT = "IS_NETWORK_CHANGE_ING";
    private static final String SCAN_TYPE = "ScanType";
    private static final String HAS_ERROR_ROUTE = "has_error_route";
    private static final String CONNECT_TYPE = "ConnectType";
    private static final String APP_BRANCH_VERSION_CODE = "AppBranchVersionCode";
    // 插件直接安装flag
    private static final String IS_NO_SUPPORT_DEVICE = "is_no_support_device";
    // getDeviceProdId reads the nested object under this key from a device's JSON, then reads
    // KEY_PRODUCT_ID inside that object.
    private static final String KEY_DEVICE_INFO = "devInfo";
    private static final String KEY_PRODUCT_ID = "prodId";
    private static final String GLOBAL_DEVICE_NAME = "global_device_name";
    private static final String CREDIT_SUM = "credit_sum";
    // Held around every read-modify-write of the HMS lite token map, the third-party token map and
    // the global device name map, and around the static fields that cache the name map.
    private static final Object LOCK = new Object();
    // Serializes the DeviceInfoManager writes made by setDeviceInfo and setDeviceInfoFromCloud.
    // The merge of local fields in updateDevices runs before this lock is taken.
    private static final Object DEVICE_LOCK = new Object();
    // Most recently parsed global device name map, reassigned under LOCK on each get or set call.
    private static volatile HashMap<String, String> sGlobalDeviceNameMap;
    // JSON text of the global device name map as last read from storage or last written.
    private static String sStrGlobalDeviceNameMap;
    // The port, host and validity key names below are held only in memory; their setters replace
    // them until the process restarts, when they return to these literals.
    private static String sHttpsPortKey = "https_port_key";
    private static String sMqttsPortKey = "mqtts_port_key";
    private static String sCoapPortKey = "coap_port_key";
    private static String sCoapsPortKey = "coaps_port_key";
    private static String sHostKey = "smarthome_host_key";
    private static String sTimeOfValidityKey = "time_of_validity_key";
    private static String sIotHostKey = "iot_host_key";
    // Key of a JSON object that maps app id to
    // "userId:::encryptedAccount:::encryptedToken:::validity".
    private static final String HMS_LITE_ACCESS_INFO_MAP = "hms_lite_access_token_info_map";
    // Key of a JSON object mapping a third-party name, or that name plus "-new", to a three-field
    // ":::" entry that getAccessToken parses.
    private static final String THIRD_PARTY_AT_MAP = "third_party_access_token_info_map";
    private static final String UPDATE_TAG = "privacy_update";
    private static final String THIRD_PARTY_VERSION = "third_party_version";
    private static final String THIRD_PARTY_LANGUAGE = "third_party_language";
    // Suffix added after the per-user prefix that SecurityUtils.toStorageKeyPrefix builds, so each
    // account keeps its own authorize record.
    private static final String TMS_AUTHORIZE_RECORD = "tms_authorize_record";
    // A single slot: putSwapToken overwrites it whatever prefix is given, so only the last prefix
    // and token pair stored can be read back.
    private static final String SWAP_TOKEN_ENTRY = "swap_token_entry";
    private static final String KEY_LOCAL_AGREEMENT = "local_agreement";
    private static final String OUTDOOR_CPE_DOMAIN = "outdoor_cpe_domain";

    // Shared TypeReference that tells fastjson to parse the name map into HashMap<String, String>;
    // one instance is reused for every parse.
    private static JsonParseObject sTempJson = new JsonParseObject();

    /**
     * get setAccountFlagPermissionGranted
     *
     * @param hmsLoginInfo hms info
     * @param isGranted result
     */
    public static void setHmsLoginInfo(HmsLoginInfoTable hmsLoginInfo, boolean isGranted) {
        // The login record is saved first, then a flag keyed by the record's uid is written. For
        // example, uid "u1" gives the key account_flag_is_granted_u1 holding "true" or "false".
        setHmsLoginInfo(hmsLoginInfo);
        setInternalStorage(ACCOUNT_FLAG_IS_GRANTED_PREFIX + hmsLoginInfo.getUid(),
            String.valueOf(isAccountFlagPermissionGranted(hmsLoginInfo, isGranted)));
    }

    // Reads the flag that setHmsLoginInfo(table, boolean) wrote. Boolean.parseBoolean returns
    // false for null and for any text other than "true" in any case, so a user with no stored flag
    // counts as not granted.
    public static boolean isAccountFlagPermissionGranted(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }

        String flagStr = getInternalStorage(ACCOUNT_FLAG_IS_GRANTED_PREFIX + userId);
        LogUtil.i(true, TAG, "isAccountFlagPermissionGranted:", flagStr);
        return Boolean.parseBoolean(flagStr);
    }

    /**
     * add third auth appid
     *
     * @param appId appId
     */
    public static void addThirdAuthAppId(String appId) {
        // Empty ids are ignored, so the list never gains an empty entry from this method.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        // The decrypt, parse, add, encrypt and store steps must not interleave with
        // deleteThirdAuthAppId, or one change could overwrite the other. setInternalStorage
        // updates the cache before it returns, so the next holder of the lock reads the new list.
        synchronized (THIRD_AUTH_APP_ID_LIST_LOCK) {
            List<String> appList;
            String thirdAuthAppId = getInternalStorage("third_auth_app_id");
            if (!TextUtils.isEmpty(thirdAuthAppId)) {
                // The stored value is an AES-encrypted JSON array of strings, so it is decrypted
                // before it is parsed.
                appList = JSONUtil.parseArray(AesCryptUtils.aesDecrypt(thirdAuthAppId), String.class);
            } else {
                appList = new ArrayList<>();
            }
            // The contains check keeps each id in the list once. When parsing returns null, no id
            // is added.
            if (appList != null && !appList.contains(appId)) {
                appList.add(appId);
            }
            LogUtil.i(true, TAG, "addThirdAuthAppId ", SecurityUtils.fuzzyData(appId));
            // The whole list is serialized, encrypted again and stored on every call, including
            // when the id was already there.
            setInternalStorage("third_auth_app_id", AesCryptUtils.aesEncrypt(JSONUtil.toJsonString(appList)));
        }
    }

    /**
     * is contain third auth appId
     *
     * @param appId appId
     * @return result
     */
    public static boolean isContainThirdAuthAppId(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        String thirdAuthAppId = getInternalStorage("third_auth_app_id");
        if (TextUtils.isEmpty(thirdAuthAppId)) {
            return false;
        }
        // Reads without THIRD_AUTH_APP_ID_LIST_LOCK; the answer reflects whatever value the cache
        // or database holds at that moment.
        List<String> appList = JSONUtil.parseArray(AesCryptUtils.aesDecrypt(thirdAuthAppId), String.class);
        LogUtil.i(true, TAG, "isContainThirdAuthAppId ", SecurityUtils.fuzzyData(appId));
        return (appList != null && appList.contains(appId));
    }

    /**
     * delete appId
     *
     * @param appId appId
     */
    public static void deleteThirdAuthAppId(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        synchronized (THIRD_AUTH_APP_ID_LIST_LOCK) {
            List<String> appList;
            String thirdAuthAppId = getInternalStorage("third_auth_app_id");
            // With nothing stored there is nothing to remove, so the method returns without
            // writing.
            if (TextUtils.isEmpty(thirdAuthAppId)) {
                return;
            }
            appList = JSONUtil.parseArray(AesCryptUtils.aesDecrypt(thirdAuthAppId), String.class);
            // addThirdAuthAppId keeps ids unique, so remove(Object), which drops the first match,
            // removes the only copy.
            if (appList != null && appList.contains(appId)) {
                appList.remove(appId);
            }
            LogUtil.i(true, TAG, "deleteThirdAuthAppId ", SecurityUtils.fuzzyData(appId));
            setInternalStorage("third_auth_app_id", AesCryptUtils.aesEncrypt(JSONUtil.toJsonString(appList)));
        }
    }

    /**
     * setHwLoginInfo
     *
     * @param oldLoginInfo  the oldLoginInfo
     * @param newLoginInfo  the newLoginInfo
     * @return login info
     */
    @SuppressWarnings("PMD.CloneMethodMustImplementCloneable")
    private static LoginInfoTable setHwLoginInfoFields(LoginInfoTable oldLoginInfo, LoginInfoTable newLoginInfo) {
        // Merges newLoginInfo into oldLoginInfo and returns the same old object after changing it.
        // A string field is copied only when it is non-empty, so a partial record, like the one
        // setWiFiInfo builds with just a user id and a WiFi map, changes only the fields it fills.
        if (!StringUtils.isEmpty(newLoginInfo.getHwAccountName())) {
            oldLoginInfo.setHwAccountName(newLoginInfo.getHwAccountName());
        }

        // 华为账号字段请求的token
        if (!StringUtils.isEmpty(newLoginInfo.getHwServiceToken())) {
            oldLoginInfo.setHwServiceToken(newLoginInfo.getHwServiceToken());
        }

        // 华为账号字段请求的token
        if (!StringUtils.isEmpty(newLoginInfo.getHwAccessToken())) {
            oldLoginInfo.setHwAccessToken(newLoginInfo.getHwAccessToken());
        }

        // 华为账号token的过期时间
        if (!StringUtils.isEmpty(newLoginInfo.getHwExpireTime())) {
            oldLoginInfo.setHwExpireTime(newLoginInfo.getHwExpireTime());
        }

        // 华为账号的device type
        if (!StringUtils.isEmpty(newLoginInfo.getHwDeviceType())) {
            oldLoginInfo.setHwDeviceType(newLoginInfo.getHwDeviceType());
        }

        // 华为账号的device id
        if (!StringUtils.isEmpty(newLoginInfo.getHwDeviceId())) {
            oldLoginInfo.setHwDeviceId(newLoginInfo.getHwDeviceId());
        }

        // 华为账号的Site id
        if (newLoginInfo.getSiteId() >= SITE_ID_MIN_VALUE) {
            oldLoginInfo.setSiteId(newLoginInfo.getSiteId());
        }

        // 华为账号的昵称
        if (!StringUtils.isEmpty(newLoginInfo.getHwNickName())) {
            oldLoginInfo.setHwNickName(newLoginInfo.getHwNickName());
        }

        // 华为账号的头像
        if (newLoginInfo.getHwHeadUrl() != null) {
            oldLoginInfo.setHwHeadUrl(newLoginInfo.getHwHeadUrl());
        }

        if (!StringUtils.isEmpty(newLoginInfo.getWifiMap())) {
            oldLoginInfo.setWifiMap(newLoginInfo.getWifiMap());
        }

        return oldLoginInfo;
    }

    // Runs on a pool thread started by setHwLoginInfo. The row is looked up by hwUserId: with no
    // row the incoming record is cached and inserted as it is, and otherwise the merged record is
    // cached and updated.
    private static void doSetHwLoginInfo(LoginInfoTable loginInfoTable) {
        LoginInfoTable localLoginInfo = LoginInfoManager.get(loginInfoTable.getHwUserId());
        // 无数据
        if (localLoginInfo == null) {
            // 先更新缓存再写DB
            DataBaseCacheUtil.setLoginInfo(loginInfoTable);
            LoginInfoManager.insert(loginInfoTable);
        } else {
            // 有数据
            LoginInfoTable newLoginInfo = setHwLoginInfoFields(localLoginInfo, loginInfoTable);
            // The cache gets the merged object, so a later getLoginInfo returns the full record
            // and not just the fields sent in this call.
            DataBaseCacheUtil.setLoginInfo(newLoginInfo);
            LoginInfoManager.update(newLoginInfo);
        }
    }

    /**
     * setHmsLoginInfo
     *
     * @param hmsLoginInfoTable the hmsLoginInfoTable
     */
    public static void setHmsLoginInfo(HmsLoginInfoTable hmsLoginInfoTable) {
        // The uid is the lookup key used by doSetHmsLoginInfo, so records without one are dropped.
        if (hmsLoginInfoTable == null || hmsLoginInfoTable.getUid() == null) {
            return;
        }
        doSetHmsLoginInfo(hmsLoginInfoTable);
    }

    private static void doSetHmsLoginInfo(HmsLoginInfoTable newHmsInfo) {
        // The cache is set before the database, so getHmsLoginInfo sees the new record at once.
        // Unlike the login-info path, the whole record replaces the stored one, with insert or
        // update chosen by whether a row exists for the uid.
        DataBaseCacheUtil.setHmsLoginInfo(newHmsInfo);
        if (HmsLoginInfoTableManager.get(newHmsInfo.getUid()) == null) {
            HmsLoginInfoTableManager.insert(newHmsInfo);
        } else {
            HmsLoginInfoTableManager.update(newHmsInfo);
        }
    }

    // An explicit isGranted of true wins. Otherwise the result is true only when one of the
    // granted scopes has the URI read from the hms_account_flags string resource. A null record,
    // or one with no scopes, gives false.
    private static boolean isAccountFlagPermissionGranted(HmsLoginInfoTable hmsLoginInfoTable, boolean isGranted) {
        if (hmsLoginInfoTable == null) {
            LogUtil.warn(true, TAG, "isAccountFlagPermissionGranted Login info is null");
            return false;
        }

        if (isGranted) {
            return true;
        }

        Set<Scope> grantedScopes = hmsLoginInfoTable.getGrantedScopes();
        if (grantedScopes == null || grantedScopes.isEmpty()) {
            LogUtil.warn(true, TAG, "isAccountFlagPermissionGranted grantedScopes is empty");
            return false;
        }
        // 华为账号常量 华为账号所有信息的标签
        final String scopeUri = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_flags);
        // Null scopes are skipped, and the first scope whose URI matches ends the search with
        // true.
        for (Scope normalScope : grantedScopes) {
            if (normalScope == null) {
                continue;
            }

            if (!TextUtils.equals(normalScope.getScopeUri(), scopeUri)) {
                continue;
            }
            return true;
        }
        return false;
    }

    // Current home id, written by setCurrentHomeId and blanked by deleteKeyDb and clearKeyData.
    public static String getCurrentHomeId() {
        return getInternalStorage("CurHomeID");
    }

    // "last_id" holds the current user id, and most per-user lookups in this class are keyed by
    // it.
    public static String getHwNickName() {
        return HmsLoginInfoTableManager.getHwNickName(getInternalStorage("last_id"));
    }

    /**
     * get photo url
     *
     * @return photo url
     */
    @SuppressWarnings({"PMD.ExceptionAsFlowControl", "PMD.CommentRequired"})
    public static String getHwPicUrl() {
        // Goes through the cache-first getHmsLoginInfo, so it returns an empty string when there
        // is no current user or no record.
        HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
        return loginInfo != null ? loginInfo.getPhotoUrl() : "";
    }

    // Reads the token for the user under "last_id" straight from HmsLoginInfoTableManager, which
    // bypasses DataBaseCacheUtil.
    public static String getAccessToken() {
        return HmsLoginInfoTableManager.getAccessToken(getInternalStorage("last_id"));
    }

    // A null token is ignored, but an empty string is passed on to the table manager.
    public static void setAccessToken(String accessToken) {
        if (accessToken == null) {
            return;
        }
        HmsLoginInfoTableManager.setAccessToken(getInternalStorage("last_id"), accessToken);
    }

    // Reads the row directly and not through the cache that getHmsLoginInfo checks; an empty
    // string stands for no row.
    public static String getRefreshToken() {
        HmsLoginInfoTable table = HmsLoginInfoTableManager.get(getInternalStorage("last_id"));
        return table != null ? table.getRefreshToken() : "";
    }

    public static void setRefreshToken(String refreshToken) {
        if (refreshToken == null) {
            LogUtil.warning(TAG, "refreshToken is null");
            return;
        }
        HmsLoginInfoTableManager.setRefreshToken(getInternalStorage("last_id"), refreshToken);
    }

    // Like getRefreshToken, reads the row for "last_id" and returns an empty string when there is
    // none.
    public static String getServerAuthCode() {
        HmsLoginInfoTable table = HmsLoginInfoTableManager.get(getInternalStorage("last_id"));
        return table != null ? table.getServerAuthCode() : "";
    }

    // Boolean flags in this class are stored as "1" or "0" and read back with parseInt(value) !=
    // 0.
    public static void setErrorRouteToken(boolean hasError) {
        setInternalStorage(HAS_ERROR_ROUTE, String.valueOf(hasError ? 1 : 0));
    }

    /**
     * geAuthCode
     *
     * @return authCode
     */
    @SuppressWarnings("PMD.ExceptionAsFlowControl")
    public static String geAuthCode() {
        // An empty string comes back both when nothing is stored and when decryption returns null.
        String authCode = AesCryptUtils.aesDecrypt(getInternalStorage(AUTHER_CODE));
        return authCode == null ? "" : authCode;
    }

    /**
     * setAuthCode
     *
     * @param authCode authCode
     */
    public static void setAuthCode(String authCode) {
        // The cleared state is stored as a plain empty string, not encrypted.
        if (TextUtils.isEmpty(authCode)) {
            setInternalStorage(AUTHER_CODE, "");
        } else {
            setInternalStorage(AUTHER_CODE, AesCryptUtils.aesEncrypt(authCode));
        }
    }

    /**
     * get RegisterCode
     *
     * @return RegisterCode
     */
    @SuppressWarnings("PMD.ExceptionAsFlowControl")
    public static String getRegisterCode() {
        // Same pattern as geAuthCode: decrypt, and return an empty string when the result is null.
        String registerCode = AesCryptUtils.aesDecrypt(getInternalStorage(REGISTER_CODE));
        return registerCode == null ? "" : registerCode;
    }

    /**
     * set RegisterCode
     *
     * @param registerCode RegisterCode
     */
    public static void setRegisterCode(String registerCode) {
        // An empty or null code is stored as a plain empty string; any other code is stored
        // encrypted.
        if (TextUtils.isEmpty(registerCode)) {
            setInternalStorage(REGISTER_CODE, "");
        } else {
            setInternalStorage(REGISTER_CODE, AesCryptUtils.aesEncrypt(registerCode));
        }
    }

    // A missing or non-numeric value reads as false, and any non-zero integer reads as true, so
    // "2" gives true and "x" gives false after a logged error.
    public static boolean getHilinkLoginState() {
        String tmpValue = getInternalStorage(HILINK_LOGIN_STATE);
        boolean state = false;
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                state = Integer.parseInt(tmpValue) != 0;
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "getHilinkLoginState NumberFormatException");
            }
        }
        return state;
    }

    /**
     * setHilinkLoginState
     *
     * @param state the hilink state
     */
    public static void setHilinkLoginState(Boolean state) {
        // The parameter is a boxed Boolean, so passing null throws when it is unboxed for the
        // ternary.
        setInternalStorage(HILINK_LOGIN_STATE, String.valueOf(state ? 1 : 0));
    }

    // Same decoding as getHilinkLoginState, applied to the flag written by setErrorRouteToken.
    public static boolean hasErrorRouteToken() {
        String tmpValue = getInternalStorage(HAS_ERROR_ROUTE);
        boolean state = false;
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                state = Integer.parseInt(tmpValue) != 0;
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "hasError NumberFormatException");
            }
        }
        return state;
    }

    // A missing or invalid value gives false, and any non-zero integer gives true.
    public static boolean getWebsocketLoginState() {
        String tmpValue = getInternalStorage(WEBSOCKET_LOGIN_STATE);
        boolean state = false;
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                state = Integer.parseInt(tmpValue) != 0;
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "getWebsocketLoginState NumberFormatException");
            }
        }
        return state;
    }

    public static void setWebsocketLoginState(boolean state) {
        setInternalStorage(WEBSOCKET_LOGIN_STATE, String.valueOf(state ? 1 : 0));
    }

    // -1 is both the default for a missing or invalid value and the value that resetSmartState
    // writes.
    public static int getNetworkType() {
        String tmpValue = getInternalStorage(NETWORK_TYPE);
        int state = -1;
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                state = Integer.parseInt(tmpValue);
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "getNetworkType NumberFormatException");
            }
        }
        return state;
    }

    // Same "1" or "0" decoding as the other flags, with false when nothing is stored.
    public static boolean getNetworkInitState() {
        String tmpValue = getInternalStorage(IS_NETWORK_INIT);
        boolean state = false;
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                state = Integer.parseInt(tmpValue) != 0;
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "networkInit error");
            }
        }
        return state;
    }

    public static void setNetworkInitState(boolean state) {
        setInternalStorage(IS_NETWORK_INIT, String.valueOf(state ? 1 : 0));
    }

    public static void setNetworkType(int state) {
        setInternalStorage(NETWORK_TYPE, String.valueOf(state));
    }

    /**
     * reset hilink, websocket, network and scan states
     */
    public static void resetSmartState() {
        // Writes the same values that the four getters return when nothing is stored: false,
        // false, -1 and -1.
        setHilinkLoginState(Boolean.FALSE);
        setWebsocketLoginState(false);
        setNetworkType(-1);
        setScanType(-1);
    }

    // Defaults to 0 when nothing is stored or the text is not a long; Long.valueOf boxes the
    // value, and it is unboxed into the local.
    public static long getCheckFeedTime() {
        String tmpValue = getInternalStorage(CHECK_FEED_TIME);
        long state = 0L;
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                state = Long.valueOf(tmpValue);
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "number format exception");
            }
        }
        return state;
    }

    public static void setCheckFeedTime(long time) {
        setInternalStorage(CHECK_FEED_TIME, String.valueOf(time));
    }

    // Returns 0 for a missing or non-numeric value; for example "abc" is logged and gives 0.
    public static long getGatewayLastReminderTime() {
        String tmpValue = getInternalStorage("GatewayLastReminderTime");
        if (TextUtils.isEmpty(tmpValue)) {
            return 0L;
        }
        try {
            return Long.valueOf(tmpValue);
        } catch (NumberFormatException e) {
            LogUtil.error(true, TAG, "number format exception");
            return 0L;
        }
    }

    // The setter takes text as it is without checking it is numeric, and an empty value is
    // ignored, so this setter cannot clear the key.
    public static void setGatewayLastReminderTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return;
        }
        setInternalStorage("GatewayLastReminderTime", time);
    }

    // Returns 0 when the stored count is missing or is not an integer.
    public static int getGatewayRemindersNumber() {
        String tmpValue = getInternalStorage("GatewayRemindersNumber");
        if (TextUtils.isEmpty(tmpValue)) {
            return 0;
        }
        try {
            return Integer.valueOf(tmpValue);
        } catch (NumberFormatException e) {
            LogUtil.error(true, TAG, "number format exception");
            return 0;
        }
    }

    // Empty input is ignored; the stored text is parsed only when it is read.
    public static void setGatewayRemindersNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        setInternalStorage("GatewayRemindersNumber", number);
    }

    // The session is stored AES-encrypted; empty or null input stores a plain empty string.
    public static void setSession(String session) {
        if (TextUtils.isEmpty(session)) {
            setInternalStorage(SESSION, "");
        } else {
            setInternalStorage(SESSION, AesCryptUtils.aesEncrypt(session));
        }
    }

    /**
     * SWAP_TOKEN_ENTRY
     *
     * @param prefix String
     * @param st String
     */
    public static void putSwapToken(String prefix, String st) {
        // The prefix and token are joined before encryption. For example, prefix "p" and token
        // "t1" store the encrypted form of "pt1".
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(st)) {
            return;
        }
        setInternalStorage(SWAP_TOKEN_ENTRY, AesCryptUtils.aesEncrypt(prefix + st));
    }

    /**
     * getSwapToken
     *
     * @param os String
     * @return String
     */
    public static String getSwapToken(String os) {
        // Decrypts the single slot and strips the prefix. With "pt1" stored, "p" returns "t1" and
        // "q" returns null. Because startsWith is used, a shorter string that starts the stored
        // value also matches, so with "abtok" stored, "a" returns "btok".
        if (TextUtils.isEmpty(os)) {
            return null;
        }
        String st = getInternalStorage(SWAP_TOKEN_ENTRY);
        if (TextUtils.isEmpty(st)) {
            return null;
        }
        String token = AesCryptUtils.aesDecrypt(st);
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        if (token.startsWith(os)) {
            return token.substring(os.length());
        }
        return null;
    }

    // Encrypted like the session; empty input stores a plain empty string.
    public static void putPushToken(String pushToken) {
        if (TextUtils.isEmpty(pushToken)) {
            setInternalStorage(PUSH_TOKEN, "");
        } else {
            setInternalStorage(PUSH_TOKEN, AesCryptUtils.aesEncrypt(pushToken));
        }
    }

    // Same storage rule as putPushToken, under its own key.
    public static void putPushDeviceIds(String deviceIds) {
        if (TextUtils.isEmpty(deviceIds)) {
            setInternalStorage(PUSH_DEVICE_IDS, "");
        } else {
            setInternalStorage(PUSH_DEVICE_IDS, AesCryptUtils.aesEncrypt(deviceIds));
        }
    }

    @SuppressWarnings("PMD.ExceptionAsFlowControl")
    public static String getPushToken() {
        // When decryption returns null, the raw stored text is returned, which may be empty or
        // null.
        String token = getInternalStorage(PUSH_TOKEN);
        String decryptedToken = AesCryptUtils.aesDecrypt(token);
        return decryptedToken != null ? decryptedToken : token;
    }

    @SuppressWarnings("PMD.ExceptionAsFlowControl")
    public static String getPushDeviceIds() {
        // Same fallback as getPushToken: the decrypted text if there is one, otherwise the raw
        // stored value.
        String tokens = getInternalStorage(PUSH_DEVICE_IDS);
        String decryptedToken = AesCryptUtils.aesDecrypt(tokens);
        return decryptedToken != null ? decryptedToken : tokens;
    }

    // Returns -1 when the value is missing or not an integer, which is also what resetSmartState
    // writes.
    public static int getScanType() {
        String tmpValue = getInternalStorage(SCAN_TYPE);
        int state = -1;
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                state = Integer.parseInt(tmpValue);
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "getScanType NumberFormatException");
            }
        }
        return state;
    }

    public static void setScanType(int state) {
        setInternalStorage(SCAN_TYPE, Integer.toString(state));
    }

    /**
     * getConnectType
     *
     * @return int
     */
    public static int getConnectType() {
        // Returns -1 when the value is missing or not an integer.
        String tmpValue = getInternalStorage(CONNECT_TYPE);
        int state = -1;
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                state = Integer.parseInt(tmpValue);
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "getConnectType NumberFormatException");
            }
        }
        return state;
    }

    /**
     * setConnectType
     *
     * @param connectType int
     */
    public static void setConnectType(int connectType) {
        setInternalStorage(CONNECT_TYPE, String.valueOf(connectType));
    }

    // Returns -8 when the state is missing or not an integer.
    public static int getHmsLoginState() {
        String tmpValue = getInternalStorage("hw_account_state");
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                return Integer.parseInt(tmpValue);
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "get State NumberFormatException");
            }
        }
        return -8;
    }

    public static void setHmsLoginState(int state) {
        setInternalStorage("hw_account_state", String.valueOf(state));
    }

    // Defaults to 0 when the login type is missing or not numeric.
    public static int getHmsLoginType() {
        String tmpValue = getInternalStorage("hw_account_login_type");
        if (!TextUtils.isEmpty(tmpValue)) {
            try {
                return Integer.parseInt(tmpValue);
            } catch (NumberFormatException e) {
                LogUtil.error(true, TAG, "get State NumberFormatException");
            }
        }
        return 0;
    }

    public static void setHmsLoginType(int loginType) {
        setInternalStorage("hw_account_login_type", String.valueOf(loginType));
    }

    // Checks the record, then saves it on ThreadPoolUtils. The method returns before the cache and
    // database change, so a getLoginInfo straight after it may still see the old record.
    public static void setHwLoginInfo(LoginInfoTable loginInfoTable) {
        LogUtil.i(true, TAG, "setHwLoginInfo() enter ------ ");
        if (loginInfoTable == null) {
            return;
        }
        if (StringUtils.isEmpty(loginInfoTable.getHwUserId())) {
            LogUtil.error(true, TAG, "setHwLoginInfo() return with null ");
            return;
        }
        ThreadPoolUtils.submit(new Runnable() {
            @Override
            public void run() {
                doSetHwLoginInfo(loginInfoTable);
            }
        });
    }

    /**
     * setWiFiInfo
     *
     * @param userId  the userId
     * @param wifiMap the wifiMap
     * @return result
     */
    public static int setWiFiInfo(String userId, String wifiMap) {
        // Builds a record with only the user id and the WiFi map. In the merge, the other string
        // fields are empty and are not copied. The method returns 0 even when setHwLoginInfo drops
        // the record because the user id is empty.
        LogUtil.i(true, TAG, "setWiFiInfo() enter ------ ");
        LoginInfoTable loginInfoTable = new LoginInfoTable(userId);
        loginInfoTable.setWifiMap(wifiMap);
        setHwLoginInfo(loginInfoTable);
        return 0;
    }

    // Delegates to DeviceInfoManager and returns its count as it is.
    public static long resetAllDevicesControlStatus() {
        return DeviceInfoManager.resetAllDevicesControlStatus();
    }

    /**
     * set device control status
     *
     * @param deviceId      the deviceId
     * @param controlStatus the controlStatus
     */
    public static void setDeviceControlStatus(String userId, String homeId, String deviceId, int controlStatus) {
        // -1 is neither 2 nor 3, so this overload never changes the fast-switch state.
        setDeviceControlStatus(userId, homeId, deviceId, controlStatus, -1);
    }

    /**
     * set device control status
     *
     * @param deviceId      the deviceId
     * @param controlStatus the controlStatus
     * @param lightAction light on or light off
     */
    public static void setDeviceControlStatus(String userId, String homeId, String deviceId, int controlStatus,
        int lightAction) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // The product id comes from the device's stored JSON; it is an empty string when the
        // device or the field is missing.
        String prodId = getDeviceProdId(userId, homeId, deviceId);

        int controlStat = controlStatus;
        // For products in CONTROL_IN_UPGRADE_LIST, status 2 is stored as 0. For example, a listed
        // product given status 2 is saved with controlstatus 0, and any other status is saved
        // unchanged.
        if (!TextUtils.isEmpty(prodId) && Constants.CONTROL_IN_UPGRADE_LIST.contains(prodId)) {
            if (controlStat == 2) {
                LogUtil.warn(true, TAG, "control in upgrade");
                controlStat = 0;
            }
        }
        // This lookup passes an empty home id, while the product-id lookup above passed homeId.
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.get(userId, "", deviceId);
        ContentValues contentValues = new ContentValues();
        if (deviceInfoTable != null) {
            // Fast switch changes only when the final status is 0: lightAction 2
            // (LIGHT_STATUS_ON_ING) stores 0 and lightAction 3 (LIGHT_STATUS_OFF_ING) stores 1.
            // Both the object and the ContentValues change so that they match.
            if (controlStat == 0) {
                if (lightAction == 2) {
                    deviceInfoTable.setFastSwitchStatus(0);
                    contentValues.put("isFastSwitchOn", 0);
                }
                if (lightAction == 3) {
                    deviceInfoTable.setFastSwitchStatus(1);
                    contentValues.put("isFastSwitchOn", 1);
                }
            }
            deviceInfoTable.setControlStatus(controlStat);
            // Only the columns in contentValues are passed to updateDeviceInfo. If no row was
            // found above, nothing is written.
            contentValues.put("controlstatus", controlStat);
            DeviceInfoManager.updateDeviceInfo(deviceInfoTable, contentValues);
        }
    }

    /**
     * get single device
     * @param deviceId single deviceId
     * @return MainHelpEntity
     */
    public static MainHelpEntity getSingleDeviceTable(String deviceId) {
        return DeviceListManager.getDeviceListTableByDeviceId(deviceId);
    }

    /**
     * get bridge by deviceId
     *
     * @param deviceId the deviceId
     * @return the bridge table
     */
    public static MainHelpEntity getBridgeByProdId(String deviceId) {
        // Unlike getSingleDeviceTable, this calls an instance method on a new DeviceListManager.
        return new DeviceListManager().getBridegeByProdId(deviceId);
    }

    /**
     * getDeviceList
     *
     * @return List
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static ArrayList<MainHelpEntity> getDeviceList() {
        return DeviceListManager.getDeviceList();
    }

    /**
     * get value from cache, or from db if not cached
     *
     * @param key the key
     * @return the value
     */
    public static String getInternalStorage(String key) {
        // The cache is checked first; a miss reads the database through
        // getInternalStorageWithoutCache, which also fills the cache.
        if (DataBaseCacheUtil.isCached(key)) {
            return DataBaseCacheUtil.getCache(key);
        }
        return getInternalStorageWithoutCache(key);
    }

    /**
     * get value from db and put it into the cache
     *
     * @param key the key
     * @return the value
     */
    public static String getInternalStorageWithoutCache(String key) {
        // A SQLiteException is logged and handled like a missing row, so the caller gets null.
        InternalStorageTable storageTable;
        try {
            storageTable = InternalStorageManger.get(key);
        } catch (SQLiteException e) {
            LogUtil.error(true, TAG, "getInternalStorage() Exception");
            storageTable = null;
        }
        if (storageTable == null) {
            return null;
        }
        // Only non-null values are cached, so a key with no row goes to the database on every
        // read.
        if (key != null && storageTable.getValue() != null) {
            DataBaseCacheUtil.putCache(key, storageTable.getValue());
        }
        return storageTable.getValue();
    }

    /**
     * update cache and write the value to db asynchronously
     *
     * @param key   the key
     * @param value the value
     */
    public static void setInternalStorage(String key, String value) {
        // The cache changes at once and the database write runs later on the pool, so readers in
        // this process see the value before it is on disk. An empty value is accepted and is how
        // most methods here clear a key; a null value or an empty key is only logged.
        if (!TextUtils.isEmpty(key) && value != null) {
            DataBaseCacheUtil.putCache(key, value);
            ThreadPoolUtils.submit(() -> InternalStorageManger.setInternalStorage(key, value));
            return;
        }
        LogUtil.error(true, TAG, "setInternalStorage value exception");
    }

    // Unlike setInternalStorage, the row is deleted on the caller's thread, after the cache entry
    // is removed.
    public static void removeInternalStorage(String key) {
        if (DataBaseCacheUtil.isCached(key)) {
            DataBaseCacheUtil.removeCache(key);
        }
        InternalStorageManger.deleteRecordByKey(key);
    }

    // Wipes account data on logout: login, device, home, room, message, social and feedback
    // tables, plus blanked key-value entries. clearInternalStorageData schedules part of its work
    // on the pool, so some keys may still hold values after this method returns.
    // AesCryptUtils.cleanKey runs after the encrypted keys are set to plain empty strings, which
    // needs no encryption.
    public static void clearData() {
        LogUtil.warn(true, TAG, " clearData() ");
        LoginInfoManager.delete();
        DeviceInfoManager.delete();
        GatewayLoginManager.delete();
        HomeInfoManager.delete();
        MemberInfoManager.delete();
        RoomInfoManager.delete();
        ThunderAccountManager.delete();
        new DeviceUserDataManager().delete();
        UserDataManager.delete();
        // Setting a key to "" blanks its row instead of deleting it, so later reads return an
        // empty string, not null.
        setInternalStorage("feedback_main_device_click_pid", "");
        setInternalStorage("device_id", "");
        new ExtendDataManager().clear();
        DeviceLocalControlTableManager.delete();
        WeightDataManager.delete();
        new TomatoWorkManager().delete();
        new DeviceDataManager().delete();
        new CustomerDataManager().delete();
        HmsLoginInfoTableManager.delete();
        new MessageCenterListInfoTableManager().delete();
        new MessageCenterDetailInfoTableManager().delete();
        ThirdPartyInfoTableManager.delete();
        SocialBindManager.delete();
        SocialSwitchManager.delete();
        clearInternalStorageData();
        AesCryptUtils.cleanKey();
        DevicePinTableManager.delete();
        FeedbackLogic.delete();
        clearIftttData();
        clearOperationData();
        GroupDatabaseApi.clearData();
        HouseDataBaseApi.clearData();
        clearShareData();
        clearReactData();
        clearMusicContentData();
        DiscoveryCommentTableMgr.getInstance().deleteAll();
        DiscoveryDraftBoxTableMgr.getInstance().deleteAll();
        DiscoveryReplyCommentTableMgr.getInstance().deleteAll();
    }

    // Blanks the three stored music-content entries; clearData calls this near its end.
    public static void clearMusicContentData() {
        setInternalStorage("music_content_current_data", "");
        setInternalStorage("music_content_device_data", "");
        setInternalStorage("music_content_room_data", "");
    }

    // Wipes more than clearData: it also covers the domain, plugin, rule, scene and score tables.
    // deleteKeyDb blanks its keys through setInternalStorage before DataBaseCacheUtil.release is
    // called.
    public static void deleteAllDb() {
        LogUtil.i(true, TAG, "deleteAllDb");
        partDelete();
        IftttRuleManager.getInstance().clear();
        DomainTableManager.delete();
        LoginInfoManager.delete();
        new PluginApkTableManager().delete();
        new PluginInfoTableManager().clear();
        PluginInfoVersionTableManager.delete();
        RoomInfoManager.delete();
        new RouterPasswordManager().delete();
        RuleInfoManager.delete();
        SceneInfoManager.delete();
        ThunderAccountManager.delete();
        UserDataManager.delete();
        WeightDataManager.delete();
        new TomatoWorkManager().delete();
        new DeviceDataManager().delete();
        HmsLoginInfoTableManager.delete();
        new LotteryActivityManager().delete();
        new LotteryInfoManager().delete();
        new LotteryWinnerManager().delete();
        new LotteryConfigManager().delete();
        new LotteryTaskManager().delete();
        new ScoreAwardManager().delete();
        new MessageCenterListInfoTableManager().delete();
        new MessageCenterDetailInfoTableManager().delete();
        ThirdPartyInfoTableManager.delete();
        SocialBindManager.delete();
        SocialSwitchManager.delete();
        deleteKeyDb();
        DataBaseCacheUtil.release();
        clearShareData();
        clearReactData();
    }

    // Clears the device, device-list, first-screen, gateway-login and home tables, first of all
    // the steps in deleteAllDb.
    private static void partDelete() {
        new CustomerDataManager().delete();
        DeviceInfoManager.delete();
        new DeviceListManager().delete();
        new DeviceUserDataManager().delete();
        FirstScreenManager.getInstance().deleteAll();
        GatewayLoginManager.delete();
        HomeInfoManager.delete();
    }

    // These writes still go through setInternalStorage, so the cache changes at once and the
    // database write runs on the pool.
    public static void deleteKeyDbSync() {
        setInternalStorage(DEVICE_LIST_VERSION, "");
        setInternalStorage("DeviceInfoListVersionCodeGlobal", "");
        setInternalStorage("DeviceInfoListVersionCodeForOther", "");
    }

    // Blanks home, version, agreement, score, recommendation and push keys, and clears the push
    // token and device ids through their own setters.
    private static void deleteKeyDb() {
        setInternalStorage("CurHomeID", "");
        setInternalStorage("CurHomeRole", "");
        setInternalStorage("update_mesure_time_key", "");
        setInternalStorage(DEVICE_LIST_VERSION, "");
        setInternalStorage("DeviceInfoListVersionCodeGlobal", "");
        setInternalStorage("DeviceInfoListVersionCodeForOther", "");
        setInternalStorage(APP_BRANCH_VERSION_CODE, "");
        setInternalStorage("DeviceInfoDownloadFlag", "");
        setInternalStorage(KEY_LOCAL_AGREEMENT, "");
        setInternalStorage("current_hw_account_service_country_code", "");
        setInternalStorage(CREDIT_SUM, "");
        setInternalStorage("lottery_my_award_list_key", "");
        setInternalStorage("personal_recommendation_value", "");
        setInternalStorage("firmware_auto_upgrade", "");
        setInternalStorage("personal_recommendation_save_time", "");
        setInternalStorage("personal_recommendation_save_flag", "");
        setInternalStorage("score_payment_key", "");
        setInternalStorage("score_personal_info_key", "");
        setInternalStorage("score_task_key", "");
        setInternalStorage("overseas_app_check_time", "");
        setInternalStorage("key_we_chat_open_id", "");
        setInternalStorage("key_we_chat_scope", "");
        setInternalStorage("key_we_chat_union_id", "");
        putPushToken("");
        putPushDeviceIds("");
        setInternalStorage("NEW_HMS_RECOMMEND", "");
        setInternalStorage("recommend_config_status", "");
    }

    @SuppressWarnings("PMD.CommentRequired")
    public static class JsonParseObject extends TypeReference<HashMap<String, String>> {
        private JsonParseObject() {
        }
    }

    /**
     * set coap port
     *
     * @param coapPort  the coapPort
     */
    public static void setCoapPortKey(String coapPort) {
        // The port, host and validity setters below only replace an in-memory key name; nothing is
        // written to storage.
        sCoapPortKey = coapPort;
    }


    /**
     * get coapPort
     *
     * @return coapPort
     */
    public static String getCoapPortKey() {
        return sCoapPortKey;
    }

    /**
     * set coapsPort
     *
     * @param coapsPort  the coapsPort
     */
    public static void setCoapsPortKey(String coapsPort) {
        sCoapsPortKey = coapsPort;
    }

    /**
     * get coapsPort
     *
     * @return coapsPort
     */
    public static String getCoapsPortKey() {
        return sCoapsPortKey;
    }

    /**
     * setMqttsPortKey
     *
     * @param mqttsPort  the mqttsPort
     */
    public static void setMqttsPortKey(String mqttsPort) {
        sMqttsPortKey = mqttsPort;
    }

    /**
     * get mqttsPort
     *
     * @return the mqttsPort
     */
    public static String getMqttsPortKey() {
        return sMqttsPortKey;
    }

    /**
     * setHttpsPortKey
     *
     * @param httpsPort  the httpsPort
     */
    public static void setHttpsPortKey(String httpsPort) {
        sHttpsPortKey = httpsPort;
    }

    /**
     * get setHttpsPortKey
     *
     * @return the httpsPort
     */
    public static String getHttpsPortKey() {
        return sHttpsPortKey;
    }

    /**
     * set smarthomeHost
     *
     * @param smarthomeHost  the smarthomeHost
     */
    public static void setSmarthomeHostKey(String smarthomeHost) {
        sHostKey = smarthomeHost;
    }

    /**
     * get smarthomeHost
     *
     * @return the smarthomeHost
     */
    public static String getSmarthomeHostKey() {
        return sHostKey;
    }

    /**
     * setIotHostKey
     *
     * @param iotHostKey  the iotHostKey
     */
    public static void setIotHostKey(String iotHostKey) {
        sIotHostKey = iotHostKey;
    }

    /**
     * getIotHostKey
     *
     * @return the iotHostKey
     */
    public static String getIotHostKey() {
        return sIotHostKey;
    }

    /**
     * set TimeOfValidity
     *
     * @param timeOfValidity  the timeOfValidity
     */
    public static void setTimeOfValidityKey(String timeOfValidity) {
        sTimeOfValidityKey = timeOfValidity;
    }

    /**
     * get timeOfValidity
     *
     * @return the timeOfValidity
     */
    public static String getTimeOfValidityKey() {
        return sTimeOfValidityKey;
    }

    /**
     * getSession
     *
     * @return session
     */
    @SuppressWarnings("PMD.ExceptionAsFlowControl")
    public static String getSession() {
        // Decrypts the stored session and returns an empty string when nothing is stored or
        // decryption returns null.
        String sessionStr = AesCryptUtils.aesDecrypt(getInternalStorage(SESSION));
        return sessionStr == null ? "" : sessionStr;
    }

    // Needs a current user id. A cached record is returned as it is, without comparing its user id
    // to "last_id"; only a cache miss reads the row for "last_id".
    public static LoginInfoTable getLoginInfo() {
        String userID = getInternalStorage("last_id");
        if (TextUtils.isEmpty(userID)) {
            LogUtil.warn(true, TAG, "getLoginInfo() userID is null ");
            return null;
        }
        // 第一步 获取缓存数据 如果缓存数据存在则直接返回
        LoginInfoTable cacheLoginTable = DataBaseCacheUtil.getLoginInfo();
        if (cacheLoginTable != null) {
            LogUtil.warn(true, TAG, "getLoginInfo, hit cache");
            return cacheLoginTable;
        }
        LogUtil.i(true, TAG, "getLoginInfo, hit disk");
        return LoginInfoManager.get(userID);
    }

    /**
     * get HmsLoginInfo
     *
     * @return HmsLoginInfo
     */
    public static HmsLoginInfoTable getHmsLoginInfo() {
        // Follows getLoginInfo: no current user gives null, a cached record is returned, and only
        // a cache miss reads the table.
        String userID = getInternalStorage("last_id");
        if (TextUtils.isEmpty(userID)) {
            LogUtil.warn(true, TAG, "getHmsLoginInfo() userID is null ");
            return null;
        }
        // 第一步 获取缓存数据 如果缓存数据存在则直接返回
        HmsLoginInfoTable cacheLoginTable = DataBaseCacheUtil.getHmsLoginInfo();
        if (cacheLoginTable != null) {
            return cacheLoginTable;
        }
        LogUtil.i(true, TAG, "getHmsLoginInfo, hit disk");
        return HmsLoginInfoTableManager.get(userID);
    }

    /**
     * 获取hms lite access token
     *
     * @param appId appId
     * @return token
     */
    public static String getHmsLiteAccessTokenInfo(String appId) {
        // Returns the raw stored entry, for example "u1:::encA:::encT:::V", without splitting or
        // decrypting it; the caller has to parse it. An empty string means no app id, no map, or
        // no entry.
        if (TextUtils.isEmpty(appId)) {
            return "";
        }
        HashMap<String, String> map;
        synchronized (LOCK) {
            String tokenInfoMapStr = getInternalStorage(HMS_LITE_ACCESS_INFO_MAP);
            if (TextUtils.isEmpty(tokenInfoMapStr)) {
                return "";
            }
            // A null result from parsing is treated the same as an empty map.
            map = JSONUtil.parseTypeObject(tokenInfoMapStr, new TypeReference<HashMap<String, String>>() {
            });
            if (map == null) {
                return "";
            }
            if (!map.containsKey(appId)) {
                return "";
            }
            return map.get(appId);
        }
    }

    /**
     * 设置hms lite access token
     *
     * @param appId    appId
     * @param account  accountId
     * @param token    token
     * @param validity validity
     */
    public static void setHmsLiteAccessTokenInfo(String appId, String account, String token, String validity) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        synchronized (LOCK) {
            String tokenInfoMapStr = getInternalStorage(HMS_LITE_ACCESS_INFO_MAP);
            HashMap<String, String> map;
            if (TextUtils.isEmpty(tokenInfoMapStr)) {
                // 10 is only the starting capacity; the map grows as entries are added.
                map = new HashMap<>(10); // 10 超参
            } else {
                map = JSONUtil.parseTypeObject(tokenInfoMapStr, new TypeReference<HashMap<String, String>>() {
                });
            }
            if (map == null) {
                return;
            }
            String accountId = "";
            String accountIdHead = "";
            String tokenHead = "";
            // All three of account, token and validity must be non-empty for real values to be
            // stored; otherwise the user id, account and token fields are empty.
            // clearHmsLiteAccessTokenInfo uses this to store ":::::::::" while keeping the map
            // key.
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(validity)) {
                accountId = getInternalStorage("last_id");
                accountIdHead = AesCryptUtils.aesEncrypt(account);
                tokenHead = AesCryptUtils.aesEncrypt(token);
            }
            // Entry layout: with "last_id" = "u1" and validity "V", the stored value is "u1:::"
            // plus the encrypted account, ":::", the encrypted token, and ":::V".
            map.put(appId, accountId + ":::" + accountIdHead + ":::" + tokenHead + ":::" + validity);
            setInternalStorage(HMS_LITE_ACCESS_INFO_MAP, JSONUtil.toJsonString(map));
        }
    }

    /**
     * 清除hms lite access token
     *
     * @param appId appId
     */
    public static void clearHmsLiteAccessTokenInfo(String appId) {
        setHmsLiteAccessTokenInfo(appId, "", "", "");
    }

    /**
     * 获取三方 access token
     *
     * @param thirdName thirdName
     * @return token
     */
    public static String getThirdPartyAccessTokenInfo(String thirdName, boolean isNew) {
        // A "<name>-new" entry is used before a bare "<name>" entry. For "-new" entries the second
        // field is decrypted; for legacy entries it is returned as stored. An empty thirdName, no
        // stored map or a map that cannot be parsed gives "".
        if (TextUtils.isEmpty(thirdName)) {
            return "";
        }
        HashMap<String, String> map;
        synchronized (LOCK) {
            String tokenInfoMapStr = getInternalStorage(THIRD_PARTY_AT_MAP);
            if (TextUtils.isEmpty(tokenInfoMapStr)) {
                return "";
            }
            map = JSONUtil.parseTypeObject(tokenInfoMapStr, new TypeReference<HashMap<String, String>>() {
            });
            if (map == null) {
                return "";
            }
            String thirdNameNew = thirdName + "-new";
            if (map.containsKey(thirdNameNew)) {
                return getAccessToken(map.get(thirdNameNew), true, isNew);
            }
            if (map.containsKey(thirdName)) {
                return getAccessToken(map.get(thirdName), false, isNew);
            }
            // 无新at，返回空
            return getAccessToken("", false, isNew);
        }
    }

    /**
     * 设置三方 access token
     *
     * @param thirdName thirdName
     * @param token     token
     */
    public static void setThirdPartyAccessTokenInfo(String thirdName, String token, String tokenHead, String validity) {
        if (TextUtils.isEmpty(thirdName)) {
            return;
        }
        synchronized (LOCK) {
            String tokenInfoMapStr = getInternalStorage(THIRD_PARTY_AT_MAP);
            HashMap<String, String> map;
            if (TextUtils.isEmpty(tokenInfoMapStr)) {
                map = new HashMap<>(10); // 10 超参
            } else {
                map = JSONUtil.parseTypeObject(tokenInfoMapStr, new TypeReference<HashMap<String, String>>() {
                });
            }
            if (map == null) {
                return;
            }
            // tokenHead is encrypted only when it is non-empty. The value is always written under
            // "<name>-new", so the legacy bare-name entry is never updated here.
            String tokenHeadKey = TextUtils.isEmpty(tokenHead) ? "" : AesCryptUtils.aesEncrypt(tokenHead);
            map.put(thirdName + "-new", token + ":::" + tokenHeadKey + ":::" + validity);
            setInternalStorage(THIRD_PARTY_AT_MAP, JSONUtil.toJsonString(map));
        }
    }

    /**
     * 清除三方 access token
     *
     * @param appId appId
     */
    public static void clearThirdPartyAccessTokenInfo(String appId) {
        // Stores "::::::" under "<appId>-new". When getAccessToken splits it, it yields no fields,
        // so a later read returns "".
        setThirdPartyAccessTokenInfo(appId, "", "", "");
    }

    private static String getAccessToken(String tokenInfo, boolean isEncrypted, boolean isNew) {
        if (TextUtils.isEmpty(tokenInfo)) {
            LogUtil.i(true, TAG, "at info does not exist in db");
            return "";
        }
        // String.split drops trailing empty strings, so an entry whose last field is empty ends up
        // with fewer than three parts and returns "".
        String[] tokenInfos = tokenInfo.split(":::");
        if (tokenInfos.length != 3) {
            LogUtil.i(true, TAG, "at info length error in db");
            return "";
        }
        // The first field must equal the current "last_id", so switching accounts makes every
        // stored token unusable.
        if (!TextUtils.equals(tokenInfos[0], getInternalStorage("last_id"))) {
            LogUtil.i(true, TAG, "userId is changed");
            return "";
        }
        String token = tokenInfos[1];
        // The third field is a save time in milliseconds, not an expiry. A value saved 10 minutes
        // ago gives 600000 ms and counts as valid. A time that cannot be parsed becomes 0, which
        // makes elapsed equal to the current time and so expired. A future time gives a negative
        // elapsed value and also counts as expired.
        long elapsedTime = System.currentTimeMillis() - CommonUtils.parseLong(tokenInfos[2], 0L);
        // a stored token is valid for 50 minutes
        if (elapsedTime < 3000000L && elapsedTime > 0L) {
            LogUtil.i(true, TAG, "at is available in db");
            if (isEncrypted) {
                return AesCryptUtils.aesDecrypt(token);
            }
            return token;
        }
        LogUtil.i(true, TAG, "at does exist in db but has expired");
        // The two sentinel strings let callers tell an expired token apart from a missing one,
        // which returns "". isNew chooses which sentinel is returned.
        if (isNew) {
            return "localthirdPartyAtExpiration";
        }
        return "localAtExpiration";
    }

    /**
     * getDeviceName
     *
     * @param deviceId the deviceId
     * @return DeviceName
     */
    public static String getDeviceName(String deviceId) {
        // Returns null for an empty id; otherwise DeviceInfoManager looks the name up by device
        // id.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        return DeviceInfoManager.getDeviceNameById(deviceId);
    }

    /**
     * get actual name of a device from the stored global device name map
     *
     * @param deviceId the deviceId
     * @return the actual name
     */
    public static String getGlobalDeviceActualName(String deviceId) {
        // Returns "" when no map is stored and null when the map has no entry for the id. Each
        // call also overwrites the two static name-map fields under LOCK.
        String actualName;
        synchronized (LOCK) {
            String nameMapStr = getInternalStorage(GLOBAL_DEVICE_NAME);
            sStrGlobalDeviceNameMap = nameMapStr;
            if (nameMapStr == null) {
                return "";
            }
            try {
                sGlobalDeviceNameMap = JSON.parseObject(nameMapStr, sTempJson);
            } catch (JSONException | NumberFormatException e) {
                LogUtil.error(true, TAG, "JSON conversion failed or Number format is abnormal");
            }
            actualName = sGlobalDeviceNameMap.get(deviceId);
        }
        return actualName;
    }

    // Because a missing map gives "" and not null, this returns true when nothing is stored at
    // all.
    public static boolean isGlobalDeviceActualNameNotNull(String deviceId) {
        return getGlobalDeviceActualName(deviceId) != null;
    }

    /**
     * store actual name of a device in the global device name map
     *
     * @param deviceId   the deviceId
     * @param actualName the actual name
     */
    public static void setGlobalDeviceName(String deviceId, String actualName) {
        synchronized (LOCK) {
            try {
                // The map is loaded from storage, or starts empty when nothing is stored. The
                // map with this entry added is then written back.
                sStrGlobalDeviceNameMap = getInternalStorage(GLOBAL_DEVICE_NAME);
                if (TextUtils.isEmpty(sStrGlobalDeviceNameMap)) {
                    sGlobalDeviceNameMap = new HashMap<>(10);
                } else {
                    sGlobalDeviceNameMap = JSON.parseObject(sStrGlobalDeviceNameMap, sTempJson);
                }
                // put overwrites any earlier name for the same device id. Because this step comes
                // after the parse, a parse failure leaves the stored map unchanged.
                sGlobalDeviceNameMap.put(deviceId, actualName);
                sStrGlobalDeviceNameMap = JSON.toJSONString(sGlobalDeviceNameMap);
                setInternalStorage(GLOBAL_DEVICE_NAME, sStrGlobalDeviceNameMap);
            } catch (JSONException | NumberFormatException e) {
                LogUtil.error(true, TAG, "JSON conversion failed or Number format is abnormal");
            }
        }
    }

    /**
     * 获取所有设备的prodId
     *
     * @param userId userId
     * @param deviceId deviceId
     * @return the proId
     */
    public static String getDeviceProdId(String userId, String homeId, String deviceId) {
        // Reads the JSON held in the device row. For example, {"devInfo":{"prodId":"P1"}} gives
        // "P1". A missing row, empty JSON or a missing devInfo object gives "".
        DeviceInfoTable deviceInfoTable = getDeviceInfo(userId, homeId, deviceId);
        if (deviceInfoTable != null) {
            String devInfo = deviceInfoTable.getDeviceInfo();
            if (!TextUtils.isEmpty(devInfo)) {
                JSONObject devJsonObject = JSONUtil.getJsonObject(JSONUtil.parseObject(devInfo), KEY_DEVICE_INFO);
                if (devJsonObject != null) {
                    return JSONUtil.getString(devJsonObject, KEY_PRODUCT_ID);
                }
            }
        }
        return "";
    }

    /**
     * getDeviceNameInfo
     *
     * @param userId   userid
     * @param homeId   currenthomeid
     * @param lastTime lasttime
     * @return allhome device names
     */
    public static List<String> getDeviceNameInfo(String userId, String homeId, long lastTime) {
        // Returns the names of the user's devices in the home with null rows and empty names
        // skipped; duplicate names are kept. Empty ids or no devices give an empty list.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return CommonUtils.newEmptyList();
        }
        ArrayList<DeviceInfoTable> deviceList = getDeviceInfo(userId, homeId, lastTime);
        if (deviceList == null || deviceList.isEmpty()) {
            return CommonUtils.newEmptyList();
        }

        List<String> deviceNameList = new ArrayList<>();
        DeviceInfoTable tempInfo;
        String deviceName;
        for (int index = 0; index < deviceList.size(); index++) {
            tempInfo = deviceList.get(index);
            if (tempInfo == null) {
                continue;
            }
            deviceName = tempInfo.getDeviceName();
            if (TextUtils.isEmpty(deviceName)) {
                continue;
            }
            deviceNameList.add(deviceName);
        }
        return deviceNameList;
    }

    /**
     * getHomeInfo
     *
     * @return all homes info
     */
    public static ArrayList<HomeInfoTable> getHomeInfo(String homeName) {
        // homeName is not used; every stored home is returned.
        return HomeInfoManager.get();
    }

    // Overloads with a home id and type pass lastTime -1, and the lastTime overloads pass type 0.
    // An empty userId returns a new empty list without querying.
    public static ArrayList<DeviceInfoTable> getDeviceInfo(String userId, String homeId) {
        return getDeviceInfo(userId, homeId, 0);
    }

    public static ArrayList<DeviceInfoTable> getDeviceInfo(String userId, String homeId, int type) {
        if (TextUtils.isEmpty(userId)) {
            return new ArrayList<>();
        }
        return DeviceInfoManager.get(userId, homeId, -1L, type);
    }

    public static ArrayList<DeviceInfoTable> getDeviceInfo(String userId, String homeId, long lastTime) {
        return getDeviceInfo(userId, homeId, lastTime, 0);
    }

    private static ArrayList<DeviceInfoTable> getDeviceInfo(String userId, String homeId, long lastTime, int type) {
        if (TextUtils.isEmpty(userId)) {
            return new ArrayList<>();
        }
        return DeviceInfoManager.get(userId, homeId, lastTime, type);
    }

    public static DeviceInfoTable getDeviceInfo(String userId, String homeId, String deviceId) {
        return getDeviceInfo(userId, homeId, deviceId, 0);
    }

    // Both userId and deviceId must be non-empty; homeId may be empty, as setDeviceControlStatus
    // passes it.
    private static DeviceInfoTable getDeviceInfo(String userId, String homeId, String deviceId, int type) {
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(deviceId)) {
            return DeviceInfoManager.get(userId, homeId, deviceId, type);
        }
        return null;
    }

    // The public overloads fill in lastTime -1 and type 0 as defaults.
    public static boolean setDeviceInfo(String userId, String homeId, List<DeviceInfoTable> deviceList) {
        return setDeviceInfo(userId, homeId, -1L, deviceList, 0);
    }

    public static boolean setDeviceInfo(String userId, String homeId, List<DeviceInfoTable> deviceList, int type) {
        return setDeviceInfo(userId, homeId, -1L, deviceList, type);
    }

    public static boolean setDeviceInfo(String userId, String homeId, long lastTime,
        List<DeviceInfoTable> deviceList) {
        return setDeviceInfo(userId, homeId, lastTime, deviceList, 0);
    }

    private static boolean setDeviceInfo(String userId, String homeId, long lastTime,
        List<DeviceInfoTable> deviceList, int type) {
        // A null list counts as success and writes nothing.
        if (deviceList == null) {
            return true;
        }
        // Only type 0 lists have the local room name, control status and local status copied in
        // from existing rows; other types are written as they arrive.
        if (type == 0) {
            updateDevices(deviceList);
        }
        synchronized (DEVICE_LOCK) {
            DeviceInfoManager.setDeviceInfo(userId, homeId, lastTime, deviceList, type);
            return true;
        }
    }

    // Device lists from all homes are flattened so that updateDevices can copy local fields into
    // every incoming device before the write. A null map returns false without writing.
    public static boolean setDeviceInfoFromCloud(String userId, Map<String, List<DeviceInfoTable>> deviceMap) {
        if (deviceMap == null) {
            return false;
        }
        List<DeviceInfoTable> allDevices = new ArrayList<>(10);
        for (List<DeviceInfoTable> deviceList : deviceMap.values()) {
            if (deviceMap.isEmpty()) {
                continue;
            }
            allDevices.addAll(deviceList);
        }
        updateDevices(allDevices);
        synchronized (DEVICE_LOCK) {
            return DeviceInfoManager.setDeviceInfoFromCloud(userId, deviceMap);
        }
    }

    public static void updateDeviceInfo(DeviceInfoTable deviceInfoTable) {
        DataBaseApiBase.updateSingleDevice(deviceInfoTable);
    }

    /**
     * keep the locally stored room name and status of devices that already exist
     */
    private static void updateDevices(List<DeviceInfoTable> deviceList) {
        // Changes the incoming objects in place. For each one whose device id already has a row,
        // the local room name, control status and local status from that row replace the incoming
        // values. With no local rows nothing changes.
        Map<String, DeviceInfoTable> localDeviceMap = DeviceInfoManager.getAllDeviceInfoTableMap();
        if (localDeviceMap == null || localDeviceMap.isEmpty()) {
            return;
        }
        for (DeviceInfoTable deviceInfoTable : deviceList) {
            if (deviceInfoTable == null || !localDeviceMap.containsKey(deviceInfoTable.getDeviceId())) {
                continue;
            }
            DeviceInfoTable localDevice = localDeviceMap.get(deviceInfoTable.getDeviceId());
            deviceInfoTable.setLocalRoomName(localDevice.getLocalRoomName());
            deviceInfoTable.setControlStatus(localDevice.getControlStatus());
            deviceInfoTable.setLocalStatus(localDevice.getLocalStatus());
        }
    }

    /**
     * getSingleDevice
     *
     * @param deviceId get devices
     * @return DeviceInfoTable
     */
    public static DeviceInfoTable getSingleDevice(String deviceId, String userId, String homeId) {
        // Argument order here is deviceId, userId, homeId, which differs from getDeviceInfo.
        return getSingleDevice(deviceId, userId, homeId, 0);
    }

    public static DeviceInfoTable getSingleDevice(String deviceId, String userId, String homeId, int type) {
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(homeId)) {
            // deviceId and homeId must be non-empty; userId may be empty and is passed on as it
            // is.
            return DeviceInfoManager.get(deviceId, userId, homeId, type);
        }
        return null;
    }

    /**
     * 删除插件直连安装设备 不删除后台数据
     *
     * @param userId userId
     * @param deviceId deviceId
     * @return DeviceInfoTable
     */
    public static int deleteDevice(String userId, String deviceId) {
        return deleteDevice(userId, deviceId, 0);
    }

    // Returns -1 without touching the database when userId or deviceId is empty; otherwise returns
    // DeviceInfoManager.delete's result.
    public static int deleteDevice(String userId, String deviceId, int type) {
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(deviceId)) {
            return DeviceInfoManager.delete(userId, deviceId, type);
        }
        return -1;
    }

    /**
     * getSingleNoSupportDevice
     *
     * @param deviceId get devices
     * @return DeviceInfoTable
     */
    public static DeviceInfoTable getSingleNoSupportDevice(String deviceId, String userId, String homeId) {
        // All three ids must be non-empty; the row is then fetched under the device id with
        // IS_NO_SUPPORT_DEVICE appended.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            LogUtil.warn(true, TAG, " getSingleNoSupportDevice() parameter error");
            return null;
        }
        String devId = deviceId + IS_NO_SUPPORT_DEVICE;
        return getSingleDevice(devId, userId, homeId);
    }

    /**
     * 管家下发的云端授权记录
     *
     * @param authorizeRecord 授权记录
     */
    public static void setCurrentAccountAuthorizeRecord(String authorizeRecord) {
        // Nothing is stored without a current user. A null or empty record is stored as "", under
        // the user-specific prefix followed by TMS_AUTHORIZE_RECORD.
        String accountUserId = getInternalStorage("last_id");
        if (TextUtils.isEmpty(accountUserId)) {
            LogUtil.warn(true, TAG, " setCurrentAccountAuthorizeRecord() userId isEmpty || "
                + "authorizeRecord isEmpty! ");
            return;
        }
        String record = TextUtils.isEmpty(authorizeRecord) ? "" : authorizeRecord;
        String userIdHead = SecurityUtils.toStorageKeyPrefix(accountUserId);
        setInternalStorage(userIdHead + TMS_AUTHORIZE_RECORD, record);
    }

    /**
     * 获取当前账号在管家下发的云端授权记录
     *
     * @return 授权记录
     */
    public static String getCurrentAccountAuthorizeRecord() {
        // Returns "" when there is no current user, but null when there is one and nothing is
        // stored, because getInternalStorage returns null on a miss.
        String cachedRecord = "";
        String accountUserId = getInternalStorage("last_id");
        if (!TextUtils.isEmpty(accountUserId)) {
            String userIdHead = SecurityUtils.toStorageKeyPrefix(accountUserId);
            cachedRecord = getInternalStorage(userIdHead + TMS_AUTHORIZE_RECORD);
        } else {
            LogUtil.warn(true, TAG, " getCurrentAccountAuthorizeRecord() userId isEmpty! ");
        }
        return cachedRecord;
    }

    /**
     * setCurHomeId
     *
     * @param homeId String
     */
    public static void setCurrentHomeId(String homeId) {
        // Empty ids are ignored, so CurHomeID can only be blanked by deleteKeyDb or clearKeyData.
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        setInternalStorage("CurHomeID", homeId);
    }

    // Kept under its own key, apart from CurHomeID; empty ids are not stored.
    public static String getThirdCurrentHomeId() {
        return getInternalStorage("third_current_home_id");
    }

    public static void setThirdCurrentHomeId(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        setInternalStorage("third_current_home_id", homeId);
    }

    /**
     * get outdoor cpe website domain
     *
     * @return outdoor cpe website domain
     */
    public static String getOutdoorCpeDomain() {
        return getInternalStorage(OUTDOOR_CPE_DOMAIN);
    }

    /**
     * set outdoor cpe website domain
     *
     * @param domain outdoor cpe website domain
     */
    public static void setOutdoorCpeDomain(String domain) {
        // Null and empty input are both stored as "".
        setInternalStorage(OUTDOOR_CPE_DOMAIN, TextUtils.isEmpty(domain) ? "" : domain);
    }

    /**
     * getDefaultUuid
     *
     * @return getDefaultUuid
     */
    public static String getDefaultUuid() {
        // Created once and then reused until clearKeyData blanks the key. setInternalStorage fills
        // the cache at once, so later calls in this process get the same value.
        String uuidStr = DataBaseApi.getInternalStorage(DEFAULT_UUID);
        if (TextUtils.isEmpty(uuidStr)) {
            uuidStr = UUID.randomUUID().toString();
            DataBaseApi.setInternalStorage(DEFAULT_UUID, uuidStr);
        }
        return uuidStr;
    }

    /**
     * 删除相关字段
     */
    private static void clearIftttData() {
        // Clears the IFTTT, device-rule, rule and scene tables as part of clearData.
        DeviceIftttManager.clear();
        IftttRuleManager.getInstance().clear();
        DeviceRuleInfoManager.delete();
        RuleInfoManager.delete();
        SceneInfoManager.delete();
    }

    // Clears the lottery tables and daily-sign info; unlike deleteAllDb, it leaves
    // ScoreAwardManager's table alone.
    private static void clearOperationData() {
        new LotteryActivityManager().delete();
        new LotteryInfoManager().delete();
        new LotteryWinnerManager().delete();
        new LotteryConfigManager().delete();
        new LotteryTaskManager().delete();
        new DailySignInfoManager().delete();
    }

    // Clears both the React bundle info and its version table, in clearData and in deleteAllDb.
    private static void clearReactData() {
        ReactBundleInfoManager.getInstance().clear();
        ReactBundleInfoVersionManager.getInstance().delete();
    }

    // Deletes both received and shared member tables.
    private static void clearShareData() {
        new ReceiveMemberInfoManager().delete();
        new ShareMemberInfoManager().delete();
    }

    // The two login-state keys are blanked in the cache at once; everything in clearKeyData is
    // deferred to the pool.
    private static void clearInternalStorageData() {
        setInternalStorage("hw_account_state", "");
        setInternalStorage("hw_account_login_type", "");
        ThreadPoolUtils.execute(() -> clearKeyData());
    }

    // The clearThreeInOnePrivacy calls must come first because they build their keys from
    // "last_id", which is blanked further down in this method.
    private static void clearKeyData() {
        // 清除音箱3合1协议
        clearThreeInOnePrivacy("terms_speaker");
        clearThreeInOnePrivacy("terms_speaker_new");
        // 清除安防3合1协议
        clearThreeInOnePrivacy("terms_aiscreen");
        // 清除智能门锁3合一协议
        clearThreeInOnePrivacy("terms_smart_lock");
        // Blanks the ske key and the two speaker domain entries, then "last_id" itself, after
        // which per-user lookups such as getLoginInfo return null.
        DataBaseApi.setInternalStorage("ske", "");
        DataBaseApi.setInternalStorage("speakerGrayCloudDomain", "");
        DataBaseApi.setInternalStorage("speakerDeviceGrayCloudDomain", "");
        DataBaseApi.setInternalStorage("last_id", "");
        DataBaseApi.setInternalStorage("CurHomeID", "");
        DataBaseApi.setInternalStorage("CurHomeRole", "");
        DataBaseApi.setInternalStorage("update_mesure_time_key", "");
        DataBaseApi.setInternalStorage("is_first_start_app", "");
        DataBaseApi.setInternalStorage("current_hw_account_service_country_code", "");
        setInternalStorage(CREDIT_SUM, "");
        setInternalStorage("lottery_my_award_list_key", "");
        setInternalStorage("personal_recommendation_value", "");
        setInternalStorage("firmware_auto_upgrade", "");
        setInternalStorage("personal_recommendation_save_time", "");
        setInternalStorage("personal_recommendation_save_flag", "");
        setInternalStorage(THIRD_PARTY_VERSION, "");
        setInternalStorage(THIRD_PARTY_LANGUAGE, "");
        // These values live in shared preferences through PreferenceUtils, not in the
        // internal-storage table, so they are reset here directly.
        PreferenceUtils.putBoolean(AppGlobals.getAppContext(), "is_share_key", false);
        PreferenceUtils.putLong(AppGlobals.getAppContext(), "notice_guide_not_disposal_time", 0L);
        PreferenceUtils.putLong(AppGlobals.getAppContext(), "notice_guide_cancel_time", 0L);
        PreferenceUtils.putLong(AppGlobals.getAppContext(), "dialog_guide_not_disposal_time", 0L);
        setInternalStorage("score_payment_key", "");
        setInternalStorage("score_personal_info_key", "");
        setInternalStorage("score_task_key", "");
        setInternalStorage("overseas_app_check_time", "");
        setInternalStorage("mobile_download_plugin_type", "");
        setInternalStorage("is_displayed_wifi_auto_dialog", "");
        setInternalStorage("wifi_auto_download_plugin", "");
        setInternalStorage("key_we_chat_open_id", "");
        setInternalStorage("key_we_chat_scope", "");
        setInternalStorage("key_we_chat_union_id", "");
        // Blanking DEFAULT_UUID makes the next getDefaultUuid create a new UUID.
        setInternalStorage(DEFAULT_UUID, "");
        setInternalStorage("check_box_status", "");
        // Blanking third_auth_app_id leaves the stored list empty; isContainThirdAuthAppId then
        // returns false for every id.
        setInternalStorage("third_auth_app_id", "");
        putPushToken("");
        putPushDeviceIds("");
    }

    /**
     * clearThreeInOnePrivacy
     *
     * @param termsFlagType termsFlag
     */
    public static void clearThreeInOnePrivacy(String termsFlagType) {
        // Does nothing without a type and a current user. Keys are built as type + name +
        // toStorageKeySuffix(userId). These deletions go straight to InternalStorageManger on the
        // caller's thread, not through removeInternalStorage, so DataBaseCacheUtil is not touched
        // here.
        if (TextUtils.isEmpty(termsFlagType)) {
            LogUtil.warn(true, TAG, "empty termsFlagType");
            return;
        }
        String userId = getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            LogUtil.warn(true, TAG, "userId or localSignRecord is null");
            return;
        }
        // 删除本地存储的隐私协议版本号和app协议版本号
        String privacyVersion = termsFlagType + "privacyVersion" + SecurityUtils.toStorageKeySuffix(userId);
        String agreementVersion = termsFlagType + "agreementVersion" + SecurityUtils.toStorageKeySuffix(userId);
        String termsFlag = termsFlagType + SecurityUtils.toStorageKeySuffix(userId);
        String time = termsFlagType + "time" + SecurityUtils.toStorageKeySuffix(userId);
        InternalStorageManger.deleteRecordByKey(privacyVersion);
        InternalStorageManger.deleteRecordByKey(agreementVersion);
        InternalStorageManger.deleteRecordByKey(termsFlag);
        InternalStorageManger.deleteRecordByKey(time);
        // 删除本地存储的matchPrivacy、matchAgreement
        String matchPrivacyVersion = termsFlagType + "matchPrivacyVersion";
        String matchAgreementVersion = termsFlagType + "matchAgreementVersion";
        InternalStorageManger.deleteRecordByKey(matchPrivacyVersion);
        InternalStorageManger.deleteRecordByKey(matchAgreementVersion);
        // 不再提醒隐私协议版本更新
        String updateTag = UPDATE_TAG + termsFlagType + SecurityUtils.toStorageKeySuffix(userId);
        // For "terms_smart_lock" the update tag and client_version rows are deleted; for every
        // other type the update tag is blanked through setInternalStorage.
        if ("terms_smart_lock".equals(termsFlagType)) {
            InternalStorageManger.deleteRecordByKey(updateTag);
            String clientVersion = termsFlagType + "client_version" + SecurityUtils.toStorageKeySuffix(userId);
            InternalStorageManger.deleteRecordByKey(clientVersion);
        } else {
            setInternalStorage(updateTag, "");
        }
        // The local version keys carry the user suffix like the others and are deleted outright.
        String localPrivacyVersion = termsFlagType + "localPrivacyVersion" + SecurityUtils.toStorageKeySuffix(userId);
        String localAgreementVersion = termsFlagType + "localAgreementVersion"
            + SecurityUtils.toStorageKeySuffix(userId);
        InternalStorageManger.deleteRecordByKey(localPrivacyVersion);
        InternalStorageManger.deleteRecordByKey(localAgreementVersion);
    }
}
