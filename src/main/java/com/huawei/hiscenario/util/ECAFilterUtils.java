/*
 * Reads the ECA ability set version saved in DataStore under a fixed key; nothing is computed
 * here.
 */
package com.huawei.hiscenario.util;

import com.huawei.hiscenario.common.storage.DataStore;

/**
 * ECA过滤工具
 *
 */
public class ECAFilterUtils {
    /**
     * 获取当前ECA版本标识
     *
     * @return string 当前ECA版本标识
     */
    public static String getAbilityReleaseVersion() {
        return DataStore.getInstance().getString("ABILITY_SET_INFO_VERSION");
    }
}
