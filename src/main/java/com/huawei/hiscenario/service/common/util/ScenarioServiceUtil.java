/*
 * Process-wide static state for three jobs. The first is a per-name reference count that decides
 * when the FGC service is bound and unbound. The second is a per-type domain whitelist, loaded
 * from an AllowedDomainConfig or from its cached JSON. The third is a registry that maps classes
 * to an integer single-instance flag. Binding is requested on every add, and unbinding happens
 * only when a remove leaves no names counted. checkHiVoiceIsSupport combines metadata flags read
 * from installed packages.
 */
package com.huawei.hiscenario.service.common.util;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.service.bean.login.AllowedDomainConfig;
import com.huawei.hiscenario.service.fgc.FgcProxy;
import com.huawei.hiscenario.service.init.HiscenarioProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ScenarioServiceUtil {
    private static final String BANNER = "bannerWhiteList";

    private static final String COOL_PLAY = "coolPlayWhiteList";

    private static final String ALL_HOUSE = "allhouseWhiteList";

    private static final String DOMAIN_WHITE_LIST = "DOMAIN_WHITE_LIST";

    /**
     * Maps each name to the number of adds not yet matched by a remove; a name is removed once its
     * count reaches zero.
     */
    private static final Map<String, Integer> ACTIVE_MAP = new ConcurrentHashMap<>();

    /**
     * Holds one array per type key; a type that was never set returns an empty array from
     * getWhiteList.
     */
    private static Map<String, String[]> domainWhiteList = new HashMap<>();

    /**
     * Maps a class to its registered tag; registering the same class again overwrites the tag.
     */
    private static Map<Class<?>, Integer> singleInstanceSet = new HashMap<>();

    /**
     * add active default
     */
    public static void addActive(String activeName) {
        // Without an app context the call returns before counting, so the name is not tracked.
        if (AppUtils.getAppContext() == null) {
            FastLogger.error("AppUtils.getAppContext() is null");
            return;
        }
        // The increment is applied atomically, so concurrent calls for the same name keep every
        // count.
        ACTIVE_MAP.merge(activeName, 1, Integer::sum);
        FastLogger.info("trytoActive add due to {} open, size is: {}", activeName, ACTIVE_MAP.size());
        // After the merge the map holds at least this name, so bindService is called on every add,
        // not only the first.
        if (ACTIVE_MAP.size() > 0) {
            FgcProxy.INSTANCE.bindService(AppUtils.getAppContext(),
                HiscenarioProxy.INSTANCE.getAppAdapter().isUseFGCLiteMode());
        }
    }

    /**
     * add active and bind the no-process service
     */
    public static void addConnectedNoProcessActive(String activeName) {
        if (AppUtils.getAppContext() == null) {
            FastLogger.error("AppUtils.getAppContext() is null");
            return;
        }
        // This uses the same counting as addActive, but binds through bindNoProcessService.
        ACTIVE_MAP.merge(activeName, 1, Integer::sum);
        FastLogger.info("addConnectedNoProcessActive add due to {} open, size is: {}", activeName, ACTIVE_MAP.size());
        if (ACTIVE_MAP.size() > 0) {
            FgcProxy.INSTANCE.bindNoProcessService(AppUtils.getAppContext(),
                HiscenarioProxy.INSTANCE.getAppAdapter().isUseFGCLiteMode());
        }
    }

    /**
     * remove active
     */
    public static void removeActive(String activeName) {
        if (AppUtils.getAppContext() == null) {
            FastLogger.error("AppUtils.getAppContext() is null");
            return;
        }
        // Removal decrements the count: 2 becomes 1 and is stored, while 1 becomes 0 and drops the
        // key. Names never added leave the map unchanged.
        Integer count = ACTIVE_MAP.get(activeName);
        if (count != null) {
            count--;
            if (count == 0) {
                ACTIVE_MAP.remove(activeName);
            } else {
                ACTIVE_MAP.put(activeName, count);
            }
            FastLogger.info("trytoActive remove due to {} release, size is: {}", activeName, ACTIVE_MAP.size());
        }
        HiscenarioProxy service = HiscenarioProxy.INSTANCE;
        // After any removal, the init binder entry is dropped whatever its count, so on its own it
        // cannot keep the service bound past a removal.
        if (ACTIVE_MAP.containsKey(service.getAppAdapter().getInitBinderName())) {
            ACTIVE_MAP.remove(service.getAppAdapter().getInitBinderName());
            FastLogger.info("trytoActive remove init binder due to {}  release, size is: {}",
                activeName, ACTIVE_MAP.size());
        }
        // Unbinding happens only when no names remain. For example, add("A"), add("A"),
        // remove("A") leaves A at 1, and the service stays bound.
        if (ACTIVE_MAP.size() == 0) {
            FgcProxy.INSTANCE.unbindService(AppUtils.getAppContext());
        }
    }

    /**
     * setwhiteList
     * @param whiteList whiteList
     */
    public static void setWhiteList(AllowedDomainConfig whiteList) {
        setWhiteList(whiteList, false);
    }

    /**
     * setWhiteListFromCache
     */
    public static void setWhiteListFromCache() {
        try {
            String whiteListStr = DataStore.getInstance().getString(DOMAIN_WHITE_LIST);
            // A missing or empty cached string leaves the current whitelists untouched, and a
            // parse failure is only logged. Passing true stops the parsed config from being
            // written back to the cache.
            if (whiteListStr != null && whiteListStr.length() > 0) {
                AllowedDomainConfig whiteList = GsonUtils.fromJson(whiteListStr, AllowedDomainConfig.class);
                setWhiteList(whiteList, true);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("parse whiteListStr failed");
        }
    }

    /**
     * getWhiteList
     * @param type type
     * @return String[]
     */
    public static String[] getWhiteList(String type) {
        // An unknown type gets a new empty array; a known type gets the stored array itself.
        String[] whiteList = domainWhiteList.get(type);
        if (whiteList == null) {
            whiteList = new String[0];
        }
        return whiteList;
    }

    /**
     * registSingleInsClass
     * @param targetClass       targetClass
     * @param singleInstanceTag singleInstanceTag
     */
    public static void registSingleInsClass(Class<?> targetClass, int singleInstanceTag) {
        singleInstanceSet.put(targetClass, singleInstanceTag);
    }

    /**
     * isTargetClassSingleIns
     * @param targetClass targetClass
     * @return boolean
     */
    public static boolean isTargetClassSingleIns(Class<?> targetClass) {
        return singleInstanceSet.containsKey(targetClass);
    }

    /**
     * getTargetClassSingleFlag
     * @param targetClass targetClass
     * @return Integer
     */
    public static Integer getTargetClassSingleFlag(Class<?> targetClass) {
        return singleInstanceSet.get(targetClass);
    }

    /**
     * check HiVoice Is Support
     * @return boolean
     */
    public static boolean checkHiVoiceIsSupport() {
        // FGC support requires the framework package's support_voice_trigger metadata to equal
        // exactly "1".
        boolean isFGCSupport = "1"
                .equals(AppUtils.getMetaDataValue(AppContext.getContext(), "com.huawei.hilink.framework",
                "support_voice_trigger"));
        // When running as the voice assistant, only the FGC flag matters. Otherwise all three
        // flags must hold, and the other two require is_support_voicecontrol to equal "true" in
        // this app and in the assistant package.
        if (AppUtils.isVassistant()) {
            return isFGCSupport;
        } else {
            boolean isAiLifeSupport = "true"
                .equals(AppUtils.getMetaDataValue(AppContext.getContext(), AppUtils.getPackageName(),
                "is_support_voicecontrol"));
            boolean isHiVoiceSupport = "true"
                .equals(AppUtils.getMetaDataValue(AppContext.getContext(), "com.huawei.vassistant",
                "is_support_voicecontrol"));
            FastLogger.info("checkHiVoiceIsSupport : isFGCSupport {} isAiLifeSupport {} isHiVoiceSupport {}", isFGCSupport, isAiLifeSupport,
                isHiVoiceSupport);
            return isFGCSupport && isAiLifeSupport && isHiVoiceSupport;
        }
    }

    private static void setWhiteList(AllowedDomainConfig whiteList, boolean isFromCache) {
        if (whiteList == null) {
            return;
        }
        // Each list that is present replaces that type's array; a null list keeps the previous
        // array for that type.
        List<String> list = whiteList.getCoolPlayAllowedDomainList();
        if (list != null) {
            domainWhiteList.put(COOL_PLAY, list.toArray(new String[0]));
        }

        list = whiteList.getBannerAllowedDomainList();
        if (list != null) {
            domainWhiteList.put(BANNER, list.toArray(new String[0]));
        }

        list = whiteList.getAllHouseAllowedDomainList();
        if (list != null) {
            domainWhiteList.put(ALL_HOUSE, list.toArray(new String[0]));
        }
        // Only updates that did not come from the cache are saved as JSON under DOMAIN_WHITE_LIST,
        // the key that setWhiteListFromCache later reads.
        if (!isFromCache) {
            // cache it
            DataStore.getInstance().putString(DOMAIN_WHITE_LIST, GsonUtils.toJson(whiteList));
        }
    }
}
