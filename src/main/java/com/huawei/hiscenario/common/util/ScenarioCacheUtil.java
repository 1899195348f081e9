/*
 * Caches scenario detail JSON under keys built from a scenario card id plus a suffix. Create-page
 * details go into the in-memory MemoryPipe under id + "_create_detail_card", and list details go
 * into the DataStore singleton under id + "_card". Each store is read back only through its own
 * getter. ScenarioDetail objects are serialized with GsonUtils before storing and parsed back on
 * read, and parse failures are logged and turned into null.
 */
package com.huawei.hiscenario.common.util;

import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

public class ScenarioCacheUtil {
    /**
     * The two suffixes keep the create-page entry and the list entry for the same id apart, so id
     * "s1" maps to "s1_card" and "s1_create_detail_card".
     */
    private static final String CARD_SUFFIX = "_card";
    private static final String CARD_CREATE_DETAIL_SUFFIX = "_create_detail_card";

    /**
     * 缓存创建页面详情信息，map 缓存
     * @param scenarioCardId 场景ID
     * @param scenarioDetail 详情信息
     */
    public static void cacheCreateDetail(String scenarioCardId, String scenarioDetail) {
        if (!TextUtils.isEmpty(scenarioDetail) && !TextUtils.isEmpty(scenarioCardId)) {
            cacheMemDetail(scenarioCardId, CARD_CREATE_DETAIL_SUFFIX, scenarioDetail);
        }
    }

    private static void cacheMemDetail(String primaryKey, String type, String scenarioDetail) {
        if (TextUtils.isEmpty(scenarioDetail) || TextUtils.isEmpty(primaryKey)) {
            return;
        }
        MemoryPipe.cache(primaryKey + type, scenarioDetail);
    }

    public static void cacheScenarioDetail(ScenarioDetail scenarioDetail) {
        // Without a card there is no id to key the entry by, so the detail is dropped without
        // logging.
        if (scenarioDetail == null || scenarioDetail.getScenarioCard() == null) {
            return;
        }
        // The key comes from the card's own id, so getDetailByCache with that id returns this
        // entry.
        cacheScenarioDetail(scenarioDetail.getScenarioCard().getScenarioCardId(), GsonUtils.toJson(scenarioDetail));
    }

    public static String getCreateDetailByCache(String scenarioCardId) {
        if (TextUtils.isEmpty(scenarioCardId)) {
            return null;
        }
        return getDetailStrByMemCache(scenarioCardId, CARD_CREATE_DETAIL_SUFFIX);
    }

    /**
     * Returns null both when nothing is stored for the id and when the stored JSON fails to parse.
     */
    public static ScenarioDetail getDetailByCache(String scenarioCardId) {
        String sceneJsonString = getDetailStrByCache(scenarioCardId);
        if (sceneJsonString != null) {
            try {
                return GsonUtils.fromJson(sceneJsonString, ScenarioDetail.class);
            } catch (GsonUtilException gsonUtilException) {
                FastLogger.error("ScenarioCacheUtil parse sceneJsonString failed");
                return null;
            }
        }
        return null;
    }

    public static String getDetailStrByCache(String scenarioCardId) {
        if (TextUtils.isEmpty(scenarioCardId)) {
            return null;
        }
        return DataStore.getInstance().getString(scenarioCardId + CARD_SUFFIX);
    }

    private static String getDetailStrByMemCache(String primaryKey, String type) {
        if (TextUtils.isEmpty(primaryKey)) {
            return null;
        }
        return MemoryPipe.fetchString(primaryKey + type);
    }

    public static String getIdByDetail(String cardDetail) {
        if (TextUtils.isEmpty(cardDetail)) {
            return null;
        }
        try {
            ScenarioDetail scenarioDetail = GsonUtils.fromJson(cardDetail, ScenarioDetail.class);
            // JSON that parses but has no scenarioCard yields null, the same as invalid JSON.
            if (scenarioDetail.getScenarioCard() == null) {
                return null;
            }
            return scenarioDetail.getScenarioCard().getScenarioCardId();
        } catch (GsonUtilException gsonUtilException) {
            FastLogger.error("ScenarioCacheUtil parse sceneJsonString failed");
            return null;
        }
    }

    /**
     * Unlike the single-argument overload, the caller picks the key here, and it need not match
     * the card id inside the detail.
     */
    public static void cacheScenarioDetail(String scenarioId, ScenarioDetail scenarioDetail) {
        if (scenarioDetail == null) {
            return;
        }
        cacheScenarioDetail(scenarioId, GsonUtils.toJson(scenarioDetail));
    }

    /**
     * 缓存场景列表详情
     * @param scenarioId 场景ID
     * @param scenarioDetail 详情信息
     */
    public static void cacheScenarioDetail(String scenarioId, String scenarioDetail) {

        // An empty id or detail is ignored silently, leaving any earlier entry for that key in
        // place.
        if (!TextUtils.isEmpty(scenarioId) && !TextUtils.isEmpty(scenarioDetail)) {
            DataStore.getInstance().putString(scenarioId + CARD_SUFFIX, scenarioDetail);
        }
    }
}
