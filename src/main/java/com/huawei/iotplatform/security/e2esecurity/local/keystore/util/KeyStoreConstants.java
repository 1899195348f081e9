/*
 * Shared string constants: the Android key store provider name, the AES/GCM/NoPadding cipher
 * transformation, and one more store name.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore.util;

/**
 * key store 属性
 *
 */

public final class KeyStoreConstants {
    /**
     * Android Key Store名字
     */
    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * AES_GCM算法
     */
    public static final String AES_GCM_ALGORITHM = "AES/GCM/NoPadding";

    /**
     * 从中读取密钥材料库的名称
     */
    public static final String INIT_NAME = "AndroidKeyStorePreference";

    /**
     * Private and empty, so this holder of constants cannot be instantiated.
     */
    private KeyStoreConstants() {

    }
}
