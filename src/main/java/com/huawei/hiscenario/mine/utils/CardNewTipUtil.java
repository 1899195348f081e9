/*
 * Tracks which scenario cards still show a "new" tip. It keeps a map from card id to expiry time
 * in epoch milliseconds, stored as JSON in DataStore under "newScenariosTipsKey". The save, delete
 * and expire methods all load that map, change it and write the whole map back.
 * isScenarioCardTipsValid reads a map the caller has already loaded. showErrorTips is a separate
 * guard that shows a toast and returns true when the account is not logged in or the network is
 * not initialised.
 */
package com.huawei.hiscenario.mine.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class CardNewTipUtil {
    /**
     * Login is checked before network, so at most one toast is shown and the login message wins
     * when both fail; false means the caller may go on.
     */
    public static boolean showErrorTips(String loginErrorTip, String networkErrorTip) {
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            ToastHelper.showToastOffset(loginErrorTip);
            return true;
        }
        if (!HiScenario.INSTANCE.isNetworkInit()) {
            ToastHelper.showToastOffset(networkErrorTip);
            return true;
        }
        return false;
    }

    public static void saveScenarioCardTips(String scenarioCardId) {
        // 获取已经有的卡片map
        Map<String, Long> newTipMap = getNewTipMapFromCache();
        // 添加新的tip到map中且记录next expire time
        long expireTime = System.currentTimeMillis() + 60 * 60 * 24 * 7 * 1000L;
        // put replaces any earlier expiry, so saving the same card again restarts its seven days.
        newTipMap.put(scenarioCardId, expireTime);
        String newTipStr = GsonUtils.toJson(newTipMap);
        DataStore.getInstance().putString("newScenariosTipsKey", newTipStr);
    }

    public static boolean isScenarioCardTipsValid(String scenarioCardId,
            Map<String, Long> newTipMap) {
        Long expireTime = newTipMap.get(scenarioCardId);
        if (expireTime == null) {
            return false;
        }
        // The comparison is strict, so an expiry equal to now counts as expired, the same as the
        // value <= currentTime test in expireNewTipCache.
        if (expireTime > System.currentTimeMillis()) {
            return true;
        } else {
            return false;
        }
    }

    public static void deleteScenarioCardTips(String scenarioCardId) {
        // 获取已经有的卡片map
        Map<String, Long> newTipMap = getNewTipMapFromCache();
        // An unknown id returns before the write, so DataStore is not rewritten when nothing
        // changed.
        if (newTipMap.containsKey(scenarioCardId)) {
            newTipMap.remove(scenarioCardId);
        } else {
            return;
        }
        String newTipStr = GsonUtils.toJson(newTipMap);
        DataStore.getInstance().putString("newScenariosTipsKey", newTipStr);
    }

    public static void expireNewTipCache(Map<String, Long> newTipMap) {
        long currentTime = System.currentTimeMillis();
        // Keys are collected first and removed after the loop, because removing from the map while
        // iterating entrySet would break the iteration.
        List<String> expireList = new ArrayList<>();
        for (Entry<?, Long> en : newTipMap.entrySet()) {
            Long value = en.getValue();
            // Entries with a null expiry are treated as expired and dropped too.
            if (value == null || value <= currentTime) {
                expireList.add((String) en.getKey());
            }
        }
        // When nothing expired, the method returns without persisting.
        if (CollectionUtils.isEmpty(expireList)) {
            return;
        }
        StreamX.stream(expireList).forEach(newTipMap::remove);
        String newTipJson = GsonUtils.toJson(newTipMap);
        DataStore.getInstance().putString("newScenariosTipsKey", newTipJson);
    }

    public static Map<String, Long> getNewTipMapFromCache() {
        String newScenariosStr = DataStore.getInstance().getString("newScenariosTipsKey");
        Map<String, Long> newTipMap = new HashMap<>();
        try {
            // An empty or absent stored string leaves the fresh empty HashMap, so callers can
            // always put into the returned map.
            if (!TextUtils.isEmpty(newScenariosStr)) {
                newTipMap = GsonUtils.fromJson(newScenariosStr, new TypeToken<Map<String, Long>>() {}.getType());
            }
        } catch (GsonUtilException e) {
            // On a parse failure the error is only logged and the empty map is returned, so the
            // next save overwrites the unreadable value.
            FastLogger.error("gson parse newScenariosStr into Map error");
        }
        return newTipMap;
    }
}
