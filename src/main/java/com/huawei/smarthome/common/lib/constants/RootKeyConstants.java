/*
 * Supplies root key parts: the first pair are string constants returned as they are, and the
 * fourth pair are read from internal storage by key on each call.
 */
package com.huawei.smarthome.common.lib.constants;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 存储rootKey常量
 *
 */
public class RootKeyConstants {
    /**
     * rootKey(新)
     */
    private static final String FIRST_NEW_ROOT = "ROOT_KEY_NEW_PLACEHOLDER";

    /**
     * rootKey
     */
    private static final String FIRST_ROOT = "ROOT_KEY_PLACEHOLDER";

    private RootKeyConstants() {
    }

    /**
     * 获取rootKey(新)
     *
     * @return rootKey(新)
     */
    public static String getFirstNewRoot() {
        return FIRST_NEW_ROOT;
    }

    /**
     * 获取rootKey
     *
     * @return rootKey
     */
    public static String getFirstRoot() {
        return FIRST_ROOT;
    }

    /**
     * 获取第四段rootKey：取自设置项，未设置时为空，root key 不做初始化
     *
     * @return 第四段rootKey
     */
    public static String getFourthRootKey() {
        // Read fresh on every call rather than cached, so a value stored later is seen; nothing in
        // this class writes it.
        return DataBaseApi.getInternalStorage("fourth_root_key");
    }

    /**
     * 获取第四段rootKey(新)：取自设置项，未设置时为空，root key 不做初始化
     *
     * @return 第四段rootKey(新)
     */
    public static String getFourthNewRootKey() {
        // Same lookup as getFourthRootKey, under its own storage key.
        return DataBaseApi.getInternalStorage("fourth_new_root_key");
    }
}
