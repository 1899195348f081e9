/*
 * Keeps a process-wide in-memory cache of third-party platform entries, built from stored database
 * rows or from a server query result, and answers lookups, red-dot and room-change questions from
 * it. refreshThirdPartyInfo queries the server with a resolved language code. A string reply is
 * parsed on a worker thread: each entry gets its "new" flag from the stored rows, the table is
 * replaced, and the same entries are loaded into the cache before events are posted.
 * getThirdPartyInfo fills the cache from the database on first use under LOCK, and the cache list
 * is always swapped whole rather than edited. Many entry points return early when the
 * "thirdDevice" feature is unsupported.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdInfoQueryResultEntity;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdPartManagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ThirdPartyManager {
    public static final String TAG = "pdc";
    /**
     * Exact language_country codes that resolveSupportedLanguage returns unchanged.
     */
    public static final List<String> SUPPORTED_LANGUAGES = new ArrayList<>(Arrays.asList("zh_CN", "en_UK", "zh_HK",
            "zh_TW", "bo_CN"));
    /**
     * Maps a bare language code to a supported code when the exact language_country pair is not in
     * SUPPORTED_LANGUAGES; it is filled in the static block.
     */
    public static final Map<String, String> LANGUAGE_FALLBACK_MAP = new HashMap<>(5);
    /**
     * Guards cache loading in getThirdPartyInfo and loadThirdPartyList, so a lazy database load
     * and a server-driven load never run at once.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the unlocked first check in getThirdPartyInfo sees a true value set under
     * LOCK by another thread. Once it is true, the database is not read into the cache again.
     */
    public static volatile boolean initialized = false;
    /**
     * Replaced as a whole reference by updateThirdPartyCache, so readers see either the old list
     * or the new one, never a partly built one.
     */
    public static volatile List<ThirdPartyAppInfo> thirdPartyInfoList = new ArrayList<>(5);
    /**
     * Maps action type to platform to implementing class name. Only auth and device delete get
     * entries, so every net-config lookup in getActionClassName yields null.
     */
    public static volatile Map<ActionType2, Map<String, String>> actionClassMap = new HashMap<>(5);

    static {
        LANGUAGE_FALLBACK_MAP.put("zh", "zh_CN");
        LANGUAGE_FALLBACK_MAP.put("en", "en_UK");
        LANGUAGE_FALLBACK_MAP.put("bo", "bo_CN");
        Map<String, String> authClassMap = new HashMap<>(5);
        authClassMap.put("JDEco", JdEcoAction.class.getName());
        actionClassMap.put(ActionType2.ACTION_AUTH, authClassMap);

        Map<String, String> deleterClassMap = new HashMap<>(5);
        deleterClassMap.put("MideaEco", ThirdDeviceDeleter2.class.getName());
        actionClassMap.put(ActionType2.ACTION_DEVICE_DELETE, deleterClassMap);

        // Brand names that ThirdAppLauncher asks for are resolved through the cache, which may
        // trigger the lazy database load.
        ThirdAppLauncher.setAppNameProvider(ThirdPartyManager::getThirdPartyBrandName);
    }

    /**
     * Parses a third party info query result, stores it and refreshes the cache.
     *
     * @param deviceInfo query result json
     */
    public static void parseThirdInfoQueryResult(String deviceInfo) {
        ThirdInfoQueryResultEntity thirdInfoQueryResultEntity = FastJsonUtils2.parseObjectOfClass(deviceInfo,
                ThirdInfoQueryResultEntity.class);
        if (!isValidThirdInfoQueryResult(thirdInfoQueryResultEntity)) {
            LogUtil4.warnWithFile(true, TAG, "parseQueryThirdInfoResult invalid entity");
            return;
        }
        // Merging must come first: it sets the "new" flags on the parsed entries by comparing them
        // with the rows stored before they are replaced, and the cache is then built from those
        // same flagged entries.
        mergeThirdInfo(thirdInfoQueryResultEntity);
        loadThirdPartyList(thirdInfoQueryResultEntity.getThirdParties());
        EventBus4.post(new EventBus4.Event2("refresh_third_info"));
    }

    /**
     * refreshAuthorizedThirdPartyAsync
     */
    public static void refreshAuthorizedThirdPartyAsync() {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        // Runs off the main thread because it reads a stored token for each cached entry and
        // issues discovery queries.
        ThreadPoolUtils2.runOffMainThread(ThirdPartyManager::refreshAuthorizedThirdParty);
    }

    /**
     * postRefreshThirdPartyInfoAsync
     */
    public static void postRefreshThirdPartyInfoAsync() {
        ThreadPoolUtils2.runOffMainThread(ThirdPartyManager::refreshThirdPartyInfoWithoutCallback);
    }

    /**
     * refreshThirdPartyInfo
     *
     * @param callback callback
     */
    public static void refreshThirdPartyInfo(ResultCallback14 callback) {
        String tag = TAG;
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.warnWithFile(true, tag, "current feature not support and return.");
            return;
        }
        LogUtil4.infoWithFile(true, tag, "refreshThirdPartyInfo entry");
        // isThirdListEmpty goes through getThirdPartyInfo, so this check may first load the cache
        // from the database; an empty cache with a stored version clears that version.
        if (isThirdListEmpty() && !TextUtils.isEmpty(MineDataBaseApi.getThirdPartyVersion())) {
            LogUtil4.warnWithFile(true, tag, "isThirdListEmpty true, exist version, force refresh");
            MineDataBaseApi.setThirdPartyVersion("");
        }
        // A zero unbind notice time also resets the show time to now and the feed cycle to 0, and
        // clears the stored version.
        if (ThirdPartySettings.getUnbindNoticeTime() == 0) {
            ThirdPartySettings.setThirdPartyShowTime(System.currentTimeMillis());
            ThirdPartySettings.setThirdFeedShowCycle(0);
            MineDataBaseApi.setThirdPartyVersion("");
        }
        // A String reply is handed to a worker thread and the callback gets 0 after parsing. Any
        // other reply type or a request failure gives -1, and a null callback is only logged.
        ThirdPartyDeviceApi.queryThirdInformation(resolveSupportedLanguage(), new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object result) {
                if (!(result instanceof String)) {
                    LogUtil4.warnWithFile(true, ThirdPartyManager.getTag(),
                            "refreshThirdPartyInfo invalid response");
                    ThirdPartyManager.notifyCallback(callback, -1);
                    return;
                }
                ThirdPartyManager.handleRefreshResponse((String) result, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object result) {
                LogUtil4.infoWithFile(true, ThirdPartyManager.getTag(), "refreshThirdPartyInfo fail, ", errorCode);
                // The bind state is requested on failure as well as after a successful parse.
                NetworkErrorUtil.requestThirdBindState();
                ThirdPartyManager.notifyCallback(callback, -1);
            }
        });
    }

    /**
     * invokeCallback
     *
     * @param callback callback
     * @param code code
     */
    public static void invokeCallback(ResultCallback14 callback, int code) {
        // A null callback is expected here, since refreshThirdPartyInfoWithoutCallback passes
        // null.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "response callback is null");
            return;
        }
        callback.onResult(code, "", null);
    }

    /**
     * startThirdPartManagerActivity
     *
     * @param context context
     */
    public static void startThirdPartyManagerActivity(Context context) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (context == null) {
            LogUtil4.warn(TAG, "startThirdPartManagerActivity invalid context");
            return;
        }
        // A missing access token shows the not-logged-in toast instead of opening the screen.
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
            ToastUtil.showBottomToastById(R.string.smarthome_not_logged_in);
            return;
        }
        Intent intent = new Intent();
        // The explicit intent targets the activity by class name inside the caller's own package.
        // A missing activity is caught and logged rather than thrown.
        intent.setClassName(context.getPackageName(), ThirdPartManagerActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.error(TAG, "startActivityWithTryCatch failed ");
        }
    }

    public static void loadThirdPartyList(List<ThirdPartyInfoTable> thirdList) {
        // Setting initialized under the lock keeps a later getThirdPartyInfo from overwriting
        // server-loaded entries with a database load.
        synchronized (LOCK) {
            updateThirdPartyCache(thirdList);
            initialized = true;
        }
    }

    /**
     * Sets the "new" flag of a fetched third party info. With no existing list it is new when its status is not
     * usable; otherwise it takes the flag of the last existing info with the same ID, or is new when there is none.
     *
     * @param thirdList    Existing third party list
     * @param newThirdInfo Newly fetched third party info
     */
    public static void markNewThirdParty(List<ThirdPartyInfoTable> thirdList, ThirdPartyInfoTable newThirdInfo) {
        if (newThirdInfo == null) {
            return;
        }
        if (thirdList == null || thirdList.isEmpty()) {
            // When the cache is empty, mark as new if not usable
            newThirdInfo.setNew(!ThirdPartyAppInfo.isStatusUsable(newThirdInfo.getThirdPartyStatus()));
            return;
        }
        // Duplicates are resolved by the last stored row. For example, stored rows [A(new=true),
        // A(new=false)] give the fetched A new=false.
        ThirdPartyInfoTable matchedInfo = findLastMatchInfo(newThirdInfo.getThirdPartyId(), thirdList);
        if (matchedInfo == null) {
            newThirdInfo.setNew(true);
            return;
        }
        newThirdInfo.setNew(matchedInfo.getNew());
    }

    public static String getTag() {
        return TAG;
    }

    public static void notifyCallback(ResultCallback14 callback, int code) {
        invokeCallback(callback, code);
    }

    public static void handleRefreshResponse(String result, ResultCallback14 callback) {
        parseResponseAsync(result, callback);
    }

    public static void parseThirdInfoResponse(String result) {
        parseThirdInfoQueryResult(result);
    }

    /**
     * getThirdPartyInfo
     *
     * @return ThirdPartyInfo
     */
    public static List<ThirdPartyAppInfo> getThirdPartyInfo() {
        String tag = TAG;
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.warnWithFile(true, tag, "current feature not support and return.");
            return thirdPartyInfoList;
        }
        // The unlocked read is the fast path, and the re-check under LOCK makes sure only one
        // thread loads from the database. When the feature is unsupported, the current list is
        // returned without loading, which is the initial empty list unless loadThirdPartyList has
        // run.
        if (!initialized) {
            synchronized (LOCK) {
                if (!initialized) {
                    initThirdPartyInfo();
                    initialized = true;
                }
            }
        }
        return thirdPartyInfoList;
    }

    /**
     * Builds a ThirdPartyAppInfo from a ThirdPartyInfoTable.
     *
     * @param info ThirdPartyInfoTable
     * @return ThirdPartyAppInfo
     */
    public static ThirdPartyAppInfo buildThirdPartyInfo(ThirdPartyInfoTable info) {
        // Resolves a class name for each of the three action types. Missing or empty extData, or a
        // missing key, leaves change-room support true and product display false.
        ThirdPartyAppInfo appInfo = new ThirdPartyAppInfo();
        appInfo.setThirdPartyInfoTable(info);
        appInfo.setAuthClass(getActionClassName(ActionType2.ACTION_AUTH, info));
        appInfo.setNetConfigClass(getActionClassName(ActionType2.ACTION_NET_CONFIG, info));
        appInfo.setDeviceDeleteClass(getActionClassName(ActionType2.ACTION_DEVICE_DELETE, info));
        appInfo.setSupportChangeRoom(getExtBoolean(info.getExtData(), "isSupportChangeRoom", true));
        appInfo.setIsSupportProdsDisplay(getExtBoolean(info.getExtData(), "isSupportProdsDisplay", false));
        return appInfo;
    }

    public static ThirdPartyInfoTable findLastMatchInfo(String thirdPartyId, List<ThirdPartyInfoTable> thirdList) {
        // Returns null for an empty id or a null list. Null rows are skipped while scanning
        // backwards from the end.
        if (TextUtils.isEmpty(thirdPartyId) || thirdList == null) {
            LogUtil4.warnWithFile(true, TAG, "findLastMatchInfo thirdPartyId is empty or thirdList is null");
            return null;
        }
        ListIterator<ThirdPartyInfoTable> iterator = thirdList.listIterator(thirdList.size());
        while (iterator.hasPrevious()) {
            ThirdPartyInfoTable curInfo = iterator.previous();
            if (curInfo != null && TextUtils.equals(curInfo.getThirdPartyId(), thirdPartyId)) {
                return curInfo;
            }
        }
        return null;
    }

    public static String getActionClassName(ActionType2 actionType, ThirdPartyInfoTable info) {
        if (info == null) {
            LogUtil4.warnWithFile(true, TAG, "getActionClassName thirdPartyInfoTable is null");
            return null;
        }
        // Auth com type 0 always maps to NormalThirdPartyAuth whatever the platform. Other auth
        // types fall through to the platform map, where "JDEco" gives JdEcoAction and any other
        // platform gives null.
        if (actionType == ActionType2.ACTION_AUTH && info.getAuthComType() == 0) {
            return NormalThirdPartyAuth.class.getName();
        }
        if (actionClassMap == null) {
            LogUtil4.warnWithFile(true, TAG, "getActionClassName sSpecialActionMap is null");
            return null;
        }
        Map<String, String> actionMap = actionClassMap.get(actionType);
        if (actionMap == null) {
            return null;
        }
        return actionMap.get(info.getPlatform());
    }

    public static String resolveSupportedLanguage() {
        String currentLanguage = LocaleUtil4.getCurrentLanguage();
        String languageLocation = currentLanguage + "_" + LocaleUtil4.getCurrentCountry();
        LogUtil4.infoWithFile(true, TAG, "languageLocation : ", languageLocation);
        // Examples: "zh_TW" is returned as is. "zh_SG" is not listed, so it falls back through
        // "zh" to "zh_CN". "fr_FR" matches neither and, unless it is detected as Uighur, ends as
        // "en_UK".
        if (SUPPORTED_LANGUAGES.contains(languageLocation)) {
            return languageLocation;
        }
        Map<String, String> fallbackMap = LANGUAGE_FALLBACK_MAP;
        if (fallbackMap.containsKey(currentLanguage)) {
            return fallbackMap.get(currentLanguage);
        }
        if (LanguageUtil.isUighurLanguage(languageLocation)) {
            return "zh_CN";
        }
        return "en_UK";
    }

    /**
     * get up third party app info object by id.
     *
     * @param thirdPartyId thirdPartyId
     * @return thirdPartyInfo object.
     */
    public static ThirdPartyAppInfo getThirdPartyInfoById(String thirdPartyId) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return null;
        }
        // The cache holds each id at most once (see updateThirdPartyCache), so the first match is
        // the only one; null is returned when the feature is unsupported or nothing matches.
        for (ThirdPartyAppInfo info : getThirdPartyInfo()) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals(info.getThirdPartyId(), thirdPartyId)) {
                return info;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "getThirdPartyInfo fail");
        return null;
    }

    /**
     * get third party info by platform.
     *
     * @param platform platform
     * @return ThirdPartyAppInfo object
     */
    public static ThirdPartyAppInfo getThirdPartyInfoByPlatform(String platform) {
        String tag = TAG;
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.infoWithFile(true, tag, "current feature not support and return.");
            return null;
        }
        // Several entries may share a platform, and the first one in cache order wins.
        for (ThirdPartyAppInfo info : getThirdPartyInfo()) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals(info.getPlatform(), platform)) {
                return info;
            }
        }
        LogUtil4.infoWithFile(true, tag, "getThirdPartyInfoByPlatform fail : ", platform);
        return null;
    }

    public static void initThirdPartyInfo() {
        LogUtil4.infoWithFile(true, TAG, "initThirdPartyInfo init");
        // Only called from getThirdPartyInfo while holding LOCK. It rebuilds the cache from every
        // stored row.
        updateThirdPartyCache(ThirdPartyInfoTableManager.get());
    }

    public static void updateThirdPartyCache(List<ThirdPartyInfoTable> thirdList) {
        // A null list leaves the cache unchanged and posts no event.
        if (thirdList == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "initThirdPartyInfo thirdList size : ", thirdList.size());
        // Entries are dropped when they are null, when their configuration is incomplete, or when
        // their id was already seen, and the first occurrence wins. For example, [A, B, A'] caches
        // [A, B], unlike findLastMatchInfo, which prefers the last row.
        List<ThirdPartyAppInfo> infoList = new ArrayList<>(thirdList.size());
        List<String> idList = new ArrayList<>(thirdList.size());
        for (ThirdPartyInfoTable info : thirdList) {
            if (info == null) {
                continue;
            }
            info.getPlatform();
            info.getThirdPartyStatus();
            // build third party info
            ThirdPartyAppInfo thirdPartyInfo = buildThirdPartyInfo(info);
            if (thirdPartyInfo == null || !thirdPartyInfo.isConfigComplete()) {
                continue;
            }
            if (idList.contains(thirdPartyInfo.getThirdPartyId())) {
                continue;
            }
            idList.add(thirdPartyInfo.getThirdPartyId());
            infoList.add(thirdPartyInfo);
        }
        // The list is built fully before the swap, and the red-dot event follows so listeners read
        // the new cache.
        thirdPartyInfoList = infoList;
        LogUtil4.infoWithFile(true, TAG, "initThirdPartyInfo cache size : ", thirdPartyInfoList.size());
        EventBus4.post(new EventBus4.Event2("refresh_third_red_dot_show"));
    }

    /**
     * judge if third party info is empty
     *
     * @return third party list empty or not.
     */
    public static boolean isThirdListEmpty() {
        List<ThirdPartyAppInfo> info = getThirdPartyInfo();
        return info == null || info.isEmpty();
    }

    /**
     * judge if show red dot.
     *
     * @return if show red dot.
     */
    public static boolean isThirdShowRedDot() {
        String tag = TAG;
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            LogUtil4.warnWithFile(true, tag, "isThirdShowRedDot current feature not support and return.");
            return false;
        }
        // True as soon as any cached entry qualifies; an unsupported feature always gives false.
        for (ThirdPartyAppInfo info : getThirdPartyInfo()) {
            if (isInfoShowRedDot(info)) {
                LogUtil4.warnWithFile(true, tag, "isThirdShowRedDot show red dot");
                return true;
            }
        }
        return false;
    }

    public static boolean isInfoShowRedDot(ThirdPartyAppInfo info) {
        if (info == null) {
            LogUtil4.warnWithFile(true, TAG, "isThirdShowRedDot hp thirdPartyInfo is null");
            return false;
        }
        // A red dot needs all three conditions: the entry is flagged new, no third-party access
        // token is stored for its id, and its once-click value is not the string "true".
        if (!info.isNew()) {
            return false;
        }
        if (!TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(info.getThirdPartyId()))) {
            return false;
        }
        return !TextUtils.equals(MineDataBaseApi.getThirdOnceClick(info.getThirdPartyId()), "true");
    }

    /**
     * judge isSupportChangeRoom
     *
     * @param thirdPartyId thirdPartyId
     * @return true or false
     */
    public static boolean isThirdSupportChangeRoom(String thirdPartyId) {
        // An empty id or an unknown entry defaults to true, the same default buildThirdPartyInfo
        // uses when extData lacks the key.
        if (TextUtils.isEmpty(thirdPartyId)) {
            LogUtil4.warnWithFile(true, TAG, "isThirdSupportChangeRoom thirdPartyId is empty");
            return true;
        }
        ThirdPartyAppInfo info = getThirdPartyInfoById(thirdPartyId);
        if (info == null) {
            LogUtil4.warnWithFile(true, TAG, "isThirdSupportChangeRoom thirdPartyInfo is null");
            return true;
        }
        return info.isSupportChangeRoom();
    }

    public static boolean isValidThirdInfoQueryResult(ThirdInfoQueryResultEntity thirdInfoQueryResultEntity) {
        if (thirdInfoQueryResultEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "isValidThirdInfoQueryResult entity is null");
            return false;
        }
        if (TextUtils.isEmpty(thirdInfoQueryResultEntity.getLanguage())
                || TextUtils.isEmpty(thirdInfoQueryResultEntity.getVersion())) {
            LogUtil4.warnWithFile(true, TAG, "isValidThirdInfoQueryResult no language or version");
            return false;
        }
        List<ThirdPartyInfoTable> thirdPartyEntityList = thirdInfoQueryResultEntity.getThirdParties();
        // An empty entry list is rejected, so a reply with no entries never replaces the stored
        // rows or the cache.
        if (thirdPartyEntityList == null || thirdPartyEntityList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "isValidThirdInfoQueryResult empty");
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "isValidThirdInfoQueryResult size : ", thirdPartyEntityList.size());
        return true;
    }

    public static void refreshAuthorizedThirdParty() {
        List<ThirdPartyAppInfo> info = getThirdPartyInfo();
        for (ThirdPartyAppInfo thirdPartyAppInfo : info) {
            if (thirdPartyAppInfo == null) {
                continue;
            }
            // Only entries with a stored access token are queried for device discovery, and each
            // query passes a null callback.
            String accessToken = MineDataBaseApi.getThirdAccessToken(thirdPartyAppInfo.getThirdPartyId());
            if (TextUtils.isEmpty(accessToken)) {
                continue;
            }
            ThirdPartyDeviceApi.queryThirdDevicesDiscovery(thirdPartyAppInfo, null);
        }
    }

    public static void refreshThirdPartyInfoWithoutCallback() {
        refreshThirdPartyInfo(null);
    }

    public static String getThirdPartyBrandName(String thirdPartyId) {
        // An empty id or an unknown entry gives an empty string rather than null.
        if (TextUtils.isEmpty(thirdPartyId)) {
            return "";
        }
        ThirdPartyAppInfo info = getThirdPartyInfoById(thirdPartyId);
        if (info == null) {
            return "";
        }
        return info.getBrandName();
    }

    public static void mergeThirdInfo(ThirdInfoQueryResultEntity thirdInfoQueryResult) {
        if (thirdInfoQueryResult == null) {
            LogUtil4.warnWithFile(true, TAG, "mergeThirdInfo entity is null");
            return;
        }
        List<ThirdPartyInfoTable> thirdPartyEntityList = thirdInfoQueryResult.getThirdParties();
        if (thirdPartyEntityList == null) {
            LogUtil4.warnWithFile(true, TAG, "mergeThirdInfo thirdList is null");
            return;
        }
        // Stored rows are read before deleteAndInsert replaces them, so the "new" flags are
        // compared against the previous data. The version and language from the result are saved
        // only after the rows are written.
        List<ThirdPartyInfoTable> thirdList = ThirdPartyInfoTableManager.get();
        for (ThirdPartyInfoTable info : thirdPartyEntityList) {
            markNewThirdParty(thirdList, info);
        }
        ThirdPartyInfoTableManager.deleteAndInsert(thirdPartyEntityList);
        MineDataBaseApi.setThirdPartyVersion(thirdInfoQueryResult.getVersion());
        MineDataBaseApi.setThirdPartyLanguage(thirdInfoQueryResult.getLanguage());
    }

    public static void parseResponseAsync(String result, ResultCallback14 callback) {
        // The work runs on the thread pool. The callback receives 0 once parseThirdInfoResponse
        // returns, whether or not the entity passed validation.
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                ThirdPartyManager.parseThirdInfoResponse(result);
                NetworkErrorUtil.requestThirdBindState();
                ThirdPartyManager.notifyCallback(callback, 0);
            }
        });
    }

    public static boolean getExtBoolean(String extData, String key, boolean defaultValue) {
        // The default is used when extData or the key is empty, or the key is absent. For example,
        // extData {"isSupportChangeRoom":false} with that key gives false, while {} gives the
        // default.
        if (TextUtils.isEmpty(extData) || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        if (!FastJsonUtils2.parseJsonObject(extData).containsKey(key)) {
            return defaultValue;
        }
        return FastJsonUtils2.getBooleanFromJsonString(extData, key);
    }

    /**
     * Keys of actionClassMap. allValues returns a new three-element array in declaration order on
     * each call.
     */
    public enum ActionType2 {
        ACTION_AUTH, ACTION_NET_CONFIG, ACTION_DEVICE_DELETE;

        public static ActionType2[] allValues() {
            ActionType2[] enums = new ActionType2[3];
            enums[0] = ACTION_AUTH;
            enums[1] = ACTION_NET_CONFIG;
            enums[2] = ACTION_DEVICE_DELETE;
            return enums;
        }
    }
}
