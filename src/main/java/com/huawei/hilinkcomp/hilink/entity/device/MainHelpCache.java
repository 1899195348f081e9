/*
 * Lazily loads help entities parsed from JSON device-list text supplied by ProxyCommonUtil and
 * memoizes them in three static maps. Lookups by device model and by product id share results:
 * whichever finds an entity first also files it under the other key, taken from the entity's
 * device id or device model, so a later lookup by that key hits the cache. The third map is filled
 * only by the lookup that passes true and is never cross-filled. Every public method synchronizes
 * on the class.
 */
package com.huawei.hilinkcomp.hilink.entity.device;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存mainhelp信息
 *
 */

public class MainHelpCache {
    /**
     * Keyed by product id; filled directly by the by-product lookup and, through the entity's
     * device id, by the by-model lookup.
     */
    private static ConcurrentHashMap<String, MainHelpEntity> sProductIdMainHelpCache =
            new ConcurrentHashMap<String, MainHelpEntity>();
    /**
     * Keyed by device model; filled directly by the by-model lookup and, through the entity's
     * device model, by the by-product lookup.
     */
    private static ConcurrentHashMap<String, MainHelpEntity> sDeviceModelMainHelpCache =
            new ConcurrentHashMap<String, MainHelpEntity>();
    /**
     * Holds only results fetched with the true flag, so the same model string can map to a
     * different entity here than in sDeviceModelMainHelpCache.
     */
    private static ConcurrentHashMap<String, MainHelpEntity> sOtherDeviceModelMainHelpCache =
            new ConcurrentHashMap<String, MainHelpEntity>();

    private MainHelpCache() {
    }

    /**
     * Runs under the class lock, so no lookup can write into one map while the others are being
     * cleared.
     */
    public static synchronized void clear() {
        sProductIdMainHelpCache.clear();
        sDeviceModelMainHelpCache.clear();
        sOtherDeviceModelMainHelpCache.clear();
    }

    /**
     * Obtain mainhelpentity by deviceModel.
     *
     * @param deviceModel deviceModel
     * @return MainHelpEntity
     */
    public static synchronized MainHelpEntity getMaiHelpEntityByDeviceModel(String deviceModel) {
        // Null or empty input returns null without consulting the cache or the proxy.
        if (TextUtils.isEmpty(deviceModel)) {
            return null;
        }

        MainHelpEntity mainHelpEntity = sDeviceModelMainHelpCache.get(deviceModel);
        if (mainHelpEntity != null) {
            return mainHelpEntity;
        }
        // The false flag is what separates this lookup from getOtherMaiHelpEntityByDeviceModel,
        // which passes true for the same model.
        String deviceListTable = ProxyCommonUtil.getDeviceListTableByDeviceModel(deviceModel, false);
        mainHelpEntity = FastJsonUtils.parseObject(deviceListTable, MainHelpEntity.class);
        // A failed parse is not cached, so every later call for the same model queries and parses
        // again.
        if (mainHelpEntity != null) {
            sDeviceModelMainHelpCache.put(deviceModel, mainHelpEntity);
            String productId = mainHelpEntity.getDeviceId();
            // Skipped when the entity has no device id, leaving the product-id map without this
            // entry.
            if (!TextUtils.isEmpty(productId)) {
                sProductIdMainHelpCache.put(productId, mainHelpEntity);
            }
        }
        return mainHelpEntity;
    }

    /**
     * Obtain mainhelpentity by productId.
     *
     * @param productId productId
     * @return MainHelpEntity
     */
    public static synchronized MainHelpEntity getMaiHelpEntityByProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }

        MainHelpEntity mainHelpEntity = sProductIdMainHelpCache.get(productId);
        if (mainHelpEntity != null) {
            return mainHelpEntity;
        }
        String deviceListTable = ProxyCommonUtil.getDeviceListTableByProductId(productId);
        mainHelpEntity = FastJsonUtils.parseObject(deviceListTable, MainHelpEntity.class);
        if (mainHelpEntity != null) {
            // Cached under the requested id even if the entity's own device id differs.
            sProductIdMainHelpCache.put(productId, mainHelpEntity);
            String deviceModel = mainHelpEntity.getDeviceModel();
            if (!TextUtils.isEmpty(deviceModel)) {
                sDeviceModelMainHelpCache.put(deviceModel, mainHelpEntity);
            }
        }
        return mainHelpEntity;
    }
    /**
     * Obtain other mainhelpentity by deviceModel.
     *
     * @param deviceModel deviceModel
     * @return MainHelpEntity
     */
    public static synchronized MainHelpEntity getOtherMaiHelpEntityByDeviceModel(String deviceModel) {
        if (TextUtils.isEmpty(deviceModel)) {
            return null;
        }
        MainHelpEntity mainHelpEntity = sOtherDeviceModelMainHelpCache.get(deviceModel);
        if (mainHelpEntity != null) {
            return mainHelpEntity;
        }
        String deviceListTable = ProxyCommonUtil.getDeviceListTableByDeviceModel(deviceModel, true);
        mainHelpEntity = FastJsonUtils.parseObject(deviceListTable, MainHelpEntity.class);
        if (mainHelpEntity != null) {
            // Not cross-filed into the product-id map, so getMaiHelpEntityByProductId never
            // returns this entity from the cache.
            sOtherDeviceModelMainHelpCache.put(deviceModel, mainHelpEntity);
        }
        return mainHelpEntity;
    }
}
